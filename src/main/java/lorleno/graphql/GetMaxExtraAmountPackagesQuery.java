/*
 * Defines a GraphQL query with no parameters for active currency packages with a non-null
 * extra_amount. Through distinct_on, it keeps one package per channel, the one with the largest
 * extra_amount. It carries Operation.EMPTY_VARIABLES, so no variable values reach the request
 * body. The parse overloads pass the response to SimpleOperationResponseParser, which runs
 * Data.Mapper over the currency_packages array and Currency_package.Mapper on each element. Data
 * and Currency_package are immutable holders whose marshallers write back in the order their
 * $responseFields arrays define.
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

public final class GetMaxExtraAmountPackagesQuery implements Query<GetMaxExtraAmountPackagesQuery.Data, GetMaxExtraAmountPackagesQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); it belongs to this exact query text.
   */
  public static final String OPERATION_ID = "5c384612421d685bd666060ba313036e4faecb7a3831a5303af58460651bb2ca";

  /**
   * distinct_on keeps the first row of each channel under order_by, which is why extra_amount is
   * sorted descending after channel. Example: rows (A,5), (A,20), (B,3) give (A,20), (B,3).
   * desc_nulls_last would put null amounts after real ones, though the where clause already
   * removes them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMaxExtraAmountPackages {\n"
        + "  currency_packages(where: {active: {_eq: true}, extra_amount: {_is_null: false}}, order_by: [{channel: asc, extra_amount: desc_nulls_last}], distinct_on: [channel]) {\n"
        + "    __typename\n"
        + "    channel\n"
        + "    extra_amount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetMaxExtraAmountPackages";
    }
  };

  private final Operation.Variables variables;

  public GetMaxExtraAmountPackagesQuery() {
    // The query declares no arguments, so the shared empty Variables instance is used.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMaxExtraAmountPackagesQuery.Data> responseFieldMapper() {
    return new GetMaxExtraAmountPackagesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetMaxExtraAmountPackagesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMaxExtraAmountPackagesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the ByteString overloads go through the
    // streaming parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMaxExtraAmountPackagesQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Overloads without adapters delegate with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMaxExtraAmountPackagesQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload called with false and true for its two flags;
    // composeRequestBody() below does the same with the default adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean useCaches,
      boolean enablePersistedQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        useCaches,
        enablePersistedQueries,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetMaxExtraAmountPackagesQuery.Data wrapData(
      GetMaxExtraAmountPackagesQuery.Data data) {
    // Data is both the raw and the wrapped type here, so nothing needs wrapping.
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * There is nothing to set, so build() just returns a new query.
     */
    public GetMaxExtraAmountPackagesQuery build() {
      return new GetMaxExtraAmountPackagesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Arguments are recorded literally: the conditions as the strings "true" and "false", and
     * order_by and distinct_on as text. With no variable references, this field's arguments are
     * identical on every request.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_packages", "currency_packages", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("active", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
          .put("extra_amount", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_is_null", "false")
          .build())
        .build())
        .put("order_by", "[{channel=asc, extra_amount=desc_nulls_last}]")
        .put("distinct_on", "[channel]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Currency_package> currency_packages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Currency_package> currency_packages) {
      // A null list is rejected here; an empty list, meaning no matching packages, is accepted.
      this.currency_packages = Utils.checkNotNull(currency_packages, "currency_packages == null");
    }

    public List<Currency_package> currency_packages() {
      return this.currency_packages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element in list order through that element's own Currency_package
          // marshaller.
          writer.writeList($responseFields[0], currency_packages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Currency_package $item : (List<Currency_package>) items) {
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
          + "currency_packages=" + currency_packages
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
        return this.currency_packages.equals(that.currency_packages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then cached. Example: for an empty list, List.hashCode() is
      // 1, so h = (1 * 1000003) ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= currency_packages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element, because it holds no state.
       */
      final Currency_package.Mapper currency_packageFieldMapper = new Currency_package.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the JSON array and hands each element's nested reader to the element
        // mapper, so the result keeps the response order, which is channel ascending.
        final List<Currency_package> currency_packages = reader.readList($responseFields[0], new ResponseReader.ListReader<Currency_package>() {
          @Override
          public Currency_package read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Currency_package>() {
              @Override
              public Currency_package read(ResponseReader reader) {
                return currency_packageFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(currency_packages);
      }
    }
  }

  public static class Currency_package {
    /**
     * Code elsewhere reads these by index: 0 to 2 are __typename, channel and extra_amount. Only
     * extra_amount is marked optional, which is why it is a boxed Integer handled null-safely
     * below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("extra_amount", "extra_amount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String channel;

    final Integer extra_amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Currency_package(String __typename, String channel, Integer extra_amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = Utils.checkNotNull(channel, "channel == null");
      // extra_amount may be null, unlike the two strings checked above.
      this.extra_amount = extra_amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String channel() {
      return this.channel;
    }

    public Integer extra_amount() {
      return this.extra_amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], channel);
          // writeInt receives the boxed Integer, so a null extra_amount is passed on as null.
          writer.writeInt($responseFields[2], extra_amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_package{"
          + "__typename=" + __typename + ", "
          + "channel=" + channel + ", "
          + "extra_amount=" + extra_amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Currency_package) {
        Currency_package that = (Currency_package) o;
        return this.__typename.equals(that.__typename)
         && this.channel.equals(that.channel)
         && ((this.extra_amount == null) ? (that.extra_amount == null) : this.extra_amount.equals(that.extra_amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h becomes ((1 * 1000003 ^ t) * 1000003 ^ c) * 1000003 ^ e, where t and c are the string
      // hashes and e is 0 when extra_amount is null; int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= channel.hashCode();
        h *= 1000003;
        h ^= (extra_amount == null) ? 0 : extra_amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Currency_package> {
      @Override
      public Currency_package map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String channel = reader.readString($responseFields[1]);
        // Kept as an Integer rather than unboxed, because the optional field may come back null.
        final Integer extra_amount = reader.readInt($responseFields[2]);
        return new Currency_package(__typename, channel, extra_amount);
      }
    }
  }
}
