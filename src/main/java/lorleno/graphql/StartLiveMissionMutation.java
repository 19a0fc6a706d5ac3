/*
 * Sends a GraphQL mutation that calls start_mission with an integer mission id and a bigint live
 * id, and returns the server's JSON result as a String. The constructor or the Builder packs the
 * arguments into Variables. Its marshaller writes the mission id as a plain int and passes the
 * live id through the BIGINT custom scalar adapter. On a response, parse hands the body to the
 * library's parser, which asks Data.Mapper to read the single custom-typed field and cast it to
 * String. Data is immutable and caches its string and hash forms the first time they are used.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class StartLiveMissionMutation implements Mutation<StartLiveMissionMutation.Data, StartLiveMissionMutation.Data, StartLiveMissionMutation.Variables> {
  /**
   * Opaque fixed identifier returned by operationId; it does not vary with the arguments.
   */
  public static final String OPERATION_ID = "8ecdc5455808fb184d3897c67af13274428f10e066f2e4bf1973fd232b2e3faf";

  /**
   * $missionId and $liveId must match the keys in Variables and the variableName entries in
   * Data.$responseFields, because all three name the same variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StartLiveMission($missionId: Int!, $liveId: bigint!) {\n"
        + "  start_mission(mission_id: $missionId, live_id: $liveId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StartLiveMission";
    }
  };

  private final StartLiveMissionMutation.Variables variables;

  /**
   * missionId is a primitive int and cannot be null, so only liveId is checked.
   */
  public StartLiveMissionMutation(int missionId, BigInteger liveId) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new StartLiveMissionMutation.Variables(missionId, liveId);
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
  public StartLiveMissionMutation.Data wrapData(StartLiveMissionMutation.Data data) {
    return data;
  }

  @Override
  public StartLiveMissionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StartLiveMissionMutation.Data> responseFieldMapper() {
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
  public Response<StartLiveMissionMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the scalarTypeAdapters passed in are the ones used when the
    // mapper reads the JSON custom field.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StartLiveMissionMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StartLiveMissionMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StartLiveMissionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full query document included in the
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

  /**
   * Stays 0 if its setter is never called, because build checks only liveId.
   */
  public static final class Builder {
    private int missionId;

    private BigInteger liveId;

    Builder() {
    }

    public Builder missionId(int missionId) {
      this.missionId = missionId;
      return this;
    }

    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * Only liveId is checked here; a missionId that was never set is sent as 0.
     */
    public StartLiveMissionMutation build() {
      Utils.checkNotNull(liveId, "liveId == null");
      return new StartLiveMissionMutation(missionId, liveId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int missionId;

    private final BigInteger liveId;

    /**
     * Insertion order puts missionId before liveId; the int is boxed to Integer when stored in the
     * map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int missionId, BigInteger liveId) {
      this.missionId = missionId;
      this.liveId = liveId;
      this.valueMap.put("missionId", missionId);
      this.valueMap.put("liveId", liveId);
    }

    public int missionId() {
      return missionId;
    }

    public BigInteger liveId() {
      return liveId;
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
          // liveId is encoded by the adapter for CustomType.BIGINT rather than a built-in writer,
          // so that adapter must be able to encode a BigInteger.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The result field is a custom JSON scalar and is optional because of the true flag; both
     * arguments are bound to variables by name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("start_mission", "start_mission", new UnmodifiableMapBuilder<String, Object>(2)
          .put("mission_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "missionId")
          .build())
          .put("live_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "liveId")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the start_mission result as a String, or null when the response carries no value.
     */
    final String start_mission;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String start_mission) {
      this.start_mission = start_mission;
    }

    public String start_mission() {
      return this.start_mission;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is needed because writeCustom takes a CustomTypeField, the subtype that
          // forCustomType builds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], start_mission);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "start_mission=" + start_mission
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
        return ((this.start_mission == null) ? (that.start_mission == null) : this.start_mission.equals(that.start_mission));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (start_mission == null) ? 0 : start_mission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The value from the JSON adapter is cast to String, so the adapter in use must return a
        // String for this field, or the cast throws ClassCastException.
        final String start_mission = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(start_mission);
      }
    }
  }
}
