/*
 * Wraps one GraphQL mutation that renames a single lives row: it sets the title column on the row
 * whose bigint primary key is given, then reads back __typename, id and title. The constructor and
 * the Builder both insist on a non-null id and title before Variables is created.
 * composeRequestBody sends the minified document with the marshalled variables. parse runs the
 * response through SimpleOperationResponseParser, which fills Data via Data.Mapper and
 * Update_lives_by_pk.Mapper. Every field in the returned row is required, so a response that omits
 * one fails while mapping instead of producing a partial object.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class EditLiveTitleMutation implements Mutation<EditLiveTitleMutation.Data, EditLiveTitleMutation.Data, EditLiveTitleMutation.Variables> {
  /**
   * Returned unchanged by operationId(); as a static constant, every instance reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "6b8c9deb353e1f621d730b8247da35183f6085aceb9629bd0743d7b7a0c35977";

  /**
   * Minified once when the class loads. Both $id (bigint!) and $title (String!) are non-null,
   * which is why the Java side checks both for null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EditLiveTitle($id: bigint!, $title: String!) {\n"
        + "  update_lives_by_pk(pk_columns: {id: $id}, _set: {title: $title}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name returned by name(), matching the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditLiveTitle";
    }
  };

  /**
   * Fixed at construction, so every request body composed from this instance carries the same id
   * and title.
   */
  private final EditLiveTitleMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null id or title throws a
   * NullPointerException and no instance exists. An empty title passes, since only null is
   * rejected.
   */
  public EditLiveTitleMutation(BigInteger id, String title) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(title, "title == null");
    variables = new EditLiveTitleMutation.Variables(id, title);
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
  public EditLiveTitleMutation.Data wrapData(EditLiveTitleMutation.Data data) {
    return data;
  }

  @Override
  public EditLiveTitleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditLiveTitleMutation.Data> responseFieldMapper() {
    // A new mapper per call; its only field is a stateless child mapper, so parses share no state.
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
  public Response<EditLiveTitleMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels into this one, handing this operation itself to the
    // parser together with the scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EditLiveTitleMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EditLiveTitleMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; to supply custom adapters for the bigint id, call the
    // two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EditLiveTitleMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload with autoPersistQueries false and
    // withQueryDocument true, so the query text always accompanies the variables.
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
   * Chainable setters leave fields null until called. build() repeats the constructor's checks, so
   * forgetting id or title fails at build time with the matching message.
   */
  public static final class Builder {
    private BigInteger id;

    private String title;

    Builder() {
    }

    public Builder id(BigInteger id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public EditLiveTitleMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(title, "title == null");
      return new EditLiveTitleMutation(id, title);
    }
  }

  /**
   * Immutable pair of operation variables, offered both as an ordered map and as a marshaller for
   * the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger id;

    private final String title;

    /**
     * Insertion order is kept, so valueMap yields id first and then title.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger id, String title) {
      this.id = id;
      this.title = title;
      this.valueMap.put("id", id);
      this.valueMap.put("title", title);
    }

    public BigInteger id() {
      return id;
    }

    public String title() {
      return title;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers can read but not alter the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written through the BIGINT custom type so its adapter picks the JSON
          // representation; title is written as a plain string.
          writer.writeCustom("id", CustomType.BIGINT, id);
          writer.writeString("title", title);
        }
      };
    }
  }

  /**
   * Response root holding one optional update_lives_by_pk object, with toString and hashCode
   * cached after first use.
   */
  public static class Data implements Operation.Data {
    /**
     * Metadata for the single root field. Each argument entry tagged kind Variable points at the
     * operation variable, id or title, that fills it, and the true flag lets the field come back
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_lives_by_pk", "update_lives_by_pk", new UnmodifiableMapBuilder<String, Object>(2)
          .put("pk_columns", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("title", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "title")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Update_lives_by_pk update_lives_by_pk;

    /**
     * Volatile so a cached string or hash written by one thread is seen by others; concurrent
     * first calls just compute the same value from the final child field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_lives_by_pk update_lives_by_pk) {
      this.update_lives_by_pk = update_lives_by_pk;
    }

    public Update_lives_by_pk update_lives_by_pk() {
      return this.update_lives_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null directly when there is no child object instead of calling its marshaller.
          writer.writeObject($responseFields[0], update_lives_by_pk != null ? update_lives_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_lives_by_pk=" + update_lives_by_pk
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
        // Handles a null child on either side: null equals only null.
        return ((this.update_lives_by_pk == null) ? (that.update_lives_by_pk == null) : this.update_lives_by_pk.equals(that.update_lives_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. For a null child the cached value is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_lives_by_pk == null) ? 0 : update_lives_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, reused across reads because it holds no fields.
       */
      final Update_lives_by_pk.Mapper update_lives_by_pkFieldMapper = new Update_lives_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback gets a reader for the nested object and hands it to the child
        // mapper.
        final Update_lives_by_pk update_lives_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_lives_by_pk>() {
          @Override
          public Update_lives_by_pk read(ResponseReader reader) {
            return update_lives_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(update_lives_by_pk);
      }
    }
  }

  /**
   * A single updated row in which __typename, id and title are all required.
   */
  public static class Update_lives_by_pk {
    /**
     * The marshaller and the Mapper both rely on this index order: 0 __typename, 1 id, 2 title.
     * The false flags mark all three as non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull both validates and returns each value, so a row lacking any of the three fields
     * is rejected here with a NullPointerException.
     */
    public Update_lives_by_pk(String __typename, BigInteger id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Cast required because writeCustom accepts only a CustomTypeField, which forCustomType
          // created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_lives_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_lives_by_pk) {
        Update_lives_by_pk that = (Update_lives_by_pk) o;
        // Plain equals on every field is safe from null because the constructor guarantees all
        // three are non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with int
      // overflow wrapping; swapping field order would change the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_lives_by_pk> {
      @Override
      public Update_lives_by_pk map(ResponseReader reader) {
        // Reads in $responseFields order. The id passes through the BIGINT adapter, and the
        // constructor then throws if any value is missing.
        final String __typename = reader.readString($responseFields[0]);
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Update_lives_by_pk(__typename, id, title);
      }
    }
  }
}
