/*
 * Defines a GraphQL query operation for an Apollo client. It asks for the comments on one podcast
 * whose id is greater than a given id, with each commenter's profile, badge and frame images, and
 * it provides the typed objects that hold and rebuild the reply. A query instance carries an
 * immutable Variables pair (castId, greaterThanId), which composeRequestBody serializes next to
 * QUERY_DOCUMENT. On reply, parse hands the stream to Apollo's parser, which calls Data.Mapper.
 * That mapper walks the list and delegates each element to Podcast_comment.Mapper, then
 * User.Mapper, then the Agency, Paid_frame and Top_frame mappers, so the tree is built from the
 * leaves up. Each nested class's marshaller writes its fields back in the index order of its own
 * $responseFields array, so that array, its mapper and its marshaller must stay aligned whenever a
 * field is added or removed.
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

/** Fetches a podcast's comments with an id above greaterThanId, ordered by id. */
public final class GetSkipPodcastChatQuery implements Query<GetSkipPodcastChatQuery.Data, GetSkipPodcastChatQuery.Data, GetSkipPodcastChatQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and reachable by the request body composer through
   * this operation. It is not computed from QUERY_DOCUMENT at run time, so editing the query text
   * does not change it.
   */
  public static final String OPERATION_ID = "d4c20ee392e6f517e6a25c878dec8ff06290ffc2744054fd99347f7b6f959d87";

  /**
   * Minified once, when the class loads. Each field selected here must appear under the same
   * response name in the matching $responseFields array, because the mappers read by those names.
   * Both variables are declared bigint! (non-null), which matches the null checks in the
   * constructor and Builder.build().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSkipPodcastChat($castId: bigint!, $greaterThanId: bigint!) {\n"
        + "  podcast_comments(where: {podcast_id: {_eq: $castId}, id: {_gt: $greaterThanId}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    data\n"
        + "    content\n"
        + "    created_at\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "      date_of_birth\n"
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
        + "    type\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance; its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetSkipPodcastChat";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() and every composeRequestBody
   * call see the same values.
   */
  private final GetSkipPodcastChatQuery.Variables variables;

  /**
   * Null checks happen here because the Variables constructor performs none. A null castId or
   * greaterThanId is rejected before any Variables object exists.
   */
  public GetSkipPodcastChatQuery(
      @NotNull BigInteger castId, @NotNull BigInteger greaterThanId) {
    Utils.checkNotNull(castId, "castId == null");
    Utils.checkNotNull(greaterThanId, "greaterThanId == null");
    variables = new GetSkipPodcastChatQuery.Variables(castId, greaterThanId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSkipPodcastChatQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Constructing it also builds the whole chain of
   * nested mappers (comment, user, agency, frames) that it holds as fields.
   */
  @Override
  public ResponseFieldMapper<GetSkipPodcastChatQuery.Data> responseFieldMapper() {
    return new GetSkipPodcastChatQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor; Builder.build() repeats the same null checks and then calls
   * the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetSkipPodcastChatQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. Apollo's parser reads the JSON envelope and calls
    // responseFieldMapper() to turn the "data" object into a Data tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSkipPodcastChatQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into an okio Buffer so it can be read as a BufferedSource and go
    // through the same path as the source overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSkipPodcastChatQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT rather than caller-supplied adapters. The bigint, jsonb,
    // timestamptz, date and comment_type scalars are therefore converted by whatever DEFAULT
    // provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSkipPodcastChatQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody() {
    // Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the full
    // query text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument overload, but the caller's adapters serialize the BIGINT
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Gives the caller full control. With withQueryDocument=false, the body may omit
    // QUERY_DOCUMENT and depend on operationId() alone.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetSkipPodcastChatQuery.Data wrapData(GetSkipPodcastChatQuery.Data data) {
    // Identity, because this operation declares Data as both its raw data type and its result
    // type.
    return data;
  }

  /**
   * Holds the user's top_frame selection: a type name and a required image URL. Instances are
   * immutable after construction.
   */
  public static class Top_frame {
    /**
     * The false argument marks both fields as non-optional. Index 0 is __typename and index 1 is
     * image_url, and the marshaller and Mapper address them by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    /**
     * The transient volatile cache fields are skipped by Java serialization, and volatile makes a
     * value computed by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
     * Writes fields in $responseFields index order, which turns the object back into the response
     * shape that Mapper reads.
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
      // Built lazily on first call and then reused. If two threads race, both build identical
      // strings, so it does not matter which one is kept.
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
      // A Paid_frame holding the same two strings is never equal to a Top_frame, because this
      // instanceof test rejects it.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds fields into h by multiplying by 1000003 and XOR-ing each field hash, with int
      // overflow wrapping. If the field hashes were 5 and 7: 1*1000003=1000003, ^5 gives 1000006,
      // *1000003 wraps to -718379950, and ^7 gives -718379947.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // $hashCodeMemoized as true also sees the stored $hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes. If the reply holds a null for either
        // field, the constructor's checks reject it.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Same structure and rules as Top_frame (two required strings, cached toString and hashCode). It
   * is a separate type, so the two never compare equal.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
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
   * Holds the user's agency selection, with badge_url as its second required string. Construction,
   * caching, equality and mapping follow the same pattern as the frame classes.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.badge_url.hashCode();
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
        return new Agency(__typename, badge_url);
      }
    }
  }

  public static class User {
    /**
     * The first four entries are required strings. Entries 4 to 8 pass true for optional, so they
     * may be null. Entry 5 is a DATE custom scalar, and entries 6 to 8 are nested objects read by
     * their own mappers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String display_name;

    final @NotNull String uid;

    final @NotNull String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable Date date_of_birth;

    final @Nullable Agency agency;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the four required strings are null-checked. The image URL, birth date and three nested
     * objects are stored as given, including null.
     */
    public User(@NotNull String __typename, @NotNull String display_name, @NotNull String uid,
        @NotNull String tag_name, @Nullable String profile_image_url, @Nullable Date date_of_birth,
        @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.date_of_birth = date_of_birth;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable Date date_of_birth() {
      return this.date_of_birth;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // The cast is needed because writeCustom takes a CustomTypeField. The Date is converted
          // to its wire form by the DATE scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          // Writes null when a nested object is absent instead of calling marshaller() on it. The
          // same guard applies to paid_frame and top_frame below.
          writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[7], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[8], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "date_of_birth=" + date_of_birth + ", "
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
        // Required fields are compared directly. Each optional field counts as equal when both
        // sides are null or when equals holds, so a null and a non-null value never match.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.date_of_birth == null) ? (that.date_of_birth == null) : this.date_of_birth.equals(that.date_of_birth))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.display_name.hashCode();
        h *= 1000003;
        h ^= this.uid.hashCode();
        h *= 1000003;
        h ^= this.tag_name.hashCode();
        h *= 1000003;
        // An absent optional field adds 0 at its step, so the hash stays defined for any mix of
        // null and present fields.
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (date_of_birth == null) ? 0 : date_of_birth.hashCode();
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
       * Nested mappers are created once per User.Mapper and reused for every user read through it.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Unlike the casts in Podcast_comment.Mapper, the result here is typed as Date by
        // inference. The DATE adapter in use must yield a java.util.Date, or the assignment fails
        // at run time.
        final Date date_of_birth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // The anonymous reader only forwards to agencyFieldMapper. Apollo calls it to build the
        // object when the field holds one, so the two frame fields below are read the same way.
        final Agency agency = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        // Fails here if display_name, uid, tag_name or __typename came back null, even though the
        // reader accepted them.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, date_of_birth, agency, paid_frame, top_frame);
      }
    }
  }

  public static class Podcast_comment {
    /**
     * All fields are required except data (jsonb). The id (bigint), created_at (timestamptz) and
     * type (comment_type) are custom scalars whose Java form comes from the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, false, CustomType.COMMENT_TYPE, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull BigInteger id;

    /**
     * The jsonb value is held as a String. Mapper casts whatever the JSONB adapter yields to
     * String.
     */
    final @Nullable String data;

    final @NotNull String content;

    final @NotNull Date created_at;

    final @NotNull User user;

    final @NotNull String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument except data is null-checked. A comment without a user or a creation time
     * cannot be built.
     */
    public Podcast_comment(@NotNull String __typename, @NotNull BigInteger id,
        @Nullable String data, @NotNull String content, @NotNull Date created_at,
        @NotNull User user, @NotNull String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.data = data;
      this.content = Utils.checkNotNull(content, "content == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull BigInteger id() {
      return this.id;
    }

    public @Nullable String data() {
      return this.data;
    }

    public @NotNull String content() {
      return this.content;
    }

    public @NotNull Date created_at() {
      return this.created_at;
    }

    public @NotNull User user() {
      return this.user;
    }

    public @NotNull String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], data);
          writer.writeString($responseFields[3], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          // No null guard is needed, unlike in User, because the constructor guarantees user is
          // non-null.
          writer.writeObject($responseFields[5], user.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Podcast_comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "data=" + data + ", "
          + "content=" + content + ", "
          + "created_at=" + created_at + ", "
          + "user=" + user + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Podcast_comment) {
        Podcast_comment that = (Podcast_comment) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && this.content.equals(that.content)
         && this.created_at.equals(that.created_at)
         && this.user.equals(that.user)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= this.created_at.hashCode();
        h *= 1000003;
        h ^= this.user.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Podcast_comment> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Podcast_comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each cast assumes the adapter for that scalar yields this Java type, BigInteger for
        // bigint here. Any other type throws ClassCastException while the comment is being mapped.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // Delegates the nested user object to userFieldMapper, which in turn reads the agency and
        // frame objects.
        final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // comment_type arrives as a custom scalar but is kept as a String, so the adapter for
        // COMMENT_TYPE must produce a String.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new Podcast_comment(__typename, id, data, content, created_at, user, type);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Records the field's arguments as nested maps mirroring the where clause in QUERY_DOCUMENT.
     * Entries of kind "Variable" name castId and greaterThanId, which are the keys in
     * Variables.valueMap, so renaming a variable means changing both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("podcast_comments", "podcast_comments", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "castId")
            .build())
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_gt", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "greaterThanId")
            .build())
          .build())
        .build())
        .put("order_by", "[{id=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * One element per matching comment, in the ascending id order requested by order_by. An empty
     * list is valid and means no comment had an id above greaterThanId.
     */
    final @NotNull List<Podcast_comment> podcast_comments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Podcast_comment> podcast_comments) {
      this.podcast_comments = Utils.checkNotNull(podcast_comments, "podcast_comments == null");
    }

    public @NotNull List<Podcast_comment> podcast_comments() {
      return this.podcast_comments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter callback receives the list back and writes each comment through its own
          // marshaller, which nests user and frame objects in turn.
          writer.writeList($responseFields[0], podcast_comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast of the raw List handed to the callback. It holds because the list
              // passed in is podcast_comments.
              for (final Podcast_comment $item : (List<Podcast_comment>) items) {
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
        $toString = "Data{"
          + "podcast_comments=" + podcast_comments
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
        return this.podcast_comments.equals(that.podcast_comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.podcast_comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every list element.
       */
      final Podcast_comment.Mapper podcast_commentFieldMapper = new Podcast_comment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Two nested callbacks: the ListReader handles each array slot, and its ObjectReader maps
        // that slot's object with podcast_commentFieldMapper. If the list itself is null, the Data
        // constructor rejects it.
        final List<Podcast_comment> podcast_comments = reader.readList($responseFields[0], new ResponseReader.ListReader<Podcast_comment>() {
          @Override
          public Podcast_comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Podcast_comment>() {
              @Override
              public Podcast_comment read(ResponseReader reader) {
                return podcast_commentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(podcast_comments);
      }
    }
  }

  /**
   * Immutable holder for the two query variables. It exposes them both as typed getters and as the
   * name-keyed map Apollo uses.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull BigInteger castId;

    private final @NotNull BigInteger greaterThanId;

    /**
     * A LinkedHashMap keeps castId before greaterThanId. Marking it transient leaves it out of
     * Java serialization, so after deserialization it would be null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, with no null checks of its own. Callers here check both values first, in
     * the query constructor and in Builder.build().
     */
    Variables(@NotNull BigInteger castId, @NotNull BigInteger greaterThanId) {
      this.castId = castId;
      this.greaterThanId = greaterThanId;
      this.valueMap.put("castId", castId);
      this.valueMap.put("greaterThanId", greaterThanId);
    }

    public @NotNull BigInteger castId() {
      return castId;
    }

    public @NotNull BigInteger greaterThanId() {
      return greaterThanId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values go out as the bigint scalar through the BIGINT adapter. The names must
          // match the $castId and $greaterThanId declarations in QUERY_DOCUMENT.
          writer.writeCustom("castId", CustomType.BIGINT, castId);
          writer.writeCustom("greaterThanId", CustomType.BIGINT, greaterThanId);
        }
      };
    }
  }

  /**
   * Mutable and not thread-safe. Setters may be called in any order and repeated, and the last
   * value wins.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation. Only build() enforces that both fields have been set.
     */
    private @NotNull BigInteger castId;

    private @NotNull BigInteger greaterThanId;

    Builder() {
    }

    public Builder castId(@NotNull BigInteger castId) {
      this.castId = castId;
      return this;
    }

    public Builder greaterThanId(@NotNull BigInteger greaterThanId) {
      this.greaterThanId = greaterThanId;
      return this;
    }

    /**
     * Rejects a missing castId or greaterThanId before constructing, and the constructor then
     * checks them again.
     */
    public GetSkipPodcastChatQuery build() {
      Utils.checkNotNull(castId, "castId == null");
      Utils.checkNotNull(greaterThanId, "greaterThanId == null");
      return new GetSkipPodcastChatQuery(castId, greaterThanId);
    }
  }
}
