/*
 * Fetches one page of public podcasts of type general, newest first, and maps the JSON reply into
 * immutable value objects. A caller builds the query with a limit and an offset, either directly
 * or through Builder. Those two ints live in Variables, which writes them into the request body
 * and supplies the values for the $limit and $offset placeholders. Parsing goes through
 * SimpleOperationResponseParser, which gets Data.Mapper from responseFieldMapper; that mapper
 * walks the reply list and passes each element to Public_podcast.Mapper, which in turn passes the
 * nested user to User.Mapper. Each model class keeps a static $responseFields table whose
 * positions its marshaller and its mapper both index by number.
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
 * A query object holds only its Variables; the document, id and name are static, so two instances
 * differ only in limit and offset.
 */
public final class GetRecentPodcastsQuery implements Query<GetRecentPodcastsQuery.Data, GetRecentPodcastsQuery.Data, GetRecentPodcastsQuery.Variables> {
  /**
   * Returned by operationId() for the request composer; it is held as a constant and is not
   * derived from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "273dd72d2883efdc7e5b68072c2e8e4393f9e6678d731ddb81254a0a1402b694";

  /**
   * The type filter and the created_at descending order are fixed in the text; only limit and
   * offset vary per request. minify runs once, at class load. The selected fields must match the
   * $responseFields tables below, because the mappers read exactly those names from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetRecentPodcasts($limit: Int!, $offset: Int!) {\n"
          + "  public_podcasts(limit: $limit, offset: $offset, order_by: [{ created_at: desc }], where: {type: {_eq: \"general\"}}) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecentPodcasts";
    }
  };

  private final GetRecentPodcastsQuery.Variables variables;

  /**
   * No range check is made here; negative or zero values pass unchanged into Variables and on into
   * the request.
   */
  public GetRecentPodcastsQuery(int limit, int offset) {
    this.variables = new GetRecentPodcastsQuery.Variables(limit, offset);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetRecentPodcastsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRecentPodcastsQuery.Data> responseFieldMapper() {
    return new GetRecentPodcastsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetRecentPodcastsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the reply and any errors, and turns the data part into Data through the
    // mapper that responseFieldMapper returns.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetRecentPodcastsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work; both
    // ByteString overloads end on the same path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetRecentPodcastsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the id and created_at custom fields are converted by
    // whatever adapters that set holds for their types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetRecentPodcastsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true arguments mean no automatic persisted query and the full query text
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true , scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true , ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetRecentPodcastsQuery.Data wrapData(GetRecentPodcastsQuery.Data data) {
    // Data is both the raw and the wrapped type, so no conversion is needed.
    return data;
  }

  /**
   * Fluent setters return the same builder so calls chain, and any value left unset stays at the
   * int default of 0; for example, builder().limit(20).build() asks for 20 items at offset 0. The
   * constructor is package-private, so outside code starts from GetRecentPodcastsQuery.builder().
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
     * Each call makes a new query from the current values, so later changes to the builder do not
     * affect queries already built.
     */
    public GetRecentPodcastsQuery build() {
      return new GetRecentPodcastsQuery(limit, offset);
    }
  }

  /**
   * The values are fixed at construction; valueMap and marshaller describe the same two ints in
   * two forms.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final int offset;

    /**
     * LinkedHashMap keeps limit before offset in insertion order, and transient keeps the map out
     * of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
    }

    public int limit() {
      return limit;
    }

    public int offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map; callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match the $limit and $offset names in QUERY_DOCUMENT and
          // the variableName entries in Data.$responseFields.
          writer.writeInt("limit", limit);
          writer.writeInt("offset", offset);
        }
      };
    }
  }

  /**
   * This class represents the data of the main response.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry describes the root list field. Its argument map mirrors the query's
     * arguments, and the entries of kind Variable mark limit and offset as references to the
     * operation variables named in variableName rather than literal values. The false flag marks
     * the list as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .put("order_by", "[{created_at=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "general")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction; the elements keep the order of the reply.
     */
    final List<Public_podcast> public_podcasts;

    /**
     * Cached text for toString, built on the first call; because every field is final, the cached
     * value stays correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that reads true from this volatile flag
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Public_podcast> public_podcasts) {
      // Fails fast with the given message if the reply maps to no list.
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back through the same field descriptor that is used for reading, so a
          // Data read from a reply can be written out again in the same shape.
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each podcast supplies its own marshaller, so the nested podcast and user levels
              // are handled by recursion rather than here.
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
      // Built lazily once; two threads racing here may each build the same string, and either
      // result is identical.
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
        // Equality depends only on the list contents, which in turn calls Public_podcast.equals
        // element by element, in order.
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: starting from h = 1, the multiply gives 1000003, then the XOR mixes in
        // the list hash; an empty list hashes to 1 under the List contract, so the result is
        // 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One podcast mapper is made for each Data.Mapper and reused for every list item.
       */
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader calls the inner read once per array element; each element is read as an
        // object and handed to the podcast mapper.
        final List<Public_podcast> public_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Public_podcast>() {
          @Override
          public Public_podcast read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Public_podcast>() {
              @Override
              public Public_podcast read(ResponseReader reader) {
                return public_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        // Building Data here runs the non-null check on the list that was read.
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * One element of the list; only __typename is required, and every other field may be absent and
   * is then stored as null.
   */
  public static class Public_podcast {
    /**
     * Order matters: the marshaller and the Mapper address these entries by index 0 to 9, so
     * inserting or reordering an entry means updating both. id and created_at are custom scalars,
     * converted by the ScalarTypeAdapters passed to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_file_url", "voice_file_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String cover_image_url;

    final Date created_at;

    final String name;

    /**
     * The counts are boxed Integer, so a null in the reply stays distinct from 0.
     */
    final Integer total_gifts;

    final Integer total_likes;

    final Integer total_listeners;

    final String voice_file_url;

    /**
     * Null when the reply carries no user; the marshaller, toString, equals and hashCode all
     * handle that case.
     */
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Public_podcast(String __typename, BigInteger id,
        String cover_image_url, Date created_at, String name,
        Integer total_gifts, Integer total_likes,
        Integer total_listeners, String voice_file_url,
        User user) {
      // Only __typename is enforced; the remaining arguments are stored as given, null included.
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

    public String __typename() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a custom-type field, and it holds because
          // entry 1 was made with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], cover_image_url);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], total_gifts);
          writer.writeInt($responseFields[6], total_likes);
          writer.writeInt($responseFields[7], total_listeners);
          writer.writeString($responseFields[8], voice_file_url);
          // A null user is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[9], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Includes the nested user through User.toString, so the text grows with that object.
      if ($toString == null) {
        $toString = "Public_podcast{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Public_podcast) {
        Public_podcast that = (Public_podcast) o;
        // For nullable fields, null equals null; __typename needs no null check because the
        // constructor rejects null.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-then-XOR step runs once per field in declaration order, with 0
        // standing in for null fields; int multiplication overflows and wraps, and that wrap is
        // part of the mixing.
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

    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      /**
       * Reused for every podcast this mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the adapter for BIGINT produces, and this assignment
        // relies on that adapter yielding a BigInteger.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String cover_image_url = reader.readString($responseFields[2]);
        // In the same way, the TIMESTAMPTZ adapter must yield a Date.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final Integer total_gifts = reader.readInt($responseFields[5]);
        final Integer total_likes = reader.readInt($responseFields[6]);
        final Integer total_listeners = reader.readInt($responseFields[7]);
        final String voice_file_url = reader.readString($responseFields[8]);
        // The nested object is handed to the User mapper, which reads it with its own field table.
        final User user = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's; every value is passed through
        // unchanged.
        return new Public_podcast(__typename, id, cover_image_url, created_at, name, total_gifts, total_likes, total_listeners, voice_file_url, user);
      }
    }
  }

  /**
   * The podcast's owner; uid, display_name and tag_name are required alongside __typename, while
   * the two image URLs are optional.
   */
  public static class User {
    /**
     * Four entries are marked non-nullable (false), matching the checks in the constructor; the
     * marshaller and the Mapper use indices 0 to 5 directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String cover_image_url;

    final String profile_image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name,
        String tag_name, String cover_image_url,
        String profile_image_url) {
      // A reply missing any of the four required strings fails here during mapping, and the
      // exception propagates out through the podcast and Data mappers above.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.cover_image_url = cover_image_url;
      this.profile_image_url = profile_image_url;
    }

    public String __typename() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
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

    @Override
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Required strings are hashed directly; only the two optional URLs need the guard that maps
      // null to 0.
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
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String cover_image_url = reader.readString($responseFields[4]);
        final String profile_image_url = reader.readString($responseFields[5]);
        // Values pass straight to the constructor, which is where the required fields are checked.
        return new User(__typename, uid, display_name, tag_name, cover_image_url, profile_image_url);
      }
    }
  }
}
