/*
 * Describes one GraphQL query with no variables that reads the top-level check_live_status field,
 * plus the class that holds the answer. Apollo sends QUERY_DOCUMENT through composeRequestBody and
 * decodes the reply through one of four parse overloads, all of which end in
 * SimpleOperationResponseParser. That parser uses the Data.Mapper returned by responseFieldMapper
 * to build a Data instance. Data's marshaller writes the same single field back out, and Data
 * caches its toString and hashCode results after their first use.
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

public final class GetCheckLiveStatusQuery implements Query<GetCheckLiveStatusQuery.Data, GetCheckLiveStatusQuery.Data, Operation.Variables> {
  /**
   * An opaque identifier kept beside QUERY_DOCUMENT; treat the two as a pair and don't derive one
   * from the other here.
   */
  public static final String OPERATION_ID = "6563791f240481e15166ce2381e5a8b35906cef870deb900ca8bcec4bbbb66a9";

  /**
   * Minified once at class load, so the line breaks and indentation in the literal only help
   * reading; the field name must match the response name in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCheckLiveStatus {\n"
        + "  check_live_status\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCheckLiveStatus";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query takes no arguments, so every instance carries the shared empty variables object.
   */
  public GetCheckLiveStatusQuery() {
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
   * Data is both the parsed type and the wrapped type, so the response data passes through
   * unchanged.
   */
  @Override
  public GetCheckLiveStatusQuery.Data wrapData(GetCheckLiveStatusQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper on each call is cheap because Data.Mapper holds no state.
   */
  @Override
  public ResponseFieldMapper<GetCheckLiveStatusQuery.Data> responseFieldMapper() {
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
   * The main parse path; the ByteString overloads copy their bytes into an okio Buffer first, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetCheckLiveStatusQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCheckLiveStatusQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCheckLiveStatusQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCheckLiveStatusQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Puts the full query text in the body (withQueryDocument true) and turns off automatic
   * persisted queries (false).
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
   * The package-private constructor sends outside callers through builder(); with no variables to
   * set, build only constructs.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCheckLiveStatusQuery build() {
      return new GetCheckLiveStatusQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional field of scalar type CustomType.JSON; the first name is the key in the
     * response, the second the field name in the schema.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("check_live_status", "check_live_status", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whatever the JSON adapter produced, cast to String, or null when the server sends
     * null.
     */
    final String check_live_status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String check_live_status) {
      this.check_live_status = check_live_status;
    }

    public String check_live_status() {
      return this.check_live_status;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], check_live_status);
        }
      };
    }

    @Override
    public String toString() {
      // The cache never goes stale because check_live_status is final; two threads racing here
      // only build the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "check_live_status=" + check_live_status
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
        // Compares null-safely, so two Data objects whose fields are both null are equal.
        return ((this.check_live_status == null) ? (that.check_live_status == null) : this.check_live_status.equals(that.check_live_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache because a real hash can be 0; with a null field the result
      // is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (check_live_status == null) ? 0 : check_live_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast throws ClassCastException if the adapter in use decodes the JSON scalar to
        // something other than a String.
        final String check_live_status = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(check_live_status);
      }
    }
  }
}
