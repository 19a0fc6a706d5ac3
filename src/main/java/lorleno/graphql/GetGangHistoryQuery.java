/*
 * Builds a GraphQL query that asks the server for candygang_history for one caster uid and returns
 * that field as a JSON custom scalar held in a String. The constructor or Builder rejects a null
 * casterUid and stores it in Variables. By default, the marshaller of Variables writes casterUid
 * into a request body that also carries the full query text. On reply, parse passes the bytes to
 * the library parser, which uses Data.Mapper and the single $responseFields entry to read the
 * custom-typed field. Data holds that value, which may be null, and caches its toString and
 * hashCode.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetGangHistoryQuery implements Query<GetGangHistoryQuery.Data, GetGangHistoryQuery.Data, GetGangHistoryQuery.Variables> {
  /**
   * Constant string returned by operationId(); it does not depend on the variables.
   */
  public static final String OPERATION_ID = "cdb5766eec30e71b59219033071ff940f2e3f6dbda30145b71fff3fcdabd04cf";

  /**
   * The server argument is caster_uid while the operation variable is casterUid. Variables uses
   * the variable name, not the argument name, as its key.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetGangHistory($casterUid: String!) {\n"
        + "  candygang_history(caster_uid: $casterUid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGangHistory";
    }
  };

  private final GetGangHistoryQuery.Variables variables;

  /**
   * Null is rejected at construction, so every instance carries a casterUid before a request body
   * is composed.
   */
  public GetGangHistoryQuery(String casterUid) {
    Utils.checkNotNull(casterUid, "casterUid == null");
    variables = new GetGangHistoryQuery.Variables(casterUid);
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
  public GetGangHistoryQuery.Data wrapData(GetGangHistoryQuery.Data data) {
    // Identity, because Data serves as both the raw and the wrapped type.
    return data;
  }

  @Override
  public GetGangHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGangHistoryQuery.Data> responseFieldMapper() {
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
  public Response<GetGangHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser builds Data through responseFieldMapper(), which is where the JSON custom scalar
    // is converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetGangHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetGangHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetGangHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document without automatic persisting, the same as passing false and
    // true to the three-argument overload.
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
    private String casterUid;

    Builder() {
    }

    public Builder casterUid(String casterUid) {
      this.casterUid = casterUid;
      return this;
    }

    public GetGangHistoryQuery build() {
      // build() fails with the constructor's message if casterUid(...) was never called or was
      // given null.
      Utils.checkNotNull(casterUid, "casterUid == null");
      return new GetGangHistoryQuery(casterUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String casterUid;

    /**
     * Ordered map behind valueMap(); transient, so only the casterUid field survives Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String casterUid) {
      this.casterUid = casterUid;
      this.valueMap.put("casterUid", casterUid);
    }

    public String casterUid() {
      return casterUid;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal the $casterUid name declared in QUERY_DOCUMENT.
          writer.writeString("casterUid", casterUid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Links the field to CustomType.JSON, so the ScalarTypeAdapters given to parse decide how the
     * value is converted. The argument maps caster_uid to the casterUid variable, and the true
     * flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("candygang_history", "candygang_history", new UnmodifiableMapBuilder<String, Object>(1)
          .put("caster_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "casterUid")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String candygang_history;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String candygang_history) {
      // No null check, because the field is optional and the reply may omit it or send null.
      this.candygang_history = candygang_history;
    }

    public String candygang_history() {
      return this.candygang_history;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the CustomType.JSON adapter, the reverse of Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], candygang_history);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; the field is final, so the text stays consistent.
      if ($toString == null) {
        $toString = "Data{"
          + "candygang_history=" + candygang_history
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
        // Null-aware comparison, because candygang_history may be null.
        return ((this.candygang_history == null) ? (that.candygang_history == null) : this.candygang_history.equals(that.candygang_history));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. For a null value, h is 1 * 1000003 = 1000003, then 1000003
      // ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (candygang_history == null) ? 0 : candygang_history.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast requires the adapter registered for CustomType.JSON to produce a String; a null
        // field yields Data holding null.
        final String candygang_history = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(candygang_history);
      }
    }
  }
}
