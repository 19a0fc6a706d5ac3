/*
 * Describes a GraphQL query with no variables that reads back one JSON field,
 * store_items_with_currecies, as a String. Its variables are always the library's shared empty set
 * and its Builder carries no state, so every instance sends the same request. composeRequestBody
 * passes the document and operation id to the Apollo composer. parse feeds a response through
 * Data.Mapper into an immutable Data that caches its string form and hash code.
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

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * The third type argument is plain Operation.Variables because there is nothing to pass.
 */
public final class GetStoreItemsQuery implements Query<GetStoreItemsQuery.Data, GetStoreItemsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "3d20ea64a54b988b25279c8a56a154036b9d3b789e966dd327fdcf6d5cd96723";

  /**
   * Declares no variables, in line with the empty variables returned by variables().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetStoreItems {\n"
        + "  store_items_with_currecies\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStoreItems";
    }
  };

  /**
   * Shared library instance meaning no variables; every instance returns this same static object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStoreItemsQuery.Data> responseFieldMapper() {
    // Mapper has no fields, so a new one per call holds no state between responses.
    return new GetStoreItemsQuery.Data.Mapper();
  }

  public static GetStoreItemsQuery.Builder builder() {
    return new GetStoreItemsQuery.Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetStoreItemsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the response with this query's mapper; the adapters decide how the JSON custom field
    // is converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetStoreItemsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer and reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<GetStoreItemsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetStoreItemsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Uses flags false and true with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean runtimeCachePersistingEnabled,
      boolean serverCachePersistingEnabled, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, runtimeCachePersistingEnabled, serverCachePersistingEnabled, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetStoreItemsQuery.Data wrapData(GetStoreItemsQuery.Data data) {
    // Data is already the result type, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The null argument map reflects a field with no arguments; true marks it as nullable and
     * CustomType.JSON selects its adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("store_items_with_currecies", "store_items_with_currecies", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is optional.
     */
    final String store_items_with_currecies;

    /**
     * Computed on the first toString call; volatile so other threads see it once written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so a hash of zero is still cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String store_items_with_currecies) {
      this.store_items_with_currecies = store_items_with_currecies;
    }

    public String store_items_with_currecies() {
      return this.store_items_with_currecies;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Uses the same field definition as Mapper, so writing and reading agree on name and
          // type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], store_items_with_currecies);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("store_items_with_currecies=").append(store_items_with_currecies);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetStoreItemsQuery.Data) {
        GetStoreItemsQuery.Data that = (GetStoreItemsQuery.Data) o;
        // Equal when both values are null or when String.equals holds.
        return ((this.store_items_with_currecies == null) ? (that.store_items_with_currecies == null) : this.store_items_with_currecies.equals(that.store_items_with_currecies));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For a null field the result is 1000003; otherwise 1000003 XORed with the String's hash.
        h *= 1000003;
        h ^= (store_items_with_currecies == null) ? 0 : store_items_with_currecies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetStoreItemsQuery.Data> {
      @Override
      public GetStoreItemsQuery.Data map(ResponseReader reader) {
        // Reads the only declared field through the JSON adapter.
        final String store_items_with_currecies = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new GetStoreItemsQuery.Data(store_items_with_currecies);
      }
    }
  }

  public static final class Builder {
    Builder() {
    }

    public GetStoreItemsQuery build() {
      // With no fields to set, every call returns an equivalent query.
      return new GetStoreItemsQuery();
    }
  }
}
