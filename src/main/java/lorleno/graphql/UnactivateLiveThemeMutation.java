/*
 * Describes a GraphQL mutation that takes no variables and reads back one nullable Boolean field
 * named activate_live_theme_user. The instance holds the library's shared empty variables, and the
 * Builder only calls the no-argument constructor. When composing the request, the runtime pulls
 * the document, id and name from this class. When parsing, it uses Data.Mapper to turn the
 * response's data object into Data.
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

public final class UnactivateLiveThemeMutation implements Mutation<UnactivateLiveThemeMutation.Data, UnactivateLiveThemeMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "1099f85e591976e89cfc640dec71a7bdea7e13293fd454126bfbb11a88316789";

  /**
   * The document selects activate_live_theme_user with no arguments. The response field below and
   * the Data accessor use that same name, so all three must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnactivateLiveTheme {\n"
        + "  activate_live_theme_user\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnactivateLiveTheme";
    }
  };

  /**
   * Typed as the base Operation.Variables because this operation declares no variable class of its
   * own.
   */
  private final Operation.Variables variables;

  public UnactivateLiveThemeMutation() {
    // Uses the library's shared empty variables, so valueMap() is empty and no variable values go
    // into the request.
    this.variables = Operation.EMPTY_VARIABLES;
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
   * Identity: the response type is already Data.
   */
  @Override
  public UnactivateLiveThemeMutation.Data wrapData(UnactivateLiveThemeMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new stateless Mapper each time; it reads the single Boolean field.
   */
  @Override
  public ResponseFieldMapper<UnactivateLiveThemeMutation.Data> responseFieldMapper() {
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
   * All parse overloads end here, where the library reads the JSON body and maps it through
   * responseFieldMapper().
   */
  @Override
  public Response<UnactivateLiveThemeMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UnactivateLiveThemeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer to reuse the streaming overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used. This response holds only a
   * Boolean, so no custom scalar depends on that choice.
   */
  @Override
  public Response<UnactivateLiveThemeMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UnactivateLiveThemeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * By default, sends the full document (true) with no persisted-query flag (false).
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
   * Lets the caller set both flags and the adapters explicitly.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has nothing to set; build() returns a new instance on every call and cannot fail on input.
   */
  public static final class Builder {
    Builder() {
    }

    public UnactivateLiveThemeMutation build() {
      return new UnactivateLiveThemeMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One Boolean field with no arguments (null map), no conditions, and marked optional (true),
     * so null is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("activate_live_theme_user", "activate_live_theme_user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean activate_live_theme_user;

    /**
     * Lazily computed, volatile caches for toString and hashCode, excluded from serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean activate_live_theme_user) {
      this.activate_live_theme_user = activate_live_theme_user;
    }

    public Boolean activate_live_theme_user() {
      return this.activate_live_theme_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the possibly null value back under the same field descriptor that the Mapper
          // reads from.
          writer.writeBoolean($responseFields[0], activate_live_theme_user);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activate_live_theme_user=" + activate_live_theme_user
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
        // Two instances whose value is null compare equal.
        return ((this.activate_live_theme_user == null) ? (that.activate_live_theme_user == null) : this.activate_live_theme_user.equals(that.activate_live_theme_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for Boolean.FALSE (hash 1237), h = 1000003 ^ 1237 = 1001110. The flag is set
      // after the hash, so a reader that sees it true gets the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activate_live_theme_user == null) ? 0 : activate_live_theme_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field by its response name; a null value gives Data with a null field rather
        // than an error.
        final Boolean activate_live_theme_user = reader.readBoolean($responseFields[0]);
        return new Data(activate_live_theme_user);
      }
    }
  }
}
