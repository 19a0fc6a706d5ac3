/*
 * Describes one GraphQL query that fetches the newest comments on a single podcast, selected by a
 * bigint id and capped by a limit, along with each commenter's profile and optional badge and
 * frame images. The query object holds immutable Variables and supplies the query text, name and
 * id. Request encoding goes to OperationRequestBodyComposer and response decoding to
 * SimpleOperationResponseParser. Decoding runs through Data.Mapper, Podcast_comment.Mapper,
 * User.Mapper and the three image-holder mappers, each indexing its class's $responseFields array,
 * and each marshaller writes the same fields back in that order.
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
 * Data is both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged, and Variables is the type returned by variables() and serialized into the
 * request.
 */
public final class GetCurrentPodcastChatQuery implements Query<GetCurrentPodcastChatQuery.Data, GetCurrentPodcastChatQuery.Data, GetCurrentPodcastChatQuery.Variables> {
  /**
   * Returned by operationId() and so available to OperationRequestBodyComposer; the three-argument
   * composeRequestBody decides whether persisted-query data and the document text are sent.
   */
  public static final String OPERATION_ID = "0f6feea659229b7ef4b1913abda8c6ee58cbca6d8c93655cde14a13b78e8cc1f";

  /**
   * Minified once when the class loads. Both variables are declared non-null. The $responseFields
   * arrays below, not this text, decide which response keys the mappers read, so the two must list
   * the same selections.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCurrentPodcastChat($castId: bigint!, $limit: Int!) {\n"
        + "  podcast_comments(where: {podcast_id: {_eq: $castId}}, order_by: [{id: desc}], limit: $limit) {\n"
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
   * Returned by name(), and the string matches the operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrentPodcastChat";
    }
  };

  /**
   * Built once in the constructor, so every call to variables() on this query returns the same
   * immutable object.
   */
  private final GetCurrentPodcastChatQuery.Variables variables;

