/*
 * Defines one GraphQL query operation for the Apollo Android runtime: it asks for a user's public
 * podcasts, filtered by user id, ordered by listener count and paged by offset and limit, and
 * turns the JSON answer into immutable Java objects. The outer class holds the query text, the
 * operation identity and a Variables object built once at construction. Apollo calls
 * composeRequestBody to send the query, then parse, which drives Data.Mapper. That mapper hands
 * each list item to Public_podcast.Mapper, which reads its nested User through User.Mapper and so
 * on down to Agency, Paid_frame and Top_frame. Each response class can also write itself back out
 * through its marshaller.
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

/**
 * Data is used for both the raw and the wrapped type parameter because wrapData hands the parsed
 * Data back unchanged; Variables carries the three inputs declared in the query document.
 */
@SuppressWarnings("unused")
public final class GetUserPopularPodcastQuery implements Query<GetUserPopularPodcastQuery.Data, GetUserPopularPodcastQuery.Data, GetUserPopularPodcastQuery.Variables> {
  /**
   * Opaque fixed identifier returned by operationId(); it sits next to the document text so that
   * the two can be changed together, since this class keeps nothing else that links them.
   */
  public static final String OPERATION_ID = "95351fb8b1c0dda6a975a20ba2af32b407c71dec84872f453cc079daf8d164e1";

  /**
   * The query keeps only podcasts whose user_uid equals $uid, sorts them by total_listeners in
   * descending order and applies $limit and $offset. It asks for __typename at every object level,
   * which is where each nested class gets its required __typename value. The text is minified
   * once, when the class loads, so request bodies carry the compact form while the source stays
   * readable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserPopularPodcast($uid: String!, $offset:Int!, $limit: Int!) {\n"
        + "  public_podcasts(where: {user_uid: {_eq: $uid}}, limit: $limit, offset: $offset, order_by: [{total_listeners: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "      display_name\n"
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
        + "    }\n"
        + "    cover_image_url\n"
        + "    total_comments\n"
        + "    total_gifts\n"
        + "    total_likes\n"
        + "    total_listeners\n"
        + "    created_at\n"
        + "    voice_file_url\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT; a single shared
   * instance is handed out by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserPopularPodcast";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables(), the request body and any
   * argument resolution all see the same uid, offset and limit for the life of this query object.
   */
  private final GetUserPopularPodcastQuery.Variables variables;

