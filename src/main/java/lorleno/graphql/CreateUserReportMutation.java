/*
 * Describes the CreateUserReport GraphQL mutation for the Apollo client. It holds the compacted
 * query text, the variables to send and the mapper that turns the server's reply into Data. A
 * caller builds an instance through Builder or the constructor, and the client writes Variables
 * into the request body through its marshaller. Data.Mapper reads the reply and hands the nested
 * object to Insert_report_users.Mapper. The optional ids travel as Input values, so an unset id
 * can be left out of the request while an explicit null is still sent.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

@SuppressWarnings("all")
public final class CreateUserReportMutation implements Mutation<CreateUserReportMutation.Data, CreateUserReportMutation.Data, CreateUserReportMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the body composer can send it in place of the full
   * document when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "42eb626d5f9ce55eb3788d8dac6691dae4f31486da60b5cacffc08f7e176f698";

  /**
   * Declares liveId and podcastId as nullable bigint and reasonId and uid as required, feeds all
   * four into one inserted row, and asks only for affected_rows back; it is compacted once, when
   * the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateUserReport($liveId: bigint, $podcastId: bigint, $reasonId: Int!, $uid: String!) {\n"
        + "  insert_report_users(objects: [{\n"
        + "                    room_id: $liveId,\n"
        + "                    podcast_id: $podcastId,\n"
        + "                    reason_id: $reasonId,\n"
        + "                    user_uid: $uid\n"
        + "                }]) {\n"
        + "      __typename\n"
        + "      affected_rows\n"
        + "    }\n"
        + "  }"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUserReport";
    }
  };

  private final CreateUserReportMutation.Variables variables;

  /**
   * Both Input wrappers must themselves be non-null even when an id is meant to be omitted, so
   * pass Input.absent() for that. reasonId is a primitive and cannot be null.
   */
  public CreateUserReportMutation(Input<BigInteger> liveId,
      Input<BigInteger> podcastId, int reasonId, String uid) {
    Utils.checkNotNull(liveId, "liveId == null");
    Utils.checkNotNull(podcastId, "podcastId == null");
    Utils.checkNotNull(uid, "uid == null");
    variables = new CreateUserReportMutation.Variables(liveId, podcastId, reasonId, uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateUserReportMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateUserReportMutation.Data> responseFieldMapper() {
    return new CreateUserReportMutation.Data.Mapper();
  }

  public static CreateUserReportMutation.Builder builder() {
    return new CreateUserReportMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the source, this operation (for its field mapper) and the adapters to the shared parser.
   * The other three overloads end here: a ByteString is wrapped in a Buffer and missing adapters
   * default to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CreateUserReportMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserReportMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserReportMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateUserReportMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The false and true flags give a body with the full query document and no persisted-query hash.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type, so wrapping returns its argument unchanged.
   */
  @Override
  public CreateUserReportMutation.Data wrapData(CreateUserReportMutation.Data data) {
    return data;
  }

  /**
   * Keeps two views of the same values: typed fields read by the marshaller, and valueMap keyed by
   * the GraphQL variable names in insertion order. An Input that is not defined is missing from
   * both.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<BigInteger> liveId;

    private final Input<BigInteger> podcastId;

    private final int reasonId;

    private final String uid;

    Variables(Input<BigInteger> liveId, Input<BigInteger> podcastId, int reasonId,
        String uid) {
      this.liveId = liveId;
      this.podcastId = podcastId;
      this.reasonId = reasonId;
      this.uid = uid;
      // For example, Input.fromNullable(null) is defined, so "liveId" maps to null, while
      // Input.absent() leaves the key out entirely.
      if (liveId.defined) {
        this.valueMap.put("liveId", liveId.value);
      }
      if (podcastId.defined) {
        this.valueMap.put("podcastId", podcastId.value);
      }
      this.valueMap.put("reasonId", reasonId);
      this.valueMap.put("uid", uid);
    }

    public Input<BigInteger> liveId() {
      return liveId;
    }

    public Input<BigInteger> podcastId() {
      return podcastId;
    }

    public int reasonId() {
      return reasonId;
    }

    public String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // BIGINT makes the scalar adapter registered for that type serialize the BigInteger. An
          // undefined id writes nothing and a defined null writes null.
          if (liveId.defined) {
            writer.writeCustom("liveId", CustomType.BIGINT, liveId.value != null ? liveId.value : null);
          }
          if (podcastId.defined) {
            writer.writeCustom("podcastId", CustomType.BIGINT, podcastId.value != null ? podcastId.value : null);
          }
          writer.writeInt("reasonId", reasonId);
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Both ids start absent and reasonId starts at 0, so a mutation built without calling reasonId
   * sends 0.
   */
  public static final class Builder {
    private Input<BigInteger> liveId = Input.absent();

    private Input<BigInteger> podcastId = Input.absent();

    private int reasonId;

    private String uid;

    Builder() {
    }

    public Builder liveId(BigInteger liveId) {
      // fromNullable yields a defined Input even for null, so passing null here sends an explicit
      // null; liveIdInput(Input.absent()) omits the variable again.
      this.liveId = Input.fromNullable(liveId);
      return this;
    }

    public Builder podcastId(BigInteger podcastId) {
      this.podcastId = Input.fromNullable(podcastId);
      return this;
    }

    public Builder reasonId(int reasonId) {
      this.reasonId = reasonId;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder liveIdInput(Input<BigInteger> liveId) {
      this.liveId = Utils.checkNotNull(liveId, "liveId == null");
      return this;
    }

    public Builder podcastIdInput(Input<BigInteger> podcastId) {
      this.podcastId = Utils.checkNotNull(podcastId, "podcastId == null");
      return this;
    }

    /**
     * Only uid is checked here, because the ids default to absent and reasonId to 0.
     */
    public CreateUserReportMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      return new CreateUserReportMutation(liveId, podcastId, reasonId, uid);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks insert_report_users optional, so a parsed reply may carry null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_report_users", "insert_report_users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", "[{room_id={kind=Variable, variableName=liveId}, podcast_id={kind=Variable, variableName=podcastId}, reason_id={kind=Variable, variableName=reasonId}, user_uid={kind=Variable, variableName=uid}}]")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_report_users insert_report_users;

    /**
     * Lazily computed caches for toString and hashCode. The fields are final, so each cache only
     * ever holds one value, and volatile makes a computed value visible to other threads; a race
     * at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_report_users insert_report_users) {
      this.insert_report_users = insert_report_users;
    }

    public Insert_report_users insert_report_users() {
      return insert_report_users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], insert_report_users != null ? insert_report_users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_report_users=" + insert_report_users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserReportMutation.Data) {
        CreateUserReportMutation.Data that = (CreateUserReportMutation.Data) o;
        return (this.insert_report_users == null) ? (that.insert_report_users == null) : this.insert_report_users.equals(that.insert_report_users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with insert_report_users null, h is 1 * 1000003 = 1000003, XOR 0 stays 1000003;
      // otherwise it is 1000003 XOR the nested hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_report_users == null) ? 0 : insert_report_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUserReportMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused for every read because it keeps no state.
       */
      final Insert_report_users.Mapper insert_report_usersFieldMapper = new Insert_report_users.Mapper();

      @Override
      public CreateUserReportMutation.Data map(ResponseReader reader) {
        // readObject positions a reader on the insert_report_users object and the callback passes
        // it to the nested mapper.
        final Insert_report_users insert_report_users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_report_users>() {
          @Override
          public Insert_report_users read(ResponseReader reader) {
            return insert_report_usersFieldMapper.map(reader);
          }
        });
        return new CreateUserReportMutation.Data(insert_report_users);
      }
    }
  }

  public static class Insert_report_users {
    /**
     * Both fields are declared non-optional, which matches the null check on __typename and the
     * primitive affected_rows.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_report_users(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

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
        $toString = "Insert_report_users{"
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
      if (o instanceof Insert_report_users) {
        Insert_report_users that = (Insert_report_users) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a __typename hash of T and affected_rows 2: h = ((1000003 ^ T) * 1000003) ^
      // 2, with int multiplication wrapping on overflow.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<Insert_report_users> {
      @Override
      public Insert_report_users map(ResponseReader reader) {
        // Reads the fields in $responseFields order; a null __typename makes the constructor throw
        // NullPointerException.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_report_users(__typename, affected_rows);
      }
    }
  }
}
