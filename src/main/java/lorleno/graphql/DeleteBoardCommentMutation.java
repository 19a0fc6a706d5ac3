/*
 * Defines a GraphQL mutation for the Apollo client that deletes one userboard comment by its
 * integer id and reads back a single nullable Boolean result. The id is given to the constructor
 * or to Builder and stored in Variables, which exposes it as a map and writes it into the request
 * as commentId. composeRequestBody sends the query document with those variables. parse feeds the
 * response to Data.Mapper, which reads the one Boolean field into an immutable Data that caches
 * its string form and hash.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteBoardCommentMutation implements Mutation<DeleteBoardCommentMutation.Data, DeleteBoardCommentMutation.Data, DeleteBoardCommentMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged.
   */
  public static final String OPERATION_ID = "443c3708b94fe3e534ab6bc86ad141d445bc82340e85abee3ed7f869afcbbc7d";

  /**
   * Minified once at class load. $commentId here must match the key that Variables writes and the
   * variableName in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteBoardComment($commentId: Int!) {\n"
        + "  delete_userboard_comment_by_pk(id: $commentId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteBoardComment";
    }
  };

  private final DeleteBoardCommentMutation.Variables variables;

  /**
   * No null check is needed because the id is a primitive int, so any value, including 0 or a
   * negative number, is sent as given.
   */
  public DeleteBoardCommentMutation(int commentId) {
    variables = new DeleteBoardCommentMutation.Variables(commentId);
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
  public DeleteBoardCommentMutation.Data wrapData(DeleteBoardCommentMutation.Data data) {
    return data;
  }

  @Override
  public DeleteBoardCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteBoardCommentMutation.Data> responseFieldMapper() {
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
  public Response<DeleteBoardCommentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBoardCommentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBoardCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteBoardCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * commentId starts at the int default of 0, so calling build() without commentId(...) produces a
   * mutation for id 0.
   */
  public static final class Builder {
    private int commentId;

    Builder() {
    }

    public Builder commentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    public DeleteBoardCommentMutation build() {
      return new DeleteBoardCommentMutation(commentId);
    }
  }

  /**
   * Keeps the id twice: in valueMap for map-based access and in the marshaller for the request
   * JSON. Both use the key commentId.
   */
  public static final class Variables extends Operation.Variables {
    private final int commentId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int commentId) {
      this.commentId = commentId;
      this.valueMap.put("commentId", commentId);
    }

    public int commentId() {
      return commentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("commentId", commentId);
        }
      };
    }
  }

  /**
   * Holds the single result of delete_userboard_comment_by_pk.
   */
  public static class Data implements Operation.Data {
    /**
     * The id argument is a reference to the commentId variable rather than a literal value. true
     * marks the Boolean field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("delete_userboard_comment_by_pk", "delete_userboard_comment_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed so that a null in the response stays null instead of turning into false.
     */
    final Boolean delete_userboard_comment_by_pk;

    /**
     * Lazily cached and volatile. A race may compute a value twice, but it is the same value
     * because the field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean delete_userboard_comment_by_pk) {
      this.delete_userboard_comment_by_pk = delete_userboard_comment_by_pk;
    }

    public Boolean delete_userboard_comment_by_pk() {
      return this.delete_userboard_comment_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes the Boolean through as is, including null.
          writer.writeBoolean($responseFields[0], delete_userboard_comment_by_pk);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_userboard_comment_by_pk=" + delete_userboard_comment_by_pk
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
        // Null-aware comparison: two Data holding null are equal.
        return ((this.delete_userboard_comment_by_pk == null) ? (that.delete_userboard_comment_by_pk == null) : this.delete_userboard_comment_by_pk.equals(that.delete_userboard_comment_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per instance. For TRUE, whose hash is 1231, the result is 1000003 ^
      // 1231 = 1001100. For null it is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_userboard_comment_by_pk == null) ? 0 : delete_userboard_comment_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads into a boxed Boolean, so a null field is kept.
        final Boolean delete_userboard_comment_by_pk = reader.readBoolean($responseFields[0]);
        return new Data(delete_userboard_comment_by_pk);
      }
    }
  }
}
