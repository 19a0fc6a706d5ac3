/*
 * Builds a typed GraphQL query that fetches the playlists whose user_uid equals a given uid,
 * ordered by id. Each playlist carries one page of its podcast entries, selected by offset and
 * limit with the newest created_at first, and each entry carries the podcast's author details. A
 * caller creates the query through the constructor or Builder, which store uid, offset and limit
 * in an immutable Variables object that composeRequestBody sends with the minified document.
 * Parsing a response runs Data.Mapper, and each nested Mapper reads its fields by index from its
 * class's $responseFields table and hands nested objects to the mapper one level down: Data,
 * Playlist, Podcast, Podcast1, User, then User's three optional children. Every response class can
 * write itself back out with marshaller(), using the same table, and caches its toString and
 * hashCode after first use.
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
 * The raw and wrapped result types are both Data, and Variables carries the three inputs, so a
 * single instance holds everything needed to build a request and read its answer.
 */
public final class GetUserFavoritePodCastQuery implements Query<GetUserFavoritePodCastQuery.Data, GetUserFavoritePodCastQuery.Data, GetUserFavoritePodCastQuery.Variables> {
  /**
   * Constant returned by operationId(). It does not depend on the variables, so every instance of
   * this query reports the same value.
   */
  public static final String OPERATION_ID = "0ca92b13a961d790863b72839f30c7cfcc9319556e1d038a6bcf3b5b72605a4b";

  /**
   * Minified once, when the class is loaded. The offset and limit arguments sit on the podcasts
   * field inside each playlist, not on playlists, so the paging applies per playlist: with two
   * playlists and limit 10, the response can hold up to 10 podcast entries under each of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserFavoritePodCast($uid: String!, $offset: Int!, $limit: Int!) {\n"
        + "  playlists(where: {user_uid: {_eq: $uid}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    podcasts(offset: $offset, limit: $limit, order_by: [{created_at: desc}]) {\n"
        + "      __typename\n"
        + "      podcast {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        description\n"
        + "        cover_image_url\n"
        + "        voice_file_url\n"
        + "        total_comments\n"
        + "        total_gifts\n"
        + "        total_likes\n"
        + "        total_listeners\n"
        + "        created_at\n"
        + "        user {\n"
        + "          __typename\n"
        + "          uid\n"
        + "          profile_image_url\n"
        + "          tag_name\n"
        + "          display_name\n"
        + "          agency {\n"
        + "            __typename\n"
        + "            badge_url\n"
        + "          }\n"
        + "          top_frame {\n"
        + "            __typename\n"
        + "            image_url\n"
        + "          }\n"
        + "          paid_frame {\n"
        + "            __typename\n"
        + "            image_url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(). The string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserFavoritePodCast";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() and the request composer both read
   * this same object.
   */
  private final GetUserFavoritePodCastQuery.Variables variables;

  /**
   * offset and limit are primitives, so only uid can be null. Negative or zero values are not
   * rejected here and are sent exactly as given.
   */
  public GetUserFavoritePodCastQuery(String uid, int offset, int limit) {
    // A null uid fails here, before Variables is built, so the variable map never holds a null
    // uid.
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserFavoritePodCastQuery.Variables(uid, offset, limit);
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
  public GetUserFavoritePodCastQuery.Data wrapData(GetUserFavoritePodCastQuery.Data data) {
    // Because the raw and wrapped result types are the same class, the parsed Data is returned
    // unchanged.
    return data;
  }

  @Override
  public GetUserFavoritePodCastQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserFavoritePodCastQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and it creates its own child mappers, so no mapper
    // state is shared between two parses.
    return new Data.Mapper();
  }

