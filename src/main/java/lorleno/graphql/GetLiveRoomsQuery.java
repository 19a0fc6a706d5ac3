/*
 * Describes a GraphQL query that fetches a page of rooms sorted by current listeners in descending
 * order, and turns the JSON reply into a list of strings. Builder collects the five variables and
 * wraps the optional ones in Input; build() passes them to the constructor, which hands them to
 * Variables. Variables holds the same values in two forms: a name-to-value map of the defined
 * inputs, and a marshaller that writes those same inputs into the request body. For parsing,
 * SimpleOperationResponseParser uses Data.Mapper to read the single rooms field described by
 * Data.$responseFields, and Data's marshaller writes that field back the same way.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetLiveRoomsQuery implements Query<GetLiveRoomsQuery.Data, GetLiveRoomsQuery.Data, GetLiveRoomsQuery.Variables> {
  public static final String OPERATION_ID = "0c9483c2f3b724a92dc193224e173e0307dd04ccf59749ac18d35006fa8090d3";

  /**
   * Minified once at class load. Only $type is declared non-null (String!), so it is the one
   * required variable; order_by is written as a literal in the text rather than passed as a
   * variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveRooms($offset: Int, $limit: Int, $categories: [Int!], $type: String!, $myUid: String) {\n"
        + "  rooms(limit: $limit, offset: $offset, categories_id: $categories, user_uid: $myUid, order_by: {current_listeners: desc}, type: $type)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetLiveRooms";
    }
  };

  private final GetLiveRoomsQuery.Variables variables;

  /**
   * All five arguments must be non-null, including the Input wrappers themselves. An omitted
   * optional value is expressed as Input.absent(), not as null.
   */
  public GetLiveRoomsQuery(Input<Integer> offset, Input<Integer> limit, Input<List<Integer>> categories, String type, Input<String> myUid) {
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(categories, "categories == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(myUid, "myUid == null");
    variables = new GetLiveRoomsQuery.Variables(offset, limit, categories, type, myUid);
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public GetLiveRoomsQuery.Variables variables() {
    return variables;
  }

  public ResponseFieldMapper<GetLiveRoomsQuery.Data> responseFieldMapper() {
    return new GetLiveRoomsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads funnel into this one. A ByteString is first copied into an
   * okio Buffer, and a call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  public Response<GetLiveRoomsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<GetLiveRoomsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    return parse(new Buffer().write(byteString), adapters);
  }

  public Response<GetLiveRoomsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetLiveRoomsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
   * query text goes into the body; only the three-argument overload allows other combinations.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both the raw and the wrapped type in Query<Data, Data, Variables>, so wrapping
   * returns its argument unchanged.
   */
  public GetLiveRoomsQuery.Data wrapData(GetLiveRoomsQuery.Data data) {
    return data;
  }

  /**
   * All fields are final and set once. valueMap is transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    private final Input<List<Integer>> categories;

    private final String type;

    private final Input<String> myUid;

    Variables(Input<Integer> offset, Input<Integer> limit, Input<List<Integer>> categories, String type,
        Input<String> myUid) {
      this.offset = offset;
      this.limit = limit;
      this.categories = categories;
      this.type = type;
      this.myUid = myUid;
      // Only defined inputs become map entries, so Input.absent() omits the key.
      // Input.fromNullable(null) is defined with a null value, so builder.limit(null) produces the
      // entry limit -> null.
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (categories.defined) {
        this.valueMap.put("categories", categories.value);
      }
      // type is stored unconditionally because it is the required variable.
      this.valueMap.put("type", type);
      if (myUid.defined) {
        this.valueMap.put("myUid", myUid.value);
      }
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<List<Integer>> categories() {
      return categories;
    }

    public String type() {
      return type;
    }

    public Input<String> myUid() {
      return myUid;
    }

    /**
     * Read-only view; the LinkedHashMap keeps insertion order offset, limit, categories, type,
     * myUid.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same defined checks as the constructor, so the written body and valueMap()
     * contain the same keys.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @SuppressWarnings("unchecked")
        public void marshal(InputFieldWriter writer) throws IOException {
          if (GetLiveRoomsQuery.Variables.this.offset.defined) {
            writer.writeInt("offset", GetLiveRoomsQuery.Variables.this.offset.value);
          }
          if (GetLiveRoomsQuery.Variables.this.limit.defined) {
            writer.writeInt("limit", GetLiveRoomsQuery.Variables.this.limit.value);
          }
          if (GetLiveRoomsQuery.Variables.this.categories.defined) {
            // A defined categories input whose value is null passes a null ListWriter, which sends
            // an explicit null. Otherwise each Integer is written in list order.
            writer.writeList("categories", GetLiveRoomsQuery.Variables.this.categories.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : (List<Integer>) GetLiveRoomsQuery.Variables.this.categories.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          writer.writeString("type", GetLiveRoomsQuery.Variables.this.type);
          if (GetLiveRoomsQuery.Variables.this.myUid.defined) {
            writer.writeString("myUid", GetLiveRoomsQuery.Variables.this.myUid.value);
          }
        }
      };
    }
  }

  /**
   * Every optional input starts as Input.absent(), so an unset one is left out of the request.
   * type stays null until set.
   */
  public static final class Builder {
    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<List<Integer>> categories = Input.absent();

    private String type;

    private Input<String> myUid = Input.absent();

    Builder() {
    }

    /**
     * These setters wrap through Input.fromNullable, so passing null sends an explicit null rather
     * than omitting the variable. To omit one, leave it unset or pass Input.absent() to the
     * matching ...Input setter.
     */
    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder categories(List<Integer> categories) {
      this.categories = Input.fromNullable(categories);
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder myUid(String myUid) {
      this.myUid = Input.fromNullable(myUid);
      return this;
    }

    /**
     * These setters take a caller-made Input and reject only a null wrapper.
     */
    public Builder offsetInput(Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder categoriesInput(Input<List<Integer>> categories) {
      this.categories = Utils.checkNotNull(categories, "categories == null");
      return this;
    }

    public Builder myUidInput(Input<String> myUid) {
      this.myUid = Utils.checkNotNull(myUid, "myUid == null");
      return this;
    }

    /**
     * A missing type fails here, before the constructor runs.
     */
    public GetLiveRoomsQuery build() {
      Utils.checkNotNull(type, "type == null");
      return new GetLiveRoomsQuery(offset, limit, categories, type, myUid);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field, rooms, is a list marked optional (true). Each argument maps to a variable
     * by kind Variable, except order_by, which is a fixed map. The marshaller and Mapper both use
     * index 0.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("rooms", "rooms", new UnmodifiableMapBuilder<String, Object>(6)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("categories_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "categories")
        .build())
        .put("user_uid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "myUid")
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("current_listeners", "desc")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Each element is a JSON custom-scalar value held as a String. The list may be null because
     * the field is optional.
     */
    final List<String> rooms;

    /**
     * Lazily filled caches for toString and hashCode. Because they are volatile, a concurrent
     * first call can at worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<String> rooms) {
      this.rooms = rooms;
    }

    public List<String> rooms() {
      return this.rooms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Items are written as CustomType.JSON, the same type Mapper reads, so a written Data
          // can be read back unchanged.
          writer.writeList($responseFields[0], GetLiveRoomsQuery.Data.this.rooms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeCustom((CustomType) CustomType.JSON, $item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call; later calls return the same cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "rooms=" + rooms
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
        // Equality depends only on rooms and is null-safe. Two Data objects with null rooms are
        // equal.
        return (this.rooms == null) ? (that.rooms == null) : this.rooms.equals(that.rooms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled, so a hash value of 0 is still cached. For
      // example, with rooms null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveRoomsQuery.Data> {
      @Override
      public GetLiveRoomsQuery.Data map(ResponseReader reader) {
        // Each item is read through the adapter for CustomType.JSON and cast to String, which
        // assumes that adapter yields a String. A null rooms field leads to Data with null rooms.
        final List<String> rooms = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return (String) listItemReader.readCustomType(CustomType.JSON);
          }
        });

        return new GetLiveRoomsQuery.Data(rooms);
      }
    }
  }
}
