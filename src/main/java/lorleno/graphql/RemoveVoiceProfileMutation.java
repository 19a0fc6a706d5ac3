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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@javax.annotation.Generated("Apollo GraphQL")
public final class RemoveVoiceProfileMutation implements Mutation<RemoveVoiceProfileMutation.Data, RemoveVoiceProfileMutation.Data, RemoveVoiceProfileMutation.Variables> {
  public static final String OPERATION_ID = "b2f152a09758b541ad938597077612afeaceff131d2054e83fafb48e5c73800e";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveVoiceProfile($uid: String!) {\n"
        + "  update_users_by_pk(pk_columns: {uid: $uid}, _set: {voice_url: null}) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    voice_url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveVoiceProfile";
    }
  };

  private final RemoveVoiceProfileMutation.Variables variables;

  public RemoveVoiceProfileMutation(@NotNull String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new RemoveVoiceProfileMutation.Variables(uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RemoveVoiceProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveVoiceProfileMutation.Data> responseFieldMapper() {
    return new RemoveVoiceProfileMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RemoveVoiceProfileMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveVoiceProfileMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveVoiceProfileMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveVoiceProfileMutation.Data> parse(ByteString byteString) throws IOException {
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
    return "b2f152a09758b541ad938597077612afeaceff131d2054e83fafb48e5c73800e";
  }

  @Override
  public RemoveVoiceProfileMutation.Data wrapData(RemoveVoiceProfileMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    final @Nullable RemoveVoiceProfileMutation.Update_users_by_pk update_users_by_pk;

    public Data(@Nullable RemoveVoiceProfileMutation.Update_users_by_pk update_users_by_pk) {
      this.update_users_by_pk = update_users_by_pk;
    }

    public @Nullable RemoveVoiceProfileMutation.Update_users_by_pk update_users_by_pk() {
      return this.update_users_by_pk;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], update_users_by_pk != null ? update_users_by_pk.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("unchecked")
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_users_by_pk", "update_users_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
        .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
          .build())
        .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
          .put("voice_url", null)
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_users_by_pk=" + update_users_by_pk
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveVoiceProfileMutation.Data) {
        RemoveVoiceProfileMutation.Data that = (RemoveVoiceProfileMutation.Data) o;
        return ((this.update_users_by_pk == null) ? (that.update_users_by_pk == null) : (this.update_users_by_pk.equals(that.update_users_by_pk)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_users_by_pk == null) ? 0 : update_users_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<RemoveVoiceProfileMutation.Data> {
      final RemoveVoiceProfileMutation.Update_users_by_pk.Mapper update_users_by_pkFieldMapper = new RemoveVoiceProfileMutation.Update_users_by_pk.Mapper();

      @Override
      public RemoveVoiceProfileMutation.Data map(ResponseReader reader) {
        final RemoveVoiceProfileMutation.Update_users_by_pk update_users_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveVoiceProfileMutation.Update_users_by_pk>() {
          @Override
          public RemoveVoiceProfileMutation.Update_users_by_pk read(ResponseReader reader) {
            return update_users_by_pkFieldMapper.map(reader);
          }
        });
        return new RemoveVoiceProfileMutation.Data(update_users_by_pk);
      }
    }
  }

  public static class Update_users_by_pk {
    final @NotNull String __typename;

    final @NotNull String uid;

    final @Nullable String voice_url;

    public Update_users_by_pk(@NotNull String __typename, @NotNull String uid,
        @Nullable String voice_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.voice_url = voice_url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @Nullable String voice_url() {
      return this.voice_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], voice_url);
        }
      };
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_url", "voice_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_users_by_pk{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "voice_url=" + voice_url
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_users_by_pk) {
        Update_users_by_pk that = (Update_users_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && ((this.voice_url == null) ? (that.voice_url == null) : this.voice_url.equals(that.voice_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= (voice_url == null) ? 0 : voice_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<RemoveVoiceProfileMutation.Update_users_by_pk> {
      @Override
      public RemoveVoiceProfileMutation.Update_users_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String voice_url = reader.readString($responseFields[2]);
        return new RemoveVoiceProfileMutation.Update_users_by_pk(__typename, uid, voice_url);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String uid;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public @NotNull String uid() {
      return uid;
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
          writer.writeString("uid", uid);
        }
      };
    }
  }

  public static final class Builder {
    private @NotNull String uid;

    Builder() {
    }

    public Builder uid(@NotNull String uid) {
      this.uid = uid;
      return this;
    }

    public RemoveVoiceProfileMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      return new RemoveVoiceProfileMutation(uid);
    }
  }
}
