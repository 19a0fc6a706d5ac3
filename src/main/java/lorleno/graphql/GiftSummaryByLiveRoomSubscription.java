/*
 * Describes a GraphQL subscription that asks for the gift summary rows of one live room, filtered
 * by its live_id, and turns each response into typed Java objects. A caller creates it with a
 * non-null BigInteger live_id, either through the constructor or through Builder. The id is kept
 * in Variables, which exposes it both as a name-to-value map and through a marshaller that writes
 * it as the BIGINT custom scalar. The composeRequestBody overloads pass the operation to
 * OperationRequestBodyComposer. The parse overloads pass response bytes to
 * SimpleOperationResponseParser, which reads through Data.Mapper and, for each list element,
 * Gift_summary_detail.Mapper. Both data classes have final fields and cache their toString and
 * hashCode after the first call.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GiftSummaryByLiveRoomSubscription implements Subscription<GiftSummaryByLiveRoomSubscription.Data, GiftSummaryByLiveRoomSubscription.Data, GiftSummaryByLiveRoomSubscription.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "adb98634661a11bbdd3ee1a89c75c79ed9e6f05c5cf4aa6b67714af675277073";

  /**
   * Minified once, when the class loads. Every field selected in this text has a matching entry in
   * Gift_summary_detail.$responseFields, and the mapper reads only those entries, so a field added
   * here but not there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription GiftSummaryByLiveRoom($live_id: bigint!) {\n"
        + "  gift_summary_detail(where: {live_id: {_eq: $live_id}}) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    image_url\n"
        + "    live_id\n"
        + "    user_uid\n"
        + "    value\n"
        + "    amount\n"
        + "    exchange_rate\n"
        + "    gift_id\n"
        + "  }\n"
        + "}"
  );

  /**
   * Has no state, so one shared instance serves every call to name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiftSummaryByLiveRoom";
    }
  };

  private final GiftSummaryByLiveRoomSubscription.Variables variables;

  /**
   * Rejects a null id before Variables is built, so variables() never carries a null live_id.
   */
  public GiftSummaryByLiveRoomSubscription(BigInteger live_id) {
    Utils.checkNotNull(live_id, "live_id == null");
    variables = new GiftSummaryByLiveRoomSubscription.Variables(live_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GiftSummaryByLiveRoomSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiftSummaryByLiveRoomSubscription.Data> responseFieldMapper() {
    // A new mapper is returned on each call. Its only field is a mapper with no state of its own,
    // so sharing one would behave the same.
    return new GiftSummaryByLiveRoomSubscription.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * live_id may be set any number of times, and the last value wins. build() fails with the same
   * null check as the constructor if live_id was never set.
   */
  public static final class Builder {
    private BigInteger live_id;

    Builder() {
    }

    public Builder live_id(BigInteger live_id) {
      this.live_id = live_id;
      return this;
    }

    public GiftSummaryByLiveRoomSubscription build() {
      Utils.checkNotNull(live_id, "live_id == null");
      return new GiftSummaryByLiveRoomSubscription(live_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger live_id;

    /**
     * LinkedHashMap keeps insertion order. The map is filled once in the constructor and never
     * changed after that.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger live_id) {
      this.live_id = live_id;
      this.valueMap.put("live_id", live_id);
    }

    public BigInteger live_id() {
      return live_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they can't add or remove variables. Any attempt to do so
      // throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The value is written as the BIGINT custom type, so the scalar adapter chosen for that
          // type decides how the id appears in the request JSON.
          writer.writeCustom("live_id", CustomType.BIGINT, live_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single list field and its argument tree where: {live_id: {_eq: ...}}. The
     * innermost map, with kind "Variable" and variableName "live_id", marks the value as a
     * reference to the operation variable rather than a literal. The false flag marks the field as
     * not optional, which matches the non-null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("gift_summary_detail", "gift_summary_detail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("live_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "live_id")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Gift_summary_detail> gift_summary_detail;

    /**
     * Caches for toString and hashCode. They are volatile so that a value stored by one thread is
     * seen by others. If two threads race, both compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because 0 is a valid hash, so $hashCode alone can't show whether it has been
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Gift_summary_detail> gift_summary_detail) {
      // A null list is rejected. An empty list is accepted and means no rows matched the live_id.
      this.gift_summary_detail = Utils.checkNotNull(gift_summary_detail, "gift_summary_detail == null");
    }

    public List<Gift_summary_detail> gift_summary_detail() {
      return this.gift_summary_detail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under its response field. Each element then writes its own nine fields
          // through its own marshaller.
          writer.writeList($responseFields[0], gift_summary_detail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because items is the gift_summary_detail list passed just
              // above.
              for (Gift_summary_detail $item : (List<Gift_summary_detail>) items) {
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
        $toString = "Data{"
          + "gift_summary_detail=" + gift_summary_detail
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
        // List.equals compares elements pairwise with Gift_summary_detail.equals, so the same rows
        // in a different order are not equal.
        return this.gift_summary_detail.equals(that.gift_summary_detail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for an empty list, whose hashCode is 1, h becomes 1 * 1000003 = 1000003, and
        // then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= gift_summary_detail.hashCode();
        $hashCode = h;
        // The flag is set only after $hashCode is stored, so a thread that reads true also sees
        // the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single item mapper is reused for every element of the list.
       */
      final Gift_summary_detail.Mapper gift_summary_detailFieldMapper = new Gift_summary_detail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each array element is read as an object and handed to the item mapper. If the reader
        // yields a null list, the Data constructor throws NullPointerException.
        final List<Gift_summary_detail> gift_summary_detail = reader.readList($responseFields[0], new ResponseReader.ListReader<Gift_summary_detail>() {
          @Override
          public Gift_summary_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Gift_summary_detail>() {
              @Override
              public Gift_summary_detail read(ResponseReader reader) {
                return gift_summary_detailFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(gift_summary_detail);
      }
    }
  }

  public static class Gift_summary_detail {
    /**
     * The marshaller and the mapper both address these entries by index. Indexes 3, 5 and 7 are
     * cast to CustomTypeField, so reordering the array breaks those casts. Only __typename is
     * marked non-optional; every other field may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("live_id", "live_id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("exchange_rate", "exchange_rate", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gift_id", "gift_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    final BigInteger live_id;

    final String user_uid;

    /**
     * Declared as Double even though the response field uses the NUMERIC custom type. The mapper's
     * assignment therefore requires the NUMERIC adapter to yield a Double, or a ClassCastException
     * is thrown.
     */
    final Double value;

    final Integer amount;

    final Double exchange_rate;

    final Integer gift_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Gift_summary_detail(String __typename, String name,
        String image_url, BigInteger live_id, String user_uid,
        Double value, Integer amount, Double exchange_rate,
        Integer gift_id) {
      // Only __typename is required. Every other field is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.image_url = image_url;
      this.live_id = live_id;
      this.user_uid = user_uid;
      this.value = value;
      this.amount = amount;
      this.exchange_rate = exchange_rate;
      this.gift_id = gift_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String image_url() {
      return this.image_url;
    }

    public BigInteger live_id() {
      return this.live_id;
    }

    public String user_uid() {
      return this.user_uid;
    }

    public Double value() {
      return this.value;
    }

    public Integer amount() {
      return this.amount;
    }

    public Double exchange_rate() {
      return this.exchange_rate;
    }

    public Integer gift_id() {
      return this.gift_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
          // The cast is valid only while index 3, like 5 and 7, is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], live_id);
          writer.writeString($responseFields[4], user_uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], value);
          writer.writeInt($responseFields[6], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], exchange_rate);
          writer.writeInt($responseFields[8], gift_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gift_summary_detail{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "live_id=" + live_id + ", "
          + "user_uid=" + user_uid + ", "
          + "value=" + value + ", "
          + "amount=" + amount + ", "
          + "exchange_rate=" + exchange_rate + ", "
          + "gift_id=" + gift_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gift_summary_detail) {
        Gift_summary_detail that = (Gift_summary_detail) o;
        // Each nullable field is compared in a null-safe way: two nulls match, and null never
        // matches a value. Double.equals treats NaN as equal to NaN and 0.0 as different from
        // -0.0.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.live_id == null) ? (that.live_id == null) : this.live_id.equals(that.live_id))
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.exchange_rate == null) ? (that.exchange_rate == null) : this.exchange_rate.equals(that.exchange_rate))
         && ((this.gift_id == null) ? (that.gift_id == null) : this.gift_id.equals(that.gift_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as Data.hashCode, applied field by field in declaration order:
        // multiply by 1000003, then XOR with the field's hash. A null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (live_id == null) ? 0 : live_id.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (exchange_rate == null) ? 0 : exchange_rate.hashCode();
        h *= 1000003;
        h ^= (gift_id == null) ? 0 : gift_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Gift_summary_detail> {
      @Override
      public Gift_summary_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        // The BIGINT adapter decides how the JSON value becomes a BigInteger.
        final BigInteger live_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String user_uid = reader.readString($responseFields[4]);
        final Double value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Integer amount = reader.readInt($responseFields[6]);
        final Double exchange_rate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Integer gift_id = reader.readInt($responseFields[8]);
        return new Gift_summary_detail(__typename, name, image_url, live_id, user_uid, value, amount, exchange_rate, gift_id);
      }
    }
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults to no automatic persisted queries, the full query document included, and the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to use automatic persisted queries, whether to send the
    // document text, and which scalar adapters encode the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(GiftSummaryByLiveRoomSubscription.Data data) {
    // Returns its argument unchanged, because Data is used as both the data type and the wrapped
    // type in this operation's type parameters.
    return data;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response body and builds the data through responseFieldMapper(), using
    // the given adapters for BIGINT and NUMERIC values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    // Falls back to the default scalar adapters and then takes the ByteString path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
}
