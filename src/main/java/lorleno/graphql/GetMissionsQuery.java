/*
 * Sends a one-argument GraphQL query for a mission's user detail and decodes its single JSON-typed
 * result into a String. The constructor or Builder wraps missionId in Variables, which supplies it
 * both as a name map and through a marshaller. Apollo's runtime reads the document and variables
 * from this object and passes raw responses back to parse. Data.Mapper reads the one root field
 * through the JSON custom scalar adapter, and Data's marshaller writes it back using the same
 * ResponseField.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetMissionsQuery implements Query<GetMissionsQuery.Data, GetMissionsQuery.Data, GetMissionsQuery.Variables> {
  public static final String OPERATION_ID = "5ebdb9f33b4bc586547da7e7ac1f726175e47313f9858f171ae66a3f5478bc41";

  /**
   * The root field has no selection set, so the whole result arrives as one JSON scalar;
   * $missionId must match the Variables key.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMissions($missionId: Int!) {\n"
        + "  mission_user_detail(mission_id: $missionId)\n"
        + "}"
    );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getMissions";
    }
  };

  private final GetMissionsQuery.Variables variables;

  /**
   * Any int is accepted, including 0 and negatives, with no check before sending.
   */
  public GetMissionsQuery(int missionId) {
    variables = new GetMissionsQuery.Variables(missionId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMissionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMissionsQuery.Data> responseFieldMapper() {
    return new GetMissionsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetMissionsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here, and the response data becomes Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMissionsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMissionsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMissionsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same defaults as the no-argument overload: streamResponse false and
    // autoPersistQuery true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean streamResponse,
      final boolean autoPersistQuery, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, streamResponse, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetMissionsQuery.Data wrapData(GetMissionsQuery.Data data) {
    return data;
  }

  public static final class Variables extends
      Operation.Variables {
    /**
     * Keeps insertion order, is exposed read-only through valueMap(), and transient keeps it out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int missionId;

    Variables(int missionId) {
      this.missionId = missionId;
      // The key must equal variableName in Data.$responseFields and the key the marshaller writes.
      valueMap.put("missionId", missionId);
    }

    public int missionId() {
      return missionId;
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
          writer.writeInt("missionId", missionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The mission_id argument refers to the missionId variable by name; true marks the field
     * nullable, and CustomType.JSON routes the value through the adapter registered for that
     * scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("mission_user_detail", "mission_user_detail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("mission_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "missionId")
          .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Typed String, so the JSON adapter in use must produce a String or the read in Mapper fails
     * with a ClassCastException.
     */
    final String mission_user_detail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, since the field is declared nullable.
     */
    public Data(String mission_user_detail) {
      this.mission_user_detail = mission_user_detail;
    }

    public String mission_user_detail() {
      return this.mission_user_detail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes the value back through the same JSON custom type so the matching adapter
          // encodes it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], mission_user_detail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "mission_user_detail=" + mission_user_detail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMissionsQuery.Data) {
        GetMissionsQuery.Data that = (GetMissionsQuery.Data) o;
        // Null-aware, so two instances that both hold null are equal.
        return ((this.mission_user_detail == null) ? (that.mission_user_detail == null) : this.mission_user_detail.equals(that.mission_user_detail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null value h is 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is xored
        // into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (mission_user_detail == null) ? 0 : mission_user_detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMissionsQuery.Data> {
      @Override
      public GetMissionsQuery.Data map(ResponseReader reader) {
        // The cast selects the custom-type read, and the result goes into the constructor without
        // a check.
        final String mission_user_detail = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new GetMissionsQuery.Data(mission_user_detail);
      }
    }
  }

  /**
   * An unset missionId stays 0, and build() sends it unchanged.
   */
  public static final class Builder {
    private int missionId;

    Builder() {
    }

    public Builder missionId(int missionId) {
      this.missionId = missionId;
      return this;
    }

    public GetMissionsQuery build() {
      return new GetMissionsQuery(missionId);
    }
  }
}
