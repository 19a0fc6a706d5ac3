/*
 * Builds a paged GraphQL query for cashout records whose amount is above zero, ordered by id
 * descending, and turns the JSON reply into typed objects. A caller supplies limit and offset as
 * Input wrappers through Builder or the constructor, and Variables holds them. Apollo's request
 * composer reads the query text, operationId and variables from this object. On reply, parse hands
 * a reader to Data.Mapper, which builds one Cashout per list element through Cashout.Mapper. The
 * $responseFields arrays are read by index from both the mappers and the marshallers, so their
 * order ties those methods together. Data and Cashout cache toString and hashCode after their
 * first call.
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

public final class GetCashoutHistoryQuery implements Query<GetCashoutHistoryQuery.Data, GetCashoutHistoryQuery.Data, GetCashoutHistoryQuery.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer reaches it through this object.
   */
  public static final String OPERATION_ID = "cc411f12dc8c5a28f4102d2710691c0c261e2ae9426857872f2a3276a57f932d";

  /**
   * Minified once when the class loads. The filter and ordering are fixed in the text, so only
   * limit and offset change between requests, and the "0" bound is sent as a quoted string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCashoutHistory($limit: Int, $offset: Int) {\n"
        + "  cashout(where: {amount: {_gt: \"0\"}}, order_by: [{id: desc}], limit: $limit, offset: $offset) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    status\n"
        + "    amount\n"
        + "    created_at\n"
        + "    updated_at\n"
        + "    bank_acc_name\n"
        + "    bank_acc_number\n"
        + "    bank_name\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCashoutHistory";
    }
  };

  private final GetCashoutHistoryQuery.Variables variables;

  /**
   * Both wrappers must be non-null, and Utils.checkNotNull throws NullPointerException otherwise.
   * To leave a variable out, pass Input.absent() rather than null.
   */
  public GetCashoutHistoryQuery(@NotNull Input<Integer> limit, @NotNull Input<Integer> offset) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    variables = new GetCashoutHistoryQuery.Variables(limit, offset);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCashoutHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCashoutHistoryQuery.Data> responseFieldMapper() {
    return new GetCashoutHistoryQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetCashoutHistoryQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. ByteString input is first copied into an okio Buffer, and
    // ScalarTypeAdapters.DEFAULT is used when no adapters are given. The parser then builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GetCashoutHistoryQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetCashoutHistoryQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetCashoutHistoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted query, and the full query text is included in the body.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetCashoutHistoryQuery.Data wrapData(GetCashoutHistoryQuery.Data data) {
    // Data is both the raw and the wrapped type in Query<...>, so no conversion is needed.
    return data;
  }

  public static final class Builder {
    /**
     * Both start absent, so build() with no setters omits both variables from the request.
     */
    private @NotNull Input<Integer> limit = Input.absent();

    private @NotNull Input<Integer> offset = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So limit(null) sends an
     * explicit null, while never calling this omits the variable.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Takes a prepared Input, for example Input.absent() to undo an earlier setter. A null
     * reference is rejected.
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public GetCashoutHistoryQuery build() {
      return new GetCashoutHistoryQuery(limit, offset);
    }
  }

  /**
   * Exposes the two inputs in two forms, valueMap() and marshaller(). Both skip undefined inputs
   * and use the same keys, so a change to one must be matched in the other.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<Integer> limit;

    private final @NotNull Input<Integer> offset;

    /**
     * A LinkedHashMap keeps limit before offset. The field is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Integer> limit, @NotNull Input<Integer> offset) {
      this.limit = limit;
      this.offset = offset;
      // Filled once from the final inputs. For example, limit defined as 20 and offset absent
      // gives {limit=20}.
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
    }

    public @NotNull Input<Integer> limit() {
      return this.limit;
    }

    public @NotNull Input<Integer> offset() {
      return this.offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // limit.value can be null here when the input was defined through fromNullable(null).
        @Override public void marshal(InputFieldWriter writer) throws IOException {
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

  public static class Data implements Operation.Data {
    /**
     * Describes the single cashout list field and its arguments. limit and offset are given as
     * Variable references by name, and the where filter and order_by are constants. These
     * arguments must agree with QUERY_DOCUMENT. The false flag marks the list as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("cashout", "cashout", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("amount", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_gt", "0")
          .build())
        .build())
        .put("order_by", "[{id=desc}]")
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
     * Never null, because the constructor checks it. It is empty when no cashout matches.
     */
    final List<GetCashoutHistoryQuery.Cashout> cashout;

    /**
     * Filled lazily by toString(). It is volatile so other threads see the finished string, and
     * the fields it reads are final, so a race only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set to true only after $hashCode is written. Both are volatile, so a thread that sees true
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<GetCashoutHistoryQuery.Cashout> cashout) {
      this.cashout = Utils.checkNotNull(cashout, "cashout == null");
    }

    public @NotNull List<GetCashoutHistoryQuery.Cashout> cashout() {
      return this.cashout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back in response form, item by item in list order, each through its
          // own Cashout marshaller.
          writer.writeList($responseFields[0], cashout, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast: the writer hands back the cashout list passed to writeList above.
              for (final GetCashoutHistoryQuery.Cashout $item : (List<GetCashoutHistoryQuery.Cashout>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the list's toString, which prints each Cashout in turn.
      if ($toString == null) {
        $toString = "Data{"
          + "cashout=" + cashout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCashoutHistoryQuery.Data) {
        GetCashoutHistoryQuery.Data that = (GetCashoutHistoryQuery.Data) o;
        return this.cashout.equals(that.cashout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list has hashCode 1, so h = 1 * 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= cashout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCashoutHistoryQuery.Data> {
      /**
       * One Cashout.Mapper serves every item. It has no fields, so nothing carries over from one
       * item to the next.
       */
      final GetCashoutHistoryQuery.Cashout.Mapper cashoutFieldMapper = new GetCashoutHistoryQuery.Cashout.Mapper();

      @Override
      public GetCashoutHistoryQuery.Data map(ResponseReader reader) {
        // readList walks the JSON array. Each element is read as an object and passed to
        // cashoutFieldMapper, which keeps the Cashouts in reply order.
        final List<GetCashoutHistoryQuery.Cashout> cashout = reader.readList($responseFields[0], new ResponseReader.ListReader<GetCashoutHistoryQuery.Cashout>() {
          @Override
          public GetCashoutHistoryQuery.Cashout read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetCashoutHistoryQuery.Cashout>() {
              @Override
              public GetCashoutHistoryQuery.Cashout read(ResponseReader reader) {
                return cashoutFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader would make the constructor throw.
        return new GetCashoutHistoryQuery.Data(cashout);
      }
    }
  }

  public static class Cashout {
    /**
     * Index order is fixed, because marshaller() and Mapper reach fields 0 to 8 by position. The
     * casts at indices 2 to 5 rely on those entries being built by forCustomType. The true flag
     * marks the three bank fields as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("status", "status", null, false, CustomType.STATUS, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bank_acc_name", "bank_acc_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bank_acc_number", "bank_acc_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bank_name", "bank_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A primitive, so the mapper unboxes the reader's value into it.
     */
    final int id;

    final @NotNull String status;

    /**
     * amount is a NUMERIC custom scalar. The adapter in use must produce a Double, or the
     * assignment in Mapper throws ClassCastException.
     */
    final @NotNull Double amount;

    /**
     * The TIMESTAMPTZ adapter must produce a java.util.Date for both timestamps.
     */
    final @NotNull Date created_at;

    final @NotNull Date updated_at;

    final @Nullable String bank_acc_name;

    final @Nullable String bank_acc_number;

    final @Nullable String bank_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The first six values are required, and a null one throws NullPointerException. The three
     * bank fields accept null.
     */
    public Cashout(@NotNull String __typename, int id, @NotNull String status,
        @NotNull Double amount, @NotNull Date created_at, @NotNull Date updated_at,
        @Nullable String bank_acc_name, @Nullable String bank_acc_number,
        @Nullable String bank_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.status = Utils.checkNotNull(status, "status == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      this.bank_acc_name = bank_acc_name;
      this.bank_acc_number = bank_acc_number;
      this.bank_name = bank_name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String status() {
      return this.status;
    }

    public @NotNull Double amount() {
      return this.amount;
    }

    public @NotNull Date created_at() {
      return this.created_at;
    }

    public @NotNull Date updated_at() {
      return this.updated_at;
    }

    public @Nullable String bank_acc_name() {
      return this.bank_acc_name;
    }

    public @Nullable String bank_acc_number() {
      return this.bank_acc_number;
    }

    public @Nullable String bank_name() {
      return this.bank_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same index order as $responseFields and Mapper. Custom-typed values go back
          // out through their CustomTypeField entries.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], status);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], updated_at);
          writer.writeString($responseFields[6], bank_acc_name);
          writer.writeString($responseFields[7], bank_acc_number);
          writer.writeString($responseFields[8], bank_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null bank fields print as "null".
        $toString = "Cashout{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "amount=" + amount + ", "
          + "created_at=" + created_at + ", "
          + "updated_at=" + updated_at + ", "
          + "bank_acc_name=" + bank_acc_name + ", "
          + "bank_acc_number=" + bank_acc_number + ", "
          + "bank_name=" + bank_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCashoutHistoryQuery.Cashout) {
        GetCashoutHistoryQuery.Cashout that = (GetCashoutHistoryQuery.Cashout) o;
        // The optional bank fields are compared in a null-safe way. amount uses Double.equals, so
        // 0.0 and -0.0 count as different.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.status.equals(that.status)
         && this.amount.equals(that.amount)
         && this.created_at.equals(that.created_at)
         && this.updated_at.equals(that.updated_at)
         && (this.bank_acc_name == null ? that.bank_acc_name == null : this.bank_acc_name.equals(that.bank_acc_name))
         && (this.bank_acc_number == null ? that.bank_acc_number == null : this.bank_acc_number.equals(that.bank_acc_number))
         && (this.bank_name == null ? that.bank_name == null : this.bank_name.equals(that.bank_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = h * 1000003 ^ hash. Null bank fields add 0, and id goes
        // in as its int value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= updated_at.hashCode();
        h *= 1000003;
        h ^= (bank_acc_name == null) ? 0 : bank_acc_name.hashCode();
        h *= 1000003;
        h ^= (bank_acc_number == null) ? 0 : bank_acc_number.hashCode();
        h *= 1000003;
        h ^= (bank_name == null) ? 0 : bank_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCashoutHistoryQuery.Cashout> {
      @Override
      public GetCashoutHistoryQuery.Cashout map(ResponseReader reader) {
        // Reads fields in index order 0 to 8. A required value that comes back null reaches the
        // constructor and throws there.
        final String __typename = reader.readString($responseFields[0]);
        // If readInt returned null, unboxing it into int would throw before the constructor runs.
        final int id = reader.readInt($responseFields[1]);
        // readCustomType converts each value through the adapter for its CustomType. The result is
        // then cast to the declared local type.
        final String status = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Double amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Date updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String bank_acc_name = reader.readString($responseFields[6]);
        final String bank_acc_number = reader.readString($responseFields[7]);
        final String bank_name = reader.readString($responseFields[8]);
        return new GetCashoutHistoryQuery.Cashout(__typename, id, status, amount, created_at, updated_at, bank_acc_name, bank_acc_number, bank_name);
      }
    }
  }
}
