/*
 * Defines a GraphQL query on the Apollo Android runtime that fetches a page of currency
 * transactions with currency_id 1 and type deposit, newest first, with optional limit and offset.
 * Callers build it through Builder or the constructor, which wrap the two paging values in Input
 * holders kept in a Variables object. composeRequestBody then serializes the document together
 * with those variables. On the way back, parse hands the JSON to the library parser, which drives
 * Data.Mapper and Currency_transaction.Mapper to build immutable value objects. The mappers and
 * marshallers share the $responseFields arrays, so reads and writes address each field by the same
 * index.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetBuyHistoryQuery implements Query<GetBuyHistoryQuery.Data, GetBuyHistoryQuery.Data, GetBuyHistoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can use it when automatic
   * persisted queries are requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "40bd5b3fe0bd0e0b5166022726a4de2f867b8c7ac96c2ea5f34ac68d29cfb646";

  /**
   * Minified once at class load. The where filter and the ordering are literals in the text; only
   * limit and offset come from variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBuyHistory($limit: Int, $offset: Int) {\n"
        + "  currency_transactions(where: {currency_id: {_eq: 1}, transaction_type: {_eq: \"deposit\"}}, order_by: [{created_at: desc}], limit: $limit, offset: $offset) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    amount\n"
        + "    transaction_id\n"
        + "    transaction_type\n"
        + "    transaction_amount\n"
        + "    channel\n"
        + "    created_at\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared constant, so name() returns the same instance on every call instead of
   * allocating one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBuyHistory";
    }
  };

  private final GetBuyHistoryQuery.Variables variables;

  /**
   * Rejects a null Input wrapper but not a null value inside it. Input.absent() is how a variable
   * is left out, and it is what Builder uses by default.
   */
  public GetBuyHistoryQuery(
    @NotNull Input<Integer> limit, 
    @NotNull Input<Integer> offset) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    variables = new GetBuyHistoryQuery.Variables(limit, offset);
  }

  @NotNull
  @Override
  public String queryDocument() {
        return QUERY_DOCUMENT;
      }

  @NotNull
  @Override
  public GetBuyHistoryQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<GetBuyHistoryQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper holds its own Currency_transaction.Mapper
    // for the nested rows.
    return new Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    // Both variables start absent, so calling build() without any setter gives a request that
    // carries no values for limit and offset.
    return new Builder();
      }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetBuyHistoryQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The library parser reads the JSON and calls
    // responseFieldMapper() to build Data from the data object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetBuyHistoryQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetBuyHistoryQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // With no adapters from the caller, custom scalars such as the numeric and timestamp fields
    // are decoded through ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetBuyHistoryQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and include the full document, so the
    // server receives QUERY_DOCUMENT and not only OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Exposes both flags to the caller; the two shorter overloads fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetBuyHistoryQuery.Data wrapData( @NotNull GetBuyHistoryQuery.Data data) {
    // Data is both the raw and the wrapped type, so the cast changes nothing and the same object
    // is returned.
    return (Data) data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes currency_transactions for the reader and writer. The optional flag is false, so
     * the field is required. The where and order_by arguments are literal maps, while limit and
     * offset are maps of kind Variable that name an operation variable instead of holding a value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_transactions", "currency_transactions", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("currency_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "1")
          .build())
          .put("transaction_type", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "deposit")
            .build())
          .build())
        .put("order_by", "[{created_at=desc}]")
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction; an empty list is still a valid page.
     */
    @NotNull
    final List<Currency_transaction> currency_transactions;

    /**
     * Cached by toString(). It is transient, so serialization skips it, and volatile, so a string
     * built on one thread is visible to others. If two threads build it at once, both produce
     * equal strings.
     */
    @Nullable
    private transient volatile String $toString;

    /**
     * Paired with $hashCodeMemoized. The flag is written after the value, so a thread that reads
     * the flag as true also sees the finished hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Currency_transaction> currency_transactions) {
      this.currency_transactions = Utils.checkNotNull(currency_transactions, "currency_transactions == null");
    }

    @NotNull
    public List<Currency_transaction> currency_transactions() {
      return this.currency_transactions;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      // Writes the list back in the shape the reader expects. Each element is delegated to its own
      // marshaller, so nested fields follow Currency_transaction.$responseFields.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeList($responseFields[0], currency_transactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items,@NotNull ResponseWriter.ListItemWriter listItemWriter) {
              // The library interface passes a raw List; the cast holds because the list handed to
              // writeList is currency_transactions.
              for (Currency_transaction currency_transaction : (List<Currency_transaction>) items) {
                listItemWriter.writeObject(currency_transaction.marshaller());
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
          + "currency_transactions=" + currency_transactions
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares elements in order using Currency_transaction.equals, so two pages
        // with the same rows in a different order are unequal.
        return this.currency_transactions.equals(that.currency_transactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if the list hash is 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 =
      // 1000006. That value is cached for later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currency_transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper serves every list item; it keeps no state between calls.
       */
      final Currency_transaction.Mapper currency_transactionFieldMapper = new Currency_transaction.Mapper();

      @Override
      public Data map(@NotNull ResponseReader reader) {
        // Each element is read as an object and passed to the nested mapper, so the list keeps the
        // order the server returned, which the query asks to be newest created_at first.
        final List<Currency_transaction> currency_transactions = reader.readList($responseFields[0], new ResponseReader.ListReader<Currency_transaction>() {
          @Override
          public GetBuyHistoryQuery.Currency_transaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Currency_transaction>() {
              @Override
              public Currency_transaction read(@NotNull ResponseReader reader) {
                return currency_transactionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(currency_transactions);
      }
    }
  }

  /**
   * One immutable row of the result; its fields mirror the selection set, including __typename.
   */
  public static class Currency_transaction {
    /**
     * Index order here is the contract shared by Mapper.map, marshaller() and the constructor's
     * argument order. The fourth argument is the optional flag, so transaction_id,
     * transaction_type and channel may be null and every other field is required. The three
     * custom-type fields are decoded through whatever adapters are registered for
     * TRANSACTION_TYPE, NUMERIC and TIMESTAMPTZ.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_id", "transaction_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("transaction_type", "transaction_type", null, true, CustomType.TRANSACTION_TYPE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("transaction_amount", "transaction_amount", null, false, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final int id;

    final int amount;

    @Nullable
    final String transaction_id;

    /**
     * Typed as Object, so its runtime class is whatever the adapter for this custom type returns.
     */
    @Nullable
    final Object transaction_type;

    /**
     * Boxed Double. Equality and hashing below use Double.equals and Double.hashCode, which
     * compare bit patterns, so 0.0 and -0.0 count as different.
     */
    @NotNull
    final Double transaction_amount;

    @Nullable
    final String channel;

    @NotNull
    final Date created_at;

    @NotNull
    final String status;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover exactly the four non-nullable reference fields; the three nullable ones
     * are stored as given.
     */
    public Currency_transaction(@NotNull String __typename, int id, int amount,
        @Nullable String transaction_id, @Nullable Object transaction_type,
        @NotNull Double transaction_amount, @Nullable String channel, @NotNull Date created_at,
        @NotNull String status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.amount = amount;
      this.transaction_id = transaction_id;
      this.transaction_type = transaction_type;
      this.transaction_amount = Utils.checkNotNull(transaction_amount, "transaction_amount == null");
      this.channel = channel;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int amount() {
      return this.amount;
    }

    @Nullable
    public String transaction_id() {
      return this.transaction_id;
    }

    @Nullable
    public Object transaction_type() {
      return this.transaction_type;
    }

    @NotNull
    public Double transaction_amount() {
      return this.transaction_amount;
    }

    @Nullable
    public String channel() {
      return this.channel;
    }

    @NotNull
    public Date created_at() {
      return this.created_at;
    }

    @NotNull
    public String status() {
      return this.status;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], amount);
          writer.writeString($responseFields[3], transaction_id);
          // The field is cast to CustomTypeField so the writer can pick the scalar adapter that
          // encodes the value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], transaction_type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], transaction_amount);
          writer.writeString($responseFields[6], channel);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
          writer.writeString($responseFields[8], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_transaction{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "amount=" + amount + ", "
          + "transaction_id=" + transaction_id + ", "
          + "transaction_type=" + transaction_type + ", "
          + "transaction_amount=" + transaction_amount + ", "
          + "channel=" + channel + ", "
          + "created_at=" + created_at + ", "
          + "status=" + status
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Currency_transaction) {
        Currency_transaction that = (Currency_transaction) o;
        // Nullable fields use a null-safe comparison. Required ones call equals directly because
        // the constructor has already rejected null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.amount == that.amount
         && ((this.transaction_id == null) ? (that.transaction_id == null) : this.transaction_id.equals(that.transaction_id))
         && ((this.transaction_type == null) ? (that.transaction_type == null) : this.transaction_type.equals(that.transaction_type))
         && this.transaction_amount.equals(that.transaction_amount)
         && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
         && this.created_at.equals(that.created_at)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor pattern as Data.hashCode, once per field in declaration
      // order. A null in a nullable field contributes 0. Ints are xored in directly, so an id of 7
      // flips the low bits of the running product by 7.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= (transaction_id == null) ? 0 : transaction_id.hashCode();
        h *= 1000003;
        h ^= (transaction_type == null) ? 0 : transaction_type.hashCode();
        h *= 1000003;
        h ^= transaction_amount.hashCode();
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Currency_transaction> {
      @Override
      public Currency_transaction map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer that is unboxed here, so a null id or amount in the
        // response would throw NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final int amount = reader.readInt($responseFields[2]);
        final String transaction_id = reader.readString($responseFields[3]);
        final Object transaction_type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // The generic readCustomType result is assigned to Double here and to Date below. This
        // works only if the NUMERIC and TIMESTAMPTZ adapters produce those classes; otherwise a
        // ClassCastException is thrown.
        final Double transaction_amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String channel = reader.readString($responseFields[6]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String status = reader.readString($responseFields[8]);
        // The constructor then rejects nulls in the required reference fields.
        return new Currency_transaction(__typename, id, amount, transaction_id, transaction_type, transaction_amount, channel, created_at, status);
      }
    }
  }

  /**
   * Parameters for invoking the operation.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so limit comes before offset when both are present. Being transient, it
     * is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> limit;

    private final Input<Integer> offset;

    Variables(Input<Integer> limit, Input<Integer> offset) {
      this.limit = limit;
      this.offset = offset;
      // Only defined inputs are added. An absent variable is missing from the map entirely, while
      // a defined null becomes a null entry.
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<Integer> offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the map: absent inputs are skipped, so they do not appear in the request's
          // variables object.
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Absent by default, so a field that is never set is left out of the request rather than sent
     * as null.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    Builder() {
    }

    
    public Builder limit(@Nullable Integer limit) {
      // fromNullable marks the input as defined even when the value is null. So limit(null) sends
      // an explicit null, which differs from never calling this setter.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    
    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to undo an earlier limit(...) call. Only
     * the wrapper itself must be non-null.
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public GetBuyHistoryQuery build() {
      // The builder can be reused; each build passes its current Input objects to the new query.
      return new GetBuyHistoryQuery(limit, offset);
    }
  }
}
