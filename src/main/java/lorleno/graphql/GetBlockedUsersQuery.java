/*
 * Builds a GraphQL query that fetches one page of the blocked-user rows whose user_uid matches a
 * given uid, newest first, and turns the JSON reply into immutable value objects. A caller sets
 * uid, offset and limit through Builder or the constructor. Variables keeps only the inputs marked
 * defined, and composeRequestBody writes them into the request body next to QUERY_DOCUMENT. On the
 * way back, parse hands the reply to Apollo's SimpleOperationResponseParser, which starts at
 * Data.Mapper; each Mapper reads fields through its class's $responseFields table and hands nested
 * objects to the Mapper of the child class. Every value class caches its toString text and hash
 * code on first use, and its marshaller writes the fields back out through the same table.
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
 * Data serves as both the raw and the wrapped result type in the Query generics, which is why
 * wrapData can hand back its argument as is.
 */
public final class GetBlockedUsersQuery implements Query<GetBlockedUsersQuery.Data, GetBlockedUsersQuery.Data, GetBlockedUsersQuery.Variables> {
  /**
   * Returned as is by operationId(). It is a fixed literal, so editing QUERY_DOCUMENT does not
   * change this value; the two are not tied together anywhere in this class.
   */
  public static final String OPERATION_ID = "10aa3602826a50b2a8aa9172405288bb0655c876eab43e93a723aeaab6699426";

  /**
   * The where clause binds user_uid to $uid, order_by sorts rows by created_at with the latest
   * first, and offset/limit page through that order; for example offset 20 with limit 10 asks to
   * skip the first 20 rows and return at most 10. The field selections here must stay in step with
   * the $responseFields tables below, because each Mapper reads the reply only through those table
   * entries. The text is minified once, when the class is first loaded.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBlockedUsers($uid: String, $offset: Int, $limit: Int) {\n"
        + "  blocked_users(where: {user_uid: {_eq: $uid}}, offset: $offset, limit: $limit, order_by: "
        + "[{created_at: desc}]) {\n"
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
   * A single shared instance that name() returns for every query object; its name matches the
   * operation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBlockedUsers";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same
   * variables.
   */
  private final GetBlockedUsersQuery.Variables variables;

