/*
 * Describes one GraphQL query that sends two Int variables, a mission user id and a stage id, and
 * reads back one JSON field, mission_stage_detail, as a String. The constructor or the Builder
 * stores both ints in Variables, which lists them in an ordered map and writes them as plain Int
 * values. composeRequestBody passes the document, operation id and variables to the Apollo
 * composer. parse feeds a response through Data.Mapper into an immutable Data that caches its
 * string form and hash code.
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

public final class GetStageDetailQuery implements Query<GetStageDetailQuery.Data, GetStageDetailQuery.Data, GetStageDetailQuery.Variables> {
  public static final String OPERATION_ID = "47ae0edc2642bb7f4f559449264cb6e2fb6f4ecd7469e294a078536da51c8c92";

  /**
   * Both variables are Int!, matching the primitive int fields and the writeInt calls in
   * Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getStageDetail($missionUserId: Int!, $stageId: Int!) {\n"
        + "  mission_stage_detail(mission_user_id: $missionUserId, stage_id: $stageId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getStageDetail";
    }
  };

  private final GetStageDetailQuery.Variables variables;

  /**
   * Primitives cannot be null, so no check is made; any int, 0 and negatives included, is
   * accepted.
   */
  public GetStageDetailQuery(int missionUserId, int stageId) {
    variables = new GetStageDetailQuery.Variables(missionUserId, stageId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetStageDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStageDetailQuery.Data> responseFieldMapper() {
    return new GetStageDetailQuery.Data.Mapper();
  }

  public static GetStageDetailQuery.Builder builder() {
    return new GetStageDetailQuery.Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetStageDetailQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Shared end point of the parse overloads; the parser builds Data through
    // responseFieldMapper() and the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetStageDetailQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the ByteString into a fresh Buffer so it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<GetStageDetailQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetStageDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean runtimeCachePersistingEnabled,
      boolean serverCachePersistingEnabled, ScalarTypeAdapters scalarTypeAdapters) {
    // The two booleans reach the composer in the order received.
    return OperationRequestBodyComposer.compose(this, runtimeCachePersistingEnabled, serverCachePersistingEnabled, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetStageDetailQuery.Data wrapData(GetStageDetailQuery.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Two argument entries, each of kind Variable, tie mission_user_id to missionUserId and
     * stage_id to stageId; those variableName values match the keys Variables puts in its value
     * map, so keep them matching when renaming either.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("mission_stage_detail", "mission_stage_detail", new UnmodifiableMapBuilder<String, Object>(2)
      .put("mission_user_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "missionUserId")
      .build())
      .put("stage_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "stageId")
      .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The field is declared optional, so this may be null.
     */
    final String mission_stage_detail;

    /**
     * Built on the first toString call and reused; a race can only compute the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed besides $hashCode because zero is a valid hash and cannot mean not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String mission_stage_detail) {
      this.mission_stage_detail = mission_stage_detail;
    }

    public String mission_stage_detail() {
      return this.mission_stage_detail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry, the same one Mapper reads.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], mission_stage_detail);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("mission_stage_detail=").append(mission_stage_detail);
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
      if (o instanceof GetStageDetailQuery.Data) {
        GetStageDetailQuery.Data that = (GetStageDetailQuery.Data) o;
        // Both null counts as equal; otherwise String.equals decides.
        return ((this.mission_stage_detail == null) ? (that.mission_stage_detail == null) : this.mission_stage_detail.equals(that.mission_stage_detail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: a null field gives 1 * 1000003 = 1000003, and XOR with 0 leaves it there; a
        // non-null field flips bits of 1000003 by its String hash.
        h *= 1000003;
        h ^= (mission_stage_detail == null) ? 0 : mission_stage_detail.hashCode();
        $hashCode = h;
        // Written after $hashCode; as both are volatile, a reader that sees true also sees the
        // stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetStageDetailQuery.Data> {
      @Override
      public GetStageDetailQuery.Data map(ResponseReader reader) {
        // The JSON value passes through the adapter for CustomType.JSON before it becomes this
        // String.
        final String mission_stage_detail = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new GetStageDetailQuery.Data(mission_stage_detail);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Iterates missionUserId before stageId, the order they are put in; transient, so not
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int missionUserId;

    private final int stageId;

    Variables(int missionUserId, int stageId) {
      this.missionUserId = missionUserId;
      this.stageId = stageId;
      // The ints are autoboxed to Integer for the map.
      this.valueMap.put("missionUserId", missionUserId);
      this.valueMap.put("stageId", stageId);
    }

    public int missionUserId() {
      return missionUserId;
    }

    public int stageId() {
      return stageId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same order as the map entries, written as plain Int values with no custom adapter.
          writer.writeInt("missionUserId", missionUserId);
          writer.writeInt("stageId", stageId);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to 0, as does stageId, so build() sends 0 for any setter that was never called.
     */
    private int missionUserId;

    private int stageId;

    Builder() {
    }

    public GetStageDetailQuery.Builder missionUserId(int missionUserId) {
      this.missionUserId = missionUserId;
      return this;
    }

    public GetStageDetailQuery.Builder stageId(int stageId) {
      this.stageId = stageId;
      return this;
    }

    public GetStageDetailQuery build() {
      // No check is made: unset fields pass through as 0.
      return new GetStageDetailQuery(missionUserId, stageId);
    }
  }
}
