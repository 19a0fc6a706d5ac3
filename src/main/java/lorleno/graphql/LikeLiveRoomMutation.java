/*
 * Describes one GraphQL mutation that sends a required big-integer live-room id and reads back a
 * single scalar result typed as JSON. The constructor or Builder puts the id into Variables, which
 * serializes it through the BIGINT scalar adapter when OperationRequestBodyComposer builds the
 * request body. Each parse overload ends in SimpleOperationResponseParser, which uses the mapper
 * from responseFieldMapper() to read the single like_live_room_v2 field into an immutable Data.
 * Data can also be written back through its marshaller, and it caches its string and hash after
 * first use.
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

public final class LikeLiveRoomMutation implements Mutation<LikeLiveRoomMutation.Data, LikeLiveRoomMutation.Data, LikeLiveRoomMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so the request composer can name the operation by this
   * identifier instead of by the document text.
   */
  public static final String OPERATION_ID = "4f5a749af446765e30714762915e95a9da64a166f7c62179a0faf061a1675251";

  /**
   * Minified once when the class loads. The $liveId name here must match the key in
   * Variables.valueMap and the variable named in Data.$responseFields, or the server would see an
   * unbound variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LikeLiveRoom($liveId: bigint!) {\n"
        + "  like_live_room_v2(live_id: $liveId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeLiveRoom";
    }
  };

  private final LikeLiveRoomMutation.Variables variables;

  /**
   * Null is rejected here as well as in Builder.build(), so a directly constructed mutation can
   * never carry a missing id into Variables.
   */
  public LikeLiveRoomMutation(BigInteger liveId) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new LikeLiveRoomMutation.Variables(liveId);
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
  public LikeLiveRoomMutation.Data wrapData(LikeLiveRoomMutation.Data data) {
    return data;
  }

  @Override
  public LikeLiveRoomMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeLiveRoomMutation.Data> responseFieldMapper() {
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
  public Response<LikeLiveRoomMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LikeLiveRoomMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does all the
    // parsing work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LikeLiveRoomMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LikeLiveRoomMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are no automatic query persisting and the full query document included; the
    // three-argument overload lets callers choose either flag.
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
    private BigInteger liveId;

    Builder() {
    }

    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    public LikeLiveRoomMutation build() {
      // The builder can be left without an id, so the check happens at build time and throws with
      // the message "liveId == null".
      Utils.checkNotNull(liveId, "liveId == null");
      return new LikeLiveRoomMutation(liveId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger liveId;

    /**
     * Insertion-ordered and transient, so the single liveId entry is kept out of Java
     * serialization. Callers only get it through valueMap(), which wraps it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger liveId) {
      this.liveId = liveId;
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
          // Goes through the BIGINT custom-type adapter from the ScalarTypeAdapters passed to the
          // composer, not through a plain number writer.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one response field: its response and schema names match, it takes a live_id
     * argument bound to the liveId variable, it may be null, and it uses the JSON custom type. The
     * marshaller and the Mapper both refer to it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("like_live_room_v2", "like_live_room_v2", new UnmodifiableMapBuilder<String, Object>(1)
          .put("live_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "liveId")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String like_live_room_v2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String like_live_room_v2) {
      this.like_live_room_v2 = like_live_room_v2;
    }

    public String like_live_room_v2() {
      return this.like_live_room_v2;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is valid because forCustomType above builds a CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], like_live_room_v2);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "like_live_room_v2=" + like_live_room_v2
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
        return ((this.like_live_room_v2 == null) ? (that.like_live_room_v2 == null) : this.like_live_room_v2.equals(that.like_live_room_v2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null result, h = 1 * 1000003 = 1000003 and XOR with 0 leaves 1000003. The flag is
      // written after $hashCode, so a thread that sees it as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (like_live_room_v2 == null) ? 0 : like_live_room_v2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The JSON value is cast to String, so the adapter registered for JSON must produce a
        // String or this line throws ClassCastException.
        final String like_live_room_v2 = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(like_live_room_v2);
      }
    }
  }
}
