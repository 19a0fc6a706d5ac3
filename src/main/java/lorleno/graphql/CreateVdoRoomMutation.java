/*
 * Describes the CreateVdoRoom GraphQL mutation. It sends a title, description, cover image URL and
 * optional category ids to create_live_room, with max_speakers fixed at 0 and source fixed at
 * "video" in the query text, and reads back a single JSON-typed scalar. Builder or the constructor
 * produces immutable Variables, whose marshaller writes the request variables. Data.Mapper turns
 * the reply into Data holding that scalar as a String. Only categoriesId is optional, carried as
 * an Input so it can be omitted, sent as null or sent as a list.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

@SuppressWarnings("all")
public final class CreateVdoRoomMutation implements Mutation<CreateVdoRoomMutation.Data, CreateVdoRoomMutation.Data, CreateVdoRoomMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the body composer can send it instead of the
   * document when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "b80cebbf5da3836e19287b97ab9adaf370567bcc27d048115b84d8503f7411f8";

  /**
   * The variable name titile must stay identical here, in valueMap and in the marshaller, since
   * the server resolves $titile by that key. categoriesId is the only nullable variable, and
   * max_speakers and source are literals, not variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateVdoRoom($titile:String!, $description: String!, $coverImgURL: String!, $categoriesId: [Int]) {\n"
        + "  create_live_room(objects: {title: $titile, description: $description, cover_image_url: $coverImgURL, categories_id: $categoriesId, max_speakers: 0, source: \"video\"})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateVdoRoom";
    }
  };

  private final CreateVdoRoomMutation.Variables variables;

  /**
   * All four arguments must be non-null. To leave categoriesId out of the request, pass
   * Input.absent() rather than null.
   */
  public CreateVdoRoomMutation(String titile, String description,
      String coverImgURL, Input<List<Integer>> categoriesId) {
    Utils.checkNotNull(titile, "titile == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(coverImgURL, "coverImgURL == null");
    Utils.checkNotNull(categoriesId, "categoriesId == null");
    variables = new CreateVdoRoomMutation.Variables(titile, description, coverImgURL, categoriesId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateVdoRoomMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateVdoRoomMutation.Data> responseFieldMapper() {
    return new CreateVdoRoomMutation.Data.Mapper();
  }

  public static CreateVdoRoomMutation.Builder builder() {
    return new CreateVdoRoomMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here: a ByteString is wrapped in a Buffer and missing adapters
   * default to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CreateVdoRoomMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateVdoRoomMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateVdoRoomMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateVdoRoomMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The false and true flags give a body with the full document and no persisted-query hash.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CreateVdoRoomMutation.Data wrapData(CreateVdoRoomMutation.Data data) {
    return data;
  }

  /**
   * Typed fields feed the marshaller, and valueMap keeps the same values in insertion order
   * (titile, description, coverImgURL, then categoriesId when defined).
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String titile;

    private final String description;

    private final String coverImgURL;

    private final Input<List<Integer>> categoriesId;

    Variables(String titile, String description, String coverImgURL,
        Input<List<Integer>> categoriesId) {
      this.titile = titile;
      this.description = description;
      this.coverImgURL = coverImgURL;
      this.categoriesId = categoriesId;
      this.valueMap.put("titile", titile);
      this.valueMap.put("description", description);
      this.valueMap.put("coverImgURL", coverImgURL);
      // Example: Input.fromNullable(null) puts "categoriesId" with a null value, while
      // Input.absent() leaves the key out.
      if (categoriesId.defined) {
        this.valueMap.put("categoriesId", categoriesId.value);
      }
    }

    public String titile() {
      return titile;
    }

    public String description() {
      return description;
    }

    public String coverImgURL() {
      return coverImgURL;
    }

    public Input<List<Integer>> categoriesId() {
      return categoriesId;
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
          writer.writeString("titile", titile);
          writer.writeString("description", description);
          writer.writeString("coverImgURL", coverImgURL);
          // Example: Input.fromNullable(List.of(3, 7)) writes [3, 7]; a defined null passes a null
          // ListWriter and writes null; an absent Input writes nothing. The ListWriter reads
          // categoriesId.value only when the writer invokes it.
          if (categoriesId.defined) {
            writer.writeList("categoriesId", categoriesId.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : categoriesId.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * The strings start null and build rejects any still unset; categoriesId starts absent, so it is
   * omitted unless set.
   */
  public static final class Builder {
    private String titile;

    private String description;

    private String coverImgURL;

    private Input<List<Integer>> categoriesId = Input.absent();

    Builder() {
    }

    public Builder titile(String titile) {
      this.titile = titile;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder coverImgURL(String coverImgURL) {
      this.coverImgURL = coverImgURL;
      return this;
    }

    public Builder categoriesId(List<Integer> categoriesId) {
      // fromNullable makes the Input defined even for null, so null here sends an explicit null.
      this.categoriesId = Input.fromNullable(categoriesId);
      return this;
    }

    public Builder categoriesIdInput(Input<List<Integer>> categoriesId) {
      // Accepts Input.absent() to omit the variable, but rejects a null wrapper.
      this.categoriesId = Utils.checkNotNull(categoriesId, "categoriesId == null");
      return this;
    }

    public CreateVdoRoomMutation build() {
      Utils.checkNotNull(titile, "titile == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(coverImgURL, "coverImgURL == null");
      return new CreateVdoRoomMutation(titile, description, coverImgURL, categoriesId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments mirror the object literal in the query: entries of kind Variable name the
     * Variables key that supplies the value, while max_speakers and source hold their literals.
     * true marks the field optional, and CustomType.JSON selects the scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("create_live_room", "create_live_room", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(6)
          .put("title", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "titile")
          .build())
          .put("description", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "description")
          .build())
          .put("cover_image_url", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "coverImgURL")
          .build())
          .put("categories_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "categoriesId")
          .build())
          .put("max_speakers", "0")
          .put("source", "video")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String create_live_room;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * toString and hashCode are cached lazily; the field is final, so each cache holds one value,
     * and a race only recomputes the same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String create_live_room) {
      this.create_live_room = create_live_room;
    }

    public String create_live_room() {
      return create_live_room;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast exposes the custom-type field so the writer can apply the JSON scalar
          // adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], create_live_room);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_live_room=" + create_live_room
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateVdoRoomMutation.Data) {
        CreateVdoRoomMutation.Data that = (CreateVdoRoomMutation.Data) o;
        return (this.create_live_room == null) ? (that.create_live_room == null) : this.create_live_room.equals(that.create_live_room);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with create_live_room null, h = 1 * 1000003 XOR 0 = 1000003; otherwise it is
      // 1000003 XOR the string's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_live_room == null) ? 0 : create_live_room.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateVdoRoomMutation.Data> {
      @Override
      public CreateVdoRoomMutation.Data map(ResponseReader reader) {
        // The reader applies the adapter registered for CustomType.JSON, and the result is
        // assigned to a String.
        final String create_live_room = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new CreateVdoRoomMutation.Data(create_live_room);
      }
    }
  }
}
