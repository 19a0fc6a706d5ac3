/*
 * Describes one GraphQL mutation that upserts a single token row. It inserts the token and, if the
 * insert conflicts with the fcm_tokens_pkey constraint, updates only updated_at. Both
 * Builder.build and the constructor check the token for null before it is held in Variables for
 * request composition. Data.Mapper parses a reply and hands the nested object to
 * Insert_fcm_tokens.Mapper, with each level reading the fields listed in its own $responseFields
 * array. Each level's marshaller writes those same fields back out.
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

public final class PushNotificationCreateTokenMutation implements Mutation<PushNotificationCreateTokenMutation.Data, PushNotificationCreateTokenMutation.Data, PushNotificationCreateTokenMutation.Variables> {
  public static final String OPERATION_ID = "a29f8149ec0858866c51424788fc7b837805fc3dd98d40a8cd90e7082670ffdc";

  /**
   * The selection set asks for __typename and affected_rows, which are exactly the fields that
   * Insert_fcm_tokens.$responseFields reads, so changing one side means changing the other. The
   * single variable is a non-null String.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PushNotificationCreateToken($token: String!) {\n"
        + "  insert_fcm_tokens(objects: [{token: $token}], on_conflict: {constraint: fcm_tokens_pkey, update_columns: [updated_at]}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PushNotificationCreateToken";
    }
  };

  private final PushNotificationCreateTokenMutation.Variables variables;

  public PushNotificationCreateTokenMutation(String token) {
    // Fails fast with the given message on a null token, before any state is set.
    Utils.checkNotNull(token, "token == null");
    variables = new PushNotificationCreateTokenMutation.Variables(token);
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
  public PushNotificationCreateTokenMutation.Data wrapData(PushNotificationCreateTokenMutation.Data data) {
    return data;
  }

  @Override
  public PushNotificationCreateTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PushNotificationCreateTokenMutation.Data> responseFieldMapper() {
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
  public Response<PushNotificationCreateTokenMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PushNotificationCreateTokenMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so every parse overload ends in the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PushNotificationCreateTokenMutation.Data> parse(final BufferedSource source) throws IOException {
    // The overloads without an adapter argument use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PushNotificationCreateTokenMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the full query text goes into
    // the body.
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
   * token stays null until it is set. build() checks it before calling the constructor, and the
   * constructor checks it again, so a mutation never holds a null token.
   */
  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public PushNotificationCreateTokenMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new PushNotificationCreateTokenMutation(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Holds the single token entry in insertion order and only mirrors the final field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must match $token in QUERY_DOCUMENT, or the server will not bind the value.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes insert_fcm_tokens together with its arguments. objects and update_columns are held
     * as plain strings, while on_conflict is a nested map naming the constraint. The true flag
     * marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_fcm_tokens", "insert_fcm_tokens", new UnmodifiableMapBuilder<String, Object>(2)
          .put("objects", "[{token={kind=Variable, variableName=token}}]")
          .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
            .put("constraint", "fcm_tokens_pkey")
            .put("update_columns", "[updated_at]")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply omits the field or sets it to null; the marshaller, equals and hashCode
     * check for that case.
     */
    final Insert_fcm_tokens insert_fcm_tokens;

    /**
     * Cached toString and hashCode values, kept volatile so that a value stored by one thread is
     * visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_fcm_tokens insert_fcm_tokens) {
      this.insert_fcm_tokens = insert_fcm_tokens;
    }

    public Insert_fcm_tokens insert_fcm_tokens() {
      return this.insert_fcm_tokens;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, a null marshaller is passed. Otherwise the nested
          // object's own marshaller writes its two fields.
          writer.writeObject($responseFields[0], insert_fcm_tokens != null ? insert_fcm_tokens.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Includes the nested object's text, for example
      // Data{insert_fcm_tokens=Insert_fcm_tokens{__typename=x, affected_rows=1}}.
      if ($toString == null) {
        $toString = "Data{"
          + "insert_fcm_tokens=" + insert_fcm_tokens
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
        return ((this.insert_fcm_tokens == null) ? (that.insert_fcm_tokens == null) : this.insert_fcm_tokens.equals(that.insert_fcm_tokens));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null nested object hashes to 1000003; any other value gives 1000003 XOR the nested
        // object's hash.
        int h = 1;
        h *= 1000003;
        h ^= (insert_fcm_tokens == null) ? 0 : insert_fcm_tokens.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read made through it.
       */
      final Insert_fcm_tokens.Mapper insert_fcm_tokensFieldMapper = new Insert_fcm_tokens.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes this callback a reader positioned on the nested object, and the
        // callback delegates to the shared nested mapper.
        final Insert_fcm_tokens insert_fcm_tokens = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_fcm_tokens>() {
          @Override
          public Insert_fcm_tokens read(ResponseReader reader) {
            return insert_fcm_tokensFieldMapper.map(reader);
          }
        });
        return new Data(insert_fcm_tokens);
      }
    }
  }

  public static class Insert_fcm_tokens {
    /**
     * Both fields are non-optional (false). Their argument maps are null because neither field
     * takes arguments.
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

    public Insert_fcm_tokens(String __typename, int affected_rows) {
      // A reply without __typename fails here, so equals and hashCode can dereference it without a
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
        $toString = "Insert_fcm_tokens{"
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
      if (o instanceof Insert_fcm_tokens) {
        Insert_fcm_tokens that = (Insert_fcm_tokens) o;
        // Equal only when both the type name and the row count match. __typename cannot be null
        // once the object is constructed.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply-then-XOR. With a type-name hash t and a count n, the result is
        // ((1000003 ^ t) * 1000003) ^ n, and int overflow wraps silently.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_fcm_tokens> {
      @Override
      public Insert_fcm_tokens map(ResponseReader reader) {
        // Reads the fields in the order declared in $responseFields, then hands them to the
        // constructor, which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_fcm_tokens(__typename, affected_rows);
      }
    }
  }
}