  public static Builder builder() {
    // Returns an empty Builder. Its offset and limit stay 0 until they are set.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetUserFavoritePodCastQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the JSON response and uses
    // responseFieldMapper() to build Data, converting the custom scalars (Podcast1.id and
    // created_at) with the adapters passed in.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFavoritePodCastQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFavoritePodCastQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the BIGINT and TIMESTAMPTZ fields are converted with
    // whatever adapters that default set holds.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserFavoritePodCastQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true fill the autoPersistQueries and withQueryDocument positions of the
    // three-argument overload, so this body carries the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the one-argument overload, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards both flags unchanged, for callers that need a body other than the default one.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the three inputs in any order. A setter called twice keeps its last value, and an
   * offset or limit that is never set is sent as 0, the Java default for int.
   */
  public static final class Builder {
    private String uid;

    private int offset;

    private int limit;

    /**
     * Package-private, so callers outside the package obtain an instance through builder().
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

    public GetUserFavoritePodCastQuery build() {
      // The null check sits in build() so that a missing uid is reported here. The constructor
      // then checks the same value again.
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserFavoritePodCastQuery(uid, offset, limit);
    }
  }

  /**
   * Holds the query's inputs. They are exposed through typed getters, through valueMap and through
   * marshaller(), and all three views read the same final fields.
   */
  public static final class Variables extends Operation.Variables {
    private final String uid;

    private final int offset;

    private final int limit;

    /**
     * LinkedHashMap keeps the insertion order uid, offset, limit. Because the field is transient,
     * Java serialization leaves it out. offset and limit are boxed to Integer when stored.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the values that are sent. The view
      // still reflects the backing map, which is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables with typed writers: uid as a string, and offset and limit as ints.
      // This matches the String! and Int! declarations at the top of QUERY_DOCUMENT.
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
   * Root of the response tree. It holds only the non-null list of playlists.
   */
  public static class Data implements Operation.Data {
    /**
     * One-entry field table shared by Mapper and marshaller(). The argument map mirrors the where
     * and order_by arguments of playlists. The kind/variableName pair marks _eq as a reference to
     * the uid variable rather than a literal, while order_by is stored as literal text. The false
     * flag marks the field as required, in line with the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("playlists", "playlists", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "uid")
              .build())
            .build())
          .build())
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-visible and final. It is set once by the constructor, and the accessor hands out
     * this same list.
     */
    final List<Playlist> playlists;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches. They are transient, so
     * serialization skips them, and volatile, so a value stored by one thread is visible to
     * others. Two racing threads may each compute and store a value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Playlist> playlists) {
      // An empty list is accepted, and only null is rejected, so a user without playlists still
      // yields a Data.
      this.playlists = Utils.checkNotNull(playlists, "playlists == null");
    }

    public List<Playlist> playlists() {
      return this.playlists;
    }

    /**
     * The ListWriter callback receives a raw List, which is why unchecked warnings are suppressed.
     * Each item is cast back to Playlist and written through that playlist's own marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field entry that Mapper reads, so a marshalled Data carries the
          // same playlists key and arguments.
          writer.writeList($responseFields[0], playlists, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Playlist) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. It embeds the whole nested tree through
      // each Playlist's toString.
      if ($toString == null) {
        $toString = "Data{"
          + "playlists=" + playlists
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
        // List.equals compares the lists element by element in order, calling Playlist.equals on
        // each pair.
        return this.playlists.equals(that.playlists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the list hash. An empty list has hashCode
      // 1, so the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= playlists.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // reads the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level response object into Data. It holds one Playlist.Mapper and reuses it
     * for every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Playlist.Mapper playlistFieldMapper = new Playlist.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to the shared playlistFieldMapper.
        final List<Playlist> playlists = reader.readList($responseFields[0], new ResponseReader.ListReader<Playlist>() {
          @Override
          public Playlist read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Playlist>() {
              @Override
              public Playlist read(ResponseReader reader) {
                return playlistFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list, so a null playlists value fails here rather than
        // later.
        return new Data(playlists);
      }
    }
  }

  /**
   * One playlist of the user, with its page of podcast entries.
   */
  public static class Playlist {
    /**
     * Index layout used by Mapper and marshaller(): 0 is __typename, 1 is id, 2 is name (the only
     * optional field), 3 is podcasts. The podcasts arguments refer to the offset and limit
     * variables and keep order_by as literal text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("podcasts", "podcasts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("order_by", "[{created_at=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final List<Podcast> podcasts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name may be null, matching its optional flag. __typename and podcasts are required and
     * checked.
     */
    public Playlist(String __typename, int id, String name, List<Podcast> podcasts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.podcasts = Utils.checkNotNull(podcasts, "podcasts == null");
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

    public List<Podcast> podcasts() {
      return this.podcasts;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order, using the same indexes that Mapper reads. Changing one index
          // means changing both places.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // Each podcast entry is cast from the raw list and written through its own marshaller,
          // the same pattern as Data.
          writer.writeList($responseFields[3], podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Podcast) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playlist{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "podcasts=" + podcasts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist) {
        Playlist that = (Playlist) o;
        // id is compared as a primitive and name null-safely. The podcasts lists must match
        // element by element.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.podcasts.equals(that.podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash. id enters as its raw int, so
      // with id 7 that step XORs 7 into the running value, and a null name contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Podcast.Mapper, reused for every entry of every playlist this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Playlist> {
      final Podcast.Mapper podcastFieldMapper = new Podcast.Mapper();

      @Override
      public Playlist map(ResponseReader reader) {
        // Reads index 0 through 3 in table order. The index used for each field here must match
        // the one used in marshaller().
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each podcasts element is read as an object and handed to podcastFieldMapper, in the same
        // way Data.Mapper handles playlists.
        final List<Podcast> podcasts = reader.readList($responseFields[3], new ResponseReader.ListReader<Podcast>() {
          @Override
          public Podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Podcast>() {
              @Override
              public Podcast read(ResponseReader reader) {
                return podcastFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename or podcasts list. A null name passes through.
        return new Playlist(__typename, id, name, podcasts);
      }
    }
  }

  /**
   * Wrapper entry in a playlist's podcasts list. The podcast record itself sits in the optional
   * podcast field, which has type Podcast1.
   */
  public static class Podcast {
    /**
     * Only two fields. podcast is flagged optional, so an entry whose podcast is absent is still
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("podcast", "podcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Podcast1 podcast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * podcast is stored as given, including null. Only __typename is checked.
     */
    public Podcast(String __typename, Podcast1 podcast) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.podcast = podcast;
    }

    public String __typename() {
      return this.__typename;
    }

    public Podcast1 podcast() {
      return this.podcast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An absent podcast is written as a null object, so marshaller() is never called on a
          // null reference.
          writer.writeObject($responseFields[1], podcast != null ? podcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Podcast{"
          + "__typename=" + __typename + ", "
          + "podcast=" + podcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Podcast) {
        Podcast that = (Podcast) o;
        return this.__typename.equals(that.__typename)
         && ((this.podcast == null) ? (that.podcast == null) : this.podcast.equals(that.podcast));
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
        // A missing podcast contributes 0, so the hash is then 1000003 multiplied by (1000003 ^
        // typenameHash), wrapping in int arithmetic.
        h ^= (podcast == null) ? 0 : podcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Podcast> {
      /**
       * Holds one Podcast1.Mapper for the nested record.
       */
      final Podcast1.Mapper podcast1FieldMapper = new Podcast1.Mapper();

      @Override
      public Podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object is passed to podcast1FieldMapper. Whatever comes back, null included,
        // is stored without a check.
        final Podcast1 podcast = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Podcast1>() {
          @Override
          public Podcast1 read(ResponseReader reader) {
            return podcast1FieldMapper.map(reader);
          }
        });
        return new Podcast(__typename, podcast);
      }
    }
  }

  /**
   * Full podcast record, with counters, creation time and author.
   */
  public static class Podcast1 {
    /**
     * Indexes 1 and 10 are custom scalars (BIGINT and TIMESTAMPTZ) and must stay CustomTypeField
     * entries, because Mapper and marshaller() cast them. description and cover_image_url are the
     * only optional scalars, and user at index 11 is a required object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_file_url", "voice_file_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as BigInteger, the Java type this class uses for the BIGINT custom scalar.
     */
    final BigInteger id;

    final String name;

    final String description;

    final String cover_image_url;

    final String voice_file_url;

    /**
     * The four counters are plain ints, read and written with readInt and writeInt, and they
     * cannot be null.
     */
    final int total_comments;

    final int total_gifts;

    final int total_likes;

    final int total_listeners;

    /**
     * Held as a Date, converted from the TIMESTAMPTZ custom scalar.
     */
    final Date created_at;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Podcast1(String __typename, BigInteger id, String name, String description, String cover_image_url, String voice_file_url, int total_comments, int total_gifts, int total_likes, int total_listeners, Date created_at, User user) {
      // Each field flagged as required in the table is null-checked here. The counters are
      // primitives, and description and cover_image_url stay nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.cover_image_url = cover_image_url;
      this.voice_file_url = Utils.checkNotNull(voice_file_url, "voice_file_url == null");
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.user = Utils.checkNotNull(user, "user == null");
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

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public String voice_file_url() {
      return this.voice_file_url;
    }

    public int total_comments() {
      return this.total_comments;
    }

    public int total_gifts() {
      return this.total_gifts;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public int total_listeners() {
      return this.total_listeners;
    }

    public Date created_at() {
      return this.created_at;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because index 1 was built with forCustomType. The value is written
          // back through the custom scalar path, not as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], cover_image_url);
          writer.writeString($responseFields[5], voice_file_url);
          writer.writeInt($responseFields[6], total_comments);
          writer.writeInt($responseFields[7], total_gifts);
          writer.writeInt($responseFields[8], total_likes);
          writer.writeInt($responseFields[9], total_listeners);
          // Same cast reasoning for created_at at index 10.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], created_at);
          // No null check is needed, because the constructor guarantees that user is set.
          writer.writeObject($responseFields[11], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Podcast1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "voice_file_url=" + voice_file_url + ", "
          + "total_comments=" + total_comments + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "created_at=" + created_at + ", "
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
      if (o instanceof Podcast1) {
        Podcast1 that = (Podcast1) o;
        // Required fields use equals directly. Only description and cover_image_url need a
        // null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.voice_file_url.equals(that.voice_file_url)
         && this.total_comments == that.total_comments
         && this.total_gifts == that.total_gifts
         && this.total_likes == that.total_likes
         && this.total_listeners == that.total_listeners
         && this.created_at.equals(that.created_at)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all twelve fields in declaration order. Each multiply-then-XOR step depends on the
      // running value, so reordering the steps changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= voice_file_url.hashCode();
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= total_gifts;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= total_listeners;
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper for the author object.
     */
    public static final class Mapper implements ResponseFieldMapper<Podcast1> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Podcast1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value through the adapter for CustomType.BIGINT, taken
        // from the ScalarTypeAdapters given to parse.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String cover_image_url = reader.readString($responseFields[4]);
        final String voice_file_url = reader.readString($responseFields[5]);
        final int total_comments = reader.readInt($responseFields[6]);
        final int total_gifts = reader.readInt($responseFields[7]);
        final int total_likes = reader.readInt($responseFields[8]);
        final int total_listeners = reader.readInt($responseFields[9]);
        // Converted through the TIMESTAMPTZ adapter in the same way, and stored as a Date.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final User user = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order. The constructor then rejects any
        // required value that came back null.
        return new Podcast1(__typename, id, name, description, cover_image_url, voice_file_url, total_comments, total_gifts, total_likes, total_listeners, created_at, user);
      }
    }
  }

  /**
   * Author of a podcast, with three optional decoration objects.
   */
  public static class User {
    /**
     * __typename, uid, tag_name and display_name are required. profile_image_url and the agency,
     * top_frame and paid_frame objects are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String profile_image_url;

    final String tag_name;

    final String display_name;

    final Agency agency;

    final Top_frame top_frame;

    final Paid_frame paid_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String profile_image_url, String tag_name, String display_name, Agency agency, Top_frame top_frame, Paid_frame paid_frame) {
      // Only the four required strings are checked. The nullable fields are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.profile_image_url = profile_image_url;
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.agency = agency;
      this.top_frame = top_frame;
      this.paid_frame = paid_frame;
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

    public String tag_name() {
      return this.tag_name;
    }

    public String display_name() {
      return this.display_name;
    }

    public Agency agency() {
      return this.agency;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], display_name);
          // Each optional child is written as null when absent, so marshaller() is never called on
          // a null reference.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[7], paid_frame != null ? paid_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
          + "agency=" + agency + ", "
          + "top_frame=" + top_frame + ", "
          + "paid_frame=" + paid_frame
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
        // Every optional field, the three nested objects included, is compared null-safely. The
        // required strings are compared directly.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight fields are folded with the same multiply-then-XOR step, and each absent optional
      // field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested object type. Each is created with this User.Mapper and reused
     * for every user it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String display_name = reader.readString($responseFields[4]);
        // agency, top_frame and paid_frame are read the same way, each handed to its own child
        // mapper. The result is stored without a null check.
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        // The constructor enforces the required strings. The three nested objects may be null.
        return new User(__typename, uid, profile_image_url, tag_name, display_name, agency, top_frame, paid_frame);
      }
    }
  }

  /**
   * Agency attached to a user. Both of its fields are required.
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

    public Agency(String __typename, String badge_url) {
      // Both values are null-checked, matching the non-optional flags in the table.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    @SuppressWarnings("unchecked")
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
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold: h = ((1000003 ^ typenameHash) * 1000003) ^ badgeHash, with the
      // multiplication wrapping on int overflow.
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
     * Has no child mappers. It reads the two strings by index and builds the object.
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
   * Same field layout as Paid_frame, but a separate class. equals checks instanceof, so a
   * Top_frame never equals a Paid_frame that holds the same values.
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
      // Both fields are required, and either one being null fails construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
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
      // Same two-field fold as Agency, with image_url in place of badge_url.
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
     * Reads __typename and image_url by index for the top_frame field of User.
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
   * Second frame object of User, with the same layout and rules as Top_frame.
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
      // Both fields are required, matching the non-optional flags at indexes 0 and 1.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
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
      // Same two-field fold as Top_frame. Equal values therefore give equal hashes across the two
      // classes, even though equals keeps them apart.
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
     * Reads __typename and image_url by index for the paid_frame field of User.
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
}
