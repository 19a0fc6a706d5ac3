/*
 * Builds a GraphQL query for rooms with source "all", filtered by a list of category ids and an
 * optional user id, ordered by current_listeners descending, with optional offset and limit.
 * Unlike GetLiveFollowedRoomsQuery, all four variables are optional, so build() never fails and
 * any of them can be left out of the request. The Builder or constructor packs the values into
 * Variables, whose valueMap and marshaller expose only the defined ones to
 * OperationRequestBodyComposer. The parse overloads hand the response to
 * SimpleOperationResponseParser, which reads the rooms list through Data.Mapper and
 * $responseFields. Each room arrives as a JSON custom scalar and is held as a String.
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

public final class GetLiveRoomsByCategoriesQuery implements Query<GetLiveRoomsByCategoriesQuery.Data, GetLiveRoomsByCategoriesQuery.Data, GetLiveRoomsByCategoriesQuery.Variables> {
  /**
   * Opaque id returned by operationId(); this class keeps it as given and reads it only through
   * that method.
   */
  public static final String OPERATION_ID = "10f08707b22dbccda58aed2e4e9ede9c32e983a9fc330d34d60d7fb3588997c8";

  /**
   * Minified once at class load. $categories is [Int!], a nullable list of non-null ints, and
   * source "all" and the ordering are literals that callers cannot change.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveRoomsByCategories($offset: Int, $limit: Int, $categories: [Int!], $myUid: String) {\n"
        + "  rooms(limit: $limit, offset: $offset, categories_id: $categories, user_uid: $myUid, source: \"all\", order_by: {current_listeners: desc})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveRoomsByCategories";
    }
  };

  private final GetLiveRoomsByCategoriesQuery.Variables variables;

  /**
   * Each Input must be a non-null object, but Input.absent() is allowed for any of them and leaves
   * that variable out of the request.
   */
  public GetLiveRoomsByCategoriesQuery(@NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit, @NotNull Input<List<Integer>> categories,
      @NotNull Input<String> myUid) {
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(categories, "categories == null");
    Utils.checkNotNull(myUid, "myUid == null");
    variables = new GetLiveRoomsByCategoriesQuery.Variables(offset, limit, categories, myUid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveRoomsByCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveRoomsByCategoriesQuery.Data> responseFieldMapper() {
    // Mapper is stateless, so a new instance per call is equivalent to reusing one.
    return new GetLiveRoomsByCategoriesQuery.Data.Mapper();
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
  public Response<GetLiveRoomsByCategoriesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads funnel here; the parser reads the response body and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveRoomsByCategoriesQuery.Data> parse(@NotNull okio.ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {

    // Wraps the bytes in a Buffer and parses them as a BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveRoomsByCategoriesQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {

    // Falls back to ScalarTypeAdapters.DEFAULT; pass adapters explicitly to control how the JSON
    // scalar is read.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetLiveRoomsByCategoriesQuery.Data> parse(@NotNull okio.ByteString byteString)
      throws IOException {

    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persisted query, and the full document included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's choice of both flags straight to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetLiveRoomsByCategoriesQuery.Data wrapData(GetLiveRoomsByCategoriesQuery.Data data) {
    // Data is both the raw and the wrapped result type, so nothing is converted.
    return data;
  }

  public static final class Builder {
    /**
     * All four inputs start absent, so build() on a fresh builder yields a query with an empty
     * valueMap that writes no variables.
     */
    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<List<Integer>> categories = Input.absent();

    private Input<String> myUid = Input.absent();

    Builder() {
    }

    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder categories(@Nullable List<Integer> categories) {
      // Input.fromNullable gives a defined Input even for null, so categories(null) sends
      // categories as an explicit null instead of omitting it.
      this.categories = Input.fromNullable(categories);
      return this;
    }

    public Builder myUid(@Nullable String myUid) {
      // myUid(null) likewise sends myUid as null rather than leaving the variable out.
      this.myUid = Input.fromNullable(myUid);
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.<Input<Integer>>checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.<Input<Integer>>checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Accepts Input.absent() to drop a value set earlier; a null Input is rejected with the given
     * message.
     */
    public Builder categoriesInput(@NotNull Input<List<Integer>> categories) {
      this.categories = Utils.<Input<List<Integer>>>checkNotNull(categories, "categories == null");
      return this;
    }

    public Builder myUidInput(@NotNull Input<String> myUid) {
      this.myUid = Utils.<Input<String>>checkNotNull(myUid, "myUid == null");
      return this;
    }

    public GetLiveRoomsByCategoriesQuery build() {
      // Nothing is checked here because every variable may be absent.
      return new GetLiveRoomsByCategoriesQuery(offset, limit, categories, myUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> offset;

    private final Input<Integer> limit;

    private final Input<List<Integer>> categories;

    private final Input<String> myUid;

    /**
     * Insertion-ordered map of only the defined variables, in the order offset, limit, categories,
     * myUid; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Integer> offset, @NotNull Input<Integer> limit,
        @NotNull Input<List<Integer>> categories, @NotNull Input<String> myUid) {
      this.offset = offset;
      this.limit = limit;
      this.categories = categories;
      this.myUid = myUid;
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      // A defined null is stored as a key with a null value, for example categories(null) gives
      // categories -> null, while never calling categories leaves no key.
      if (categories.defined) {
        this.valueMap.put("categories", categories.value);
      }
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

    public Input<String> myUid() {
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
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (categories.defined) {
            // A defined but null list is passed as a null ListWriter rather than as a writer over
            // an empty list; a non-null empty list still gets a writer that writes no items.
            writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Items are written as ints in list order, so [3, 7] writes 3 then 7.
                for (Integer $item : categories.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          // myUid comes last and is skipped when absent, in the same order and under the same rule
          // as valueMap.
          if (myUid.defined) {
            writer.writeString("myUid", myUid.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, read at index 0 by the marshaller and Mapper. Entries of kind Variable name
     * a key of Variables, while source and order_by are literals; the true flag marks rooms as
     * nullable.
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
        .put("source", "all")
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("current_listeners", "desc")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has rooms as null; each element is the JSON scalar as read by Mapper,
     * cast to String.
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
                    // Written with CustomType.JSON, the same type Mapper uses to read it.
                    listItemWriter.writeCustom(CustomType.JSON, $item);
                  }
                }
              });
        }
      };
    }

    /**
     * Computed once from rooms on the first toString() call and reused after that; volatile so the
     * cached value is visible across threads.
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
      if (o instanceof GetLiveRoomsByCategoriesQuery.Data) {
        GetLiveRoomsByCategoriesQuery.Data that = (GetLiveRoomsByCategoriesQuery.Data) o;
        // Only rooms takes part in equality, compared element by element, and a null list equals
        // only another null list.
        return (this.rooms == null) ? (that.rooms == null) : this.rooms.equals(that.rooms);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // The flag is separate because a cached hash of 0 would be indistinguishable from one not
      // yet computed. For an empty rooms list, List.hashCode() is 1, so h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveRoomsByCategoriesQuery.Data> {
      @Override
      public GetLiveRoomsByCategoriesQuery.Data map(@NotNull ResponseReader reader) {
        final List<String> rooms = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(@NotNull ResponseReader.ListItemReader listItemReader) {
            // The cast requires the adapter for CustomType.JSON to return a String; any other type
            // throws ClassCastException here.
            return (String) listItemReader.readCustomType(CustomType.JSON);
          }
        });
        return new GetLiveRoomsByCategoriesQuery.Data(rooms);
      }
    }
  }
}
