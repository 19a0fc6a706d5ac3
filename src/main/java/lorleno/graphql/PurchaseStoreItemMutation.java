/*
 * Describes one GraphQL mutation that sends an item id and an amount and reads back a single JSON
 * scalar result. A caller builds an instance through the constructor or the Builder, and both ints
 * are stored in Variables. The Apollo runtime then asks for the minified document, the name and
 * the variables to compose a request body. It passes the reply to parse, which runs Data.Mapper
 * over the field described in Data.$responseFields. Data.marshaller writes from that same array,
 * so reading and writing share one field description.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class PurchaseStoreItemMutation implements Mutation<PurchaseStoreItemMutation.Data, PurchaseStoreItemMutation.Data, PurchaseStoreItemMutation.Variables> {
  public static final String OPERATION_ID = "a4d157ee42345592068c7fcd2ad4f24f450dfe8c8527e2da0af76fda921c56b9";

  /**
   * The minifier runs once when the class loads, so every request reuses the same compacted text.
   * Both declared variables are non-null Int, and their names must match the keys that Variables
   * writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PurchaseStoreItem($id: Int!, $amount: Int!) {\n"
        + "  purchase_store_item(id: $id, amount: $amount)\n"
        + "}"
  );

  /**
   * A single shared instance, so every mutation of this type reports the same name as the one
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PurchaseStoreItem";
    }
  };

  private final PurchaseStoreItemMutation.Variables variables;

  public PurchaseStoreItemMutation(int id, int amount) {
    variables = new PurchaseStoreItemMutation.Variables(id, amount);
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
   * The data type and the wrapped type are both Data, so the value is returned unchanged.
   */
  @Override
  public PurchaseStoreItemMutation.Data wrapData(PurchaseStoreItemMutation.Data data) {
    return data;
  }

  @Override
  public PurchaseStoreItemMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PurchaseStoreItemMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper, which parse uses to turn the reply's fields into a Data.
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
  public Response<PurchaseStoreItemMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseStoreItemMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so the ByteString overloads end in the same
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseStoreItemMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so the JSON custom field is decoded by whatever
    // adapter that default set supplies.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PurchaseStoreItemMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the
    // full query text.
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
   * Unset fields keep the int default of 0. Calling build() with no setters creates a mutation
   * with id 0 and amount 0, and nothing here rejects that.
   */
  public static final class Builder {
    private int id;

    private int amount;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public PurchaseStoreItemMutation build() {
      return new PurchaseStoreItemMutation(id, amount);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final int amount;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists id before amount. The map only
     * mirrors the two final fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, int amount) {
      this.id = id;
      this.amount = amount;
      this.valueMap.put("id", id);
      this.valueMap.put("amount", amount);
    }

    public int id() {
      return id;
    }

    public int amount() {
      return amount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so a put through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two names and values as valueMap, in the same order. The names must match
      // $id and $amount in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("id", id);
          writer.writeInt("amount", amount);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field description: both the response key and the field name are purchase_store_item. Its
     * arguments bind to the id and amount variables, the true flag marks it optional, and it is
     * decoded as CustomType.JSON.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("purchase_store_item", "purchase_store_item", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("amount", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "amount")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null because the field is optional; equals, hashCode and toString all handle that
     * case.
     */
    final String purchase_store_item;

    /**
     * Cached results for toString and hashCode. They are volatile so a value stored by one thread
     * is seen by others; two threads may each compute it once, and they get the same value because
     * the field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String purchase_store_item) {
      this.purchase_store_item = purchase_store_item;
    }

    public String purchase_store_item() {
      return this.purchase_store_item;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast matches the custom-type field declared at $responseFields[0].
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], purchase_store_item);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. For a result of ok, the text is
      // Data{purchase_store_item=ok}.
      if ($toString == null) {
        $toString = "Data{"
          + "purchase_store_item=" + purchase_store_item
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
        // Null-safe comparison, so two Data objects whose results are both null are equal.
        return ((this.purchase_store_item == null) ? (that.purchase_store_item == null) : this.purchase_store_item.equals(that.purchase_store_item));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field's hash, so a null result
        // hashes to exactly 1000003. The flag is written after $hashCode, so a thread that sees
        // the flag as true also sees the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= (purchase_store_item == null) ? 0 : purchase_store_item.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readCustomType uses the scalar adapters passed to parse. The String cast requires the
        // adapter for CustomType.JSON to produce a String; any other type throws
        // ClassCastException here.
        final String purchase_store_item = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(purchase_store_item);
      }
    }
  }
}
