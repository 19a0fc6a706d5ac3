/*
 * Describes a GraphQL mutation that sets the status column of one userboards row, looked up by
 * primary key, and reads back the row's __typename, id and status. Both inputs are required:
 * userboard_id as a plain int, and status as a String sent through the PUBLISH_STATUS custom
 * scalar. Requests are assembled from Variables by the input marshaller. Replies flow from parse
 * into Data.Mapper, which hands the nested object to Update_userboards_by_pk.Mapper. The outer
 * object may be null, but when present all three of its fields must be non-null.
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

import lorleno.graphql.type.CustomType;

public final class SetUserboardStatusMutation implements Mutation<SetUserboardStatusMutation.Data, SetUserboardStatusMutation.Data, SetUserboardStatusMutation.Variables> {
  public static final String OPERATION_ID = "b87126892cf5c75b4d7185e6374a634e4232156e2d042b541307cc96148e302d";

  /**
   * userboard_id fills pk_columns.id and status fills _set.status. The selection asks for exactly
   * the three fields that Update_userboards_by_pk reads, in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetUserboardStatus($userboard_id: Int!, $status: publish_status!) {\n"
        + "  update_userboards_by_pk(pk_columns: {id: $userboard_id}, _set: {status: $status}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetUserboardStatus";
    }
  };

  private final SetUserboardStatusMutation.Variables variables;

  /**
   * Only status needs a null check; userboard_id is a primitive int.
   */
  public SetUserboardStatusMutation(int userboard_id, String status) {
    Utils.checkNotNull(status, "status == null");
    variables = new SetUserboardStatusMutation.Variables(userboard_id, status);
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
  public SetUserboardStatusMutation.Data wrapData(SetUserboardStatusMutation.Data data) {
    return data;
  }

  @Override
  public SetUserboardStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetUserboardStatusMutation.Data> responseFieldMapper() {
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
  public Response<SetUserboardStatusMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Central parse path; it uses Data.Mapper via responseFieldMapper(), which in turn reads the
    // nested row.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetUserboardStatusMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the raw bytes in an okio Buffer and reuses the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetUserboardStatusMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetUserboardStatusMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Requests a body without automatic persisted queries and with the full document text.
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
     * Left at 0 when the setter is not called; build() checks only status.
     */
    private int userboard_id;

    private String status;

    Builder() {
    }

    public Builder userboard_id(int userboard_id) {
      this.userboard_id = userboard_id;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public SetUserboardStatusMutation build() {
      // Fails fast on a missing status so the error surfaces at build() rather than in the
      // constructor.
      Utils.checkNotNull(status, "status == null");
      return new SetUserboardStatusMutation(userboard_id, status);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int userboard_id;

    private final String status;

    /**
     * Insertion-ordered and transient: valueMap() lists userboard_id then status, and the map is
     * skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int userboard_id, String status) {
      this.userboard_id = userboard_id;
      this.status = status;
      this.valueMap.put("userboard_id", userboard_id);
      this.valueMap.put("status", status);
    }

    public int userboard_id() {
      return userboard_id;
    }

    public String status() {
      return status;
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
          writer.writeInt("userboard_id", userboard_id);
          // status goes through the PUBLISH_STATUS adapter, matching the publish_status! type the
          // document declares for $status.
          writer.writeCustom("status", CustomType.PUBLISH_STATUS, status);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The nested argument maps mirror the object literals in the document, with pk_columns.id
     * bound to userboard_id and _set.status bound to status. The true flag lets the whole returned
     * object be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_userboards_by_pk", "update_userboards_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userboard_id")
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("status", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "status")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the optional object; the other Data members guard for
     * this.
     */
    final Update_userboards_by_pk update_userboards_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_userboards_by_pk update_userboards_by_pk) {
      this.update_userboards_by_pk = update_userboards_by_pk;
    }

    public Update_userboards_by_pk update_userboards_by_pk() {
      return this.update_userboards_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null row is written as null; otherwise the row's own marshaller writes its three
          // fields.
          writer.writeObject($responseFields[0], update_userboards_by_pk != null ? update_userboards_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_userboards_by_pk=" + update_userboards_by_pk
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
        // Delegates to Update_userboards_by_pk.equals, so two Data are equal when their rows match
        // field by field or both are null.
        return ((this.update_userboards_by_pk == null) ? (that.update_userboards_by_pk == null) : this.update_userboards_by_pk.equals(that.update_userboards_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses the row's memoized hash, or 0 for a null row, giving 1000003 in that case.
        h ^= (update_userboards_by_pk == null) ? 0 : update_userboards_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every read instead of being created inside
       * the callback.
       */
      final Update_userboards_by_pk.Mapper update_userboards_by_pkFieldMapper = new Update_userboards_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested object, and the callback
        // delegates to the nested mapper.
        final Update_userboards_by_pk update_userboards_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_userboards_by_pk>() {
          @Override
          public Update_userboards_by_pk read(ResponseReader reader) {
            return update_userboards_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(update_userboards_by_pk);
      }
    }
  }

  public static class Update_userboards_by_pk {
    /**
     * All three fields are marked non-optional, matching the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("status", "status", null, false, CustomType.PUBLISH_STATUS, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_userboards_by_pk(String __typename, int id, String status) {
      // A missing __typename or status makes construction throw instead of producing a partly
      // filled row.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String status() {
      return this.status;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // The cast gives the writer the custom-type descriptor it needs, so status goes back
          // through the PUBLISH_STATUS adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first use; the fields are final, so the cached text never goes stale.
        $toString = "Update_userboards_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_userboards_by_pk) {
        Update_userboards_by_pk that = (Update_userboards_by_pk) o;
        // No null guards are needed, because the constructor rejects a null __typename or status.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in turn: h = (((1000003 ^ typenameHash) * 1000003) ^ id) * 1000003 ^
      // statusHash. int overflow simply wraps, and id is XORed in directly as its own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_userboards_by_pk> {
      @Override
      public Update_userboards_by_pk map(ResponseReader reader) {
        // Fields are read in $responseFields order, which follows the selection order in the
        // document.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // readCustomType is generic, so the PUBLISH_STATUS value is taken as a String here without
        // an explicit cast.
        final String status = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Update_userboards_by_pk(__typename, id, status);
      }
    }
  }
}
