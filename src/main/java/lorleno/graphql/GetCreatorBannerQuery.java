/*
 * Defines a query with no variables that fetches the configs row whose key is creator_banner and
 * returns its JSON data field, plus the two-level model that holds the answer. Apollo sends
 * QUERY_DOCUMENT through composeRequestBody and decodes replies through the parse overloads, which
 * all reach SimpleOperationResponseParser and so Data.Mapper. Data.Mapper reads the nested object
 * through a Configs_by_pk.Mapper, which reads __typename and data. The row is optional, so a Data
 * whose configs_by_pk is null is a normal result, and the marshallers and equality checks allow
 * for it. Both model classes cache toString and hashCode after first use.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetCreatorBannerQuery implements Query<GetCreatorBannerQuery.Data, GetCreatorBannerQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "f7260b21f74378444a582ca2111b1db921c8962ba387ca63d30a702d38a8b12e";

  /**
   * The key creator_banner is a literal here and again in the argument map of
   * Data.$responseFields; change both together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCreatorBanner {\n"
        + "  configs_by_pk(key: \"creator_banner\") {\n"
        + "    __typename\n"
        + "    data\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCreatorBanner";
    }
  };

  private final Operation.Variables variables;

  /**
   * No arguments exist, so the shared empty variables object is used.
   */
  public GetCreatorBannerQuery() {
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
   * Data is both the parsed type and the wrapped type, so the data passes through unchanged.
   */
  @Override
  public GetCreatorBannerQuery.Data wrapData(GetCreatorBannerQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each Data.Mapper creates one Configs_by_pk.Mapper for the nested object.
   */
  @Override
  public ResponseFieldMapper<GetCreatorBannerQuery.Data> responseFieldMapper() {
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
   * The other parse overloads end here; ByteString input is copied into an okio Buffer first, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetCreatorBannerQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCreatorBannerQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCreatorBannerQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCreatorBannerQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Includes the query text and turns off automatic persisted queries; the three-argument overload
   * below lets the caller set both flags.
   */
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

  /**
   * The package-private constructor routes outside callers through builder(); with no variables,
   * build only constructs.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCreatorBannerQuery build() {
      return new GetCreatorBannerQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * An optional object field (true) whose argument map holds key set to creator_banner,
     * mirroring the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("configs_by_pk", "configs_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("key", "creator_banner")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no matching row.
     */
    final Configs_by_pk configs_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Configs_by_pk configs_by_pk) {
      this.configs_by_pk = configs_by_pk;
    }

    public Configs_by_pk configs_by_pk() {
      return this.configs_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing row is written as null instead of calling marshaller on a null object.
          writer.writeObject($responseFields[0], configs_by_pk != null ? configs_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "configs_by_pk=" + configs_by_pk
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
        // Compares null-safely, so two results that both lack the row are equal.
        return ((this.configs_by_pk == null) ? (that.configs_by_pk == null) : this.configs_by_pk.equals(that.configs_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag marks the cache because a real hash can be 0; with no row the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (configs_by_pk == null) ? 0 : configs_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for each read; it keeps no state between calls.
       */
      final Configs_by_pk.Mapper configs_by_pkFieldMapper = new Configs_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Configs_by_pk configs_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Configs_by_pk>() {
          @Override
          public Configs_by_pk read(ResponseReader reader) {
            return configs_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(configs_by_pk);
      }
    }
  }

  public static class Configs_by_pk {
    /**
     * __typename is required (optional false) and data optional (true), carried as the
     * CustomType.JSON scalar; the array order fixes the indexes used below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The JSON content as a String, as produced by the adapter for the JSON scalar, or null.
     */
    final String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Configs_by_pk(String __typename, String data) {
      // A missing __typename fails here, while data may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public String data() {
      return this.data;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], data);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Configs_by_pk{"
          + "__typename=" + __typename + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Configs_by_pk) {
        Configs_by_pk that = (Configs_by_pk) o;
        // __typename cannot be null after construction, so it is compared directly; data is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes (1000003 ^ typenameHash) * 1000003 ^ dataHash with wrapping int overflow; a null
      // data contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Configs_by_pk> {
      @Override
      public Configs_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Throws ClassCastException if the adapter in use decodes the JSON scalar to something
        // other than a String.
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Configs_by_pk(__typename, data);
      }
    }
  }
}
