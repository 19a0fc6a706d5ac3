/*
 * Sends a mutation that creates a comment on a userboard from a comment type, a board id and the
 * comment text, and reads back the server's single scalar result as a String. The constructor and
 * Builder both null-check the two strings and pack all three values into Variables. Its map and
 * marshaller feed the request body that the Apollo composer builds. Parsing goes through
 * Data.Mapper, which reads the one custom JSON field directly, with no nested objects. Result
 * objects are immutable and cache their toString and hashCode on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class CreateBoardCommentMutation implements Mutation<CreateBoardCommentMutation.Data, CreateBoardCommentMutation.Data, CreateBoardCommentMutation.Variables> {
  public static final String OPERATION_ID = "723732dee58a65e45c71ab307195b3df9ecdc9ae8ea5c7189e47165902e64279";

  /**
   * The three $-variables declared here must keep the names commentType, boardId and content,
   * because Variables and the argument maps in Data refer to them by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateBoardComment($commentType: String!, $boardId: Int!, $content: String!) {\n"
        + "  create_userboard_comment(type: $commentType, userboard_id: $boardId, content: $content)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateBoardComment";
    }
  };

  private final CreateBoardCommentMutation.Variables variables;

  /**
   * boardId is a primitive int and needs no null check; only the two strings are validated, and
   * empty strings pass.
   */
  public CreateBoardCommentMutation(String commentType, int boardId, String content) {
    Utils.checkNotNull(commentType, "commentType == null");
    Utils.checkNotNull(content, "content == null");
    variables = new CreateBoardCommentMutation.Variables(commentType, boardId, content);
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
  public CreateBoardCommentMutation.Data wrapData(CreateBoardCommentMutation.Data data) {
    return data;
  }

  @Override
  public CreateBoardCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateBoardCommentMutation.Data> responseFieldMapper() {
    // A new stateless mapper is returned on each call.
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
  public Response<CreateBoardCommentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateBoardCommentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateBoardCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateBoardCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form called with autoPersistQueries false and withQueryDocument
    // true, so the full document is included.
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
   * boardId defaults to 0 when it is never set, and build() does not check it. For example,
   * builder().commentType("t").content("c").build() yields a mutation whose boardId variable is 0.
   */
  public static final class Builder {
    private String commentType;

    private int boardId;

    private String content;

    Builder() {
    }

    public Builder commentType(String commentType) {
      this.commentType = commentType;
      return this;
    }

    public Builder boardId(int boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public CreateBoardCommentMutation build() {
      Utils.checkNotNull(commentType, "commentType == null");
      Utils.checkNotNull(content, "content == null");
      return new CreateBoardCommentMutation(commentType, boardId, content);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String commentType;

    private final int boardId;

    private final String content;

    /**
     * boardId is autoboxed to an Integer when it is stored. The insertion order commentType,
     * boardId, content matches the marshaller's write order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentType, int boardId, String content) {
      this.commentType = commentType;
      this.boardId = boardId;
      this.content = content;
      this.valueMap.put("commentType", commentType);
      this.valueMap.put("boardId", boardId);
      this.valueMap.put("content", content);
    }

    public String commentType() {
      return commentType;
    }

    public int boardId() {
      return boardId;
    }

    public String content() {
      return content;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("commentType", commentType);
          // writeInt matches the Int! type declared for $boardId; the two strings go through
          // writeString.
          writer.writeInt("boardId", boardId);
          writer.writeString("content", content);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument entry is a map of kind Variable plus a variableName, which ties the field's
     * type, userboard_id and content arguments to the operation variables. The true flag marks the
     * field optional, and CustomType.JSON selects its scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("create_userboard_comment", "create_userboard_comment", new UnmodifiableMapBuilder<String, Object>(3)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentType")
          .build())
          .put("userboard_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "boardId")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because the field is optional; equals and hashCode both handle that case.
     */
    final String create_userboard_comment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String create_userboard_comment) {
      this.create_userboard_comment = create_userboard_comment;
    }

    public String create_userboard_comment() {
      return this.create_userboard_comment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is needed because writeCustom takes a CustomTypeField. forCustomType builds
          // that subtype, so the cast holds for element 0.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], create_userboard_comment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_userboard_comment=" + create_userboard_comment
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
        return ((this.create_userboard_comment == null) ? (that.create_userboard_comment == null) : this.create_userboard_comment.equals(that.create_userboard_comment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null result the hash is (1 * 1000003) ^ 0 = 1000003. Otherwise it is 1000003 XOR the
      // string's own hash. The flag is set after the value, so a reader that sees it set also sees
      // the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_userboard_comment == null) ? 0 : create_userboard_comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readCustomType returns Object. The cast to String succeeds only if the adapter for
        // CustomType.JSON yields a String; otherwise a ClassCastException surfaces here, during
        // parse.
        final String create_userboard_comment = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(create_userboard_comment);
      }
    }
  }
}
