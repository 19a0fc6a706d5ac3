/*
 * Describes one GraphQL query that fetches the report categories of a single report type, sorted
 * by ascending id, and turns the JSON reply into immutable value objects. The constructor or
 * Builder stores the required type in a Variables object. composeRequestBody serialises that
 * object together with the query text. The parse overloads feed the reply through Data.Mapper,
 * which hands each list element to Report_category.Mapper. Each marshaller walks the same
 * $responseFields tables in the opposite direction, so reading and writing stay symmetric as long
 * as those tables, the query text and the mappers are edited together.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetReportCategoriesQuery implements Query<GetReportCategoriesQuery.Data, GetReportCategoriesQuery.Data, GetReportCategoriesQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer places it in the body only when
   * auto-persisting is switched on, so the default composeRequestBody overloads never send it.
   */
  public static final String OPERATION_ID = "f6402db6e01599a72ec9f96ee215bb4742fd9d476089015aad5e7a83c9f3c99e";

  /**
   * Minified once during class initialisation and shared by every instance. The selection here
   * must stay in step with the $responseFields tables and mappers below, because the mappers read
   * only the fields those tables list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetReportCategories($type: report_type!) {\n"
        + "  report_categories(where: {type: {_eq: $type}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    type\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance; its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetReportCategories";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * query carries the same type value.
   */
  private final GetReportCategoriesQuery.Variables variables;

  /**
   * Rejects a null type with a NullPointerException before any Variables object exists, so a query
   * instance always has a non-null variable.
   */
  public GetReportCategoriesQuery(String type) {
    Utils.checkNotNull(type, "type == null");
    variables = new GetReportCategoriesQuery.Variables(type);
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
  public GetReportCategoriesQuery.Data wrapData(GetReportCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public GetReportCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetReportCategoriesQuery.Data> responseFieldMapper() {
    // Each call creates a fresh mapper, which in turn owns its own Report_category.Mapper that is
    // reused for every list element.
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
  public Response<GetReportCategoriesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here; the library parser reads the reply envelope and maps the
    // data part through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetReportCategoriesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new okio Buffer so that the BufferedSource overload can do
    // the real parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetReportCategoriesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetReportCategoriesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for auto-persisting and true for including the query document, so the full
    // query text is sent with its variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example true and false to send only the operation id
    // without the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable builder; type starts as null and is only checked when build() runs.
   */
  public static final class Builder {
    private String type;

    Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public GetReportCategoriesQuery build() {
      // Fails here if type() was never called or was given null, rather than later in the query
      // constructor.
      Utils.checkNotNull(type, "type == null");
      return new GetReportCategoriesQuery(type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String type;

    /**
     * Insertion order is kept by LinkedHashMap, and the field is transient, so it is not written
     * when the object is serialised.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String type) {
      this.type = type;
      this.valueMap.put("type", type);
    }

    public String type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or drop variables. The map itself is still
      // filled only by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The string is written through the adapter that the active ScalarTypeAdapters holds for
          // REPORT_TYPE instead of as a plain string.
          writer.writeCustom("type", CustomType.REPORT_TYPE, type);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field. Its argument map mirrors the query's where clause, and the nested
     * kind/variableName pair marks $type as a variable reference rather than a literal. The false
     * flag makes the list itself non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("report_categories", "report_categories", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("type", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "type")
              .build())
            .build())
          .build())
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; an empty reply list gives an empty list.
     */
    final List<Report_category> report_categories;

    /**
     * These three caches are transient and volatile. A racing thread may recompute them, but the
     * result is always equal, so a second write only replaces an equal value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Report_category> report_categories) {
      this.report_categories = Utils.checkNotNull(report_categories, "report_categories == null");
    }

    public List<Report_category> report_categories() {
      return this.report_categories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The raw List is cast per item because ListWriter is untyped; each category writes
          // itself through its own marshaller.
          writer.writeList($responseFields[0], report_categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Report_category) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first use only. The list's own toString supplies the element text, so the
        // string is fixed once it has been cached.
        $toString = "Data{"
          + "report_categories=" + report_categories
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
        // Equality depends only on the list, which compares elements in order using
        // Report_category.equals.
        return this.report_categories.equals(that.report_categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing scheme as the other value classes: start at 1, multiply by 1000003, then XOR
        // the field hash. For an empty list (List hash 1) this gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= report_categories.hashCode();
        $hashCode = h;
        // The flag is written after the value, so a thread that sees true through the volatile
        // read also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Report_category.Mapper report_categoryFieldMapper = new Report_category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the inner reader once per element, in reply order, which keeps the
        // server's ascending id order.
        final List<Report_category> report_categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Report_category>() {
          @Override
          public Report_category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Report_category>() {
              @Override
              public Report_category read(ResponseReader reader) {
                return report_categoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(report_categories);
      }
    }
  }

  public static class Report_category {
    /**
     * Index order here is the order the marshaller and mapper use: 0 __typename, 1 id, 2 name, 3
     * description, 4 type. Only the first two are non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, true, CustomType.REPORT_TYPE, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String description;

    /**
     * Holds the raw value decoded by the REPORT_TYPE adapter and may be null.
     */
    final String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Report_category(String __typename, int id, String name, String description, String type) {
      // __typename is the only reference field that is required; name, description and type may be
      // null, and id is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.type = type;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // The cast is needed because writeCustom accepts only a CustomTypeField, which
          // forCustomType produced at index 4.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Report_category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Report_category) {
        Report_category that = (Report_category) o;
        // __typename and id are compared directly because they cannot be null; the other three
        // fields use a null check so that two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id is XORed in as a raw int. Multiplication overflow simply wraps, which Java int
        // arithmetic allows.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Report_category> {
      @Override
      public Report_category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed here into int, so a null id in the reply
        // would throw a NullPointerException at this point.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // The decoded value comes from the REPORT_TYPE adapter and is assigned as a String to
        // match the field type.
        final String type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Report_category(__typename, id, name, description, type);
      }
    }
  }
}
