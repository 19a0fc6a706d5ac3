/*
 * Builds the GraphQL request that inserts one podcast with its cover image, name, audio file URL,
 * duration, description, tag inputs and one category id, and decodes the reply into the affected
 * row count and the new ids. Callers make an instance through the constructor or the Builder. Both
 * null-check the five object arguments and then freeze all seven values in one Variables object.
 * The Apollo runtime sends QUERY_DOCUMENT together with Variables.marshaller(). It reads the JSON
 * answer through Data.Mapper, which calls Insert_podcasts.Mapper, which in turn calls
 * Returning.Mapper once per list element. The three response classes are immutable holders that
 * compute toString and hashCode lazily and then cache them.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;
import lorleno.graphql.type.Tag_podcast_insert_input;

public final class CreatePodcastMutation implements Mutation<CreatePodcastMutation.Data, CreatePodcastMutation.Data, CreatePodcastMutation.Variables> {
  /**
   * Constant handed out by operationId(); nothing derives it from QUERY_DOCUMENT at run time, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "b6e0c8312b75b3dbf3a47d9f0cc49d3df99748a581665954e600885493960e07";

  /**
   * Minified once at class load. The seven $-variables declared here must match, by name and type,
   * the keys written by Variables.marshaller(). The single categoryId is wrapped in a one-element
   * data array, while the tags list is passed through whole as nested insert data. The selected
   * fields (__typename, affected_rows, returning.id) must line up with the $responseFields arrays
   * below, or parsing will not find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreatePodcast($image: String!, $name: String!, $description: String!, $file: String!, $duration: Int!, $tags: [tag_podcast_insert_input!]!, $categoryId: Int!) {\n"
        + "  insert_podcasts(objects: [{\n"
        + "                    cover_image_url: $image,\n"
        + "                    name: $name,\n"
        + "                    voice_file_url: $file,\n"
        + "                    duration: $duration,\n"
        + "                    description: $description,\n"
        + "                    tags: {\n"
        + "                          data: $tags\n"
        + "                      },\n"
        + "                      categories: {\n"
        + "                            data: [\n"
        + "                                {\n"
        + "                                      category_id: $categoryId\n"
        + "                                }\n"
        + "                            ]\n"
        + "                      }\n"
        + "                  }]) {\n"
        + "        __typename\n"
        + "        affected_rows\n"
        + "        returning {\n"
        + "          __typename\n"
        + "          id\n"
        + "        }\n"
        + "      }\n"
        + "    }"
  );

  /**
   * Gives the same name as the mutation header in QUERY_DOCUMENT; it is exposed through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CreatePodcast";
    }
  };

  /**
   * Created once in the constructor and then shared by variables(), request composition and
   * valueMap(); it is never replaced.
   */
  private final CreatePodcastMutation.Variables variables;

  /**
   * Only the five reference arguments are checked. The ints duration and categoryId cannot be
   * null, so zero or negative values pass through unchanged. A failed check throws before any
   * Variables is built, so a half-filled instance never exists.
   */
  public CreatePodcastMutation(final String image, final String name,
      final String description, final String file, final int duration,
      final List<Tag_podcast_insert_input> tags, final int categoryId) {
    Utils.checkNotNull(image, "image == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(file, "file == null");
    Utils.checkNotNull(tags, "tags == null");
    variables = new CreatePodcastMutation.Variables(image, name, description, file, duration, tags, categoryId);
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public CreatePodcastMutation.Variables variables() {
    return this.variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper builds its own nested
   * Insert_podcasts.Mapper as a field.
   */
  public ResponseFieldMapper<CreatePodcastMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parser reads the JSON envelope, hands the data object to responseFieldMapper(), and wraps
   * the resulting Data plus any errors in a Response.
   */
  public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that byte input follows the same stream-parsing path
    // as the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters; the BIGINT id in Returning is converted by whichever
    // adapter that set supplies.
    return  parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the body carries the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both the raw and the wrapped type parameter, so it is returned unchanged.
   */
  public CreatePodcastMutation.Data wrapData(final CreatePodcastMutation.Data data) {
    return data;
  }

  /**
   * Collects arguments one at a time. The reference fields start as null and the ints start as 0,
   * so an int setter that is never called sends 0.
   */
  public static final class Builder {
    private String image;

    private String name;

    private String description;

    private String file;

    private int duration;

    private List<Tag_podcast_insert_input> tags;

    private int categoryId;

    Builder() {}

    public CreatePodcastMutation.Builder image(final String image) {
      this.image = image;
      return this;
    }

    public CreatePodcastMutation.Builder name(final String name) {
      this.name = name;
      return this;
    }

    public CreatePodcastMutation.Builder description(final String description) {
      this.description = description;
      return this;
    }

    public CreatePodcastMutation.Builder file(final String file) {
      this.file = file;
      return this;
    }

    public CreatePodcastMutation.Builder duration(final int duration) {
      this.duration = duration;
      return this;
    }

    public CreatePodcastMutation.Builder tags(final List<Tag_podcast_insert_input> tags) {
      this.tags = tags;
      return this;
    }

    public CreatePodcastMutation.Builder categoryId(final int categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    /**
     * Repeats the constructor's null checks so that a missing image, name, description, file or
     * tags fails here, naming the empty field.
     */
    public CreatePodcastMutation build() {
      Utils.checkNotNull(image, "image == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(file, "file == null");
      Utils.checkNotNull(tags, "tags == null");
      return new CreatePodcastMutation(image, name, description, file, duration, tags, categoryId);
    }
  }

  /**
   * Keeps each value twice: in typed final fields read by the accessors and the marshaller, and in
   * valueMap for generic access.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order from image to categoryId, and the ints are autoboxed to
     * Integer. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String image;

    private final String name;

    private final String description;

    private final String file;

    private final int duration;

    private final List<Tag_podcast_insert_input> tags;

    private final int categoryId;

    Variables(final String image, final String name,
        final String description, final String file, final int duration,
        final List<Tag_podcast_insert_input> tags, final int categoryId) {
      this.image = image;
      this.name = name;
      this.description = description;
      this.file = file;
      this.duration = duration;
      this.tags = tags;
      this.categoryId = categoryId;
      this.valueMap.put("image", image);
      this.valueMap.put("name", name);
      this.valueMap.put("description", description);
      this.valueMap.put("file", file);
      this.valueMap.put("duration", duration);
      this.valueMap.put("tags", tags);
      this.valueMap.put("categoryId", categoryId);
    }

    public String image() {
      return image;
    }

    public String name() {
      return name;
    }

    public String description() {
      return description;
    }

    public String file() {
      return file;
    }

    public int duration() {
      return duration;
    }

    public List<Tag_podcast_insert_input> tags() {
      return tags;
    }

    public int categoryId() {
      return categoryId;
    }

    /**
     * Wraps the map in a read-only view; callers cannot change it, and the view reads the same
     * underlying map.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in declaration order under the same names the document declares. Each
     * string goes out as a GraphQL String and each int as an Int.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("image", image);
          writer.writeString("name", name);
          writer.writeString("description", description);
          writer.writeString("file", file);
          writer.writeInt("duration", duration);
          // Each tag delegates to its own marshaller, and a null element is written as a JSON
          // null. The tags list itself is never null here because both creation paths reject it.
          writer.writeList("tags", new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Tag_podcast_insert_input $item : tags) {
                listItemWriter.writeObject($item != null ?
                    $item.marshaller() : null);
              }
            }
          });
          writer.writeInt("categoryId", categoryId);
        }
      };
    }
  }

  /**
   *  Data object is being composed from graphQL result
   */
  public static class Data implements Operation.Data {
    /**
     * The only field, insert_podcasts, records the objects argument with each value as a variable
     * reference, so the request can be resolved against Variables. The true flag marks the field
     * as optional, so a null answer is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_podcasts", "insert_podcasts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", "[{cover_image_url={kind=Variable, variableName=image}, name={kind=Variable, variableName=name}, voice_file_url={kind=Variable, variableName=file}, duration={kind=Variable, variableName=duration}, description={kind=Variable, variableName=description}, tags={data={kind=Variable, variableName=tags}}, categories={data=[{category_id={kind=Variable, variableName=categoryId}}]}}]")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; the constructor does no check.
     */
    final Insert_podcasts insert_podcasts;

    /**
     * Built on first use and cached. Being volatile, a value written by one thread is seen by
     * others; a race only means the same string may be built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     *  Data object is being composed from graphQL result
     */
    public Data(final Insert_podcasts insertPodcasts) {
      insert_podcasts = insertPodcasts;
    }

    public Insert_podcasts insert_podcasts() {
      return this.insert_podcasts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_podcasts != null ? insert_podcasts.marshaller() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_podcasts=" + insert_podcasts
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both children are null or their children are equal; any
     * non-Data object, including null, gives false.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        final Data that = (Data) o;
        return ((this.insert_podcasts == null) ? (that.insert_podcasts == null) :
            this.insert_podcasts.equals(that.insert_podcasts));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003, then XORs the child's hash. With a null child the result
     * is 1 * 1000003 ^ 0 = 1000003. The flag is written after $hashCode, so a thread that sees it
     * true also sees the stored hash.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_podcasts == null) ? 0 : insert_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Insert_podcasts.Mapper for the whole life of the mapper and reuses it on every
     * map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_podcasts.Mapper insert_podcastsFieldMapper = new Insert_podcasts.Mapper();

      public CreatePodcastMutation.Data map(ResponseReader reader) {
        // The readObject result, null included, goes straight into Data, which matches the
        // optional flag on the field.
        final Insert_podcasts insert_podcasts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_podcasts>() {
          @Override
          public Insert_podcasts read(ResponseReader reader) {
            return insert_podcastsFieldMapper.map(reader);
          }
        });
        return new CreatePodcastMutation.Data(insert_podcasts);
      }
    }
  }

  /**
   * Holds the mutation's result object: its type name, how many rows were inserted, and the
   * returning rows.
   */
  public static class Insert_podcasts {
    /**
     * All three fields are declared non-optional, so the reader expects them to be present; the
     * constructor enforces the two reference fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    final List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or returning by throwing; affected_rows is a primitive and needs
     * no check.
     */
    public Insert_podcasts(final String __typename, final int affectedRows, final List<Returning> returning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affectedRows;
      this.returning = Utils.checkNotNull(returning, "returning == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    public List<Returning> returning() {
      return this.returning;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
          // The ListWriter gets a raw List, so each item is cast back to Returning before its own
          // marshaller writes it; any other element type would throw ClassCastException.
          writer.writeList($responseFields[2], returning, new ResponseWriter.ListWriter() {
            public void write(final List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object $item : items) {
                listItemWriter.writeObject(((Returning) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Insert_podcasts{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_podcasts) {
        final Insert_podcasts that = (Insert_podcasts) o;
        // __typename and returning are never null after construction, so they are compared without
        // null guards.
        return this.__typename.equals(that.__typename)
          && this.affected_rows == that.affected_rows
          && this.returning.equals(that.returning);
      }
      return false;
    }

    /**
     * Does three multiply-then-XOR rounds, in field order __typename, affected_rows, returning;
     * int overflow simply wraps. For example, with typename hash t, 2 rows and list hash r, the
     * result is ((1000003 ^ t) * 1000003 ^ 2) * 1000003 ^ r.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_podcasts> {
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      /**
       * Reads the fields in the order of $responseFields. For each JSON list element, readList
       * calls the ListReader, which reads that element as an object through the shared
       * Returning.Mapper.
       */
      public Insert_podcasts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        final List<Returning> returning = reader.readList($responseFields[2], new ResponseReader.ListReader<Returning>() {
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
        return new Insert_podcasts(__typename, affected_rows, returning);
      }
    }
  }

  /**
   * Holds one inserted row as reported back: its type name and its BIGINT id.
   */
  public static class Returning {
    /**
     * forCustomType links id to CustomType.BIGINT, so the scalar adapters given to parse decide
     * how the JSON value turns into a BigInteger.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Cannot be null; the constructor rejects it.
     */
    final BigInteger id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(final String __typename, final BigInteger id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The array is typed as ResponseField, so the element is cast back to the
          // CustomTypeField that forCustomType created; writeCustom needs that type to look up the
          // BIGINT adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Returning{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Returning) {
        final Returning that = (Returning) o;
        // Both fields are non-null after construction, so plain equals calls are enough.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Follows the same scheme as Insert_podcasts.hashCode but with two rounds, __typename then id.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      /**
       * Reads __typename and then id through the custom-type adapter. If the reply has either
       * value missing, the Returning constructor throws instead of holding a null.
       */
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }
}
