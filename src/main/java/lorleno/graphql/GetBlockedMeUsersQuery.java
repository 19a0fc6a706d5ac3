/*
 * Defines a GraphQL query that pages through the blocked_users rows whose blocked_user_uid equals
 * the $uid variable, newest created_at first, and fetches a profile summary for both user and
 * blocked_user on each row. Callers build it with Builder or the constructor from three Input
 * wrappers, and Variables turns the defined ones into both a value map and request fields.
 * composeRequestBody and the parse overloads hand this query to Apollo's composer and response
 * parser. The parser walks Data.Mapper down through Blocked_user, User or Blocked_user1 and their
 * agency and frame objects, each read from its own $responseFields array in index order. Every
 * response class is immutable and caches its toString and hashCode in volatile transient fields.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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
 * Uses Data as both the raw and the wrapped data type, so wrapData can return its argument
 * unchanged and callers receive the mapped Data directly from parse.
 */
public final class GetBlockedMeUsersQuery implements Query<GetBlockedMeUsersQuery.Data, GetBlockedMeUsersQuery.Data, GetBlockedMeUsersQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and read by the request composer whenever it needs
   * an identifier for this operation; it is a constant, so it does not follow edits to
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5689a125b3265ee16c8aa017a4f38f065be18a63ffd3dad064948a338bcd1010";

  /**
   * Minified once, at class load. The selection set must match the $responseFields arrays below
   * field for field, because the mappers read only what those descriptors name: a field added to
   * this text but not to the matching array, constructor and mapper is fetched and then ignored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBlockedMeUsers($uid: String, $offset: Int, $limit: Int) {\n"
        + "  blocked_users(where: {blocked_user_uid: {_eq: $uid}}, offset: $offset, limit: $limit, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    user_uid\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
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
        + "    }\n"
        + "    blocked_user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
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
        + "    }\n"
        + "    created_at\n"
        + "    blocked_user_uid\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance of the query; name() must return the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBlockedMeUsers";
    }
  };

  /**
   * Built once in the constructor and never replaced, so valueMap and the marshalled variables
   * stay fixed for the life of the query.
   */
  private final GetBlockedMeUsersQuery.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper; whether the variable is sent depends on the
   * wrapper's defined flag, not on whether it holds a value. A null wrapper fails fast here with a
   * NullPointerException carrying the given message.
   */
  public GetBlockedMeUsersQuery(@NotNull Input<String> uid, @NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables copies the defined inputs into its map at once, so any later change to how the
    // inputs are read must happen before this line.
    variables = new GetBlockedMeUsersQuery.Variables(uid, offset, limit);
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
  public GetBlockedMeUsersQuery.Data wrapData(GetBlockedMeUsersQuery.Data data) {
    return data;
  }

  @Override
  public GetBlockedMeUsersQuery.Variables variables() {
    // Returns the same Variables instance on each call, whose map was filled in the constructor.
    return variables;
  }

  /**
   * A fresh Data.Mapper per call; each mapper creates its own child mappers, so separate parses
   * share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetBlockedMeUsersQuery.Data> responseFieldMapper() {
    return new GetBlockedMeUsersQuery.Data.Mapper();
  }

  /**
   * The new Builder starts with all three inputs absent, so build() with no setters gives a query
   * that sends no variables at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's parser, which reads the JSON and runs responseFieldMapper() over the
   * data object. The adapters passed here decide how created_at is decoded; Blocked_user.Mapper
   * casts that result to Date.
   */
  @Override
  public Response<GetBlockedMeUsersQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetBlockedMeUsersQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetBlockedMeUsersQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; created_at is a custom TIMESTAMPTZ scalar, so callers who
    // need it decoded to a Date should pass their own adapters through the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetBlockedMeUsersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true turn automatic persisted queries off and include the full query
    // text, so the server receives the document on every request.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; asking for neither leaves the body without the query
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable helper; each setter replaces one input and returns this for chaining, and build() may
   * be called again after further changes to get another independent query.
   */
  public static final class Builder {
    private Input<String> uid = Input.absent();

    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, marking it defined; to leave the variable out
     * entirely, pass Input.absent() to uidInput instead.
     */
    public GetBlockedMeUsersQuery.Builder uid(@Nullable String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    /**
     * Same wrapping as uid(); offset feeds the offset argument of blocked_users.
     */
    public GetBlockedMeUsersQuery.Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Same wrapping as uid(); limit feeds the limit argument of blocked_users.
     */
    public GetBlockedMeUsersQuery.Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Takes a ready-made Input so the caller controls the defined flag directly; a null wrapper
     * throws here rather than later in build().
     */
    public GetBlockedMeUsersQuery.Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    /**
     * As uidInput, for offset.
     */
    public GetBlockedMeUsersQuery.Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * As uidInput, for limit.
     */
    public GetBlockedMeUsersQuery.Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Passes the current inputs to the public constructor, which checks them again for null.
     */
    public GetBlockedMeUsersQuery build() {
      return new GetBlockedMeUsersQuery(uid, offset, limit);
    }
  }

  /**
   * Holds the three inputs plus a map of only the defined ones. That map and marshaller() must
   * stay in step, because one feeds valueMap() and the other writes the request's variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> uid;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order, so the keys appear as uid, offset, limit whenever all
     * three are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> uid, @NotNull Input<Integer> offset,
        @NotNull Input<Integer> limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      // Only defined inputs become keys. For example, builder().uid("a").build() gives the map
      // {uid=a}, with no offset or limit keys, while a defined input holding null would add its
      // key with a null value.
      if (uid.defined) {
        valueMap.put("uid", uid.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
    }

    public Input<String> uid() {
      return uid;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    /**
     * Read-only view over the internal map; callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined-only variables as the map, in the same order, using writeString for
     * uid and writeInt for the two paging values; a new variable must be added both here and in
     * the constructor.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (uid.defined) {
            writer.writeString("uid", uid.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the single blocked_users list selected by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * One non-optional list descriptor whose argument map mirrors the query text; each variable
     * reference is a map with kind Variable and the variable's name, and order_by is kept as a
     * literal string. Index 0 is what both the marshaller and the mapper read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("blocked_users", "blocked_users", new UnmodifiableMapBuilder<String, Object>(4)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("blocked_user_uid", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "uid").build())
          .build())
          .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build())
          .put("order_by", "[{created_at=desc}]")
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Order is kept exactly as the server returned it, which the query sorts by created_at
     * descending.
     */
    final List<Blocked_user> blocked_users;

    /**
     * These three memo fields are transient and volatile: two threads racing may each compute the
     * value, but both get the same result because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list throws, so a response whose blocked_users is null fails mapping here; an empty
     * list is accepted and means no rows matched.
     */
    public Data(@NotNull List<Blocked_user> blocked_users) {
      this.blocked_users = Utils.checkNotNull(blocked_users, "blocked_users == null");
    }

    public List<Blocked_user> blocked_users() {
      return this.blocked_users;
    }

    /**
     * Writes this data back through a ResponseWriter, using the same descriptor as reading so
     * written and read shapes match.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], blocked_users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list handed to write is the blocked_users field passed in the call above,
              // so each element is a Blocked_user and delegates to its own marshaller.
              for (GetBlockedMeUsersQuery.Blocked_user item : (List<GetBlockedMeUsersQuery.Blocked_user>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused; this also calls toString on every list item, which caches
      // its own string in turn.
      if ($toString == null) {
        $toString = "Data{"
          + "blocked_users=" + blocked_users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut first; otherwise the lists are compared with List.equals, so the same
      // rows in a different order are not equal.
      if (o == this) {
        return true;
      }
      if (o instanceof GetBlockedMeUsersQuery.Data) {
        GetBlockedMeUsersQuery.Data that = (GetBlockedMeUsersQuery.Data) o;
        return this.blocked_users.equals(that.blocked_users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With an empty list, whose hashCode is 1, h becomes 1 * 1000003 =
      // 1000003, then 1000003 ^ 1 = 1000002. The flag is written after $hashCode, so a thread that
      // sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= blocked_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Blocked_user.Mapper that is reused for every item of the list during a single map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Data> {
      final GetBlockedMeUsersQuery.Blocked_user.Mapper blocked_userFieldMapper = new GetBlockedMeUsersQuery.Blocked_user.Mapper();

      @Override
      public GetBlockedMeUsersQuery.Data map(ResponseReader reader) {
        // Reads the list through descriptor 0 and maps each item as an object through the shared
        // child mapper; a null list value reaches the Data constructor and throws there.
        final List<Blocked_user> blocked_users = reader.readList($responseFields[0], new ResponseReader.ListReader<Blocked_user>() {
          @Override
          public GetBlockedMeUsersQuery.Blocked_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Blocked_user>() {
              @Override
              public GetBlockedMeUsersQuery.Blocked_user read(ResponseReader reader) {
                return blocked_userFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetBlockedMeUsersQuery.Data(blocked_users);
      }
    }
  }

  /**
   * One blocked_users row: the two uids, the two nested profiles and the creation time, in the
   * order given by $responseFields.
   */
  public static class Blocked_user {
    /**
     * Six descriptors, indexes 0 to 5, all marked non-optional; index 4 is the custom TIMESTAMPTZ
     * scalar, which is why the reader and writer cast it to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("blocked_user", "blocked_user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("blocked_user_uid", "blocked_user_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String user_uid;

    final GetBlockedMeUsersQuery.User user;

    final GetBlockedMeUsersQuery.Blocked_user1 blocked_user;

    final Date created_at;

    final String blocked_user_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All six values are required; any null throws a NullPointerException, so a row missing any of
     * them fails the whole parse.
     */
    public Blocked_user(@NotNull String __typename, @NotNull String user_uid,
        @NotNull GetBlockedMeUsersQuery.User user, @NotNull GetBlockedMeUsersQuery.Blocked_user1 blocked_user,
        @NotNull Date created_at, @NotNull String blocked_user_uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.blocked_user = Utils.checkNotNull(blocked_user, "blocked_user == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.blocked_user_uid = Utils.checkNotNull(blocked_user_uid, "blocked_user_uid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String user_uid() {
      return this.user_uid;
    }

    public GetBlockedMeUsersQuery.User user() {
      return this.user;
    }

    public GetBlockedMeUsersQuery.Blocked_user1 blocked_user() {
      return this.blocked_user;
    }

    public Date created_at() {
      return this.created_at;
    }

    public String blocked_user_uid() {
      return this.blocked_user_uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_uid);
          // user and blocked_user are never null after the constructor, so their marshallers are
          // called without the null checks User needs for its optional members.
          writer.writeObject($responseFields[2], user.marshaller());
          writer.writeObject($responseFields[3], blocked_user.marshaller());
          // The cast is needed because the array's static type is ResponseField while writeCustom
          // takes the CustomTypeField subtype created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          writer.writeString($responseFields[5], blocked_user_uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested toString of both profiles, each cached in its own object after the
        // first call.
        $toString = "Blocked_user{"
          + "__typename=" + __typename + ", "
          + "user_uid=" + user_uid + ", "
          + "user=" + user + ", "
          + "blocked_user=" + blocked_user + ", "
          + "created_at=" + created_at + ", "
          + "blocked_user_uid=" + blocked_user_uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBlockedMeUsersQuery.Blocked_user) {
        GetBlockedMeUsersQuery.Blocked_user that = (GetBlockedMeUsersQuery.Blocked_user) o;
        // Compares all six fields with no null checks, which the constructor makes safe to skip;
        // created_at uses Date.equals, which compares millisecond instants.
        return this.__typename.equals(that.__typename)
         && this.user_uid.equals(that.user_uid)
         && this.user.equals(that.user)
         && this.blocked_user.equals(that.blocked_user)
         && this.created_at.equals(that.created_at)
         && this.blocked_user_uid.equals(that.blocked_user_uid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply by 1000003 then XOR, in field order; int overflow wraps silently
      // and swapping two fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user_uid.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= blocked_user.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= blocked_user_uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Child mappers for user and blocked_user are created with this mapper and reused for every
     * row it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Blocked_user> {
      final GetBlockedMeUsersQuery.User.Mapper userFieldMapper = new GetBlockedMeUsersQuery.User.Mapper();

      final GetBlockedMeUsersQuery.Blocked_user1.Mapper blocked_user1FieldMapper = new GetBlockedMeUsersQuery.Blocked_user1.Mapper();

      @Override
      public GetBlockedMeUsersQuery.Blocked_user map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields; each read looks up its value
        // by the descriptor's response name.
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        final GetBlockedMeUsersQuery.User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.User>() {
          @Override
          public GetBlockedMeUsersQuery.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // blocked_user is read into Blocked_user1, a separate type from User although the selected
        // fields are the same.
        final GetBlockedMeUsersQuery.Blocked_user1 blocked_user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Blocked_user1>() {
          @Override
          public GetBlockedMeUsersQuery.Blocked_user1 read(ResponseReader reader) {
            return blocked_user1FieldMapper.map(reader);
          }
        });
        // readCustomType returns whatever the adapter for TIMESTAMPTZ produces; the cast throws
        // ClassCastException if that adapter yields something other than a Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String blocked_user_uid = reader.readString($responseFields[5]);
        // The constructor then checks each value for null, turning a missing required field into a
        // NullPointerException.
        return new GetBlockedMeUsersQuery.Blocked_user(__typename, user_uid, user, blocked_user, created_at, blocked_user_uid);
      }
    }
  }

  /**
   * Profile of the row's user: four required strings, then an optional image URL and three
   * optional nested objects.
   */
  public static class User {
    /**
     * Indexes 0 to 3 are non-optional and 4 to 7 optional, matching which constructor arguments
     * are null-checked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final GetBlockedMeUsersQuery.Agency agency;

    final GetBlockedMeUsersQuery.Paid_frame paid_frame;

    final GetBlockedMeUsersQuery.Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four arguments are checked; profile_image_url, agency, paid_frame and
     * top_frame may be null.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @NotNull String tag_name, @Nullable String profile_image_url,
        @Nullable GetBlockedMeUsersQuery.Agency agency, @Nullable GetBlockedMeUsersQuery.Paid_frame paid_frame,
        @Nullable GetBlockedMeUsersQuery.Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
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

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public GetBlockedMeUsersQuery.Agency agency() {
      return this.agency;
    }

    public GetBlockedMeUsersQuery.Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public GetBlockedMeUsersQuery.Top_frame top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Optional members are written as null objects when absent instead of calling a
          // marshaller on null.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null members print as the text null, since string concatenation converts them that way.
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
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
      if (o instanceof GetBlockedMeUsersQuery.User) {
        GetBlockedMeUsersQuery.User that = (GetBlockedMeUsersQuery.User) o;
        // The optional members are compared null-safely: two nulls count as equal, while null
        // against a value does not.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null optional member contributes 0 to its XOR round, so an absent agency and an agency
      // hashing to 0 give the same hash.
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
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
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
     * One child mapper per optional nested object, reused across every User this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.User> {
      final GetBlockedMeUsersQuery.Agency.Mapper agencyFieldMapper = new GetBlockedMeUsersQuery.Agency.Mapper();

      final GetBlockedMeUsersQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetBlockedMeUsersQuery.Paid_frame.Mapper();

      final GetBlockedMeUsersQuery.Top_frame.Mapper top_frameFieldMapper = new GetBlockedMeUsersQuery.Top_frame.Mapper();

      @Override
      public GetBlockedMeUsersQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // When the response holds null for an optional object, readObject returns null without
        // invoking the child mapper, and the constructor accepts that null.
        final GetBlockedMeUsersQuery.Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Agency>() {
          @Override
          public GetBlockedMeUsersQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final GetBlockedMeUsersQuery.Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Paid_frame>() {
          @Override
          public GetBlockedMeUsersQuery.Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final GetBlockedMeUsersQuery.Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Top_frame>() {
          @Override
          public GetBlockedMeUsersQuery.Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        return new GetBlockedMeUsersQuery.User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency summary on a user; both fields are required whenever the agency object itself is
   * present.
   */
  public static class Agency {
    /**
     * Two non-optional string descriptors read and written at indexes 0 and 1.
     */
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
     * A null badge_url throws, so an agency object lacking it fails the parse even though the
     * agency field itself is optional.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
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
      if (o instanceof GetBlockedMeUsersQuery.Agency) {
        GetBlockedMeUsersQuery.Agency that = (GetBlockedMeUsersQuery.Agency) o;
        // Value equality over both strings; only another Agency can match, never an Agency1
        // holding the same values.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: (1 * 1000003 ^ typenameHash) * 1000003 ^ badgeHash, with int overflow wrapping
      // silently.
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
     * Stateless, so one instance is held by each User.Mapper and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Agency> {
      @Override
      public GetBlockedMeUsersQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Paid frame image on a user; when the object is present, its image_url must be too.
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
     * Both values are required; a null image_url inside a present paid_frame throws here.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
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
      if (o instanceof GetBlockedMeUsersQuery.Paid_frame) {
        GetBlockedMeUsersQuery.Paid_frame that = (GetBlockedMeUsersQuery.Paid_frame) o;
        // Equality over both strings; a Top_frame with identical values never matches, because the
        // type check comes first.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme as Agency, cached after the first call.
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
     * Reads typename then image_url by index and passes both to the checking constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Paid_frame> {
      @Override
      public GetBlockedMeUsersQuery.Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Top frame image on a user, with the same shape and rules as Paid_frame but a distinct type.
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
     * Both values are required, as in Paid_frame.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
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
      if (o instanceof GetBlockedMeUsersQuery.Top_frame) {
        GetBlockedMeUsersQuery.Top_frame that = (GetBlockedMeUsersQuery.Top_frame) o;
        // Type check then both strings; only a Top_frame can be equal.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and stored before the flag is set.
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
     * Stateless mapper, held and reused by User.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Top_frame> {
      @Override
      public GetBlockedMeUsersQuery.Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Profile of the blocked user, with the same fields and rules as User but its own type and its
   * own nested Agency1, Paid_frame1 and Top_frame1 types; because equals checks the exact class, a
   * User and a Blocked_user1 with identical values are never equal.
   */
  public static class Blocked_user1 {
    /**
     * Same eight descriptors as User, with indexes 4 to 7 optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final GetBlockedMeUsersQuery.Agency1 agency;

    final GetBlockedMeUsersQuery.Paid_frame1 paid_frame;

    final GetBlockedMeUsersQuery.Top_frame1 top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four strings are null-checked; the optional members may be null.
     */
    public Blocked_user1(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @NotNull String tag_name, @Nullable String profile_image_url,
        @Nullable GetBlockedMeUsersQuery.Agency1 agency, @Nullable GetBlockedMeUsersQuery.Paid_frame1 paid_frame,
        @Nullable GetBlockedMeUsersQuery.Top_frame1 top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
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

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public GetBlockedMeUsersQuery.Agency1 agency() {
      return this.agency;
    }

    public GetBlockedMeUsersQuery.Paid_frame1 paid_frame() {
      return this.paid_frame;
    }

    public GetBlockedMeUsersQuery.Top_frame1 top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Null optional members are written as null objects, as in User.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The Blocked_user1 prefix tells this profile apart from User in log output.
        $toString = "Blocked_user1{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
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
      if (o instanceof GetBlockedMeUsersQuery.Blocked_user1) {
        GetBlockedMeUsersQuery.Blocked_user1 that = (GetBlockedMeUsersQuery.Blocked_user1) o;
        // Null-safe comparison of the four optional members, strict comparison of the four
        // required strings.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-then-XOR rounds in field order, with null members contributing 0.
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
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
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
     * Holds one mapper each for Agency1, Paid_frame1 and Top_frame1, reused for every
     * Blocked_user1 it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Blocked_user1> {
      final GetBlockedMeUsersQuery.Agency1.Mapper agency1FieldMapper = new GetBlockedMeUsersQuery.Agency1.Mapper();

      final GetBlockedMeUsersQuery.Paid_frame1.Mapper paid_frame1FieldMapper = new GetBlockedMeUsersQuery.Paid_frame1.Mapper();

      final GetBlockedMeUsersQuery.Top_frame1.Mapper top_frame1FieldMapper = new GetBlockedMeUsersQuery.Top_frame1.Mapper();

      @Override
      public GetBlockedMeUsersQuery.Blocked_user1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // A null agency in the response yields null here without calling the child mapper.
        final GetBlockedMeUsersQuery.Agency1 agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Agency1>() {
          @Override
          public GetBlockedMeUsersQuery.Agency1 read(ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        final GetBlockedMeUsersQuery.Paid_frame1 paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Paid_frame1>() {
          @Override
          public GetBlockedMeUsersQuery.Paid_frame1 read(ResponseReader reader) {
            return paid_frame1FieldMapper.map(reader);
          }
        });
        final GetBlockedMeUsersQuery.Top_frame1 top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetBlockedMeUsersQuery.Top_frame1>() {
          @Override
          public GetBlockedMeUsersQuery.Top_frame1 read(ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });
        // The constructor rejects a null in any of the first four values, failing the parse of
        // that row.
        return new GetBlockedMeUsersQuery.Blocked_user1(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency summary on the blocked user; it mirrors Agency but is its own type, so the two never
   * compare equal.
   */
  public static class Agency1 {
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
     * Both strings are required once the object is present.
     */
    public Agency1(@NotNull String __typename, @NotNull String badge_url) {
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
        $toString = "Agency1{"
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
      if (o instanceof GetBlockedMeUsersQuery.Agency1) {
        GetBlockedMeUsersQuery.Agency1 that = (GetBlockedMeUsersQuery.Agency1) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-round hash, cached after the first call.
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
     * Stateless mapper reading two strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Agency1> {
      @Override
      public GetBlockedMeUsersQuery.Agency1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Agency1(__typename, badge_url);
      }
    }
  }

  /**
   * Paid frame image on the blocked user, a separate type from Paid_frame with the same rules.
   */
  public static class Paid_frame1 {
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
     * A null image_url throws, although the paid_frame field on Blocked_user1 is optional.
     */
    public Paid_frame1(@NotNull String __typename, @NotNull String image_url) {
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
        $toString = "Paid_frame1{"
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
      // Only another Paid_frame1 can match; Paid_frame values with the same strings do not.
      if (o instanceof GetBlockedMeUsersQuery.Paid_frame1) {
        GetBlockedMeUsersQuery.Paid_frame1 that = (GetBlockedMeUsersQuery.Paid_frame1) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as the other two-field classes.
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
     * Reads index 0 then index 1 and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Paid_frame1> {
      @Override
      public GetBlockedMeUsersQuery.Paid_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Paid_frame1(__typename, image_url);
      }
    }
  }

  /**
   * Top frame image on the blocked user, the last of the nested types.
   */
  public static class Top_frame1 {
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
     * Both values are required, matching the non-optional descriptors above.
     */
    public Top_frame1(@NotNull String __typename, @NotNull String image_url) {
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
        $toString = "Top_frame1{"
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
      // Only another Top_frame1 can match, never a Top_frame.
      if (o instanceof GetBlockedMeUsersQuery.Top_frame1) {
        GetBlockedMeUsersQuery.Top_frame1 that = (GetBlockedMeUsersQuery.Top_frame1) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; racing threads get the same value, since both fields are final.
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
     * Stateless mapper held by Blocked_user1.Mapper, reading the two strings in descriptor order.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedMeUsersQuery.Top_frame1> {
      @Override
      public GetBlockedMeUsersQuery.Top_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetBlockedMeUsersQuery.Top_frame1(__typename, image_url);
      }
    }
  }
}
