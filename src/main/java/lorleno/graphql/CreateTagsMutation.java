/*
 * Represents a GraphQL mutation that inserts a list of tags and reads back the id of each returned
 * row. The query passes an on_conflict argument naming the tags_name_key constraint and the
 * updated_at column. The reply is nested three levels deep: Data holds Insert_tags, which holds a
 * list of Returning. Each level has its own $responseFields, marshaller and Mapper, and each
 * Mapper hands nested objects to the Mapper of the level below. Variables carries only the tags
 * list and marshals each Tags_insert_input through that element's own marshaller.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.Tags_insert_input;

public final class CreateTagsMutation implements Mutation<CreateTagsMutation.Data, CreateTagsMutation.Data, CreateTagsMutation.Variables> {
  public static final String OPERATION_ID = "5a559995ea872f697f5c824062810d099b8571d721cdfdce1b06220c69b67ee2";

  /**
   * $tags is a non-null list of non-null tags_insert_input objects. __typename is requested at
   * every object level, and the response classes below declare it non-optional.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateTags($tags: [tags_insert_input!]!) {\n"
        + "  insert_tags(objects: $tags, on_conflict: {constraint: tags_name_key, update_columns: [updated_at]}) {\n"
        + "    __typename\n"
        + "    returning {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTags";
    }
  };

  private final CreateTagsMutation.Variables variables;

  /**
   * Only the list reference is checked, not its elements. Variables keeps this same list, so its
   * contents are read again whenever the request body is composed.
   */
  public CreateTagsMutation(List<Tags_insert_input> tags) {
    Utils.checkNotNull(tags, "tags == null");
    variables = new CreateTagsMutation.Variables(tags);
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
  public CreateTagsMutation.Data wrapData(CreateTagsMutation.Data data) {
    return data;
  }

  @Override
  public CreateTagsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTagsMutation.Data> responseFieldMapper() {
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
  public Response<CreateTagsMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateTagsMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateTagsMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateTagsMutation.Data> parse(final ByteString byteString) throws IOException {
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
    private List<Tags_insert_input> tags;

    Builder() {
    }

    /**
     * Accepts null, but build() then rejects it.
     */
    public Builder tags(List<Tags_insert_input> tags) {
      this.tags = tags;
      return this;
    }

    public CreateTagsMutation build() {
      Utils.checkNotNull(tags, "tags == null");
      return new CreateTagsMutation(tags);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final List<Tags_insert_input> tags;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * There is no absent case here: the tags key is always present in valueMap.
     */
    Variables(List<Tags_insert_input> tags) {
      this.tags = tags;
      this.valueMap.put("tags", tags);
    }

    public List<Tags_insert_input> tags() {
      return tags;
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
          // The ListWriter is always non-null, so an empty list is sent as [] rather than null.
          writer.writeList("tags", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Tags_insert_input $item : tags) {
                // A null element is written as a null object; any other element supplies its own
                // marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * insert_tags is an object field declared optional (true), and Data accepts null for it. Its
     * argument map mirrors the query: objects refers to the tags variable, and on_conflict holds
     * the constraint name and update_columns as the literal string "[updated_at]". The Mapper and
     * marshaller read index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_tags", "insert_tags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tags")
          .build())
          .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
            .put("constraint", "tags_name_key")
            .put("update_columns", "[updated_at]")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_tags insert_tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_tags insert_tags) {
      this.insert_tags = insert_tags;
    }

    public Insert_tags insert_tags() {
      return this.insert_tags;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null insert_tags is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], insert_tags != null ? insert_tags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_tags=" + insert_tags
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
        // Two Data objects with null insert_tags compare equal.
        return ((this.insert_tags == null) ? (that.insert_tags == null) : this.insert_tags.equals(that.insert_tags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null insert_tags the hash is 1000003; otherwise 1000003 is XOR-ed with the nested
        // hash.
        h ^= (insert_tags == null) ? 0 : insert_tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested Mapper is created per Data.Mapper and reused for each read, which works because
       * it holds no state.
       */
      final Insert_tags.Mapper insert_tagsFieldMapper = new Insert_tags.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to insert_tagsFieldMapper, so the nested object
        // is read with the fields listed in Insert_tags.$responseFields.
        final Insert_tags insert_tags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_tags>() {
          @Override
          public Insert_tags read(ResponseReader reader) {
            return insert_tagsFieldMapper.map(reader);
          }
        });
        return new Data(insert_tags);
      }
    }
  }

  public static class Insert_tags {
    /**
     * Both fields are declared non-optional (false), which matches the null checks in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_tags(String __typename, List<Returning> returning) {
      // Utils.checkNotNull fails at construction time, so equals and hashCode below can call
      // methods on these fields without null guards.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.returning = Utils.checkNotNull(returning, "returning == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Returning> returning() {
      return this.returning;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to Returning; the list is expected to hold Returning objects, such
          // as those built by Mapper.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Returning) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_tags{"
          + "__typename=" + __typename + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_tags) {
        Insert_tags that = (Insert_tags) o;
        // Lists compare element by element through Returning.equals, so the order of returned rows
        // matters.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping. For
        // two fields this gives ((1 * 1000003) ^ typeHash) * 1000003 ^ listHash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_tags> {
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reading is nested: the list reader reads each item as an object, and that object reader
        // delegates to the shared returningFieldMapper.
        final List<Returning> returning = reader.readList($responseFields[1], new ResponseReader.ListReader<Returning>() {
          @Override
          public Returning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Returning>() {
              @Override
              public Returning read(ResponseReader reader) {
                return returningFieldMapper.map(reader);
              }
            });
          }
        });
        return new Insert_tags(__typename, returning);
      }
    }
  }

  public static class Returning {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, so Returning can never hold a missing id.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(String __typename, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Returning{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Returning) {
        Returning that = (Returning) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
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
        // The int id is folded in directly, with no separate hash step.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer that is unboxed here, so a null id would fail at this
        // point; the field is declared non-optional.
        final int id = reader.readInt($responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }
}
