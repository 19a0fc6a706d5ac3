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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.Nullable;

@javax.annotation.Generated("Apollo GraphQL")
public final class RenewFrameMutation implements Mutation<RenewFrameMutation.Data, RenewFrameMutation.Data, RenewFrameMutation.Variables> {
  public static final String OPERATION_ID = "39d270ceaaa2aaf80cb31e10a6beaacd6f6a51a7bb7f44e44bb31b254df1567b";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation renewFrame($frameId: Int!, $packageId: Int!) {\n"
        + "  renew_frame_user(id: $frameId, package_id: $packageId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "renewFrame";
    }
  };

  private final RenewFrameMutation.Variables variables;

  public RenewFrameMutation(int frameId, int packageId) {
    variables = new RenewFrameMutation.Variables(frameId, packageId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RenewFrameMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RenewFrameMutation.Data> responseFieldMapper() {
    return new RenewFrameMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RenewFrameMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RenewFrameMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RenewFrameMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RenewFrameMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return "39d270ceaaa2aaf80cb31e10a6beaacd6f6a51a7bb7f44e44bb31b254df1567b";
  }

  @Override
  public RenewFrameMutation.Data wrapData(RenewFrameMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    final @Nullable Boolean renew_frame_user;

    public Data(@Nullable Boolean renew_frame_user) {
      this.renew_frame_user = renew_frame_user;
    }

    public @Nullable Boolean renew_frame_user() {
      return this.renew_frame_user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], renew_frame_user);
        }
      };
    }

    @SuppressWarnings("unchecked")
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("renew_frame_user", "renew_frame_user", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "frameId")
        .build())
        .put("package_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "packageId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "renew_frame_user=" + renew_frame_user
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RenewFrameMutation.Data) {
        RenewFrameMutation.Data that = (RenewFrameMutation.Data) o;
        return ((this.renew_frame_user == null) ? (that.renew_frame_user == null) : (this.renew_frame_user.equals(that.renew_frame_user)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (renew_frame_user == null) ? 0 : renew_frame_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<RenewFrameMutation.Data> {
      @Override
      public RenewFrameMutation.Data map(ResponseReader reader) {
        final Boolean renew_frame_user = reader.readBoolean($responseFields[0]);
        return new RenewFrameMutation.Data(renew_frame_user);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int frameId;

    private final int packageId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int frameId, int packageId) {
      this.frameId = frameId;
      this.packageId = packageId;
      this.valueMap.put("frameId", frameId);
      this.valueMap.put("packageId", packageId);
    }

    public int frameId() {
      return frameId;
    }

    public int packageId() {
      return packageId;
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
          writer.writeInt("frameId", frameId);
          writer.writeInt("packageId", packageId);
        }
      };
    }
  }

  public static final class Builder {
    private int frameId;

    private int packageId;

    Builder() {
    }

    public Builder frameId(int frameId) {
      this.frameId = frameId;
      return this;
    }

    public Builder packageId(int packageId) {
      this.packageId = packageId;
      return this;
    }

    public RenewFrameMutation build() {
      return new RenewFrameMutation(frameId, packageId);
    }
  }
}
