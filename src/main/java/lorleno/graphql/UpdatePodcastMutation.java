/*
 * Sends one GraphQL mutation that, in a single request, updates a podcast's name, description and
 * cover image by id and sets the category id on the category rows whose podcast_id matches that
 * id, then reads back the updated podcast ids and the count of category rows changed. The
 * constructor or Builder null-checks the inputs and stores them in a Variables object, which
 * exposes them as an ordered map and writes them into the request body composed by
 * composeRequestBody. parse hands the response to SimpleOperationResponseParser, which builds a
 * Data through Data.Mapper, which in turn uses the mappers of Update_podcasts, Returning and
 * Update_category_podcast. Each response class keeps a static $responseFields array that its
 * mapper and marshaller index by position, and caches its toString and hashCode after the first
 * call.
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

public final class UpdatePodcastMutation implements Mutation<UpdatePodcastMutation.Data, UpdatePodcastMutation.Data, UpdatePodcastMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so request composition can refer to this operation by
   * identifier instead of by its full text.
   */
  public static final String OPERATION_ID = "526dee5dfec6f33246ff31f851258a084af841424375468b23f4c587a0a52fbd";

  /**
   * Both root fields use $id: update_podcasts matches the podcast by id, and
   * update_category_podcast matches category rows by podcast_id. $category_id feeds only the
   * second field, and the three text variables feed only the first. The minifier collapses the
   * whitespace before the text is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdatePodcast($id: bigint!, $name: String!, $description: String!, $cover_image_url: String!, $category_id: Int!) {\n"
        + "  update_podcasts(where: {id: {_eq: $id}}, _set: {name: $name, description: $description, cover_image_url: $cover_image_url}) {\n"
        + "    __typename\n"
        + "    returning {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  update_category_podcast(where: {podcast_id: {_eq: $id}}, _set: {category_id: $category_id}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePodcast";
    }
  };

  /**
   * The only per-instance state; it is set once in the constructor and never replaced.
   */
  private final UpdatePodcastMutation.Variables variables;

  /**
   * A null reference argument throws NullPointerException carrying the given message before any
   * Variables is built; category_id is a primitive, so it cannot be null and is not checked.
   */
  public UpdatePodcastMutation(BigInteger id, String name, String description, String cover_image_url, int category_id) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(cover_image_url, "cover_image_url == null");
    variables = new UpdatePodcastMutation.Variables(id, name, description, cover_image_url, category_id);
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
  public UpdatePodcastMutation.Data wrapData(UpdatePodcastMutation.Data data) {
    return data;
  }

  @Override
  public UpdatePodcastMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePodcastMutation.Data> responseFieldMapper() {
    // Each call returns a new Mapper, and that Mapper creates its own nested mappers.
    return new Data.Mapper();
  }

  /**
   * The Builder constructor is package-private, so code outside this package creates a Builder
   * only through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdatePodcastMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the library parser reads the JSON and maps the data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePodcastMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new okio Buffer so that it can be read as a BufferedSource
    // by the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePodcastMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdatePodcastMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic query persisting and true includes the full QUERY_DOCUMENT, so the
    // body carries the whole mutation text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation identifier by
    // passing withQueryDocument as false.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters only store a value and return this for chaining; nothing is checked until build().
   */
  public static final class Builder {
    private BigInteger id;

    private String name;

    private String description;

    private String cover_image_url;

    /**
     * Stays 0 if category_id(...) is never called, and build() does not detect that, so the
     * mutation would send 0.
     */
    private int category_id;

    Builder() {
    }

    public Builder id(BigInteger id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder cover_image_url(String cover_image_url) {
      this.cover_image_url = cover_image_url;
      return this;
    }

    public Builder category_id(int category_id) {
      this.category_id = category_id;
      return this;
    }

    /**
     * Throws NullPointerException for whichever of the four reference fields was left unset,
     * checked in the order id, name, description, cover_image_url.
     */
    public UpdatePodcastMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(cover_image_url, "cover_image_url == null");
      return new UpdatePodcastMutation(id, name, description, cover_image_url, category_id);
    }
  }

  /**
   * Holds the five inputs both as typed fields, read by the marshaller, and as a name-to-value map
   * returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger id;

    private final String name;

    private final String description;

    private final String cover_image_url;

    private final int category_id;

    /**
     * A LinkedHashMap keeps the insertion order set in the constructor; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger id, String name, String description, String cover_image_url, int category_id) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.cover_image_url = cover_image_url;
      this.category_id = category_id;
      // Keys are put in declaration order, so valueMap() iterates id, name, description,
      // cover_image_url, category_id; category_id is boxed to an Integer.
      this.valueMap.put("id", id);
      this.valueMap.put("name", name);
      this.valueMap.put("description", description);
      this.valueMap.put("cover_image_url", cover_image_url);
      this.valueMap.put("category_id", category_id);
    }

    public BigInteger id() {
      return id;
    }

    public String name() {
      return name;
    }

    public String description() {
      return description;
    }

    public String cover_image_url() {
      return cover_image_url;
    }

    public int category_id() {
      return category_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each value under the same name as its $ variable in QUERY_DOCUMENT. id goes through
      // the BIGINT custom scalar instead of being written as a plain string or number.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.BIGINT, id);
          writer.writeString("name", name);
          writer.writeString("description", description);
          writer.writeString("cover_image_url", cover_image_url);
          writer.writeInt("category_id", category_id);
        }
      };
    }
  }

  /**
   * Holds the two root results of the mutation. Either result may be null, because both fields are
   * declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is update_podcasts and index 1 is update_category_podcast. The argument maps mirror
     * the where and _set clauses of the document, and each value is a {kind: Variable,
     * variableName: ...} reference to a $ variable. The true argument marks each field optional,
     * and the marshaller and mapper depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_podcasts", "update_podcasts", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
              .build())
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(3)
            .put("name", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "name")
            .build())
            .put("description", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "description")
            .build())
            .put("cover_image_url", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "cover_image_url")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("update_category_podcast", "update_category_podcast", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
              .build())
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
            .put("category_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "category_id")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Update_podcasts update_podcasts;

    final Update_category_podcast update_category_podcast;

    /**
     * Caches for toString and hashCode. They are volatile so that a value written by one thread is
     * seen by another; if two threads race, both compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested result classes, this constructor checks neither argument, so a null from
     * an optional field passes through.
     */
    public Data(Update_podcasts update_podcasts, Update_category_podcast update_category_podcast) {
      this.update_podcasts = update_podcasts;
      this.update_category_podcast = update_category_podcast;
    }

    public Update_podcasts update_podcasts() {
      return this.update_podcasts;
    }

    public Update_category_podcast update_category_podcast() {
      return this.update_category_podcast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], update_podcasts != null ? update_podcasts.marshaller() : null);
          writer.writeObject($responseFields[1], update_category_podcast != null ? update_category_podcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the fields are final, so the cached text
      // cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "update_podcasts=" + update_podcasts + ", "
          + "update_category_podcast=" + update_category_podcast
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
        // Two null fields count as equal, and a null on one side only counts as different.
        return ((this.update_podcasts == null) ? (that.update_podcasts == null) : this.update_podcasts.equals(that.update_podcasts))
         && ((this.update_category_podcast == null) ? (that.update_category_podcast == null) : this.update_category_podcast.equals(that.update_category_podcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs each field's hash in turn, with int overflow wrapping; a
      // null field adds 0. With both fields null: 1 × 1000003 = 1000003, then 1000003 × 1000003
      // wraps to -721379959, so that Data hashes to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_podcasts == null) ? 0 : update_podcasts.hashCode();
        h *= 1000003;
        h ^= (update_category_podcast == null) ? 0 : update_category_podcast.hashCode();
        // The hash is stored before the flag, and both are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call on it.
       */
      final Update_podcasts.Mapper update_podcastsFieldMapper = new Update_podcasts.Mapper();

      final Update_category_podcast.Mapper update_category_podcastFieldMapper = new Update_category_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in $responseFields order; a null object field yields null here, which
        // the Data constructor accepts.
        final Update_podcasts update_podcasts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_podcasts>() {
          @Override
          public Update_podcasts read(ResponseReader reader) {
            return update_podcastsFieldMapper.map(reader);
          }
        });
        final Update_category_podcast update_category_podcast = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Update_category_podcast>() {
          @Override
          public Update_category_podcast read(ResponseReader reader) {
            return update_category_podcastFieldMapper.map(reader);
          }
        });
        return new Data(update_podcasts, update_category_podcast);
      }
    }
  }

  /**
   * The update_podcasts result: its __typename and the list of updated rows.
   */
  public static class Update_podcasts {
    /**
     * Both fields are non-optional (false), and the constructor rejects null for either.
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

    public Update_podcasts(String __typename, List<Returning> returning) {
      // A response that lacks __typename or returning throws NullPointerException here while the
      // response is being mapped.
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
          // The ListWriter walks the items and gives each Returning's marshaller to the item
          // writer, keeping the list order.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The list is raw inside the ListWriter, so each item is cast back to Returning;
                // the field only ever holds Returning items.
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
        $toString = "Update_podcasts{"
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
      if (o instanceof Update_podcasts) {
        Update_podcasts that = (Update_podcasts) o;
        // No null guards are needed because the constructor forbids null in both fields; the lists
        // compare element by element with Returning.equals.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_podcasts> {
      /**
       * Shared by every element read in a single map call.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Update_podcasts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by returningFieldMapper, so the list
        // keeps the response order.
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
        return new Update_podcasts(__typename, returning);
      }
    }
  }

  /**
   * One updated podcast row, carrying its __typename and its BIGINT id.
   */
  public static class Returning {
    /**
     * forCustomType builds a ResponseField.CustomTypeField, which is what makes the casts of index
     * 1 below valid.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(String __typename, BigInteger id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on index 1 being the custom-type field declared above; reordering the
          // array would throw ClassCastException here.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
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
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is converted from the response through the BIGINT custom scalar into a
        // BigInteger.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }

  /**
   * The update_category_podcast result: its __typename and how many category rows were changed.
   */
  public static class Update_category_podcast {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_category_podcast(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A primitive, so it is never null and has no check; 0 means no category row matched the
      // podcast id.
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_category_podcast{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_category_podcast) {
        Update_category_podcast that = (Update_category_podcast) o;
        // affected_rows is a primitive int, so it is compared with == rather than equals.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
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
        // The int is XORed in directly as its own hash; for example, affected_rows 0 leaves h
        // unchanged after the second multiply.
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_category_podcast> {
      @Override
      public Update_category_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both values are read in the order of $responseFields before the object is built.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_category_podcast(__typename, affected_rows);
      }
    }
  }
}
