/*
 * Defines a GraphQL mutation for the Apollo client that deletes one userboard entry by its integer
 * id and reads back one nullable Boolean result. The id comes in through the constructor or
 * Builder and lives in Variables, which exposes it as a map and writes it into the request as
 * boardId. composeRequestBody sends the query document with the variables. parse passes the
 * response to Data.Mapper, which reads the Boolean into an immutable Data that caches its string
 * form and hash.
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

public final class DeleteBoardPostMutation implements Mutation<DeleteBoardPostMutation.Data, DeleteBoardPostMutation.Data, DeleteBoardPostMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged.
   */
  public static final String OPERATION_ID = "7aec6d59b972b31cb43153174d6b7f74b33d5337dbefce8d9e938f2acf023bfd";

  /**
   * Minified once at class load. $boardId must match the key written by Variables and the
   * variableName in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteBoardPost($boardId: Int!) {\n"
        + "  delete_userboard_by_pk(id: $boardId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteBoardPost";
    }
  };

  private final DeleteBoardPostMutation.Variables variables;

  /**
   * boardId is a primitive, so there is no null case, and any int is sent unchanged.
   */
  public DeleteBoardPostMutation(int boardId) {
    variables = new DeleteBoardPostMutation.Variables(boardId);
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
  public DeleteBoardPostMutation.Data wrapData(DeleteBoardPostMutation.Data data) {
    return data;
  }

  @Override
  public DeleteBoardPostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteBoardPostMutation.Data> responseFieldMapper() {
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
  public Response<DeleteBoardPostMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBoardPostMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBoardPostMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteBoardPostMutation.Data> parse(final ByteString byteString) throws IOException {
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
   * boardId defaults to 0, so build() without boardId(...) targets id 0.
   */
  public static final class Builder {
    private int boardId;

    Builder() {
    }

    public Builder boardId(int boardId) {
      this.boardId = boardId;
      return this;
    }

    public DeleteBoardPostMutation build() {
      return new DeleteBoardPostMutation(boardId);
    }
  }

  /**
   * The id is stored both in valueMap and in the marshaller output under the same key, boardId.
   */
  public static final class Variables extends Operation.Variables {
    private final int boardId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int boardId) {
      this.boardId = boardId;
      this.valueMap.put("boardId", boardId);
    }

    public int boardId() {
      return boardId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the single-entry map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("boardId", boardId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The id argument refers to the boardId variable rather than a literal. true marks the result
     * as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("delete_userboard_by_pk", "delete_userboard_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "boardId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed Boolean, so a null result is kept rather than read as false.
     */
    final Boolean delete_userboard_by_pk;

    /**
     * Cached on first use. The volatile fields make the value visible across threads, and a
     * repeated computation gives the same result because the field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean delete_userboard_by_pk) {
      this.delete_userboard_by_pk = delete_userboard_by_pk;
    }

    public Boolean delete_userboard_by_pk() {
      return this.delete_userboard_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], delete_userboard_by_pk);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_userboard_by_pk=" + delete_userboard_by_pk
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
        // Two Data holding null are equal, and otherwise Boolean.equals decides.
        return ((this.delete_userboard_by_pk == null) ? (that.delete_userboard_by_pk == null) : this.delete_userboard_by_pk.equals(that.delete_userboard_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per instance. For FALSE, whose hash is 1237, the result is 1000003 ^
      // 1237 = 1001110. For null it is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_userboard_by_pk == null) ? 0 : delete_userboard_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null field stays null in the boxed result.
        final Boolean delete_userboard_by_pk = reader.readBoolean($responseFields[0]);
        return new Data(delete_userboard_by_pk);
      }
    }
  }
}
