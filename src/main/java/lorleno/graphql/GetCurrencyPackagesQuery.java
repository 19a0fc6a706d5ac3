/*
 * Describes a GraphQL query that fetches the currency packages for one channel, sorted by
 * ascending amount, and turns the JSON response into immutable Java objects. A caller builds the
 * query with a non-null channel, which is stored in Variables and written into the request body
 * alongside the minified query text. The response is parsed by handing this query to
 * SimpleOperationResponseParser, which calls Data.Mapper, which in turn calls
 * Currency_package.Mapper once per list element. Each response class keeps a static
 * $responseFields array whose positions are shared by its mapper, its marshaller and its typed
 * casts, so all three must follow the same order.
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

import lorleno.graphql.type.CustomType;

public final class GetCurrencyPackagesQuery implements Query<GetCurrencyPackagesQuery.Data, GetCurrencyPackagesQuery.Data, GetCurrencyPackagesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), which OperationRequestBodyComposer can place in
   * the request body when persisted queries are used.
   */
  public static final String OPERATION_ID = "be2c25e3f7bee87cb13bdd9818acf99c841a51fc1274dbf18ef90077d84c882c";

  /**
   * Minified once when the class loads; $channel is the only variable and must be a non-null
   * String, and the order_by clause is what gives the returned list its ascending-amount order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCurrencyPackages($channel: String!) {\n"
        + "  currency_packages(where: {channel: {_eq: $channel}}, order_by: [{amount: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    amount\n"
        + "    description\n"
        + "    product_id\n"
        + "    promotion\n"
        + "    price\n"
        + "    image_url\n"
        + "    channel\n"
        + "    extra_amount\n"
        + "    is_hot\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrencyPackages";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query instance can be reused for
   * repeated requests.
   */
  private final GetCurrencyPackagesQuery.Variables variables;

  /**
   * Fails fast on a null channel before Variables is built, matching the String! declaration in
   * the query text.
   */
  public GetCurrencyPackagesQuery(String channel) {
    Utils.checkNotNull(channel, "channel == null");
    variables = new GetCurrencyPackagesQuery.Variables(channel);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCurrencyPackagesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCurrencyPackagesQuery.Data> responseFieldMapper() {
    // A new mapper on each call; SimpleOperationResponseParser uses it to turn the response's data
    // object into Data.
    return new GetCurrencyPackagesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetCurrencyPackagesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON envelope and uses
    // responseFieldMapper() for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCurrencyPackagesQuery.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCurrencyPackagesQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so only the default handling of custom scalars
    // such as NUMERIC applies.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCurrencyPackagesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body carries the full query
    // text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetCurrencyPackagesQuery.Data wrapData(GetCurrencyPackagesQuery.Data data) {
    // Data is already the result type, so it is returned unwrapped.
    return data;
  }

  /**
   * Alternative to the constructor; channel may be set any number of times, and the last value
   * wins.
   */
  public static final class Builder {
    private String channel;

    Builder() {
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public GetCurrencyPackagesQuery build() {
      // channel starts out null, so build() fails if channel(...) was never called.
      Utils.checkNotNull(channel, "channel == null");
      return new GetCurrencyPackagesQuery(channel);
    }
  }

  /**
   * Exposes the single $channel value through channel(), valueMap() and marshaller(); all three
   * read the value set in the constructor, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps entries in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String channel;

    Variables(String channel) {
      this.channel = channel;
      this.valueMap.put("channel", channel);
    }

    public String channel() {
      return channel;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or change entries behind the typed field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same name as $channel in QUERY_DOCUMENT, which is how the value is
          // bound to that variable.
          writer.writeString("channel", channel);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors the where and order_by of QUERY_DOCUMENT; the channel argument is
     * recorded as a reference to the variable named channel rather than a literal, so it resolves
     * to whatever Variables holds. The false flag marks the list itself as non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("currency_packages", "currency_packages", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("channel", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "channel")
            .build())
          .build())
        .build())
        .put("order_by", "[{amount=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Currency_package> currency_packages;

    /**
     * The cached string and hash can be computed lazily because every field is final and the list
     * reference is never replaced.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Currency_package> currency_packages) {
      // The list is non-null in the schema, so a missing list is rejected here; an empty list is
      // accepted.
      this.currency_packages = Utils.checkNotNull(currency_packages, "currency_packages == null");
    }

    public List<Currency_package> currency_packages() {
      return this.currency_packages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each package is written back through its own marshaller, giving the same JSON shape
          // that Mapper reads.
          writer.writeList($responseFields[0], currency_packages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List; the cast holds because it is only
              // ever given currency_packages.
              for (Currency_package item : (List<Currency_package>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the result is identical, so the race only costs
      // repeated work.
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
        // Delegates to List.equals, which compares the packages pairwise, in order, using
        // Currency_package.equals.
        return this.currency_packages.equals(that.currency_packages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR with 1000003; for an empty list, whose hash is 1, the result is 1000003
      // ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= currency_packages.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees the flag set also
        // sees the stored hash.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final Currency_package.Mapper currency_packageFieldMapper = new Currency_package.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as an object
        // and mapped by currency_packageFieldMapper, so the list keeps the server's order.
        final List<Currency_package> currency_packages = reader.readList($responseFields[0], new ResponseReader.ListReader<Currency_package>() {
          @Override
          public Currency_package read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Currency_package>() {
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

  /**
   * One row of the response; index i of $responseFields is read by Mapper, written by marshaller()
   * and cast in both places, so reordering the array breaks all three.
   */
  public static class Currency_package {
    /**
     * The boolean in each entry marks nullability; only description and extra_amount are nullable,
     * which is why they are the only reference fields left unchecked in the constructor and
     * null-guarded in equals and hashCode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("product_id", "product_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("promotion", "promotion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("price", "price", null, false, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channel", "channel", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("extra_amount", "extra_amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_hot", "is_hot", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final int amount;

    final String description;

    final int product_id;

    final boolean promotion;

    /**
     * Comes from the NUMERIC custom scalar; Mapper casts the adapter's output to Double.
     */
    final Double price;

    final String image_url;

    final String channel;

    /**
     * Boxed because the schema allows null here, unlike the primitive int fields.
     */
    final Integer extra_amount;

    final boolean is_hot;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Currency_package(String __typename, int id, int amount,
        String description, int product_id, boolean promotion, Double price,
        String image_url, String channel, Integer extra_amount,
        boolean is_hot) {
      // Non-null schema fields are checked here, so a response missing one of them fails at
      // construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.amount = amount;
      this.description = description;
      this.product_id = product_id;
      this.promotion = promotion;
      this.price = Utils.checkNotNull(price, "price == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.channel = Utils.checkNotNull(channel, "channel == null");
      this.extra_amount = extra_amount;
      this.is_hot = is_hot;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int amount() {
      return this.amount;
    }

    public String description() {
      return this.description;
    }

    public int product_id() {
      return this.product_id;
    }

    public boolean promotion() {
      return this.promotion;
    }

    public Double price() {
      return this.price;
    }

    public String image_url() {
      return this.image_url;
    }

    public String channel() {
      return this.channel;
    }

    public Integer extra_amount() {
      return this.extra_amount;
    }

    public boolean is_hot() {
      return this.is_hot;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], amount);
          writer.writeString($responseFields[3], description);
          writer.writeInt($responseFields[4], product_id);
          writer.writeBoolean($responseFields[5], promotion);
          // The cast is valid because index 6 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], price);
          writer.writeString($responseFields[7], image_url);
          writer.writeString($responseFields[8], channel);
          // extra_amount is passed as a boxed Integer, so a null value reaches the writer
          // unchanged.
          writer.writeInt($responseFields[9], extra_amount);
          writer.writeBoolean($responseFields[10], is_hot);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Currency_package{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "amount=" + amount + ", "
          + "description=" + description + ", "
          + "product_id=" + product_id + ", "
          + "promotion=" + promotion + ", "
          + "price=" + price + ", "
          + "image_url=" + image_url + ", "
          + "channel=" + channel + ", "
          + "extra_amount=" + extra_amount + ", "
          + "is_hot=" + is_hot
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
        // Nullable fields use a null-safe comparison; price uses Double.equals, so NaN equals NaN
        // while 0.0 and -0.0 differ.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.amount == that.amount
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.product_id == that.product_id
         && this.promotion == that.promotion
         && this.price.equals(that.price)
         && this.image_url.equals(that.image_url)
         && this.channel.equals(that.channel)
         && ((this.extra_amount == null) ? (that.extra_amount == null) : this.extra_amount.equals(that.extra_amount))
         && this.is_hot == that.is_hot;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ field; booleans hash to 1231 (true) or 1237
      // (false), and nulls contribute 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= amount;
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= product_id;
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(promotion).hashCode();
        h$ *= 1000003;
        h$ ^= price.hashCode();
        h$ *= 1000003;
        h$ ^= image_url.hashCode();
        h$ *= 1000003;
        h$ ^= channel.hashCode();
        h$ *= 1000003;
        h$ ^= (extra_amount == null) ? 0 : extra_amount.hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(is_hot).hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Currency_package> {
      @Override
      public Currency_package map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer that is unboxed here; these fields are declared non-null
        // in $responseFields.
        final int id = reader.readInt($responseFields[1]);
        final int amount = reader.readInt($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final int product_id = reader.readInt($responseFields[4]);
        final boolean promotion = reader.readBoolean($responseFields[5]);
        // The NUMERIC adapter in the ScalarTypeAdapters passed to parse must return a Double,
        // otherwise this cast throws ClassCastException.
        final Double price = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String image_url = reader.readString($responseFields[7]);
        final String channel = reader.readString($responseFields[8]);
        // Kept boxed so a null from the response is preserved.
        final Integer extra_amount = reader.readInt($responseFields[9]);
        final boolean is_hot = reader.readBoolean($responseFields[10]);
        return new Currency_package(__typename, id, amount, description, product_id, promotion, price, image_url, channel, extra_amount, is_hot);
      }
    }
  }
}
