/*
 * Describes a GraphQL mutation that calls activate_frame_user with one optional integer and reads
 * back a nullable Boolean. On the Java side the integer is called frameId; the document passes it
 * to the server argument named id. An Apollo Input wraps frameId, so leaving it unset, setting it
 * to null and setting a number each reach the request differently. Variables feeds both valueMap()
 * and the input marshaller, and Data.Mapper turns the reply into Data.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SetMyFrameMutation implements Mutation<SetMyFrameMutation.Data, SetMyFrameMutation.Data, SetMyFrameMutation.Variables> {
  public static final String OPERATION_ID = "5af58ab2b51f21b9c4ac3f3c4805fe5d3d8275c39f949f29e4c0b25e4b545c6e";

  /**
   * The document renames the variable: $frameId is supplied to the argument id, and the same
   * mapping appears in Data's field descriptor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetMyFrame($frameId: Int) {\n"
        + "  activate_frame_user(id: $frameId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetMyFrame";
    }
  };

  private final SetMyFrameMutation.Variables variables;

  /**
   * The Input itself must be non-null; whether it is defined decides if frameId is sent at all.
   */
  public SetMyFrameMutation(Input<Integer> frameId) {
    Utils.checkNotNull(frameId, "frameId == null");
    variables = new SetMyFrameMutation.Variables(frameId);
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
  public SetMyFrameMutation.Data wrapData(SetMyFrameMutation.Data data) {
    return data;
  }

  @Override
  public SetMyFrameMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetMyFrameMutation.Data> responseFieldMapper() {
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
  public Response<SetMyFrameMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here; the parser uses Data.Mapper from responseFieldMapper()
    // to build the result.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetMyFrameMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Turns the ByteString into a readable okio Buffer for the source-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetMyFrameMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetMyFrameMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and includes the document text in the body.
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
    /**
     * Absent by default, so build() without frameId leaves the variable out of the request.
     */
    private Input<Integer> frameId = Input.absent();

    Builder() {
    }

    public Builder frameId(Integer frameId) {
      // A null argument still yields a defined Input, so frameId(null) sends frameId as an
      // explicit null.
      this.frameId = Input.fromNullable(frameId);
      return this;
    }

    public Builder frameIdInput(Input<Integer> frameId) {
      // For callers holding an Input already; passing Input.absent() undoes an earlier
      // frameId(...) call, while a null reference throws.
      this.frameId = Utils.checkNotNull(frameId, "frameId == null");
      return this;
    }

    public SetMyFrameMutation build() {
      return new SetMyFrameMutation(frameId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> frameId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> frameId) {
      this.frameId = frameId;
      // Skips the key when the Input is absent. For example, frameId(7) stores frameId mapped to
      // 7, frameId(null) stores frameId mapped to null, and no call stores nothing.
      if (frameId.defined) {
        this.valueMap.put("frameId", frameId.value);
      }
    }

    public Input<Integer> frameId() {
      return frameId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so the map built in the constructor cannot be altered by callers.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as in the constructor, keeping the serialized variables in line
          // with valueMap().
          if (frameId.defined) {
            writer.writeInt("frameId", frameId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records id as fed by the variable frameId. The true flag allows a null
     * Boolean in the reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("activate_frame_user", "activate_frame_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "frameId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server answers null for this optional field.
     */
    final Boolean activate_frame_user;

    /**
     * Volatile caches for toString and hashCode; concurrent first calls may each compute the
     * value, but both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean activate_frame_user) {
      this.activate_frame_user = activate_frame_user;
    }

    public Boolean activate_frame_user() {
      return this.activate_frame_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors the Mapper so the Boolean can be written back in response form.
          writer.writeBoolean($responseFields[0], activate_frame_user);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activate_frame_user=" + activate_frame_user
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
        return ((this.activate_frame_user == null) ? (that.activate_frame_user == null) : this.activate_frame_user.equals(that.activate_frame_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 when the Boolean is null, otherwise 1000003 XOR the Boolean's hash
      // (1231 for true, 1237 for false). $hashCode is assigned before the flag so the flag never
      // advertises an unset hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activate_frame_user == null) ? 0 : activate_frame_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the optional Boolean, which may come back null.
        final Boolean activate_frame_user = reader.readBoolean($responseFields[0]);
        return new Data(activate_frame_user);
      }
    }
  }
}
