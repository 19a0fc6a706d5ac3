/*
 * Fetches one page of top-level comments for a userboard, newest id first, along with each
 * author's profile and the author's optional agency badge and frames. Callers build the query
 * through Builder or the constructor, which pack userboard_id, an optional id_offset and limit
 * into Variables. composeRequestBody sends those variables with QUERY_DOCUMENT, and every parse
 * overload ends in SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper hands each
 * list element to Userboard_comment.Mapper, which calls User.Mapper, which in turn calls the
 * Agency, Paid_frame and Top_frame mappers; each mapper reads fields by index from its class's
 * $responseFields array. Every holder class is immutable, has a marshaller that writes the same
 * fields back at the same indexes, and caches its toString and hashCode after the first call.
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

import lorleno.graphql.type.CustomType;

public final class GetFanboardCommentQuery implements Query<GetFanboardCommentQuery.Data, GetFanboardCommentQuery.Data, GetFanboardCommentQuery.Variables> {
  /**
   * Constant identifier that operationId returns and that OperationRequestBodyComposer receives
   * through this query. Treat it as paired with QUERY_DOCUMENT and change the two together.
   */
  public static final String OPERATION_ID = "8c8386eb42c0d9dcb0b3c76c9338646ca61d1e34f627005e22857250e546a905";

  /**
   * Selects comments of one board whose id is below $id_offset and whose ref_comment_id is null,
   * sorted by id descending and capped at $limit. Pages are therefore walked by passing the
   * smallest id of the last page as the next id_offset. For example, a page holding ids 50 down to
   * 41 is followed by a request with id_offset 41, which returns ids from 40 downward. Each
   * selected field has a matching ResponseField entry below, and a field added here without one
   * there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFanboardComment($userboard_id: Int!, $id_offset: Int, $limit: Int!) {\n"
        + "  userboard_comments(where: {userboard_id: {_eq: $userboard_id}, id: {_lt: $id_offset}, ref_comment_id: {_is_null: true}}, order_by: [{id: desc}], limit: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    userboard_id\n"
        + "    content\n"
        + "    type\n"
        + "    created_at\n"
        + "    total_comments\n"
        + "    total_dislikes\n"
        + "    total_likes\n"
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
        + "    ref_comment_id\n"
        + "  }\n"
        + "}");

  /**
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFanboardComment";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same variable values.
   */
  private final GetFanboardCommentQuery.Variables variables;

  /**
   * id_offset must be a non-null Input even when no offset is wanted; Input.absent() leaves it out
   * of the request. Nothing checks userboard_id or limit, so zero or negative values are sent as
   * given.
   */
  public GetFanboardCommentQuery(int userboard_id, Input<Integer> id_offset, int limit) {
    Utils.checkNotNull(id_offset, "id_offset == null");
    this.variables = new GetFanboardCommentQuery.Variables(userboard_id, id_offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetFanboardCommentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFanboardCommentQuery.Data> responseFieldMapper() {
    // A new mapper tree is created on each call. Its child mappers are fields of their parents and
    // are reused for every list item within that parse.
    return new GetFanboardCommentQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFanboardCommentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all funnel into this one. The parser uses
    // responseFieldMapper() to turn the response's data object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardCommentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardCommentQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Callers that need their own adapters for the CustomType
    // fields must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFanboardCommentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By the three-argument overload's parameter order, these flags turn automatic persisted
    // queries off and include the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetFanboardCommentQuery.Data wrapData(GetFanboardCommentQuery.Data data) {
    // The data type and the wrapped type are the same class here, so the parsed Data is returned
    // unchanged.
    return data;
  }

  /**
   * Holds the three variables in two forms: typed fields, which the marshaller reads, and an
   * insertion-ordered map, which valueMap returns. Both forms skip id_offset in the same case,
   * when its Input is not defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only by the constructor. LinkedHashMap keeps the key order userboard_id, id_offset,
     * limit.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int userboard_id;

    private final Input<Integer> id_offset;

    private final int limit;

    Variables(int userboard_id, Input<Integer> id_offset, int limit) {
      this.userboard_id = userboard_id;
      this.id_offset = id_offset;
      this.limit = limit;
      this.valueMap.put("userboard_id", userboard_id);
      // id_offset is only sent when it was explicitly set
      if (id_offset.defined) {
        // The value may itself be null when the Input came from Input.fromNullable(null). In that
        // case the key is present with a null value, whereas an absent Input leaves the key out.
        this.valueMap.put("id_offset", id_offset.value);
      }
      this.valueMap.put("limit", limit);
    }

    public int userboard_id() {
      return userboard_id;
    }

    public Input<Integer> id_offset() {
      return id_offset;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap, in the same order and with the same defined check,
      // so the map and the serialized request always agree.
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("userboard_id", userboard_id);
          if (id_offset.defined) {
            // value is a boxed Integer, so a defined null reaches the writer as null rather than
            // as a number.
            writer.writeInt("id_offset", id_offset.value);
          }
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Both int fields start at 0 and id_offset starts absent. A build() with no setters therefore
   * asks for board 0, with limit 0 and no offset.
   */
  public static final class Builder {
    private int userboard_id;

    private Input<Integer> id_offset = Input.absent();

    private int limit;

    Builder() {
    }

    public Builder userboard_id(int userboard_id) {
      this.userboard_id = userboard_id;
      return this;
    }

    public Builder id_offset(Integer id_offset) {
      // Input.fromNullable marks the Input as defined even for null, so passing null sends an
      // explicit null id_offset instead of omitting it. To omit it, use
      // id_offsetInput(Input.absent()).
      this.id_offset = Input.fromNullable(id_offset);
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder id_offsetInput(Input<Integer> id_offset) {
      // Rejects a null Input up front; the Input itself may still be absent or hold a null value.
      this.id_offset = Utils.checkNotNull(id_offset, "id_offset == null");
      return this;
    }

    public GetFanboardCommentQuery build() {
      // The constructor repeats the null check on id_offset, so a Builder cannot produce a query
      // holding a null Input.
      return new GetFanboardCommentQuery(userboard_id, id_offset, limit);
    }
  }

  /**
   * Immutable holder for one comment row. Fields declared non-nullable in $responseFields are
   * null-checked or stored as primitives, while content and ref_comment_id may be null.
   */
  public static class Userboard_comment {
    /**
     * Index order is shared by Mapper.map and marshaller: entry 4 is handled as USERBOARD_TYPE,
     * entry 5 as TIMESTAMPTZ, and entry 9 as the nested user object. Inserting an entry anywhere
     * but the end shifts every later index used in both methods.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userboard_id", "userboard_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, false, CustomType.USERBOARD_TYPE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_dislikes", "total_dislikes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ref_comment_id", "ref_comment_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    final int id;

    final int userboard_id;

    final String content;

    /**
     * Custom scalar decoded through the USERBOARD_TYPE adapter and held as a String.
     */
    final String type;

    /**
     * Decoded through the TIMESTAMPTZ adapter. The mapper assigns the result to a Date, so an
     * adapter that yields another type fails there with a ClassCastException.
     */
    final Date created_at;

    final int total_comments;

    final int total_dislikes;

    final int total_likes;

    final User user;

    /**
     * Boxed because the schema lets it be null; the query's filter asks only for rows where it is
     * null.
     */
    final Integer ref_comment_id;

    /**
     * Built lazily by toString. It is volatile so a string built on one thread is visible to
     * others, and a race between threads only builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. $hashCode is meaningful only once this
     * flag is true.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Userboard_comment(String __typename, int id, int userboard_id, String content,
        String type, Date created_at, int total_comments, int total_dislikes,
        int total_likes, User user, Integer ref_comment_id) {
      // A null __typename, type, created_at or user throws here with the given message, so a
      // response missing any of them cannot produce an instance.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userboard_id = userboard_id;
      this.content = content;
      this.type = Utils.checkNotNull(type, "type == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.total_comments = total_comments;
      this.total_dislikes = total_dislikes;
      this.total_likes = total_likes;
      this.user = Utils.checkNotNull(user, "user == null");
      this.ref_comment_id = ref_comment_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int userboard_id() {
      return this.userboard_id;
    }

    public String content() {
      return this.content;
    }

    public String type() {
      return this.type;
    }

    public Date created_at() {
      return this.created_at;
    }

    public int total_comments() {
      return this.total_comments;
    }

    public int total_dislikes() {
      return this.total_dislikes;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public User user() {
      return this.user;
    }

    public Integer ref_comment_id() {
      return this.ref_comment_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each field at the index Mapper.map reads it from. user is required, so its
          // marshaller is called without the null check that User applies to its optional objects.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], userboard_id);
          writer.writeString($responseFields[3], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeInt($responseFields[6], total_comments);
          writer.writeInt($responseFields[7], total_dislikes);
          writer.writeInt($responseFields[8], total_likes);
          writer.writeObject($responseFields[9], user.marshaller());
          // ref_comment_id may be null and is passed to writeInt as a boxed Integer.
          writer.writeInt($responseFields[10], ref_comment_id);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused. A null content or ref_comment_id prints as null
      // through string concatenation, and user contributes its own cached string.
      if ($toString == null) {
        $toString = "Userboard_comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userboard_id=" + userboard_id + ", "
          + "content=" + content + ", "
          + "type=" + type + ", "
          + "created_at=" + created_at + ", "
          + "total_comments=" + total_comments + ", "
          + "total_dislikes=" + total_dislikes + ", "
          + "total_likes=" + total_likes + ", "
          + "user=" + user + ", "
          + "ref_comment_id=" + ref_comment_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Userboard_comment) {
        Userboard_comment that = (Userboard_comment) o;
        // Required fields are compared directly. content and ref_comment_id use a null-aware
        // comparison, so two comments that both lack them still count as equal. user is compared
        // through User.equals, which recurses into the agency and both frames.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.userboard_id == that.userboard_id
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.type.equals(that.type)
         && this.created_at.equals(that.created_at)
         && this.total_comments == that.total_comments
         && this.total_dislikes == that.total_dislikes
         && this.total_likes == that.total_likes
         && this.user.equals(that.user)
         && ((this.ref_comment_id == null) ? (that.ref_comment_id == null) : this.ref_comment_id.equals(that.ref_comment_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
      // int overflow wrapping silently. A null optional field contributes 0. Every field that
      // equals compares goes in, so equal comments hash equally.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // int fields are XORed in as their raw value, which equals Integer.hashCode for that int.
        h ^= id;
        h *= 1000003;
        h ^= userboard_id;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= total_dislikes;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (ref_comment_id == null) ? 0 : ref_comment_id.hashCode();
        // The hash is stored before the flag is set. Because the flag is volatile, any thread that
        // reads it as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Userboard_comment> {
      /**
       * Created once per Userboard_comment.Mapper and reused for the user object of every comment
       * that mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Userboard_comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, and assigning it to an int unboxes it. A null id,
        // userboard_id or counter in the response therefore throws a NullPointerException at that
        // assignment.
        final int id = reader.readInt($responseFields[1]);
        final int userboard_id = reader.readInt($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        // Cast needed because the array is typed as ResponseField; entries 4 and 5 were created
        // with forCustomType, so the cast holds.
        final String type = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final int total_comments = reader.readInt($responseFields[6]);
        final int total_dislikes = reader.readInt($responseFields[7]);
        final int total_likes = reader.readInt($responseFields[8]);
        // The nested reader delegates to the shared user mapper. If the response gives no user
        // object, the constructor's null check on user rejects the row.
        final User user = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Kept boxed, so a null ref_comment_id passes through to the constructor unchanged.
        final Integer ref_comment_id = reader.readInt($responseFields[10]);
        return new Userboard_comment(__typename, id, userboard_id, content, type, created_at, total_comments, total_dislikes, total_likes, user, ref_comment_id);
      }
    }
  }

  /**
   * Author profile attached to each comment. uid, display_name and tag_name are required, while
   * profile_image_url and the three nested objects may be null.
   */
  public static class User {
    /**
     * Entries 5 to 7 are the optional nested objects; Mapper.map and marshaller both address them
     * by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name,
        String tag_name, String profile_image_url, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame) {
      // Only the four required strings are checked. The optional URL and nested objects are stored
      // even when null.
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

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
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
          // Each optional object is written as null when missing, which is why each one is checked
          // before its marshaller is requested.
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
      if (o instanceof User) {
        User that = (User) o;
        // Required strings are compared directly. The optional URL and nested objects use
        // null-aware comparisons, so two users that both lack an agency still compare equal on
        // that field.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Userboard_comment, over the same eight fields equals
      // compares. Each null optional field contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * The three child mappers are created once per User.Mapper and reused for every user it
       * maps.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The constructor stores whatever this returns without a check, so a missing agency leaves
        // the field null.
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
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Badge belonging to a user's agency. Both fields are required once the object is present,
   * though User may have no agency at all.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(String __typename, String badge_url) {
      // A badge object without badge_url in the response fails here instead of being stored
      // half-filled.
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
        // Compares both required strings directly; neither can be null after construction.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a two-field object: h = 1000003, XOR the __typename hash, multiply by 1000003 again,
        // then XOR the badge_url hash.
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        // Reads both strings by index from $responseFields. A null in either is then rejected by
        // the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Same shape as Top_frame: a type name and a required image_url. Because equals uses instanceof
   * on its own class, a Paid_frame never equals a Top_frame, even with identical fields.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paid_frame(String __typename, String image_url) {
      // Both fields are required; a frame object with no image_url in the response throws here.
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
        // Compares only within Paid_frame; a Top_frame with the same strings fails the instanceof
        // check above.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-field hash as Agency, so a Paid_frame and a Top_frame with equal strings hash
        // alike while still being unequal.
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
        // Reads the two fields by index; the constructor rejects a null in either.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Second frame type on User, read from the top_frame field. It has the same fields and rules as
   * Paid_frame but is a distinct class.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(String __typename, String image_url) {
      // Same required-field checks as Paid_frame; a missing image_url throws here.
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
        // instanceof limits equality to Top_frame instances, so frames of the other kind never
        // match.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Identical hashing to Paid_frame, over __typename then image_url.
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
        // Reads by the indexes of this class's own $responseFields, which mirror Paid_frame's.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Root of the parsed response, holding the list of comment rows for the requested page. An empty
   * list is valid; only a null list is rejected.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its arguments as written in QUERY_DOCUMENT. Variable
     * arguments are stored as kind and variableName maps naming keys of Variables.valueMap, while
     * fixed arguments such as order_by and _is_null are stored as literal strings. The false flag
     * marks the list itself as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userboard_comments", "userboard_comments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userboard_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userboard_id")
            .build())
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_lt", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id_offset")
            .build())
          .build())
          .put("ref_comment_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_is_null", "true")
          .build())
        .build())
        .put("order_by", "[{id=desc}]")
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Userboard_comment> userboard_comments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Userboard_comment> userboard_comments) {
      // A response without the userboard_comments list throws here, while an empty list is
      // accepted.
      this.userboard_comments = Utils.checkNotNull(userboard_comments, "userboard_comments == null");
    }

    public List<Userboard_comment> userboard_comments() {
      return this.userboard_comments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to Userboard_comment and written through its own marshaller, in
          // list order.
          writer.writeList($responseFields[0], userboard_comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object item : items) {
                listItemWriter.writeObject(((Userboard_comment) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userboard_comments=" + userboard_comments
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
        // List.equals compares element by element, so the same comments in a different order do
        // not count as equal.
        return this.userboard_comments.equals(that.userboard_comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, with a list hashCode of 5: h = 1 * 1000003 = 1000003, then 1000003 XOR 5 =
        // 1000006, and that value is cached.
        h ^= userboard_comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One comment mapper per Data.Mapper, reused for every element of the list.
       */
      final Userboard_comment.Mapper userboard_commentFieldMapper = new Userboard_comment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per array element, and each element is read as an object
        // through the shared comment mapper. The resulting list follows the response array, which
        // the query sorts by id descending.
        final List<Userboard_comment> userboard_comments = reader.readList($responseFields[0], new ResponseReader.ListReader<Userboard_comment>() {
          @Override
          public Userboard_comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Userboard_comment>() {
              @Override
              public Userboard_comment read(ResponseReader reader) {
                return userboard_commentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(userboard_comments);
      }
    }
  }
}
