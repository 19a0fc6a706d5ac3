/*
 * Sends a mutation that inserts a profile-view row keyed by a caster uid. When the row's primary
 * key already exists, the server only updates its updated_at column, and the count of affected
 * rows comes back. The uid goes from the constructor or Builder into Variables and is written as a
 * plain string when the request body is composed. Parsing runs through
 * SimpleOperationResponseParser into Data.Mapper, which hands the nested object to
 * Insert_user_profile_view_stats.Mapper. Data and the nested type are immutable, can be marshalled
 * back by position in their $responseFields arrays, and cache their string and hash values.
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

public final class LogViewProfileMutation implements Mutation<LogViewProfileMutation.Data, LogViewProfileMutation.Data, LogViewProfileMutation.Variables> {
  public static final String OPERATION_ID = "37cec49cb0c3ba684832086b70c91f75c5c06681fba49baf4ea97b1bfa9d6a66";

  /**
   * The on_conflict clause makes repeated calls with the same uid an update of updated_at rather
   * than a failing insert. The selection asks for __typename and affected_rows, which the nested
   * type requires.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LogViewProfile($uid: String!) {\n"
        + "  insert_user_profile_view_stats(objects: [{caster_uid: $uid}], on_conflict: {constraint: user_profile_view_stats_pkey, update_columns: [updated_at]}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LogViewProfile";
    }
  };

  private final LogViewProfileMutation.Variables variables;

  /**
   * A null uid fails here with "uid == null", so Variables always holds a non-null value.
   */
  public LogViewProfileMutation(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new LogViewProfileMutation.Variables(uid);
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
  public LogViewProfileMutation.Data wrapData(LogViewProfileMutation.Data data) {
    return data;
  }

  @Override
  public LogViewProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogViewProfileMutation.Data> responseFieldMapper() {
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
  public Response<LogViewProfileMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LogViewProfileMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LogViewProfileMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LogViewProfileMutation.Data> parse(final ByteString byteString) throws IOException {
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

  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public LogViewProfileMutation build() {
      // The builder's uid is optional until build time, so this is the only point where a missing
      // uid is caught on the builder path.
      Utils.checkNotNull(uid, "uid == null");
      return new LogViewProfileMutation(uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Its single "uid" key must match $uid in QUERY_DOCUMENT. It is transient and exposed only
     * through the read-only view that valueMap() returns.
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
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string, which matches the String! variable type. Unlike the
          // big-integer id in the live-room mutation, no custom scalar adapter is involved.
          writer.writeString("uid", uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map repeats the objects and on_conflict arguments from the document. The nested
     * values are kept as their string renderings, with the uid shown as a variable reference. The
     * field is nullable, so Data accepts a null result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_user_profile_view_stats", "insert_user_profile_view_stats", new UnmodifiableMapBuilder<String, Object>(2)
          .put("objects", "[{caster_uid={kind=Variable, variableName=uid}}]")
          .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
            .put("constraint", "user_profile_view_stats_pkey")
            .put("update_columns", "[updated_at]")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_user_profile_view_stats insert_user_profile_view_stats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_user_profile_view_stats insert_user_profile_view_stats) {
      this.insert_user_profile_view_stats = insert_user_profile_view_stats;
    }

    public Insert_user_profile_view_stats insert_user_profile_view_stats() {
      return this.insert_user_profile_view_stats;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested result is null, null is passed instead of a marshaller, so a missing
          // object is written as a null field rather than causing a NullPointerException.
          writer.writeObject($responseFields[0], insert_user_profile_view_stats != null ? insert_user_profile_view_stats.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_user_profile_view_stats=" + insert_user_profile_view_stats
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
        return ((this.insert_user_profile_view_stats == null) ? (that.insert_user_profile_view_stats == null) : this.insert_user_profile_view_stats.equals(that.insert_user_profile_view_stats));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_user_profile_view_stats == null) ? 0 : insert_user_profile_view_stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every read, since the nested mapper keeps no
       * state of its own.
       */
      final Insert_user_profile_view_stats.Mapper insert_user_profile_view_statsFieldMapper = new Insert_user_profile_view_stats.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback runs only when the reader finds an object at this field. It
        // hands the nested reader to the shared mapper, which reads the inner selection set.
        final Insert_user_profile_view_stats insert_user_profile_view_stats = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_user_profile_view_stats>() {
          @Override
          public Insert_user_profile_view_stats read(ResponseReader reader) {
            return insert_user_profile_view_statsFieldMapper.map(reader);
          }
        });
        return new Data(insert_user_profile_view_stats);
      }
    }
  }

  public static class Insert_user_profile_view_stats {
    /**
     * Order matters: index 0 is __typename and index 1 is affected_rows, and the marshaller and
     * Mapper below read and write by these indexes. Both fields are declared non-null.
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

    public Insert_user_profile_view_stats(String __typename, int affected_rows) {
      // A null __typename throws here, which lets equals and hashCode call methods on it without a
      // null check.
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
        $toString = "Insert_user_profile_view_stats{"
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
      if (o instanceof Insert_user_profile_view_stats) {
        Insert_user_profile_view_stats that = (Insert_user_profile_view_stats) o;
        // Two results are equal only when both the type name and the row count match. Comparing
        // __typename directly is safe because the constructor never accepts null.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the two fields in order with int overflow wrapping: h = ((1 * 1000003) ^
      // __typename.hashCode()) * 1000003 ^ affected_rows. The memo flag is set last, so concurrent
      // callers at worst compute the same value twice.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_user_profile_view_stats> {
      @Override
      public Insert_user_profile_view_stats map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields and passes them to the
        // constructor, which enforces the non-null type name.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_user_profile_view_stats(__typename, affected_rows);
      }
    }
  }
}
