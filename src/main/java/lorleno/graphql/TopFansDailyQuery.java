/*
 * Describes one GraphQL query for the Apollo client and turns its JSON answer into immutable Java
 * objects. A caller builds the query through Builder or the constructor, which packs the user uid
 * and the optional offset and limit into Variables. The library then composes a request body from
 * QUERY_DOCUMENT and those variables. parse hands the response to Data.Mapper, which reads a list
 * of rows through the row Mapper, and that mapper reads the nested agency and top_frame objects
 * through their own mappers. Each value class checks its non-null fields in its constructor and
 * computes toString and hashCode once, on first use.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class TopFansDailyQuery implements Query<TopFansDailyQuery.Data, TopFansDailyQuery.Data, TopFansDailyQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); it is a constant, so every instance of
   * the query reports the same value.
   */
  public static final String OPERATION_ID = "8fbfcf26708203fd9d490497e822defe5d78a8b2db226c729a47c7b8660a97b0";

  /**
   * Minified once, when the class loads. The receiver_uid filter and the descending total_spending
   * order are written into the text, so only user_uid, offset and limit change per request. A
   * field added to the selection here is not read unless it is also added to the matching
   * $responseFields array and Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopFansDaily($user_uid: String!, $offset: Int, $limit: Int) {\n"
        + "  top_spending_users_for_profile_daily(limit: $limit, offset: $offset, where: {receiver_uid: {_eq: $user_uid}}, order_by: [{total_spending: desc}]) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    total_spending\n"
        + "    total_likes\n"
        + "    total_gifts\n"
        + "    tag_name\n"
        + "    profile_image_url\n"
        + "    display_name\n"
        + "    receiver_uid\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "    top_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopFansDaily";
    }
  };

  /**
   * Set once in the constructor; this class offers no way to change it afterwards.
   */
  private final TopFansDailyQuery.Variables variables;

  /**
   * All three arguments must be non-null, and a null one throws at once. Leaving a variable out is
   * done with Input.absent(), not with a null Input.
   */
  public TopFansDailyQuery(@NotNull String user_uid, @NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TopFansDailyQuery.Variables(user_uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public TopFansDailyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TopFansDailyQuery.Data> responseFieldMapper() {
    return new TopFansDailyQuery.Data.Mapper();
  }

  @NotNull
  public static TopFansDailyQuery.Builder builder() {
    return new TopFansDailyQuery.Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<TopFansDailyQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the response body and builds Data through responseFieldMapper(). It
    // uses the given adapters to turn the NUMERIC custom scalar into a Java value.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TopFansDailyQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource through the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TopFansDailyQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters. A caller that registers its own adapter for
    // CustomType.NUMERIC has to use the two-argument overloads instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TopFansDailyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query text, as the three-argument overload below spells out.
    return OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this,false,true,ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to use persisted queries and whether to send the query text.
    return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped data type, so no wrapping is needed and the same
    // object is returned.
    return data;
  }

  /**
   * Collects the arguments for one query. offset and limit stay absent, and so are left out of the
   * request, unless a setter below is called.
   */
  public static final class Builder {
    private String user_uid;

    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    @NotNull
    public TopFansDailyQuery.Builder user_uid(@NotNull String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    /**
     * Sets {@link Input} for {@code offset}.
     */
    @NotNull
    public TopFansDailyQuery.Builder offset(@Nullable Integer offset) {
      // Input.fromNullable marks the value as defined even when it is null. So offset(null) sends
      // an explicit null, whereas never calling this setter leaves offset out.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Sets {@link Input} for {@code limit}.
     */
    @NotNull
    public TopFansDailyQuery.Builder limit(@Nullable Integer limit) {
      // Works like offset(Integer): limit(null) sends an explicit null, while an unset limit is
      // left out.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Sets {@link Input} for {@code offset}.
     */
    @NotNull
    public TopFansDailyQuery.Builder offsetInput(@NotNull Input<Integer> offset) {
      // Takes an Input directly, so a caller can pass Input.absent() to undo an earlier
      // offset(...). A null Input itself throws right away.
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * Sets {@link Input} for {@code limit}.
     */
    @NotNull
    public TopFansDailyQuery.Builder limitInput(@NotNull Input<Integer> limit) {
      // Works like offsetInput: a null Input throws at once, and Input.absent() takes limit back
      // out of the request.
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    @NotNull
    public TopFansDailyQuery build() {
      // This is the only check that user_uid was set before the query is built.
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new TopFansDailyQuery(user_uid, offset, limit);
    }
  }

  /**
   * Holds the query's variables. It gives them to the library in two forms, which must agree:
   * valueMap() and marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * A LinkedHashMap keeps the keys in the order they are put in, which is user_uid first, then
     * offset and then limit when they are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_uid, @NotNull Input<Integer> offset,
        @NotNull Input<Integer> limit) {
      this.user_uid = user_uid;
      this.offset = offset;
      this.limit = limit;
      // user_uid is always put in, but offset and limit only when their Input is defined. For
      // example, uid "u1" with only limit 20 gives {user_uid=u1, limit=20}, with no offset key.
      this.valueMap.put("user_uid", user_uid);
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    @NotNull
    public String user_uid() {
      return user_uid;
    }

    @NotNull
    public Input<Integer> offset() {
      return offset;
    }

    @NotNull
    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view. Nothing changes the map after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same defined checks as the constructor, so the serialized
      // variables match valueMap().
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_uid", user_uid);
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
   * Immutable value for the nested top_frame object. Both of its fields are required to be
   * non-null.
   */
  public static class Top_frame {
    /**
     * Describes the fields in the order the marshaller and Mapper use them, by index. The false
     * flag marks each field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    /**
     * The three cached values are transient and volatile. If two threads compute them at once,
     * both get the same result, so the race is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      // A missing value in the response fails here with a null-pointer error instead of giving a
      // half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String image_url() {
      return this.image_url;
    }

    /**
     * Writes the fields back in $responseFields order, so the object can be turned back into
     * response form.
     */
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
      // Built on the first call and then reused. This is safe because both fields are final.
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
      // Compares both fields by value. The class is not final, so instances of a subclass can also
      // compare equal.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ imageUrlHash, with int overflow
      // wrapping. The flag is set after $hashCode is stored, so a thread that sees true also sees
      // the stored hash.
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
        // Reads the fields by their descriptors. If a value is null, the constructor below rejects
        // it.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Immutable value for the nested agency object. It follows the same pattern as Top_frame, with
   * badge_url in place of image_url.
   */
  public static class Agency {
    /**
     * Index 0 is __typename and index 1 is badge_url. Both are non-optional, and the marshaller
     * and Mapper depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    /**
     * Lazily filled caches that are not serialized; they work as in Top_frame.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      // Both values are required, so a null from the response throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String badge_url() {
      return this.badge_url;
    }

    /**
     * Writes __typename and badge_url back in descriptor order.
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
      // Computed once, because the fields never change.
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
      // Two agencies are equal when both fields match by value.
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme with 1000003 as Top_frame, and it is also memoized.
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        // Reads both strings by descriptor index and builds the value. A missing value makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * One row of the result list. Only __typename is required; every other field may be null,
   * including the two nested objects.
   */
  public static class Top_spending_users_for_profile_daily {
    /**
     * Indexes 0 to 10 follow the order of the query selection. Index 2 is the NUMERIC custom
     * scalar, and indexes 9 and 10 are the nested objects. The true flags make every field except
     * __typename optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiver_uid", "receiver_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    /**
     * Holds whatever the NUMERIC adapter produced. The Mapper casts it to Double.
     */
    final Double total_spending;

    final Integer total_likes;

    final Integer total_gifts;

    final String tag_name;

    final String profile_image_url;

    final String display_name;

    final String receiver_uid;

    final Agency agency;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument may be null.
     */
    public Top_spending_users_for_profile_daily(@NotNull String __typename, @Nullable String uid,
        @Nullable Double total_spending, @Nullable Integer total_likes,
        @Nullable Integer total_gifts, @Nullable String tag_name,
        @Nullable String profile_image_url, @Nullable String display_name,
        @Nullable String receiver_uid, @Nullable Agency agency, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.total_spending = total_spending;
      this.total_likes = total_likes;
      this.total_gifts = total_gifts;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.display_name = display_name;
      this.receiver_uid = receiver_uid;
      this.agency = agency;
      this.top_frame = top_frame;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String uid() {
      return this.uid;
    }

    @Nullable
    public Double total_spending() {
      return this.total_spending;
    }

    @Nullable
    public Integer total_likes() {
      return this.total_likes;
    }

    @Nullable
    public Integer total_gifts() {
      return this.total_gifts;
    }

    @Nullable
    public String tag_name() {
      return this.tag_name;
    }

    @Nullable
    public String profile_image_url() {
      return this.profile_image_url;
    }

    @Nullable
    public String display_name() {
      return this.display_name;
    }

    @Nullable
    public String receiver_uid() {
      return this.receiver_uid;
    }

    @Nullable
    public Agency agency() {
      return this.agency;
    }

    @Nullable
    public Top_frame top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 2.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_spending);
          writer.writeInt($responseFields[3], total_likes);
          writer.writeInt($responseFields[4], total_gifts);
          writer.writeString($responseFields[5], tag_name);
          writer.writeString($responseFields[6], profile_image_url);
          writer.writeString($responseFields[7], display_name);
          writer.writeString($responseFields[8], receiver_uid);
          // A null nested object is written as null, and its marshaller is never asked for.
          writer.writeObject($responseFields[9], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[10], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. The nested objects appear through their own cached toString.
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_daily{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "total_spending=" + total_spending + ", "
          + "total_likes=" + total_likes + ", "
          + "total_gifts=" + total_gifts + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "receiver_uid=" + receiver_uid + ", "
          + "agency=" + agency + ", "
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
      if (o instanceof Top_spending_users_for_profile_daily) {
        Top_spending_users_for_profile_daily that = (Top_spending_users_for_profile_daily) o;
        // Each nullable field is compared so that two nulls count as equal, and a null against a
        // value does not. The nested objects are compared with their own equals.
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.total_spending == null ? that.total_spending == null : this.total_spending.equals(that.total_spending))
         && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
         && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.receiver_uid == null ? that.receiver_uid == null : this.receiver_uid.equals(that.receiver_uid))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the nested classes, with 0 added for a null field. So a row whose fields
      // are all null except __typename still gets a stable hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (total_spending == null) ? 0 : total_spending.hashCode();
        h *= 1000003;
        h ^= (total_likes == null) ? 0 : total_likes.hashCode();
        h *= 1000003;
        h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (receiver_uid == null) ? 0 : receiver_uid.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_daily> {
      /**
       * The two nested mappers are created once for each row mapper and reused for every row it
       * reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_daily map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // The reader turns the value through the adapter for CustomType.NUMERIC. If that adapter
        // returns anything other than a Double, this cast throws ClassCastException.
        final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        // Reads the agency sub-object through the shared agencyFieldMapper, which reads its fields
        // with its own descriptors.
        final Agency agency = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        // Reads top_frame the same way, through the shared top_frameFieldMapper.
        final Top_frame top_frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        // The arguments must be passed in constructor order, which matches the descriptor order.
        return new Top_spending_users_for_profile_daily(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * Root of the parsed response. It holds the list of rows in the order the server returned them,
   * which is highest total_spending first according to the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Repeats the field's arguments. Entries whose kind is "Variable" refer by name to keys of
     * Variables.valueMap. The where filter nests receiver_uid and _eq down to the user_uid
     * variable. order_by is kept as a fixed string, and the false flag makes the list itself
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_daily", "top_spending_users_for_profile_daily", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(4)
        .put("limit", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("where", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required, so a response without the list fails in the constructor.
     */
    final List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily) {
      // An empty list is accepted; only null is rejected.
      this.top_spending_users_for_profile_daily = Utils.checkNotNull(top_spending_users_for_profile_daily, "top_spending_users_for_profile_daily == null");
    }

    @NotNull
    public List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily() {
      return this.top_spending_users_for_profile_daily;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list by asking each row for its marshaller, so the nested objects are
          // written through their own marshallers.
          writer.writeList($responseFields[0], top_spending_users_for_profile_daily, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives an untyped List. It holds because
              // the only list passed in is this field.
              for (Top_spending_users_for_profile_daily $item : (List<Top_spending_users_for_profile_daily>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes every row through its cached toString, so it is built only once.
        $toString = "Data{"
          + "top_spending_users_for_profile_daily=" + top_spending_users_for_profile_daily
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
        // Compares the lists element by element, in order, using the row equals.
        return this.top_spending_users_for_profile_daily.equals(that.top_spending_users_for_profile_daily);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash of the whole list, mixed once with 1000003 and then cached.
        h ^= top_spending_users_for_profile_daily.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One row mapper is shared by every item in the list, and so are its nested mappers.
       */
      final Top_spending_users_for_profile_daily.Mapper top_spending_users_for_profile_dailyFieldMapper = new Top_spending_users_for_profile_daily.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once for each element. Each element is read as an object
        // and handed to the shared row mapper.
        final List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_daily>() {
          @Override
          public Top_spending_users_for_profile_daily read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_daily>() {
            @Override
            public Top_spending_users_for_profile_daily read(ResponseReader reader) {
              return top_spending_users_for_profile_dailyFieldMapper.map(reader);
            }
          });
          }
        });
        // The constructor rejects a null list, which is what a missing or null field in the
        // response would give.
        return new Data(top_spending_users_for_profile_daily);
      }
    }
  }
}
