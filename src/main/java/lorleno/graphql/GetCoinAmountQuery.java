/*
 * Defines a query with no variables that asks for the amount of each currency_user row whose
 * currency_id equals 1, plus the two-level model that holds the answer. Apollo sends
 * QUERY_DOCUMENT through composeRequestBody and decodes replies through the parse overloads, which
 * all reach SimpleOperationResponseParser. That parser calls Data.Mapper, which reads the list and
 * hands each element to one shared Currency_user.Mapper. The marshallers walk the same tree the
 * other way: Data writes the list and each Currency_user writes its own two fields. Both model
 * classes cache toString and hashCode after first use, which works because their fields are final.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetCoinAmountQuery implements Query<GetCoinAmountQuery.Data, GetCoinAmountQuery.Data, Operation.Variables> {
  /**
   * An opaque identifier kept beside QUERY_DOCUMENT; treat the two as a pair.
   */
  public static final String OPERATION_ID = "1da717ffe597c1da8a3b53fae5f59afac7598692db2d164d21e2bc8f8e812698";

  /**
   * The currency filter is a literal in the query text rather than a variable, so changing it
   * means editing this string and the argument map in Data.$responseFields together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCoinAmount {\n"
        + "  currency_user(where: {currency_id: {_eq: 1}}) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCoinAmount";
    }
  };

  private final Operation.Variables variables;

  /**
   * No arguments exist, so the shared empty variables object is used.
   */
  public GetCoinAmountQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
   * Data is both the parsed type and the wrapped type, so the data passes through unchanged.
   */
  @Override
  public GetCoinAmountQuery.Data wrapData(GetCoinAmountQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each new Data.Mapper creates its own Currency_user.Mapper, which it uses for every list
   * element.
   */
  @Override
  public ResponseFieldMapper<GetCoinAmountQuery.Data> responseFieldMapper() {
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
   * The other three parse overloads end here; ByteString input is first copied into an okio
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetCoinAmountQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCoinAmountQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCoinAmountQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCoinAmountQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query text and turns off automatic persisted queries; the three-argument
   * overload below lets the caller choose both.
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
   * The package-private constructor means outside code uses builder(); there are no variables to
   * set.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCoinAmountQuery build() {
      return new GetCoinAmountQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares currency_user as a required list (optional is false) and repeats its argument as
     * nested maps, where to currency_id to _eq to 1, mirroring the filter in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_user", "currency_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("currency_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", 1)
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; an empty list is allowed and means no row
     * matched.
     */
    final List<Currency_user> currency_user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Currency_user> currency_user) {
      // A response without the required list fails here at mapping time, not later when a caller
      // reads the field.
      this.currency_user = Utils.checkNotNull(currency_user, "currency_user == null");
    }

    public List<Currency_user> currency_user() {
      return this.currency_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter gets the raw list and casts each item back to Currency_user to obtain
          // its marshaller, so the list may hold only Currency_user objects.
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
        // No null check is needed because the constructor forbids a null list; List equality
        // compares the elements in order.
        return this.currency_user.equals(that.currency_user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With an empty list, whose hash is 1 under the List contract, the result is 1000003 ^ 1 =
      // 1000002.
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
      /**
       * One mapper serves every element; it keeps no state between calls.
       */
      final Currency_user.Mapper currency_userFieldMapper = new Currency_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element, and readObject hands that element's
        // nested reader to the shared mapper.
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
     * __typename is required (optional false) and amount optional (true); the order of this array
     * fixes the indexes that marshaller and Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed, so a null amount from the server stays null instead of turning into 0.
     */
    final Integer amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Currency_user(String __typename, Integer amount) {
      // A missing __typename fails here; amount is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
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
          writer.writeInt($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_user{"
          + "__typename=" + __typename + ", "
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
        // __typename is compared directly because the constructor ensures it is not null; amount
        // is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes (1000003 ^ typenameHash) * 1000003 ^ amountHash with wrapping int overflow; a
      // null amount contributes 0 to the last step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        // Reads the fields by the same indexes the marshaller writes them with.
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        return new Currency_user(__typename, amount);
      }
    }
  }
}
