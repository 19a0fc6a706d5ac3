/*
 * Defines the DepositCoins GraphQL mutation. It sends an integer product id and a payment detail
 * string, and reads back one deposit_coin value of the JSON custom type as a String. Callers
 * create it with the constructor or Builder, and the transport then pulls the query text,
 * Variables and composed request body from it. Incoming bytes go through the parse overloads into
 * SimpleOperationResponseParser, which calls Data.Mapper to build an immutable Data. The productId
 * and paymentDetail values flow unchanged from the constructor into Variables, then into both the
 * valueMap view and the marshaller.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class DepositCoinsMutation implements Mutation<DepositCoinsMutation.Data, DepositCoinsMutation.Data, DepositCoinsMutation.Variables> {
  /**
   * Constant identifier handed back by operationId(). It is not derived from QUERY_DOCUMENT, so
   * changing the document text does not change it.
   */
  public static final String OPERATION_ID = "39e41f180e1d59e1946781864c6c7a6b1236ec5dc21c44be282d1ce3ca5e6530";

  /**
   * Both variables are declared non-null in the document. Only paymentDetail needs a runtime
   * check, because productId is a primitive int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DepositCoins($productId: Int!, $paymentDetail: String!) {\n"
        + "  deposit_coin(product_id: $productId, payment_detail: $paymentDetail)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DepositCoins";
    }
  };

  private final DepositCoinsMutation.Variables variables;

  /**
   * productId is a primitive, so it cannot be null and is not checked. Only paymentDetail is
   * guarded.
   */
  public DepositCoinsMutation(int productId, String paymentDetail) {
    Utils.checkNotNull(paymentDetail, "paymentDetail == null");
    variables = new DepositCoinsMutation.Variables(productId, paymentDetail);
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
  public DepositCoinsMutation.Data wrapData(DepositCoinsMutation.Data data) {
    // Identity, because Data serves as both the raw and the wrapped data type of this mutation.
    return data;
  }

  @Override
  public DepositCoinsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DepositCoinsMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DepositCoinsMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DepositCoinsMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer and reuses the BufferedSource path, so every parse
    // overload ends in SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DepositCoinsMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DepositCoinsMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted queries, with the full query text included in the
    // body.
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

  public static final class Builder {
    /**
     * productId is an int and defaults to 0. build() does not check it, so a builder whose
     * productId setter was never called sends product id 0.
     */
    private int productId;

    private String paymentDetail;

    Builder() {
    }

    public Builder productId(int productId) {
      this.productId = productId;
      return this;
    }

    public Builder paymentDetail(String paymentDetail) {
      this.paymentDetail = paymentDetail;
      return this;
    }

    /**
     * Only paymentDetail is validated. A missing paymentDetail fails here rather than when the
     * request is composed.
     */
    public DepositCoinsMutation build() {
      Utils.checkNotNull(paymentDetail, "paymentDetail == null");
      return new DepositCoinsMutation(productId, paymentDetail);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int productId;

    private final String paymentDetail;

    /**
     * Filled once in the constructor in declaration order, which LinkedHashMap preserves.
     * productId is stored as a boxed Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int productId, String paymentDetail) {
      this.productId = productId;
      this.paymentDetail = paymentDetail;
      this.valueMap.put("productId", productId);
      this.valueMap.put("paymentDetail", paymentDetail);
    }

    public int productId() {
      return productId;
    }

    public String paymentDetail() {
      return paymentDetail;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add, remove or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both variables are built-in scalars, so they are written with writeInt and writeString
          // rather than through a custom type adapter.
          writer.writeInt("productId", productId);
          writer.writeString("paymentDetail", paymentDetail);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * deposit_coin is a nullable field of CustomType.JSON, and its two arguments are bound to the
     * productId and paymentDetail variables. The marshaller and Mapper both index this array at 0
     * and cast the entry to CustomTypeField, which works because forCustomType builds that field
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("deposit_coin", "deposit_coin", new UnmodifiableMapBuilder<String, Object>(2)
          .put("product_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "productId")
          .build())
          .put("payment_detail", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "paymentDetail")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String deposit_coin;

    /**
     * These three caches are transient and volatile, and they depend only on the final
     * deposit_coin, so a race between threads writes identical values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String deposit_coin) {
      this.deposit_coin = deposit_coin;
    }

    public String deposit_coin() {
      return this.deposit_coin;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the JSON custom type, so the adapter for that type
          // decides how the String is serialized.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], deposit_coin);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. A null deposit_coin prints as "Data{deposit_coin=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "deposit_coin=" + deposit_coin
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
        return ((this.deposit_coin == null) ? (that.deposit_coin == null) : this.deposit_coin.equals(that.deposit_coin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so any thread that reads the flag as
      // true also reads a finished hash. A null value gives 1 × 1000003 = 1000003. Otherwise the
      // result is 1000003 XOR the String's hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deposit_coin == null) ? 0 : deposit_coin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readCustomType returns whatever the JSON adapter produced. The String cast throws
        // ClassCastException if that adapter returns anything other than a String.
        final String deposit_coin = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(deposit_coin);
      }
    }
  }
}
