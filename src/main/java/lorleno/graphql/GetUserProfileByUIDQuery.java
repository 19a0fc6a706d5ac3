/*
 * Defines one GraphQL query that fetches the users whose uid equals a given string, and converts
 * the JSON reply into immutable Java objects and back. The outer class holds the query text, its
 * id and name, and the single uid variable. Apollo's request composer and
 * SimpleOperationResponseParser receive this object and call back into it for those values and for
 * responseFieldMapper(). Parsing runs from Data.Mapper into User.Mapper and then into one small
 * Mapper per nested type; each reads its fields in the order of its $responseFields array and then
 * calls a constructor that rejects nulls in required fields. Each value class also has a
 * marshaller that writes the same fields at the same array positions, plus equals, a memoized
 * hashCode and a cached toString.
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
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Implements Apollo's Query with Data as both the parsed type and the wrapped type, which is why
 * wrapData returns its argument unchanged. An instance holds only its Variables; the query text,
 * id, name and field descriptors are static. Two query objects built with different uids therefore
 * differ only in what variables() returns, and each one is fixed once constructed.
 */
public final class GetUserProfileByUIDQuery implements Query<GetUserProfileByUIDQuery.Data, GetUserProfileByUIDQuery.Data, GetUserProfileByUIDQuery.Variables> {
  /**
   * Opaque identifier returned by operationId() for the request composer. It is paired with
   * QUERY_DOCUMENT by convention, so changing the query text without changing this value leaves
   * the two describing different operations.
   */
  public static final String OPERATION_ID = "eccd4f7641eb98a2f394eb7296253e707d7239fe9fb6ebedef4cd146c9698dd5";

  /**
   * Query text, minified once when the class loads so every request reuses the same compacted
   * string. Its selection set has to name the same fields, with the same nesting, as the
   * $responseFields arrays further down, because each mapper reads only what its array names. The
   * one variable, $uid, feeds the users where-filter with an equality test, so the reply is a list
   * that may hold zero, one or several rows.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserProfileByUID($uid: String!) {\n"
        + "  users(where: {uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    tag_name\n"
        + "    display_name\n"
        + "    description\n"
        + "    date_of_birth\n"
        + "    gender\n"
        + "    total_likes\n"
        + "    total_gifts\n"
        + "    total_followers\n"
        + "    total_followings\n"
        + "    total_lives\n"
        + "    total_podcasts\n"
        + "    profile_image_url\n"
        + "    cover_image_url\n"
        + "    voice_url\n"
        + "    images {\n"
        + "      __typename\n"
        + "      order\n"
        + "      image_url\n"
        + "    }\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "      id\n"
        + "    }\n"
        + "    managed_agencies {\n"
        + "      __typename\n"
        + "      agency_id\n"
        + "    }\n"
        + "    paid_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "    top_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "    rank {\n"
        + "      __typename\n"
        + "      name\n"
        + "      image_url\n"
        + "    }\n"
        + "    tier {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    guardian {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "    }\n"
        + "    images {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "      order\n"
        + "    }\n"
        + "    level\n"
        + "    level_detail {\n"
        + "      __typename\n"
        + "      level\n"
        + "      level_tag_id\n"
        + "      required_experiences\n"
        + "      tag {\n"
        + "        __typename\n"
        + "        id\n"
        + "        sample_text\n"
        + "        title\n"
        + "        description\n"
        + "        background_color_1\n"
        + "        background_color_2\n"
        + "        border_color\n"
        + "        icon_url\n"
        + "        text_color\n"
        + "        frame {\n"
        + "          __typename\n"
        + "          image_url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    fandom_pin {\n"
        + "      __typename\n"
        + "      badge_background_url\n"
        + "      badge_counter_color\n"
        + "      badge_icon_url\n"
        + "      caster_uid\n"
        + "      fandom_name\n"
        + "      fandom_text_color\n"
        + "      vip_count\n"
        + "    }\n"
        + "    agency_user {\n"
        + "      __typename\n"
        + "      fandom_name\n"
        + "      video_active\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared anonymous instance returned by name(); its name matches the operation name
   * written at the start of QUERY_DOCUMENT, so both identify the same operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserProfileByUID";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so a query object carries the uid it was
   * built with for its whole life, and every request body composed from it uses that value.
   */
  private final GetUserProfileByUIDQuery.Variables variables;

