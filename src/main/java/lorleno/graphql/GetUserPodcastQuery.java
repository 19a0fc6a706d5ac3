/*
 * Describes one GraphQL query that fetches a page of podcasts owned by one user, with each owner's
 * profile and three optional nested objects, and turns the JSON reply into immutable Java objects.
 * A caller builds the query from a uid, an offset and a limit, through either the constructor or
 * the Builder. Those three values live in a Variables object that both fills the request body and
 * backs the argument map the response fields point at. Parsing goes through
 * SimpleOperationResponseParser, which hands a reader to Data.Mapper; that mapper walks down
 * through Public_podcast, User and the three leaf types, each mapper reading fields in the order
 * of its own $responseFields array. Every response type can also write itself back out through a
 * marshaller that visits the same array in the same order, and the value types cache toString and
 * hashCode on first use.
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

import org.jetbrains.annotations.NotNull;

import lorleno.graphql.type.CustomType;

/**
 * Ties the query text, its variables and the Data mapper together under the Apollo Query contract.
 * The first two type arguments are both Data, which is why wrapData can pass its input straight
 * through.
 */
@SuppressWarnings("all")
public final class GetUserPodcastQuery implements Query<GetUserPodcastQuery.Data, GetUserPodcastQuery.Data, GetUserPodcastQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is one constant for every instance, so it does
   * not change with the uid, offset or limit values.
   */
  public static final String OPERATION_ID = "ca0834113bd86b331654bef558cb30d13914787e8046e41e4da57aaa0a6551eb";

  /**
   * Minified once, when the class loads. The query filters public_podcasts by user_uid equal to
   * $uid, sorts by id descending and pages with $limit and $offset; for example, offset 20 with
   * limit 10 skips the first 20 matching rows and asks for at most 10. Each field selected here
   * has an entry in one of the $responseFields arrays below. The nesting of user, agency,
   * paid_frame and top_frame must match the nested types.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query GetUserPodcast($uid: String!, $offset:Int!, $limit: Int!) {\n"
                        + "  public_podcasts(where: {user_uid: {_eq: $uid}}, limit: $limit, offset: $offset, order_by: [{id: desc}]) {\n"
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
   * Operation name returned by name(); it matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserPodcast";
    }
  };

  /**
   * Set once in the constructor and shared by variables(), the request body and the argument
   * lookups of the response fields.
   */
  private final GetUserPodcastQuery.Variables variables;

  /**
   * Rejects a null uid before anything else. Offset and limit accept any int, zero and negative
   * values included, and are passed on without a range check.
   */
  public GetUserPodcastQuery(@NotNull String uid, int offset, int limit) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserPodcastQuery.Variables(uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the same Variables instance on every call.
   */
  @Override
  public GetUserPodcastQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call, and with it a new tree of nested mappers, so two
   * parses share no mapper state.
   */
  @Override
  public ResponseFieldMapper<GetUserPodcastQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor when the three values are set one at a time; Builder.build
   * describes what happens to fields left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path; the other three overloads all end up here. The adapters passed in decide how
   * the BIGINT and TIMESTAMPTZ scalars become BigInteger and Date values.
   */
  @Override public Response<Data> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a new Okio Buffer so the source-based overload can parse them.
   */
  @Override public Response<Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars are handled by whatever that
   * default set provides; the ByteString overload below does the same.
   */
  @Override public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes with autoPersistQueries false and withQueryDocument true, following the parameter
   * order of the three-argument overload, so the query text goes into the body.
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
   * Lets the caller choose both flags; the two shorter overloads are this call with the fixed
   * values false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed object is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable collector for the three variables. It keeps no link to any query it has built, so one
   * Builder can produce several queries.
   */
  public static final class Builder {
    private @NotNull String uid;

    /**
     * Stays at the int default of 0 if offset(...) is never called, and limit below behaves the
     * same way. build() does not reject that, so an unset limit is sent as 0.
     */
    private int offset;

    private int limit;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a null uid is only caught later, in build().
     */
    public Builder uid(@NotNull String uid) {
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
     * Only uid is checked, because an unset String field is null while the two ints always hold a
     * value. For example, builder().limit(10).build() with no uid throws, while
     * builder().uid(u).build() succeeds with offset 0 and limit 0.
     */
    public GetUserPodcastQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserPodcastQuery(uid, offset, limit);
    }
  }

  /**
   * Holds the query's three variables in two forms: typed fields for the getters and the
   * marshaller, and a name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order uid, offset, limit, and transient keeps the map out
     * of Java serialization. Its keys must match the variableName entries in Data.$responseFields
     * and the $-names in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String uid;

    private final int offset;

    private final int limit;

    /**
     * Package-private, so outside this package instances come only through the query constructor,
     * which has already checked uid. The ints are boxed to Integer when they are put in the map.
     */
    Variables(@NotNull String uid, int offset, int limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      this.valueMap.put("uid", uid);
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
    }

    public @NotNull String uid() {
      return uid;
    }

    public int offset() {
      return offset;
    }

    public int limit() {
      return limit;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot add, change or remove
     * variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same three variables as valueMap, in the same order: uid as a string, offset and
     * limit as ints. This is what the request body's variables come from.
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
   * Root of the parsed result, holding the one list field named public_podcasts at the top of the
   * reply.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
            ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(4)
                    .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
                                    .put("_eq", new UnmodifiableMapBuilder<>(2)
                                            .put("kind", "Variable")
                                            .put("variableName", "uid")
                                            .build())
                                    .build())
                            .build())
                    .put("limit", new UnmodifiableMapBuilder<>(2)
                            .put("kind", "Variable")
                            .put("variableName", "limit")
                            .build())
                    .put("offset", new UnmodifiableMapBuilder<>(2)
                            .put("kind", "Variable")
                            .put("variableName", "offset")
                            .build())
                    .put("order_by", "[{id=desc}]")
                    .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor enforces it; an empty list is a valid value when no
     * podcasts match.
     */
    final @NotNull List<Public_podcast> public_podcasts;

    /**
     * Cache filled on the first toString() call; volatile, so a value written by one thread is
     * visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode. Both fields are volatile, so a thread that reads this flag as
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list. The reference passed in is stored as it is, without copying the list.
     */
    public Data(@NotNull List<Public_podcast> public_podcasts) {
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public @NotNull List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    /**
     * Writes the list back through the same ResponseField used for reading, and each element goes
     * through that podcast's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list handed to writeList is the
              // public_podcasts field itself, whose element type is Public_podcast.
              for (Public_podcast item : (List<Public_podcast>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built from the list's own toString on the first call and reused afterwards, so the text
      // reflects the list as it was at that first call.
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
      // Two Data objects are equal when their lists are equal element by element, which in turn
      // uses Public_podcast.equals.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in the other value types: start at 1, then for each field multiply by
      // 1000003 and XOR in that field's hash, letting int overflow wrap. An empty list has hash 1,
      // so the result is 1000003 ^ 1 = 1000002.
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
     * Reads the root object. It holds one Public_podcast.Mapper, reused for every element of the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and passed to the shared podcast mapper, so the
        // result keeps the order in which items arrive.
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
        // If reading produced null for the list, this constructor throws, because the field is
        // required.
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * One podcast row: its scalar fields, an optional owner User and four optional counters.
   */
  public static class Public_podcast {
    /**
     * Read and write order for a podcast. Each index here is also used in Mapper.map and in
     * marshaller(), so inserting a field means shifting every later index in both places. Only
     * __typename is marked not optional; id and created_at are custom scalars read through the
     * BIGINT and TIMESTAMPTZ adapters.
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

    /**
     * Required and checked in the constructor; every other field of this type may be null.
     */
    final @NotNull String __typename;

    /**
     * BigInteger has no fixed size, so values outside the long range still fit.
     */
    final BigInteger id;

    final @javax.annotation.Nullable String name;

    final @javax.annotation.Nullable String description;

    final @javax.annotation.Nullable User user;

    final @javax.annotation.Nullable String cover_image_url;

    /**
     * Boxed Integer rather than int, so a missing count stays null instead of becoming 0; the
     * other three totals work the same way.
     */
    final @javax.annotation.Nullable Integer total_comments;

    final @javax.annotation.Nullable Integer total_gifts;

    final @javax.annotation.Nullable Integer total_likes;

    final @javax.annotation.Nullable Integer total_listeners;

    /**
     * Value of the TIMESTAMPTZ scalar, converted by whichever adapter the parse call received.
     */
    final @javax.annotation.Nullable Date created_at;

    final @javax.annotation.Nullable String voice_file_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, id included, is stored as given, whether
     * null or not.
     */
    public Public_podcast(@NotNull String __typename, BigInteger id, @javax.annotation.Nullable String name,
                          @javax.annotation.Nullable String description, @javax.annotation.Nullable User user,
                          @javax.annotation.Nullable String cover_image_url, @javax.annotation.Nullable Integer total_comments,
                          @javax.annotation.Nullable Integer total_gifts, @javax.annotation.Nullable Integer total_likes,
                          @javax.annotation.Nullable Integer total_listeners, @javax.annotation.Nullable Date created_at,
                          @javax.annotation.Nullable String voice_file_url) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public @javax.annotation.Nullable String name() {
      return this.name;
    }

    public @javax.annotation.Nullable String description() {
      return this.description;
    }

    public @javax.annotation.Nullable User user() {
      return this.user;
    }

    public @javax.annotation.Nullable String cover_image_url() {
      return this.cover_image_url;
    }

    public @javax.annotation.Nullable Integer total_comments() {
      return this.total_comments;
    }

    public @javax.annotation.Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    public @javax.annotation.Nullable Integer total_likes() {
      return this.total_likes;
    }

    public @javax.annotation.Nullable Integer total_listeners() {
      return this.total_listeners;
    }

    public @javax.annotation.Nullable Date created_at() {
      return this.created_at;
    }

    public @javax.annotation.Nullable String voice_file_url() {
      return this.voice_file_url;
    }

    /**
     * Writes every field in $responseFields order. A null user is written as a null object,
     * without calling a marshaller on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. It holds because index
          // 1 was built with forCustomType, and index 10 below relies on the same.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[5], cover_image_url);
          writer.writeInt($responseFields[6], total_comments);
          writer.writeInt($responseFields[7], total_gifts);
          writer.writeInt($responseFields[8], total_likes);
          writer.writeInt($responseFields[9], total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], created_at);
          writer.writeString($responseFields[11], voice_file_url);
        }
      };
    }

    @Override
    public String toString() {
      // Cached text listing every field. String concatenation shows null values as the word null,
      // and the nested user's text comes from User.toString.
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
        // __typename is compared directly because it can never be null. Every other field uses a
        // null-safe check in which two nulls count as equal, and the nested user delegates to
        // User.equals.
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
          && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
          && ((this.total_comments == null) ? (that.total_comments == null) : this.total_comments.equals(that.total_comments))
          && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
          && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
          && ((this.total_listeners == null) ? (that.total_listeners == null) : this.total_listeners.equals(that.total_listeners))
          && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
          && ((this.voice_file_url == null) ? (that.voice_file_url == null) : this.voice_file_url.equals(that.voice_file_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field contributes 0, so a podcast whose optional fields are all null still gets a
      // hash from __typename and the repeated multiplications. This must stay consistent with
      // equals: a field added to one must be added to the other.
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
     * Builds one Public_podcast from a list item. The User mapper is created once per podcast
     * mapper and reused for every row.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        // Fields are read in array order, one local per field, then passed to the constructor in
        // that same order; a null __typename from the reader makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // The nested reader delegates to the shared User mapper. The owner may end up null,
        // because the field is marked optional.
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[5]);
        final Integer total_comments = reader.readInt($responseFields[6]);
        final Integer total_gifts = reader.readInt($responseFields[7]);
        final Integer total_likes = reader.readInt($responseFields[8]);
        final Integer total_listeners = reader.readInt($responseFields[9]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String voice_file_url = reader.readString($responseFields[11]);
        return new Public_podcast(__typename, id, name, description, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at, voice_file_url);
      }
    }
  }

  /**
   * Owner of a podcast: four required strings, an optional profile image URL and three optional
   * nested objects.
   */
  public static class User {
    /**
     * Four of these fields are marked not optional, and the constructor checks the same four for
     * null; the two must be kept in step.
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

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String tag_name;

    final @javax.annotation.Nullable String profile_image_url;

    final @NotNull String display_name;

    final @javax.annotation.Nullable Agency agency;

    final @javax.annotation.Nullable Paid_frame paid_frame;

    final @javax.annotation.Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename, uid, tag_name or display_name, so a reply that leaves any of
     * them null fails the whole parse. The other four arguments may be null.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String tag_name,
                @javax.annotation.Nullable String profile_image_url, @NotNull String display_name,
                @javax.annotation.Nullable Agency agency, @javax.annotation.Nullable Paid_frame paid_frame,
                @javax.annotation.Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @javax.annotation.Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @javax.annotation.Nullable Agency agency() {
      return this.agency;
    }

    public @javax.annotation.Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @javax.annotation.Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Writes the fields in array order. Each nested object is written through its own marshaller
     * when present, and as null otherwise.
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
          writer.writeObject($responseFields[5], agency != null ?
                  agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ?
                  paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ?
                  top_frame.marshaller() : null);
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
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Nullable fields use the null-safe form, and nested objects delegate to their
        // own equals.
        return this.__typename.equals(that.__typename)
                && this.uid.equals(that.uid)
                && this.tag_name.equals(that.tag_name)
                && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
                && this.display_name.equals(that.display_name)
                && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
                && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
                && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over all eight fields; each null optional field adds 0.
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
     * Holds one mapper per nested type. Each is created with this User mapper and reused for every
     * user it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();
      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();
      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads the five strings first and then the three objects, in array order. A null among
        // the required strings surfaces when the constructor runs at the end.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String display_name = reader.readString($responseFields[4]);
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
        return new User(__typename, uid, tag_name, profile_image_url, display_name, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Holds the badge URL of a user's agency; both fields are required whenever the agency object is
   * present.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so an agency object without badge_url fails the parse even
     * though agency itself is optional on User.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    /**
     * Writes the two strings in the same order as $responseFields.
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
        return this.__typename.equals(that.__typename)
                && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form for two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ badgeHash, with
      // int overflow wrapping at each step.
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
     * Holds no state and no nested mappers; it reads the two strings in array order.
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
   * Frame image for a user, with the same shape as Top_frame: a required __typename and one
   * required URL.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a paid_frame object that is present but has no image_url fails
     * the parse.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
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
      // Uses instanceof on Paid_frame, so a Top_frame holding the same two strings is not equal to
      // a Paid_frame.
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
   * Same shape as Paid_frame but a separate type, so the two never compare equal, and each has its
   * own mapper in User.Mapper.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are checked, as in Paid_frame; a top_frame that is present without image_url
     * fails the parse.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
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
      // Computed the same way as Paid_frame.hashCode. A Top_frame and a Paid_frame with equal
      // strings therefore have equal hashes while still being unequal, which the equals contract
      // allows.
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
     * Reads the two strings in array order and builds the frame; a null value for either throws in
     * the constructor.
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
