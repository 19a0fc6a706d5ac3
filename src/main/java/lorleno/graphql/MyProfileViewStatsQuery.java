/*
 * Builds and decodes one GraphQL query that fetches a page of profile-view records, newest date
 * first, together with two view counts filtered by a given uid: one over all time and one limited
 * to the date literal "now()". A caller creates the query through the constructor or the Builder,
 * which fix uid, offset and limit into a Variables object. composeRequestBody sends those
 * variables with QUERY_DOCUMENT, and parse hands the JSON reply to Data.Mapper, which calls nested
 * mappers to build Data, My_profile_view_stat, User, All_time_count, Today_count and their
 * Aggregate objects. Each value class keeps a static $responseFields table whose positions its
 * Mapper and marshaller both index, and lazily caches its toString and hashCode.
 */
package lorleno.graphql;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

import java.io.IOException;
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
 * Uses Data as both the raw and the wrapped result type, so the mapped data needs no conversion
 * afterwards; Variables carries the three query arguments.
 */
public final class MyProfileViewStatsQuery implements Query<MyProfileViewStatsQuery.Data, MyProfileViewStatsQuery.Data, MyProfileViewStatsQuery.Variables> {
  /**
   * Fixed identifier reported by operationId() and passed to the request composer along with this
   * operation; it is a constant, so it does not change when QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "304e60b017fec86a6eaf967b201cb6d529218724c4e229f492fb6c8e86fbc8b7";

  /**
   * Minified once at class load. The $uid, $offset and $limit names here must match the keys
   * Variables writes, and the selected fields must match the $responseFields tables below. Both
   * aggregate selections use the same root field and are told apart only by their aliases,
   * all_time_count and today_count. The today filter sends the string "now()" as a fixed literal
   * rather than as a variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MyProfileViewStats($uid: String!, $offset:Int!, $limit: Int!) {\n"
        + "  my_profile_view_stats(order_by: [{date: desc}], limit: $limit, offset: $offset) {\n"
        + "    __typename\n"
        + "    user_uid\n"
        + "    date\n"
        + "    is_followed\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "    }\n"
        + "  }\n"
        + "  all_time_count: user_profile_view_stats_aggregate(where: {caster_uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    aggregate {\n"
        + "      __typename\n"
        + "      count\n"
        + "    }\n"
        + "  }\n"
        + "  today_count: user_profile_view_stats_aggregate(where: {caster_uid: {_eq: $uid}, date: {_eq: \"now()\"}}) {\n"
        + "    __typename\n"
        + "    aggregate {\n"
        + "      __typename\n"
        + "      count\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name in QUERY_DOCUMENT; name() returns this one
   * shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "MyProfileViewStats";
    }
  };

  /**
   * Set once by the constructor and returned as-is by variables(), so every request body built
   * from this query carries the same arguments.
   */
  private final MyProfileViewStatsQuery.Variables variables;

