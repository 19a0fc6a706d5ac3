/*
 * Declares a fixed GraphQL query for the categories whose type equals "podcast", sorted ascending
 * by their order field, together with the Apollo operation plumbing that sends it and turns the
 * reply into immutable Data and Category objects. The query takes no variables, so every instance
 * behaves the same and Builder only calls the constructor. composeRequestBody builds requests from
 * QUERY_DOCUMENT and the empty variables. parse passes replies to SimpleOperationResponseParser,
 * which reads them with the mapper from responseFieldMapper. Data.Mapper reads the categories list
 * and hands each element to one shared Category.Mapper, and each $responseFields array fixes the
 * field order that both the mappers and the marshallers follow.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetPodcastCategoriesQuery implements Query<GetPodcastCategoriesQuery.Data, GetPodcastCategoriesQuery.Data, Operation.Variables> {
  /**
   * Fixed literal identifier for this operation; it does not change by itself when QUERY_DOCUMENT
   * is edited.
   */
  public static final String OPERATION_ID = "14043dab856f79ea40095b8b950c87ace559e5fee01fcea5b17dfbc12a0c817b";

  /**
   * Minified once, when the class loads. The filter value and the sort order are written into the
   * text itself, which is why the operation has no variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastCategories {\n"
        + "  categories(where: {type: {_eq: \"podcast\"}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    image_url\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; the name it returns matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastCategories";
    }
  };

  private final Operation.Variables variables;

  public GetPodcastCategoriesQuery() {
    // Always the library's empty variables object, so no variable values go into the request body.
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
  public GetPodcastCategoriesQuery.Data wrapData(GetPodcastCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPodcastCategoriesQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call; each one carries its own Category.Mapper for the list
    // elements.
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
  public Response<GetPodcastCategoriesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser gets this operation, from which it takes
    // the mapper, and the given adapters for scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastCategoriesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastCategoriesQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. This selection holds only strings and an int, with
    // no custom scalar types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastCategoriesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so the
    // body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards the caller's two flags unchanged to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    Builder() {
    }

    public GetPodcastCategoriesQuery build() {
      return new GetPodcastCategoriesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one list field whose arguments mirror the filter and ordering in QUERY_DOCUMENT. The
     * mapper and the marshaller both use index 0, so a new root field must be added here and read
     * and written at the same index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("categories", "categories", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("type", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", "podcast")
            .build())
          .build())
          .put("order_by", "[{order=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, but it can be empty when no category matches.
     */
    final List<Category> categories;

    /**
     * Lazily built caches. transient keeps them out of Java serialization, and volatile makes a
     * value written by one thread visible to others. Two threads calling at the same moment may
     * both compute the value, which does no harm because the result is the same.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a thread that sees true also sees the stored
     * hash. A real hash of 0 is still cached, because the flag, not the value, marks the cache as
     * filled.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Category> categories) {
      // Utils.checkNotNull throws with the given message when the list is null.
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    public List<Category> categories() {
      return this.categories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the field at index 0; each element is cast back to Category and
          // written through its own marshaller.
          writer.writeList($responseFields[0], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Category) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories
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
        // List equality compares element by element, in order, using Category.equals, so the same
        // categories in a different order are not equal.
        return this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field. For an empty list, whose
        // hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by the one categoryFieldMapper that this
        // mapper holds.
        final List<Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields a null list, the constructor's null check throws instead of
        // producing a Data with no list.
        return new Data(categories);
      }
    }
  }

  public static class Category {
    /**
     * The order here is the read and write order. Only image_url is marked optional, which matches
     * the constructor: it checks __typename and name but not image_url.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, int id, String name, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id is a primitive int, so no null check applies to it.
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = image_url;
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

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same index order that Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // image_url is the only field compared with a null-aware test; the constructor already
        // guarantees the others are non-null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Products that overflow int wrap around silently, which this mixing expects. A null
        // image_url adds 0 in the last XOR, leaving the product before it as the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads the fields in array order and passes them straight to the constructor, which
        // rejects a null __typename or name.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url = reader.readString($responseFields[3]);
        return new Category(__typename, id, name, image_url);
      }
    }
  }
}
