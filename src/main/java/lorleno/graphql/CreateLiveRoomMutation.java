/*
 * Represents one GraphQL mutation that creates a live room, holding the query text, its variables
 * and the mapping of the server's reply. Callers use either the constructor or the Builder; both
 * check the required strings and hand the values to Variables. Variables exposes them as a
 * name-to-value map and also writes them through an InputFieldMarshaller when composeRequestBody
 * runs. Parsing goes through SimpleOperationResponseParser, which uses Data.Mapper to read the
 * single create_live_room field, a JSON custom scalar, as a String. wrapData returns its argument
 * unchanged, so Data is also the final result type.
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

public final class CreateLiveRoomMutation implements Mutation<CreateLiveRoomMutation.Data, CreateLiveRoomMutation.Data, CreateLiveRoomMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer can place it in the
   * request body, for example when composeRequestBody is called with autoPersistQueries set to
   * true.
   */
  public static final String OPERATION_ID = "86d7d5d4a4e80c50f7f79bab6e108cf3060e2d97cd9160c0e62f16640d94bf37";

  /**
   * All five variables go into a single objects argument, and source is fixed to the literal
   * "audio". The variable names here must match the keys used in Variables.valueMap and its
   * marshaller, or the server receives unbound variables. categoriesId is the only nullable
   * variable ([Int] with no "!"), which is why it alone is carried as an Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateLiveRoom($titile: String!, $description: String!, $coverImgURL: String!, $maxSpeakers: Int!, $categoriesId: [Int]) {\n"
        + "  create_live_room(objects: {title: $titile, description: $description, cover_image_url: $coverImgURL, categories_id: $categoriesId, max_speakers: $maxSpeakers, source: \"audio\"})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateLiveRoom";
    }
  };

  private final CreateLiveRoomMutation.Variables variables;

  /**
   * The three strings and the categoriesId wrapper must not be null. Input.absent() is accepted
   * and leaves the variable out of the request entirely. maxSpeakers is a primitive, so it cannot
   * be null.
   */
  public CreateLiveRoomMutation(String titile, String description, String coverImgURL, int maxSpeakers, Input<List<Integer>> categoriesId) {
    Utils.checkNotNull(titile, "titile == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(coverImgURL, "coverImgURL == null");
    Utils.checkNotNull(categoriesId, "categoriesId == null");
    variables = new CreateLiveRoomMutation.Variables(titile, description, coverImgURL, maxSpeakers, categoriesId);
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
  public CreateLiveRoomMutation.Data wrapData(CreateLiveRoomMutation.Data data) {
    return data;
  }

  @Override
  public CreateLiveRoomMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateLiveRoomMutation.Data> responseFieldMapper() {
    // Data.Mapper keeps no state, so a new instance for each call behaves the same as a shared
    // one.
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
  public Response<CreateLiveRoomMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here, and the ones without adapters pass
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateLiveRoomMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString path can reuse the
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateLiveRoomMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateLiveRoomMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean: do not use automatic persisted queries, and include the full query
    // document.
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
   * Fields start as null, except maxSpeakers, which is 0 until it is set, and categoriesId, which
   * starts as Input.absent(). build() checks only the three strings because both categoriesId
   * setters always leave an Input in place.
   */
  public static final class Builder {
    private String titile;

    private String description;

    private String coverImgURL;

    private int maxSpeakers;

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

    public Builder maxSpeakers(int maxSpeakers) {
      this.maxSpeakers = maxSpeakers;
      return this;
    }

    /**
     * Input.fromNullable(null) gives a defined Input holding null, so passing null sends an
     * explicit null. Never calling this setter leaves the variable out.
     */
    public Builder categoriesId(List<Integer> categoriesId) {
      this.categoriesId = Input.fromNullable(categoriesId);
      return this;
    }

    /**
     * Rejects a null wrapper itself; to clear the value, pass Input.absent().
     */
    public Builder categoriesIdInput(Input<List<Integer>> categoriesId) {
      this.categoriesId = Utils.checkNotNull(categoriesId, "categoriesId == null");
      return this;
    }

    public CreateLiveRoomMutation build() {
      Utils.checkNotNull(titile, "titile == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(coverImgURL, "coverImgURL == null");
      return new CreateLiveRoomMutation(titile, description, coverImgURL, maxSpeakers, categoriesId);
    }
  }

  /**
   * An immutable snapshot of the arguments. valueMap is filled once in the constructor, keeps the
   * order in which keys were inserted, and is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final String titile;

    private final String description;

    private final String coverImgURL;

    private final int maxSpeakers;

    private final Input<List<Integer>> categoriesId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String titile, String description, String coverImgURL, int maxSpeakers, Input<List<Integer>> categoriesId) {
      this.titile = titile;
      this.description = description;
      this.coverImgURL = coverImgURL;
      this.maxSpeakers = maxSpeakers;
      this.categoriesId = categoriesId;
      this.valueMap.put("titile", titile);
      this.valueMap.put("description", description);
      this.valueMap.put("coverImgURL", coverImgURL);
      this.valueMap.put("maxSpeakers", maxSpeakers);
      // An absent categoriesId leaves the key out; a defined Input holding null puts the key in
      // with a null value.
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

    public int maxSpeakers() {
      return maxSpeakers;
    }

    public Input<List<Integer>> categoriesId() {
      return categoriesId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, not a copy.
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
          writer.writeInt("maxSpeakers", maxSpeakers);
          // There are three cases. If categoriesId is absent, nothing is written. If it is defined
          // with null, writeList receives a null ListWriter and an explicit null is sent. If it
          // holds a list, each element is written in order, so [3, 7] produces two writeInt calls.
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

  public static class Data implements Operation.Data {
    /**
     * The single response field: a JSON custom scalar, declared optional (true). Its argument map
     * mirrors the objects argument of the query, where each entry is either a variable reference
     * (kind "Variable" plus variableName) or the literal "audio". The marshaller and the Mapper
     * both read index 0.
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
            .put("max_speakers", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "maxSpeakers")
            .build())
            .put("source", "audio")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String create_live_room;

    /**
     * toString and hashCode fill these lazily. Because create_live_room is final, two threads
     * racing to fill them compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String create_live_room) {
      this.create_live_room = create_live_room;
    }

    public String create_live_room() {
      return this.create_live_room;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast holds because $responseFields[0] was created with forCustomType.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.create_live_room == null) ? (that.create_live_room == null) : this.create_live_room.equals(that.create_live_room));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the hash. With a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_live_room == null) ? 0 : create_live_room.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Whatever the adapter for CustomType.JSON produces is cast to String, so that adapter
        // must yield a String.
        final String create_live_room = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(create_live_room);
      }
    }
  }
}
