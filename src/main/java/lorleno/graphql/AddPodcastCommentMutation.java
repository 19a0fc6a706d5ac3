/*
 * Describes the AddPodcastComment GraphQL mutation for the Apollo client: the document text, the
 * three required variables and the mappers that turn a reply into Data. A caller creates it
 * through the constructor or Builder, and both reject null arguments. Apollo then calls
 * composeRequestBody, which writes the document and the Variables, and later parse, which reads
 * the reply through Data.Mapper and Insert_podcast_comments.Mapper into a Data carrying the
 * affected row count.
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

public final class AddPodcastCommentMutation implements Mutation<AddPodcastCommentMutation.Data, AddPodcastCommentMutation.Data, AddPodcastCommentMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). With automatic persisted queries enabled, Apollo
   * can send it in place of the document text.
   */
  public static final String OPERATION_ID = "e6702370bcd8d018ad114a8598ef75dab75904fdebead3fb6872aa5de3e432a0";

  /**
   * Minified once when the class loads. The variable names here must match the keys written by
   * Variables.marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddPodcastComment($podcastId: bigint!, $content: String!, $type: comment_type!) {\n"
        + "  insert_podcast_comments(objects: [{podcast_id: $podcastId, content: $content, type: $type}]) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name that Apollo reports for this operation. It equals the operation name inside the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddPodcastComment";
    }
  };

  private final AddPodcastCommentMutation.Variables variables;

  /**
   * All three values are required, matching the non-null types in the document, so a null argument
   * fails here before any request exists.
   */
  public AddPodcastCommentMutation(BigInteger podcastId, String content, String type) {
    Utils.checkNotNull(podcastId, "podcastId == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(type, "type == null");
    variables = new AddPodcastCommentMutation.Variables(podcastId, content, type);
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
  public AddPodcastCommentMutation.Data wrapData(AddPodcastCommentMutation.Data data) {
    return data;
  }

  @Override
  public AddPodcastCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPodcastCommentMutation.Data> responseFieldMapper() {
    // Each call gets a fresh mapper, which holds its own nested mapper for
    // insert_podcast_comments.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddPodcastCommentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the whole reply, both data and errors, using this operation's mapper and the given
    // scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddPodcastCommentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddPodcastCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddPodcastCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The default body carries the full document and no persisted-query hash (autoPersistQueries
    // false, withQueryDocument true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the client choose, e.g. a body with the operation hash but without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters may be called in any order and may overwrite earlier values; build repeats the null
   * checks of the constructor.
   */
  public static final class Builder {
    private BigInteger podcastId;

    private String content;

    private String type;

    /**
     * Package-private, so code outside the package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder podcastId(BigInteger podcastId) {
      this.podcastId = podcastId;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public AddPodcastCommentMutation build() {
      Utils.checkNotNull(podcastId, "podcastId == null");
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(type, "type == null");
      return new AddPodcastCommentMutation(podcastId, content, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger podcastId;

    private final String content;

    private final String type;

    /**
     * LinkedHashMap keeps the keys in the order podcastId, content, type. Being transient, the map
     * is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only the mutation's constructor calls this, after it has already checked all three values.
     */
    Variables(BigInteger podcastId, String content, String type) {
      this.podcastId = podcastId;
      this.content = content;
      this.type = type;
      this.valueMap.put("podcastId", podcastId);
      this.valueMap.put("content", content);
      this.valueMap.put("type", type);
    }

    public BigInteger podcastId() {
      return podcastId;
    }

    public String content() {
      return content;
    }

    public String type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // podcastId and type are written through the custom scalar adapters for BIGINT and
          // COMMENT_TYPE, while content is a plain string.
          writer.writeCustom("podcastId", CustomType.BIGINT, podcastId);
          writer.writeString("content", content);
          writer.writeCustom("type", CustomType.COMMENT_TYPE, type);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors the document's objects list with variable references. The true
     * flag marks insert_podcast_comments as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_podcast_comments", "insert_podcast_comments", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objects", "[{podcast_id={kind=Variable, variableName=podcastId}, content={kind=Variable, variableName=content}, type={kind=Variable, variableName=type}}]")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds no insert_podcast_comments object.
     */
    final Insert_podcast_comments insert_podcast_comments;

    /**
     * toString and hashCode are computed on first use and cached in these volatile fields. The
     * data fields are final, so a cached value stays valid, and two racing first calls compute the
     * same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_podcast_comments insert_podcast_comments) {
      this.insert_podcast_comments = insert_podcast_comments;
    }

    public Insert_podcast_comments insert_podcast_comments() {
      return this.insert_podcast_comments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_podcast_comments != null ? insert_podcast_comments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_podcast_comments=" + insert_podcast_comments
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
        // Two Data objects are equal when both fields are null or the objects are equal.
        return ((this.insert_podcast_comments == null) ? (that.insert_podcast_comments == null) : this.insert_podcast_comments.equals(that.insert_podcast_comments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1 multiplied by 1000003 and then XORed with the field's hash, so a null field
      // gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_podcast_comments == null) ? 0 : insert_podcast_comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_podcast_comments.Mapper insert_podcast_commentsFieldMapper = new Insert_podcast_comments.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null insert_podcast_comments in the reply becomes a null field in Data, which the
        // constructor accepts.
        final Insert_podcast_comments insert_podcast_comments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_podcast_comments>() {
          @Override
          public Insert_podcast_comments read(ResponseReader reader) {
            return insert_podcast_commentsFieldMapper.map(reader);
          }
        });
        return new Data(insert_podcast_comments);
      }
    }
  }

  public static class Insert_podcast_comments {
    /**
     * Both fields are marked non-optional, unlike the parent object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_podcast_comments(String __typename, int affected_rows) {
      // __typename is checked for null, while affected_rows is a primitive and always has a value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_podcast_comments{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_podcast_comments) {
        Insert_podcast_comments that = (Insert_podcast_comments) o;
        // __typename cannot be null after construction, so equals is called on it directly.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is ((1 * 1000003) ^ typename hash) * 1000003 ^ affected_rows, and int overflow in
      // the multiplications wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_podcast_comments> {
      @Override
      public Insert_podcast_comments map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields, and a null __typename fails in the
        // constructor's check.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_podcast_comments(__typename, affected_rows);
      }
    }
  }
}
