/*
 * Defines a GraphQL subscription that asks for the newest currency transaction of type "deposit"
 * created after an optional timestamp, and turns each response into typed Java objects. A caller
 * builds the operation through Builder or the constructor with an Input<Date>, which becomes
 * Variables. The Apollo runtime composes the request body from the query document and those
 * variables. It parses each response by handing a reader to Data.Mapper, which maps every list
 * item with Currency_transaction.Mapper. Data and Currency_transaction are immutable values that
 * lazily cache their string form and hash code, and their marshallers write fields back in the
 * same order as the $responseFields arrays their mappers read with.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class NewDepositSubscription implements Subscription<NewDepositSubscription.Data, NewDepositSubscription.Data, NewDepositSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer receives this operation, so
   * the value is available to it when composeRequestBody is called with autoPersistQueries set to
   * true.
   */
  public static final String OPERATION_ID = "9e6265e4903090ea89be3ee654e0b6c792ffac4653b60cd5044ab6b1a9d78b73";

  /**
   * Minified once when the class loads. The filter keeps only rows whose transaction_type equals
   * "deposit" and whose created_at is strictly greater than $created_at, sorts them newest first
   * and limits the result to 1, so the returned list holds at most one row: the newest deposit
   * after the given time.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription NewDeposit($created_at: timestamptz) {\n"
        + "  currency_transactions(where: {transaction_type: {_eq: \"deposit\"}, created_at: {_gt: $created_at}}, order_by: [{created_at: desc}], limit: 1) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    channel\n"
        + "    created_at\n"
        + "    status\n"
        + "    transaction_id\n"
        + "    currency_package_id\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewDeposit";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables of an instance stay the
   * same for its whole life.
   */
  private final NewDepositSubscription.Variables variables;

  /**
   * The null check rejects a null Input but accepts Input.absent(); an absent value is then left
   * out of both valueMap and the marshalled variables.
   */
  public NewDepositSubscription(@Nonnull Input<Date> created_at) {
    Utils.checkNotNull(created_at, "created_at == null");
    variables = new NewDepositSubscription.Variables(created_at);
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
  public NewDepositSubscription.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; that mapper owns its own nested Currency_transaction
   * mapper.
   */
  @Override
  public ResponseFieldMapper<NewDepositSubscription.Data> responseFieldMapper() {
    return new NewDepositSubscription.Data.Mapper();
  }

  @Override
  public NewDepositSubscription.Data wrapData(NewDepositSubscription.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<NewDepositSubscription.Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper(), using the
    // given adapters for the TIMESTAMPTZ field.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NewDepositSubscription.Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so both input forms go through the same BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NewDepositSubscription.Data> parse(@Nonnull BufferedSource source
      ) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT rather than a caller-supplied set of adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NewDepositSubscription.Data> parse(@Nonnull ByteString byteString
      ) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so this overload always puts the
    // full query text in the body.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags; the other composeRequestBody overloads are fixed special
    // cases of this call.
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field with arguments that mirror the query; the created_at
     * argument is a variable reference resolved by name from Variables. Both the marshaller and
     * the mapper use index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_transactions", "currency_transactions", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("transaction_type", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_eq", "deposit")
        .build())
        .put("created_at", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_gt", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "created_at")
        .build())
        .build())
        .build())
        .put("order_by", "[{created_at=desc}]")
        .put("limit", 1)
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null because the constructor checks it, but it is empty when no deposit is newer than
     * created_at.
     */
    final @Nonnull List<Currency_transaction> currency_transactions;

    /**
     * The three cache fields are volatile so another thread sees a finished value; a race may
     * compute a value twice, but both threads get the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List<Currency_transaction> currency_transactions) {
      this.currency_transactions = Utils.checkNotNull(currency_transactions, "currency_transactions == null");
    }

    public @Nonnull List<Currency_transaction> currency_transactions() {
      return this.currency_transactions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The list is written item by item, each through its own Currency_transaction
          // marshaller; the cast is needed because ListWriter gives a raw List.
          writer.writeList($responseFields[0], currency_transactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Currency_transaction $item : (List<Currency_transaction>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; the list's own toString calls toString on each transaction.
      if ($toString == null) {
        $toString = "Data{"
          + "currency_transactions=" + currency_transactions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the list, which compares the transactions element by element
      // using Currency_transaction.equals.
      if (o instanceof NewDepositSubscription.Data) {
        NewDepositSubscription.Data that = (NewDepositSubscription.Data) o;
        return this.currency_transactions.equals(that.currency_transactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for an empty list, whose hashCode is 1, h becomes 1 * 1000003 = 1000003, then
        // 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= currency_transactions.hashCode();
        // $hashCode is written before the flag, so a thread that reads the volatile flag as true
        // also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NewDepositSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every item in the list.
       */
      final Currency_transaction.Mapper currency_transactionFieldMapper = new Currency_transaction.Mapper();

      @Override
      public NewDepositSubscription.Data map(ResponseReader reader) {
        // Reads the list field, and for each element opens an object reader and hands it to the
        // nested mapper.
        final List<Currency_transaction> currency_transactions = reader.readList($responseFields[0], new ResponseReader.ListReader<Currency_transaction>() {
          @Override
          public Currency_transaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Currency_transaction>() {
              @Override
              public Currency_transaction read(ResponseReader reader) {
                return currency_transactionFieldMapper.map(reader);
              }
            });
          }
        });
        return new NewDepositSubscription.Data(currency_transactions);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Currency_transaction {
    /**
     * Indexes 0 to 6 are used by the marshaller and the mapper in this exact order. channel,
     * transaction_id and currency_package_id are marked optional; the others are required, and
     * created_at is read through the TIMESTAMPTZ custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_id", "transaction_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currency_package_id", "currency_package_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int amount;

    final @Nullable String channel;

    final @Nonnull Date created_at;

    final @Nonnull String status;

    final @Nullable String transaction_id;

    final @Nullable Integer currency_package_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Currency_transaction(@Nonnull String __typename, int amount, @Nullable String channel,
        @Nonnull Date created_at, @Nonnull String status, @Nullable String transaction_id,
        @Nullable Integer currency_package_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.channel = channel;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.transaction_id = transaction_id;
      this.currency_package_id = currency_package_id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    public @Nullable String channel() {
      return this.channel;
    }

    public @Nonnull Date created_at() {
      return this.created_at;
    }

    public @Nonnull String status() {
      return this.status;
    }

    public @Nullable String transaction_id() {
      return this.transaction_id;
    }

    public @Nullable Integer currency_package_id() {
      return this.currency_package_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order; the nullable ones may be written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], channel);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
          writer.writeString($responseFields[4], status);
          writer.writeString($responseFields[5], transaction_id);
          writer.writeInt($responseFields[6], currency_package_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_transaction{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "channel=" + channel + ", "
          + "created_at=" + created_at + ", "
          + "status=" + status + ", "
          + "transaction_id=" + transaction_id + ", "
          + "currency_package_id=" + currency_package_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Currency_transaction) {
        Currency_transaction that = (Currency_transaction) o;
        // The nullable fields use a null-aware comparison, so two nulls count as equal and a null
        // never equals a non-null value.
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount
         && (this.channel == null ? that.channel == null : this.channel.equals(that.channel))
         && this.created_at.equals(that.created_at)
         && this.status.equals(that.status)
         && (this.transaction_id == null ? that.transaction_id == null : this.transaction_id.equals(that.transaction_id))
         && (this.currency_package_id == null ? that.currency_package_id == null : this.currency_package_id.equals(that.currency_package_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in the order they are declared: multiply by 1000003, then XOR the
        // field's hash, with a null field adding 0. For example, after __typename, amount is XORed
        // in directly as its int value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (transaction_id == null) ? 0 : transaction_id.hashCode();
        h *= 1000003;
        h ^= (currency_package_id == null) ? 0 : currency_package_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Currency_transaction> {
      @Override
      public Currency_transaction map(ResponseReader reader) {
        // Reads run in $responseFields order; string fields marked optional may come back as null.
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        final String channel = reader.readString($responseFields[2]);
        // The value is converted by the adapter for CustomType.TIMESTAMPTZ from the
        // ScalarTypeAdapters passed to parse.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String status = reader.readString($responseFields[4]);
        final String transaction_id = reader.readString($responseFields[5]);
        final Integer currency_package_id = reader.readInt($responseFields[6]);
        // The constructor rejects a null __typename, created_at or status.
        return new Currency_transaction(__typename, amount, channel, created_at, status, transaction_id, currency_package_id);
      }
    }
  }

  /**
   * Holds the single optional variable and exposes it both as a map and through a marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull Input<Date> created_at;

    /**
     * A LinkedHashMap keeps insertion order; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull Input<Date> created_at) {
      this.created_at = created_at;
      // Input.defined separates "absent" from "explicit null": Input.fromNullable(null) is defined
      // with a null value, so the map gets created_at mapped to null, while Input.absent() leaves
      // the map empty.
      if (created_at.defined) {
        this.valueMap.put("created_at", created_at.value);
      }
    }

    public @Nonnull Input<Date> created_at() {
      return created_at;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so an absent variable is left out of
          // the request, while a defined one is written as a TIMESTAMPTZ value even when that
          // value is null.
          if (created_at.defined) {
            writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
          }
        }
      };
    }
  }

  /**
   * Collects the optional created_at variable; the default is absent, so build() with no setter
   * call sends no created_at variable at all.
   */
  public static final class Builder {
    private @Nonnull Input<Date> created_at = Input.absent();

    Builder() {
    }

    /**
     * A null Date becomes an explicit null variable, not an absent one.
     */
    public Builder created_at(@Nullable Date created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    /**
     * Lets the caller pass an Input directly, such as Input.absent(); the Input itself must not be
     * null.
     */
    public Builder created_atInput(@Nonnull Input<Date> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    /**
     * Each call makes a new subscription from the current value, so one builder can produce
     * several operations.
     */
    public NewDepositSubscription build() {
      return new NewDepositSubscription(created_at);
    }
  }
}
