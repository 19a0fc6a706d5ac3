/*
 * Builds and parses one GraphQL mutation that deletes a single podcast comment by its bigint
 * primary key and returns that comment's id. The BigInteger id goes from the constructor or the
 * Builder into Variables. Variables' marshaller writes the id through the CustomType.BIGINT scalar
 * when OperationRequestBodyComposer assembles the request around the minified QUERY_DOCUMENT. On
 * parsing, SimpleOperationResponseParser runs Data.Mapper, which delegates the nested object to
 * Delete_podcast_comments_by_pk.Mapper; that mapper reads the id back through the same custom
 * type. Both result classes are immutable and cache toString and hashCode.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class DeletePodcastCommentMutation implements Mutation<DeletePodcastCommentMutation.Data, DeletePodcastCommentMutation.Data, DeletePodcastCommentMutation.Variables> {
  /**
   * Constant identifier returned by operationId(); it is the same whatever id an instance carries.
   */
  public static final String OPERATION_ID = "362ed491ee91b7a2cae75df98c1b84dece7218a9d458342181de21e61d18a933";

  /**
   * Minified once, at class load. $id is a single non-null bigint, not a list. The selected fields
   * must match Delete_podcast_comments_by_pk.$responseFields so that parsing reads what was
   * requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeletePodcastComment($id: bigint!) {\n"
        + "  delete_podcast_comments_by_pk(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance that name() returns.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeletePodcastComment";
    }
  };

  private final DeletePodcastCommentMutation.Variables variables;

  /**
   * Rejects a null id, so Variables always has a value to write. BigInteger is immutable, so
   * keeping the reference carries no risk of later change.
   */
  public DeletePodcastCommentMutation(BigInteger id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeletePodcastCommentMutation.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeletePodcastCommentMutation.Data wrapData(DeletePodcastCommentMutation.Data data) {
    return data;
  }

  @Override
  public DeletePodcastCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePodcastCommentMutation.Data> responseFieldMapper() {
    // A new mapper per call; it holds only a stateless nested mapper.
    return new Data.Mapper();
  }

  /**
   * Builder route to the same constructor, with the null check repeated in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeletePodcastCommentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload lands here. The adapters passed in are the ones used to turn the bigint
    // id back into a BigInteger.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeletePodcastCommentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeletePodcastCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters. The id field goes through CustomType.BIGINT, so a caller with its
    // own bigint mapping should pass its adapters through the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeletePodcastCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the query text and leaves persisted-query mode off. The given adapters serialize
    // the bigint variable.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    private BigInteger id;

    Builder() {
    }

    /**
     * Stores the value, or null, without checking it; build() is the point where a missing id
     * fails.
     */
    public Builder id(BigInteger id) {
      this.id = id;
      return this;
    }

    public DeletePodcastCommentMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeletePodcastCommentMutation(id);
    }
  }

  /**
   * Holds the one id variable both as a typed field and in valueMap. marshaller() reads the typed
   * field.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger id;

    /**
     * Transient, and filled in the constructor. LinkedHashMap keeps keys in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public BigInteger id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; entries cannot be added or removed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses writeCustom instead of a numeric writer because bigint is a custom scalar. The
          // scalar adapters in use decide how the BigInteger is written in the request body.
          writer.writeCustom("id", CustomType.BIGINT, id);
        }
      };
    }
  }

  /**
   * Response payload holding the optional deleted-row object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field. Its argument map encodes id: $id, where kind "Variable"
     * and variableName "id" mark the argument as a reference to the operation variable. The true
     * flag makes the field optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_podcast_comments_by_pk", "delete_podcast_comments_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Delete_podcast_comments_by_pk delete_podcast_comments_by_pk;

    /**
     * toString and hashCode cache their results in these fields; they are volatile so other
     * threads see values once they are written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash code.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_podcast_comments_by_pk delete_podcast_comments_by_pk) {
      this.delete_podcast_comments_by_pk = delete_podcast_comments_by_pk;
    }

    public Delete_podcast_comments_by_pk delete_podcast_comments_by_pk() {
      return this.delete_podcast_comments_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() when there is no deleted-row object.
          writer.writeObject($responseFields[0], delete_podcast_comments_by_pk != null ? delete_podcast_comments_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is valid because the field is final. Racing first calls produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_podcast_comments_by_pk=" + delete_podcast_comments_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both results are null or when the nested objects are equal.
        return ((this.delete_podcast_comments_by_pk == null) ? (that.delete_podcast_comments_by_pk == null) : this.delete_podcast_comments_by_pk.equals(that.delete_podcast_comments_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null result, h = 1 * 1000003 ^ 0 = 1000003. The stored hash is written before the
      // flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_podcast_comments_by_pk == null) ? 0 : delete_podcast_comments_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on each call.
       */
      final Delete_podcast_comments_by_pk.Mapper delete_podcast_comments_by_pkFieldMapper = new Delete_podcast_comments_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and delegates to the field mapper.
        // The outcome, which may be null, is stored directly.
        final Delete_podcast_comments_by_pk delete_podcast_comments_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_podcast_comments_by_pk>() {
          @Override
          public Delete_podcast_comments_by_pk read(ResponseReader reader) {
            return delete_podcast_comments_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(delete_podcast_comments_by_pk);
      }
    }
  }

  /**
   * Deleted row as returned: the GraphQL type name and the bigint id.
   */
  public static class Delete_podcast_comments_by_pk {
    /**
     * The marshaller and the Mapper access these by index, so order matters. Index 1 is built with
     * forCustomType, which is why both places can cast it to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_podcast_comments_by_pk(String __typename, BigInteger id) {
      // Both fields are mandatory. A response object without an id fails here, not later in equals
      // or hashCode.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as plain ResponseField, while
          // writeCustom requires the custom-type variant.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_podcast_comments_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_podcast_comments_by_pk) {
        Delete_podcast_comments_by_pk that = (Delete_podcast_comments_by_pk) o;
        // BigInteger.equals compares numeric value, so two separately parsed ids of 42 are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes the fields as h = ((1 * 1000003) ^ typeHash) * 1000003 ^ id.hashCode(). Int
        // overflow wraps silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_podcast_comments_by_pk> {
      @Override
      public Delete_podcast_comments_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw JSON value through the adapter registered for BIGINT. A
        // null result is rejected by the constructor on the next line.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Delete_podcast_comments_by_pk(__typename, id);
      }
    }
  }
}
