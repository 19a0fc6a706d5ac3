/*
 * Runs a GraphQL query for every level-up method, sorted by id ascending, and turns the reply into
 * a Data object that holds a list of Level_up_method values. The outer class gives the Apollo
 * runtime the document, name and identifier, and its parse overloads end in
 * SimpleOperationResponseParser, driven by Data.Mapper. That mapper reads the list and hands each
 * element to one reused Level_up_method.Mapper. marshaller() on each class writes the fields back
 * in the same index order the mappers read them. Both classes build toString and hashCode on first
 * use and cache them in volatile fields.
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

public final class LevelUpMethodsQuery implements Query<LevelUpMethodsQuery.Data, LevelUpMethodsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); with no variables, every instance reports the same value.
   */
  public static final String OPERATION_ID = "45ce64f57ead6e41ce6e32e25b9195b0bedd57cb5c070b7c1fb08a33af8d686e";

  /**
   * The selection set must cover every entry in Level_up_method.$responseFields, because its
   * Mapper reads exactly those six fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LevelUpMethods {\n"
        + "  level_up_methods(order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    type\n"
        + "    image_url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LevelUpMethods";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no variables.
   */
  private final Operation.Variables variables;

  public LevelUpMethodsQuery() {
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
  public LevelUpMethodsQuery.Data wrapData(LevelUpMethodsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LevelUpMethodsQuery.Data> responseFieldMapper() {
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
  public Response<LevelUpMethodsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LevelUpMethodsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LevelUpMethodsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LevelUpMethodsQuery.Data> parse(final ByteString byteString) throws IOException {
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

    public LevelUpMethodsQuery build() {
      return new LevelUpMethodsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required list whose argument map mirrors order_by: [{id: asc}] from QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("level_up_methods", "level_up_methods", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Level_up_method> level_up_methods;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Level_up_method> level_up_methods) {
      // The list must be non-null; the reference is stored without copying.
      this.level_up_methods = Utils.checkNotNull(level_up_methods, "level_up_methods == null");
    }

    public List<Level_up_method> level_up_methods() {
      return this.level_up_methods;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field entry the Mapper reads, then calls each element's own
          // marshaller in list order.
          writer.writeList($responseFields[0], level_up_methods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Level_up_method) item).marshaller());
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
          + "level_up_methods=" + level_up_methods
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
        // Compares the lists element by element in order, through Level_up_method.equals.
        return this.level_up_methods.equals(that.level_up_methods);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, whose hashCode is 1, this gives 1 * 1000003 ^ 1 = 1000002. The value is
      // cached, and the volatile flag is set only after it is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= level_up_methods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper, reused for every item in the list.
       */
      final Level_up_method.Mapper level_up_methodFieldMapper = new Level_up_method.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each array element as an object and maps it through the shared element mapper, so
        // elements keep the order they have in the response.
        final List<Level_up_method> level_up_methods = reader.readList($responseFields[0], new ResponseReader.ListReader<Level_up_method>() {
          @Override
          public Level_up_method read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Level_up_method>() {
              @Override
              public Level_up_method read(ResponseReader reader) {
                return level_up_methodFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(level_up_methods);
      }
    }
  }

  public static class Level_up_method {
    /**
     * Position matters: index 0 is __typename, 1 is id, 2 is name, 3 is description, 4 is type and
     * 5 is image_url. Only __typename and id are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String description;

    final String type;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The four optional strings may be null, and id is a
     * primitive.
     */
    public Level_up_method(String __typename, int id, String name, String description, String type, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.type = type;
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

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in the same index order that Mapper.map reads, so output from marshal can be
          // read back by the Mapper.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], type);
          writer.writeString($responseFields[5], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level_up_method{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "type=" + type + ", "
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
      if (o instanceof Level_up_method) {
        Level_up_method that = (Level_up_method) o;
        // __typename uses plain equals, because the constructor keeps it non-null, and id uses ==.
        // The four optional strings go through null-safe branches, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies multiply-by-1000003 then XOR for each of the six fields, with a null string adding
      // 0. Int overflow wraps, as Java defines.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly, so, for example, id 3 flips only the two lowest bits of
        // the running value.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper: it reads only scalars, so it holds no child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Level_up_method> {
      @Override
      public Level_up_method map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads id as an int; it is the one field besides __typename that is marked non-optional.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        final String image_url = reader.readString($responseFields[5]);
        return new Level_up_method(__typename, id, name, description, type, image_url);
      }
    }
  }
}
