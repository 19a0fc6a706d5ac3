/*
 * Describes one GraphQL query that sends a single big-integer live id and reads back one JSON
 * field, room_summary, as a String. The constructor and the Builder both reject a null id.
 * Variables then supplies that id to the request through its value map and its marshaller.
 * composeRequestBody hands the document, operation id and variables to the Apollo composer, and
 * the parse overloads turn a response into an immutable Data through Data.Mapper.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetRoomSummaryQuery implements Query<GetRoomSummaryQuery.Data, GetRoomSummaryQuery.Data, GetRoomSummaryQuery.Variables> {
  public static final String OPERATION_ID = "0716372f3970a631866ce30c482fba29c73a75cf15a2d24a53f24c8473d55083";

  /**
   * Minified once at class load; $liveId is declared bigint!, which matches the BIGINT custom type
   * the Variables marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getRoomSummary($liveId: bigint!) {\n"
        + "  room_summary(live_id: $liveId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getRoomSummary";
    }
  };

  private final GetRoomSummaryQuery.Variables variables;

  /**
   * Rejecting null here keeps the non-null bigint! variable from ever being sent as null.
   */
  public GetRoomSummaryQuery(BigInteger liveId) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new GetRoomSummaryQuery.Variables(liveId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetRoomSummaryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRoomSummaryQuery.Data> responseFieldMapper() {
    return new GetRoomSummaryQuery.Data.Mapper();
  }

  public static GetRoomSummaryQuery.Builder builder() {
    return new GetRoomSummaryQuery.Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetRoomSummaryQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the library parser uses responseFieldMapper() to build Data,
    // and the adapters decide how the JSON custom field is converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetRoomSummaryQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<GetRoomSummaryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetRoomSummaryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload called with false, true and these adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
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
  public GetRoomSummaryQuery.Data wrapData(GetRoomSummaryQuery.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The only entry, read at index 0 by both the marshaller and Mapper; the nested map ties the
     * live_id argument to the liveId variable, true marks the field as nullable, and
     * CustomType.JSON sends it through that scalar's adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("room_summary", "room_summary", new UnmodifiableMapBuilder<String, Object>(1)
      .put("live_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "liveId")
      .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String room_summary;

    /**
     * Filled on the first toString call; volatile makes it visible across threads, and a race only
     * builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because any int, zero included, can be a real hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String room_summary) {
      this.room_summary = room_summary;
    }

    public String room_summary() {
      return this.room_summary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], room_summary);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("room_summary=").append(room_summary);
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
      if (o instanceof GetRoomSummaryQuery.Data) {
        GetRoomSummaryQuery.Data that = (GetRoomSummaryQuery.Data) o;
        // Null-safe: two Data holding null are equal.
        return ((this.room_summary == null) ? (that.room_summary == null) : this.room_summary.equals(that.room_summary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With h starting at 1 this gives 1000003, then the field hash is XORed in: a null
        // room_summary leaves 1000003, and a String hash of 3 gives 1000003 ^ 3 = 1000000.
        h *= 1000003;
        h ^= (room_summary == null) ? 0 : room_summary.hashCode();
        $hashCode = h;
        // Set after $hashCode; both are volatile, so a thread that sees true also sees the stored
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRoomSummaryQuery.Data> {
      @Override
      public GetRoomSummaryQuery.Data map(ResponseReader reader) {
        final String room_summary = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new GetRoomSummaryQuery.Data(room_summary);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order keeps valueMap in declaration order; transient keeps it out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger liveId;

    Variables(BigInteger liveId) {
      this.liveId = liveId;
      // The same BigInteger goes in the field and the map, so liveId() and valueMap() agree.
      this.valueMap.put("liveId", liveId);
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
          // Sent as the BIGINT custom type, so the configured adapter decides the wire form of the
          // BigInteger.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
        }
      };
    }
  }

  public static final class Builder {
    private BigInteger liveId;

    Builder() {
    }

    public GetRoomSummaryQuery.Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    public GetRoomSummaryQuery build() {
      // Checked here as well, so an unset liveId fails before a query is created.
      Utils.checkNotNull(liveId, "liveId == null");
      return new GetRoomSummaryQuery(liveId);
    }
  }
}