  /**
   * Each argument is an Input wrapper rather than a plain value, so a variable that was never set
   * (absent) can be told apart from one set to null. The wrappers themselves must not be null:
   * checkNotNull rejects them with a message that names the argument, before any Variables object
   * is built.
   */
  public GetBlockedUsersQuery(@NotNull Input<String> uid, @NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    // Built only after all three checks pass, so Variables never holds a null wrapper.
    variables = new GetBlockedUsersQuery.Variables(uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetBlockedUsersQuery.Variables variables() {
    return variables;
  }

  /**
   * Hands out a new mapper on each call; the mapper's only fields are its child mappers, so one
   * mapper can serve each whole response.
   */
  @Override
  public ResponseFieldMapper<GetBlockedUsersQuery.Data> responseFieldMapper() {
    return new GetBlockedUsersQuery.Data.Mapper();
  }

  /**
   * The Builder starts with every variable absent, so a bare builder().build() sends no variables
   * at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The main parse overload; the ByteString and default-adapter overloads below all end up here.
   * The adapters passed in decide how custom scalars are read, including created_at.
   */
  @Override
  public Response<GetBlockedUsersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetBlockedUsersQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString path reuses the stream-based parser
    // above instead of having its own.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetBlockedUsersQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Blocked_user.Mapper casts the TIMESTAMPTZ value to Date, so
    // the adapters in use must produce a Date for that type, or the cast throws
    // ClassCastException.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetBlockedUsersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Judging by the parameter names of the three-argument overload, false and true mean no
    // persisted-query mode and include the full query document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, paired with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, leaving the caller in charge of whether the document
    // text and the persisted-query data go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * No wrapping step is needed because the data type and the wrapped type are the same class.
   */
  @Override
  public GetBlockedUsersQuery.Data wrapData(GetBlockedUsersQuery.Data data) {
    return data;
  }

  /**
   * Collects the three variables before build(). Each field starts as Input.absent(), so any
   * variable the caller never touches is left out of valueMap and out of the request body.
   */
  public static final class Builder {
    private @NotNull Input<String> uid = Input.absent();

    private @NotNull Input<Integer> offset = Input.absent();

    private @NotNull Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when uid is null. So uid(null) sends an
     * explicit null for $uid, while never calling uid leaves the variable out entirely.
     */
    public Builder uid(@Nullable String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    /**
     * As with uid, offset(null) sends an explicit null rather than leaving the variable out.
     */
    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * As with uid, limit(null) sends an explicit null; leave this method uncalled to keep limit
     * out of the request.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Takes a ready-made Input, so Input.absent() here resets a variable that was set earlier; a
     * null wrapper is rejected at once, not later at build time.
     */
    public Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    /**
     * Same contract as uidInput: the wrapper must not be null, but it may hold null or be absent.
     */
    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * Same contract as uidInput, for the limit variable.
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Each call makes a new query from the current field values; the builder is not cleared, so it
     * can be changed and built again.
     */
    public GetBlockedUsersQuery build() {
      return new GetBlockedUsersQuery(uid, offset, limit);
    }
  }

  /**
   * Holds the three inputs and exposes them in two forms: a name-to-value map, and a marshaller
   * that writes typed values into the request. Both follow the same rule of skipping absent
   * inputs.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the keys come out as uid, offset, limit, in
     * whatever subset was defined. Marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept as the Input wrapper, not the bare value, so both the accessor and the marshaller can
     * still tell absent from null.
     */
    private final @NotNull Input<String> uid;

    private final @NotNull Input<Integer> offset;

    private final @NotNull Input<Integer> limit;

    Variables(@NotNull Input<String> uid, @NotNull Input<Integer> offset,
        @NotNull Input<Integer> limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      // Only defined inputs become keys. For example, uid "abc" set, offset never set and
      // limit(null) give the map {uid=abc, limit=null}: limit is present with a null value, while
      // offset has no key at all.
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    /**
     * Returns the wrapper itself; check defined before reading value, since an absent input's
     * value tells nothing about what was sent.
     */
    public @NotNull Input<String> uid() {
      return uid;
    }

    public @NotNull Input<Integer> offset() {
      return offset;
    }

    public @NotNull Input<Integer> limit() {
      return limit;
    }

    /**
     * A read-only view of the internal map. Callers cannot change it, and the map itself is only
     * written in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same subset of variables as valueMap, but through typed calls: writeString for
      // uid and writeInt for offset and limit, matching the String and Int declared for them in
      // QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each write sits behind a defined check, so the variable's name never shows up in the
          // output when its input is absent.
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
   * Root of the response: one required list of blocked_users rows, kept in the order the server
   * returned them, which QUERY_DOCUMENT requests as newest created_at first.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its arguments. Entries with kind "Variable" name the
     * operation variable whose value fills that argument; order_by is stored as a plain text
     * literal. The fourth argument, false, marks the list as required. The map builder is sized
     * for its four keys: where, offset, limit and order_by.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("blocked_users", "blocked_users", new UnmodifiableMapBuilder<String, Object>(4)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
      .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "uid")
      .build())
      .build())
      .build())
      .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "offset")
      .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "limit")
      .build())
      .put("order_by","[{created_at=desc}]").build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as passed in, without copying; the mapper supplies it from readList.
     */
    final @NotNull List<GetBlockedUsersQuery.Blocked_user> blocked_users;

    /**
     * Filled on the first toString call and reused after that; the fields it is built from are
     * final and never reassigned.
     */
    private transient volatile String $toString;

    /**
     * The cached result of hashCode, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Volatile, and set after $hashCode. A thread that sees true therefore also sees the stored
     * hash. Two threads racing on the first call both compute the same value, so the race does no
     * harm.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list is rejected here, so a reply that maps blocked_users to null fails during
     * mapping instead of surfacing later.
     */
    public Data(@NotNull List<GetBlockedUsersQuery.Blocked_user> blocked_users) {
      this.blocked_users = Utils.checkNotNull(blocked_users, "blocked_users == null");
    }

    public @NotNull List<GetBlockedUsersQuery.Blocked_user> blocked_users() {
      return this.blocked_users;
    }

    /**
     * Writes the list through $responseFields[0], and each row through that row's own marshaller,
     * so nested users are written recursively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], blocked_users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so every item is cast back to
              // Blocked_user; the list only ever holds that type, which the constructor's generic
              // parameter enforces.
              for (Object item : items) {
                listItemWriter.writeObject(((GetBlockedUsersQuery.Blocked_user) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily; two racing threads may each build the string once, and both produce the same
      // text.
      if ($toString == null) {
        $toString = "Data{"
          + "blocked_users=" + blocked_users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the list, element by element and in order, so two replies with
      // the same rows in a different order are not equal.
      if (o instanceof GetBlockedUsersQuery.Data) {
        GetBlockedUsersQuery.Data that = (GetBlockedUsersQuery.Data) o;
        return this.blocked_users.equals(that.blocked_users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeded with 1 and multiplied by 1000003 before the XOR. For an empty list, whose hashCode
      // is 1 under the List contract, h becomes 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= blocked_users.hashCode();
        // The value is stored before the flag is set, so no reader can see the flag set while the
        // stored value is still 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the root object of a reply; a single instance of the child mapper below is reused for
     * every row in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Data> {
      /**
       * Created once per Data.Mapper and shared by every list item; it holds no per-row state.
       */
      final GetBlockedUsersQuery.Blocked_user.Mapper blocked_userFieldMapper = new GetBlockedUsersQuery.Blocked_user.Mapper();

      @Override
      public GetBlockedUsersQuery.Data map(ResponseReader reader) {
        // readList drives the callback once per list element. Each element is read as an object
        // and handed to blocked_userFieldMapper, so the rows come out in reply order.
        final List<GetBlockedUsersQuery.Blocked_user> blocked_users = reader.readList($responseFields[0], new ResponseReader.ListReader<GetBlockedUsersQuery.Blocked_user>() {
          @Override
          public Blocked_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBlockedUsersQuery.Blocked_user>() {
              @Override
              public GetBlockedUsersQuery.Blocked_user read(ResponseReader reader) {
                return blocked_userFieldMapper.map(reader);
              }
            });
          }
        });

        // If the reader returned null for the list, this constructor call throws.
        return new GetBlockedUsersQuery.Data(blocked_users);
      }
    }
  }

