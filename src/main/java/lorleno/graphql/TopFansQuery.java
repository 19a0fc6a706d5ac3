/*
 * Defines a GraphQL query for the Apollo runtime that fetches three lists of top spenders for one
 * receiving user: monthly, weekly and daily. Each list is ordered by total_spending descending,
 * and all three are paged by the same limit and offset. A caller builds the query through Builder
 * or the constructor, which packs user_uid, offset and limit into one Variables object.
 * composeRequestBody then sends QUERY_DOCUMENT with that object's marshalled values, and parse
 * turns the JSON reply into Data. Parsing runs top-down: Data.Mapper reads the three lists, a
 * period-specific row Mapper builds each row, and each row Mapper hands its agency and top_frame
 * objects to their own small Mappers. Every response class reads its fields in the order of its
 * $responseFields array and writes them back in that order, so the array, the Mapper, the
 * marshaller and the constructor must change together.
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

/**
 * Query<Data, Data, Variables> uses Data both as the parsed type and as the result type, which is
 * why wrapData can hand back its argument unchanged. The only per-instance state is the Variables
 * object made in the constructor, so a query is fixed once built.
 */
public final class TopFansQuery implements Query<TopFansQuery.Data, TopFansQuery.Data, TopFansQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). When composeRequestBody is asked for
   * auto-persisted queries, the composer can send this id in place of, or alongside, the document
   * text. Nothing here recomputes it from QUERY_DOCUMENT, so editing the document leaves this
   * string as it is.
   */
  public static final String OPERATION_ID = "87f86fe8dad8d29aa7f7a8330f84f63ae513d73c861b7dbf098a862d01d0519e";

  /**
   * minify strips the indentation and newlines once, at class load, so every request reuses the
   * compact text. The three root fields take identical arguments: rows whose receiver_uid equals
   * $user_uid, sorted by total_spending descending, with the same $limit and $offset, so one page
   * request moves all three lists together. Each selection asks for __typename at every object
   * level because every response class below requires it as a non-null field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopFans($user_uid: String!, $offset: Int, $limit: Int) {\n"
        + "  top_spending_users_for_profile_monthly(limit: $limit, offset: $offset, where: {receiver_uid: {_eq: $user_uid}}, order_by: [{total_spending: desc}]) {\n"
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
        + "  top_spending_users_for_profile_weekly(limit: $limit, offset: $offset, where: {receiver_uid: {_eq: $user_uid}}, order_by: [{total_spending: desc}]) {\n"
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
   * One shared instance for the class; name() returns the operation name written after the query
   * keyword in the document, and the query's own name() always hands out this object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopFans";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() returns the same object
   * for the life of the query.
   */
  private final TopFansQuery.Variables variables;

  /**
   * Rejects a null user_uid, offset or limit through Utils.checkNotNull before building Variables,
   * which does no checks of its own and depends on this order. A null Input reference fails here,
   * but Input.absent() passes and later keeps that variable out of the request entirely.
   */
  public TopFansQuery(@NotNull String user_uid, @NotNull Input<Integer> offset,
      @NotNull Input<Integer> limit) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TopFansQuery.Variables(user_uid, offset, limit);
  }

  /**
   * Returns the minified text, not the indented form seen in the source above.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TopFansQuery.Variables variables() {
    return variables;
  }

  /**
   * Makes a new Data.Mapper on each call; since each Mapper creates its child mappers in its own
   * fields, two parses never share mapper objects.
   */
  @Override
  public ResponseFieldMapper<TopFansQuery.Data> responseFieldMapper() {
    return new TopFansQuery.Data.Mapper();
  }

  /**
   * Fluent alternative to the constructor; offset and limit start absent, and user_uid has to be
   * set before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from source
   * and fills Data through responseFieldMapper(), converting custom scalars such as total_spending
   * with the given scalarTypeAdapters. Read failures surface as the declared IOException.
   */
  @Override public Response<TopFansQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read them.
   */
  @Override
  public Response<TopFansQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the library's default custom-scalar conversions apply
   * to total_spending.
   */
  @Override public Response<TopFansQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same default adapters for a ByteString; goes through the Buffer-wrapping overload and then the
   * main parse.
   */
  @Override public Response<TopFansQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * document plus the variables from Variables.marshaller, converted with the caller's adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT in place of caller-supplied
   * adapters.
   */
  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller pick both flags. For example, autoPersistQueries true with withQueryDocument
   * false asks the composer for a body that relies on operationId() rather than the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * No conversion is needed because the parsed type and the result type are the same Data class.
   */
  @Override public TopFansQuery.Data wrapData(TopFansQuery.Data data) {
    return data;
  }

  /**
   * Holds the top_frame object of one daily row: a required __typename and a required image_url.
   * It has the same shape as Top_frame and Top_frame1 but is a distinct class, so equals never
   * matches an instance of those two even when both strings agree.
   */
  public static class Top_frame2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    /**
     * Cached result of toString(); transient keeps it out of any serialized form, and volatile
     * makes a stored reference visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only after $hashCodeMemoized has been set to true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a null for either throws from Utils.checkNotNull with that
     * field's message, including when the Mapper passes one in.
     */
    public Top_frame2(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    /**
     * Returns a callback that writes the two fields under their descriptors in the same order the
     * Mapper reads them, turning the object back into response form.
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
      // Built on the first call and cached; because both fields are final, later calls return the
      // same text. Two threads racing here build equal strings.
      if ($toString == null) {
        $toString = "Top_frame2{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut first. Otherwise only another Top_frame2 can be equal, comparing both
      // non-null strings directly without null guards.
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame2) {
        Top_frame2 that = (Top_frame2) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
      // field's hash, letting int arithmetic wrap. With a first hash of 5, for example, 1 times
      // 1000003 is 1000003, and XOR 5 gives 1000006. That value is multiplied by 1000003 again,
      // wrapping past the int range, before the image_url hash is XORed in.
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
     * Stateless: reads __typename and then image_url from the object the reader is positioned on,
     * and passes them to the constructor. The daily row Mapper keeps one instance and reuses it
     * for every row.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_frame2> {
      @Override
      public Top_frame2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame2(__typename, image_url);
      }
    }
  }

  /**
   * Holds the agency object of one daily row: required __typename and badge_url. It has the same
   * layout as Agency and Agency1, but is a separate class that never compares equal to either.
   */
  public static class Agency2 {
    /**
     * Index 0 is __typename and index 1 is badge_url, both non-optional. The Mapper and the
     * marshaller both index into this array, so reordering it means reordering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Guard for the memoized hash; hashCode stores $hashCode before setting this flag, so no
     * thread sees the flag without the value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or badge_url. The nullable part is the agency reference held by
     * the row, not the strings inside it.
     */
    public Agency2(@NotNull String __typename, @NotNull String badge_url) {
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
     * Writes __typename and badge_url in array order; the daily row marshaller calls this only
     * when its agency is non-null.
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
      // Lazily built once from the two final strings; a second thread racing here produces an
      // equal string, so the later write is harmless.
      if ($toString == null) {
        $toString = "Agency2{"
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
      // Matches only Agency2 instances with equal __typename and badge_url; an Agency or Agency1
      // holding the same strings is not equal.
      if (o instanceof Agency2) {
        Agency2 that = (Agency2) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over __typename and badge_url. Every computation gives the
      // same result because both inputs are final strings, so a repeated computation under a race
      // stores the same value.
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
     * Reads the two strings for a nested agency object and builds Agency2; it is called from the
     * daily row Mapper's readObject callback, with the reader already inside that object.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency2> {
      @Override
      public Agency2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency2(__typename, badge_url);
      }
    }
  }

  /**
   * One entry of the daily top-spender list. Only __typename is required; every other field,
   * including the nested agency and top_frame objects, may be null and is stored as given. Its
   * layout matches the weekly and monthly row classes, but it links to Agency2 and Top_frame2.
   */
  public static class Top_spending_users_for_profile_daily {
    /**
     * Eleven descriptors in fixed order: 0 __typename, 1 uid, 2 total_spending, 3 total_likes, 4
     * total_gifts, 5 to 8 tag_name, profile_image_url, display_name and receiver_uid, 9 agency and
     * 10 top_frame. Entry 2 comes from forCustomType with CustomType.NUMERIC, so readers and
     * writers cast it to ResponseField.CustomTypeField. Every entry except index 0 is optional.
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

    final @NotNull String __typename;

    final @Nullable String uid;

    /**
     * Numeric custom scalar stored as a Double; its value comes from readCustomType and the
     * adapters given to parse.
     */
    final @Nullable Double total_spending;

    final @Nullable Integer total_likes;

    final @Nullable Integer total_gifts;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable String display_name;

    final @Nullable String receiver_uid;

    /**
     * Null when the reply holds no agency object for this row.
     */
    final @Nullable Agency2 agency;

    final @Nullable Top_frame2 top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other ten arguments may be null and are stored without
     * checks.
     */
    public Top_spending_users_for_profile_daily(@NotNull String __typename, @Nullable String uid,
        @Nullable Double total_spending, @Nullable Integer total_likes,
        @Nullable Integer total_gifts, @Nullable String tag_name,
        @Nullable String profile_image_url, @Nullable String display_name,
        @Nullable String receiver_uid, @Nullable Agency2 agency, @Nullable Top_frame2 top_frame) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable Double total_spending() {
      return this.total_spending;
    }

    public @Nullable Integer total_likes() {
      return this.total_likes;
    }

    public @Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String receiver_uid() {
      return this.receiver_uid;
    }

    public @Nullable Agency2 agency() {
      return this.agency;
    }

    public @Nullable Top_frame2 top_frame() {
      return this.top_frame;
    }

    /**
     * Writes all eleven fields in array order. A present nested object is written through its own
     * marshaller; a missing one is passed to writeObject as null, so marshaller() is never called
     * on a null reference.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_spending);
          writer.writeInt($responseFields[3], total_likes);
          writer.writeInt($responseFields[4], total_gifts);
          writer.writeString($responseFields[5], tag_name);
          writer.writeString($responseFields[6], profile_image_url);
          writer.writeString($responseFields[7], display_name);
          writer.writeString($responseFields[8], receiver_uid);
          writer.writeObject($responseFields[9], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[10], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects appear through their own cached toString, and missing ones print as null.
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
        // Null-safe, field-by-field comparison: two nulls match, but a null and a value do not.
        // total_spending uses Double.equals, so two NaN values count as equal while 0.0 and -0.0
        // do not.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.receiver_uid == null) ? (that.receiver_uid == null) : this.receiver_uid.equals(that.receiver_uid))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each nullable field contributes 0 when null. For example, total_likes null and total_likes
      // 0 both add 0 and hash alike, while equals still tells the two rows apart.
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

    /**
     * Owns one Agency2.Mapper and one Top_frame2.Mapper, created with this Mapper and reused for
     * every daily row it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_daily> {
      final Agency2.Mapper agency2FieldMapper = new Agency2.Mapper();

      final Top_frame2.Mapper top_frame2FieldMapper = new Top_frame2.Mapper();

      @Override
      public Top_spending_users_for_profile_daily map(ResponseReader reader) {
        // Reads the scalar fields in descriptor order and then the two nested objects; each local
        // may end up null, which the constructor accepts for all but __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // The cast is needed because the array is typed as ResponseField while index 2 was created
        // as a custom-type field.
        final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        // The anonymous ObjectReader forwards the nested reader to agency2FieldMapper, which reads
        // badge_url and __typename inside the agency object.
        final Agency2 agency = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agency2>() {
          @Override
          public Agency2 read(ResponseReader reader) {
            return agency2FieldMapper.map(reader);
          }
        });
        final Top_frame2 top_frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Top_frame2>() {
          @Override
          public Top_frame2 read(ResponseReader reader) {
            return top_frame2FieldMapper.map(reader);
          }
        });
        // Argument order follows the constructor, which matches the array order. Swapping two of
        // the same-typed strings would still compile while mixing up the fields.
        return new Top_spending_users_for_profile_daily(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * The top_frame object of one weekly row. It has the same two required strings as Top_frame and
   * Top_frame2, in a separate class that never equals either of them.
   */
  public static class Top_frame1 {
    /**
     * Index 0 is __typename and index 1 is image_url, both non-optional; the weekly row reaches
     * this class through its descriptor at index 10.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Becomes true only after $hashCode has been stored, which lets later calls skip the
     * recomputation.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null for either string throws through Utils.checkNotNull, naming the field in the message.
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

    /**
     * Emits __typename and then image_url, mirroring the Mapper's read order so a written object
     * reads back the same.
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
      // Cached after the first call; the text starts with the class name Top_frame1, which tells
      // it apart from the daily and monthly frame objects in logs.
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
      // Compares both strings directly, since the constructor has ruled out nulls; objects of any
      // other class are unequal.
      if (o instanceof Top_frame1) {
        Top_frame1 that = (Top_frame1) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply by 1000003 and XOR. A __typename hash of 3, for example, gives
      // 1000003 XOR 3, which is 1000000 before the next multiplication wraps.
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
     * Reads __typename and image_url and builds Top_frame1; the weekly row Mapper holds one of
     * these for every row it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_frame1> {
      @Override
      public Top_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame1(__typename, image_url);
      }
    }
  }

  /**
   * The agency object of one weekly row: required __typename and badge_url, in its own class
   * separate from Agency and Agency2.
   */
  public static class Agency1 {
    /**
     * Two non-optional string descriptors, index 0 __typename and index 1 badge_url, shared by the
     * Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after the hash is stored; until then hashCode recomputes.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for either string; a weekly row without an agency holds a null reference
     * instead of an Agency1.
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

    /**
     * Writes the two strings in descriptor order; the weekly row marshaller calls this only for a
     * non-null agency.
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
        // Lazy, cached text prefixed with Agency1 and built from the two final strings.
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
      // Equal only to another Agency1 with the same __typename and badge_url.
      if (o instanceof Agency1) {
        Agency1 that = (Agency1) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over the two strings, cached after the first call; the cached value
      // never goes stale because both fields are final.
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
     * Stateless mapping from the reader's current object to Agency1, reading __typename before
     * badge_url.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency1> {
      @Override
      public Agency1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency1(__typename, badge_url);
      }
    }
  }

  /**
   * One entry of the weekly list, read, written, compared and hashed exactly like the daily row,
   * but linked to Agency1 and Top_frame1.
   */
  public static class Top_spending_users_for_profile_weekly {
    /**
     * Same eleven descriptors in the same order as the daily row: index 2 is the NUMERIC custom
     * type, index 9 agency, index 10 top_frame, and only index 0 is non-optional.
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

    final @NotNull String __typename;

    final @Nullable String uid;

    /**
     * Double filled through readCustomType with the adapters given to parse; null when the reply
     * has no value.
     */
    final @Nullable Double total_spending;

    final @Nullable Integer total_likes;

    final @Nullable Integer total_gifts;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable String display_name;

    final @Nullable String receiver_uid;

    /**
     * Null when the weekly row has no agency object; otherwise an Agency1 built by
     * agency1FieldMapper.
     */
    final @Nullable Agency1 agency;

    final @Nullable Top_frame1 top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename only; the other ten arguments are stored as passed, nulls included.
     */
    public Top_spending_users_for_profile_weekly(@NotNull String __typename, @Nullable String uid,
        @Nullable Double total_spending, @Nullable Integer total_likes,
        @Nullable Integer total_gifts, @Nullable String tag_name,
        @Nullable String profile_image_url, @Nullable String display_name,
        @Nullable String receiver_uid, @Nullable Agency1 agency, @Nullable Top_frame1 top_frame) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable Double total_spending() {
      return this.total_spending;
    }

    public @Nullable Integer total_likes() {
      return this.total_likes;
    }

    public @Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String receiver_uid() {
      return this.receiver_uid;
    }

    public @Nullable Agency1 agency() {
      return this.agency;
    }

    public @Nullable Top_frame1 top_frame() {
      return this.top_frame;
    }

    /**
     * Eleven writes in array order; nested agency and top_frame go out through their own
     * marshallers, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_spending);
          writer.writeInt($responseFields[3], total_likes);
          writer.writeInt($responseFields[4], total_gifts);
          writer.writeString($responseFields[5], tag_name);
          writer.writeString($responseFields[6], profile_image_url);
          writer.writeString($responseFields[7], display_name);
          writer.writeString($responseFields[8], receiver_uid);
          writer.writeObject($responseFields[9], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[10], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenates every field once and caches the result; nested objects contribute their own
      // cached text.
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_weekly{"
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
      if (o instanceof Top_spending_users_for_profile_weekly) {
        Top_spending_users_for_profile_weekly that = (Top_spending_users_for_profile_weekly) o;
        // A null field matches only a null field; otherwise each pair goes through equals, so
        // Integer values compare by value, not by reference.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.receiver_uid == null) ? (that.receiver_uid == null) : this.receiver_uid.equals(that.receiver_uid))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null fields add 0 after their multiply step, so every field still shifts the running value
      // even when it is missing.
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

    /**
     * Creates its nested mappers once; they are reused for every weekly row in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_weekly> {
      final Agency1.Mapper agency1FieldMapper = new Agency1.Mapper();

      final Top_frame1.Mapper top_frame1FieldMapper = new Top_frame1.Mapper();

      @Override
      public Top_spending_users_for_profile_weekly map(ResponseReader reader) {
        // Scalar reads run in descriptor order before the two nested object reads, matching the
        // marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // Cast needed because index 2 is a CustomTypeField stored in a ResponseField array.
        final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        // Hands the nested reader to agency1FieldMapper; the result is stored as given, so it may
        // be null.
        final Agency1 agency = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agency1>() {
          @Override
          public Agency1 read(ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        final Top_frame1 top_frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Top_frame1>() {
          @Override
          public Top_frame1 read(ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });
        // Positional arguments must follow the constructor order, which mirrors the descriptor
        // array.
        return new Top_spending_users_for_profile_weekly(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * The top_frame object of one monthly row, with required __typename and image_url; it is
   * separate from Top_frame1 and Top_frame2.
   */
  public static class Top_frame {
    /**
     * Index 0 is __typename and index 1 is image_url, both non-optional and read by index in the
     * Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Stays false until hashCode has stored $hashCode, after which the cached value is returned.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws through Utils.checkNotNull when either string is null, so a Top_frame never holds a
     * missing image_url.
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

    /**
     * Writes the two strings in descriptor order, the same order the Mapper reads them.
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
      // Text is built once and cached; it names the class Top_frame with its two values.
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
      // Direct string comparisons are enough here because both fields are non-null by
      // construction.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step multiply-then-XOR hash, computed once and then served from the cache.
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
     * Reads __typename and image_url and builds Top_frame; the monthly row Mapper keeps one
     * instance for all its rows.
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
   * The agency object of one monthly row, with required __typename and badge_url; it is separate
   * from Agency1 and Agency2.
   */
  public static class Agency {
    /**
     * Two non-optional descriptors: index 0 __typename, index 1 badge_url.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Flag written after the hash so that both volatile fields become visible in the right order.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null for either string fails at once; a missing agency is represented by a null reference in
     * the monthly row.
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
     * Writes __typename and then badge_url, and is used only when the monthly row's agency is
     * non-null.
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
      // Computed once from final strings, so the cached text always matches the fields.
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
      // Only another Agency with equal strings matches.
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs each string's hash in turn, with the int arithmetic
      // wrapping.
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
     * Stateless reader for the nested agency object of a monthly row.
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
   * One entry of the monthly list, handled like the daily and weekly rows but linked to Agency and
   * Top_frame. Only __typename is required; every other field may be null.
   */
  public static class Top_spending_users_for_profile_monthly {
    /**
     * Eleven descriptors in the shared row order; index 2 is the NUMERIC custom type, the last two
     * are nested objects, and only index 0 is non-optional.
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

    final @NotNull String __typename;

    final @Nullable String uid;

    /**
     * Double taken from readCustomType through the parse adapters; null when the reply omits the
     * value or sends null.
     */
    final @Nullable Double total_spending;

    final @Nullable Integer total_likes;

    final @Nullable Integer total_gifts;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable String display_name;

    final @Nullable String receiver_uid;

    /**
     * Null when the monthly row has no agency object in the reply.
     */
    final @Nullable Agency agency;

    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename goes through a null check; the remaining ten values are stored as given.
     */
    public Top_spending_users_for_profile_monthly(@NotNull String __typename, @Nullable String uid,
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable Double total_spending() {
      return this.total_spending;
    }

    public @Nullable Integer total_likes() {
      return this.total_likes;
    }

    public @Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String receiver_uid() {
      return this.receiver_uid;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Writes the eleven fields in array order, guarding each nested object against null before
     * asking it for a marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_spending);
          writer.writeInt($responseFields[3], total_likes);
          writer.writeInt($responseFields[4], total_gifts);
          writer.writeString($responseFields[5], tag_name);
          writer.writeString($responseFields[6], profile_image_url);
          writer.writeString($responseFields[7], display_name);
          writer.writeString($responseFields[8], receiver_uid);
          writer.writeObject($responseFields[9], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[10], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached, and built once from fields that never change after construction.
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_monthly{"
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
      if (o instanceof Top_spending_users_for_profile_monthly) {
        Top_spending_users_for_profile_monthly that = (Top_spending_users_for_profile_monthly) o;
        // Field-by-field, null-safe comparison. A row whose uid is null never equals one with a
        // uid, even if all other fields agree.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.receiver_uid == null) ? (that.receiver_uid == null) : this.receiver_uid.equals(that.receiver_uid))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines all eleven field hashes in order, with null fields contributing 0, and caches the
      // result behind the volatile flag.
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

    /**
     * Holds one Agency.Mapper and one Top_frame.Mapper, shared by every monthly row read through
     * this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_monthly> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_monthly map(ResponseReader reader) {
        // Reads scalars in descriptor order, then the nested agency and top_frame through their
        // mappers.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // Cast to CustomTypeField because index 2 was built with forCustomType.
        final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        final Agency agency = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        // Delegates the nested top_frame object to top_frameFieldMapper; the local may be null,
        // which the constructor accepts.
        final Top_frame top_frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        // Argument order mirrors both the constructor and $responseFields; keep all three aligned
        // when adding a field.
        return new Top_spending_users_for_profile_monthly(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * Root of the parsed reply: three non-null lists, one per period. Each list keeps the order in
   * which the reply lists its rows, and the query requests that order as total_spending
   * descending.
   */
  public static class Data implements Operation.Data {
    /**
     * Three non-optional list descriptors, one per root field. Their argument maps mirror the
     * document: limit and offset, and the nested where.receiver_uid._eq entry, are each a map with
     * kind Variable and a variableName, to be looked up in Variables.valueMap. order_by is stored
     * as a fixed string. All three carry identical arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_monthly", "top_spending_users_for_profile_monthly", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spending_users_for_profile_weekly", "top_spending_users_for_profile_weekly", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spending_users_for_profile_daily", "top_spending_users_for_profile_daily", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A list may be empty when no rows match for that period, but it is never null once
     * constructed.
     */
    final @NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly;

    final @NotNull List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly;

    final @NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each list is checked for null and stored as the same object passed in, without copying.
     */
    public Data(@NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly,
        @NotNull List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly,
        @NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily) {
      this.top_spending_users_for_profile_monthly = Utils.checkNotNull(top_spending_users_for_profile_monthly, "top_spending_users_for_profile_monthly == null");
      this.top_spending_users_for_profile_weekly = Utils.checkNotNull(top_spending_users_for_profile_weekly, "top_spending_users_for_profile_weekly == null");
      this.top_spending_users_for_profile_daily = Utils.checkNotNull(top_spending_users_for_profile_daily, "top_spending_users_for_profile_daily == null");
    }

    public @NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly(
        ) {
      return this.top_spending_users_for_profile_monthly;
    }

    public @NotNull List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly(
        ) {
      return this.top_spending_users_for_profile_weekly;
    }

    public @NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily(
        ) {
      return this.top_spending_users_for_profile_daily;
    }

    /**
     * Writes the three lists in array order. Each ListWriter walks its items and writes every row
     * through that row's own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], top_spending_users_for_profile_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw items list is cast back to the row type; writeList receives the typed
              // field, so every element is a monthly row.
              for (Top_spending_users_for_profile_monthly $item : (List<Top_spending_users_for_profile_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], top_spending_users_for_profile_weekly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spending_users_for_profile_weekly $item : (List<Top_spending_users_for_profile_weekly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], top_spending_users_for_profile_daily, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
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
      // Relies on the lists' toString, which prints each row through the row's cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "top_spending_users_for_profile_monthly=" + top_spending_users_for_profile_monthly + ", "
          + "top_spending_users_for_profile_weekly=" + top_spending_users_for_profile_weekly + ", "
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
      // List.equals compares element by element, in order, so the same rows in a different order
      // make two Data objects unequal.
      if (o instanceof TopFansQuery.Data) {
        TopFansQuery.Data that = (TopFansQuery.Data) o;
        return this.top_spending_users_for_profile_monthly.equals(that.top_spending_users_for_profile_monthly)
         && this.top_spending_users_for_profile_weekly.equals(that.top_spending_users_for_profile_weekly)
         && this.top_spending_users_for_profile_daily.equals(that.top_spending_users_for_profile_daily);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the three list hashes with the same multiply-then-XOR steps; List.hashCode also
      // depends on element order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_monthly.hashCode();
        h *= 1000003;
        h ^= top_spending_users_for_profile_weekly.hashCode();
        h *= 1000003;
        h ^= top_spending_users_for_profile_daily.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One row Mapper per period, reused for every element of its list within a parse.
     */
    public static final class Mapper implements ResponseFieldMapper<TopFansQuery.Data> {
      final Top_spending_users_for_profile_monthly.Mapper top_spending_users_for_profile_monthlyFieldMapper = new Top_spending_users_for_profile_monthly.Mapper();

      final Top_spending_users_for_profile_weekly.Mapper top_spending_users_for_profile_weeklyFieldMapper = new Top_spending_users_for_profile_weekly.Mapper();

      final Top_spending_users_for_profile_daily.Mapper top_spending_users_for_profile_dailyFieldMapper = new Top_spending_users_for_profile_daily.Mapper();

      @Override
      public TopFansQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to the monthly row Mapper, and the resulting rows form the list in reply order.
        final List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_monthly>() {
          @Override
          public Top_spending_users_for_profile_monthly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_monthly>() {
              @Override
              public Top_spending_users_for_profile_monthly read(ResponseReader reader) {
                return top_spending_users_for_profile_monthlyFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the weekly list, using the weekly row Mapper and descriptor index 1.
        final List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly = reader.readList($responseFields[1], new ResponseReader.ListReader<Top_spending_users_for_profile_weekly>() {
          @Override
          public Top_spending_users_for_profile_weekly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_weekly>() {
              @Override
              public Top_spending_users_for_profile_weekly read(ResponseReader reader) {
                return top_spending_users_for_profile_weeklyFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the daily list, using descriptor index 2 and the daily row Mapper.
        final List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily = reader.readList($responseFields[2], new ResponseReader.ListReader<Top_spending_users_for_profile_daily>() {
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
        // Positional order is monthly, weekly, daily, matching the constructor and
        // $responseFields.
        return new TopFansQuery.Data(top_spending_users_for_profile_monthly, top_spending_users_for_profile_weekly, top_spending_users_for_profile_daily);
      }
    }
  }

  /**
   * Holds the three variable values and exposes them two ways: valueMap for lookups by name, and
   * marshaller for writing the request body. Both skip any Input whose defined flag is false, so
   * such a variable is left out rather than sent as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap lists user_uid, then offset, then limit, in the order the
     * constructor adds them; transient keeps the map out of any serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String user_uid;

    private final @NotNull Input<Integer> offset;

    private final @NotNull Input<Integer> limit;

    /**
     * Package-private and unchecked: the TopFansQuery constructor has already rejected null
     * arguments. For example, an absent offset with limit 20 gives the map {user_uid, limit=20},
     * while a defined offset holding null adds offset=null as well.
     */
    Variables(@NotNull String user_uid, @NotNull Input<Integer> offset, @NotNull Input<Integer> limit) {
      this.user_uid = user_uid;
      this.offset = offset;
      this.limit = limit;
      // user_uid is always present, because the document declares it as a required String.
      this.valueMap.put("user_uid", user_uid);
      // defined separates a value left unset from an explicit null; only the unset case is
      // skipped.
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public @NotNull String user_uid() {
      return this.user_uid;
    }

    public @NotNull Input<Integer> offset() {
      return this.offset;
    }

    public @NotNull Input<Integer> limit() {
      return this.limit;
    }

    /**
     * Read-only view over the map; the map is filled only in the constructor, so its contents stay
     * fixed afterwards.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys in the same order as valueMap. A defined Input whose value is null is
     * still written, carrying a null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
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
   * Collects the three variables; each setter returns this so calls can be chained. build() can
   * run more than once, each time making a new query from the current values.
   */
  public static final class Builder {
    /**
     * Starts null, so build() fails until user_uid(...) has been called with a non-null value.
     */
    private @NotNull String user_uid;

    /**
     * Absent by default, so a query built without offset or offsetInput sends no offset variable
     * at all.
     */
    private @NotNull Input<Integer> offset = Input.absent();

    /**
     * Absent by default as well; leaving limit unset removes it from both valueMap and the
     * marshalled variables.
     */
    private @NotNull Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a null user_uid is caught only when build() runs.
     */
    public Builder user_uid(@NotNull String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so offset(null) sends an
     * explicit null, unlike never calling offset.
     */
    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Same as offset: limit(null) becomes a defined null that is sent with the request, not an
     * omitted variable.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Takes a ready Input, which lets a caller pass Input.absent() to undo an earlier offset call;
     * a null Input reference is rejected at once.
     */
    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * Accepts a ready Input for limit and throws immediately on a null reference, keeping the
     * field non-null.
     */
    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Checks only user_uid, since offset and limit are always non-null Input objects. For example,
     * builder().user_uid(x).limit(10).build() yields the variables user_uid and limit=10, with no
     * offset entry.
     */
    public TopFansQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new TopFansQuery(user_uid, offset, limit);
    }
  }
}
