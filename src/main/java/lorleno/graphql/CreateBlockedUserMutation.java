/*
 * Builds the GraphQL mutation that inserts one blocked_users row for a given uid, and turns the
 * server's reply into typed objects. A caller makes it with the constructor or through Builder.
 * Either way the uid lands in a Variables instance, which offers the value both as a read-only map
 * and through an InputFieldMarshaller that writes it into the request body. composeRequestBody
 * hands the whole operation to the Apollo composer. The parse overloads run the response through
 * Data.Mapper, which passes the nested insert_blocked_users object to Insert_blocked_users.Mapper.
 * The objects produced are immutable after construction, and each one caches its toString and
 * hashCode on first use.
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

public final class CreateBlockedUserMutation implements Mutation<CreateBlockedUserMutation.Data, CreateBlockedUserMutation.Data, CreateBlockedUserMutation.Variables> {
  public static final String OPERATION_ID = "ce50b9e6b50e7f36222e53178781a3f17f05288f5e92952082f5e6dcd2a191ee";

  /**
   * Minified once, when the class loads. The $uid variable declared here is the same key that
   * Variables puts in its map and writes through its marshaller, so the two names must be changed
   * together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateBlockedUser($uid: String!) {\n"
        + "  insert_blocked_users(objects: [{blocked_user_uid: $uid}]) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateBlockedUser";
    }
  };

  private final CreateBlockedUserMutation.Variables variables;

  /**
   * Rejects a null uid up front, so every instance carries a non-null variable; an empty string
   * still passes the check.
   */
  public CreateBlockedUserMutation(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new CreateBlockedUserMutation.Variables(uid);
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
   * Data is both the raw and the wrapped type of this operation, so no conversion takes place.
   */
  @Override
  public CreateBlockedUserMutation.Data wrapData(CreateBlockedUserMutation.Data data) {
    return data;
  }

  @Override
  public CreateBlockedUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateBlockedUserMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call; the only state it holds is its nested
    // Insert_blocked_users mapper.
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
  public Response<CreateBlockedUserMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateBlockedUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateBlockedUserMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the ByteString
    // overload below follows the same rule.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateBlockedUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Going by the parameter names of the three-argument overload, this passes autoPersistQueries
    // as false and withQueryDocument as true, so the full document is sent with the variables.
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
   * Mutable collector for the uid. build() throws with the message "uid == null" if uid() was
   * never called or was given null, so the failure appears when the mutation is built rather than
   * when the request is sent.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public CreateBlockedUserMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      return new CreateBlockedUserMutation(uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Insertion-ordered, and never handed out directly: valueMap() wraps it in a read-only view on
     * each call.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same uid that the map holds, under the same name, so both views of the
      // variables agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. The true flag marks it optional, which is why Data
     * accepts a null insert_blocked_users and marshals it as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_blocked_users", "insert_blocked_users", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objects", "[{blocked_user_uid={kind=Variable, variableName=uid}}]")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_blocked_users insert_blocked_users;

    /**
     * Lazy caches. Every value they are built from is final, so threads that race can at worst
     * compute the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_blocked_users insert_blocked_users) {
      this.insert_blocked_users = insert_blocked_users;
    }

    public Insert_blocked_users insert_blocked_users() {
      return this.insert_blocked_users;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, so its marshaller is never called on a
          // missing value.
          writer.writeObject($responseFields[0], insert_blocked_users != null ? insert_blocked_users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_blocked_users=" + insert_blocked_users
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
        return ((this.insert_blocked_users == null) ? (that.insert_blocked_users == null) : this.insert_blocked_users.equals(that.insert_blocked_users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag also sees the
      // hash. The flag, not a zero check, marks the cache as filled. Example: with
      // insert_blocked_users null, h goes 1 → 1000003 → 1000003 ^ 0, so the cached hash is
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_blocked_users == null) ? 0 : insert_blocked_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_blocked_users.Mapper insert_blocked_usersFieldMapper = new Insert_blocked_users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object and hands it to the shared
        // child mapper created with this Mapper.
        final Insert_blocked_users insert_blocked_users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_blocked_users>() {
          @Override
          public Insert_blocked_users read(ResponseReader reader) {
            return insert_blocked_usersFieldMapper.map(reader);
          }
        });
        return new Data(insert_blocked_users);
      }
    }
  }

  public static class Insert_blocked_users {
    /**
     * Both fields are declared required (optional false). map() reads and marshal() writes them in
     * this array order, by index 0 and 1.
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

    public Insert_blocked_users(String __typename, int affected_rows) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      // That guarantee lets equals and hashCode dereference __typename without a null test.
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
        $toString = "Insert_blocked_users{"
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
      if (o instanceof Insert_blocked_users) {
        Insert_blocked_users that = (Insert_blocked_users) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A second round follows for affected_rows, which as an int is XORed in directly as its
        // own hash: h = ((1000003 ^ typenameHash) * 1000003) ^ affected_rows, with int overflow
        // wrapping silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_blocked_users> {
      @Override
      public Insert_blocked_users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Stored as a primitive int, so this value has no null state, which matches the required
        // declaration above.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_blocked_users(__typename, affected_rows);
      }
    }
  }
}