  /**
   * One row of the blocked_users result: the uid of the blocking user, both user objects in full,
   * and the creation time. Its user and blocked_user fields use different classes, User and
   * Blocked_user1, even though they select the same fields.
   */
  public static class Blocked_user {
    /**
     * Index order here is what the marshaller and the Mapper both rely on: 0 __typename, 1
     * user_uid, 2 user, 3 blocked_user, 4 created_at, 5 blocked_user_uid. Every field is marked
     * required (false), and index 4 is the TIMESTAMPTZ custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("blocked_user", "blocked_user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("blocked_user_uid", "blocked_user_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String user_uid;

    final @NotNull GetBlockedUsersQuery.User user;

    final @NotNull GetBlockedUsersQuery.Blocked_user1 blocked_user;

    /**
     * Whatever the scalar adapter returns for TIMESTAMPTZ, cast to Date by the Mapper.
     */
    final @NotNull Date created_at;

    final @NotNull String blocked_user_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All six arguments are required; a null in any of them throws, and the message names the
     * field.
     */
    public Blocked_user(@NotNull String __typename, @NotNull String user_uid,
        @NotNull GetBlockedUsersQuery.User user, @NotNull GetBlockedUsersQuery.Blocked_user1 blocked_user,
        @NotNull Date created_at, @NotNull String blocked_user_uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.blocked_user = Utils.checkNotNull(blocked_user, "blocked_user == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.blocked_user_uid = Utils.checkNotNull(blocked_user_uid, "blocked_user_uid == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String user_uid() {
      return this.user_uid;
    }

    public @NotNull GetBlockedUsersQuery.User user() {
      return this.user;
    }

    public @NotNull GetBlockedUsersQuery.Blocked_user1 blocked_user() {
      return this.blocked_user;
    }

    public @NotNull Date created_at() {
      return this.created_at;
    }

    public @NotNull String blocked_user_uid() {
      return this.blocked_user_uid;
    }

    /**
     * Writes the fields in table order, recursing into both user objects through their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_uid);
          writer.writeObject($responseFields[2], user.marshaller());
          writer.writeObject($responseFields[3], blocked_user.marshaller());
          // The cast is needed because the array is typed as ResponseField, while writeCustom
          // needs the CustomTypeField subtype that forCustomType created at index 4.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          writer.writeString($responseFields[5], blocked_user_uid);
        }
      };
    }

    @Override
    public String toString() {
      // The nested user objects appear through their own cached toString text, so this string also
      // describes both users in full.
      if ($toString == null) {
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
      if (o instanceof GetBlockedUsersQuery.Blocked_user) {
        GetBlockedUsersQuery.Blocked_user that = (GetBlockedUsersQuery.Blocked_user) o;
        // Compares all six fields; the nested objects are compared with their own equals, which
        // covers their nullable members.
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
      // Runs the same multiply-by-1000003-then-XOR round once per field, six times in all. The int
      // arithmetic may wrap around on overflow, which the hash allows; the order of the fields
      // changes the result.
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
     * Builds one row. It holds one mapper for each nested user class; both are reused for every
     * row this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Blocked_user> {
      final GetBlockedUsersQuery.User.Mapper userFieldMapper = new GetBlockedUsersQuery.User.Mapper();

      final GetBlockedUsersQuery.Blocked_user1.Mapper blocked_user1FieldMapper = new GetBlockedUsersQuery.Blocked_user1.Mapper();

      @Override
      public GetBlockedUsersQuery.Blocked_user map(ResponseReader reader) {
        // Fields are read in table order, each through the matching $responseFields entry, so the
        // indices here must agree with the table and the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        // The nested user object goes to userFieldMapper, which builds a User.
        final GetBlockedUsersQuery.User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetBlockedUsersQuery.User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The blocked_user object is mapped into Blocked_user1, not User, even though
        // QUERY_DOCUMENT selects the same fields for both.
        final GetBlockedUsersQuery.Blocked_user1 blocked_user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Blocked_user1>() {
          @Override
          public Blocked_user1 read(ResponseReader reader) {
            return blocked_user1FieldMapper.map(reader);
          }
        });
        // The value comes from the adapter registered for TIMESTAMPTZ; it must be a Date, or this
        // cast throws.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String blocked_user_uid = reader.readString($responseFields[5]);
        // Any required value the reader returned as null makes this constructor throw, which stops
        // mapping of the whole reply.
        return new GetBlockedUsersQuery.Blocked_user(__typename, user_uid, user, blocked_user, created_at, blocked_user_uid);
      }
    }
  }

  /**
   * The user object nested under a row's user field. The first four fields are required; the image
   * URL and the three sub-objects may be null.
   */
  public static class User {
    /**
     * The flag true at indices 4 to 7 marks profile_image_url, agency, paid_frame and top_frame as
     * optional; indices 0 to 3 are required. The order must match both the marshaller and the
     * Mapper.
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

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String display_name;

    final @NotNull String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable GetBlockedUsersQuery.Agency agency;

    final @Nullable GetBlockedUsersQuery.Paid_frame paid_frame;

    final @Nullable GetBlockedUsersQuery.Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four arguments are checked for null; the optional four are stored as given,
     * null included.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @NotNull String tag_name, @Nullable String profile_image_url,
        @Nullable GetBlockedUsersQuery.Agency agency, @Nullable GetBlockedUsersQuery.Paid_frame paid_frame,
        @Nullable GetBlockedUsersQuery.Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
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

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable GetBlockedUsersQuery.Agency agency() {
      return this.agency;
    }

    public @Nullable GetBlockedUsersQuery.Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable GetBlockedUsersQuery.Top_frame top_frame() {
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
          // writeString receives profile_image_url as is, even when it is null.
          writer.writeString($responseFields[4], profile_image_url);
          // A null sub-object is passed on as a null marshaller, since there is no object whose
          // marshaller could be called.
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
      if (o instanceof GetBlockedUsersQuery.User) {
        GetBlockedUsersQuery.User that = (GetBlockedUsersQuery.User) o;
        // The optional fields are compared null-safely: two nulls count as equal, and null never
        // equals a value.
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
        // A null field adds 0, and XOR with 0 leaves h unchanged. The next multiply still runs,
        // though, so a null at this position still moves the later fields' contribution.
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
     * Holds one mapper for each optional sub-object; each is created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.User> {
      final GetBlockedUsersQuery.Agency.Mapper agencyFieldMapper = new GetBlockedUsersQuery.Agency.Mapper();

      final GetBlockedUsersQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetBlockedUsersQuery.Paid_frame.Mapper();

      final GetBlockedUsersQuery.Top_frame.Mapper top_frameFieldMapper = new GetBlockedUsersQuery.Top_frame.Mapper();

      @Override
      public GetBlockedUsersQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The result may be null, since agency is optional; the User constructor accepts that.
        final GetBlockedUsersQuery.Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Agency>() {
          @Override
          public GetBlockedUsersQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final GetBlockedUsersQuery.Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Paid_frame>() {
          @Override
          public GetBlockedUsersQuery.Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final GetBlockedUsersQuery.Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Top_frame>() {
          @Override
          public GetBlockedUsersQuery.Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        // Only the first four values are checked by the constructor; a missing image URL or
        // sub-object is passed through as null.
        return new GetBlockedUsersQuery.User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * The agency object under a user's agency field: a required __typename and a required badge_url.
   */
  public static class Agency {
    /**
     * Both entries are required (false); index 0 is read into __typename and index 1 into
     * badge_url, by both the Mapper and the marshaller.
     */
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
     * Both values must be non-null. The field that holds an Agency is optional in User, but an
     * Agency that does exist always has both values.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order the Mapper reads in.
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
      if (o instanceof GetBlockedUsersQuery.Agency) {
        GetBlockedUsersQuery.Agency that = (GetBlockedUsersQuery.Agency) o;
        // Two agencies are equal only if both strings match; an Agency1 is never equal to an
        // Agency, because of the instanceof check.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: h = 1000003 ^ __typename.hashCode(), then h = h * 1000003 ^
      // badge_url.hashCode(), with int overflow allowed to wrap.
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
     * Holds no nested mappers, since both fields are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Agency> {
      @Override
      public GetBlockedUsersQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // A null string from the reader makes this constructor throw.
        return new GetBlockedUsersQuery.Agency(__typename, badge_url);
      }
    }
  }

  /**
   * The paid_frame object under a user: a required __typename and a required image_url.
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
     * Both strings are required; a null makes the constructor throw.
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
          // Index 0 writes __typename and index 1 writes image_url, the same order the Mapper
          // reads them in.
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
      // Top_frame has the same two fields, but it is a separate class, so a Paid_frame never
      // equals a Top_frame holding the same strings.
      if (o instanceof GetBlockedUsersQuery.Paid_frame) {
        GetBlockedUsersQuery.Paid_frame that = (GetBlockedUsersQuery.Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-round hash as Agency. A Paid_frame and a Top_frame with equal strings
      // therefore get equal hash codes, even though equals tells them apart.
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

    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Paid_frame> {
      @Override
      public GetBlockedUsersQuery.Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // Throws if either string read from the reply is null.
        return new GetBlockedUsersQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * The top_frame object under a user: the same two required strings as Paid_frame, kept in its
   * own class.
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
     * Both strings are required; a null makes the constructor throw.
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
          // Written in table order, so a later Mapper pass reads the fields back at the same
          // indices.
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
      // Only another Top_frame can be equal; the two strings are compared by value.
      if (o instanceof GetBlockedUsersQuery.Top_frame) {
        GetBlockedUsersQuery.Top_frame that = (GetBlockedUsersQuery.Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached after the first call; the value written before the flag is what other
      // threads will see once the flag reads true.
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

    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Top_frame> {
      @Override
      public GetBlockedUsersQuery.Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // A null from the reader for either field makes this constructor throw.
        return new GetBlockedUsersQuery.Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * The user object nested under a row's blocked_user field. It selects the same fields as User,
   * but it is a separate class with its own nested classes (Agency1, Paid_frame1, Top_frame1). A
   * User and a Blocked_user1 with identical data are therefore never equal.
   */
  public static class Blocked_user1 {
    /**
     * The same layout as User's table: indices 0 to 3 are required strings, and indices 4 to 7 are
     * optional (true). This table is what this class's Mapper and marshaller read and write.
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

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String display_name;

    final @NotNull String tag_name;

    final @Nullable String profile_image_url;

    /**
     * Typed as Agency1, not Agency, so values from one user class cannot be assigned to the other
     * without conversion.
     */
    final @Nullable GetBlockedUsersQuery.Agency1 agency;

    final @Nullable GetBlockedUsersQuery.Paid_frame1 paid_frame;

    final @Nullable GetBlockedUsersQuery.Top_frame1 top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The first four arguments are null-checked; profile_image_url and the three sub-objects may
     * be null.
     */
    public Blocked_user1(@NotNull String __typename, @NotNull String uid,
        @NotNull String display_name, @NotNull String tag_name,
        @Nullable String profile_image_url, @Nullable GetBlockedUsersQuery.Agency1 agency,
        @Nullable GetBlockedUsersQuery.Paid_frame1 paid_frame,
        @Nullable GetBlockedUsersQuery.Top_frame1 top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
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

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable GetBlockedUsersQuery.Agency1 agency() {
      return this.agency;
    }

    public @Nullable GetBlockedUsersQuery.Paid_frame1 paid_frame() {
      return this.paid_frame;
    }

    public @Nullable GetBlockedUsersQuery.Top_frame1 top_frame() {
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
          // Each optional sub-object is written through its own marshaller, or as a null
          // marshaller when it is absent.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof GetBlockedUsersQuery.Blocked_user1) {
        GetBlockedUsersQuery.Blocked_user1 that = (GetBlockedUsersQuery.Blocked_user1) o;
        // Required fields use plain equals; the optional ones go through the null-safe ternary so
        // that a null field does not throw.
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
      // Eight rounds, one per field, with a null optional field adding 0. The result does not
      // depend on the class, so it can match a User's hash for the same data.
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
     * Holds one mapper for each nested class; each is created with this mapper and reused for
     * every Blocked_user1 it builds.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Blocked_user1> {
      final GetBlockedUsersQuery.Agency1.Mapper agency1FieldMapper = new GetBlockedUsersQuery.Agency1.Mapper();

      final GetBlockedUsersQuery.Paid_frame1.Mapper paid_frame1FieldMapper = new GetBlockedUsersQuery.Paid_frame1.Mapper();

      final GetBlockedUsersQuery.Top_frame1.Mapper top_frame1FieldMapper = new GetBlockedUsersQuery.Top_frame1.Mapper();

      @Override
      public GetBlockedUsersQuery.Blocked_user1 map(ResponseReader reader) {
        // The read order follows this class's table; any change to one must be made in the table,
        // the marshaller and this method together.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // May yield null, since agency is optional here; the constructor stores it as is.
        final GetBlockedUsersQuery.Agency1 agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Agency1>() {
          @Override
          public Agency1 read(ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        final GetBlockedUsersQuery.Paid_frame1 paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Paid_frame1>() {
          @Override
          public Paid_frame1 read(ResponseReader reader) {
            return paid_frame1FieldMapper.map(reader);
          }
        });
        final GetBlockedUsersQuery.Top_frame1 top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetBlockedUsersQuery.Top_frame1>() {
          @Override
          public Top_frame1 read(ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });
        // A null in any of the first four values makes this constructor throw; the last four may
        // be null.
        return new GetBlockedUsersQuery.Blocked_user1(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * The agency object under blocked_user: the same two required strings as Agency, in its own
   * class.
   */
  public static class Agency1 {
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
     * Both strings are required; a null makes the constructor throw.
     */
    public Agency1(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 holds __typename and index 1 holds badge_url, matching the Mapper's reads.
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
      // Only another Agency1 can be equal, never an Agency with the same strings.
      if (o instanceof GetBlockedUsersQuery.Agency1) {
        GetBlockedUsersQuery.Agency1 that = (GetBlockedUsersQuery.Agency1) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two rounds as Agency.hashCode, so equal strings give equal hashes across the two
      // classes.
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

    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Agency1> {
      @Override
      public GetBlockedUsersQuery.Agency1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // Throws if the reader returned null for either field.
        return new GetBlockedUsersQuery.Agency1(__typename, badge_url);
      }
    }
  }

  /**
   * The paid_frame object under blocked_user: the same two required strings as Paid_frame, in its
   * own class.
   */
  public static class Paid_frame1 {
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
     * Both strings are required; a null makes the constructor throw.
     */
    public Paid_frame1(@NotNull String __typename, @NotNull String image_url) {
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
          // Written at index 0 and index 1, matching the order the Mapper reads in.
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
      // Equality is limited to Paid_frame1 instances; a Paid_frame or Top_frame1 with the same
      // strings is not equal.
      if (o instanceof GetBlockedUsersQuery.Paid_frame1) {
        GetBlockedUsersQuery.Paid_frame1 that = (GetBlockedUsersQuery.Paid_frame1) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; the flag is set only after the value is stored.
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

    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Paid_frame1> {
      @Override
      public GetBlockedUsersQuery.Paid_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // Throws if either string read from the reply is null.
        return new GetBlockedUsersQuery.Paid_frame1(__typename, image_url);
      }
    }
  }

  /**
   * The top_frame object under blocked_user: the same two required strings as Top_frame, in its
   * own class.
   */
  public static class Top_frame1 {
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
     * Both strings are required; a null makes the constructor throw.
     */
    public Top_frame1(@NotNull String __typename, @NotNull String image_url) {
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
          // Index 0 writes __typename and index 1 writes image_url, the order the Mapper reads
          // them in.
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
      // Only another Top_frame1 can be equal; both strings are compared by value.
      if (o instanceof GetBlockedUsersQuery.Top_frame1) {
        GetBlockedUsersQuery.Top_frame1 that = (GetBlockedUsersQuery.Top_frame1) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-round scheme as the other frame classes: 1000003 ^ the __typename hash, times
      // 1000003, ^ the image_url hash.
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

    public static final class Mapper implements ResponseFieldMapper<GetBlockedUsersQuery.Top_frame1> {
      @Override
      public GetBlockedUsersQuery.Top_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // A null from the reader for either field makes this constructor throw, which ends mapping
        // of the whole reply.
        return new GetBlockedUsersQuery.Top_frame1(__typename, image_url);
      }
    }
  }
}