  /**
   * Rejects a null uid before Variables is created, so Variables never holds null. Any non-null
   * string, including an empty one, is accepted unchanged and passed to the server as the filter
   * value.
   */
  public GetUserProfileByUIDQuery(@NotNull String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserProfileByUIDQuery.Variables(uid);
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
  public GetUserProfileByUIDQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates its own User.Mapper, which creates
   * one mapper per nested type, so separate parses never share mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetUserProfileByUIDQuery.Data> responseFieldMapper() {
    return new GetUserProfileByUIDQuery.Data.Mapper();
  }

  @Override
  public GetUserProfileByUIDQuery.Data wrapData(GetUserProfileByUIDQuery.Data data) {
    return data;
  }

  /**
   * Entry point for the Builder alternative to the public constructor; the Builder's own
   * constructor is package-private, so code outside the package obtains one only here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads JSON from the source and is given this
    // query, from which it can reach the Data.Mapper through responseFieldMapper(); the adapters
    // passed in are the ones used for the DATE, GENDER and BIGINT custom fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so they can be consumed as a BufferedSource, then
    // reuses the source-based overload with the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The mappers cast the custom fields to Date, String and
    // BigInteger, so if the adapters in use produce other types for those fields the casts fail
    // with ClassCastException during parsing.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Chains to the ByteString overload with DEFAULT adapters, which wraps the bytes in a Buffer
    // and then reaches the source-based parser, so all four overloads share one code path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the composed body carries the full query text and does not request automatic query
    // persistence.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Equivalent to the single-argument overload called with ScalarTypeAdapters.DEFAULT;
    // custom-typed variables would be encoded with the default adapters, though this query's only
    // variable is a plain String.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the other two fix them at false
    // and true and differ only in which adapters they pass.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Carries the query's single input. The uid is stored twice, as a typed field for uid() and in
   * valueMap for code that reads variables by name; the constructor fills both together and
   * neither changes afterwards, so the two views stay equal.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order, so valueMap() iterates variables in the
     * order the constructor adds them; with one entry that order is trivially fixed.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String uid;

    /**
     * Package-private, so outside code obtains Variables only through the query's constructor,
     * which has already rejected a null uid.
     */
    Variables(@NotNull String uid) {
      this.uid = uid;
      // The key "uid" is the same name as the $uid variable in QUERY_DOCUMENT and the name written
      // by marshaller(), so the by-name map, the serialised variables and the query text all
      // agree.
      this.valueMap.put("uid", uid);
    }

    public @NotNull String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than the map itself, so callers cannot add, replace or
      // remove variables; attempts to modify the view throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Serialises the variable by writing the typed field under the name "uid"; that name matches
      // $uid in QUERY_DOCUMENT, which is what binds the value to the users where-filter.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Mutable builder for the query. uid starts unset, uid(...) may be called any number of times,
   * and build() requires that the last value set is non-null before a query is constructed.
   */
  public static final class Builder {
    private @NotNull String uid;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a later call overwrites an earlier value, and a null
     * argument is stored here without complaint and only rejected by build().
     */
    public Builder uid(@NotNull String uid) {
      this.uid = uid;
      return this;
    }

    public GetUserProfileByUIDQuery build() {
      // Checks before delegating, so an unset or null uid fails here with the message "uid ==
      // null"; the query constructor then repeats the same check on the same value.
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserProfileByUIDQuery(uid);
    }
  }

  /**
   * The data returned by response of GetUserProfileByUID
   */
  public static class Data implements Operation.Data {
    /**
     * The single response field "users", declared non-null, with the argument tree where: {uid:
     * {_eq: ...}}. The innermost map with kind "Variable" and variableName "uid" marks the
     * comparison value as a reference to the uid variable rather than a literal string, so it is
     * resolved from Variables instead of being taken verbatim.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("users", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Rows matched by the filter, in the order the server sent them; empty when no user has the
     * requested uid, and never null once the constructor has run.
     */
    final @NotNull List<User> users;

    /**
     * Cache for toString(), built on first use. It is volatile so a string stored by one thread is
     * fully visible to others; two threads may both build it, which only wastes work because they
     * produce the same text.
     */
    private volatile String $toString;

    /**
     * Memoized hash value. hashCode() stores it before setting $hashCodeMemoized, and both fields
     * are volatile, so a thread that reads the flag as true is guaranteed to see the stored hash
     * rather than the default 0.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash result and therefore cannot mean "not
     * yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list through Utils.checkNotNull with the message "users == null"; an empty
     * list is accepted and represents a uid that matched no user.
     */
    public Data(@NotNull List<User> users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public @NotNull List<User> users() {
      return this.users;
    }

    /**
     * Writes users back as a list under $responseFields[0]. Each element contributes its own User
     * marshaller, so the written output nests the same way the mappers read it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so each item is cast to User; an
              // element of any other type would throw ClassCastException here.
              for (Object items$ : items) {
                listItemWriter.writeObject(((User) items$).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and reused on later calls; the text embeds the list's own
      // toString, which in turn calls User.toString for each row.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the users lists, which compare element by element and in order
      // through User.equals; the same rows in a different order are not equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash scheme shared by every class in this file: start at 1, and for each field multiply by
      // 1000003 and XOR in that field's hash. Here there is one field, so h becomes 1000003 XOR
      // users.hashCode(); for an empty list, whose hash is 1 by the List contract, that gives
      // 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless apart from one User.Mapper, which is created with this mapper and reused for every
     * element of the users list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the users list. For each element the ListReader opens the element as an object and
        // hands that object reader to the shared User.Mapper, so the resulting list keeps the
        // server's element order.
        final List<User> users = reader.readList($responseFields[0], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        // The Data constructor then rejects a null list, so a reply without a users list fails
        // here instead of producing Data with null users.
        return new Data(users);
      }
    }
  }

  /**
   * One row of the users result. The constructor checks the required reference fields; the six
   * counters are primitive ints; every other field may be null, matching the nullable flags in
   * $responseFields and the annotations on the fields.
   */
  public static class User {
    /**
     * Twenty-eight field descriptors at indices 0 to 27, which marshaller() and Mapper.map()
     * address by number. Adding or removing an entry shifts every later index, so this array, the
     * mapper and the marshaller must change together. The boolean argument is the nullable flag,
     * and custom-type entries also name the CustomType whose adapter converts the raw value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("gender", "gender", null, true, CustomType.GENDER, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_followers", "total_followers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_followings", "total_followings", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_lives", "total_lives", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_podcasts", "total_podcasts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_url", "voice_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("managed_agencies", "managed_agencies", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tier", "tier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level_detail", "level_detail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fandom_pin", "fandom_pin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency_user", "agency_user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type name the server reports for this object; required here, as in every class in this file.
     */
    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String tag_name;

    final @NotNull String display_name;

    final @Nullable String description;

    /**
     * Produced from the raw response value by the adapter registered for CustomType.DATE and cast
     * to java.util.Date in the mapper.
     */
    final @Nullable Date date_of_birth;

    /**
     * Declared with the GENDER custom type, yet held as a plain String; the mapper casts the
     * adapted value to String, so the GENDER adapter must return a String.
     */
    final @Nullable String gender;

    /**
     * The six total_ counters are non-null in $responseFields and stored as primitive ints, so
     * they have no null state and the mapper reads them into int locals.
     */
    final int total_likes;

    final int total_gifts;

    final int total_followers;

    final int total_followings;

    final int total_lives;

    final int total_podcasts;

    final @Nullable String profile_image_url;

    final @Nullable String cover_image_url;

    final @Nullable String voice_url;

    /**
     * Required list: never null after construction but possibly empty, with elements in the order
     * the server sent them.
     */
    final @NotNull List<Image> images;

    final @Nullable Agency agency;

    final @NotNull List<Managed_agency> managed_agencies;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    final @Nullable Rank rank;

    final @Nullable Tier tier;

    final @Nullable Guardian guardian;

    /**
     * Boxed Integer, unlike the counters, because this field is nullable; it is stored
     * independently of level_detail.level, which is a separate required int on the nested object.
     */
    final @Nullable Integer level;

    final @Nullable Level_detail level_detail;

    final @Nullable Fandom_pin fandom_pin;

    final @Nullable Agency_user agency_user;

    private volatile String $toString;

    /**
     * Memoized hash, guarded by $hashCodeMemoized exactly as in Data: the value is written first
     * and the volatile flag second, so a thread that reads the flag as true also sees the value.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the six reference fields that are non-null in the schema, in parameter order, so
     * the first null among them fails with its own name in the message. Nullable fields and
     * primitive counters are stored as given.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String tag_name,
        @NotNull String display_name, @Nullable String description, @Nullable Date date_of_birth,
        @Nullable String gender, int total_likes, int total_gifts, int total_followers,
        int total_followings, int total_lives, int total_podcasts,
        @Nullable String profile_image_url, @Nullable String cover_image_url,
        @Nullable String voice_url, @NotNull List<Image> images, @Nullable Agency agency,
        @NotNull List<Managed_agency> managed_agencies, @Nullable Paid_frame paid_frame,
        @Nullable Top_frame top_frame, @Nullable Rank rank, @Nullable Tier tier,
        @Nullable Guardian guardian, @Nullable Integer level, @Nullable Level_detail level_detail,
        @Nullable Fandom_pin fandom_pin, @Nullable Agency_user agency_user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.description = description;
      this.date_of_birth = date_of_birth;
      this.gender = gender;
      this.total_likes = total_likes;
      this.total_gifts = total_gifts;
      this.total_followers = total_followers;
      this.total_followings = total_followings;
      this.total_lives = total_lives;
      this.total_podcasts = total_podcasts;
      this.profile_image_url = profile_image_url;
      this.cover_image_url = cover_image_url;
      this.voice_url = voice_url;
      // images and managed_agencies are required lists: a null list fails its check, while an
      // empty list is accepted and stored.
      this.images = Utils.checkNotNull(images, "images == null");
      this.agency = agency;
      this.managed_agencies = Utils.checkNotNull(managed_agencies, "managed_agencies == null");
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.rank = rank;
      this.tier = tier;
      this.guardian = guardian;
      this.level = level;
      this.level_detail = level_detail;
      this.fandom_pin = fandom_pin;
      this.agency_user = agency_user;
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

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Date date_of_birth() {
      return this.date_of_birth;
    }

    public @Nullable String gender() {
      return this.gender;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public int total_gifts() {
      return this.total_gifts;
    }

    public int total_followers() {
      return this.total_followers;
    }

    public int total_followings() {
      return this.total_followings;
    }

    public int total_lives() {
      return this.total_lives;
    }

    public int total_podcasts() {
      return this.total_podcasts;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String cover_image_url() {
      return this.cover_image_url;
    }

    public @Nullable String voice_url() {
      return this.voice_url;
    }

    public @NotNull List<Image> images() {
      return this.images;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @NotNull List<Managed_agency> managed_agencies() {
      return this.managed_agencies;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    public @Nullable Rank rank() {
      return this.rank;
    }

    public @Nullable Tier tier() {
      return this.tier;
    }

    public @Nullable Guardian guardian() {
      return this.guardian;
    }

    public @Nullable Integer level() {
      return this.level;
    }

    public @Nullable Level_detail level_detail() {
      return this.level_detail;
    }

    public @Nullable Fandom_pin fandom_pin() {
      return this.fandom_pin;
    }

    public @Nullable Agency_user agency_user() {
      return this.agency_user;
    }

    /**
     * Writes every field back in $responseFields order. Each call is given the matching
     * descriptor, so custom-type entries are converted by the same adapters the mapper used when
     * reading.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], description);
          // Cast to CustomTypeField because writeCustom needs the descriptor's CustomType to
          // choose an adapter; entries 5 and 6 are User's only custom-typed fields.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], gender);
          writer.writeInt($responseFields[7], total_likes);
          writer.writeInt($responseFields[8], total_gifts);
          writer.writeInt($responseFields[9], total_followers);
          writer.writeInt($responseFields[10], total_followings);
          writer.writeInt($responseFields[11], total_lives);
          writer.writeInt($responseFields[12], total_podcasts);
          writer.writeString($responseFields[13], profile_image_url);
          writer.writeString($responseFields[14], cover_image_url);
          writer.writeString($responseFields[15], voice_url);
          // Each Image in the list supplies its own marshaller; the raw list items are cast to
          // Image before use.
          writer.writeList($responseFields[16], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.writeObject(((Image) items$).marshaller());
              }
            }
          });
          // For a nullable nested object, null is passed in place of a marshaller when the object
          // is absent, so no nested fields are written for it.
          writer.writeObject($responseFields[17], agency != null ? agency.marshaller() : null);
          writer.writeList($responseFields[18], managed_agencies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.writeObject(((Managed_agency) items$).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[19], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[20], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[21], rank != null ? rank.marshaller() : null);
          writer.writeObject($responseFields[22], tier != null ? tier.marshaller() : null);
          writer.writeObject($responseFields[23], guardian != null ? guardian.marshaller() : null);
          // level is a nullable Integer and is handed to writeInt as is, null included, rather
          // than being defaulted to 0.
          writer.writeInt($responseFields[24], level);
          writer.writeObject($responseFields[25], level_detail != null ? level_detail.marshaller() : null);
          writer.writeObject($responseFields[26], fandom_pin != null ? fandom_pin.marshaller() : null);
          writer.writeObject($responseFields[27], agency_user != null ? agency_user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Covers every field; nested objects and lists add their own toString text, so for a fully
      // populated user the string is long, and it is cached after the first call.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
          + "description=" + description + ", "
          + "date_of_birth=" + date_of_birth + ", "
          + "gender=" + gender + ", "
          + "total_likes=" + total_likes + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_followers=" + total_followers + ", "
          + "total_followings=" + total_followings + ", "
          + "total_lives=" + total_lives + ", "
          + "total_podcasts=" + total_podcasts + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "voice_url=" + voice_url + ", "
          + "images=" + images + ", "
          + "agency=" + agency + ", "
          + "managed_agencies=" + managed_agencies + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "rank=" + rank + ", "
          + "tier=" + tier + ", "
          + "guardian=" + guardian + ", "
          + "level=" + level + ", "
          + "level_detail=" + level_detail + ", "
          + "fandom_pin=" + fandom_pin + ", "
          + "agency_user=" + agency_user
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
        // Required fields compare with equals directly, nullable ones with the null-safe pattern
        // where two nulls count as equal, and counters with ==; the chain of && stops at the first
        // mismatch.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.date_of_birth == null ? that.date_of_birth == null : this.date_of_birth.equals(that.date_of_birth))
         && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
         && this.total_likes == that.total_likes
         && this.total_gifts == that.total_gifts
         && this.total_followers == that.total_followers
         && this.total_followings == that.total_followings
         && this.total_lives == that.total_lives
         && this.total_podcasts == that.total_podcasts
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
         && (this.voice_url == null ? that.voice_url == null : this.voice_url.equals(that.voice_url))
         && this.images.equals(that.images)
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && this.managed_agencies.equals(that.managed_agencies)
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
         && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
         && (this.tier == null ? that.tier == null : this.tier.equals(that.tier))
         && (this.guardian == null ? that.guardian == null : this.guardian.equals(that.guardian))
         && (this.level == null ? that.level == null : this.level.equals(that.level))
         && (this.level_detail == null ? that.level_detail == null : this.level_detail.equals(that.level_detail))
         && (this.fandom_pin == null ? that.fandom_pin == null : this.fandom_pin.equals(that.fandom_pin))
         && (this.agency_user == null ? that.agency_user == null : this.agency_user.equals(that.agency_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data over all 28 fields in declaration order. A null
      // field contributes 0, an int counter contributes its own value, so total_likes = 5 XORs 5
      // in at its step; multiplication overflow wraps in 32-bit arithmetic as Java defines it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (date_of_birth == null) ? 0 : date_of_birth.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= total_gifts;
        h *= 1000003;
        h ^= total_followers;
        h *= 1000003;
        h ^= total_followings;
        h *= 1000003;
        h ^= total_lives;
        h *= 1000003;
        h ^= total_podcasts;
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= (voice_url == null) ? 0 : voice_url.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= managed_agencies.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (tier == null) ? 0 : tier.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : guardian.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= (level_detail == null) ? 0 : level_detail.hashCode();
        h *= 1000003;
        h ^= (fandom_pin == null) ? 0 : fandom_pin.hashCode();
        h *= 1000003;
        h ^= (agency_user == null) ? 0 : agency_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type, created once with this mapper and reused for every
     * user it maps, so mapping a long users list creates no new nested mappers per row.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Managed_agency.Mapper managed_agencyFieldMapper = new Managed_agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Rank.Mapper rankFieldMapper = new Rank.Mapper();

      final Tier.Mapper tierFieldMapper = new Tier.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      final Level_detail.Mapper level_detailFieldMapper = new Level_detail.Mapper();

      final Fandom_pin.Mapper fandom_pinFieldMapper = new Fandom_pin.Mapper();

      final Agency_user.Mapper agency_userFieldMapper = new Agency_user.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads each field by its descriptor; the index used for each local must equal the index
        // the marshaller writes and the position of the field in QUERY_DOCUMENT's selection.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        // readCustomType returns the adapter's result as an Object; the cast to Date assumes the
        // DATE adapter yields java.util.Date and throws ClassCastException otherwise.
        final Date date_of_birth = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String gender = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // These counters are declared non-null in the descriptors, which is why they are read into
        // primitive int locals.
        final int total_likes = reader.readInt($responseFields[7]);
        final int total_gifts = reader.readInt($responseFields[8]);
        final int total_followers = reader.readInt($responseFields[9]);
        final int total_followings = reader.readInt($responseFields[10]);
        final int total_lives = reader.readInt($responseFields[11]);
        final int total_podcasts = reader.readInt($responseFields[12]);
        final String profile_image_url = reader.readString($responseFields[13]);
        final String cover_image_url = reader.readString($responseFields[14]);
        final String voice_url = reader.readString($responseFields[15]);
        // Two-level read: the ListReader is called once per element and opens that element as an
        // object, which the shared Image.Mapper turns into an Image.
        final List<Image> images = reader.readList($responseFields[16], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // Nullable nested object: readObject passes the nested reader to agencyFieldMapper, and
        // the User constructor accepts the resulting Agency whether or not it is null.
        final Agency agency = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final List<Managed_agency> managed_agencies = reader.readList($responseFields[18], new ResponseReader.ListReader<Managed_agency>() {
          @Override
          public Managed_agency read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Managed_agency>() {
              @Override
              public Managed_agency read(ResponseReader reader) {
                return managed_agencyFieldMapper.map(reader);
              }
            });
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Rank rank = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Rank>() {
          @Override
          public Rank read(ResponseReader reader) {
            return rankFieldMapper.map(reader);
          }
        });
        final Tier tier = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Tier>() {
          @Override
          public Tier read(ResponseReader reader) {
            return tierFieldMapper.map(reader);
          }
        });
        final Guardian guardian = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Guardian>() {
          @Override
          public Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        // Kept as a boxed Integer so a null level survives, unlike the counters read above into
        // primitive ints.
        final Integer level = reader.readInt($responseFields[24]);
        // The deepest chain in this query: Level_detail.Mapper reads tag through Tag.Mapper, which
        // in turn reads frame through Frame.Mapper.
        final Level_detail level_detail = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Level_detail>() {
          @Override
          public Level_detail read(ResponseReader reader) {
            return level_detailFieldMapper.map(reader);
          }
        });
        final Fandom_pin fandom_pin = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<Fandom_pin>() {
          @Override
          public Fandom_pin read(ResponseReader reader) {
            return fandom_pinFieldMapper.map(reader);
          }
        });
        final Agency_user agency_user = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Agency_user>() {
          @Override
          public Agency_user read(ResponseReader reader) {
            return agency_userFieldMapper.map(reader);
          }
        });
        // Argument order mirrors the field declarations; any required value that came back null is
        // rejected here by the constructor's checks, which aborts mapping of the whole row.
        return new User(__typename, uid, tag_name, display_name, description, date_of_birth, gender, total_likes, total_gifts, total_followers, total_followings, total_lives, total_podcasts, profile_image_url, cover_image_url, voice_url, images, agency, managed_agencies, paid_frame, top_frame, rank, tier, guardian, level, level_detail, fandom_pin, agency_user);
      }
    }
  }

  /**
   * Optional object on User with a nullable fandom_name and a required video_active flag.
   */
  public static class Agency_user {
    /**
     * Index 2 is a boolean descriptor; the mapper reads it with readBoolean and the marshaller
     * writes it with writeBoolean, so both use the same index and type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fandom_name", "fandom_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("video_active", "video_active", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String fandom_name;

    /**
     * Primitive boolean because the field is non-null in the descriptors, so there is no third,
     * unknown state.
     */
    final boolean video_active;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agency_user(@NotNull String __typename, @Nullable String fandom_name,
        boolean video_active) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fandom_name = fandom_name;
      this.video_active = video_active;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String fandom_name() {
      return this.fandom_name;
    }

    public boolean video_active() {
      return this.video_active;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], fandom_name);
          writer.writeBoolean($responseFields[2], video_active);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency_user{"
          + "__typename=" + __typename + ", "
          + "fandom_name=" + fandom_name + ", "
          + "video_active=" + video_active
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency_user) {
        Agency_user that = (Agency_user) o;
        return this.__typename.equals(that.__typename)
         && (this.fandom_name == null ? that.fandom_name == null : this.fandom_name.equals(that.fandom_name))
         && this.video_active == that.video_active;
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
        h ^= (fandom_name == null) ? 0 : fandom_name.hashCode();
        h *= 1000003;
        // Booleans are hashed through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false; that value is XORed in after the last multiply.
        h ^= Boolean.valueOf(video_active).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: reads the three fields in descriptor order and builds the object, whose
     * constructor rejects a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency_user> {
      @Override
      public Agency_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fandom_name = reader.readString($responseFields[1]);
        final boolean video_active = reader.readBoolean($responseFields[2]);
        return new Agency_user(__typename, fandom_name, video_active);
      }
    }
  }

  /**
   * Optional object on User in which every field except __typename is nullable, including
   * vip_count, which arrives through the BIGINT custom type.
   */
  public static class Fandom_pin {
    /**
     * Eight descriptors, with index 7 the only custom type; both the mapper and the marshaller
     * cast that entry to CustomTypeField to reach its adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_background_url", "badge_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_counter_color", "badge_counter_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_icon_url", "badge_icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caster_uid", "caster_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fandom_name", "fandom_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fandom_text_color", "fandom_text_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("vip_count", "vip_count", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String badge_background_url;

    final @Nullable String badge_counter_color;

    final @Nullable String badge_icon_url;

    final @Nullable String caster_uid;

    final @Nullable String fandom_name;

    final @Nullable String fandom_text_color;

    /**
     * Arbitrary-precision integer, so the value is not limited to the int or long range;
     * BigInteger.equals compares numeric value, which equals() below relies on.
     */
    final @Nullable BigInteger vip_count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument may be null and is stored as given.
     */
    public Fandom_pin(@NotNull String __typename, @Nullable String badge_background_url,
        @Nullable String badge_counter_color, @Nullable String badge_icon_url,
        @Nullable String caster_uid, @Nullable String fandom_name,
        @Nullable String fandom_text_color, @Nullable BigInteger vip_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_background_url = badge_background_url;
      this.badge_counter_color = badge_counter_color;
      this.badge_icon_url = badge_icon_url;
      this.caster_uid = caster_uid;
      this.fandom_name = fandom_name;
      this.fandom_text_color = fandom_text_color;
      this.vip_count = vip_count;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String badge_background_url() {
      return this.badge_background_url;
    }

    public @Nullable String badge_counter_color() {
      return this.badge_counter_color;
    }

    public @Nullable String badge_icon_url() {
      return this.badge_icon_url;
    }

    public @Nullable String caster_uid() {
      return this.caster_uid;
    }

    public @Nullable String fandom_name() {
      return this.fandom_name;
    }

    public @Nullable String fandom_text_color() {
      return this.fandom_text_color;
    }

    public @Nullable BigInteger vip_count() {
      return this.vip_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_background_url);
          writer.writeString($responseFields[2], badge_counter_color);
          writer.writeString($responseFields[3], badge_icon_url);
          writer.writeString($responseFields[4], caster_uid);
          writer.writeString($responseFields[5], fandom_name);
          writer.writeString($responseFields[6], fandom_text_color);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], vip_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fandom_pin{"
          + "__typename=" + __typename + ", "
          + "badge_background_url=" + badge_background_url + ", "
          + "badge_counter_color=" + badge_counter_color + ", "
          + "badge_icon_url=" + badge_icon_url + ", "
          + "caster_uid=" + caster_uid + ", "
          + "fandom_name=" + fandom_name + ", "
          + "fandom_text_color=" + fandom_text_color + ", "
          + "vip_count=" + vip_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fandom_pin) {
        Fandom_pin that = (Fandom_pin) o;
        return this.__typename.equals(that.__typename)
         && (this.badge_background_url == null ? that.badge_background_url == null : this.badge_background_url.equals(that.badge_background_url))
         && (this.badge_counter_color == null ? that.badge_counter_color == null : this.badge_counter_color.equals(that.badge_counter_color))
         && (this.badge_icon_url == null ? that.badge_icon_url == null : this.badge_icon_url.equals(that.badge_icon_url))
         && (this.caster_uid == null ? that.caster_uid == null : this.caster_uid.equals(that.caster_uid))
         && (this.fandom_name == null ? that.fandom_name == null : this.fandom_name.equals(that.fandom_name))
         && (this.fandom_text_color == null ? that.fandom_text_color == null : this.fandom_text_color.equals(that.fandom_text_color))
         && (this.vip_count == null ? that.vip_count == null : this.vip_count.equals(that.vip_count));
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
        h ^= (badge_background_url == null) ? 0 : badge_background_url.hashCode();
        h *= 1000003;
        h ^= (badge_counter_color == null) ? 0 : badge_counter_color.hashCode();
        h *= 1000003;
        h ^= (badge_icon_url == null) ? 0 : badge_icon_url.hashCode();
        h *= 1000003;
        h ^= (caster_uid == null) ? 0 : caster_uid.hashCode();
        h *= 1000003;
        h ^= (fandom_name == null) ? 0 : fandom_name.hashCode();
        h *= 1000003;
        h ^= (fandom_text_color == null) ? 0 : fandom_text_color.hashCode();
        h *= 1000003;
        // BigInteger.hashCode depends only on the numeric value, so two pins with equal counts
        // contribute the same value at this step.
        h ^= (vip_count == null) ? 0 : vip_count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fandom_pin> {
      @Override
      public Fandom_pin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_background_url = reader.readString($responseFields[1]);
        final String badge_counter_color = reader.readString($responseFields[2]);
        final String badge_icon_url = reader.readString($responseFields[3]);
        final String caster_uid = reader.readString($responseFields[4]);
        final String fandom_name = reader.readString($responseFields[5]);
        final String fandom_text_color = reader.readString($responseFields[6]);
        // The cast assumes the BIGINT adapter returns a BigInteger; a different type would fail
        // here with ClassCastException.
        final BigInteger vip_count = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new Fandom_pin(__typename, badge_background_url, badge_counter_color, badge_icon_url, caster_uid, fandom_name, fandom_text_color, vip_count);
      }
    }
  }

  /**
   * Level record nested under User.level_detail: two required ints, an optional
   * required_experiences count and an optional Tag, which may itself carry a Frame.
   */
  public static class Level_detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level_tag_id", "level_tag_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("required_experiences", "required_experiences", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int level;

    final int level_tag_id;

    /**
     * Boxed because the field is nullable, so null and 0 stay distinct; equals treats two nulls as
     * equal and hashCode maps null to 0.
     */
    final @Nullable Integer required_experiences;

    final @Nullable Tag tag;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Level_detail(@NotNull String __typename, int level, int level_tag_id,
        @Nullable Integer required_experiences, @Nullable Tag tag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.level = level;
      this.level_tag_id = level_tag_id;
      this.required_experiences = required_experiences;
      this.tag = tag;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int level() {
      return this.level;
    }

    public int level_tag_id() {
      return this.level_tag_id;
    }

    public @Nullable Integer required_experiences() {
      return this.required_experiences;
    }

    public @Nullable Tag tag() {
      return this.tag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
          writer.writeInt($responseFields[2], level_tag_id);
          writer.writeInt($responseFields[3], required_experiences);
          // The Tag is written through its own marshaller, which in turn writes its Frame, so the
          // output nests as level_detail, then tag, then frame.
          writer.writeObject($responseFields[4], tag != null ? tag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level_detail{"
          + "__typename=" + __typename + ", "
          + "level=" + level + ", "
          + "level_tag_id=" + level_tag_id + ", "
          + "required_experiences=" + required_experiences + ", "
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
      if (o instanceof Level_detail) {
        Level_detail that = (Level_detail) o;
        return this.__typename.equals(that.__typename)
         && this.level == that.level
         && this.level_tag_id == that.level_tag_id
         && (this.required_experiences == null ? that.required_experiences == null : this.required_experiences.equals(that.required_experiences))
         && (this.tag == null ? that.tag == null : this.tag.equals(that.tag));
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
        // Int fields are XORed in directly instead of being hashed; for level 3 this step is h ^=
        // 3.
        h ^= level;
        h *= 1000003;
        h ^= level_tag_id;
        h *= 1000003;
        h ^= (required_experiences == null) ? 0 : required_experiences.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level_detail> {
      /**
       * Reused for the nested tag object of every Level_detail this mapper reads.
       */
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Level_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int level = reader.readInt($responseFields[1]);
        final int level_tag_id = reader.readInt($responseFields[2]);
        // Read into a boxed Integer, unlike level and level_tag_id, so a missing value stays null
        // instead of becoming 0.
        final Integer required_experiences = reader.readInt($responseFields[3]);
        final Tag tag = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Tag>() {
          @Override
          public Tag read(ResponseReader reader) {
            return tagFieldMapper.map(reader);
          }
        });
        return new Level_detail(__typename, level, level_tag_id, required_experiences, tag);
      }
    }
  }

  /**
   * Another user attached to the profile. Unlike User, its uid, tag_name, display_name and
   * profile_image_url are all nullable, so a Guardian with only __typename set is valid.
   */
  public static class Guardian {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uid;

    final @Nullable String tag_name;

    final @Nullable String display_name;

    final @Nullable String profile_image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Guardian(@NotNull String __typename, @Nullable String uid, @Nullable String tag_name,
        @Nullable String display_name, @Nullable String profile_image_url) {
      // Only __typename is enforced; the four descriptive fields are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.tag_name = tag_name;
      this.display_name = display_name;
      this.profile_image_url = profile_image_url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], profile_image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Guardian{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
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
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url));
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
        // Null fields contribute 0, so a Guardian whose four optional fields are all null hashes
        // from __typename alone, followed by a multiply and a 0 XOR for each later field.
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        return new Guardian(__typename, uid, tag_name, display_name, profile_image_url);
      }
    }
  }

  /**
   * Optional object on User with a required name.
   */
  public static class Tier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tier(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tier{"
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
      if (o instanceof Tier) {
        Tier that = (Tier) o;
        // Equal only when both __typename and name match exactly; String.equals is case-sensitive,
        // so names differing only in case are different tiers.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked step: for __typename "T", whose String hash is 84, h goes 1, then 1000003 after
        // the multiply, then 1000003 ^ 84 = 999959, before the next multiply brings in name.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tier> {
      @Override
      public Tier map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Tier(__typename, name);
      }
    }
  }

  /**
   * Optional object on User in which name and image_url are both required strings.
   */
  public static class Rank {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Rank(@NotNull String __typename, @NotNull String name, @NotNull String image_url) {
      // All three strings are checked in order, so a Rank with a null image_url fails with
      // "image_url == null" even if the others are present.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rank{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Rank) {
        Rank that = (Rank) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rank> {
      @Override
      public Rank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        return new Rank(__typename, name, image_url);
      }
    }
  }

  /**
   * Optional object on User holding a required image URL; it has the same shape as Paid_frame and
   * Frame but is a separate type, so equals never matches across them.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both strings are required, so a top frame without an image URL fails construction instead
      // of being stored half empty.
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
        // instanceof Top_frame restricts equality to this type; a Paid_frame with identical values
        // is not equal.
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
   * Optional object on User with a required image URL; kept as its own type with its own mapper
   * and descriptors.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // image_url is required here, while the owning User field paid_frame is itself nullable, so
      // an absent frame is a null object rather than an object with a null URL.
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
   * Element of User.managed_agencies holding only the type name and a required integer agency_id.
   */
  public static class Managed_agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("agency_id", "agency_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int agency_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Managed_agency(@NotNull String __typename, int agency_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.agency_id = agency_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int agency_id() {
      return this.agency_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], agency_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Managed_agency{"
          + "__typename=" + __typename + ", "
          + "agency_id=" + agency_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Managed_agency) {
        Managed_agency that = (Managed_agency) o;
        return this.__typename.equals(that.__typename)
         && this.agency_id == that.agency_id;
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
        // The int is XORed in directly: an agency_id of 7 gives h ^= 7 at this step, after the
        // second multiply.
        h ^= agency_id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Managed_agency> {
      @Override
      public Managed_agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int agency_id = reader.readInt($responseFields[1]);
        return new Managed_agency(__typename, agency_id);
      }
    }
  }

  /**
   * Display tag reached through User.level_detail.tag. id, background_color_1, background_color_2
   * and text_color are required; sample_text, title, description, border_color, icon_url and frame
   * may be null.
   */
  public static class Tag {
    /**
     * Eleven descriptors, with index 10 the nested frame object read through Frame.Mapper and
     * written through Frame's marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sample_text", "sample_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("background_color_1", "background_color_1", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("background_color_2", "background_color_2", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("border_color", "border_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon_url", "icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text_color", "text_color", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int id;

    final @Nullable String sample_text;

    final @Nullable String title;

    final @Nullable String description;

    final @NotNull String background_color_1;

    final @NotNull String background_color_2;

    final @Nullable String border_color;

    final @Nullable String icon_url;

    final @NotNull String text_color;

    final @Nullable Frame frame;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, background_color_1, background_color_2 and text_color in that order, so
     * the first null among them fails with its own name; other strings and frame may be null.
     */
    public Tag(@NotNull String __typename, int id, @Nullable String sample_text,
        @Nullable String title, @Nullable String description, @NotNull String background_color_1,
        @NotNull String background_color_2, @Nullable String border_color,
        @Nullable String icon_url, @NotNull String text_color, @Nullable Frame frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sample_text = sample_text;
      this.title = title;
      this.description = description;
      this.background_color_1 = Utils.checkNotNull(background_color_1, "background_color_1 == null");
      this.background_color_2 = Utils.checkNotNull(background_color_2, "background_color_2 == null");
      this.border_color = border_color;
      this.icon_url = icon_url;
      this.text_color = Utils.checkNotNull(text_color, "text_color == null");
      this.frame = frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nullable String sample_text() {
      return this.sample_text;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @NotNull String background_color_1() {
      return this.background_color_1;
    }

    public @NotNull String background_color_2() {
      return this.background_color_2;
    }

    public @Nullable String border_color() {
      return this.border_color;
    }

    public @Nullable String icon_url() {
      return this.icon_url;
    }

    public @NotNull String text_color() {
      return this.text_color;
    }

    public @Nullable Frame frame() {
      return this.frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sample_text);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], description);
          writer.writeString($responseFields[5], background_color_1);
          writer.writeString($responseFields[6], background_color_2);
          writer.writeString($responseFields[7], border_color);
          writer.writeString($responseFields[8], icon_url);
          writer.writeString($responseFields[9], text_color);
          // Passes null instead of a marshaller when the tag has no frame, the same pattern User
          // uses for its nullable nested objects.
          writer.writeObject($responseFields[10], frame != null ? frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sample_text=" + sample_text + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "background_color_1=" + background_color_1 + ", "
          + "background_color_2=" + background_color_2 + ", "
          + "border_color=" + border_color + ", "
          + "icon_url=" + icon_url + ", "
          + "text_color=" + text_color + ", "
          + "frame=" + frame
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
        // Required strings compare directly and nullable ones null-safely; id is compared with ==,
        // and frame through Frame.equals when present.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && (this.sample_text == null ? that.sample_text == null : this.sample_text.equals(that.sample_text))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && this.background_color_1.equals(that.background_color_1)
         && this.background_color_2.equals(that.background_color_2)
         && (this.border_color == null ? that.border_color == null : this.border_color.equals(that.border_color))
         && (this.icon_url == null ? that.icon_url == null : this.icon_url.equals(that.icon_url))
         && this.text_color.equals(that.text_color)
         && (this.frame == null ? that.frame == null : this.frame.equals(that.frame));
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
        h ^= id;
        h *= 1000003;
        h ^= (sample_text == null) ? 0 : sample_text.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= background_color_1.hashCode();
        h *= 1000003;
        h ^= background_color_2.hashCode();
        h *= 1000003;
        h ^= (border_color == null) ? 0 : border_color.hashCode();
        h *= 1000003;
        h ^= (icon_url == null) ? 0 : icon_url.hashCode();
        h *= 1000003;
        h ^= text_color.hashCode();
        h *= 1000003;
        h ^= (frame == null) ? 0 : frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      /**
       * Reused for the nested frame object of every Tag this mapper reads.
       */
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String sample_text = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final String background_color_1 = reader.readString($responseFields[5]);
        final String background_color_2 = reader.readString($responseFields[6]);
        final String border_color = reader.readString($responseFields[7]);
        final String icon_url = reader.readString($responseFields[8]);
        final String text_color = reader.readString($responseFields[9]);
        // frame is nullable, so the Tag constructor accepts whatever this read returns, null
        // included.
        final Frame frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Frame>() {
          @Override
          public Frame read(ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        return new Tag(__typename, id, sample_text, title, description, background_color_1, background_color_2, border_color, icon_url, text_color, frame);
      }
    }
  }

  /**
   * Image wrapper nested under Tag.frame with a required image URL; structurally like Top_frame
   * and Paid_frame, but a distinct type.
   */
  public static class Frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Frame(@NotNull String __typename, @NotNull String image_url) {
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
        $toString = "Frame{"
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
      if (o instanceof Frame) {
        Frame that = (Frame) o;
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

    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Frame(__typename, image_url);
      }
    }
  }

  /**
   * Element of User.images with a required integer order and a required image URL.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stored as sent; nothing in this file sorts images by it, so the images list keeps the
     * server's order whatever these values are.
     */
    final int order;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, int order, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order = order;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int order() {
      return this.order;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], order);
          writer.writeString($responseFields[2], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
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
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.order == that.order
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
        h ^= order;
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int order = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        return new Image(__typename, order, image_url);
      }
    }
  }

  /**
   * Optional object on User with a required badge URL and a required integer id.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    final int id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agency(@NotNull String __typename, @NotNull String badge_url, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // badge_url is required, so an agency object without one fails construction with "badge_url
      // == null".
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
      this.id = id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
          writer.writeInt($responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url + ", "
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
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        // Equal only when type name, badge URL and id all match; id is compared with == as a
        // primitive int.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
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
        h ^= badge_url.hashCode();
        h *= 1000003;
        // id is XORed in directly as the last step, so two agencies differing only in id get
        // hashes differing only by that XOR.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        final int id = reader.readInt($responseFields[2]);
        return new Agency(__typename, badge_url, id);
      }
    }
  }
}
