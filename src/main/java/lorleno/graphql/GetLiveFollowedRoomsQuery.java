/*
 * Builds a GraphQL query for the rooms of type "followed" tied to one user id, ordered by
 * current_listeners descending, with optional paging by offset and limit. A caller fills the
 * Builder or calls the constructor, and the values are wrapped in Variables. composeRequestBody
 * hands the query to OperationRequestBodyComposer, which reads the document, the operation id and
 * the Variables marshaller. A response goes through one of the parse overloads to
 * SimpleOperationResponseParser, which reads the rooms list through Data.Mapper and the shared
 * $responseFields table. The rooms field has no subselection, so each element comes back as a JSON
 * custom scalar and is held as a String.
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

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetLiveFollowedRoomsQuery implements Query<GetLiveFollowedRoomsQuery.Data, GetLiveFollowedRoomsQuery.Data, GetLiveFollowedRoomsQuery.Variables> {
  /**
   * Opaque id returned by operationId(); nothing in this class derives or checks it, and the body
   * composer reads it only through that method.
   */
  public static final String OPERATION_ID = "07f6716734ef646e6e8de0ecf0d82b792859618a932ae576a782a98791a8c9a4";

  /**
   * Minified once when the class loads. The type "followed" and the ordering are literals in the
   * document, so callers can only vary offset, limit and the required myUid (String!, non-null).
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveFollowedRooms($offset: Int, $limit: Int, $myUid: String!) {\n"
        + "  rooms(limit: $limit, offset: $offset, type: \"followed\", user_uid: $myUid, order_by: {current_listeners: desc})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveFollowedRooms";
    }
  };

  private final GetLiveFollowedRoomsQuery.Variables variables;

  /**
   * Rejects a null Input or a null myUid through Utils.checkNotNull with the given message; an
   * absent Input is accepted and means that variable is left out of the request.
   */
  public GetLiveFollowedRoomsQuery(@NotNull Input<Integer> offset, @NotNull Input<Integer> limit,
      @NotNull String myUid) {
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(myUid, "myUid == null");
    variables = new GetLiveFollowedRoomsQuery.Variables(offset, limit, myUid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveFollowedRoomsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveFollowedRoomsQuery.Data> responseFieldMapper() {
    // Mapper holds no state, so a fresh instance per call behaves the same as a shared one.
    return new GetLiveFollowedRoomsQuery.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetLiveFollowedRoomsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON response and builds Data through responseFieldMapper(); the other three parse
    // overloads all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveFollowedRoomsQuery.Data> parse(@NotNull okio.ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {

    // Copies the bytes into a Buffer so the BufferedSource overload can do the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveFollowedRoomsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {

    // Uses ScalarTypeAdapters.DEFAULT; to read the JSON scalar with a specific adapter, call the
    // two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetLiveFollowedRoomsQuery.Data> parse(@NotNull okio.ByteString byteString) throws
      IOException {

    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false, true ask for no automatic persisted query and a body that includes the full
    // query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetLiveFollowedRoomsQuery.Data wrapData(GetLiveFollowedRoomsQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so it passes through unchanged.
    return data;
  }

  public static final class Builder {
    /**
     * offset and limit start absent, so a builder whose setters are never called sends neither
     * variable.
     */
    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Has no default; build() fails while this is still null.
     */
    private String myUid;

    Builder() {
    }

    public Builder offset(@Nullable Integer offset) {
      // Input.fromNullable marks the input defined even for null, so offset(null) sends an
      // explicit null offset, unlike never calling the setter.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder myUid(@NotNull String myUid) {
      this.myUid = myUid;
      return this;
    }

    /**
     * Takes an Input as is, so passing Input.absent() resets offset to being left out; a null
     * Input is rejected.
     */
    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.<Input<Integer>>checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.<Input<Integer>>checkNotNull(limit, "limit == null");
      return this;
    }

    public GetLiveFollowedRoomsQuery build() {
      // Fails with the message "myUid == null" when myUid() was never called or was given null.
      Utils.checkNotNull(myUid, "myUid == null");
      return new GetLiveFollowedRoomsQuery(offset, limit, myUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> offset;

    private final Input<Integer> limit;

    private final String myUid;

    /**
     * Insertion-ordered map holding only the defined variables, filled once in the constructor; it
     * is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Integer> offset, @NotNull Input<Integer> limit, @NotNull String myUid) {
      this.offset = offset;
      this.limit = limit;
      this.myUid = myUid;
      // An absent offset gets no key, but a defined one is stored even when its value is null; for
      // example offset(null) yields the entry offset -> null.
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      // myUid is always present because the constructor requires it to be non-null.
      this.valueMap.put("myUid", myUid);
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    public String myUid() {
      return myUid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Mirrors valueMap with the same defined-only checks and the same order, so an absent
          // offset or limit never appears in the written variables.
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          // Written unconditionally because myUid cannot be absent.
          writer.writeString("myUid", myUid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, read at index 0 by both the marshaller and Mapper. Its argument map repeats
     * the query's arguments: entries of kind Variable name a key of Variables, the others are
     * literals. The true flag marks rooms as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("rooms", "rooms", new UnmodifiableMapBuilder<String, Object>(5)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .put("type", "followed")
        .put("user_uid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "myUid")
          .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("current_listeners", "desc")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has rooms as null; each element is the JSON scalar returned by
     * readCustomType, cast to String.
     */
    final List<String> rooms;

    public Data(@Nullable List<String> rooms) {
      this.rooms = rooms;
    }

    @Nullable
    public List<String> rooms() {
      return this.rooms;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeList($responseFields[0], rooms,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
                  for (Object $item : items) {
                    // Each item goes out as CustomType.JSON, matching how Mapper reads it back.
                    listItemWriter.writeCustom(CustomType.JSON, $item);
                  }
                }
              });
        }
      };
    }

    /**
     * Built from rooms on the first toString() call and reused after that; volatile so other
     * threads see the cached string.
     */
    private transient volatile String $toString;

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
      if (o instanceof GetLiveFollowedRoomsQuery.Data) {
        GetLiveFollowedRoomsQuery.Data that = (GetLiveFollowedRoomsQuery.Data) o;
        // Equality depends on rooms alone, compared element by element through List.equals, and
        // two null lists count as equal.
        return (this.rooms == null) ? (that.rooms == null) : this.rooms.equals(that.rooms);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // A separate flag is needed because a cached hash of 0 could not be told apart from one not
      // yet computed. With rooms null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveFollowedRoomsQuery.Data> {
      @Override
      public GetLiveFollowedRoomsQuery.Data map(@NotNull ResponseReader reader) {
        final List<String> rooms = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(@NotNull ResponseReader.ListItemReader listItemReader) {
            // The cast requires the adapter for CustomType.JSON to yield a String; any other value
            // type throws ClassCastException here.
            return (String) listItemReader.readCustomType(CustomType.JSON);
          }
        });
        return new GetLiveFollowedRoomsQuery.Data(rooms);
      }
    }
  }
}
