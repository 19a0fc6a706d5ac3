/*
 * Describes a GraphQL query that looks up public podcasts by a numeric id and turns the reply into
 * nested, immutable value objects: podcast, owning user with optional agency, frames and guardian,
 * and a list of category links. A caller builds the query from a podcastId, directly or through
 * Builder, which stores it in Variables. composeRequestBody serialises the document plus
 * variables, and parse hands the reply to Data.Mapper. Each Mapper reads fields by position from
 * its class's $responseFields array and builds the object bottom-up; each marshaller writes the
 * same fields back in the same order. Every value class caches its toString and hashCode after the
 * first call.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetPodcastInfoQuery implements Query<GetPodcastInfoQuery.Data, GetPodcastInfoQuery.Data, GetPodcastInfoQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "13c6e1265fbf87aa076ae949972ce1fa3442dc2c0d548d11f4410272385de20b";

  /**
   * Minified once when the class loads. Each selection here must have a matching entry, by name,
   * in the $responseFields array of the class that reads it. __typename is selected at every
   * object level because every Mapper reads it first and every constructor requires it. The
   * $podcastId variable is declared bigint! (non-null), which is why both the constructor and
   * Builder.build reject a null id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastInfo($podcastId: bigint!) {\n"
        + "  public_podcasts(where: {id: {_eq: $podcastId}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "      }\n"
        + "      paid_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      top_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      guardian {\n"
        + "        __typename\n"
        + "        uid\n"
        + "        profile_image_url\n"
        + "        display_name\n"
        + "        tag_name\n"
        + "      }\n"
        + "    }\n"
        + "    cover_image_url\n"
        + "    voice_file_url\n"
        + "    total_comments\n"
        + "    total_gifts\n"
        + "    total_likes\n"
        + "    total_listeners\n"
        + "    created_at\n"
        + "    categories {\n"
        + "      __typename\n"
        + "      category {\n"
        + "        __typename\n"
        + "        name\n"
        + "        image_url\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance; name() returns the operation name exactly as it appears after the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() hands out this same instance on
   * every call.
   */
  private final GetPodcastInfoQuery.Variables variables;

  /**
   * The null check runs here as well as in Builder.build, so a query built through either path
   * always carries an id. The id is then held only inside Variables.
   */
  public GetPodcastInfoQuery(BigInteger podcastId) {
    Utils.checkNotNull(podcastId, "podcastId == null");
    variables = new GetPodcastInfoQuery.Variables(podcastId);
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
  public GetPodcastInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call. That mapper creates its nested mappers once, so all list items
   * in one parse share them instead of allocating one per podcast.
   */
  @Override
  public ResponseFieldMapper<GetPodcastInfoQuery.Data> responseFieldMapper() {
    return new GetPodcastInfoQuery.Data.Mapper();
  }

  /**
   * Identity: the generic parameters make Data both the raw and the wrapped data type, so nothing
   * needs converting.
   */
  @Override
  public GetPodcastInfoQuery.Data wrapData(GetPodcastInfoQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The main parse path; the other three overloads end here. Passing this lets the parser reach
   * responseFieldMapper() and the operation's variables while it reads the reply.
   */
  @Override
  public Response<GetPodcastInfoQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, so the stream overload can
   * read it.
   */
  @Override
  public Response<GetPodcastInfoQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers who registered their own adapters for the custom
   * scalars read here (BIGINT, TIMESTAMPTZ) must use the overloads that take adapters.
   */
  @Override
  public Response<GetPodcastInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, the same pair the no-argument
   * overload uses, while letting the caller choose the adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that exposes both flags; they are passed straight through to the composer
   * with no checks or defaults.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Mutable holder for the single variable. Nothing is validated until build(), so a Builder can
   * sit with a null id.
   */
  public static final class Builder {
    private BigInteger podcastId;

    Builder() {
    }

    /**
     * Accepts null and returns this for chaining; a null id only fails later, in build().
     */
    public Builder podcastId(BigInteger podcastId) {
      this.podcastId = podcastId;
      return this;
    }

    /**
     * Checks before delegating, so the failure message matches the one the constructor gives.
     */
    public GetPodcastInfoQuery build() {
      Utils.checkNotNull(podcastId, "podcastId == null");
      return new GetPodcastInfoQuery(podcastId);
    }
  }

  /**
   * Holds the query's only variable in two forms: a typed field for podcastId() and a name-keyed
   * map for valueMap(). The constructor fills both together, so they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is left out of Java serialisation. The key
     * "podcastId" must match both $podcastId in QUERY_DOCUMENT and the variableName entry in
     * Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger podcastId;

    /**
     * Package-private. Within this class it is only called from the query constructor, after the
     * null check.
     */
    Variables(BigInteger podcastId) {
      this.podcastId = podcastId;
      this.valueMap.put("podcastId", podcastId);
    }

    public BigInteger podcastId() {
      return podcastId;
    }

    /**
     * Returns a read-only view: callers cannot add or remove variables, but the view still tracks
     * the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that writes podcastId as the BIGINT custom scalar, so the
     * registered adapter for that type decides how the BigInteger appears in the request JSON.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("podcastId", CustomType.BIGINT, podcastId);
        }
      };
    }
  }

  /**
   * Root of the reply. It wraps the public_podcasts list, which can hold zero or more matches, and
   * is what parse returns inside Response.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry for the root list. The nested maps mirror the argument where: {id: {_eq:
     * $podcastId}}. The innermost map marks the value as a Variable named podcastId, not a
     * literal, so it resolves by name against Variables.valueMap. The false flag marks the list as
     * non-optional, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "podcastId")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction; an empty list, meaning no matching podcast, is accepted.
     */
    final List<Public_podcast> public_podcasts;

    /**
     * Lazily filled cache for toString(). It is built only from the final list reference, so it is
     * computed once and reused.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoised hash. It is meaningful only once $hashCodeMemoized is true, which is why
     * the two are written in that order in hashCode().
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The null check makes later code call public_podcasts methods without guarding, for example
     * in equals and hashCode.
     */
    public Data(List<Public_podcast> public_podcasts) {
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    /**
     * Writes the list under the same field entry the Mapper reads from. Each element contributes
     * its own marshaller, so nested objects are written recursively in Public_podcast's field
     * order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so the cast restores the element
              // type; every element is a Public_podcast because the constructor takes only that
              // list type.
              for (Public_podcast $item : (List<Public_podcast>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string, but both produce the same text from
      // the same list, so either result is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "public_podcasts=" + public_podcasts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality rests only on the list, which compares element by element with
      // Public_podcast.equals; two replies with the same podcasts in the same order are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, is multiplied to 1000003, then XORed with the list hash.
      // For an empty list the hash is 1, giving 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        // The value is stored before the flag, and both are volatile, so a thread that sees the
        // flag true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless apart from the nested mapper, so one instance can map any number of replies in
     * turn.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root list by its field entry. Each item is read as an object and handed to the
        // shared Public_podcast mapper, so list order in the reply is kept in the result.
        final List<Public_podcast> public_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Public_podcast>() {
          @Override
          public Public_podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Public_podcast>() {
              @Override
              public Public_podcast read(ResponseReader reader) {
                return public_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * One matched podcast: scalar details, an optional owning user, counters and a required list of
   * category links.
   */
  public static class Public_podcast {
    /**
     * Positional table: the marshaller and Mapper both index it directly, so reordering entries
     * means updating both. Only __typename and categories have the optional flag false; the rest
     * may be null. Entries 1 and 11 are custom types (BIGINT and TIMESTAMPTZ) and are cast to
     * CustomTypeField where used.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_file_url", "voice_file_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Filled from the BIGINT custom scalar, so its Java form comes from whatever adapter is
     * registered for that type.
     */
    final BigInteger id;

    final String name;

    final String description;

    final User user;

    final String cover_image_url;

    final String voice_file_url;

    /**
     * Boxed Integer, like the other three counters, so a null counter in the reply stays distinct
     * from 0.
     */
    final Integer total_comments;

    final Integer total_gifts;

    final Integer total_likes;

    final Integer total_listeners;

    /**
     * Filled from the TIMESTAMPTZ custom scalar through its adapter.
     */
    final Date created_at;

    final List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and categories are checked, matching the two non-optional entries in
     * $responseFields; every other argument may be null.
     */
    public Public_podcast(String __typename, BigInteger id, String name,
        String description, User user, String cover_image_url,
        String voice_file_url, Integer total_comments,
        Integer total_gifts, Integer total_likes,
        Integer total_listeners, Date created_at,
        List<Category> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.user = user;
      this.cover_image_url = cover_image_url;
      this.voice_file_url = voice_file_url;
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = created_at;
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public User user() {
      return this.user;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public String voice_file_url() {
      return this.voice_file_url;
    }

    public Integer total_comments() {
      return this.total_comments;
    }

    public Integer total_gifts() {
      return this.total_gifts;
    }

    public Integer total_likes() {
      return this.total_likes;
    }

    public Integer total_listeners() {
      return this.total_listeners;
    }

    public Date created_at() {
      return this.created_at;
    }

    public List<Category> categories() {
      return this.categories;
    }

    /**
     * Writes fields in array order, 0 to 12, so the output has the same shape the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the forCustomType entry at index 1; writing through writeCustom lets
          // the BIGINT adapter serialise the BigInteger.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // The null guard lets an absent user be written as a null object instead of calling
          // marshaller() on null.
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[5], cover_image_url);
          writer.writeString($responseFields[6], voice_file_url);
          writer.writeInt($responseFields[7], total_comments);
          writer.writeInt($responseFields[8], total_gifts);
          writer.writeInt($responseFields[9], total_likes);
          writer.writeInt($responseFields[10], total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], created_at);
          // Each Category writes itself through its own marshaller; the list itself is never null
          // because the constructor checked it.
          writer.writeList($responseFields[12], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nests the user's and categories' own toString output. Since every child caches its text,
        // later calls only concatenate cached strings.
        $toString = "Public_podcast{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "user=" + user + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "voice_file_url=" + voice_file_url + ", "
          + "total_comments=" + total_comments + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "created_at=" + created_at + ", "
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
      if (o instanceof Public_podcast) {
        Public_podcast that = (Public_podcast) o;
        // Fields checked non-null in the constructor are compared directly; the nullable ones use
        // the null-aware pattern, so two nulls count as equal and null never equals a value.
        return this.__typename.equals(that.__typename)
          && (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.description == null ? that.description == null : this.description.equals(that.description))
          && (this.user == null ? that.user == null : this.user.equals(that.user))
          && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
          && (this.voice_file_url == null ? that.voice_file_url == null : this.voice_file_url.equals(that.voice_file_url))
          && (this.total_comments == null ? that.total_comments == null : this.total_comments.equals(that.total_comments))
          && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
          && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
          && (this.total_listeners == null ? that.total_listeners == null : this.total_listeners.equals(that.total_listeners))
          && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
          && this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs the multiply-then-XOR step once per field, 13 times, in declaration order; a null
      // field contributes 0. Products wrap on int overflow, which is harmless here because only
      // the bit pattern matters. After the first step h is 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= (voice_file_url == null) ? 0 : voice_file_url.hashCode();
        h *= 1000003;
        h ^= (total_comments == null) ? 0 : total_comments.hashCode();
        h *= 1000003;
        h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
        h *= 1000003;
        h ^= (total_likes == null) ? 0 : total_likes.hashCode();
        h *= 1000003;
        h ^= (total_listeners == null) ? 0 : total_listeners.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User mapper and one Category mapper, created with this Mapper and reused for every
     * podcast it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        // Reads go in array order, 0 to 12, the same order the marshaller writes in.
        final String __typename = reader.readString($responseFields[0]);
        // The cast matches the BIGINT entry; readCustomType converts the raw JSON value through
        // the scalar adapter into a BigInteger.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Delegates the nested user object to the shared User mapper; the callback runs only when
        // the reader has an object to map.
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[5]);
        final String voice_file_url = reader.readString($responseFields[6]);
        final Integer total_comments = reader.readInt($responseFields[7]);
        final Integer total_gifts = reader.readInt($responseFields[8]);
        final Integer total_likes = reader.readInt($responseFields[9]);
        final Integer total_listeners = reader.readInt($responseFields[10]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        // Reads each list item as an object and maps it with the shared Category mapper, keeping
        // the reply's order.
        final List<Category> categories = reader.readList($responseFields[12], new ResponseReader.ListReader<Category>() {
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
        // Argument order must match the constructor's parameter list; several neighbouring
        // arguments share a type, so a swap would still compile.
        return new Public_podcast(__typename, id, name, description, user, cover_image_url, voice_file_url, total_comments, total_gifts, total_likes, total_listeners, created_at, categories);
      }
    }
  }

  /**
   * Owner of a podcast. __typename, display_name, uid and tag_name are required; the image URL and
   * the four nested objects are optional.
   */
  public static class User {
    /**
     * The four required entries (false flag) line up with the four checkNotNull calls in the
     * constructor; indexes 5 to 8 are nested objects mapped by this class's Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    final String uid;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    final Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the four required fields are checked; a reply missing any of them fails here instead of
     * producing a partly filled User.
     */
    public User(String __typename, String display_name, String uid,
        String tag_name, String profile_image_url, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame,
        Guardian guardian) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.guardian = guardian;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    public String uid() {
      return this.uid;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public Guardian guardian() {
      return this.guardian;
    }

    /**
     * Writes the nine fields in array order. Every nested object is null-guarded, so a user
     * without agency or frames writes null objects in those places.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[8], guardian != null ? guardian.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "guardian=" + guardian
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The four required strings are compared directly, which relies on the constructor checks;
        // the optional fields use the null-aware comparison.
        return this.__typename.equals(that.__typename)
          && this.display_name.equals(that.display_name)
          && this.uid.equals(that.uid)
          && this.tag_name.equals(that.tag_name)
          && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
          && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
          && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
          && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
          && (this.guardian == null ? that.guardian == null : this.guardian.equals(that.guardian));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in the other classes: nine multiply-then-XOR steps, with 0 for each null
      // optional field. Because the nested objects memoise their own hashes, a repeated call stays
      // cheap even before this one is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : guardian.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each nested object type, reused across every User this Mapper builds.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The nested readers follow the same pattern, each handing the sub-reader to its dedicated
        // mapper; their order matches indexes 5 to 8 of the array.
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Guardian guardian = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Guardian>() {
          @Override
          public Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        // Argument order follows the constructor; the first four strings are positionally
        // interchangeable to the compiler, so order must be checked by eye.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, agency, paid_frame, top_frame, guardian);
      }
    }
  }

  /**
   * Badge data attached to a user; both of its fields are required.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, mirroring the two false optional flags in $responseFields.
     */
    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    /**
     * Writes __typename then badge_url, the same order the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        // No null handling is needed: the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
          && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked shape: h = (1000003 ^ typenameHash) * 1000003 ^ badgeHash, with int overflow
      // wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A plain two-field read; no nested mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Same two required fields as Top_frame, but a separate class. Because equals uses instanceof, a
   * Paid_frame never equals a Top_frame even when both strings match.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null image_url as well as a null __typename, so a paid frame always carries an
     * image.
     */
    public Paid_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paid_frame{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        // Direct comparisons are valid because both fields are guaranteed non-null by the
        // constructor.
        return this.__typename.equals(that.__typename)
          && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the shared scheme; an identical Top_frame gets the same number, but equals
      // still keeps the two classes apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename then image_url by index; the order must match the marshaller's writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Mirror of Paid_frame for the top frame object; both fields are required.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Like Paid_frame, both fields are checked here.
     */
    public Top_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_frame{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
          && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash built from the same two fields the same way as in Paid_frame.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two-field read in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * The guardian object nested in User. Unlike User, only __typename is required here; uid, image,
   * display and tag names may all be null.
   */
  public static class Guardian {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String profile_image_url;

    final String display_name;

    final String tag_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, matching the single false flag in $responseFields; all other
     * strings pass through as received.
     */
    public Guardian(String __typename, String uid,
        String profile_image_url, String display_name,
        String tag_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.profile_image_url = profile_image_url;
      this.display_name = display_name;
      this.tag_name = tag_name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    /**
     * Writes all five strings in array order; null values are passed to the writer as they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], tag_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Guardian{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        // Every field except __typename goes through the null-aware comparison, because the
        // constructor allows nulls there.
        return this.__typename.equals(that.__typename)
          && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
          && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
          && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
          && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null field contributes 0, so a guardian with only __typename set hashes from that
      // string alone, mixed by four more multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Five sequential string reads, in the same order the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String tag_name = reader.readString($responseFields[4]);
        return new Guardian(__typename, uid, profile_image_url, display_name, tag_name);
      }
    }
  }

  /**
   * One element of a podcast's categories list: a required __typename plus an optional nested
   * Category1 holding the actual category details.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null when the reply has no nested category object; marshaller, equals and hashCode
     * all guard for that.
     */
    final Category1 category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a null category is stored as it is.
     */
    public Category(String __typename, Category1 category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category = category;
    }

    public String __typename() {
      return this.__typename;
    }

    public Category1 category() {
      return this.category;
    }

    /**
     * The null guard writes an absent nested category as a null object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], category != null ? category.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "category=" + category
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
        // The nested object is compared with Category1.equals when both sides are present, and two
        // nulls count as equal.
        return this.__typename.equals(that.__typename)
          && (this.category == null ? that.category == null : this.category.equals(that.category));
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
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category1 mapper, reused for every list element this Mapper handles.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Category1 category = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Category1>() {
          @Override
          public Category1 read(ResponseReader reader) {
            return category1FieldMapper.map(reader);
          }
        });
        return new Category(__typename, category);
      }
    }
  }

  /**
   * Category details: required __typename, name and id, and an optional image_url.
   */
  public static class Category1 {
    /**
     * Index 3 is a non-optional int; the Mapper relies on that by unboxing the read value straight
     * into a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    /**
     * Primitive int rather than Integer, so this object cannot represent a missing id.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name is checked alongside __typename; id needs no check because a primitive cannot be null.
     */
    public Category1(String __typename, String name, String image_url,
        int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = image_url;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String image_url() {
      return this.image_url;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
          // writeInt takes the primitive, autoboxed to match the writer's parameter type.
          writer.writeInt($responseFields[3], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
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
      if (o instanceof Category1) {
        Category1 that = (Category1) o;
        // Primitive id is compared with ==; image_url is the only field that needs the null-aware
        // form.
        return this.__typename.equals(that.__typename)
          && this.name.equals(that.name)
          && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
          && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The last step XORs the id itself, which is what Integer.hashCode would give. Example: if
      // the prior steps leave h = 0 and id = 7, the result is 7.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category1> {
      @Override
      public Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        // readInt returns an Integer that is unboxed here; if the reply carried a null id, the
        // unboxing would throw NullPointerException before the constructor runs.
        final int id = reader.readInt($responseFields[3]);
        return new Category1(__typename, name, image_url, id);
      }
    }
  }
}
