/*
 * Builds a GraphQL mutation that calls end_mission for one mission within one live, with both
 * arguments required. The constructor or Builder checks liveId. Variables stores both values in a
 * fixed-order map and writes liveId as the BIGINT custom scalar and missionUid as an Int.
 * composeRequestBody serializes this object with them, and Data.Mapper reads the reply's single
 * end_mission field as a JSON custom scalar into a String.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class EndMissionMutation implements Mutation<EndMissionMutation.Data, EndMissionMutation.Data, EndMissionMutation.Variables> {
  public static final String OPERATION_ID = "8e954db9a3ea1601057af0e7b0a6a47d614ae69feaa8dc845d267d79e9fad886";

  /**
   * Both variables are non-null in the document, which is why liveId is null-checked and
   * missionUid is a primitive int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation endMission($liveId: bigint!, $missionUid: Int!) {\n"
        + "  end_mission(mission_id: $missionUid, live_id: $liveId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "endMission";
    }
  };

  private final EndMissionMutation.Variables variables;

  /**
   * liveId must be non-null; missionUid is an int, so it always has a value.
   */
  public EndMissionMutation(BigInteger liveId, int missionUid) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new EndMissionMutation.Variables(liveId, missionUid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EndMissionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EndMissionMutation.Data> responseFieldMapper() {
    return new EndMissionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.Response<EndMissionMutation.Data> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // This is the shared target of the parse overloads. The ByteString versions wrap the bytes in
    // a Buffer, and the single-argument versions fall back to ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<EndMissionMutation.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<EndMissionMutation.Data> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<EndMissionMutation.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the operation id rather than the document text, as in the three-argument overload with
    // sendQueryDocument false and autoPersistQueries true.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean sendQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        sendQueryDocument,
        autoPersistQueries,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public EndMissionMutation.Data wrapData(EndMissionMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The schema argument names differ from the variable names: mission_id reads from missionUid
     * and live_id from liveId. The field is optional and typed as the JSON custom scalar, and
     * Mapper and marshaller both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("end_mission", "end_mission", new UnmodifiableMapBuilder<String, Object>(2)
        .put("mission_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "missionUid")
        .build())
        .put("live_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "liveId")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String end_mission;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String end_mission) {
      this.end_mission = end_mission;
    }

    public String end_mission() {
      return this.end_mission;
    }

    /**
     * Writes end_mission back through the same field definition that Mapper reads it with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], end_mission);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused; the object is immutable, so the cached string never
      // goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "end_mission=" + end_mission
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EndMissionMutation.Data) {
        EndMissionMutation.Data that = (EndMissionMutation.Data) o;
        return ((this.end_mission == null) ? (that.end_mission == null) : this.end_mission.equals(that.end_mission));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With end_mission null the hash is 1000003; otherwise 1000003 is XORed with the string's
        // hash. The flag is set after the value, so a reader that sees it true also sees the hash.
        h *= 1000003;
        h ^= (end_mission == null) ? 0 : end_mission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EndMissionMutation.Data> {
      @Override
      public EndMissionMutation.Data map(ResponseReader reader) {
        final String end_mission = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new EndMissionMutation.Data(end_mission);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger liveId;

    private final int missionUid;

    /**
     * Insertion order puts liveId before missionUid, and missionUid is autoboxed to Integer when
     * stored.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger liveId, int missionUid) {
      this.liveId = liveId;
      this.missionUid = missionUid;
      this.valueMap.put("liveId", liveId);
      this.valueMap.put("missionUid", missionUid);
    }

    public BigInteger liveId() {
      return liveId;
    }

    public int missionUid() {
      return missionUid;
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
          // liveId is written through the BIGINT custom-scalar adapter rather than as a plain
          // number, while missionUid goes out as a plain Int.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
          writer.writeInt("missionUid", missionUid);
        }
      };
    }
  }

  public static final class Builder {
    private BigInteger liveId;

    /**
     * Defaults to 0 if missionUid is never called, and build does not detect this, so 0 is sent.
     */
    private int missionUid;

    Builder() {
    }

    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    public Builder missionUid(int missionUid) {
      this.missionUid = missionUid;
      return this;
    }

    public EndMissionMutation build() {
      // Checked here as well as in the constructor, so a builder without liveId fails at build
      // with the liveId == null message.
      Utils.checkNotNull(liveId, "liveId == null");
      return new EndMissionMutation(liveId, missionUid);
    }
  }
}
