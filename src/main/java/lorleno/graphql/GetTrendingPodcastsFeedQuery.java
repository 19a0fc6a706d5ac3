/*
 * Wraps the GetTrendingPodcastsFeed GraphQL query for the Apollo client, with its limit and offset
 * variables, the request document, and the response model. To build a request, the client makes a
 * Variables object through the constructor or the Builder, and composeRequestBody hands this
 * operation to OperationRequestBodyComposer. On reply, parse feeds the body to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.Mapper builds the list,
 * Trending_podcast.Mapper builds each item, and User.Mapper builds each nested user. Each response
 * class also has a marshaller that writes it back in the same field order, and each caches its
 * toString and hashCode after the first call.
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

public final class GetTrendingPodcastsFeedQuery implements Query<GetTrendingPodcastsFeedQuery.Data, GetTrendingPodcastsFeedQuery.Data, GetTrendingPodcastsFeedQuery.Variables> {
  public static final String OPERATION_ID = "c6f2909042ab2c587aef2c7b8d6f7be962d4cd13e870e5c21e3174798b372cef";

  /**
   * Minified once when the class loads. The field names selected here must match the ResponseField
   * entries in Data, Trending_podcast and User, because the mappers read the response by those
   * names. A field added here without a matching ResponseField and constructor parameter is never
   * read into the model.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTrendingPodcastsFeed($limit: Int!, $offset: Int!) {\n"
      + "  trending_podcasts(limit: $limit, offset: $offset) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    cover_image_url\n"
      + "    created_at\n"
      + "    name\n"
      + "    total_gifts\n"
      + "    total_likes\n"
      + "    total_listeners\n"
      + "    voice_file_url\n"
      + "    user {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      display_name\n"
      + "      tag_name\n"
      + "      cover_image_url\n"
      + "      profile_image_url\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A fixed name, returned by name(), that matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetTrendingPodcastsFeed";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body built from this instance
   * carries the same limit and offset.
   */
  private final GetTrendingPodcastsFeedQuery.Variables variables;

  /**
   * Neither value is checked here; whatever ints are given, negative ones included, go to the
   * server as the query variables.
   */
  public GetTrendingPodcastsFeedQuery(int limit, int offset) {
    variables = new GetTrendingPodcastsFeedQuery.Variables(limit, offset);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTrendingPodcastsFeedQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTrendingPodcastsFeedQuery.Data> responseFieldMapper() {
    return new GetTrendingPodcastsFeedQuery.Data.Mapper();
  }

  /**
   * A Builder whose limit and offset start at 0 until they are set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload ends up here. The parser reads the response and builds Data through
   * responseFieldMapper, using scalarTypeAdapters to turn custom scalars into Java objects.
   */
  @Override
  public Response<GetTrendingPodcastsFeedQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetTrendingPodcastsFeedQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into an okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetTrendingPodcastsFeedQuery.Data> parse(BufferedSource source) throws
          IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The mappers cast id to BigInteger and created_at to Date,
    // so whatever adapters decode those custom scalars must return those exact types, or mapping
    // throws ClassCastException.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetTrendingPodcastsFeedQuery.Data> parse(ByteString byteString) throws
          IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means no automatic persisted query, and the full QUERY_DOCUMENT goes
    // into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id instead of the
    // document text.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetTrendingPodcastsFeedQuery.Data wrapData(GetTrendingPodcastsFeedQuery.Data data) {
    // Returns its argument, because this query uses Data both as the raw response type and as the
    // wrapped type.
    return data;
  }

  /**
   * The root of the response. It holds one required list, and it is built only through its
   * constructor or Mapper.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field. Its two arguments point by name to the variables limit and offset, so
     * those names must stay the same as the keys in Variables.valueMap. Passing false for optional
     * marks the list as required.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("trending_podcasts", "trending_podcasts", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())};

    final List<Trending_podcast> trending_podcasts;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches. They are volatile so that other
     * threads see a value once it is written. They are transient so they are not serialized. If
     * two threads compute at once, both get the same result, because the fields it depends on are
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Trending_podcast> trending_podcasts) {
      // Rejects a null list with a NullPointerException carrying the given message. An empty list
      // is allowed.
      this.trending_podcasts = Utils.checkNotNull(trending_podcasts, "trending_podcasts == null");
    }

    public List<Trending_podcast> trending_podcasts(){
      return this.trending_podcasts;
    }

    /**
     * Writes the list back under the trending_podcasts field. Each element writes itself through
     * its own marshaller, so the output has the same nesting as the query.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], trending_podcasts, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Trending_podcast $item : (List<Trending_podcast>)list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public String toString() {
      // Built on the first call and reused after that. The text embeds each element's own
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "trending_podcasts=" + trending_podcasts
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares element by element in order, using Trending_podcast.equals. Two lists with the
        // same podcasts in a different order are not equal.
        return this.trending_podcasts.equals(that.trending_podcasts);
      }
      return false;
    }

    public int hashCode() {
      // The separate flag tells "not yet computed" apart from a hash that happens to be 0. Worked
      // example: an empty list has hashCode 1, so h becomes 1 * 1000003 = 1000003, and 1000003 ^ 1
      // = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= trending_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is created per Data.Mapper and reused for every element in the list.
       */
      final Trending_podcast.Mapper trending_podcastFieldMapper = new Trending_podcast.Mapper();

      public Data map(ResponseReader reader) {
        // For each element of the JSON array, readList calls this reader. It opens the element as
        // an object and maps it with the shared item mapper, in array order.
        final List<Trending_podcast> trending_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Trending_podcast>() {
          @Override
          public Trending_podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trending_podcast>() {
              @Override
              public Trending_podcast read(ResponseReader reader) {
                return trending_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(trending_podcasts);
      }
    }
  }

  /**
   * One entry of the trending list. Only __typename is required; every other field, the nested
   * user included, may be null.
   */
  public static class Trending_podcast {
    /**
     * The index of each field in this array is used by both the marshaller and the Mapper, so
     * reordering entries means updating those indexes too. Only __typename is non-optional. id and
     * created_at are custom scalars, typed BIGINT and TIMESTAMPTZ, and are decoded through the
     * scalar type adapters.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("voice_file_url", "voice_file_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final BigInteger id;

    final String cover_image_url;

    final Date created_at;

    final String name;

    final Integer total_gifts;

    final Integer total_likes;

    final Integer total_listeners;

    final String voice_file_url;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trending_podcast(String __typename, BigInteger id, String cover_image_url,
        Date created_at, String name, Integer total_gifts, Integer total_likes,
        Integer total_listeners, String voice_file_url, User user) {
      // Only __typename is checked for null; all the other arguments are stored as given, nulls
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.cover_image_url = cover_image_url;
      this.created_at = created_at;
      this.name = name;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.voice_file_url = voice_file_url;
      this.user = user;
    }

    public String __typename(){
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public Date created_at() {
      return this.created_at;
    }

    public String name() {
      return this.name;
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

    public String voice_file_url() {
      return this.voice_file_url;
    }

    public User user() {
      return this.user;
    }

    /**
     * Writes the fields in the same index order as $responseFields. id and created_at go through
     * the custom-scalar writer, so the matching adapters are needed when marshalling too.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], cover_image_url);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], total_gifts);
          writer.writeInt($responseFields[6], total_likes);
          writer.writeInt($responseFields[7], total_listeners);
          writer.writeString($responseFields[8], voice_file_url);
          // A missing user is written as a JSON null instead of calling marshaller() on null.
          writer.writeObject($responseFields[9], user != null ? user.marshaller() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Trending_podcast{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "created_at=" + created_at + ", "
          + "name=" + name + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "voice_file_url=" + voice_file_url + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trending_podcast) {
        Trending_podcast that = (Trending_podcast) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // other field counts as equal when both sides are null, or when both are non-null and
        // equals() holds.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_listeners == null) ? (that.total_listeners == null) : this.total_listeners.equals(that.total_listeners))
         && ((this.voice_file_url == null) ? (that.voice_file_url == null) : this.voice_file_url.equals(that.voice_file_url))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    public int hashCode() {
      // Works as in Data, folding the fields in declaration order: multiply by 1000003, then XOR
      // in the field's hash. A null field adds 0. Int overflow wraps around, which is harmless for
      // a hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
        h *= 1000003;
        h ^= (total_likes == null) ? 0 : total_likes.hashCode();
        h *= 1000003;
        h ^= (total_listeners == null) ? 0 : total_listeners.hashCode();
        h *= 1000003;
        h ^= (voice_file_url == null) ? 0 : voice_file_url.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Trending_podcast> {
      /**
       * Created once per Trending_podcast.Mapper and reused for every podcast's nested user.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      public Trending_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast needs the BIGINT adapter to return a BigInteger. A null value in the response
        // stays null.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String cover_image_url = reader.readString($responseFields[2]);
        // The cast needs the TIMESTAMPTZ adapter to return a java.util.Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final Integer total_gifts = reader.readInt($responseFields[5]);
        final Integer total_likes = reader.readInt($responseFields[6]);
        final Integer total_listeners = reader.readInt($responseFields[7]);
        final String voice_file_url = reader.readString($responseFields[8]);
        // The nested object is mapped only when the response has one. The result is passed
        // straight to the constructor, which accepts a null user.
        final User user = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order. Several of them share a
        // type (String or Integer), so a swap would still compile.
        return new Trending_podcast(__typename, id, cover_image_url, created_at, name, total_gifts, total_likes, total_listeners, voice_file_url, user);
      }
    }
  }

  /**
   * The podcast's author. Four string fields are required, and the two image URLs may be null.
   */
  public static class User {
    /**
     * __typename, uid, display_name and tag_name are declared non-optional, and the constructor
     * enforces this again. Indexes 0 to 5 are used by the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String cover_image_url;

    final String profile_image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name, String tag_name,
        String cover_image_url, String profile_image_url) {
      // Any of these four being null throws NullPointerException. The Mapper passes response
      // values straight in, so a reply with one of them null fails to map.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.cover_image_url = cover_image_url;
      this.profile_image_url = profile_image_url;
    }

    public String __typename(){
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    /**
     * Writes all six strings in array order. Null image URLs are written as given.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], cover_image_url);
          writer.writeString($responseFields[5], profile_image_url);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "profile_image_url=" + profile_image_url
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The required fields are compared directly. The two image URLs use null-safe comparison,
        // so null equals null.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    public int hashCode() {
      // Uses the same multiply-then-XOR chain as the other classes. Only the two image URLs can
      // add 0 for null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Reads the six fields by index. Nulls in the four required fields reach the constructor,
       * which then throws.
       */
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String cover_image_url = reader.readString($responseFields[4]);
        final String profile_image_url = reader.readString($responseFields[5]);
        return new User(__typename, uid, display_name, tag_name, cover_image_url, profile_image_url);
      }
    }
  }

  /**
   * Holds the query's two variables, both as typed fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final int offset;

    /**
     * A LinkedHashMap keeps limit before offset in insertion order. The field is transient, so it
     * is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets a Variables only through the query's constructor or
     * its Builder.
     */
    Variables(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
      // The keys here must match the $limit and $offset names in QUERY_DOCUMENT and in
      // Data.$responseFields.
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
    }

    public int limit() {
      return this.limit;
    }

    public int offset() {
      return this.offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values, in the same order, into the request's variables object.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          writer.writeInt("offset", offset);
        }
      };
    }
  }

  /**
   * Fluent setters return this, so calls can be chained. Any value that is never set stays 0.
   */
  public static final class Builder {
    private int limit;

    private int offset;

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Builds a new query from the current values. Example: builder().limit(20).build() gives limit
     * 20 and offset 0.
     */
    public GetTrendingPodcastsFeedQuery build() {
      return new GetTrendingPodcastsFeedQuery(limit, offset);
    }
  }
}
