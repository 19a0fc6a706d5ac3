/*
 * Defines a GraphQL mutation for the Apollo client that deletes the notifications rows whose id
 * equals a given integer, and reads back how many rows were removed. The id is passed to the
 * constructor or Builder and stored in Variables, which offers it as a map and writes it into the
 * request under the name id. composeRequestBody sends the query document with the variables. parse
 * passes the response to Data.Mapper, which reads the nullable delete_notifications object through
 * Delete_notifications.Mapper. Both result types are immutable and cache their string form and
 * hash.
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

public final class DeleteMyNotificationMutation implements Mutation<DeleteMyNotificationMutation.Data, DeleteMyNotificationMutation.Data, DeleteMyNotificationMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged.
   */
  public static final String OPERATION_ID = "68a89cccc62d5667f2883b31640378491daaafcabffd48d853463feb5407a96b";

  /**
   * Minified once at class load. $id must match the key written by Variables and the variableName
   * nested in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteMyNotification($id: Int!) {\n"
        + "  delete_notifications(where: {id: {_eq: $id}}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance, and its name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteMyNotification";
    }
  };

  private final DeleteMyNotificationMutation.Variables variables;

  /**
   * id is a primitive, so no null check is needed. A value that matches no row is still sent, and
   * the result then reports the number of rows removed.
   */
  public DeleteMyNotificationMutation(int id) {
    variables = new DeleteMyNotificationMutation.Variables(id);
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
  public DeleteMyNotificationMutation.Data wrapData(DeleteMyNotificationMutation.Data data) {
    return data;
  }

  @Override
  public DeleteMyNotificationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteMyNotificationMutation.Data> responseFieldMapper() {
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
  public Response<DeleteMyNotificationMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteMyNotificationMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteMyNotificationMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteMyNotificationMutation.Data> parse(final ByteString byteString) throws IOException {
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
   * id starts at 0, so calling build() without id(...) sends a delete for id 0.
   */
  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public DeleteMyNotificationMutation build() {
      return new DeleteMyNotificationMutation(id);
    }
  }

  /**
   * The id lives in two forms that must agree: valueMap for map-based access and marshaller() for
   * the request JSON, both keyed id.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    /**
     * Transient, so it is skipped when the object is serialized. The constructor puts its one
     * entry in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("id", id);
        }
      };
    }
  }

  /**
   * Top level of the response: one delete_notifications object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The where argument nests id and then _eq. The innermost map marks the value as a reference
     * to the id variable rather than a literal. true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_notifications", "delete_notifications", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
              .build())
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Delete_notifications delete_notifications;

    /**
     * Lazily cached and volatile. Threads that race may each compute a value, but the results
     * match because the field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_notifications delete_notifications) {
      this.delete_notifications = delete_notifications;
    }

    public Delete_notifications delete_notifications() {
      return this.delete_notifications;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent object instead of asking for a nested marshaller.
          writer.writeObject($responseFields[0], delete_notifications != null ? delete_notifications.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_notifications=" + delete_notifications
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
        // Two Data holding null are equal, and otherwise the comparison is delegated to
        // Delete_notifications.equals.
        return ((this.delete_notifications == null) ? (that.delete_notifications == null) : this.delete_notifications.equals(that.delete_notifications));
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
        h ^= (delete_notifications == null) ? 0 : delete_notifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object it reads.
       */
      final Delete_notifications.Mapper delete_notificationsFieldMapper = new Delete_notifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the nested object, and the shared
        // mapper builds a Delete_notifications from it.
        final Delete_notifications delete_notifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_notifications>() {
          @Override
          public Delete_notifications read(ResponseReader reader) {
            return delete_notificationsFieldMapper.map(reader);
          }
        });
        return new Data(delete_notifications);
      }
    }
  }

  /**
   * The mutation's result: the GraphQL type name and the count of deleted rows, both declared
   * non-null in $responseFields.
   */
  public static class Delete_notifications {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_notifications(String __typename, int affected_rows) {
      // Rejects a missing __typename, which lets equals and hashCode use it without null checks.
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
          // Writes the fields in the same order as $responseFields, the order Mapper reads them
          // back.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_notifications{"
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
      if (o instanceof Delete_notifications) {
        Delete_notifications that = (Delete_notifications) o;
        // Both fields must match, and affected_rows is compared by value.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and xors in each field, and int overflow wraps around. With a
      // __typename hash of t and 1 deleted row: h = 1000003 ^ t, then h = h * 1000003 ^ 1.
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

    public static final class Mapper implements ResponseFieldMapper<Delete_notifications> {
      @Override
      public Delete_notifications map(ResponseReader reader) {
        // Reads the fields in declared order. A null __typename then fails in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_notifications(__typename, affected_rows);
      }
    }
  }
}
