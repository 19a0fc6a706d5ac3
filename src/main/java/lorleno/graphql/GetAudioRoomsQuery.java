/*
 * Builds a paged GraphQL query for audio rooms with a required limit and three optional inputs,
 * and returns the rooms field as a list of JSON values, each held as a String. The Builder and
 * Variables use the library's Input wrapper to separate a variable that was never set, which is
 * left out of the request, from one set to null, which is sent as an explicit null. Variables
 * turns the inputs into an ordered value map and an InputFieldMarshaller that writes the request
 * variables. parse runs the library's response parser, which uses Data.Mapper to read the list.
 * The "audio" source and the descending current_listeners order are fixed in the query text and
 * repeated in the field's argument table; they are not variables.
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

public final class GetAudioRoomsQuery implements Query<GetAudioRoomsQuery.Data, GetAudioRoomsQuery.Data, GetAudioRoomsQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); no code here derives it from the query text.
   */
  public static final String OPERATION_ID = "f5ca3d431703cd7ad2bcbd902184ecf6e0c0fc251c5d61f9a8f89910350d40c5";

  /**
   * $limit is declared Int!, which matches the primitive int that Variables always writes; the
   * other three variables are nullable and may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAudioRooms($limit: Int!, $offset: Int, $categories: [Int!], $myUid: String) {\n"
        + "  rooms(limit: $limit, offset: $offset, categories_id: $categories, user_uid: $myUid, source: \"audio\", order_by: {current_listeners: desc})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAudioRooms";
    }
  };

  private final GetAudioRoomsQuery.Variables variables;

  /**
   * Only the Input wrappers are null-checked. A wrapper holding null is allowed and becomes an
   * explicit null variable, and limit is primitive, so it cannot be null.
   */
  public GetAudioRoomsQuery(int limit, Input<Integer> offset, Input<List<Integer>> categories, Input<String> myUid) {
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(categories, "categories == null");
    Utils.checkNotNull(myUid, "myUid == null");
    variables = new GetAudioRoomsQuery.Variables(limit, offset, categories, myUid);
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
  public GetAudioRoomsQuery.Data wrapData(GetAudioRoomsQuery.Data data) {
    return data;
  }

  @Override
  public GetAudioRoomsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAudioRoomsQuery.Data> responseFieldMapper() {
    // Returns a new mapper for each call; Data.Mapper keeps no fields, so each instance only reads
    // from the reader it is given.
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
  public Response<GetAudioRoomsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels into this one, which hands the source, this operation and
    // the adapters to the library's parser.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAudioRoomsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a fresh okio Buffer so it can be read through the
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAudioRoomsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAudioRoomsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults match the no-argument form: no automatic persisted query, and the full query
    // document included.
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
     * Starts at 0 and is never validated, so build() without a limit(...) call sends limit 0.
     */
    private int limit;

    /**
     * Starts absent, so an offset that is never set appears neither in the value map nor among the
     * written variables.
     */
    private Input<Integer> offset = Input.absent();

    private Input<List<Integer>> categories = Input.absent();

    private Input<String> myUid = Input.absent();

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * fromNullable marks the input as defined even for a null argument, so offset(null) sends an
     * explicit null instead of leaving the variable out; offsetInput(Input.absent()) brings back
     * omission.
     */
    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder categories(List<Integer> categories) {
      this.categories = Input.fromNullable(categories);
      return this;
    }

    public Builder myUid(String myUid) {
      this.myUid = Input.fromNullable(myUid);
      return this;
    }

    /**
     * Takes a ready-made Input so callers can pass an absent one on purpose; only a null wrapper
     * is refused.
     */
    public Builder offsetInput(Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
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
     * Needs no checks of its own: every Input field starts absent, and the *Input setters refuse
     * null wrappers, so the constructor's checks always pass from here.
     */
    public GetAudioRoomsQuery build() {
      return new GetAudioRoomsQuery(limit, offset, categories, myUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final Input<Integer> offset;

    private final Input<List<Integer>> categories;

    private final Input<String> myUid;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, Input<Integer> offset, Input<List<Integer>> categories, Input<String> myUid) {
      this.limit = limit;
      this.offset = offset;
      this.categories = categories;
      this.myUid = myUid;
      // limit is always stored, while the other three keys appear only when their Input is
      // defined, so the map holds 1 to 4 entries. Example: limit(20).offset(null) gives {limit=20,
      // offset=null}, with no categories or myUid keys.
      this.valueMap.put("limit", limit);
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (categories.defined) {
        this.valueMap.put("categories", categories.value);
      }
      if (myUid.defined) {
        this.valueMap.put("myUid", myUid.value);
      }
    }

    public int limit() {
      return limit;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<List<Integer>> categories() {
      return categories;
    }

    public Input<String> myUid() {
      return myUid;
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
          writer.writeInt("limit", limit);
          // Follows the same rule as the value map: undefined inputs write nothing, and defined
          // ones are written even when their value is null.
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (categories.defined) {
            // A defined but null categories list is written as a null list. Otherwise the
            // ListWriter writes each element as an int, in list order.
            writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : categories.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (myUid.defined) {
            writer.writeString("myUid", myUid.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument table mirrors the query text. Four entries point to variables by name, source
     * and order_by hold literal values, and optional=true allows a null rooms list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("rooms", "rooms", new UnmodifiableMapBuilder<String, Object>(6)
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
          .put("source", "audio")
          .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
            .put("current_listeners", "desc")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response field is null; otherwise each element is what the JSON adapter
     * produced for one room.
     */
    final List<String> rooms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<String> rooms) {
      this.rooms = rooms;
    }

    public List<String> rooms() {
      return this.rooms;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Elements are written back through the JSON custom-type adapter rather than as plain
          // strings, matching how the mapper reads them.
          writer.writeList($responseFields[0], rooms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.JSON, item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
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
        // List equality is element by element and depends on order, so the same rooms in a
        // different order are not equal.
        return ((this.rooms == null) ? (that.rooms == null) : this.rooms.equals(that.rooms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first use and cached. A null rooms list gives 1000003 ^ 0 = 1000003; otherwise
      // the result is 1000003 ^ rooms.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Each item is read as the JSON custom type and cast to String, so the JSON adapter in use
        // must yield Strings, or reading throws ClassCastException.
        final List<String> rooms = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return (String) listItemReader.readCustomType(CustomType.JSON);
          }
        });
        return new Data(rooms);
      }
    }
  }
}
