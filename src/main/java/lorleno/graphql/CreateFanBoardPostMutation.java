/*
 * Sends a mutation that creates a post on another user's userboard from a post type, the board
 * owner's uid, the post content and an extra data string. The server's result comes back as one
 * custom JSON scalar held in a String. All four inputs are required strings, and both the
 * constructor and Builder reject nulls before Variables stores them. Variables then supplies the
 * Apollo request composer with a read-only map and a marshaller that writes the same four values.
 * Parsing runs through Data.Mapper, which reads the one field into an immutable Data that caches
 * toString and hashCode.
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

public final class CreateFanBoardPostMutation implements Mutation<CreateFanBoardPostMutation.Data, CreateFanBoardPostMutation.Data, CreateFanBoardPostMutation.Variables> {
  public static final String OPERATION_ID = "317c8cbb8f9407bd43f3c5833c17d9a937482e7b7cfc495ef1ad4ed5e5c5bf6f";

  /**
   * The variables postType, ownerUid, content and data are renamed on the way to the field's type
   * and board_owner_uid arguments. Variables and Data's argument map use the variable names, so
   * those names are what must stay in step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateFanBoardPost($postType: String!, $ownerUid: String!, $content: String!, $data: String!) {\n"
        + "  create_userboard(type: $postType, board_owner_uid: $ownerUid, content: $content, data: $data)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFanBoardPost";
    }
  };

  private final CreateFanBoardPostMutation.Variables variables;

  /**
   * All four strings are required, so each is null-checked here; empty strings are not rejected.
   */
  public CreateFanBoardPostMutation(String postType, String ownerUid, String content, String data) {
    Utils.checkNotNull(postType, "postType == null");
    Utils.checkNotNull(ownerUid, "ownerUid == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(data, "data == null");
    variables = new CreateFanBoardPostMutation.Variables(postType, ownerUid, content, data);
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
  public CreateFanBoardPostMutation.Data wrapData(CreateFanBoardPostMutation.Data data) {
    return data;
  }

  @Override
  public CreateFanBoardPostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFanBoardPostMutation.Data> responseFieldMapper() {
    // A new stateless mapper per call.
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
  public Response<CreateFanBoardPostMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateFanBoardPostMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateFanBoardPostMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateFanBoardPostMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload with autoPersistQueries false and
    // withQueryDocument true.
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
   * Collects the four strings in any order. build() repeats every null check, so a setter that was
   * skipped fails here, naming the missing value in the message.
   */
  public static final class Builder {
    private String postType;

    private String ownerUid;

    private String content;

    private String data;

    Builder() {
    }

    public Builder postType(String postType) {
      this.postType = postType;
      return this;
    }

    public Builder ownerUid(String ownerUid) {
      this.ownerUid = ownerUid;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    public CreateFanBoardPostMutation build() {
      Utils.checkNotNull(postType, "postType == null");
      Utils.checkNotNull(ownerUid, "ownerUid == null");
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(data, "data == null");
      return new CreateFanBoardPostMutation(postType, ownerUid, content, data);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String postType;

    private final String ownerUid;

    private final String content;

    private final String data;

    /**
     * Insertion-ordered: postType, ownerUid, content, data. This matches the order in which the
     * marshaller writes the same keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String postType, String ownerUid, String content, String data) {
      this.postType = postType;
      this.ownerUid = ownerUid;
      this.content = content;
      this.data = data;
      this.valueMap.put("postType", postType);
      this.valueMap.put("ownerUid", ownerUid);
      this.valueMap.put("content", content);
      this.valueMap.put("data", data);
    }

    public String postType() {
      return postType;
    }

    public String ownerUid() {
      return ownerUid;
    }

    public String content() {
      return content;
    }

    public String data() {
      return data;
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
          // Every value is a String, matching the String! types declared for all four variables in
          // the document.
          writer.writeString("postType", postType);
          writer.writeString("ownerUid", ownerUid);
          writer.writeString("content", content);
          writer.writeString("data", data);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Maps each field argument to its variable: type to postType, board_owner_uid to ownerUid, and
     * content and data to themselves. The true flag makes the field optional, and CustomType.JSON
     * names its scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("create_userboard", "create_userboard", new UnmodifiableMapBuilder<String, Object>(4)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postType")
          .build())
          .put("board_owner_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ownerUid")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
          .put("data", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "data")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; equals, hashCode and toString all tolerate that.
     */
    final String create_userboard;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String create_userboard) {
      this.create_userboard = create_userboard;
    }

    public String create_userboard() {
      return this.create_userboard;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The element at index 0 was built by forCustomType, so casting it to CustomTypeField
          // holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], create_userboard);
        }
      };
    }

    @Override
    public String toString() {
      // Filled on first call. Concurrent first calls may each build it, but they produce identical
      // text from the same final field.
      if ($toString == null) {
        $toString = "Data{"
          + "create_userboard=" + create_userboard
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
        return ((this.create_userboard == null) ? (that.create_userboard == null) : this.create_userboard.equals(that.create_userboard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With create_userboard null, h becomes 1 → 1000003 → 1000003 ^ 0 = 1000003. The value is
      // written before the flag, so a reader that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_userboard == null) ? 0 : create_userboard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readCustomType yields Object, and the String cast holds only if the CustomType.JSON
        // adapter produces a String; any other result throws ClassCastException during parse.
        final String create_userboard = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(create_userboard);
      }
    }
  }
}
