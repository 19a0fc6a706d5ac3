/*
 * Defines a GraphQL mutation for the Apollo client that deletes the blocked_users rows whose
 * blocked_user_uid equals a given uid, and reads back how many rows were deleted. A caller creates
 * it from a uid, either directly or through Builder, and Variables keeps that uid both as a map
 * and as a marshaller that writes it under the name the document uses. composeRequestBody sends
 * the document together with the variables. parse runs the response through Data.Mapper, which
 * reads the delete_blocked_users object and passes it to Delete_blocked_users.Mapper. Data and
 * Delete_blocked_users are immutable and cache their string form and hash.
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

public final class DeleteBlockedUserMutation implements Mutation<DeleteBlockedUserMutation.Data, DeleteBlockedUserMutation.Data, DeleteBlockedUserMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged and that the request body composer
   * receives through this object.
   */
  public static final String OPERATION_ID = "afcc137387caba219c5a832e28b5606904df7b0e26519d97f5f12367fabcd335";

  /**
   * Minified once when the class loads, so every instance shares one string. The $uid name here
   * must match the key that Variables writes and the variableName given in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteBlockedUser($uid: String!) {\n"
        + "  delete_blocked_users(where: {blocked_user_uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * One instance is shared by every mutation of this class, and its name matches the operation
   * name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteBlockedUser";
    }
  };

  private final DeleteBlockedUserMutation.Variables variables;

  /**
   * A null uid is rejected before Variables is built, so the argument that the document declares
   * as String! is never sent as null.
   */
  public DeleteBlockedUserMutation(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new DeleteBlockedUserMutation.Variables(uid);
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
  public DeleteBlockedUserMutation.Data wrapData(DeleteBlockedUserMutation.Data data) {
    return data;
  }

  @Override
  public DeleteBlockedUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteBlockedUserMutation.Data> responseFieldMapper() {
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
  public Response<DeleteBlockedUserMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBlockedUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteBlockedUserMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteBlockedUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * Nothing is checked until build(). uid stays null until uid(...) is called, so calling build()
   * first fails the null check.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public DeleteBlockedUserMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      return new DeleteBlockedUserMutation(uid);
    }
  }

  /**
   * Holds the uid in two forms that must stay in step: valueMap for callers that read variables as
   * a map, and marshaller() for writing the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Transient, so it is left out when the object is serialized. The constructor fills it with
     * its only entry.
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
      // Returns a read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "uid" must equal the $uid variable in QUERY_DOCUMENT, or the server receives
          // no value for it.
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Top level of the response data: a single delete_blocked_users object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The where argument nests blocked_user_uid and then _eq. The innermost map marks the value as
     * a reference to the uid variable rather than a literal. true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_blocked_users", "delete_blocked_users", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("blocked_user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "uid")
              .build())
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Delete_blocked_users delete_blocked_users;

    /**
     * Lazily cached. volatile makes a value written by one thread visible to the others. Two
     * threads may both compute it, but they get the same result because the fields it reads are
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_blocked_users delete_blocked_users) {
      this.delete_blocked_users = delete_blocked_users;
    }

    public Delete_blocked_users delete_blocked_users() {
      return this.delete_blocked_users;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the object is absent instead of asking for a nested marshaller.
          writer.writeObject($responseFields[0], delete_blocked_users != null ? delete_blocked_users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_blocked_users=" + delete_blocked_users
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
        // Null-aware comparison: two Data holding null are equal, and otherwise the check is
        // delegated to Delete_blocked_users.equals.
        return ((this.delete_blocked_users == null) ? (that.delete_blocked_users == null) : this.delete_blocked_users.equals(that.delete_blocked_users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per instance. With a null field the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_blocked_users == null) ? 0 : delete_blocked_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object that mapper reads.
       */
      final Delete_blocked_users.Mapper delete_blocked_usersFieldMapper = new Delete_blocked_users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested JSON object, and the
        // shared nested mapper turns that into a Delete_blocked_users.
        final Delete_blocked_users delete_blocked_users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_blocked_users>() {
          @Override
          public Delete_blocked_users read(ResponseReader reader) {
            return delete_blocked_usersFieldMapper.map(reader);
          }
        });
        return new Data(delete_blocked_users);
      }
    }
  }

  /**
   * The mutation's result object: the GraphQL type name and the number of rows deleted, both
   * declared non-null in $responseFields.
   */
  public static class Delete_blocked_users {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_blocked_users(String __typename, int affected_rows) {
      // A missing __typename fails here, which lets equals and hashCode call methods on it without
      // null checks.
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
          // Writes the fields in $responseFields order, the same order in which Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_blocked_users{"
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
      if (o instanceof Delete_blocked_users) {
        Delete_blocked_users that = (Delete_blocked_users) o;
        // Both fields must match. affected_rows is a primitive, so it is compared by value.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h with a multiply and an xor, and int overflow wraps around. With a
      // __typename hash of t and 2 deleted rows: h = 1000003 ^ t, then h = h * 1000003 ^ 2.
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

    public static final class Mapper implements ResponseFieldMapper<Delete_blocked_users> {
      @Override
      public Delete_blocked_users map(ResponseReader reader) {
        // Reads the fields in declared order. A null __typename is then rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_blocked_users(__typename, affected_rows);
      }
    }
  }
}
