/*
 * Describes one GraphQL mutation, send_mission_like. It takes a big-integer liveId, an int
 * missionUid and a receiverUid string, and decodes the one-value reply. The constructor or Builder
 * freezes the three arguments into an immutable Variables object. The Apollo runtime then reads
 * the document, id and variables from this operation to compose the request body. It passes the
 * response back through parse, which relies on Data.Mapper to build Data. The reply is one
 * nullable value typed as the JSON custom scalar and held as a String.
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

public final class SendMissionLikeMutation implements Mutation<SendMissionLikeMutation.Data, SendMissionLikeMutation.Data, SendMissionLikeMutation.Variables> {
  /**
   * Constant handed out unchanged by operationId() for every instance, whatever the variables.
   */
  public static final String OPERATION_ID = "88ffb1cea1dc1153d32068be3c46510d8947aa3e294aa06ab8128cc5a379143d";

  /**
   * Minified once at class load. The document binds the variables liveId, missionUid and
   * receiverUid to the server arguments live_id, mission_id and receiver_uid. It declares all
   * three non-null, which the Java null checks mirror.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SendMissionLike($liveId: bigint!, $missionUid: Int!, $receiverUid: String!) {\n"
        + "  send_mission_like(live_id: $liveId, mission_id: $missionUid, receiver_uid: $receiverUid)\n"
        + "}"
  );

  /**
   * Shared anonymous instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendMissionLike";
    }
  };

  private final SendMissionLikeMutation.Variables variables;

  /**
   * Rejects a null liveId or receiverUid before Variables is built. missionUid is a primitive int
   * and cannot be null.
   */
  public SendMissionLikeMutation(BigInteger liveId, int missionUid, String receiverUid) {
    Utils.checkNotNull(liveId, "liveId == null");
    Utils.checkNotNull(receiverUid, "receiverUid == null");
    variables = new SendMissionLikeMutation.Variables(liveId, missionUid, receiverUid);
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
  public SendMissionLikeMutation.Data wrapData(SendMissionLikeMutation.Data data) {
    return data;
  }

  @Override
  public SendMissionLikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendMissionLikeMutation.Data> responseFieldMapper() {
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
   * The parse overload that does the work. SimpleOperationResponseParser reads the body and uses
   * this operation's responseFieldMapper, so Data.Mapper decides what ends up in the Response.
   */
  @Override
  public Response<SendMissionLikeMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SendMissionLikeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload above does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SendMissionLikeMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SendMissionLikeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags request no automatic persisted-query handling and include the full query document
    // in the body.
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
   * Mutable collector for the three arguments. missionUid stays 0 if never set, while a missing
   * liveId or receiverUid makes build() throw.
   */
  public static final class Builder {
    private BigInteger liveId;

    private int missionUid;

    private String receiverUid;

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

    public Builder receiverUid(String receiverUid) {
      this.receiverUid = receiverUid;
      return this;
    }

    public SendMissionLikeMutation build() {
      Utils.checkNotNull(liveId, "liveId == null");
      Utils.checkNotNull(receiverUid, "receiverUid == null");
      return new SendMissionLikeMutation(liveId, missionUid, receiverUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger liveId;

    private final int missionUid;

    private final String receiverUid;

    /**
     * Insertion-ordered, so valueMap() lists liveId, missionUid, receiverUid in that order. Being
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger liveId, int missionUid, String receiverUid) {
      this.liveId = liveId;
      this.missionUid = missionUid;
      this.receiverUid = receiverUid;
      this.valueMap.put("liveId", liveId);
      this.valueMap.put("missionUid", missionUid);
      this.valueMap.put("receiverUid", receiverUid);
    }

    public BigInteger liveId() {
      return liveId;
    }

    public int missionUid() {
      return missionUid;
    }

    public String receiverUid() {
      return receiverUid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot change the variables that get
      // sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // liveId goes through the BIGINT custom-scalar adapter rather than a numeric writer. Its
          // wire form therefore depends on the ScalarTypeAdapters used when composing.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
          writer.writeInt("missionUid", missionUid);
          writer.writeString("receiverUid", receiverUid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor shared by the marshaller and Mapper. The argument map ties each server
     * argument name to the operation variable that supplies it. The true flag marks the result
     * optional, so null is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("send_mission_like", "send_mission_like", new UnmodifiableMapBuilder<String, Object>(3)
          .put("live_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "liveId")
          .build())
          .put("mission_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "missionUid")
          .build())
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "receiverUid")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the server returns null for the optional field.
     */
    final String send_mission_like;

    /**
     * Lazily filled cache. Volatile makes a finished value visible to other threads; a race only
     * means the same string is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String send_mission_like) {
      this.send_mission_like = send_mission_like;
    }

    public String send_mission_like() {
      return this.send_mission_like;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the same custom-type descriptor the Mapper reads, so a
          // Data can be turned back into response form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], send_mission_like);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "send_mission_like=" + send_mission_like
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
        // Null-safe comparison of the single field; two Data whose results are both null are
        // equal.
        return ((this.send_mission_like == null) ? (that.send_mission_like == null) : this.send_mission_like.equals(that.send_mission_like));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so any thread that sees the flag also sees the
      // hash. With a null result h stays 1 * 1000003 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (send_mission_like == null) ? 0 : send_mission_like.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field through the JSON custom-scalar adapter and casts what it returns to
        // String.
        final String send_mission_like = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(send_mission_like);
      }
    }
  }
}
