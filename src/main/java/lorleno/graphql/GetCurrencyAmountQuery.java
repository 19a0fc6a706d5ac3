/*
 * Runs one GraphQL query that fetches, for a single user id, that user's currency rows (currency
 * id and amount) sorted by currency id, and turns the JSON reply into immutable value objects. The
 * outer class holds the fixed query text, name and id, and builds request bodies and parses
 * replies by handing itself to the Apollo helpers. Parsing goes through Data.Mapper, which reads
 * the currency_user list and passes each element to Currency_user.Mapper. The marshallers walk the
 * same $responseFields arrays in the same order to write objects back out. The only input is the
 * uid, which is checked for null and kept in Variables, where both the map and the marshaller
 * expose it under the key uid.
 */
package lorleno.graphql;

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

public final class GetCurrencyAmountQuery implements Query<GetCurrencyAmountQuery.Data, GetCurrencyAmountQuery.Data, GetCurrencyAmountQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "54412dee095c8926b0613432fb8a57b6918b6d61f2a83ba0f2b830794c6b92bc";

  /**
   * QueryDocumentMinifier squeezes the whitespace out of this text once, at class load. $uid is
   * the only variable and must be a non-null String, which is why the constructor and Builder both
   * check for null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCurrencyAmount($uid: String!) {\n"
        + "  currency_user(where: {user_uid: {_eq: $uid}}, order_by: [{currency_id: asc}]) {\n"
        + "    __typename\n"
        + "    currency_id\n"
        + "    amount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrencyAmount";
    }
  };

  private final GetCurrencyAmountQuery.Variables variables;

  /**
   * Rejects a null uid at once, so Variables and the request body never carry a missing value for
   * the required $uid.
   */
  public GetCurrencyAmountQuery(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetCurrencyAmountQuery.Variables(uid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same class here, so the parsed Data passes through
   * with no wrapping.
   */
  @Override
  public GetCurrencyAmountQuery.Data wrapData(GetCurrencyAmountQuery.Data data) {
    return data;
  }

  @Override
  public GetCurrencyAmountQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. Each one holds its own Currency_user.Mapper, which has no
   * fields and so is reused for every list item.
   */
  @Override
  public ResponseFieldMapper<GetCurrencyAmountQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser uses this
   * operation's responseFieldMapper to build Data from the reply, with scalarTypeAdapters handling
   * custom scalars.
   */
  @Override
  public Response<GetCurrencyAmountQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they go through the same BufferedSource path.
   */
  @Override
  public Response<GetCurrencyAmountQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which is enough because the fields read here are declared
   * only as String and Int.
   */
  @Override
  public Response<GetCurrencyAmountQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCurrencyAmountQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
   * carries the full query text rather than relying on the operation id alone.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * Lets uid be set at any point and checks it only in build(), so a builder that never got a uid
   * fails in build() through Utils.checkNotNull.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public GetCurrencyAmountQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetCurrencyAmountQuery(uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Keyed by the GraphQL variable name. It is transient, so Java serialization leaves it out,
     * and as a LinkedHashMap it keeps insertion order, though it only ever holds the one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
    }

    /**
     * Returns a read-only view, so callers cannot change the map this object keeps.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes uid under the same key that valueMap uses, so the serialized variables and the map
     * agree.
     */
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

  public static class Data implements Operation.Data {
    /**
     * Describes the single list field, with its arguments as a nested map. The kind/variableName
     * pair marks the _eq value as coming from the variable uid rather than being a literal, and
     * order_by is kept in string form. The false flag marks the list itself as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_user", "currency_user", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "uid")
              .build())
            .build())
          .build())
          .put("order_by", "[{currency_id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as given, without a copy, so the cached toString and hashCode below assume the list
     * does not change after construction.
     */
    final List<Currency_user> currency_user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Currency_user> currency_user) {
      this.currency_user = Utils.checkNotNull(currency_user, "currency_user == null");
    }

    public List<Currency_user> currency_user() {
      return this.currency_user;
    }

    /**
     * Writes the list back through the same ResponseField the mapper reads with. It casts each
     * item to Currency_user and delegates to that item's own marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], currency_user, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Currency_user) item).marshaller());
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
          + "currency_user=" + currency_user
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
        return this.currency_user.equals(that.currency_user);
      }
      return false;
    }

    /**
     * Computed once and then cached. The volatile flag is written after the value, so a thread
     * that sees the flag set also sees the hash, and two threads racing here compute the same
     * result. Example: an empty list has hashCode 1, so h becomes 1 * 1000003 = 1000003, then
     * 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currency_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Currency_user.Mapper currency_userFieldMapper = new Currency_user.Mapper();

      /**
       * Reads each list element as an object and hands it to the shared currency_userFieldMapper.
       * The resulting list goes to the Data constructor, which rejects null.
       */
      @Override
      public Data map(ResponseReader reader) {
        final List<Currency_user> currency_user = reader.readList($responseFields[0], new ResponseReader.ListReader<Currency_user>() {
          @Override
          public Currency_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Currency_user>() {
              @Override
              public Currency_user read(ResponseReader reader) {
                return currency_userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(currency_user);
      }
    }
  }

  public static class Currency_user {
    /**
     * The order of this array fixes the read order in Mapper and the write order in the
     * marshaller. __typename is required (false), while currency_id and amount are optional (true)
     * and may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currency_id", "currency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer because the field is optional; it holds null when the reply has no value.
     */
    final Integer currency_id;

    final Integer amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; currency_id and amount accept null to match their
     * optional fields.
     */
    public Currency_user(String __typename, Integer currency_id, Integer amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currency_id = currency_id;
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer currency_id() {
      return this.currency_id;
    }

    public Integer amount() {
      return this.amount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], currency_id);
          writer.writeInt($responseFields[2], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_user{"
          + "__typename=" + __typename + ", "
          + "currency_id=" + currency_id + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Currency_user) {
        Currency_user that = (Currency_user) o;
        // Compares the Integers null-safely: two nulls count as equal, while a null and a number
        // do not.
        return this.__typename.equals(that.__typename)
         && ((this.currency_id == null) ? (that.currency_id == null) : this.currency_id.equals(that.currency_id))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    /**
     * Folds in each field in turn by multiplying by 1000003 and then XORing in the field's hash,
     * using 0 for a null Integer. Example: with __typename hash t, currency_id null and amount 5,
     * the result is ((((1*1000003)^t)*1000003)^0)*1000003 ^ 5, in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (currency_id == null) ? 0 : currency_id.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Currency_user> {
      @Override
      public Currency_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer currency_id = reader.readInt($responseFields[1]);
        final Integer amount = reader.readInt($responseFields[2]);
        return new Currency_user(__typename, currency_id, amount);
      }
    }
  }
}
