/*
 * Defines one GraphQL query that asks for guardians, with the uid variable passed straight through
 * as its uid argument, and maps the reply into a Data object that holds that field as a String.
 * The query object keeps only its Variables. Request bodies are composed from them plus
 * QUERY_DOCUMENT, and replies are read by Data.Mapper through the parse() overloads or a client's
 * own reading. Data's marshaller and Mapper use the same $responseFields entry, so the field's
 * name, argument and CustomType.JSON scalar type are declared once.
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

public final class GuardiansQuery implements Query<GuardiansQuery.Data, GuardiansQuery.Data, GuardiansQuery.Variables> {
  public static final String OPERATION_ID = "a89d4416f78733895293740c3edc8180e04c8803849d7b5f944962e0eea8973a";

  /**
   * Whitespace is removed by minify when the class loads; the declared $uid is filled from the
   * "uid" entry of Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Guardians($uid: String!) {\n"
        + "  guardians(uid: $uid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Guardians";
    }
  };

  private final GuardiansQuery.Variables variables;

  /**
   * Throws on a null uid before any Variables exists; no other check is made, so an empty uid is
   * sent as given.
   */
  public GuardiansQuery(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GuardiansQuery.Variables(uid);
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
  public GuardiansQuery.Data wrapData(GuardiansQuery.Data data) {
    // Identity: the reply type and the wrapped type are both Data.
    return data;
  }

  @Override
  public GuardiansQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GuardiansQuery.Data> responseFieldMapper() {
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
  public Response<GuardiansQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GuardiansQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload, and
    // SimpleOperationResponseParser after it, does the reading.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GuardiansQuery.Data> parse(final BufferedSource source) throws IOException {
    // Applies ScalarTypeAdapters.DEFAULT; a client's registered JSON adapter is not used on this
    // path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GuardiansQuery.Data> parse(final ByteString byteString) throws IOException {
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
    // Both flags come from the caller; the two shorter overloads fix them at false and true, which
    // sends the full query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    private String uid;

    Builder() {
    }

    /**
     * Returns the same Builder for chaining; a second call replaces the earlier value, and null is
     * only caught in build().
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public GuardiansQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GuardiansQuery(uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the query constructor creates Variables, and it has already checked
     * uid for null.
     */
    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the insertion-ordered map, so callers cannot change the variables that
      // are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The uid argument is bound to the uid variable, not to a literal. Optional is true, which is
     * why Data allows a null guardians and uses null-safe equals and hashCode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("guardians", "guardians", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String guardians;

    /**
     * Cached toString text; transient so it is not serialized, and volatile so another thread sees
     * a complete string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String guardians) {
      this.guardians = guardians;
    }

    public String guardians() {
      return this.guardians;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast gives writeCustom the CustomTypeField it needs to encode guardians through
          // the JSON scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], guardians);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "guardians=" + guardians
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
        return ((this.guardians == null) ? (that.guardians == null) : this.guardians.equals(that.guardians));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null guardians leaves h at 1000003, since 1 * 1000003 ^ 0 = 1000003; a
        // non-null value XORs its String hash into 1000003.
        h ^= (guardians == null) ? 0 : guardians.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a reader that finds it true also finds the hash already stored.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast to String assumes the adapter for CustomType.JSON yields a String; any other
        // type throws ClassCastException here.
        final String guardians = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(guardians);
      }
    }
  }
}