  /**
   * castId fails fast when null, whether the query is built directly or through Builder. limit is
   * passed through unchecked, so zero or negative values reach the server exactly as given.
   */
  public GetCurrentPodcastChatQuery(BigInteger castId, int limit) {
    Utils.checkNotNull(castId, "castId == null");
    variables = new GetCurrentPodcastChatQuery.Variables(castId, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCurrentPodcastChatQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCurrentPodcastChatQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper each call; that mapper creates its nested mappers once, as fields,
    // and reuses them for every comment in the list.
    return new GetCurrentPodcastChatQuery.Data.Mapper();
  }

  @Override
  public GetCurrentPodcastChatQuery.Data wrapData(GetCurrentPodcastChatQuery.Data data) {
    return data;
  }

  @Override
  public Response<GetCurrentPodcastChatQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the response and uses this operation's
    // responseFieldMapper to build Data, resolving custom scalars through the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCurrentPodcastChatQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCurrentPodcastChatQuery.Data> parse(BufferedSource source) throws IOException {
    // With the default adapters, the bigint, date, jsonb, timestamptz and comment_type scalars
    // still have to come out as the Java types the mappers cast them to, or the casts in the
    // mappers fail.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCurrentPodcastChatQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no automatic persisted-query request, and the full query
    // document is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example true and false to send only the operation id
    // with the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Gives a fluent alternative to the constructor; the checks are the same, but castId is only
   * checked when build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts null and must be set before build(), otherwise build() fails on the null check.
     */
    private BigInteger castId;

    /**
     * Starts at 0, so a query built without calling limit(...) asks for a limit of 0.
     */
    private int limit;

    Builder() {
    }

    public Builder castId(BigInteger castId) {
      this.castId = castId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Re-checks castId so a missing id is reported from the builder, then delegates to the public
     * constructor, which checks it once more.
     */
    public GetCurrentPodcastChatQuery build() {
      Utils.checkNotNull(castId, "castId == null");
      return new GetCurrentPodcastChatQuery(castId, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps castId before limit in iteration order. It is filled only in the
     * constructor and is exposed only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger castId;

    private final int limit;

    /**
     * Package-private, so instances come from the query constructor. limit is boxed to Integer
     * when stored in the map.
     */
    Variables(BigInteger castId, int limit) {
      this.castId = castId;
      this.limit = limit;
      this.valueMap.put("castId", castId);
      this.valueMap.put("limit", limit);
    }

    public BigInteger castId() {
      return castId;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the same backing map, so callers can read the variables but cannot change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // castId is written through the BIGINT custom-type adapter and limit as a plain int. The
          // keys must equal $castId and $limit in QUERY_DOCUMENT for the server to bind them.
          writer.writeCustom("castId", CustomType.BIGINT, castId);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Immutable holder for the top frame object under User. Both of its fields are required, but
   * User itself may carry no Top_frame at all.
   */
  public static class Top_frame {
    /**
     * The false flag marks each field as non-optional; positions 0 and 1 are the indexes used by
     * marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
              ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    public Top_frame(String __typename, String image_url) {
      // A null from the response is rejected here, so a Top_frame never holds null fields and
      // equals and hashCode can skip null checks.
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
          // Writes in array order, mirroring how Mapper reads the fields back.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on first use; since every field is final, the cached text stays the same for
      // the object's lifetime.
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
        // Compares field by field without null guards, which holds because the constructor has
        // rejected nulls.
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. If
        // the first hash were 5, h becomes 1000003, then 1000006, and the next multiply wraps the
        // int to -718379950 before the second field's hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        // The hash is stored before the flag is set; because both fields are volatile, a caller
        // that sees the flag as true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These caches hold derived values only and are recomputed from the final fields, so
     * concurrent first calls arrive at the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings by their array positions and hands them to the constructor, which fails
     * if the response left either of them null.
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
   * Same shape and rules as Top_frame, holding the paid frame object's image URL; User may also
   * carry no Paid_frame.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
              ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    public Paid_frame(String __typename, String image_url) {
      // Rejects null values in the same way as Top_frame, keeping equals and hashCode free of null
      // checks.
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
      // A Top_frame with equal strings is still not equal to this one, because the instanceof
      // check is on Paid_frame.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR sequence as Top_frame, so objects of the two classes with
      // equal strings produce equal hashes even though they are never equal.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename and image_url by index, in the same order the marshaller writes them.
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

  /**
   * Holds the agency object's badge URL, with both strings required; User may have no Agency.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
              ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    public Agency(String __typename, String badge_url) {
      // Null strings from the response fail here, before the object exists.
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
      // Two agencies are equal only when both the type name and the badge URL match.
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then reused; the flag is set only after $hashCode has been
      // stored.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds an Agency from the reader, with the constructor enforcing that neither string is
     * null.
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
   * Commenter profile: four strings are required, while the profile image, birth date and the
   * three nested objects may be absent.
   */
  public static class User {
    /**
     * The true flags at positions 4 to 8 mark optional fields. date_of_birth uses the DATE custom
     * scalar, and the last three are nested objects, each read by its own mapper. Reordering this
     * array means updating the indexes in marshaller() and Mapper too.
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

    final String __typename;

    final String display_name;

    final String uid;

    final String tag_name;

    final String profile_image_url;

    final Date date_of_birth;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    public User(String __typename, String display_name, String uid, String tag_name,
        String profile_image_url, Date date_of_birth, Agency agency, Paid_frame paid_frame,
        Top_frame top_frame) {
      // Only the first four arguments are null-checked, matching the false flags at positions 0 to
      // 3.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      // The five optional values are stored as given, so null here means the field was absent or
      // null in the response.
      this.profile_image_url = profile_image_url;
      this.date_of_birth = date_of_birth;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    public String uid() {
      return this.uid;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Date date_of_birth() {
      return this.date_of_birth;
    }

    /**
     * 事務所
     */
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
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // The cast is needed because writeCustom takes a CustomTypeField, the subtype that
          // forCustomType creates at position 5.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          // For absent nested objects, a null marshaller is passed instead of calling marshaller()
          // on null.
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
        // The four required strings are compared directly. The five optional fields use a
        // null-tolerant form, so two nulls count as equal and a null never equals a value.
        return (this.__typename.equals(that.__typename))
         && (this.display_name.equals(that.display_name))
         && (this.uid.equals(that.uid))
         && (this.tag_name.equals(that.tag_name))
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        // An absent optional field contributes 0 before the next multiplication, keeping the hash
        // defined when fields are null.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * The three nested mappers are created once per User.Mapper and reused for every user it
       * reads.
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
        // The DATE adapter has to produce a java.util.Date, or this cast throws.
        final Date date_of_birth = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Each nested read delegates to the matching held mapper through a small ObjectReader, and
        // the same pattern repeats for paid_frame and top_frame.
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
        // The constructor receives values in the declared field order; a null among the first four
        // fails here.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, date_of_birth, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * One comment row. Only data may be absent, and user is a required nested object.
   */
  public static class Podcast_comment {
    /**
     * The id, data, created_at and type fields are custom scalars (BIGINT, JSONB, TIMESTAMPTZ,
     * COMMENT_TYPE), whose Java types are fixed by the casts in Mapper.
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

    final String __typename;

    final BigInteger id;

    final String data;

    final String content;

    final Date created_at;

    final User user;

    final String type;

    public Podcast_comment(String __typename, BigInteger id, String data, String content,
        Date created_at, User user, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // data is the only unchecked field, matching the true flag at position 2.
      this.data = data;
      this.content = Utils.checkNotNull(content, "content == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      // A comment without a user object fails construction, which lets marshaller, equals and
      // hashCode use user without a null check.
      this.user = Utils.checkNotNull(user, "user == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String data() {
      return this.data;
    }

    /**
     * コメント内容
     */
    public String content() {
      return this.content;
    }

    /**
     * 投稿日時
     */
    public Date created_at() {
      return this.created_at;
    }

    /**
     * 投稿者
     */
    public User user() {
      return this.user;
    }

    public String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // data may be null here, while the other custom fields are guaranteed non-null by the
          // constructor.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], data);
          writer.writeString($responseFields[3], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          // Called directly, with no null guard, because the constructor has already required
          // user.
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
        // Only data gets the null-tolerant comparison. Comparing user recurses into User.equals
        // and, through it, into the nested frame and agency objects.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && (this.content.equals(that.content))
         && (this.created_at.equals(that.created_at))
         && (this.user.equals(that.user))
         && (this.type.equals(that.type));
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
        h ^= id.hashCode();
        h *= 1000003;
        // A null data field contributes 0, as the optional fields do in User.
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        // Mixes in the user's memoized hash, so hashing a comment also computes and caches the
        // user's hash.
        h ^= user.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Podcast_comment> {
      /**
       * Created once and reused for the user of every comment this mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Podcast_comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The BIGINT adapter has to produce a BigInteger, or this cast throws.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The JSONB value is cast to String, so the configured adapter must hand back text rather
        // than parsed JSON.
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        // The TIMESTAMPTZ adapter has to produce a Date, as the DATE adapter does for User.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The COMMENT_TYPE scalar is also cast to String and then null-checked by the constructor.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new Podcast_comment(__typename, id, data, content, created_at, user, type);
      }
    }
  }

  /**
   * Root of the response: the single podcast_comments list, kept in the order the response gives
   * it, which is newest id first under the query's order_by.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query's arguments. Entries with kind Variable hold a
     * variableName (castId, limit) instead of a value, so they depend on each query's Variables,
     * while order_by is stored as literal text.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forList("podcast_comments", "podcast_comments", new UnmodifiableMapBuilder<String, Object>(3)
                .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                  .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                      .put("kind", "Variable")
                      .put("variableName", "castId")
                    .build())
                  .build())
                .build())
                .put("order_by", "[{id=desc}]")
                .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "limit")
                .build())
              .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Podcast_comment> podcast_comments;

    public Data(List<Podcast_comment> podcast_comments) {
      // The list itself must be present, but its elements are not checked here; each one has
      // already been validated by the Podcast_comment constructor during mapping.
      this.podcast_comments = Utils.checkNotNull(podcast_comments, "podcast_comments == null");
    }

    public List<Podcast_comment> podcast_comments() {
      return this.podcast_comments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each comment is written as an object through its own marshaller; the raw List is cast
          // because ListWriter receives it untyped.
          writer.writeList($responseFields[0], podcast_comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Podcast_comment $item : (List<Podcast_comment>) items) {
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
        // List equality is element-wise and order-sensitive, so the same comments in a different
        // order are not equal.
        return (this.podcast_comments.equals(that.podcast_comments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The list hash combines every comment's memoized hash, so the first call here computes
        // hashes for the whole tree.
        h ^= podcast_comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Podcast_comment.Mapper podcast_commentFieldMapper = new Podcast_comment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls this ListReader once per element, and each element is decoded as an
        // object by the shared comment mapper.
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
        // An empty result yields a Data with an empty list, while a missing list fails the
        // constructor's null check.
        return new Data(podcast_comments);
      }
    }
  }
}