  /**
   * offset and limit are primitives, so they can never be null and are passed through exactly as
   * given; only uid needs a null check.
   */
  public GetUserPopularPodcastQuery(String uid, int offset, int limit) {
    // A null uid fails here, before Variables is built, so a query object always carries a uid to
    // send for the non-null $uid variable.
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserPopularPodcastQuery.Variables(uid, offset, limit);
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
   * Raw and wrapped data are the same Data type, so there is nothing to convert and the parsed
   * object is returned as is.
   */
  @Override
  public GetUserPopularPodcastQuery.Data wrapData(GetUserPopularPodcastQuery.Data data) {
    return data;
  }

  @Override
  public GetUserPopularPodcastQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call gets a fresh mapper, which in turn creates its own child mappers for the nested
   * objects.
   */
  @Override
  public ResponseFieldMapper<GetUserPopularPodcastQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder route to the same constructor; fields that are never set keep their Java defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the three inputs. offset and limit start at 0 and uid starts at null. For
   * example, builder().uid(u).build() sends offset 0 and limit 0, because nothing here supplies
   * other defaults.
   */
  public static final class Builder {
    private String uid;

    private int offset;

    private int limit;

    /**
     * Package-private, so code outside this package starts a builder only through
     * GetUserPopularPodcastQuery.builder().
     */
    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * The check duplicates the constructor's so that a missing uid is reported by build() itself;
     * the constructor then repeats the same check.
     */
    public GetUserPopularPodcastQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserPopularPodcastQuery(uid, offset, limit);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here: the library parser reads the JSON response from the source
   * and fills Data through responseFieldMapper(), using the given adapters for custom scalars such
   * as id and created_at.
   */
  @Override
  public Response<GetUserPopularPodcastQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * A ByteString is not a BufferedSource, so its bytes are first written into a fresh okio Buffer,
   * which is one, and the source-based parse is used.
   */
  @Override
  public Response<GetUserPopularPodcastQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so any custom scalar adapter that parsing needs must
   * be one that the default set supplies.
   */
  @Override
  public Response<GetUserPopularPodcastQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserPopularPodcastQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags passed here are autoPersistQueries false and withQueryDocument true, so the body
   * holds the full query text along with the variables. The no-argument overload below does the
   * same with the default adapters.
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
   * Lets the caller choose both flags; the other two overloads are this call with fixed values.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the three operation inputs in two forms: typed getters, and a name-to-value map used by
   * the runtime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists uid, offset and limit in that
     * order. transient leaves it out of Java serialization, even though the three typed fields are
     * kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String uid;

    private final int offset;

    private final int limit;

    /**
     * Each value is stored in both the field and the map under the same name as its $ variable in
     * the query document; offset and limit are boxed to Integer in the map.
     */
    Variables(String uid, int offset, int limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      this.valueMap.put("uid", uid);
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
    }

    public String uid() {
      return uid;
    }

    public int offset() {
      return offset;
    }

    public int limit() {
      return limit;
    }

    /**
     * Callers get a read-only view, so the variables of a built query cannot be changed through
     * this map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the inputs into the request variables under the names the query document declares:
     * uid as a string, offset and limit as ints.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single top-level list and, like each nested class, caches
   * its string and hash code.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query document. Entries of kind Variable name the $ variable
     * whose value the runtime looks up in valueMap(), while order_by is stored as a fixed string
     * because the document hard-codes it. The false flag marks the list as non-null, matching the
     * constructor check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("order_by", "[{total_listeners=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null list, in the order the server returned it, of podcast objects built by
     * Public_podcast.Mapper.
     */
    final List<Public_podcast> public_podcasts;

    /**
     * Built on the first toString() call and reused after that. It is volatile so other threads
     * see the finished string, and transient so it is not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a valid hash value and cannot mark "not yet computed". $hashCode
     * is written before this flag is set, so any thread that reads true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list is rejected, so equals and hashCode can call methods on public_podcasts without
     * null checks.
     */
    public Data(List<Public_podcast> public_podcasts) {
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    /**
     * Inverse of Data.Mapper: writes the list under $responseFields[0] and lets each podcast
     * marshal its own fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The list writer hands back a raw List, so the cast restores the element type this
              // object was built with.
              for (Public_podcast item: (List<Public_podcast>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Two threads may both build the string at the same time; they produce equal text, so
     * whichever write lands last does no harm.
     */
    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as the nested classes. For an empty list, whose hashCode is 1,
     * h goes 1, then 1000003, then 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The podcast mapper is created once per Data.Mapper and reused for every list item, instead
     * of once per item.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list field by its ResponseField description, and for each element opens a
        // nested object reader that the podcast mapper fills.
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
   * One podcast item. Only __typename is required; every other field may be null when the server
   * omits it or returns null.
   */
  public static class Public_podcast {
    /**
     * Mapper, marshaller and the getters all refer to these entries by index, so adding or
     * reordering entries means updating every index. true marks a field as nullable and false
     * marks it as required. id and created_at go through custom scalar adapters instead of the
     * built-in string or int readers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_file_url", "voice_file_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String name;

    final String description;

    final GetUserPopularPodcastQuery.User user;

    final String cover_image_url;

    final Integer total_comments;

    final Integer total_gifts;

    final Integer total_likes;

    final Integer total_listeners;

    final Date created_at;

    final String voice_file_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, matching the single non-nullable entry in $responseFields; all
     * the other arguments may be null.
     */
    public Public_podcast(String __typename, BigInteger id, String name, String description,
        GetUserPopularPodcastQuery.User user, String cover_image_url, Integer total_comments,
        Integer total_gifts, Integer total_likes, Integer total_listeners, Date created_at,
        String voice_file_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.user = user;
      this.cover_image_url = cover_image_url;
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = created_at;
      this.voice_file_url = voice_file_url;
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

    public GetUserPopularPodcastQuery.User user() {
      return this.user;
    }

    public String cover_image_url() {
      return this.cover_image_url;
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

    public String voice_file_url() {
      return this.voice_file_url;
    }

    /**
     * Writes the fields in the same order and at the same indexes that the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // A missing user is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[5], cover_image_url);
          writer.writeInt($responseFields[6], total_comments);
          writer.writeInt($responseFields[7], total_gifts);
          writer.writeInt($responseFields[8], total_likes);
          writer.writeInt($responseFields[9], total_listeners);
          // id and created_at are written through the same custom type fields used to read them,
          // so the same scalar adapters must be available for both directions.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], created_at);
          writer.writeString($responseFields[11], voice_file_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Public_podcast{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "user=" + user + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "total_comments=" + total_comments + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "created_at=" + created_at + ", "
          + "voice_file_url=" + voice_file_url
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
        // Every nullable field is compared null-safely, so two null values count as equal.
        // __typename is compared directly because the constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
         && (this.total_comments == null ? that.total_comments == null : this.total_comments.equals(that.total_comments))
         && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
         && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
         && (this.total_listeners == null ? that.total_listeners == null : this.total_listeners.equals(that.total_listeners))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.voice_file_url == null ? that.voice_file_url == null : this.voice_file_url.equals(that.voice_file_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with null adding
      // 0; int overflow simply wraps. The order of the steps matters, so two objects with equal
      // fields in swapped positions usually hash differently.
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
        h ^= (voice_file_url == null) ? 0 : voice_file_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One User mapper per podcast mapper, shared by every podcast that this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      final GetUserPopularPodcastQuery.User.Mapper userFieldMapper = new GetUserPopularPodcastQuery.User.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The scalar adapter registered for this custom type decides the Java value, and it has to
        // be a BigInteger to fit the variable.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final GetUserPopularPodcastQuery.User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<GetUserPopularPodcastQuery.User>() {
          @Override
          public GetUserPopularPodcastQuery.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[5]);
        final Integer total_comments = reader.readInt($responseFields[6]);
        final Integer total_gifts = reader.readInt($responseFields[7]);
        final Integer total_likes = reader.readInt($responseFields[8]);
        final Integer total_listeners = reader.readInt($responseFields[9]);
        // readCustomType returns whatever the adapter for this custom type produces. The cast
        // expects a Date, so an adapter that returns another type fails here with a
        // ClassCastException.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String voice_file_url = reader.readString($responseFields[11]);
        return new Public_podcast(__typename, id, name, description, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at, voice_file_url);
      }
    }
  }

  /**
   * The podcast's owner. __typename, uid, tag_name and display_name are required; the profile
   * image and the three nested objects may be null.
   */
  public static class User {
    /**
     * Four entries are marked required (false) and four nullable (true), and the constructor
     * checks exactly the four required ones. As with the other classes, the indexes here are
     * shared by the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String tag_name;

    final String profile_image_url;

    final String display_name;

    final GetUserPopularPodcastQuery.Agency agency;

    final GetUserPopularPodcastQuery.Paid_frame paid_frame;

    final GetUserPopularPodcastQuery.Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response that leaves any required string null fails while User.Mapper builds the object,
     * and that failure ends the parse of the whole response.
     */
    public User(String __typename, String uid, String tag_name,
        String profile_image_url, String display_name,
        GetUserPopularPodcastQuery.Agency agency, GetUserPopularPodcastQuery.Paid_frame paid_frame,
        GetUserPopularPodcastQuery.Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public String __typename() {
      return this.__typename;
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

    public String display_name() {
      return this.display_name;
    }

    public GetUserPopularPodcastQuery.Agency agency() {
      return this.agency;
    }

    public GetUserPopularPodcastQuery.Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public GetUserPopularPodcastQuery.Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Each optional nested object marshals itself only when present; otherwise null is written in
     * its place.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], display_name);
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame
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
        // Required strings are compared with equals directly because the constructor has ruled out
        // null; the optional ones use the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && this.display_name.equals(that.display_name)
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-and-XOR steps, one per field in the order of $responseFields. Nullable
      // fields add 0 when they are absent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each nested type gets its own mapper, created once and reused for every User that this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final GetUserPopularPodcastQuery.Agency.Mapper agencyFieldMapper = new GetUserPopularPodcastQuery.Agency.Mapper();

      final GetUserPopularPodcastQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetUserPopularPodcastQuery.Paid_frame.Mapper();

      final GetUserPopularPodcastQuery.Top_frame.Mapper top_frameFieldMapper = new GetUserPopularPodcastQuery.Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String display_name = reader.readString($responseFields[4]);
        final GetUserPopularPodcastQuery.Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetUserPopularPodcastQuery.Agency>() {
          @Override
          public GetUserPopularPodcastQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final GetUserPopularPodcastQuery.Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetUserPopularPodcastQuery.Paid_frame>() {
          @Override
          public GetUserPopularPodcastQuery.Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final GetUserPopularPodcastQuery.Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetUserPopularPodcastQuery.Top_frame>() {
          @Override
          public GetUserPopularPodcastQuery.Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        return new User(__typename, uid, tag_name, profile_image_url, display_name, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Optional agency of a user. When present, both of its fields are required.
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
     * Both values are checked, so a present agency always has a badge_url.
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
        // No null handling is needed, because both fields were checked in the constructor.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For field hashes t and u the result is ((1000003 ^ t) * 1000003) ^ u in wrapping int
      // arithmetic. With t = 1 and u = 2: 1000002 * 1000003 = 1000005000006, which wraps to
      // -722379962, and XOR 2 gives -722379964.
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
     * Reads the two strings in table order and leaves the null checks to the constructor.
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
   * Same shape as Top_frame: a required type name and a required image URL. Because the classes
   * differ, a Paid_frame never equals a Top_frame that has the same values.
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
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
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
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Same two required fields and the same caching as Paid_frame; the type field is kept separate
   * so that each frame keeps its own type.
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
     * Stateless, with no nested objects to read, so this mapper holds no fields of its own.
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
}
