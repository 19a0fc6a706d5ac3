/*
 * Describes a GraphQL query without variables that fetches the gift_summary rows ordered by
 * gift_id ascending, and maps the JSON response into immutable Data and Gift_summary objects. The
 * query object always uses Operation.EMPTY_VARIABLES, so the request body carries no variable
 * values. parse passes the response to SimpleOperationResponseParser, which runs Data.Mapper over
 * the root and Gift_summary.Mapper over each list element. The marshaller methods write the same
 * tree back out in $responseFields order, and every Gift_summary field except __typename is
 * optional and may be null.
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

import lorleno.graphql.type.CustomType;

public final class GetGiftSummaryQuery implements Query<GetGiftSummaryQuery.Data, GetGiftSummaryQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a literal, so it does not follow edits to
   * QUERY_DOCUMENT on its own.
   */
  public static final String OPERATION_ID = "1c5ea80028f70b82047ac573c9b9248507cccbf733925c4eef07af0157a688fd";

  /**
   * Minified once at class load. The selected fields must match Gift_summary.$responseFields,
   * because the mapper reads by those descriptors and not by this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetGiftSummary {\n"
        + "  gift_summary(order_by: [{gift_id: asc}]) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    image_url\n"
        + "    gift_id\n"
        + "    exchange_rate\n"
        + "    amount\n"
        + "    value\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGiftSummary";
    }
  };

  private final Operation.Variables variables;

  /**
   * No arguments are needed because the query declares no variables; the static EMPTY_VARIABLES
   * instance is reused instead of building one per query.
   */
  public GetGiftSummaryQuery() {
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
   * Data is both the parsed and the exposed type, so it is returned unchanged.
   */
  @Override
  public GetGiftSummaryQuery.Data wrapData(GetGiftSummaryQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper, and with it a new Gift_summary.Mapper, is created on every call.
   */
  @Override
  public ResponseFieldMapper<GetGiftSummaryQuery.Data> responseFieldMapper() {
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
   * Every parse overload converges here. The ByteString forms wrap their bytes in a Buffer, and
   * the short forms use ScalarTypeAdapters.DEFAULT, which decides how exchange_rate and value,
   * both NUMERIC, become Double.
   */
  @Override
  public Response<GetGiftSummaryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftSummaryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftSummaryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetGiftSummaryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The short forms send the query document and pass false for automatic persisted queries; only
   * the three-argument overload lets callers change those flags.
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
   * Has nothing to configure; build() gives the same result as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetGiftSummaryQuery build() {
      return new GetGiftSummaryQuery();
    }
  }

  /**
   * Root of the response. The gift_summary list is required both by its descriptor (false) and by
   * the constructor's null check.
   */
  public static class Data implements Operation.Data {
    /**
     * Records the order_by argument exactly as it appears in QUERY_DOCUMENT; it holds no variable
     * reference because the query takes none.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("gift_summary", "gift_summary", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{gift_id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Gift_summary> gift_summary;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Gift_summary> gift_summary) {
      this.gift_summary = Utils.checkNotNull(gift_summary, "gift_summary == null");
    }

    public List<Gift_summary> gift_summary() {
      return this.gift_summary;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, in list order, mirroring how
          // Mapper reads them.
          writer.writeList($responseFields[0], gift_summary, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Gift_summary) item).marshaller());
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
          + "gift_summary=" + gift_summary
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
        return this.gift_summary.equals(that.gift_summary);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after first use. The volatile flag is written after the value, so no thread reads
      // the flag as set before the hash is stored. For an empty list, whose hash is 1, the result
      // is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gift_summary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every element of the list instead of being created per row.
       */
      final Gift_summary.Mapper gift_summaryFieldMapper = new Gift_summary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the array element by element with the shared mapper, so the list keeps the
        // server's gift_id ascending order.
        final List<Gift_summary> gift_summary = reader.readList($responseFields[0], new ResponseReader.ListReader<Gift_summary>() {
          @Override
          public Gift_summary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Gift_summary>() {
              @Override
              public Gift_summary read(ResponseReader reader) {
                return gift_summaryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(gift_summary);
      }
    }
  }

  /**
   * One summary row. The numeric fields are boxed (Integer, Double) because their descriptors mark
   * them optional, so each can hold null; only __typename is checked in the constructor.
   */
  public static class Gift_summary {
    /**
     * marshaller() and Mapper both rely on this index order. The two NUMERIC fields are read and
     * written through the scalar adapters, not as plain numbers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gift_id", "gift_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("exchange_rate", "exchange_rate", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    final Integer gift_id;

    final Double exchange_rate;

    final Integer amount;

    final Double value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Gift_summary(String __typename, String name, String image_url, Integer gift_id, Double exchange_rate, Integer amount, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.image_url = image_url;
      this.gift_id = gift_id;
      this.exchange_rate = exchange_rate;
      this.amount = amount;
      this.value = value;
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

    public Integer gift_id() {
      return this.gift_id;
    }

    public Double exchange_rate() {
      return this.exchange_rate;
    }

    public Integer amount() {
      return this.amount;
    }

    public Double value() {
      return this.value;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
          // gift_id and amount are boxed Integers and are handed to writeInt as they are, null
          // included.
          writer.writeInt($responseFields[3], gift_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], exchange_rate);
          writer.writeInt($responseFields[5], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gift_summary{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "gift_id=" + gift_id + ", "
          + "exchange_rate=" + exchange_rate + ", "
          + "amount=" + amount + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gift_summary) {
        Gift_summary that = (Gift_summary) o;
        // Compares every field with nulls handled: two rows are equal only when each nullable
        // field is null on both sides or equal by equals.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.gift_id == null) ? (that.gift_id == null) : this.gift_id.equals(that.gift_id))
         && ((this.exchange_rate == null) ? (that.exchange_rate == null) : this.exchange_rate.equals(that.exchange_rate))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field's hash in equals order, with 0 standing for
      // null. With every optional field null, h = (1000003 ^ hash(__typename)) multiplied by
      // 1000003 six more times, so only __typename affects the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (gift_id == null) ? 0 : gift_id.hashCode();
        h *= 1000003;
        h ^= (exchange_rate == null) ? 0 : exchange_rate.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so nothing is carried from one row to the next.
     */
    public static final class Mapper implements ResponseFieldMapper<Gift_summary> {
      @Override
      public Gift_summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        // Kept boxed so that a null gift_id or amount reaches the constructor without being
        // unboxed.
        final Integer gift_id = reader.readInt($responseFields[3]);
        // readCustomType returns whatever the NUMERIC adapter produces, and it is assigned here as
        // a Double.
        final Double exchange_rate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer amount = reader.readInt($responseFields[5]);
        final Double value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new Gift_summary(__typename, name, image_url, gift_id, exchange_rate, amount, value);
      }
    }
  }
}
