/*
 * Defines a GraphQL query that fetches comments for one podcast whose ids are below a cursor id,
 * ordered by id descending and capped at a limit, along with the typed objects its response is
 * read into and written back from. A caller builds the query through the constructor or the
 * Builder, and both put castId, limit and lessThanId into Variables; the Apollo runtime then calls
 * composeRequestBody to make the request and parse to read the reply. Parsing hands a
 * ResponseReader to Data.Mapper, which passes each list item down to Podcast_comment.Mapper, then
 * User.Mapper, then the Agency, Paid_frame and Top_frame mappers. Each response class has a
 * $responseFields array whose index order its mapper and its marshaller share. Each class also
 * caches its toString and hashCode after the first call.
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
 * Both the raw and wrapped data types are Data, and wrapData passes its input through, so callers
 * receive exactly what Data.Mapper built.
 */
public final class GetOldPodcastChatQuery implements Query<GetOldPodcastChatQuery.Data, GetOldPodcastChatQuery.Data, GetOldPodcastChatQuery.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer uses it as the persisted-query
   * identifier when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "5f77580b6282c60a987cc9e7b780122d25bfb80160596de98e8e5636ad29205f";

  /**
   * Minified once when the class loads. This selection and the $responseFields arrays below
   * describe the same fields, so a field added, removed or renamed here must be changed in the
   * matching array, mapper and marshaller too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOldPodcastChat($castId: bigint!, $limit: Int!, $lessThanId: bigint!) {\n"
        + "  podcast_comments(where: {podcast_id: {_eq: $castId}, id: {_lt: $lessThanId}}, order_by: [{id: desc}], limit: $limit) {\n"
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
   * A single anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOldPodcastChat";
    }
  };

  /**
   * Set once in the constructor and never replaced; the null checks there guarantee that both ids
   * are present.
   */
  private final GetOldPodcastChatQuery.Variables variables;

  /**
   * Checks both ids here because the Variables constructor does not check them. The primitive
   * limit is passed through as given, so zero or negative values reach the server unchanged.
   */
  public GetOldPodcastChatQuery(@NotNull BigInteger castId, int limit,
      @NotNull BigInteger lessThanId) {
    Utils.checkNotNull(castId, "castId == null");
    Utils.checkNotNull(lessThanId, "lessThanId == null");
    variables = new GetOldPodcastChatQuery.Variables(castId, limit, lessThanId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetOldPodcastChatQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetOldPodcastChatQuery.Data> responseFieldMapper() {
    // A new mapper on each call. It creates its child mapper once and reuses it for every comment
    // in the list.
    return new GetOldPodcastChatQuery.Data.Mapper();
  }

  public static Builder builder() {
    // The returned Builder leaves limit at 0 unless limit(int) is called, and build() fails if
    // either id is still null.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON from source and decodes custom scalars with the given adapters. The Data tree
    // is built through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Copies the bytes into an okio Buffer so that both ByteString overloads end in the
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetOldPodcastChatQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The mappers cast custom scalars to BigInteger, Date and
    // String, so whatever adapters are in use must produce exactly those types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetOldPodcastChatQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT used to encode the
    // BIGINT variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. With withQueryDocument false the query text is left out
    // of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetOldPodcastChatQuery.Data wrapData(GetOldPodcastChatQuery.Data data) {
    // Identity mapping, consistent with the matching type parameters in the class declaration.
    return data;
  }

  /**
   * Object under a user's top_frame field. Both of its fields are required, so a null in either
   * makes the constructor fail during mapping.
   */
  public static class Top_frame {
    /**
     * Index 0 is __typename and index 1 is image_url. The marshaller and the Mapper address fields
     * by these indexes, so the order must stay fixed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    /**
     * Null until toString first runs, then reused on every later call.
     */
    private transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. A separate flag is used so that a real hash of 0
     * is still cached and not recomputed.
     */
    private transient volatile int $hashCode;

    /**
     * volatile so one thread sees a hash another thread wrote. Two threads may both compute it,
     * but the fields are final Strings, so they arrive at the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both values, so the getters and equals never need null handling.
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
          // Writes in $responseFields order, the same order in which the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; every field is a final String, so the cached text stays accurate.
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
      // The class is not final, so instanceof also accepts instances of a subclass.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, so h = ((1000003 ^ typename hash) * 1000003) ^ image_url hash. Overflow wraps
        // silently in int arithmetic.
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
        // Reads each value by its field definition rather than by its position in the JSON, and
        // leaves null rejection to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Object under a user's paid_frame field, with the same two required strings and the same index
   * layout as Top_frame.
   */
  public static class Paid_frame {
    /**
     * Index 0 is __typename and index 1 is image_url; the marshaller and the Mapper below rely on
     * this order.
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
     * Guards $hashCode so that a hash of 0 is still treated as computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a response missing either fails here during mapping.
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
        // Same scheme as the other classes: multiply by 1000003, then XOR in each field hash in
        // declaration order.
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
        // Reads by the same indexes the marshaller writes, keeping a round trip symmetric.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Object under a user's agency field, carrying only a type name and badge_url; both are
   * required.
   */
  public static class Agency {
    /**
     * Index 0 is __typename and index 1 is badge_url. Any reorder must be matched in both the
     * marshaller and the Mapper.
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
     * Null checks make badge_url safe to use without guards wherever an Agency exists; the Agency
     * itself may still be absent on a User.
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
        // Mixes the type name first and badge_url second, so swapping the field order would change
        // every hash.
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
        // Both reads go through the indexes declared above. A null in the response surfaces as a
        // failure in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Comment author: four required strings plus five optional values. Nested objects that are
   * absent stay null instead of becoming empty objects.
   */
  public static class User {
    /**
     * Entries 4 to 8 are marked nullable by the fourth argument. date_of_birth is the DATE custom
     * scalar, and entries 6 to 8 are nested objects read through child mappers.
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
     * Only the first four arguments are checked; the remaining five may legitimately be null.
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
          // The cast is needed because writeCustom takes the CustomTypeField subtype that
          // forCustomType created for index 5.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          // An absent nested object is written as null rather than calling marshaller() on it,
          // which would throw.
          writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[7], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[8], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects are rendered through their own cached toString, and absent ones appear as
      // the text null.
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
        // Optional fields compare null-safely: two nulls count as equal, while null against a
        // value does not.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 before the XOR. For example, a null
        // profile_image_url leaves h at its value after the multiply.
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
       * Child mappers are created once per User.Mapper and reused for every user it reads.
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
        // The cast holds only if the DATE adapter returns a java.util.Date; any other type throws
        // ClassCastException here.
        final Date date_of_birth = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // For a non-null agency the ObjectReader maps the nested fields through agencyFieldMapper.
        // A null field yields null, which the constructor accepts.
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
        // The arguments follow the constructor's order, not the names, so any reorder of the
        // parameters must be mirrored here.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, date_of_birth, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * One comment from the list. Everything except data is required, and user holds the nested
   * author.
   */
  public static class Podcast_comment {
    /**
     * id, data, created_at and type are custom scalars (BIGINT, JSONB, TIMESTAMPTZ, COMMENT_TYPE)
     * decoded by the scalar adapters. Only data is marked nullable, and user is a required nested
     * object.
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
     * The JSONB value is held as a String, because the Mapper casts it to String.
     */
    final @Nullable String data;

    final @NotNull String content;

    final @NotNull Date created_at;

    final @NotNull User user;

    /**
     * The COMMENT_TYPE scalar is held as a plain String, so there is no fixed set of values on the
     * client side.
     */
    final @NotNull String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks every argument except data, so only data() can return null.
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
          // Each custom scalar goes back through writeCustom with its CustomTypeField, so encoding
          // uses the same adapters as decoding.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], data);
          writer.writeString($responseFields[3], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          // user cannot be null after construction, so its marshaller is called without a guard.
          writer.writeObject($responseFields[5], user.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], type);
        }
      };
    }

    @Override
    public String toString() {
      // Includes the full text of the nested User, so the cached string grows with the author's
      // fields.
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
        // Compares user deeply through User.equals; only data needs the null-safe form.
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
      // Includes user.hashCode(), which is itself cached, so repeated hashing of a comment stays
      // cheap.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Podcast_comment> {
      /**
       * Created once per Podcast_comment.Mapper and shared by every comment in the list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Podcast_comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast requires the BIGINT adapter to produce BigInteger; a Long or String would throw
        // ClassCastException.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // user is required. If readObject yields null, the constructor rejects it and mapping of
        // the whole comment fails.
        final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The COMMENT_TYPE value is read through its adapter and must come back as a String for
        // this cast to hold.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new Podcast_comment(__typename, id, data, content, created_at, user, type);
      }
    }
  }

  /**
   * Root of the result. It holds the podcast_comments list, which may be empty but is never null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query's arguments. Each variable reference is a map with kind
     * Variable and a variableName equal to a key in Variables.valueMap, so those three names must
     * stay in step. order_by is kept as a fixed string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("podcast_comments", "podcast_comments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "castId")
              .build())
            .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_lt", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "lessThanId")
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

    /**
     * Stored as passed; the constructor makes no copy of the list.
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
          // writeList receives the raw list and calls the ListWriter, which writes each comment as
          // an object through its own marshaller.
          writer.writeList($responseFields[0], podcast_comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the only list ever passed in is podcast_comments.
              for (Podcast_comment $item : (List<Podcast_comment>) value) {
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
        // Renders the list through List.toString, which calls each comment's cached toString.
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
        // Delegates to List.equals, so two results are equal only with the same comments in the
        // same order.
        return this.podcast_comments.equals(that.podcast_comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For an empty list, whose hashCode is 1, h becomes 1000003 ^ 1 = 1000002.
        h ^= podcast_comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single comment mapper reused for every element of the list.
       */
      final Podcast_comment.Mapper podcast_commentFieldMapper = new Podcast_comment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per element, in response order. The query asks for that
        // order to be id descending.
        final List<Podcast_comment> podcast_comments = reader.readList($responseFields[0], new ResponseReader.ListReader<Podcast_comment>() {
          @Override
          public Podcast_comment read(ResponseReader.ListItemReader listItemReader) {
            // Each element is a JSON object, so it is read through readObject and handed to
            // podcast_commentFieldMapper.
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
   * Holds the three inputs in two forms: typed fields for the accessors and the marshaller, and
   * valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull BigInteger castId;

    private final int limit;

    private final @NotNull BigInteger lessThanId;

    /**
     * transient and built in the constructor. LinkedHashMap keeps the insertion order castId,
     * limit, lessThanId, and limit is stored autoboxed as an Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private with no null checks. It relies on the query constructor or Builder.build
     * having already rejected null ids.
     */
    Variables(@NotNull BigInteger castId, int limit, @NotNull BigInteger lessThanId) {
      this.castId = castId;
      this.limit = limit;
      this.lessThanId = lessThanId;
      this.valueMap.put("castId", castId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("lessThanId", lessThanId);
    }

    public @NotNull BigInteger castId() {
      return castId;
    }

    public int limit() {
      return limit;
    }

    public @NotNull BigInteger lessThanId() {
      return lessThanId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers cannot change the map, and the view reflects the same entries
      // the constructor put in.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // castId and lessThanId go through the BIGINT adapter and limit is written as a plain
          // int, matching the bigint! and Int! declarations in the document.
          writer.writeCustom("castId", CustomType.BIGINT, castId);
          writer.writeInt("limit", limit);
          writer.writeCustom("lessThanId", CustomType.BIGINT, lessThanId);
        }
      };
    }
  }

  /**
   * Mutable and reusable: each build() call creates a new query from the current values.
   */
  public static final class Builder {
    private @NotNull BigInteger castId;

    /**
     * A primitive, so it stays 0 when never set and the query then asks for zero rows.
     */
    private int limit;

    private @NotNull BigInteger lessThanId;

    Builder() {
    }

    public Builder castId(@NotNull BigInteger castId) {
      this.castId = castId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder lessThanId(@NotNull BigInteger lessThanId) {
      this.lessThanId = lessThanId;
      return this;
    }

    /**
     * Checks both ids before the constructor repeats the checks. For example,
     * builder().castId(id).build() fails with the message lessThanId == null.
     */
    public GetOldPodcastChatQuery build() {
      Utils.checkNotNull(castId, "castId == null");
      Utils.checkNotNull(lessThanId, "lessThanId == null");
      return new GetOldPodcastChatQuery(castId, limit, lessThanId);
    }
  }
}
