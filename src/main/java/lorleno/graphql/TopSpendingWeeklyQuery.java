/*
 * Describes one GraphQL query that takes no variables and fetches weekly top-spending audience
 * rows. The query keeps only rows whose user uid is not null and orders them by total_coins,
 * highest first. It also turns the JSON reply into immutable Java objects. Parsing runs from parse
 * through SimpleOperationResponseParser into Data.Mapper, which reads the list and hands each
 * element to Top_spending_audience_weekly.Mapper, then to User.Mapper, then to the Agency,
 * Paid_frame and Top_frame mappers. In each nested class, the Mapper (when reading) and the
 * marshaller (when writing) use the same $responseFields indices, so the array order must not
 * change.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

@SuppressWarnings("all")
public final class TopSpendingWeeklyQuery implements Query<TopSpendingWeeklyQuery.Data, TopSpendingWeeklyQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() and reached by the request body composer through
   * this query object; it is paired with QUERY_DOCUMENT, so the two are kept together as
   * constants.
   */
  public static final String OPERATION_ID = "5688f5b91a64ec861907bc10386e66436bd6facb5b3f545c2bc9e4b2e9dc5531";

  /**
   * Minified once, when the class loads. Field names and nesting here must match the
   * $responseFields arrays below, because the mappers read the reply by those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopSpendingWeekly {\n"
        + "  top_spending_audience_weekly(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
        + "    __typename\n"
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
        + "    total_coins\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object, returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopSpendingWeekly";
    }
  };

  /**
   * Always the shared empty variables object, because the query declares no variables; this is why
   * Builder takes no input.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call, which builds its own chain of child mappers, so
   * separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns a Builder whose build() yields a new query; with no variables, every built query
   * carries the same document, id and name.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's parser, which reads the JSON reply and uses responseFieldMapper() to
   * build Data; scalarTypeAdapters supplies the conversion for the BIGINT total_coins field.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a new okio Buffer so that the BufferedSource overload does all the
   * parsing.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the cast in Top_spending_audience_weekly.Mapper needs that
   * default set to turn BIGINT into a BigInteger.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no automatic query persistence and includes the full query text; the same holds
   * for the no-argument overload.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller chooses whether to request automatic persistence and whether QUERY_DOCUMENT goes
   * into the body; both flags are passed straight to the composer.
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
   * Data is already the result type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Immutable holder for one top_frame object; both fields are required, so the constructor
   * rejects a null in either one.
   */
  public static class Top_frame {
    /**
     * Index 0 is __typename and index 1 is image_url; the Mapper reads and the marshaller writes
     * in this order. The false argument marks each field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final String __typename;

    final String image_url;

    /**
     * Cached toString result, built on the first call; transient, so it is left out of
     * serialization.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true; until then the default 0 is never returned.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a thread that
     * reads true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    /**
     * Makes a new marshaller on each call; it writes this object's final fields back out in
     * $responseFields order.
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
      // If two threads race here, each builds the same text from final fields, so whichever write
      // lands last does no harm.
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
      // instanceof also accepts subclasses, because the class is not final.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields by multiply-then-xor, and int overflow simply wraps. For example, h goes
      // from 1 to 1000003, and if __typename were "a" (hash 97), 1000003 ^ 97 gives 999970 before
      // the next multiply.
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
     * Reads the fields in index order and passes them to the constructor, which rejects any null
     * the reader returns for these required fields.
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
   * Same layout and rules as Top_frame, used for the paid_frame object: two required strings,
   * memoized toString and hashCode.
   */
  public static class Paid_frame {
    /**
     * Index 0 is __typename and index 1 is image_url, both required; the Mapper and marshaller
     * below depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paid_frame(String __typename, String image_url) {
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
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as Top_frame, so a Paid_frame and a Top_frame with equal
      // strings hash alike; equals still tells them apart by class.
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
     * Reads both required strings in index order; the constructor rejects a null for either.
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
   * Holder for a user's agency; badge_url is required here, even though the agency object itself
   * is optional inside User.
   */
  public static class Agency {
    /**
     * Index 0 is __typename and index 1 is badge_url; reading and writing both follow this order.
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

    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Badge image url for the agency.
     */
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
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename and badge_url with the same multiply-then-xor steps; the result is
      // cached after the first call.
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
     * Reads __typename then badge_url; the constructor rejects a null for either.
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
   * Four strings are required and checked in the constructor. profile_image_url and the three
   * nested objects are optional and may be null.
   */
  public static class User {
    /**
     * Indices 0 to 4 are plain strings, and 5 to 7 are nested objects read through their own
     * mappers. The true flags mark which fields may be null, and they must agree with the
     * constructor's checks.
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

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four arguments are null-checked; the rest are stored as given, null included.
     */
    public User(
        String __typename,
        String uid,
        String display_name,
        String tag_name,
        String profile_image_url,
        Agency agency,
        Paid_frame paid_frame,
        Top_frame top_frame) {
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

    /**
     *  User's unique id.
     */
    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    /**
     *  Tag name for the user.
     */
    public String tag_name() {
      return this.tag_name;
    }

    /**
     *  profile image url
     */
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

    /**
     * Each nested object is written through its own marshaller, or null is passed to the writer
     * when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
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
        // Required fields are compared directly. An optional field counts as equal only when both
        // sides are null or its equals agrees, and nested objects compare through their own
        // equals.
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
      // A null optional field adds 0 at its step, so the hash stays defined; present nested
      // objects add their own memoized hash.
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
     * Each child mapper is created once per User.Mapper and reused for every user that this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads the fields in the same index order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The anonymous ObjectReader passes the nested reader to the reused Agency mapper;
        // paid_frame and top_frame below follow the same pattern.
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
        // Builds the user, and the constructor rejects a null in any of the four required strings.
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * One ranking row: a required __typename plus an optional user and an optional total_coins,
   * whose BIGINT value is held as a BigInteger.
   */
  public static class Top_spending_audience_weekly {
    /**
     * Index 2 is a custom-type field, so it is cast to ResponseField.CustomTypeField wherever it
     * is read or written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };
    final String __typename;

    final User user;

    final BigInteger total_coins;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; a row may arrive with no user or no coin total.
     */
    public Top_spending_audience_weekly(String __typename, User user,
        BigInteger total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    public BigInteger total_coins() {
      return this.total_coins;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          // The BigInteger goes to writeCustom, which converts it through the BIGINT scalar
          // adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_audience_weekly{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "total_coins=" + total_coins
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_spending_audience_weekly) {
        Top_spending_audience_weekly that = (Top_spending_audience_weekly) o;
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null user or null total_coins adds 0 at its step; a present user adds its own cached
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper for every row in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_audience_weekly> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Top_spending_audience_weekly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // readCustomType returns whatever the BIGINT adapter produces, and this cast needs that
        // object to be a BigInteger.
        final BigInteger total_coins = (BigInteger) reader.readCustomType(((ResponseField.CustomTypeField) $responseFields[2]));
        return new Top_spending_audience_weekly(__typename, user, total_coins);
      }
    }
  }

  /**
   * Root of the reply: the required list of rows, kept in the order the server returned them.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map repeats the query's where filter, with _neq mapped to null, and its
     * order_by, which is stored as a plain string. The response name matches the list key in the
     * reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_audience_weekly", "top_spending_audience_weekly", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user", new UnmodifiableMapBuilder<String, Object>(1)
            .put("uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_neq", null)
            .build())
          .build())
        .build())
        .put("order_by", "[{total_coins=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    final List<Top_spending_audience_weekly> top_spending_audience_weekly;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list; an empty list is accepted and means there are no rows.
     */
    public Data(List<Top_spending_audience_weekly> top_spending_audience_weekly) {
      this.top_spending_audience_weekly = Utils.checkNotNull(top_spending_audience_weekly, "top_spending_audience_weekly == null");
    }

    public List<Top_spending_audience_weekly> top_spending_audience_weekly() {
      return this.top_spending_audience_weekly;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each row through its own marshaller, in list order.
          writer.writeList($responseFields[0], top_spending_audience_weekly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spending_audience_weekly $item : (List<Top_spending_audience_weekly>) items) {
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
          + "top_spending_audience_weekly=" + top_spending_audience_weekly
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
        // Delegates to List.equals, so two Data objects match only when their rows are equal in
        // the same order.
        return this.top_spending_audience_weekly.equals(that.top_spending_audience_weekly);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash comes from the list's own hashCode, so it depends on every row's cached hash and
      // on their order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_audience_weekly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built new by responseFieldMapper(); its row mapper is reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Top_spending_audience_weekly.Mapper top_spending_audience_weeklyFieldMapper = new Top_spending_audience_weekly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list element, the ListReader opens the item as an object and passes it to the
        // shared row mapper.
        final List<Top_spending_audience_weekly> top_spending_audience_weekly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_audience_weekly>() {
          @Override
          public Top_spending_audience_weekly read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Top_spending_audience_weekly>() {
              @Override
              public Top_spending_audience_weekly read(ResponseReader reader) {
                return top_spending_audience_weeklyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_spending_audience_weekly);
      }
    }
  }

  /**
   * Carries no settings, because the query takes no variables; build() returns a new query on each
   * call.
   */
  public static final class Builder {
    Builder() {
    }

    public TopSpendingWeeklyQuery build() {
      return new TopSpendingWeeklyQuery();
    }
  }
}
