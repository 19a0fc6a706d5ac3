/*
 * Defines a GraphQL subscription that asks for the room_total_coins rows whose user_uid equals a
 * given uid, with each row's type name, user uid and total coins. A caller creates it through the
 * constructor or the Builder, and both store the uid in Variables. The Apollo client sends it
 * using queryDocument, variables and composeRequestBody, then turns each response into Data with
 * parse or responseFieldMapper. Data.Mapper reads the list field and passes each element to
 * Room_total_coin.Mapper, which reads three fields in the order of its $responseFields table. The
 * marshallers write the same fields back in that same order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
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

/**
 * 用于直播间内实时查询累计消费
 */
public final class RoomTotalCoinSubscription implements Subscription<RoomTotalCoinSubscription.Data, RoomTotalCoinSubscription.Data, RoomTotalCoinSubscription.Variables> {
  /**
   * Returned by operationId, so the request can name the operation by this identifier when the
   * body is composed with autoPersistQueries enabled.
   */
  public static final String OPERATION_ID = "0bf37cd2ce4decfd6b6b34a6ec4d42465b43fb7f894b8b5252fcee0f6a3e3860";

  /**
   * Minified once, when the class loads. The field names selected here must stay in step with the
   * $responseFields tables below, because the mappers read exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RoomTotalCoin($uid: String!) {\n"
        + "  room_total_coins(where: {user_uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    user_uid\n"
        + "    total_coins\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RoomTotalCoin";
    }
  };

  private final RoomTotalCoinSubscription.Variables variables;

  /**
   * A null uid is rejected here, before Variables is built, so Variables always holds a non-null
   * uid.
   */
  public RoomTotalCoinSubscription(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new RoomTotalCoinSubscription.Variables(uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RoomTotalCoinSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RoomTotalCoinSubscription.Data> responseFieldMapper() {
    return new RoomTotalCoinSubscription.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here, and SimpleOperationResponseParser uses this operation's
   * responseFieldMapper to build Data.
   */
  @Override
  public Response<RoomTotalCoinSubscription.Data> parse(BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RoomTotalCoinSubscription.Data> parse(ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RoomTotalCoinSubscription.Data> parse(BufferedSource source) throws IOException {
    // When no adapters are passed, ScalarTypeAdapters.DEFAULT is used, which must still turn
    // NUMERIC values into Double.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RoomTotalCoinSubscription.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * This overload and the next fix autoPersistQueries to false and withQueryDocument to true, so
   * the full query text is always sent; the third overload lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        /*operation=*/this,
        /*autoPersistQueries=*/false,
        /*withQueryDocument=*/true,
        /*scalarTypeAdapters=*/scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        /*operation=*/this,
        /*autoPersistQueries=*/false,
        /*withQueryDocument=*/true,
        /*scalarTypeAdapters=*/ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        /*operation=*/this,
        /*autoPersistQueries=*/autoPersistQueries,
        /*withQueryDocument=*/withQueryDocument,
        /*scalarTypeAdapters=*/scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public RoomTotalCoinSubscription.Data wrapData(RoomTotalCoinSubscription.Data data) {
    // Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
    return data;
  }

  /**
   * Setting uid more than once keeps only the last value, and build throws if uid was never set.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public RoomTotalCoinSubscription build() {
      Utils.checkNotNull(uid, "uid == null");
      return new RoomTotalCoinSubscription(uid);
    }
  }

  /**
   * The single variable is exposed twice: as a map for the client and through marshaller for the
   * request JSON. The key "uid" in both must match $uid in the query and the variableName in
   * Data's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * A LinkedHashMap keeps insertion order, and valueMap wraps it in a read-only view rather than
     * a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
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
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Holds one row of the list. __typename is declared non-optional and is checked in the
   * constructor, while user_uid and total_coins may be null.
   */
  public static class Room_total_coin {
    /**
     * The mapper and the marshaller both index this table at positions 0, 1 and 2. total_coins is
     * read as the NUMERIC custom scalar, and the cast in Mapper throws ClassCastException unless
     * the adapter for NUMERIC returns a Double.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String user_uid;

    final Double total_coins;

    /**
     * These cache fields are volatile and transient. Two threads may both compute the value, but
     * since the fields are final they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room_total_coin(String __typename, String user_uid,
        Double total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_uid = user_uid;
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 用户uid
     */
    public String user_uid() {
      return this.user_uid;
    }

    /**
     * 累计消费
     */
    public Double total_coins() {
      return this.total_coins;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards, which stays valid because
      // every field is final.
      if ($toString == null) {
        $toString = "Room_total_coin{"
          + "__typename=" + __typename + ", "
          + "user_uid=" + user_uid + ", "
          + "total_coins=" + total_coins
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room_total_coin) {
        Room_total_coin that = (Room_total_coin) o;
        // __typename is compared without a null check because the constructor never lets it be
        // null; the other two fields are compared in a null-aware way.
        return this.__typename.equals(that.__typename)
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XORing its hash, with null counting
      // as 0. Because $hashCode is written before the volatile flag, a thread that sees the flag
      // set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Room_total_coin> {
      @Override
      public Room_total_coin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        // readCustomType returns the adapter's output as Object, so it is cast to Double here.
        final Double total_coins = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Room_total_coin(__typename, user_uid, total_coins);
      }
    }
  }

  /**
   * Root result of the subscription, holding the list of matching rows; the list itself must not
   * be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The where argument is written as nested maps mirroring the query. The _eq leaf is marked as
     * kind Variable with the name uid, so it refers to the uid variable rather than holding a
     * literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("room_total_coins", "room_total_coins", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Room_total_coin> room_total_coins;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Room_total_coin> room_total_coins) {
      // Only the list reference is checked for null; its elements are stored as given.
      this.room_total_coins = Utils.checkNotNull(room_total_coins, "room_total_coins == null");
    }

    /**
     * 直播间累计消费
     */
    public List<Room_total_coin> room_total_coins() {
      return this.room_total_coins;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList hands the list to this ListWriter, which writes each row as an object
          // through that row's own marshaller.
          writer.writeList($responseFields[0], room_total_coins, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Room_total_coin $item : (List<Room_total_coin>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The list's own toString supplies the row text, and each row's toString is cached
        // separately.
        $toString = "Data{"
          + "room_total_coins=" + room_total_coins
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
        return this.room_total_coins.equals(that.room_total_coins);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, an empty list has hashCode 1 under the List contract, so h becomes 1000003
        // ^ 1 = 1000002.
        h ^= room_total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Room_total_coin.Mapper is reused for every element, which works because it keeps no
       * state between calls.
       */
      final Room_total_coin.Mapper room_total_coinFieldMapper = new Room_total_coin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element, and each element is read as a nested
        // object and mapped into a Room_total_coin.
        final List<Room_total_coin> room_total_coins = reader.readList($responseFields[0], new ResponseReader.ListReader<Room_total_coin>() {
          @Override
          public Room_total_coin read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Room_total_coin>() {
              @Override
              public Room_total_coin read(ResponseReader reader) {
                return room_total_coinFieldMapper.map(reader);
              }
            });
          }
        });
        // If readList returns null, the check in the Data constructor throws instead of producing
        // a Data with no list.
        return new Data(room_total_coins);
      }
    }
  }
}
