/*
 * Declares a GraphQL query that lists the tag links for one podcast, chosen by a required bigint
 * podcastId, together with the Apollo plumbing to send the query and map the reply. The id comes
 * in through the constructor or Builder and is kept in Variables. Variables supplies it both as a
 * name-to-value map and through a marshaller that writes it as the BIGINT custom scalar.
 * SimpleOperationResponseParser parses replies with Data.Mapper, which reads the tag_podcast list
 * and maps each row with Tag_podcast.Mapper; that mapper in turn maps the row's optional nested
 * tag with Tag.Mapper. Each type's $responseFields array fixes the order in which its fields are
 * read and written.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetPodcastTagsQuery implements Query<GetPodcastTagsQuery.Data, GetPodcastTagsQuery.Data, GetPodcastTagsQuery.Variables> {
  /**
   * Fixed literal identifier; nothing computes it from QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "d69a65fb008c0233ba7be635081cbb5eec4abdb365ba90eb3ae9adf0b0b9b84f";

  /**
   * The value for $podcastId travels in the request's variables, taken from Variables, not written
   * into this text. The trailing bang marks the variable as required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastTags($podcastId: bigint!) {\n"
        + "  tag_podcast(where: {podcast_id: {_eq: $podcastId}}) {\n"
        + "    __typename\n"
        + "    tag {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastTags";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query's variables cannot change after it
   * is created.
   */
  private final GetPodcastTagsQuery.Variables variables;

  public GetPodcastTagsQuery(BigInteger podcastId) {
    // Rejects a null id before Variables is built, so Variables never holds a null podcastId.
    Utils.checkNotNull(podcastId, "podcastId == null");
    variables = new GetPodcastTagsQuery.Variables(podcastId);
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
  public GetPodcastTagsQuery.Data wrapData(GetPodcastTagsQuery.Data data) {
    // Returns the same object, because the raw and the wrapped data types are both Data.
    return data;
  }

  @Override
  public GetPodcastTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPodcastTagsQuery.Data> responseFieldMapper() {
    // Creates a fresh Data.Mapper on each call; the nested mappers it creates are reused for every
    // row of one reply.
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
  public Response<GetPodcastTagsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with this operation and the chosen adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastTagsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Only ScalarTypeAdapters.DEFAULT is applied here; adapters set up elsewhere are not seen by
    // this overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text, with automatic persisted queries turned off.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Starts as null, so calling build without setting podcastId throws.
     */
    private BigInteger podcastId;

    Builder() {
    }

    public Builder podcastId(BigInteger podcastId) {
      this.podcastId = podcastId;
      return this;
    }

    public GetPodcastTagsQuery build() {
      // Checked here and again in the constructor; both checks throw with the same message.
      Utils.checkNotNull(podcastId, "podcastId == null");
      return new GetPodcastTagsQuery(podcastId);
    }
  }

  /**
   * Holds the single required variable for this query.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger podcastId;

    /**
     * An insertion-ordered map whose only key is "podcastId"; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger podcastId) {
      this.podcastId = podcastId;
      // Filled once here and never changed afterwards.
      this.valueMap.put("podcastId", podcastId);
    }

    public BigInteger podcastId() {
      return podcastId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the BIGINT custom scalar, so the adapters in use decide how the BigInteger
          // becomes JSON.
          writer.writeCustom("podcastId", CustomType.BIGINT, podcastId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The _eq argument is stored as a variable reference, with kind "Variable" and variableName
     * "podcastId", and not as a value. The same field description therefore serves any id and is
     * resolved against the variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("tag_podcast", "tag_podcast", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "podcastId")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null list; it is empty when the podcast has no tag rows.
     */
    final List<Tag_podcast> tag_podcast;

    /**
     * Lazy caches for toString and hashCode. Because they are volatile, a value one thread stores
     * is seen by the others. A race only means the same value is computed twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so reading true guarantees the stored hash is visible,
     * even when that hash is 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Tag_podcast> tag_podcast) {
      // Throws with the given message if the reader or a caller passes a null list.
      this.tag_podcast = Utils.checkNotNull(tag_podcast, "tag_podcast == null");
    }

    public List<Tag_podcast> tag_podcast() {
      return this.tag_podcast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each row through its own marshaller, after casting it back from the raw list
          // type.
          writer.writeList($responseFields[0], tag_podcast, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Tag_podcast) item).marshaller());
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
          + "tag_podcast=" + tag_podcast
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
        // Compares the rows in order, using Tag_podcast.equals.
        return this.tag_podcast.equals(that.tag_podcast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Gives 1000003 ^ listHash; an empty list hashes to 1 and so gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= tag_podcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Tag_podcast.Mapper tag_podcastFieldMapper = new Tag_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each item is read as an object and mapped by the one tag_podcastFieldMapper.
        final List<Tag_podcast> tag_podcast = reader.readList($responseFields[0], new ResponseReader.ListReader<Tag_podcast>() {
          @Override
          public Tag_podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag_podcast>() {
              @Override
              public Tag_podcast read(ResponseReader reader) {
                return tag_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list, so a reply without the list cannot produce a Data.
        return new Data(tag_podcast);
      }
    }
  }

  /**
   * One link row from the reply. Only __typename is required, and tag may be null.
   */
  public static class Tag_podcast {
    /**
     * The tag entry is marked optional, which matches the constructor accepting a null tag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Tag tag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag_podcast(String __typename, Tag tag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // May be null; the marshaller, equals and hashCode all test for that before using it.
      this.tag = tag;
    }

    public String __typename() {
      return this.__typename;
    }

    public Tag tag() {
      return this.tag;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes a null object when tag is missing, and calls the tag's marshaller only when it
          // exists.
          writer.writeObject($responseFields[1], tag != null ? tag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag_podcast{"
          + "__typename=" + __typename + ", "
          + "tag=" + tag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag_podcast) {
        Tag_podcast that = (Tag_podcast) o;
        // Two rows with equal __typename and both tags null count as equal; a null tag never
        // equals a present one.
        return this.__typename.equals(that.__typename)
         && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag));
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
        // A null tag adds 0. With typename hash t, the result is then (1000003 ^ t) * 1000003,
        // wrapping on overflow.
        h ^= (tag == null) ? 0 : tag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag_podcast> {
      /**
       * One Tag.Mapper, created with this mapper and reused for every row.
       */
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Tag_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever the reader gives back goes straight into the constructor, which accepts null
        // for tag.
        final Tag tag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tag>() {
          @Override
          public Tag read(ResponseReader reader) {
            return tagFieldMapper.map(reader);
          }
        });
        return new Tag_podcast(__typename, tag);
      }
    }
  }

  /**
   * The nested tag object; only its name may be null.
   */
  public static class Tag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check, unlike __typename, because name is optional in $responseFields.
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // name is passed through as is, including null.
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // name is compared with a null-aware test; __typename is known to be non-null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // A null name adds 0, so two Tags with the same __typename and null names hash alike.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        // Reads the fields in array order; the constructor rejects only a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Tag(__typename, name);
      }
    }
  }
}
