/*
 * Describes a GraphQL mutation without variables that asks the server for create_custom_token and
 * maps the single JSON-typed result into a Data object holding a String. Requests are composed
 * from QUERY_DOCUMENT, OPERATION_ID and empty variables. Responses go through
 * SimpleOperationResponseParser, which calls Data.Mapper; since there are no inputs, every
 * instance of the mutation is interchangeable.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetCustomTokenMutation implements Mutation<GetCustomTokenMutation.Data, GetCustomTokenMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() for use when persisted queries are sent.
   */
  public static final String OPERATION_ID = "1c8e03791ff2716044af115ad6964bc275ed1cb92d2c5e69e38885eebb05fc72";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation getCustomToken {\n"
        + "  create_custom_token\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCustomToken";
    }
  };

  /**
   * The mutation takes no arguments, so the shared empty variables object is used and no variable
   * values exist.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCustomTokenMutation.Data> responseFieldMapper() {
    return new GetCustomTokenMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetCustomTokenMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCustomTokenMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCustomTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCustomTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With withQueryDocument true, the full mutation text is sent, not just OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetCustomTokenMutation.Data wrapData(GetCustomTokenMutation.Data data) {
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * There are no fields to set, so build() returns a fresh mutation equivalent to any other.
     */
    public GetCustomTokenMutation build() {
      return new GetCustomTokenMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * create_custom_token is a JSON custom scalar marked nullable by the true flag, so Data
     * accepts null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("create_custom_token", "create_custom_token", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String create_custom_token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, because the schema field is nullable.
     */
    public Data(String create_custom_token) {
      this.create_custom_token = create_custom_token;
    }

    public String create_custom_token() {
      return this.create_custom_token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast holds because entry 0 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], create_custom_token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_custom_token=" + create_custom_token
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
        // Null-safe comparison; two Data objects that both hold a null token are equal.
        return ((this.create_custom_token == null) ? (that.create_custom_token == null) : this.create_custom_token.equals(that.create_custom_token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // A null token contributes 0, so the hash is 1 * 1000003 ^ 0 = 1000003.
        h$ ^= (create_custom_token == null) ? 0 : create_custom_token.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The JSON adapter in the ScalarTypeAdapters passed to parse must return a String here;
        // any other type fails the cast with a ClassCastException.
        final String create_custom_token = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(create_custom_token);
      }
    }
  }
}
