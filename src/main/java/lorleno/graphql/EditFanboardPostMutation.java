/*
 * Defines the EditFanboardPost GraphQL mutation. It updates one userboards row by its integer id,
 * setting content, type and data, and reads back the row's __typename, id and content. Callers
 * fill Variables through the constructor or Builder, and all three string inputs are null-checked.
 * postType and data are marshalled through the USERBOARD_TYPE and JSONB custom types, while
 * boardId and content use plain int and string writers. On the way back,
 * SimpleOperationResponseParser drives Data.Mapper. Data.Mapper reads the nested object through a
 * shared Update_userboards_by_pk.Mapper into an immutable Update_userboards_by_pk, which Data
 * holds. Both result classes cache toString and hashCode lazily.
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

public final class EditFanboardPostMutation implements Mutation<EditFanboardPostMutation.Data, EditFanboardPostMutation.Data, EditFanboardPostMutation.Variables> {
  /**
   * Constant returned by operationId(). It is not computed from QUERY_DOCUMENT, so edits to the
   * query text do not change it.
   */
  public static final String OPERATION_ID = "5301f7e1cd75160a3cfa6f21ce3954629366e70583af44f57c4e0cb6b7af9f49";

  /**
   * The selection asks for __typename, id and content. Update_userboards_by_pk lists exactly these
   * three in $responseFields, so changing the selection means changing that array, its constructor
   * and its Mapper together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EditFanboardPost($boardId: Int!, $content: String!, $postType: userboard_type!, $data: jsonb!) {\n"
        + "  update_userboards_by_pk(pk_columns: {id: $boardId}, _set: {content: $content, type: $postType, data: $data}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    content\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditFanboardPost";
    }
  };

  private final EditFanboardPostMutation.Variables variables;

  /**
   * The three strings are checked here, so Variables never holds a null. boardId is a primitive
   * and needs no check.
   */
  public EditFanboardPostMutation(int boardId, String content, String postType, String data) {
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(postType, "postType == null");
    Utils.checkNotNull(data, "data == null");
    variables = new EditFanboardPostMutation.Variables(boardId, content, postType, data);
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
  public EditFanboardPostMutation.Data wrapData(EditFanboardPostMutation.Data data) {
    // Identity, since Data is both the raw and the wrapped type in this Mutation's type
    // parameters.
    return data;
  }

  @Override
  public EditFanboardPostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditFanboardPostMutation.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, and that Mapper also creates its own nested field
    // mapper.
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
  public Response<EditFanboardPostMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EditFanboardPostMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer and delegates, so every parse overload reaches
    // SimpleOperationResponseParser with this operation's mapper.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EditFanboardPostMutation.Data> parse(final BufferedSource source) throws IOException {
    // The overloads without adapters use ScalarTypeAdapters.DEFAULT for the custom types as well.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EditFanboardPostMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true select no automatic persisted queries and include the full query document.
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
    /**
     * boardId defaults to 0 if its setter is never called, and build() does not check it, so such
     * a builder targets id 0.
     */
    private int boardId;

    private String content;

    private String postType;

    private String data;

    Builder() {
    }

    public Builder boardId(int boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder postType(String postType) {
      this.postType = postType;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    /**
     * Checks the same three strings in the same order as the constructor. A builder missing
     * content therefore reports content first, even if postType and data are also missing.
     */
    public EditFanboardPostMutation build() {
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(postType, "postType == null");
      Utils.checkNotNull(data, "data == null");
      return new EditFanboardPostMutation(boardId, content, postType, data);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int boardId;

    private final String content;

    private final String postType;

    private final String data;

    /**
     * Built once in the constructor. Insertion order, which LinkedHashMap keeps, follows the
     * declaration order boardId, content, postType, data, and boardId is stored as a boxed
     * Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int boardId, String content, String postType, String data) {
      this.boardId = boardId;
      this.content = content;
      this.postType = postType;
      this.data = data;
      this.valueMap.put("boardId", boardId);
      this.valueMap.put("content", content);
      this.valueMap.put("postType", postType);
      this.valueMap.put("data", data);
    }

    public int boardId() {
      return boardId;
    }

    public String content() {
      return content;
    }

    public String postType() {
      return postType;
    }

    public String data() {
      return data;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the values the request will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("boardId", boardId);
          writer.writeString("content", content);
          // postType and data are held as plain Strings but written through the USERBOARD_TYPE and
          // JSONB custom types. Their adapters therefore decide how each string is encoded in the
          // request.
          writer.writeCustom("postType", CustomType.USERBOARD_TYPE, postType);
          writer.writeCustom("data", CustomType.JSONB, data);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its arguments nest two levels: pk_columns.id is bound to boardId,
     * and _set binds content, type and data to the content, postType and data variables. The type
     * key maps to the postType variable, not to a variable named type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_userboards_by_pk", "update_userboards_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "boardId")
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(3)
            .put("content", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "content")
            .build())
            .put("type", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postType")
            .build())
            .put("data", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "data")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Update_userboards_by_pk update_userboards_by_pk;

    /**
     * These three caches are transient and volatile. Since the one field is final, concurrent
     * first calls compute and store the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_userboards_by_pk update_userboards_by_pk) {
      this.update_userboards_by_pk = update_userboards_by_pk;
    }

    public Update_userboards_by_pk update_userboards_by_pk() {
      return this.update_userboards_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, null is written in place of a marshaller. Otherwise
          // the nested object's own marshaller writes its three fields.
          writer.writeObject($responseFields[0], update_userboards_by_pk != null ? update_userboards_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_userboards_by_pk=" + update_userboards_by_pk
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
        // Null-safe, and delegates to Update_userboards_by_pk.equals, which compares all three
        // fields.
        return ((this.update_userboards_by_pk == null) ? (that.update_userboards_by_pk == null) : this.update_userboards_by_pk.equals(that.update_userboards_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the volatile flag, so a thread that sees the flag set also sees
      // the hash. A null nested object gives 1 × 1000003 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_userboards_by_pk == null) ? 0 : update_userboards_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read. This works because the
       * nested Mapper holds no state.
       */
      final Update_userboards_by_pk.Mapper update_userboards_by_pkFieldMapper = new Update_userboards_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader to the shared field mapper, which reads
        // __typename, id and content.
        final Update_userboards_by_pk update_userboards_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_userboards_by_pk>() {
          @Override
          public Update_userboards_by_pk read(ResponseReader reader) {
            return update_userboards_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(update_userboards_by_pk);
      }
    }
  }

  public static class Update_userboards_by_pk {
    /**
     * __typename and id are marked non-nullable (false), and content is nullable (true). The
     * marshaller and Mapper use indexes 0, 1 and 2, so reordering this array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    /**
     * The only result field that may be null.
     */
    final String content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_userboards_by_pk(String __typename, int id, String content) {
      // Rejects a null __typename, which lets equals and hashCode call its methods without a null
      // guard.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.content = content;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String content() {
      return this.content;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], content);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_userboards_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_userboards_by_pk) {
        Update_userboards_by_pk that = (Update_userboards_by_pk) o;
        // __typename is never null after the constructor's check, so it is compared directly. id
        // is compared by value, and only content needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field: __typename's hash, then
      // id itself, then content's hash or 0. For example, with id 5, the value after __typename is
      // multiplied by 1000003 and XORed with 5. The result is stored before the volatile flag is
      // set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_userboards_by_pk> {
      @Override
      public Update_userboards_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an int here because the field is declared non-nullable. A missing value
        // has no null to fall back to.
        final int id = reader.readInt($responseFields[1]);
        // content is nullable, so this may be null, and the constructor stores it without a check.
        final String content = reader.readString($responseFields[2]);
        return new Update_userboards_by_pk(__typename, id, content);
      }
    }
  }
}
