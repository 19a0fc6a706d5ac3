/*
 * Describes one GraphQL subscription that takes no variables, and converts its JSON responses to
 * and from immutable Java objects. The operation object gives the Apollo runtime its document,
 * name and identifier. It builds request bodies through OperationRequestBodyComposer and passes
 * response bytes to SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper reads the
 * list of feed rows. Each row mapper reads two user objects, and each user mapper reads its frame
 * and agency objects, so reading walks the tree from the top down. Every nested type keeps a
 * static $responseFields array whose positions its mapper and its marshaller share, and it caches
 * toString and hashCode after first use.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data is given as both the raw and the wrapped result type, so the runtime's parsed data and the
 * value handed to callers are the same object. The variables type is the plain Operation.Variables
 * because the document declares no arguments.
 */
public final class PKFeedSubscription implements Subscription<PKFeedSubscription.Data, PKFeedSubscription.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal and is not computed from
   * QUERY_DOCUMENT, so editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "648c6ab635b6b17156899b2ae43a9942f4a71f293aec57dfaa8bc078e980ada0";

  /**
   * Subscription text used when a request body includes the document. It is minified once, during
   * class initialisation, so every queryDocument() call returns the same string. The selected
   * fields must stay in step with the $responseFields arrays below, because the mappers look
   * values up by those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription PKFeed {\n"
      + "  v_pk_feed(order_by: [{started_at: asc}]) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    user_uid_a\n"
      + "    user_uid_b\n"
      + "    total_spending_a\n"
      + "    total_spending_b\n"
      + "    started_at\n"
      + "    ended_at\n"
      + "    display_until\n"
      + "    live_id_a\n"
      + "    live_id_b\n"
      + "    source\n"
      + "    play_url_a\n"
      + "    play_url_b\n"
      + "    source\n"
      + "    user_a {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      tag_name\n"
      + "      display_name\n"
      + "      profile_image_url\n"
      + "      top_frame_id\n"
      + "      top_frame {\n"
      + "        __typename\n"
      + "        id\n"
      + "        image_url\n"
      + "        name\n"
      + "      }\n"
      + "      paid_frame_id\n"
      + "      paid_frame {\n"
      + "        __typename\n"
      + "        id\n"
      + "        image_url\n"
      + "        name\n"
      + "      }\n"
      + "      agency_id\n"
      + "      agency {\n"
      + "        __typename\n"
      + "        badge_url\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    user_b {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      tag_name\n"
      + "      display_name\n"
      + "      profile_image_url\n"
      + "      top_frame_id\n"
      + "      top_frame {\n"
      + "        __typename\n"
      + "        id\n"
      + "        image_url\n"
      + "        name\n"
      + "      }\n"
      + "      paid_frame_id\n"
      + "      paid_frame {\n"
      + "        __typename\n"
      + "        id\n"
      + "        image_url\n"
      + "        name\n"
      + "      }\n"
      + "      agency_id\n"
      + "      agency {\n"
      + "        __typename\n"
      + "        badge_url\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The single shared name object that name() returns. Its string matches the operation name
   * written after the subscription keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "PKFeed";
    }
  };

  /**
   * The document has no variables, so the shared EMPTY_VARIABLES instance is stored and never
   * replaced. variables() returns it, and the request composer reads it from there.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper with its own chain of child mappers. Those mappers keep no
   * per-read state, so one instance can map every row of a response.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is also the wrapped type declared on the class, so no conversion is needed and the
   * argument is returned as it is, null included.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The returned Builder has nothing to set, because the subscription takes no variables. Its
   * build() creates a new subscription.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses autoPersistQueries false, withQueryDocument true and the default scalar adapters. This is
   * the same as calling the three-argument overload with those values.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. This and the ByteString overload below both end in the
   * two-argument BufferedSource overload.
   */
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Supplies the default adapters and goes through the ByteString-to-Buffer step before reaching
   * the common parse path.
   */
  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same flags as the no-argument version, but the caller's adapters are passed through to the
   * composer instead of the defaults.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a new okio Buffer, which is itself a BufferedSource, so the actual
   * parsing has a single implementation in the overload below.
   */
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Every parse path ends here. The parser reads from source and receives this operation, whose
   * responseFieldMapper() supplies Data.Mapper to build the result. An IOException raised while
   * reading propagates to the caller.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The general form behind both shorter overloads. autoPersistQueries and withQueryDocument are
   * forwarded unchanged to OperationRequestBodyComposer together with this operation and the given
   * adapters.
   */
  @Override
  public ByteString composeRequestBody(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * One row of the feed list. Every field except __typename may be null, which matches the
   * optional flags in $responseFields and the constructor, where __typename is the only value
   * checked. The class is not final, so the instanceof test in equals also accepts subclasses.
   */
  public static class V_pk_feed {
    /**
     * Field descriptors indexed by position. Mapper reads and the marshaller writes the same index
     * for the same field, so inserting or reordering an entry needs the same change in both
     * places. Otherwise values land in the wrong constructor argument or are written under the
     * wrong name. Entries 4 to 10 are custom-type descriptors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid_a", "user_uid_a", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid_b", "user_uid_b", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending_a", "total_spending_a", null, true, CustomType.NUMERIC,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending_b", "total_spending_b", null, true, CustomType.NUMERIC,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.TIMESTAMPTZ,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ended_at", "ended_at", null, true, CustomType.TIMESTAMPTZ,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("display_until", "display_until", null, true, CustomType.TIMESTAMPTZ,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("live_id_a", "live_id_a", null, true, CustomType.BIGINT,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("live_id_b", "live_id_b", null, true, CustomType.BIGINT,  Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("play_url_a", "play_url_a", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("play_url_b", "play_url_b", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user_a", "user_a", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user_b", "user_b", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String user_uid_a;

    final String user_uid_b;

    /**
     * Comes from the NUMERIC custom scalar. The mapper casts whatever the adapter returns to
     * Double, so an adapter producing another type throws ClassCastException during mapping.
     */
    final Double total_spending_a;

    final Double total_spending_b;

    /**
     * started_at, ended_at and display_until come from the TIMESTAMPTZ scalar and are held as
     * java.util.Date.
     */
    final java.util.Date started_at;

    final java.util.Date ended_at;

    final java.util.Date display_until;

    /**
     * live_id_a and live_id_b come from the BIGINT scalar as BigInteger, so no value is narrowed
     * to int or long.
     */
    final BigInteger live_id_a;

    final BigInteger live_id_b;

    final String source;

    final String play_url_a;

    final String play_url_b;

    /**
     * user_a and user_b are separate nested types with identical field lists, each read by its own
     * mapper. A User_a is never equal to a User_b, even with matching data.
     */
    final User_a user_a;

    final User_b user_b;

    /**
     * Cached toString output, built on the first call. Because the field is volatile, a string
     * built by one thread is visible to the others. Two threads racing may both build it, and they
     * produce the same text from the same final fields.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash. It is meaningful only once $hashCodeMemoized is true, because 0 is also its
     * default.
     */
    private transient volatile int $hashCode;

    /**
     * hashCode() sets this flag after storing $hashCode. Since both fields are volatile, a thread
     * that reads the flag as true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Receives decoded values from Mapper, or from callers who build rows directly. Only
     * __typename is required; every other argument may be null and is stored as given.
     */
    public V_pk_feed(String __typename, Integer id, String user_uid_a, String user_uid_b,
        Double total_spending_a, Double total_spending_b, Date started_at, Date ended_at,
        Date display_until, BigInteger live_id_a, BigInteger live_id_b, String source,
        String play_url_a, String play_url_b, lorleno.graphql.PKFeedSubscription.User_a user_a, lorleno.graphql.PKFeedSubscription.User_b user_b) {
      // __typename is checked here because equals and hashCode dereference it without a null test.
      // A null fails in Utils.checkNotNull before any field is assigned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.user_uid_a = user_uid_a;
      this.user_uid_b = user_uid_b;
      this.total_spending_a = total_spending_a;
      this.total_spending_b = total_spending_b;
      this.started_at = started_at;
      this.ended_at = ended_at;
      this.display_until = display_until;
      this.live_id_a = live_id_a;
      this.live_id_b = live_id_b;
      this.source = source;
      this.play_url_a = play_url_a;
      this.play_url_b = play_url_b;
      this.user_a = user_a;
      this.user_b = user_b;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String user_uid_a() {
      return this.user_uid_a;
    }

    public String user_uid_b() {
      return this.user_uid_b;
    }

    public Double total_spending_a() {
      return this.total_spending_a;
    }

    public Double total_spending_b() {
      return this.total_spending_b;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so a change made through this reference is
     * seen by equals and toString, while a hash already memoized keeps its old value.
     */
    public java.util.Date started_at() {
      return this.started_at;
    }

    public java.util.Date ended_at() {
      return this.ended_at;
    }

    public java.util.Date display_until() {
      return this.display_until;
    }

    public BigInteger live_id_a() {
      return this.live_id_a;
    }

    public BigInteger live_id_b() {
      return this.live_id_b;
    }

    public String source() {
      return this.source;
    }

    public String play_url_a() {
      return this.play_url_a;
    }

    public String play_url_b() {
      return this.play_url_b;
    }

    public User_a user_a() {
      return this.user_a;
    }

    public User_b user_b() {
      return this.user_b;
    }

    /**
     * Returns a new marshaller on each call. It writes this row through a ResponseWriter using the
     * same $responseFields indices as Mapper, and it reads the fields of this instance when
     * marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], V_pk_feed.this.__typename);
          writer.writeInt($responseFields[1], V_pk_feed.this.id);
          writer.writeString($responseFields[2], V_pk_feed.this.user_uid_a);
          writer.writeString($responseFields[3], V_pk_feed.this.user_uid_b);
          // The writer's custom-type method takes a CustomTypeField. Entries 4 to 10 were created
          // with forCustomType, so these casts hold.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], V_pk_feed.this.total_spending_a);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], V_pk_feed.this.total_spending_b);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], V_pk_feed.this.started_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], V_pk_feed.this.ended_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], V_pk_feed.this.display_until);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], V_pk_feed.this.live_id_a);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], V_pk_feed.this.live_id_b);
          writer.writeString($responseFields[11], V_pk_feed.this.source);
          writer.writeString($responseFields[12], V_pk_feed.this.play_url_a);
          writer.writeString($responseFields[13], V_pk_feed.this.play_url_b);
          // A missing user is written with a null marshaller rather than by calling marshaller()
          // on null. A present user contributes its own nested marshaller, which writes its fields
          // in turn.
          writer.writeObject($responseFields[14], V_pk_feed.this.user_a != null ? V_pk_feed.this.user_a.marshaller() : null);
          writer.writeObject($responseFields[15], V_pk_feed.this.user_b != null ? V_pk_feed.this.user_b.marshaller() : null);
        }
      };
    }

    /**
     * Built once and cached in $toString. String concatenation prints null fields as the word
     * null, so a row holding only __typename shows id=null, user_a=null and so on. Nested users
     * print through their own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "V_pk_feed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_uid_a=" + user_uid_a + ", "
          + "user_uid_b=" + user_uid_b + ", "
          + "total_spending_a=" + total_spending_a + ", "
          + "total_spending_b=" + total_spending_b + ", "
          + "started_at=" + started_at + ", "
          + "ended_at=" + ended_at + ", "
          + "display_until=" + display_until + ", "
          + "live_id_a=" + live_id_a + ", "
          + "live_id_b=" + live_id_b + ", "
          + "source=" + source + ", "
          + "play_url_a=" + play_url_a + ", "
          + "play_url_b=" + play_url_b + ", "
          + "user_a=" + user_a + ", "
          + "user_b=" + user_b
          + "}";
      }
      return $toString;
    }

    /**
     * Rows are equal when all sixteen fields are equal. __typename is compared directly because
     * the constructor rejects null; the other fields use a null-safe pattern in which two nulls
     * match. The Double fields use Double.equals, so NaN matches NaN, while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof V_pk_feed) {
        V_pk_feed that = (V_pk_feed) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.user_uid_a == null ? that.user_uid_a == null : this.user_uid_a.equals(that.user_uid_a))
         && (this.user_uid_b == null ? that.user_uid_b == null : this.user_uid_b.equals(that.user_uid_b))
         && (this.total_spending_a == null ? that.total_spending_a == null : this.total_spending_a.equals(that.total_spending_a))
         && (this.total_spending_b == null ? that.total_spending_b == null : this.total_spending_b.equals(that.total_spending_b))
         && (this.started_at == null ? that.started_at == null : this.started_at.equals(that.started_at))
         && (this.ended_at == null ? that.ended_at == null : this.ended_at.equals(that.ended_at))
         && (this.display_until == null ? that.display_until == null : this.display_until.equals(that.display_until))
         && (this.live_id_a == null ? that.live_id_a == null : this.live_id_a.equals(that.live_id_a))
         && (this.live_id_b == null ? that.live_id_b == null : this.live_id_b.equals(that.live_id_b))
         && (this.source == null ? that.source == null : this.source.equals(that.source))
         && (this.play_url_a == null ? that.play_url_a == null : this.play_url_a.equals(that.play_url_a))
         && (this.play_url_b == null ? that.play_url_b == null : this.play_url_b.equals(that.play_url_b))
         && (this.user_a == null ? that.user_a == null : this.user_a.equals(that.user_a))
         && (this.user_b == null ? that.user_b == null : this.user_b.equals(that.user_b));
      }
      return false;
    }

    /**
     * Computed once, then memoized. Starting from 1, each step multiplies by 1000003 and XORs in
     * one field's hash, using 0 for null, in the same field order as equals. The first step gives
     * 1 * 1000003 = 1000003 before __typename is mixed in. Products wrap silently in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (user_uid_a == null) ? 0 : user_uid_a.hashCode();
        h$ *= 1000003;
        h$ ^= (user_uid_b == null) ? 0 : user_uid_b.hashCode();
        h$ *= 1000003;
        h$ ^= (total_spending_a == null) ? 0 : total_spending_a.hashCode();
        h$ *= 1000003;
        h$ ^= (total_spending_b == null) ? 0 : total_spending_b.hashCode();
        h$ *= 1000003;
        h$ ^= (started_at == null) ? 0 : started_at.hashCode();
        h$ *= 1000003;
        h$ ^= (ended_at == null) ? 0 : ended_at.hashCode();
        h$ *= 1000003;
        h$ ^= (display_until == null) ? 0 : display_until.hashCode();
        h$ *= 1000003;
        h$ ^= (live_id_a == null) ? 0 : live_id_a.hashCode();
        h$ *= 1000003;
        h$ ^= (live_id_b == null) ? 0 : live_id_b.hashCode();
        h$ *= 1000003;
        h$ ^= (source == null) ? 0 : source.hashCode();
        h$ *= 1000003;
        h$ ^= (play_url_a == null) ? 0 : play_url_a.hashCode();
        h$ *= 1000003;
        h$ ^= (play_url_b == null) ? 0 : play_url_b.hashCode();
        h$ *= 1000003;
        h$ ^= (user_a == null) ? 0 : user_a.hashCode();
        h$ *= 1000003;
        h$ ^= (user_b == null) ? 0 : user_b.hashCode();
        // The hash is stored before the flag is set. A reader that sees $hashCodeMemoized as true
        // therefore gets the finished value, never the default 0.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a V_pk_feed from one JSON object. The two user mappers are created along with this
     * mapper and reused for every row it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<V_pk_feed> {
      final User_a.Mapper user_aFieldMapper = new User_a.Mapper();

      final User_b.Mapper user_bFieldMapper = new User_b.Mapper();

      @Override
      public V_pk_feed map(final ResponseReader reader) {
        // Values are read in $responseFields order into locals and passed to the constructor at
        // the end. A null __typename is therefore rejected by the constructor, not here.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String user_uid_a = reader.readString($responseFields[2]);
        final String user_uid_b = reader.readString($responseFields[3]);
        // readCustomType returns Object. These casts require the adapters for NUMERIC, TIMESTAMPTZ
        // and BIGINT to produce Double, Date and BigInteger respectively; any other type throws
        // ClassCastException at the cast.
        final Double total_spending_a = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Double total_spending_b = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date started_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date ended_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Date display_until = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final BigInteger live_id_a = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final BigInteger live_id_b = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String source = reader.readString($responseFields[11]);
        final String play_url_a = reader.readString($responseFields[12]);
        final String play_url_b = reader.readString($responseFields[13]);
        // The anonymous ObjectReader passes the nested object's reader on to the shared user_a
        // mapper. The result may be null because the descriptor marks user_a as optional.
        final User_a user_a = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<User_a>() {
          @Override
          public User_a read(final ResponseReader reader) {
            return user_aFieldMapper.map(reader);
          }
        });
        // Same pattern as user_a, but it goes through the separate User_b mapper, so user B's
        // frames and agency use the numbered types.
        final User_b user_b = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<User_b>() {
          @Override
          public User_b read(final ResponseReader reader) {
            return user_bFieldMapper.map(reader);
          }
        });
        // Arguments must follow the constructor's parameter order. Many of them share a type: six
        // Strings, two Doubles, three Dates and two BigIntegers. A swap between two of the same
        // type would still compile and would silently misplace data.
        return new V_pk_feed(__typename, id, user_uid_a, user_uid_b, total_spending_a, total_spending_b, started_at, ended_at, display_until, live_id_a, live_id_b, source, play_url_a, play_url_b, user_a, user_b);
      }
    }
  }

  /**
   * Participant A of a row. Along with __typename, uid, tag_name and display_name are required;
   * the profile image URL and the frame and agency data are optional.
   */
  public static class User_a {
    /**
     * Indices 0 to 10 are shared by Mapper and the marshaller. Entries 0 to 3 are non-optional,
     * matching the four constructor checks; the rest are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("top_frame_id", "top_frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("paid_frame_id", "paid_frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("agency_id", "agency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String tag_name;

    final String display_name;

    final String profile_image_url;

    /**
     * Each nested object sits next to a separate numeric id field. The two are read independently,
     * so either can be null without the other, and nothing here compares top_frame_id with
     * top_frame.id().
     */
    final Integer top_frame_id;

    final Top_frame top_frame;

    final Integer paid_frame_id;

    final Paid_frame paid_frame;

    final Integer agency_id;

    final Agency agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null in any of the four required arguments fails in Utils.checkNotNull, in the order
     * __typename, uid, tag_name, display_name. The remaining seven arguments are stored as given.
     */
    public User_a(String __typename, String uid, String tag_name, String display_name,
        String profile_image_url, Integer top_frame_id, Top_frame top_frame, Integer paid_frame_id,
        Paid_frame paid_frame, Integer agency_id, Agency agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.top_frame_id = top_frame_id;
      this.top_frame = top_frame;
      this.paid_frame_id = paid_frame_id;
      this.paid_frame = paid_frame;
      this.agency_id = agency_id;
      this.agency = agency;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String display_name() {
      return this.display_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Integer top_frame_id() {
      return this.top_frame_id;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public Integer paid_frame_id() {
      return this.paid_frame_id;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Integer agency_id() {
      return this.agency_id;
    }

    public Agency agency() {
      return this.agency;
    }

    /**
     * Writes all eleven fields in descriptor order. Each absent frame or agency is written with a
     * null marshaller, so no method is called on a null reference.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], User_a.this.__typename);
          writer.writeString($responseFields[1], User_a.this.uid);
          writer.writeString($responseFields[2], User_a.this.tag_name);
          writer.writeString($responseFields[3], User_a.this.display_name);
          writer.writeString($responseFields[4], User_a.this.profile_image_url);
          writer.writeInt($responseFields[5], User_a.this.top_frame_id);
          writer.writeObject($responseFields[6], User_a.this.top_frame != null ? User_a.this.top_frame.marshaller() : null);
          writer.writeInt($responseFields[7], User_a.this.paid_frame_id);
          writer.writeObject($responseFields[8], User_a.this.paid_frame != null ? User_a.this.paid_frame.marshaller() : null);
          writer.writeInt($responseFields[9], User_a.this.agency_id);
          writer.writeObject($responseFields[10], User_a.this.agency != null ? User_a.this.agency.marshaller() : null);
        }
      };
    }

    /**
     * Cached after the first call. The frame and agency objects contribute their own cached
     * strings, and absent ones print as null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_a{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "top_frame_id=" + top_frame_id + ", "
          + "top_frame=" + top_frame + ", "
          + "paid_frame_id=" + paid_frame_id + ", "
          + "paid_frame=" + paid_frame + ", "
          + "agency_id=" + agency_id + ", "
          + "agency=" + agency
          + "}";
      }
      return $toString;
    }

    /**
     * The four required strings are compared directly, which relies on the constructor's checks;
     * the seven optional fields use the null-safe pattern. The instanceof test names User_a only,
     * so a User_b is never equal even with identical data.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_a) {
        User_a that = (User_a) o;
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.top_frame_id == null ? that.top_frame_id == null : this.top_frame_id.equals(that.top_frame_id))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
         && (this.paid_frame_id == null ? that.paid_frame_id == null : this.paid_frame_id.equals(that.paid_frame_id))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.agency_id == null ? that.agency_id == null : this.agency_id.equals(that.agency_id))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-and-XOR scheme as V_pk_feed over eleven fields. The
     * required strings need no null test, and an absent optional field XORs in 0, so that step
     * only multiplies.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.uid.hashCode();
        h$ *= 1000003;
        h$ ^= this.tag_name.hashCode();
        h$ *= 1000003;
        h$ ^= this.display_name.hashCode();
        h$ *= 1000003;
        h$ ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h$ *= 1000003;
        h$ ^= (top_frame_id == null) ? 0 : top_frame_id.hashCode();
        h$ *= 1000003;
        h$ ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (paid_frame_id == null) ? 0 : paid_frame_id.hashCode();
        h$ *= 1000003;
        h$ ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (agency_id == null) ? 0 : agency_id.hashCode();
        h$ *= 1000003;
        h$ ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three child mappers, created once per User_a.Mapper and reused for every user A it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<User_a> {
      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      @Override
      public User_a map(final ResponseReader reader) {
        // Required strings are read the same way as optional ones. A null reaches the constructor,
        // which rejects it there.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // readInt returns a boxed Integer and it is kept boxed here, so a null top_frame_id stays
        // null instead of failing. Each id is read just before its object, following the
        // descriptor order.
        final Integer top_frame_id = reader.readInt($responseFields[5]);
        final Top_frame top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(final ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Integer paid_frame_id = reader.readInt($responseFields[7]);
        final Paid_frame paid_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(final ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Integer agency_id = reader.readInt($responseFields[9]);
        final Agency agency = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(final ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        // Arguments follow the User_a constructor order. The three Integer ids are adjacent to
        // objects of different types, so a mix-up between an id and its object would not compile.
        return new User_a(__typename, uid, tag_name, display_name, profile_image_url, top_frame_id, top_frame, paid_frame_id, paid_frame, agency_id, agency);
      }
    }
  }

  /**
   * Frame object under user A. All four fields are required, and id is a primitive int, so a
   * constructed instance always holds a number there.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A primitive int cannot be null, so only the three strings are checked. A missing id already
     * fails earlier, when Mapper unboxes it.
     */
    public Top_frame(String __typename, int id, String image_url, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    /**
     * The four writes use indices 0 to 3 in the same order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Top_frame.this.__typename);
          writer.writeInt($responseFields[1], Top_frame.this.id);
          writer.writeString($responseFields[2], Top_frame.this.image_url);
          writer.writeString($responseFields[3], Top_frame.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_frame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * id is compared by value with ==, since it is a primitive. The strings skip null tests
     * because the constructor guarantees them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * The int id is XORed in directly. That equals Integer.valueOf(id).hashCode(), which is the id
     * itself, so no boxing is needed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.image_url.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns Integer, and assigning it to an int unboxes it. A null id in the
        // response therefore throws NullPointerException here, before the constructor runs.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Top_frame(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Paid frame under user A. It has the same layout and rules as Top_frame but is a separate
   * class, so a Paid_frame never equals a Top_frame with the same values.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as Top_frame: the three strings must be non-null and id is a plain int.
     */
    public Paid_frame(String __typename, int id, String image_url, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Paid_frame.this.__typename);
          writer.writeInt($responseFields[1], Paid_frame.this.id);
          writer.writeString($responseFields[2], Paid_frame.this.image_url);
          writer.writeString($responseFields[3], Paid_frame.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paid_frame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Field-by-field comparison. Because of the instanceof test, only Paid_frame instances,
      // subclasses included, can compare equal.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash over four fields. The id is XORed in as its own value, exactly as in
      // Top_frame.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.image_url.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in Top_frame.Mapper, unboxing a null id throws NullPointerException before the object
        // is built.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Paid_frame(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Agency under user A. Unlike the frame types, its descriptor order is __typename, badge_url,
   * id, name, so id sits at index 2 in both Mapper and the marshaller.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    final int id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, badge_url and name must be non-null; id is a primitive int and is stored as
     * given.
     */
    public Agency(String __typename, String badge_url, int id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Agency.this.__typename);
          writer.writeString($responseFields[1], Agency.this.badge_url);
          // The id is written from index 2, matching where Mapper reads it. Reusing the frame
          // layout here would write the id under the badge_url name.
          writer.writeInt($responseFields[2], Agency.this.id);
          writer.writeString($responseFields[3], Agency.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url + ", "
          + "id=" + id + ", "
          + "name=" + name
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
        // badge_url is compared before id, following the descriptor order. Comparing a reference
        // here gives the same result as any other order.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash steps follow the Agency field order, so badge_url is mixed in before id.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.badge_url.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // Unboxing a null agency id throws NullPointerException here. A null badge_url or name is
        // rejected later, in the constructor.
        final int id = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Agency(__typename, badge_url, id, name);
      }
    }
  }

  /**
   * Participant B. It has the same fields and rules as User_a but is linked to its own nested
   * types Top_frame1, Paid_frame1 and Agency1, so none of its values are interchangeable with user
   * A's.
   */
  public static class User_b {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("top_frame_id", "top_frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("paid_frame_id", "paid_frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("agency_id", "agency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String tag_name;

    final String display_name;

    final String profile_image_url;

    final Integer top_frame_id;

    /**
     * Holds a Top_frame1 rather than a Top_frame, although both read the same frame fields of
     * QUERY_DOCUMENT.
     */
    final Top_frame1 top_frame;

    final Integer paid_frame_id;

    final Paid_frame1 paid_frame;

    final Integer agency_id;

    final Agency1 agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null uid, tag_name, display_name or __typename fails in Utils.checkNotNull; the seven
     * optional arguments are stored as given.
     */
    public User_b(String __typename, String uid, String tag_name, String display_name,
        String profile_image_url, Integer top_frame_id, Top_frame1 top_frame, Integer paid_frame_id,
        Paid_frame1 paid_frame, Integer agency_id, Agency1 agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.top_frame_id = top_frame_id;
      this.top_frame = top_frame;
      this.paid_frame_id = paid_frame_id;
      this.paid_frame = paid_frame;
      this.agency_id = agency_id;
      this.agency = agency;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String display_name() {
      return this.display_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Integer top_frame_id() {
      return this.top_frame_id;
    }

    public Top_frame1 top_frame() {
      return this.top_frame;
    }

    public Integer paid_frame_id() {
      return this.paid_frame_id;
    }

    public Paid_frame1 paid_frame() {
      return this.paid_frame;
    }

    public Integer agency_id() {
      return this.agency_id;
    }

    public Agency1 agency() {
      return this.agency;
    }

    /**
     * Mirrors User_a's marshaller: eleven writes in descriptor order, with a null marshaller for
     * any absent frame or agency.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], User_b.this.__typename);
          writer.writeString($responseFields[1], User_b.this.uid);
          writer.writeString($responseFields[2], User_b.this.tag_name);
          writer.writeString($responseFields[3], User_b.this.display_name);
          writer.writeString($responseFields[4], User_b.this.profile_image_url);
          writer.writeInt($responseFields[5], User_b.this.top_frame_id);
          writer.writeObject($responseFields[6], User_b.this.top_frame != null ? User_b.this.top_frame.marshaller() : null);
          writer.writeInt($responseFields[7], User_b.this.paid_frame_id);
          writer.writeObject($responseFields[8], User_b.this.paid_frame != null ? User_b.this.paid_frame.marshaller() : null);
          writer.writeInt($responseFields[9], User_b.this.agency_id);
          writer.writeObject($responseFields[10], User_b.this.agency != null ? User_b.this.agency.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_b{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "top_frame_id=" + top_frame_id + ", "
          + "top_frame=" + top_frame + ", "
          + "paid_frame_id=" + paid_frame_id + ", "
          + "paid_frame=" + paid_frame + ", "
          + "agency_id=" + agency_id + ", "
          + "agency=" + agency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_b) {
        User_b that = (User_b) o;
        // Only User_b instances can match. The required strings are compared directly and the
        // optional fields null-safely.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.top_frame_id == null ? that.top_frame_id == null : this.top_frame_id.equals(that.top_frame_id))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
         && (this.paid_frame_id == null ? that.paid_frame_id == null : this.paid_frame_id.equals(that.paid_frame_id))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.agency_id == null ? that.agency_id == null : this.agency_id.equals(that.agency_id))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same eleven-step scheme as User_a. Two users with identical data therefore hash alike even
      // though equals keeps them apart.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.uid.hashCode();
        h$ *= 1000003;
        h$ ^= this.tag_name.hashCode();
        h$ *= 1000003;
        h$ ^= this.display_name.hashCode();
        h$ *= 1000003;
        h$ ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h$ *= 1000003;
        h$ ^= (top_frame_id == null) ? 0 : top_frame_id.hashCode();
        h$ *= 1000003;
        h$ ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (paid_frame_id == null) ? 0 : paid_frame_id.hashCode();
        h$ *= 1000003;
        h$ ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (agency_id == null) ? 0 : agency_id.hashCode();
        h$ *= 1000003;
        h$ ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_b> {
      /**
       * Child mappers for user B's nested types, created once per User_b.Mapper and reused for
       * every user B it maps.
       */
      final Top_frame1.Mapper top_frame1FieldMapper = new Top_frame1.Mapper();

      final Paid_frame1.Mapper paid_frame1FieldMapper = new Paid_frame1.Mapper();

      final Agency1.Mapper agency1FieldMapper = new Agency1.Mapper();

      @Override
      public User_b map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Boxed read, so a null top_frame_id is kept. The object read that follows goes through
        // the numbered Top_frame1 mapper.
        final Integer top_frame_id = reader.readInt($responseFields[5]);
        final Top_frame1 top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame1>() {
          @Override
          public Top_frame1 read(final ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });
        final Integer paid_frame_id = reader.readInt($responseFields[7]);
        final Paid_frame1 paid_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Paid_frame1>() {
          @Override
          public Paid_frame1 read(final ResponseReader reader) {
            return paid_frame1FieldMapper.map(reader);
          }
        });
        final Integer agency_id = reader.readInt($responseFields[9]);
        final Agency1 agency = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Agency1>() {
          @Override
          public Agency1 read(final ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        // Arguments follow the User_b constructor order. Passing user A's nested types here would
        // not compile.
        return new User_b(__typename, uid, tag_name, display_name, profile_image_url, top_frame_id, top_frame, paid_frame_id, paid_frame, agency_id, agency);
      }
    }
  }

  /**
   * Frame object under user B. It has the same layout as Top_frame but a distinct class, so
   * instances of the two never compare equal.
   */
  public static class Top_frame1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three strings are checked and id is a primitive int, as in Top_frame.
     */
    public Top_frame1(String __typename, int id, String image_url, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Top_frame1.this.__typename);
          writer.writeInt($responseFields[1], Top_frame1.this.id);
          writer.writeString($responseFields[2], Top_frame1.this.image_url);
          writer.writeString($responseFields[3], Top_frame1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_frame1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame1) {
        Top_frame1 that = (Top_frame1) o;
        // id is compared with ==; the strings are compared directly because the constructor
        // rejects null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        // The int id is XORed in as its own hash value.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.image_url.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame1> {
      @Override
      public Top_frame1 map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing throws NullPointerException here when the response carries a null frame id.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Top_frame1(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Paid frame under user B, laid out like Paid_frame. A Paid_frame1 equals only another
   * Paid_frame1 with the same four values.
   */
  public static class Paid_frame1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover __typename, image_url and name; id cannot be null as a primitive.
     */
    public Paid_frame1(String __typename, int id, String image_url, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Paid_frame1.this.__typename);
          writer.writeInt($responseFields[1], Paid_frame1.this.id);
          writer.writeString($responseFields[2], Paid_frame1.this.image_url);
          writer.writeString($responseFields[3], Paid_frame1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paid_frame1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paid_frame1) {
        Paid_frame1 that = (Paid_frame1) o;
        // Value comparison over all four fields, with id compared using ==.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        // Same id handling as the other frame types: XOR with the raw int.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.image_url.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paid_frame1> {
      @Override
      public Paid_frame1 map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null id in the response fails here on unboxing, before the constructor is reached.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Paid_frame1(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Agency under user B. Its descriptor order is __typename, badge_url, id, name, so id is at
   * index 2, as in Agency.
   */
  public static class Agency1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    final int id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * badge_url and name must be non-null along with __typename; id is a primitive int.
     */
    public Agency1(String __typename, String badge_url, int id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], Agency1.this.__typename);
          writer.writeString($responseFields[1], Agency1.this.badge_url);
          // Writes id from index 2, keeping the same positions that Mapper reads.
          writer.writeInt($responseFields[2], Agency1.this.id);
          writer.writeString($responseFields[3], Agency1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency1{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency1) {
        Agency1 that = (Agency1) o;
        // Field-by-field comparison in descriptor order; only Agency1 instances can compare equal.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.badge_url.hashCode();
        h$ *= 1000003;
        // id is mixed in third, after badge_url, following the Agency1 field order.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agency1> {
      @Override
      public Agency1 map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // Unboxing a null agency id throws NullPointerException here.
        final int id = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Agency1(__typename, badge_url, id, name);
      }
    }
  }

  /**
   * Root of the response. It holds the feed rows in the order in which the list arrives; the
   * document asks for that order to be started_at ascending.
   */
  public static class Data implements Operation.Data {
    /**
     * The only root descriptor. Its argument map stores one entry under the key order_by, and the
     * field is non-optional, matching the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("v_pk_feed", "v_pk_feed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_by", "[{started_at=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as given by the reader or caller. An empty list is accepted; only null is rejected.
     */
    final List<V_pk_feed> v_pk_feed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list fails in Utils.checkNotNull, so an instance always holds a list, possibly empty.
     */
    public Data(List<V_pk_feed> v_pk_feed) {
      this.v_pk_feed = Utils.checkNotNull(v_pk_feed, "v_pk_feed == null");
    }

    public List<V_pk_feed> v_pk_feed() {
      return this.v_pk_feed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the root list through a ListWriter that marshals each element with that element's
      // own marshaller. A null element would throw NullPointerException at the call to
      // marshaller().
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeList($responseFields[0], Data.this.v_pk_feed, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // items is a raw List, so each element is cast back to V_pk_feed before its
                // marshaller is taken.
                listItemWriter.writeObject(((V_pk_feed) item).marshaller());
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
          + "v_pk_feed=" + v_pk_feed
          + "}";
      }
      return $toString;
    }

    /**
     * Delegates to List.equals, so two Data objects are equal when they hold equal rows pairwise
     * in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.v_pk_feed.equals(that.v_pk_feed);
      }
      return false;
    }

    /**
     * Example: for an empty feed List.hashCode is 1, so h$ becomes 1 * 1000003 = 1000003 and then
     * 1000003 ^ 1 = 1000002, which is cached for later calls.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= v_pk_feed.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One row mapper, and with it one pair of user mappers, is shared by every element of the
       * list.
       */
      final V_pk_feed.Mapper v_pk_feedFieldMapper = new V_pk_feed.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by the shared row mapper, and the rows keep the order in which the reader yields
        // them.
        final List<V_pk_feed> v_pk_feed = reader.readList($responseFields[0], new ResponseReader.ListReader<V_pk_feed>() {
          @Override
          public V_pk_feed read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<V_pk_feed>() {
              @Override
              public V_pk_feed read(final ResponseReader reader) {
                return v_pk_feedFieldMapper.map(reader);
              }
            });
          }
        });
        // The collected list goes straight to the constructor, which rejects a null list.
        return new Data(v_pk_feed);
      }
    }
  }

  /**
   * Builder with nothing to configure. Its constructor is package-private, so code outside this
   * package obtains one through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new subscription. All instances share the same static document,
     * identifier and name and the same empty variables.
     */
    public PKFeedSubscription build() {
      return new PKFeedSubscription();
    }
  }
}
