/*
 * Describes one GraphQL mutation that deletes every token row whose token equals the given string
 * and reports the type name and the number of rows removed. The constructor and Builder.build
 * reject a null token, and Variables then holds it for request composition. A reply passes through
 * Data.Mapper, which hands the nested object to Delete_fcm_tokens.Mapper. Each class reads and
 * writes the fields listed in its own $responseFields array, so the parsing and marshalling paths
 * stay aligned.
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

public final class PushNotificationRemoveTokenMutation implements Mutation<PushNotificationRemoveTokenMutation.Data, PushNotificationRemoveTokenMutation.Data, PushNotificationRemoveTokenMutation.Variables> {
  public static final String OPERATION_ID = "c82f9d81723881ee10f805b1216f8ec7bc7e654be04639193e9887b2ec12b25f";

  /**
   * The where clause matches rows on exact equality with $token. The selection set must stay in
   * step with Delete_fcm_tokens.$responseFields, which reads __typename and affected_rows.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PushNotificationRemoveToken($token: String!) {\n"
        + "  delete_fcm_tokens(where: {token: {_eq: $token}}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PushNotificationRemoveToken";
    }
  };

  private final PushNotificationRemoveTokenMutation.Variables variables;

  public PushNotificationRemoveTokenMutation(String token) {
    // Throws before Variables is created, so an instance never exists with a null token.
    Utils.checkNotNull(token, "token == null");
    variables = new PushNotificationRemoveTokenMutation.Variables(token);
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
  public PushNotificationRemoveTokenMutation.Data wrapData(PushNotificationRemoveTokenMutation.Data data) {
    return data;
  }

  @Override
  public PushNotificationRemoveTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PushNotificationRemoveTokenMutation.Data> responseFieldMapper() {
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
  public Response<PushNotificationRemoveTokenMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PushNotificationRemoveTokenMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload, so both
    // input forms share one parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PushNotificationRemoveTokenMutation.Data> parse(final BufferedSource source) throws IOException {
    // Without an adapter argument, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PushNotificationRemoveTokenMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text, because autoPersistQueries is false and withQueryDocument is
    // true.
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
   * The token is null until the setter is called. build() checks it, and the constructor then
   * repeats the same check.
   */
  public static final class Builder {
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public PushNotificationRemoveTokenMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new PushNotificationRemoveTokenMutation(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Ordered map holding the one token entry, mirroring the final field.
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
      // Returns a read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the name token, which must match $token in QUERY_DOCUMENT.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The where argument is a chain of nested maps, token then _eq, ending in a reference to the
     * token variable; it mirrors the filter in QUERY_DOCUMENT. The true flag marks the field
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_fcm_tokens", "delete_fcm_tokens", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("token", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "token")
              .build())
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no value for the optional field; the marshaller, equals and hashCode
     * allow for that.
     */
    final Delete_fcm_tokens delete_fcm_tokens;

    /**
     * Lazily cached toString and hashCode values, kept volatile so other threads see them once
     * stored.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_fcm_tokens delete_fcm_tokens) {
      this.delete_fcm_tokens = delete_fcm_tokens;
    }

    public Delete_fcm_tokens delete_fcm_tokens() {
      return this.delete_fcm_tokens;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when there is no nested object; otherwise it delegates to the
          // nested object's marshaller.
          writer.writeObject($responseFields[0], delete_fcm_tokens != null ? delete_fcm_tokens.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call, for example
      // Data{delete_fcm_tokens=Delete_fcm_tokens{__typename=x, affected_rows=2}}, then reused.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_fcm_tokens=" + delete_fcm_tokens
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
        // Null-safe comparison of the nested objects, so two Data objects with no result are
        // equal.
        return ((this.delete_fcm_tokens == null) ? (that.delete_fcm_tokens == null) : this.delete_fcm_tokens.equals(that.delete_fcm_tokens));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Gives 1000003 for a null nested object; otherwise 1000003 XOR the nested object's hash.
        // The flag is set last, so a thread that sees it also sees the hash.
        h *= 1000003;
        h ^= (delete_fcm_tokens == null) ? 0 : delete_fcm_tokens.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is kept per Data.Mapper and reused for each object it reads.
       */
      final Delete_fcm_tokens.Mapper delete_fcm_tokensFieldMapper = new Delete_fcm_tokens.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the nested object, and the callback
        // delegates to the shared mapper.
        final Delete_fcm_tokens delete_fcm_tokens = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_fcm_tokens>() {
          @Override
          public Delete_fcm_tokens read(ResponseReader reader) {
            return delete_fcm_tokensFieldMapper.map(reader);
          }
        });
        return new Data(delete_fcm_tokens);
      }
    }
  }

  public static class Delete_fcm_tokens {
    /**
     * Both fields are required (false) and take no arguments, hence the null argument maps.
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

    public Delete_fcm_tokens(String __typename, int affected_rows) {
      // A reply without __typename fails here with a NullPointerException, which lets equals and
      // hashCode skip null checks on it.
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
          // Writes the fields in the same order and under the same descriptions that the Mapper
          // reads them.
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_fcm_tokens{"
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
      if (o instanceof Delete_fcm_tokens) {
        Delete_fcm_tokens that = (Delete_fcm_tokens) o;
        // Equal only when the type name and the deleted row count both match.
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
        // Two multiply-then-XOR rounds. With a type-name hash t and a count n, the result is
        // ((1000003 ^ t) * 1000003) ^ n, wrapping on int overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_fcm_tokens> {
      @Override
      public Delete_fcm_tokens map(ResponseReader reader) {
        // Reads the fields in the order of $responseFields. The constructor then rejects a missing
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_fcm_tokens(__typename, affected_rows);
      }
    }
  }
}
