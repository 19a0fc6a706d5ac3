/*
 * Sends a query that takes no variables and returns one nullable scalar, my_level, typed as JSON
 * and held as a String. The no-argument constructor and Builder both use the shared empty
 * variables, so the request body carries only the document and operation name. Parsing goes
 * through SimpleOperationResponseParser into Data.Mapper. The resulting Data can be marshalled
 * back and caches its string and hash values.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class MyLevelQuery implements Query<MyLevelQuery.Data, MyLevelQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "8a0f6e88bd9c6a2c9a860c268944807e23b8c3ae3798650271e2420258ef8553";

  /**
   * There is no variable list and no selection set, because my_level is a scalar; Data reflects
   * this with a single field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MyLevel {\n"
        + "  my_level\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyLevel";
    }
  };

  private final Operation.Variables variables;

  public MyLevelQuery() {
    // Every instance shares Operation.EMPTY_VARIABLES, because the document declares no variables,
    // so variables() never carries a value.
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

  @Override
  public MyLevelQuery.Data wrapData(MyLevelQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MyLevelQuery.Data> responseFieldMapper() {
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
  public Response<MyLevelQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MyLevelQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MyLevelQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MyLevelQuery.Data> parse(final ByteString byteString) throws IOException {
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
    Builder() {
    }

    public MyLevelQuery build() {
      // Takes no settings, so build() cannot fail and is the same as calling the constructor.
      return new MyLevelQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are null because the field is called without any, and the field is marked
     * nullable. The JSON custom type means the value goes through the JSON scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("my_level", "my_level", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String my_level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String my_level) {
      this.my_level = my_level;
    }

    public String my_level() {
      return this.my_level;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is valid because forCustomType builds a CustomTypeField. A null my_level is
          // passed straight to the writer as an absent value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], my_level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "my_level=" + my_level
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
        return ((this.my_level == null) ? (that.my_level == null) : this.my_level.equals(that.my_level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With my_level null the hash is 1000003. Otherwise it is 1000003 XOR the string's hash,
      // wrapped to int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (my_level == null) ? 0 : my_level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The JSON value is cast to String, so the registered JSON adapter must yield a String or
        // the cast throws ClassCastException.
        final String my_level = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(my_level);
      }
    }
  }
}
