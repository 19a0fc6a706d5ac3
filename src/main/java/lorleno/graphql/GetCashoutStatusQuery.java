/*
 * Builds a GraphQL query with no variables that fetches my_cashout_status as one optional JSON
 * custom scalar, and maps the reply into a Data holding it as a String. Apollo's request composer
 * reads the query text, operationId and EMPTY_VARIABLES from this object. parse passes the reader
 * to Data.Mapper, which reads the only field through the JSON adapter. Data caches toString and
 * hashCode after first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetCashoutStatusQuery implements Query<GetCashoutStatusQuery.Data, GetCashoutStatusQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "13df08509c22472c2f4958274572548ba8ed664c5de2edf3a6c12a139de590f7";

  /**
   * No arguments and no sub-selection: my_cashout_status is a scalar, so the whole value comes
   * back as one field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getCashoutStatus {\n"
        + "  my_cashout_status\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCashoutStatus";
    }
  };

  /**
   * The shared empty variables object, so the request never carries variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public GetCashoutStatusQuery() {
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
  public ResponseFieldMapper<GetCashoutStatusQuery.Data> responseFieldMapper() {
    return new GetCashoutStatusQuery.Data.Mapper();
  }

  /**
   * build() has nothing to configure and just returns a new instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetCashoutStatusQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. ByteString input is wrapped in an okio Buffer, and
    // ScalarTypeAdapters.DEFAULT is used when no adapters are given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GetCashoutStatusQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetCashoutStatusQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetCashoutStatusQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted query, and the query text is included in the body.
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
  public GetCashoutStatusQuery.Data wrapData(GetCashoutStatusQuery.Data data) {
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public GetCashoutStatusQuery build() {
      return new GetCashoutStatusQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional field of CustomType.JSON. The true flag lets the reply carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("my_cashout_status", "my_cashout_status", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Declared as String, so the adapter used for JSON must produce a String, or the assignment in
     * Mapper throws ClassCastException.
     */
    final @Nullable String my_cashout_status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String my_cashout_status) {
      this.my_cashout_status = my_cashout_status;
    }

    public @Nullable String my_cashout_status() {
      return this.my_cashout_status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the same CustomTypeField entry that Mapper reads.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], my_cashout_status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "my_cashout_status=" + my_cashout_status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCashoutStatusQuery.Data) {
        GetCashoutStatusQuery.Data that = (GetCashoutStatusQuery.Data) o;
        // Null-safe comparison, so two Data objects with a null status are equal.
        return (this.my_cashout_status == null) ? (that.my_cashout_status == null) : this.my_cashout_status.equals(that.my_cashout_status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null status gives h = 1 * 1000003 ^ 0 = 1000003. It is computed once and then
      // returned from $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (my_cashout_status == null) ? 0 : my_cashout_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCashoutStatusQuery.Data> {
      @Override
      public GetCashoutStatusQuery.Data map(ResponseReader reader) {
        // A null value in the reply yields a Data with a null status rather than an error.
        final String my_cashout_status = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new GetCashoutStatusQuery.Data(my_cashout_status);
      }
    }
  }
}
