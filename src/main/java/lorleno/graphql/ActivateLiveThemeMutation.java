/*
 * Describes one GraphQL mutation for the Apollo client: the mutation text, its name and
 * identifier, the single integer variable theme_id, and the logic to write the request and read
 * the reply. A caller creates it with the constructor or the Builder. composeRequestBody
 * serializes the document together with Variables through their marshaller. parse runs the
 * response through Data.Mapper to produce a Data holding a nullable Boolean result. The mutation,
 * its Variables and its Data do not change after construction.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ActivateLiveThemeMutation implements Mutation<ActivateLiveThemeMutation.Data, ActivateLiveThemeMutation.Data, ActivateLiveThemeMutation.Variables> {
  /**
   * Returned by operationId for requests sent as persisted queries. It is a fixed constant and is
   * not computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "b015510dd2e67fd8199e30f3637b4db1790aeed01109ba0f386c54bd80df13ab";

  /**
   * Minified once when the class loads. The $theme_id variable here and the variableName in
   * Data.$responseFields refer to the same variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateLiveTheme($theme_id: Int!) {\n"
        + "  activate_live_theme_user(id: $theme_id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivateLiveTheme";
    }
  };

  private final ActivateLiveThemeMutation.Variables variables;

  /**
   * theme_id is a primitive int to match the Int! declaration, so a value is always present and
   * there is no null case.
   */
  public ActivateLiveThemeMutation(int theme_id) {
    variables = new ActivateLiveThemeMutation.Variables(theme_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ActivateLiveThemeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivateLiveThemeMutation.Data> responseFieldMapper() {
    return new ActivateLiveThemeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ActivateLiveThemeMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString forms wrap the bytes in an okio Buffer,
    // and the forms without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ActivateLiveThemeMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ActivateLiveThemeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ActivateLiveThemeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the
    // full query text instead of relying on OPERATION_ID alone.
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
  public ActivateLiveThemeMutation.Data wrapData(ActivateLiveThemeMutation.Data data) {
    // Data is both the raw and the wrapped type in this mutation's signature, so the value is
    // returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is marked optional by the true flag, so a null result in the response is
     * read as a null activate_live_theme_user. Its argument map binds the id argument to the
     * theme_id variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("activate_live_theme_user", "activate_live_theme_user",   new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
          .put("variableName", "theme_id")
        .build())
      .build(), true,   Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean activate_live_theme_user;

    /**
     * activate_live_theme_user never changes, so two threads racing to fill these caches compute
     * identical values.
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

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      if (o instanceof ActivateLiveThemeMutation.Data) {
        ActivateLiveThemeMutation.Data that = (ActivateLiveThemeMutation.Data) o;
        return ((this.activate_live_theme_user == null) ? (that.activate_live_theme_user == null) : this.activate_live_theme_user.equals(that.activate_live_theme_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag lets a computed value of 0 still be cached. $hashCode is written before
      // the volatile flag is set, so a thread that sees the flag also sees the value. For example,
      // null gives 1000003, TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100, and FALSE (hash 1237)
      // gives 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activate_live_theme_user == null) ? 0 : activate_live_theme_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateLiveThemeMutation.Data> {
      @Override
      public ActivateLiveThemeMutation.Data map(ResponseReader reader) {
        // Reads through the same $responseFields[0] entry that the marshaller writes, so reading
        // and writing stay symmetric.
        final Boolean activate_live_theme_user = reader.readBoolean($responseFields[0]);
        return new ActivateLiveThemeMutation.Data(activate_live_theme_user);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int theme_id;

    /**
     * An insertion-ordered map holding the one theme_id entry. transient keeps it out of Java
     * serialization, and valueMap hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int theme_id) {
      this.theme_id = theme_id;
      this.valueMap.put("theme_id", theme_id);
    }

    public int theme_id() {
      return theme_id;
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
          writer.writeInt("theme_id", theme_id);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to 0, so calling build without theme_id creates a mutation for id 0.
     */
    private int theme_id;

    Builder() {
    }

    public Builder theme_id(int theme_id) {
      this.theme_id = theme_id;
      return this;
    }

    public ActivateLiveThemeMutation build() {
      return new ActivateLiveThemeMutation(theme_id);
    }
  }
}