  /**
   * Only uid is checked: a null uid throws from checkNotNull before any Variables object exists.
   * offset and limit are passed on unchecked, so negative or zero values reach the request
   * unchanged.
   */
  public MyProfileViewStatsQuery(@NotNull String uid, int offset, int limit) {
    checkNotNull(uid, "uid == null");
    variables = new MyProfileViewStatsQuery.Variables(uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the formatted string written above.
    return QUERY_DOCUMENT;
  }

  @Override
  public MyProfileViewStatsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MyProfileViewStatsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper owns its nested mappers, so separate parses
    // share no mapper objects through this method.
    return new MyProfileViewStatsQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor; offset and limit stay at the int default of 0 unless they are
   * set.
   */
  public static MyProfileViewStatsQuery.Builder builder() {
    return new MyProfileViewStatsQuery.Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<MyProfileViewStatsQuery.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the whole JSON response from source, runs its data part through responseFieldMapper()
    // and returns it in a Response. The adapters decide how the DATE custom scalar in
    // My_profile_view_stat becomes a Date.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<MyProfileViewStatsQuery.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<MyProfileViewStatsQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so custom-scalar handling is whatever that
    // default set provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<MyProfileViewStatsQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The false/true pair turns automatic persisted queries off and includes the full query
    // document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same body as the one-argument overload, but with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; with withQueryDocument false, the document text is left
    // out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // The same constant for every instance, whatever its variables.
    return OPERATION_ID;
  }

  @Override
  public MyProfileViewStatsQuery.Data wrapData(MyProfileViewStatsQuery.Data data) {
    // Returns its argument unchanged, because the raw and wrapped types are both Data.
    return data;
  }

  /**
   * Mutable collector for the three arguments. It does no checking until build(), and one builder
   * can produce several queries from the values set so far.
   */
  public static final class Builder {
    private @NotNull String uid;

    private int offset;

    private int limit;

    /**
     * Package-private; outside this package, builder() is the way to get one.
     */
    Builder() {
    }

    public MyProfileViewStatsQuery.Builder uid(@NotNull String uid) {
      this.uid = uid;
      return this;
    }

    public MyProfileViewStatsQuery.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public MyProfileViewStatsQuery.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public MyProfileViewStatsQuery build() {
      // uid has no default, so build() throws if uid(...) was never called or was called with
      // null.
      checkNotNull(uid, "uid == null");
      return new MyProfileViewStatsQuery(uid, offset, limit);
    }
  }

  /**
   * Holds the query arguments both as typed fields, which the accessors and the marshaller read,
   * and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String uid;

    private final int offset;

    private final int limit;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists uid, offset and limit in that
     * order; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only code in this package can create one. uid is not checked again here
     * because both public creation paths check it first.
     */
    Variables(@NotNull String uid, int offset, int limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      // The two ints are boxed to Integer as they go into the map.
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

    public Map<String, Object> valueMap() {
      // Read-only view over the same map; callers cannot add or remove arguments through it.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      // Writes each argument under the name its $-variable has in QUERY_DOCUMENT. Renaming only
      // one side leaves a declared variable without a value.
      return new InputFieldMarshaller() {
        @SuppressWarnings("unchecked")
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the reply: the page of view records plus the two aliased count objects. All three are
   * required.
   */
  public static class Data implements Operation.Data {
    /**
     * Mapper.map and marshaller read and write these entries by index (0 to 2), so the order must
     * stay as it is. In each entry the first name is the response key and the second is the schema
     * field, which is how both aliases point at the same aggregate field. Each {kind: Variable,
     * variableName: ...} map stands for an argument taken from Variables at run time, while
     * order_by and the "now()" date are stored as fixed values. The false flag marks all three
     * fields as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("my_profile_view_stats", "my_profile_view_stats", new UnmodifiableMapBuilder<String, Object>(3)
        .put("order_by", "[{date=desc}]")
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
       .build())
      .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
       .build())
       .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("all_time_count", "user_profile_view_stats_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("caster_uid", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
           .build())
         .build())
       .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("today_count", "user_profile_view_stats_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("caster_uid", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
           .build())
         .build())
        .put("date", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "now()")
         .build())
       .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the list exactly as the mapper or caller passed it in; the constructor makes no copy.
     */
    final @NotNull List<My_profile_view_stat> my_profile_view_stats;

    final @NotNull All_time_count all_time_count;

    final @NotNull Today_count today_count;

    /**
     * Cache for toString(); it stays null until the first call builds the string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Guards $hashCode; it stays false until the first hashCode() call has stored a value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<My_profile_view_stat> my_profile_view_stats,
        @NotNull All_time_count all_time_count, @NotNull Today_count today_count) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // null for any of the three fields throws NullPointerException with the given message.
      this.my_profile_view_stats = checkNotNull(my_profile_view_stats, "my_profile_view_stats == null");
      this.all_time_count = checkNotNull(all_time_count, "all_time_count == null");
      this.today_count = checkNotNull(today_count, "today_count == null");
    }

    /**
     * view stats for authenticated user&#039;s profile
     */
    public @NotNull List<My_profile_view_stat> my_profile_view_stats() {
      return this.my_profile_view_stats;
    }

    /**
     * profile view stats all time count
     */
    public @NotNull All_time_count all_time_count() {
      return this.all_time_count;
    }

    /**
     * profile view stats current date count
     */
    public @NotNull Today_count today_count() {
      return this.today_count;
    }

    /**
     * Writes the fields back out in $responseFields order, each list element through its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], my_profile_view_stats, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast relies on writeList handing back the my_profile_view_stats list
              // it was given just above.
              for (My_profile_view_stat $item : (List<My_profile_view_stat>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[1], all_time_count.marshaller());
          writer.writeObject($responseFields[2], today_count.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused. Concatenating the nested objects calls their own toString
        // methods, so the first call also fills their caches.
        $toString = "Data{"
          + "my_profile_view_stats=" + my_profile_view_stats + ", "
          + "all_time_count=" + all_time_count + ", "
          + "today_count=" + today_count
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
        // List.equals compares element by element in order, so the same records in a different
        // order are not equal.
        return (this.my_profile_view_stats.equals(that.my_profile_view_stats))
         && (this.all_time_count.equals(that.all_time_count))
         && (this.today_count.equals(that.today_count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
      // hash, letting int overflow wrap. With a list hash L and count-object hashes A and T, h
      // becomes 1000003 ^ L, then (that * 1000003) ^ A, then (that * 1000003) ^ T.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= my_profile_view_stats.hashCode();
        h *= 1000003;
        h ^= all_time_count.hashCode();
        h *= 1000003;
        h ^= today_count.hashCode();
        $hashCode = h;
        // Set after $hashCode, and both are volatile, so a thread that reads true also reads the
        // finished value. Two threads racing on the first call both compute the same number.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Nested mappers are created once per Mapper and reused for every list item and object it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final My_profile_view_stat.Mapper my_profile_view_statFieldMapper = new My_profile_view_stat.Mapper();

      final All_time_count.Mapper all_time_countFieldMapper = new All_time_count.Mapper();

      final Today_count.Mapper today_countFieldMapper = new Today_count.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per array element, and each element is read as an object
        // through the shared record mapper.
        final List<My_profile_view_stat> my_profile_view_stats = reader.readList($responseFields[0], new ResponseReader.ListReader<My_profile_view_stat>() {
          @Override
          public My_profile_view_stat read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<My_profile_view_stat>() {
              @Override
              public My_profile_view_stat read(ResponseReader reader) {
                return my_profile_view_statFieldMapper.map(reader);
              }
            });
          }
        });
        // The two count objects go through separate mapper types even though their shape is the
        // same, because each alias has its own class.
        final All_time_count all_time_count = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<All_time_count>() {
          @Override
          public All_time_count read(ResponseReader reader) {
            return all_time_countFieldMapper.map(reader);
          }
        });
        final Today_count today_count = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Today_count>() {
          @Override
          public Today_count read(ResponseReader reader) {
            return today_countFieldMapper.map(reader);
          }
        });
        // The constructor rejects null, so this cannot produce a Data with a missing list or count
        // object; it throws NullPointerException instead.
        return new Data(my_profile_view_stats, all_time_count, today_count);
      }
    }
  }

  /**
   * view stats for authenticated user&#039;s profile
   */
  public static class My_profile_view_stat {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_followed", "is_followed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String user_uid;

    final @Nullable Date date;

    final @Nullable Boolean is_followed;

    final @Nullable User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public My_profile_view_stat(@NotNull String __typename, @Nullable String user_uid,
        @Nullable Date date, @Nullable Boolean is_followed, @Nullable User user) {
      // Only __typename is checked; the other four values may be null.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.user_uid = user_uid;
      this.date = date;
      this.is_followed = is_followed;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String user_uid() {
      return this.user_uid;
    }

    /**
     * date of view stat
     */
    public @Nullable Date date() {
      return this.date;
    }

    public @Nullable Boolean is_followed() {
      return this.is_followed;
    }

    /**
     * An object relationship
     */
    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_uid);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // created at index 2.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], date);
          writer.writeBoolean($responseFields[3], is_followed);
          // A missing user is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "My_profile_view_stat{"
          + "__typename=" + __typename + ", "
          + "user_uid=" + user_uid + ", "
          + "date=" + date + ", "
          + "is_followed=" + is_followed + ", "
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
      if (o instanceof My_profile_view_stat) {
        My_profile_view_stat that = (My_profile_view_stat) o;
        // Each nullable field counts as equal when both sides are null, and otherwise uses equals
        // on this object's value.
        return (this.__typename.equals(that.__typename))
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.is_followed == null) ? (that.is_followed == null) : this.is_followed.equals(that.is_followed))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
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
        // A null field XORs in 0, leaving h as it was after the multiply.
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        // is_followed adds 0 when null, 1231 for true and 1237 for false, the standard Boolean
        // hashes, so all three states mix in differently.
        h ^= (is_followed == null) ? 0 : is_followed.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<My_profile_view_stat> {
      /**
       * One User.Mapper per record mapper, reused for every nested user read through it.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public My_profile_view_stat map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        // The adapter for CustomType.DATE must yield a java.util.Date; any other type makes this
        // cast throw ClassCastException.
        final Date date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Boolean is_followed = reader.readBoolean($responseFields[3]);
        // user is optional, so this may produce null, which the constructor accepts.
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new My_profile_view_stat(__typename, user_uid, date, is_followed, user);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class User {
    /**
     * Four of the five fields are non-optional; only profile_image_url may be absent, which
     * matches the constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String display_name;

    final @NotNull String tag_name;

    final @Nullable String profile_image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A null __typename, uid, display_name or tag_name throws NullPointerException; only
     * profile_image_url may be null.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @NotNull String tag_name, @Nullable String profile_image_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.uid = checkNotNull(uid, "uid == null");
      this.display_name = checkNotNull(display_name, "display_name == null");
      this.tag_name = checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    /**
     * user display name
     */
    public @NotNull String display_name() {
      return this.display_name;
    }

    /**
     * user tag name
     */
    public @NotNull String tag_name() {
      return this.tag_name;
    }

    /**
     * user profile image url
     */
    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          // profile_image_url may be null and is passed to writeString as it is.
          writer.writeString($responseFields[4], profile_image_url);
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
        // The four required strings are compared directly; only profile_image_url needs a null
        // check.
        return (this.__typename.equals(that.__typename))
         && (this.uid.equals(that.uid))
         && (this.display_name.equals(that.display_name))
         && (this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as Data, over five fields in declaration order; a null
        // profile_image_url adds 0 at the last step.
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
        final String profile_image_url = reader.readString($responseFields[4]);
        // The constructor then rejects a null in any of the first four values.
        return new User(__typename, uid, display_name, tag_name, profile_image_url);
      }
    }
  }

  /**
   * profile view stats current date count
   */
  public static class Today_count {
    /**
     * Same layout as All_time_count: a required __typename at index 0 and an optional aggregate at
     * index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Nullable, so reading today's count takes two null checks: aggregate() first, then count().
     */
    final @Nullable Aggregate1 aggregate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Today_count(@NotNull String __typename, @Nullable Aggregate1 aggregate) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * aggregate of the table&#039;s data
     */
    public @Nullable Aggregate1 aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is written as null rather than marshalled.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Today_count{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Today_count) {
        Today_count that = (Today_count) o;
        return (this.__typename.equals(that.__typename))
         && ((this.aggregate == null) ? (that.aggregate == null) : this.aggregate.equals(that.aggregate));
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
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Today_count> {
      /**
       * One Aggregate1.Mapper, reused for every object this mapper reads.
       */
      final Aggregate1.Mapper aggregate1FieldMapper = new Aggregate1.Mapper();

      @Override
      public Today_count map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Aggregate1 aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate1>() {
          @Override
          public Aggregate1 read(ResponseReader reader) {
            return aggregate1FieldMapper.map(reader);
          }
        });
        // Only a null __typename makes this constructor throw; a missing aggregate is kept as
        // null.
        return new Today_count(__typename, aggregate);
      }
    }
  }

  /**
   * aggregate of the table&#039;s data
   */
  public static class Aggregate1 {
    /**
     * count is optional and read as a boxed Integer, so an absent count stays null rather than
     * turning into 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Aggregate1(@NotNull String __typename, @Nullable Integer count) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // count is passed as an Integer, so a null count is handed over unchanged.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate1{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate1) {
        Aggregate1 that = (Aggregate1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a __typename hash t and count 5, h becomes 1000003 ^ t, then (h * 1000003) ^ 5. A
        // null count XORs in 0, exactly as an Integer 0 would, but equals still tells those two
        // apart.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate1> {
      @Override
      public Aggregate1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives an Integer or null for this optional field.
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate1(__typename, count);
      }
    }
  }

  /**
   * profile view stats all time count
   */
  public static class All_time_count {
    /**
     * Wraps the count that has no date filter. Its shape matches Today_count, but it is a separate
     * class and equals tests instanceof All_time_count, so the two never compare equal even with
     * the same contents.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Nullable like Today_count's aggregate, so callers check it before reading count().
     */
    final @Nullable Aggregate aggregate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public All_time_count(@NotNull String __typename, @Nullable Aggregate aggregate) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * aggregate of the table&#039;s data
     */
    public @Nullable Aggregate aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is written as null rather than marshalled.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "All_time_count{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof All_time_count) {
        All_time_count that = (All_time_count) o;
        return (this.__typename.equals(that.__typename))
         && ((this.aggregate == null) ? (that.aggregate == null) : this.aggregate.equals(that.aggregate));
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
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<All_time_count> {
      /**
       * One Aggregate.Mapper, reused for every object this mapper reads.
       */
      final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public All_time_count map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new All_time_count(__typename, aggregate);
      }
    }
  }

  /**
   * aggregate of the table&#039;s data
   */
  public static class Aggregate {
    /**
     * Same shape as Aggregate1. This class belongs to all_time_count and Aggregate1 to
     * today_count, and the instanceof test in equals keeps instances of the two from comparing
     * equal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Aggregate(@NotNull String __typename, @Nullable Integer count) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // count is passed as an Integer, so a null count is handed over unchanged.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate) {
        Aggregate that = (Aggregate) o;
        return (this.__typename.equals(that.__typename))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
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
        // A null count contributes 0, the same as a count of 0; only equals separates the two
        // cases.
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      @Override
      public Aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives an Integer or null, matching the optional flag at index 1.
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }
}
