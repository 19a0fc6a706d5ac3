/*
 * Sends a GraphQL mutation that sets the voice_url column on the users row whose primary key is
 * the given uid, then decodes the row the server returns. Callers build the operation through the
 * constructor or the Builder, and both reject null arguments. The values are stored in Variables,
 * which writes them into the request body by name. On a response, parse hands the body to the
 * library's parser, which asks responseFieldMapper for Data.Mapper. That mapper reads the single
 * top-level object and passes its three string fields to Update_users_by_pk.Mapper.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SetVoiceProfileMutation implements Mutation<SetVoiceProfileMutation.Data, SetVoiceProfileMutation.Data, SetVoiceProfileMutation.Variables> {
  /**
   * Opaque fixed identifier returned by operationId; it does not change with the uid or voiceUrl
   * an instance carries.
   */
  public static final String OPERATION_ID = "5be7142beb3a0cffa2924e434f64e9bd89647ceb60240379c3487f94a1699012";

  /**
   * Minified once when the class loads; $uid and $voiceUrl here must match the keys written by
   * Variables and the variableName entries in Data.$responseFields, because all three refer to the
   * same variables by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetVoiceProfile($uid: String!, $voiceUrl: String!) {\n"
        + "  update_users_by_pk(pk_columns: {uid: $uid}, _set: {voice_url: $voiceUrl}) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    voice_url\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared, stateless instance serves every mutation, since name() always returns the same
   * literal.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetVoiceProfile";
    }
  };

  private final SetVoiceProfileMutation.Variables variables;

  /**
   * Both checks run before Variables is built, so every instance carries two non-null strings.
   */
  public SetVoiceProfileMutation(String uid, String voiceUrl) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(voiceUrl, "voiceUrl == null");
    variables = new SetVoiceProfileMutation.Variables(uid, voiceUrl);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the type the caller receives, so it is returned without wrapping.
   */
  @Override
  public SetVoiceProfileMutation.Data wrapData(SetVoiceProfileMutation.Data data) {
    return data;
  }

  @Override
  public SetVoiceProfileMutation.Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call; the mapper keeps only a nested mapper and no per-response
   * state.
   */
  @Override
  public ResponseFieldMapper<SetVoiceProfileMutation.Data> responseFieldMapper() {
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
  public Response<SetVoiceProfileMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library parser reads the JSON body and uses
    // responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetVoiceProfileMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetVoiceProfileMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; this operation reads only plain String fields, so
    // it uses no custom adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetVoiceProfileMutation.Data> parse(final ByteString byteString) throws IOException {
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
   * Mutable collector for the two arguments; each field stays null until its setter runs, and
   * build fails while either is still null.
   */
  public static final class Builder {
    private String uid;

    private String voiceUrl;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder voiceUrl(String voiceUrl) {
      this.voiceUrl = voiceUrl;
      return this;
    }

    /**
     * An incomplete builder fails here with a message that names the missing field, and then the
     * constructor repeats the same checks.
     */
    public SetVoiceProfileMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      Utils.checkNotNull(voiceUrl, "voiceUrl == null");
      return new SetVoiceProfileMutation(uid, voiceUrl);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    private final String voiceUrl;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists uid before voiceUrl; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid, String voiceUrl) {
      this.uid = uid;
      this.voiceUrl = voiceUrl;
      this.valueMap.put("uid", uid);
      this.valueMap.put("voiceUrl", voiceUrl);
    }

    public String uid() {
      return uid;
    }

    public String voiceUrl() {
      return voiceUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view instead of the map itself, so callers cannot change the values
      // that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These keys are the GraphQL variable names, not the column names, and they must stay in
          // step with the query text.
          writer.writeString("uid", uid);
          writer.writeString("voiceUrl", voiceUrl);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: pk_columns.uid and _set.voice_url are each bound to a
     * variable by name, and true marks the field as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_users_by_pk", "update_users_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
            .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("voice_url", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "voiceUrl")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no row; equals, hashCode and marshaller each handle that
     * case.
     */
    final Update_users_by_pk update_users_by_pk;

    /**
     * Lazily cached toString result; volatile makes a written value visible to other threads, and
     * a race only rebuilds the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, which $hashCode alone could not
     * tell apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_users_by_pk update_users_by_pk) {
      this.update_users_by_pk = update_users_by_pk;
    }

    public Update_users_by_pk update_users_by_pk() {
      return this.update_users_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no row, and otherwise hands off to the row's own marshaller.
          writer.writeObject($responseFields[0], update_users_by_pk != null ? update_users_by_pk.marshaller() : null);
        }
      };
    }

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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.update_users_by_pk == null) ? (that.update_users_by_pk == null) : this.update_users_by_pk.equals(that.update_users_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before mixing in the field; with a null row the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (update_users_by_pk == null) ? 0 : update_users_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_users_by_pk.Mapper update_users_by_pkFieldMapper = new Update_users_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object through a callback, so the nested mapper gets a reader limited to that
        // object's fields.
        final Update_users_by_pk update_users_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_users_by_pk>() {
          @Override
          public Update_users_by_pk read(ResponseReader reader) {
            return update_users_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(update_users_by_pk);
      }
    }
  }

  public static class Update_users_by_pk {
    /**
     * Array order is the order in which the mapper reads and the marshaller writes; the flags make
     * __typename and uid required and voice_url optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_url", "voice_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String voice_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_users_by_pk(String __typename, String uid, String voice_url) {
      // Rejects a row that is missing __typename or uid, in line with the required flags above;
      // voice_url is stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.voice_url = voice_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String voice_url() {
      return this.voice_url;
    }

    @SuppressWarnings("unchecked")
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
        // __typename and uid are compared directly because the constructor guarantees they are
        // non-null; only voice_url needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && ((this.voice_url == null) ? (that.voice_url == null) : this.voice_url.equals(that.voice_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, applied to three fields in turn: multiply by 1000003, then
        // XOR in each field's hash, using 0 for a null voice_url.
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

    public static final class Mapper implements ResponseFieldMapper<Update_users_by_pk> {
      @Override
      public Update_users_by_pk map(ResponseReader reader) {
        // Each read uses the descriptor at the matching index, following the declaration order
        // above.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String voice_url = reader.readString($responseFields[2]);
        return new Update_users_by_pk(__typename, uid, voice_url);
      }
    }
  }
}
