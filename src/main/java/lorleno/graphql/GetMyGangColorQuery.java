/*
 * Defines a GraphQL query that takes one caster uid string and reads back a single JSON-typed
 * value, my_candygang_color. A caller builds the query with the constructor or the Builder, and
 * either one stores the uid in Variables. composeRequestBody then takes the document, the
 * operation id and the marshalled variables from this object. On the way back, parse passes the
 * response to SimpleOperationResponseParser, which uses Data.Mapper to read the one field
 * described by Data.$responseFields into an immutable Data.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetMyGangColorQuery implements Query<GetMyGangColorQuery.Data, GetMyGangColorQuery.Data, GetMyGangColorQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request body composer can send it for
   * persisted queries, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "3e164ac3e5f502a525910a463d54ddcc9fde6916ef6e0b14dc4f481ff002861d";

  /**
   * Minified once at class load, so every request reuses the same compact text. The variable name
   * casterUid here must match the key that the Variables marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyGangColor($casterUid: String!) {\n"
        + "  my_candygang_color(caster_uid: $casterUid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyGangColor";
    }
  };

  private final GetMyGangColorQuery.Variables variables;

  /**
   * A null uid is rejected here with the given message, since the document declares $casterUid as
   * String!, which is non-null.
   */
  public GetMyGangColorQuery(String casterUid) {
    Utils.checkNotNull(casterUid, "casterUid == null");
    variables = new GetMyGangColorQuery.Variables(casterUid);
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
  public GetMyGangColorQuery.Data wrapData(GetMyGangColorQuery.Data data) {
    return data;
  }

  @Override
  public GetMyGangColorQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyGangColorQuery.Data> responseFieldMapper() {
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
  public Response<GetMyGangColorQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyGangColorQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyGangColorQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyGangColorQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the full document text goes
    // into the body.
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
     * Stays null until casterUid(...) is called. The setter accepts null, and only build() checks
     * it.
     */
    private String casterUid;

    Builder() {
    }

    public Builder casterUid(String casterUid) {
      this.casterUid = casterUid;
      return this;
    }

    public GetMyGangColorQuery build() {
      Utils.checkNotNull(casterUid, "casterUid == null");
      return new GetMyGangColorQuery(casterUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String casterUid;

    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     * It is filled once in the constructor and exposed only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String casterUid) {
      this.casterUid = casterUid;
      this.valueMap.put("casterUid", casterUid);
    }

    public String casterUid() {
      return casterUid;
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
          // Writes the uid as a plain string under the same name that the document declares.
          writer.writeString("casterUid", casterUid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry describing my_candygang_color. Its argument caster_uid is bound to the variable
     * casterUid rather than a literal. The true flag marks the field as possibly null, and its
     * value goes through the adapter for CustomType.JSON. Both the marshaller and the Mapper
     * address this entry as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("my_candygang_color", "my_candygang_color", new UnmodifiableMapBuilder<String, Object>(1)
          .put("caster_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "casterUid")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String my_candygang_color;

    /**
     * Caches toString(), and volatile lets other threads see the finished string. Two threads
     * racing may both build it, but because the field is final they build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot also mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String my_candygang_color) {
      this.my_candygang_color = my_candygang_color;
    }

    public String my_candygang_color() {
      return this.my_candygang_color;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], my_candygang_color);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "my_candygang_color=" + my_candygang_color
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
        return ((this.my_candygang_color == null) ? (that.my_candygang_color == null) : this.my_candygang_color.equals(that.my_candygang_color));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null color, h becomes 1 * 1000003 ^ 0 = 1000003, and that value is
        // cached.
        h ^= (my_candygang_color == null) ? 0 : my_candygang_color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast requires the adapter used for CustomType.JSON to produce a String; any other
        // type fails here with ClassCastException. A null result is kept, which matches the
        // optional field.
        final String my_candygang_color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(my_candygang_color);
      }
    }
  }
}
