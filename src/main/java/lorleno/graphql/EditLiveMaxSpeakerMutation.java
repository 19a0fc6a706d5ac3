/*
 * Wraps one GraphQL mutation that sets max_speakers on a single lives row, chosen by its bigint
 * primary key, and reads back the row's __typename, id and max_speakers. A caller fixes the two
 * variables through the constructor or the Builder. composeRequestBody then serialises the
 * minified query document together with the output of the Variables marshaller. parse passes the
 * server's JSON to SimpleOperationResponseParser, which builds the result through Data.Mapper and
 * then Update_lives_by_pk.Mapper. Each Mapper and marshaller indexes the same static
 * $responseFields array, so reading and writing agree on field order and nullability.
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

public final class EditLiveMaxSpeakerMutation implements Mutation<EditLiveMaxSpeakerMutation.Data, EditLiveMaxSpeakerMutation.Data, EditLiveMaxSpeakerMutation.Variables> {
  /**
   * Returned unchanged by operationId(); as a static constant, every instance reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "d8730a2d9a8727582baaca6e8081979b116f67f635194c95f8fff723084baf47";

  /**
   * Minified once when the class loads and shared by every instance. $liveId is declared bigint!,
   * so liveId may never be null, while $maxSpeaker is a non-null Int taken from a Java int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EditLiveMaxSpeaker($liveId: bigint!, $maxSpeaker: Int!) {\n"
        + "  update_lives_by_pk(pk_columns: {id: $liveId}, _set: {max_speakers: $maxSpeaker}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    max_speakers\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance and returned by name(); its value matches the operation name written
   * inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditLiveMaxSpeaker";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same variables.
   */
  private final EditLiveMaxSpeakerMutation.Variables variables;

  /**
   * Rejects a null liveId with a NullPointerException before Variables is built. maxSpeaker is a
   * primitive, so any int, including 0 or a negative value, is accepted without a check.
   */
  public EditLiveMaxSpeakerMutation(BigInteger liveId, int maxSpeaker) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new EditLiveMaxSpeakerMutation.Variables(liveId, maxSpeaker);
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
  public EditLiveMaxSpeakerMutation.Data wrapData(EditLiveMaxSpeakerMutation.Data data) {
    return data;
  }

  @Override
  public EditLiveMaxSpeakerMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditLiveMaxSpeakerMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only a stateless child mapper, so no parse
    // state carries over between responses.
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
  public Response<EditLiveMaxSpeakerMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here, handing this operation itself to the parser along
    // with the scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EditLiveMaxSpeakerMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EditLiveMaxSpeakerMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for the bigint id; custom adapters must be passed
    // through the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EditLiveMaxSpeakerMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the full query text is sent.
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
   * Mutable, chainable way to assemble an instance. maxSpeaker has no unset state: it stays 0
   * unless maxSpeaker(int) is called, which is why build() checks only liveId.
   */
  public static final class Builder {
    private BigInteger liveId;

    private int maxSpeaker;

    Builder() {
    }

    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    public Builder maxSpeaker(int maxSpeaker) {
      this.maxSpeaker = maxSpeaker;
      return this;
    }

    public EditLiveMaxSpeakerMutation build() {
      Utils.checkNotNull(liveId, "liveId == null");
      return new EditLiveMaxSpeakerMutation(liveId, maxSpeaker);
    }
  }

  /**
   * Immutable holder of the two operation variables. It exposes them both as a name-to-value map
   * and as a marshaller that writes them into the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger liveId;

    private final int maxSpeaker;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists liveId before maxSpeaker.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger liveId, int maxSpeaker) {
      this.liveId = liveId;
      this.maxSpeaker = maxSpeaker;
      this.valueMap.put("liveId", liveId);
      // maxSpeaker is autoboxed here, so the map holds an Integer while the field stays a
      // primitive int.
      this.valueMap.put("maxSpeaker", maxSpeaker);
    }

    public BigInteger liveId() {
      return liveId;
    }

    public int maxSpeaker() {
      return maxSpeaker;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // liveId goes through the BIGINT custom type, so the registered scalar adapter decides
          // its JSON form. maxSpeaker is written as a plain Int.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
          writer.writeInt("maxSpeaker", maxSpeaker);
        }
      };
    }
  }

  /**
   * Root of the response: a single optional update_lives_by_pk object, with lazily cached toString
   * and hashCode.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. The arguments map mirrors the query, and each entry marked
     * kind Variable names the operation variable, liveId or maxSpeaker, that supplies that
     * argument. The true flag marks the field as optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_lives_by_pk", "update_lives_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "liveId")
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("max_speakers", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "maxSpeaker")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Update_lives_by_pk update_lives_by_pk;

    /**
     * These caches are volatile, so a value computed by one thread is visible to others. A race
     * only recomputes the same result, because the field they derive from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_lives_by_pk update_lives_by_pk) {
      this.update_lives_by_pk = update_lives_by_pk;
    }

    public Update_lives_by_pk update_lives_by_pk() {
      return this.update_lives_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null rather than marshalled, matching the optional flag in
          // $responseFields.
          writer.writeObject($responseFields[0], update_lives_by_pk != null ? update_lives_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_lives_by_pk=" + update_lives_by_pk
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
        // Null-safe: two Data objects with null children are equal, and a null child never equals
        // a non-null one.
        return ((this.update_lives_by_pk == null) ? (that.update_lives_by_pk == null) : this.update_lives_by_pk.equals(that.update_lives_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null child the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_lives_by_pk == null) ? 0 : update_lives_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read, since it keeps no state.
       */
      final Update_lives_by_pk.Mapper update_lives_by_pkFieldMapper = new Update_lives_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader positioned on the nested object and
        // delegates to the child mapper.
        final Update_lives_by_pk update_lives_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_lives_by_pk>() {
          @Override
          public Update_lives_by_pk read(ResponseReader reader) {
            return update_lives_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(update_lives_by_pk);
      }
    }
  }

  /**
   * One updated row as returned by the server; __typename and id are required, while max_speakers
   * may be null.
   */
  public static class Update_lives_by_pk {
    /**
     * Order matters: the marshaller and the Mapper both index this array as 0 __typename, 1 id, 2
     * max_speakers. The boolean argument is the nullable flag, true only for max_speakers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max_speakers", "max_speakers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final Integer max_speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_lives_by_pk(String __typename, BigInteger id, Integer max_speakers) {
      // checkNotNull returns its argument, so validation and assignment happen in one step. A row
      // missing __typename or id fails here with a NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.max_speakers = max_speakers;
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public Integer max_speakers() {
      return this.max_speakers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // produced at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], max_speakers);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_lives_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "max_speakers=" + max_speakers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_lives_by_pk) {
        Update_lives_by_pk that = (Update_lives_by_pk) o;
        // __typename and id are compared directly because the constructor guarantees they are
        // non-null; only max_speakers needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.max_speakers == null) ? (that.max_speakers == null) : this.max_speakers.equals(that.max_speakers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in each field by multiplying by 1000003 and then XOR-ing its hash, with int overflow
      // wrapping silently, so field order affects the result. A null max_speakers contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (max_speakers == null) ? 0 : max_speakers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_lives_by_pk> {
      @Override
      public Update_lives_by_pk map(ResponseReader reader) {
        // Reads follow the $responseFields order. readCustomType converts the raw id through the
        // BIGINT adapter, and the constructor then rejects a missing __typename or id.
        final String __typename = reader.readString($responseFields[0]);
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer max_speakers = reader.readInt($responseFields[2]);
        return new Update_lives_by_pk(__typename, id, max_speakers);
      }
    }
  }
}
