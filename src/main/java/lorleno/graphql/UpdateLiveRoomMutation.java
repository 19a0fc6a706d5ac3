/*
 * Describes a GraphQL mutation that sets the description on rows matched by a numeric id and reads
 * back how many rows changed. The id is a BigInteger sent as the custom scalar CustomType.BIGINT,
 * and the description is a plain string. Both are required and checked for null in the constructor
 * and in Builder.build(). When parsing, Data.Mapper reads the optional update_lives object and
 * hands it to Update_lives.Mapper, which reads the required __typename and affected_rows. Each
 * result class caches its toString and hashCode after first use.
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

public final class UpdateLiveRoomMutation implements Mutation<UpdateLiveRoomMutation.Data, UpdateLiveRoomMutation.Data, UpdateLiveRoomMutation.Variables> {
  public static final String OPERATION_ID = "6268cc1422232faabf4685497afafea9803a2191d4c22f2aca0eadb847554fb2";

  /**
   * Declares $id as bigint! and $description as String!. It filters with where id _eq $id, sets
   * description through _set, and selects __typename and affected_rows from the result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateLiveRoom($id: bigint!, $description: String!) {\n"
        + "  update_lives(where: {id: {_eq: $id}}, _set: {description: $description}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateLiveRoom";
    }
  };

  /**
   * Built once and never replaced; valueMap() keeps the insertion order, id then description.
   */
  private final UpdateLiveRoomMutation.Variables variables;

  /**
   * Checks id before description, so when both are null the error names id.
   */
  public UpdateLiveRoomMutation(BigInteger id, String description) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(description, "description == null");
    variables = new UpdateLiveRoomMutation.Variables(id, description);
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
   * Identity: the parsed Data is already the result type.
   */
  @Override
  public UpdateLiveRoomMutation.Data wrapData(UpdateLiveRoomMutation.Data data) {
    return data;
  }

  @Override
  public UpdateLiveRoomMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that Mapper owns one Update_lives.Mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateLiveRoomMutation.Data> responseFieldMapper() {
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
   * Every parse overload ends here; the library reads the JSON and builds Data through
   * responseFieldMapper().
   */
  @Override
  public Response<UpdateLiveRoomMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateLiveRoomMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the streaming overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Default adapters are used when none are given. The response holds no custom scalars, so
   * parsing does not depend on a BIGINT adapter.
   */
  @Override
  public Response<UpdateLiveRoomMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateLiveRoomMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no persisted-query flag (false) and the full document (true).
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller picks both flags. The scalar adapters passed here are the ones used to encode the
   * BIGINT id.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters store values without checks and may be called in any order or more than once. build()
   * requires that both ended up non-null.
   */
  public static final class Builder {
    private BigInteger id;

    private String description;

    Builder() {
    }

    public Builder id(BigInteger id) {
      this.id = id;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public UpdateLiveRoomMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(description, "description == null");
      return new UpdateLiveRoomMutation(id, description);
    }
  }

  /**
   * Immutable holder for the two variables. The names in valueMap() and in the marshaller match
   * $id and $description in the document.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger id;

    private final String description;

    /**
     * A LinkedHashMap keeps id before description; it is transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger id, String description) {
      this.id = id;
      this.description = description;
      this.valueMap.put("id", id);
      this.valueMap.put("description", description);
    }

    public BigInteger id() {
      return id;
    }

    public String description() {
      return description;
    }

    /**
     * Returns a read-only view over the internal map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the custom scalar CustomType.BIGINT, so its encoding depends on
          // the scalar adapters supplied when composing the request body. The description is
          // written as a plain string.
          writer.writeCustom("id", CustomType.BIGINT, id);
          writer.writeString("description", description);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map mirrors the document: where.id._eq and _set.description
     * each name a variable. The true flag marks the field optional, so update_lives may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_lives", "update_lives", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
              .build())
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("description", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "description")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional.
     */
    final Update_lives update_lives;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_lives update_lives) {
      this.update_lives = update_lives;
    }

    public Update_lives update_lives() {
      return this.update_lives;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when update_lives is null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], update_lives != null ? update_lives.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds Update_lives.toString(), which caches its own text.
        $toString = "Data{"
          + "update_lives=" + update_lives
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
        // Delegates to Update_lives.equals; two null values count as equal.
        return ((this.update_lives == null) ? (that.update_lives == null) : this.update_lives.equals(that.update_lives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Reuses the nested object's cached hash. Example for null: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_lives == null) ? 0 : update_lives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read; it holds no state.
       */
      final Update_lives.Mapper update_livesFieldMapper = new Update_lives.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested update_lives object to this callback, which
        // delegates to the nested Mapper.
        final Update_lives update_lives = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_lives>() {
          @Override
          public Update_lives read(ResponseReader reader) {
            return update_livesFieldMapper.map(reader);
          }
        });
        return new Data(update_lives);
      }
    }
  }

  /**
   * The update_lives result: the type name and the count of changed rows, both required.
   */
  public static class Update_lives {
    /**
     * Both fields are marked non-optional (false). Their order here fixes the indices 0 and 1 that
     * the marshaller and the Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive int, so a constructed instance always holds a count.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_lives(String __typename, int affected_rows) {
      // Rejects a null __typename. equals and hashCode below call methods on it without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_lives{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_lives) {
        Update_lives that = (Update_lives) o;
        // Both the type name text and the row count must match.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply-then-xor, with int overflow wrapping as Java defines. Example
        // with a __typename hash of 97 and 2 rows: round one gives 1000003 ^ 97 = 999970, then
        // 999970 * 1000003 wraps to -754380058, and ^ 2 gives -754380060.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_lives> {
      @Override
      public Update_lives map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives an Integer that is unboxed into an int here, so the response must carry a
        // value for affected_rows.
        final int affected_rows = reader.readInt($responseFields[1]);
        // The constructor then rejects a null __typename.
        return new Update_lives(__typename, affected_rows);
      }
    }
  }
}
