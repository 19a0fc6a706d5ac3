/*
 * Describes one GraphQL subscription for every v_pk_feed row whose live_id_a or live_id_b equals
 * one bigint variable, and turns each pushed payload into immutable Java objects. A caller creates
 * it from a BigInteger, directly or through Builder; composing a request reads queryDocument,
 * operationId and Variables.marshaller. Incoming bytes go through parse to
 * SimpleOperationResponseParser, which drives Data.Mapper; that mapper hands each list element to
 * V_pk_feed.Mapper, which delegates user_a and user_b to their mappers and those to the frame and
 * agency mappers. The marshaller methods walk the same tree back out, in the same field order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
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
 * Data serves as both the raw and the wrapped result type, so nothing is converted between parsing
 * and the caller. Each instance holds only its Variables and no per-request state, so one instance
 * can be composed and parsed repeatedly.
 */
@SuppressWarnings("all")
public final class PkScoreByLiveIdSubscription implements Subscription<PkScoreByLiveIdSubscription.Data, PkScoreByLiveIdSubscription.Data, PkScoreByLiveIdSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(); composeRequestBody passes the operation to the
   * body composer, and the two-argument overloads pass autoPersistQueries as false. It is a
   * literal constant and is not computed from QUERY_DOCUMENT here, so editing the query text
   * leaves it unchanged.
   */
  public static final String OPERATION_ID = "63fba1fb883b9124a861327fea405403e05ab3a4e33471f26fb656829bb41e1c";

  /**
   * Minified once, when the class is initialised; queryDocument() returns this same string on
   * every call. The selection set must stay in step with the $responseFields arrays below, because
   * the mappers look up response keys through those descriptors rather than through this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription PkScoreByLiveId($live_id: bigint!) {\n"
        + "  v_pk_feed(where: {_or: [{live_id_a: {_eq: $live_id}}, {live_id_b: {_eq: $live_id}}]}) {\n"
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
   * Anonymous constant whose name() always returns the operation name written in the query text;
   * name() returns this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PkScoreByLiveId";
    }
  };

  /**
   * Built exactly once, in the constructor, and never replaced, so variables() always returns the
   * same object for a given subscription.
   */
  private final PkScoreByLiveIdSubscription.Variables variables;

  /**
   * Rejects a null live_id before anything else is built, so a constructed subscription always
   * carries a non-null variable. Builder.build() performs the same check and then calls this
   * constructor.
   */
  public PkScoreByLiveIdSubscription(BigInteger live_id) {
    Utils.checkNotNull(live_id, "live_id == null");
    variables = new PkScoreByLiveIdSubscription.Variables(live_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PkScoreByLiveIdSubscription.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; each mapper creates its own child mappers, so
   * separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<PkScoreByLiveIdSubscription.Data> responseFieldMapper() {
    return new PkScoreByLiveIdSubscription.Data.Mapper();
  }

  /**
   * Starts with no live_id; build() fails unless live_id(...) was called with a non-null value
   * first.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parsing path: the library parser reads the JSON envelope and uses responseFieldMapper()
   * to build Data from the data section. The given adapters convert the NUMERIC, TIMESTAMPTZ and
   * BIGINT fields, so they decide what objects the mappers' casts receive.
   */
  @Override
  public Response<PkScoreByLiveIdSubscription.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new Okio Buffer so they can be read as a BufferedSource, then takes the
   * same path as the source overload.
   */
  @Override
  public Response<PkScoreByLiveIdSubscription.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Convenience form using ScalarTypeAdapters.DEFAULT; whether the custom fields parse into
   * Double, Date and BigInteger then depends on those default adapters.
   */
  @Override
  public Response<PkScoreByLiveIdSubscription.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT and then follows the ByteString-to-Buffer path above.
   */
  @Override
  public Response<PkScoreByLiveIdSubscription.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text; the caller only chooses the adapters used to write live_id.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT for writing the bigint
   * variable.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload where the caller picks both flags; passing withQueryDocument as false leaves
   * the query text out of the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns its argument unchanged because the wrapped type is Data itself.
   */
  @Override
  public PkScoreByLiveIdSubscription.Data wrapData(PkScoreByLiveIdSubscription.Data data) {
    return data;
  }

  /**
   * One element of the v_pk_feed list. Only __typename is required; every other field may be null,
   * so callers must test each before use, including both nested users.
   */
  public static class V_pk_feed {
    /**
     * Field descriptors in the exact order the marshaller and Mapper use: the code addresses them
     * by index, and the custom-type entries are cast to CustomTypeField. Moving an entry without
     * updating every index would read or write the wrong key or fail the cast. The fourth argument
     * marks a field optional; only __typename is false here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid_a", "user_uid_a", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid_b", "user_uid_b", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending_a", "total_spending_a", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending_b", "total_spending_b", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ended_at", "ended_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("display_until", "display_until", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("live_id_a", "live_id_a", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("live_id_b", "live_id_b", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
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
     * NUMERIC values arrive as Double only if the adapter used during parsing returns a Double;
     * the Mapper casts to Double without checking.
     */
    final Double total_spending_a;

    final Double total_spending_b;

    /**
     * Date, like the other timestamps, is held by reference; the cached hash is computed once and
     * does not follow later changes to a Date object.
     */
    final Date started_at;

    final Date ended_at;

    final Date display_until;

    /**
     * The query matches a row when either this or live_id_b equals the subscribed live_id, so
     * callers must compare both to learn which side the subscribed stream is on.
     */
    final BigInteger live_id_a;

    final BigInteger live_id_b;

    final String source;

    final String play_url_a;

    final String play_url_b;

    /**
     * Null when the response has no user_a object; the marshaller then writes a null object and
     * equals treats two null users as equal.
     */
    final User_a user_a;

    final User_b user_b;

    /**
     * Cached text from the first toString() call. It is not recomputed, since the fields are final
     * and the nested objects cache their own text.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value; meaningful only after $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a possible hash result and cannot double as a "not yet computed"
     * marker. Two threads may both compute the hash; each stores the same value, since the inputs
     * are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, matching the single non-optional descriptor; every other
     * argument is stored as given, null included.
     */
    public V_pk_feed(String __typename, Integer id, String user_uid_a,
        String user_uid_b, Double total_spending_a,
        Double total_spending_b, Date started_at, Date ended_at,
        Date display_until, BigInteger live_id_a, BigInteger live_id_b,
        String source, String play_url_a, String play_url_b,
        User_a user_a, User_b user_b) {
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

    public Date started_at() {
      return this.started_at;
    }

    public Date ended_at() {
      return this.ended_at;
    }

    public Date display_until() {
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
     * Each call builds a new marshaller over this row's fields. It writes them in $responseFields
     * order, passes nested users as their own marshallers, and passes null where a user is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], user_uid_a);
          writer.writeString($responseFields[3], user_uid_b);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], total_spending_a);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], total_spending_b);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], started_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], ended_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], display_until);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], live_id_a);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], live_id_b);
          writer.writeString($responseFields[11], source);
          writer.writeString($responseFields[12], play_url_a);
          writer.writeString($responseFields[13], play_url_b);
          writer.writeObject($responseFields[14], user_a != null ? user_a.marshaller() : null);
          writer.writeObject($responseFields[15], user_b != null ? user_b.marshaller() : null);
        }
      };
    }

    /**
     * Builds the text once on first use and returns the cached string afterwards; nested users
     * appear through their own toString.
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
     * Compares all sixteen fields; a null field matches only null. Double.equals compares bit
     * patterns, so NaN equals NaN but 0.0 does not equal -0.0, and Date equality compares epoch
     * milliseconds.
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
     * For each field: multiply h by 1000003, then XOR in the field's hash, with 0 for null; the
     * int arithmetic wraps on overflow. Since Integer.valueOf(0).hashCode() is 0, an id of null
     * and an id of 0 produce the same hash, while equals still tells them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (user_uid_a == null) ? 0 : user_uid_a.hashCode();
        h *= 1000003;
        h ^= (user_uid_b == null) ? 0 : user_uid_b.hashCode();
        h *= 1000003;
        h ^= (total_spending_a == null) ? 0 : total_spending_a.hashCode();
        h *= 1000003;
        h ^= (total_spending_b == null) ? 0 : total_spending_b.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        h *= 1000003;
        h ^= (ended_at == null) ? 0 : ended_at.hashCode();
        h *= 1000003;
        h ^= (display_until == null) ? 0 : display_until.hashCode();
        h *= 1000003;
        h ^= (live_id_a == null) ? 0 : live_id_a.hashCode();
        h *= 1000003;
        h ^= (live_id_b == null) ? 0 : live_id_b.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        h *= 1000003;
        h ^= (play_url_a == null) ? 0 : play_url_a.hashCode();
        h *= 1000003;
        h ^= (play_url_b == null) ? 0 : play_url_b.hashCode();
        h *= 1000003;
        h ^= (user_a == null) ? 0 : user_a.hashCode();
        h *= 1000003;
        h ^= (user_b == null) ? 0 : user_b.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested user type as a field, so mapping a long list reuses the
     * same two child mappers for every row.
     */
    public static final class Mapper implements ResponseFieldMapper<V_pk_feed> {
      final User_a.Mapper user_aFieldMapper = new User_a.Mapper();

      final User_b.Mapper user_bFieldMapper = new User_b.Mapper();

      /**
       * Reads each field through its descriptor and hands the values to the constructor, so a
       * missing __typename ends in the constructor's null check.
       */
      @Override
      public V_pk_feed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String user_uid_a = reader.readString($responseFields[2]);
        final String user_uid_b = reader.readString($responseFields[3]);
        // Unchecked cast: it assumes the NUMERIC adapter produced a Double; any other type throws
        // ClassCastException here. The Date and BigInteger casts below rely on the TIMESTAMPTZ and
        // BIGINT adapters in the same way.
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
        // The reader calls the ObjectReader to step into the nested object, and that reader
        // delegates to the shared User_a mapper.
        final User_a user_a = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<User_a>() {
          @Override
          public User_a read(ResponseReader reader) {
            return user_aFieldMapper.map(reader);
          }
        });
        final User_b user_b = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<User_b>() {
          @Override
          public User_b read(ResponseReader reader) {
            return user_bFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter order exactly; several
        // neighbouring parameters share a type, so a swap would still compile.
        return new V_pk_feed(__typename, id, user_uid_a, user_uid_b, total_spending_a, total_spending_b, started_at, ended_at, display_until, live_id_a, live_id_b, source, play_url_a, play_url_b, user_a, user_b);
      }
    }
  }

  /**
   * The first participant's profile, holding its nested frame and agency objects. Its shape is the
   * same as User_b's, but it uses Top_frame, Paid_frame and Agency, and those never equal their
   * User_b counterparts.
   */
  public static class User_a {
    /**
     * The first four descriptors are non-optional, and the constructor null-checks those same
     * four; the rest, including the three nested objects, may be null.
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
     * uid, tag_name and display_name are required alongside __typename; a response missing any of
     * them fails here with the matching message instead of producing a partial user.
     */
    public User_a(String __typename, String uid, String tag_name, String display_name,
        String profile_image_url, Integer top_frame_id,
        Top_frame top_frame, Integer paid_frame_id,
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
     * Writes the eleven fields in descriptor order; a nested object that is null is written as
     * null rather than as an empty object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], profile_image_url);
          writer.writeInt($responseFields[5], top_frame_id);
          writer.writeObject($responseFields[6], top_frame != null ? top_frame.marshaller() : null);
          writer.writeInt($responseFields[7], paid_frame_id);
          writer.writeObject($responseFields[8], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeInt($responseFields[9], agency_id);
          writer.writeObject($responseFields[10], agency != null ? agency.marshaller() : null);
        }
      };
    }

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
     * The four required fields are compared directly, since the constructor guarantees they are
     * non-null; the optional ones use the null-matches-only-null rule.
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
     * Same multiply-then-XOR scheme as the row hash; required fields skip the null test because
     * the constructor already rejected null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (top_frame_id == null) ? 0 : top_frame_id.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (paid_frame_id == null) ? 0 : paid_frame_id.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (agency_id == null) ? 0 : agency_id.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested type so every user object in a payload reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<User_a> {
      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      /**
       * Reads scalar fields and nested objects alternately, in descriptor order, then builds the
       * user; nested readers run only when their key holds an object.
       */
      @Override
      public User_a map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        final Integer top_frame_id = reader.readInt($responseFields[5]);
        // Delegates to the stored Top_frame mapper; a null top_frame in the JSON yields null here.
        final Top_frame top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Integer paid_frame_id = reader.readInt($responseFields[7]);
        final Paid_frame paid_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Integer agency_id = reader.readInt($responseFields[9]);
        final Agency agency = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        // Required values go through the constructor's null checks, so a missing uid fails at this
        // point.
        return new User_a(__typename, uid, tag_name, display_name, profile_image_url, top_frame_id, top_frame, paid_frame_id, paid_frame, agency_id, agency);
      }
    }
  }

  /**
   * The second participant's profile, with the same fields and rules as User_a but nested types
   * Top_frame1, Paid_frame1 and Agency1. Code that handles both users must treat these as distinct
   * types.
   */
  public static class User_b {
    /**
     * Same eleven descriptors and optional flags as User_a, in the same order that this class's
     * marshaller and Mapper index into.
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

    final Integer top_frame_id;

    final Top_frame1 top_frame;

    final Integer paid_frame_id;

    final Paid_frame1 paid_frame;

    final Integer agency_id;

    final Agency1 agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the same four required fields as User_a's constructor.
     */
    public User_b(String __typename, String uid, String tag_name, String display_name,
        String profile_image_url, Integer top_frame_id,
        Top_frame1 top_frame, Integer paid_frame_id,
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
     * Mirrors User_a's marshaller; nested objects are written through Top_frame1, Paid_frame1 and
     * Agency1 marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], profile_image_url);
          writer.writeInt($responseFields[5], top_frame_id);
          writer.writeObject($responseFields[6], top_frame != null ? top_frame.marshaller() : null);
          writer.writeInt($responseFields[7], paid_frame_id);
          writer.writeObject($responseFields[8], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeInt($responseFields[9], agency_id);
          writer.writeObject($responseFields[10], agency != null ? agency.marshaller() : null);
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

    /**
     * Uses instanceof User_b, so a User_b never equals a User_a even when every field value
     * matches.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_b) {
        User_b that = (User_b) o;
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
     * Same hash recipe as User_a; identical values in a User_a and a User_b therefore hash the
     * same, although equals keeps them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (top_frame_id == null) ? 0 : top_frame_id.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (paid_frame_id == null) ? 0 : paid_frame_id.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (agency_id == null) ? 0 : agency_id.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Child mapper fields for the "1"-suffixed nested types, reused for every user_b read.
     */
    public static final class Mapper implements ResponseFieldMapper<User_b> {
      final Top_frame1.Mapper top_frame1FieldMapper = new Top_frame1.Mapper();

      final Paid_frame1.Mapper paid_frame1FieldMapper = new Paid_frame1.Mapper();

      final Agency1.Mapper agency1FieldMapper = new Agency1.Mapper();

      @Override
      public User_b map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        final Integer top_frame_id = reader.readInt($responseFields[5]);
        // Delegates to the Top_frame1 mapper; absent objects stay null.
        final Top_frame1 top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame1>() {
          @Override
          public Top_frame1 read(ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });
        final Integer paid_frame_id = reader.readInt($responseFields[7]);
        final Paid_frame1 paid_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Paid_frame1>() {
          @Override
          public Paid_frame1 read(ResponseReader reader) {
            return paid_frame1FieldMapper.map(reader);
          }
        });
        final Integer agency_id = reader.readInt($responseFields[9]);
        final Agency1 agency = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Agency1>() {
          @Override
          public Agency1 read(ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        // Same parameter order as User_a's constructor call, but with the "1"-suffixed nested
        // types.
        return new User_b(__typename, uid, tag_name, display_name, profile_image_url, top_frame_id, top_frame, paid_frame_id, paid_frame, agency_id, agency);
      }
    }
  }

  /**
   * Root of each parsed payload; its only field is the list of matching rows.
   */
  public static class Data implements Operation.Data {
    /**
     * The single descriptor is non-optional (false) and records the query's where argument; the
     * _or branch is kept as one literal string value rather than as nested maps.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("v_pk_feed", "v_pk_feed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_or", "[{live_id_a={_eq={kind=Variable, variableName=live_id}}}, {live_id_b={_eq={kind=Variable, variableName=live_id}}}]")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; an empty list means no row matched the subscribed live_id.
     */
    final List<V_pk_feed> v_pk_feed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws with "v_pk_feed == null" when the list is absent, so a payload without the key cannot
     * produce Data. The list is stored as given, without a copy.
     */
    public Data(List<V_pk_feed> v_pk_feed) {
      this.v_pk_feed = Utils.checkNotNull(v_pk_feed, "v_pk_feed == null");
    }

    /**
     * fetch data from the table: "v_pk_feed"
     */
    public List<V_pk_feed> v_pk_feed() {
      return this.v_pk_feed;
    }

    /**
     * Writes the list through a ListWriter that asks each row for its own marshaller, so the
     * nested users are written recursively.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], v_pk_feed, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw list back to V_pk_feed elements; every element must be non-null,
              // since each one is asked for its marshaller.
              for (V_pk_feed $item : (List<V_pk_feed>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call; it relies on the list's toString, which lists each row's own
     * cached text.
     */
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
     * Delegates to List.equals, which compares size and then each pair of elements in order with
     * V_pk_feed.equals.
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
     * With one field the result is 1000003 ^ listHash; an empty list has hash 1 under the List
     * contract, so Data with no rows hashes to 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= v_pk_feed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One V_pk_feed mapper, created with this Data mapper and used for every row in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final V_pk_feed.Mapper v_pk_feedFieldMapper = new V_pk_feed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader calls this once per element; each element is read as an object and
        // mapped through the shared row mapper.
        final List<V_pk_feed> v_pk_feed = reader.readList($responseFields[0], new ResponseReader.ListReader<V_pk_feed>() {
          @Override
          public V_pk_feed read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<V_pk_feed>() {
              @Override
              public V_pk_feed read(ResponseReader reader) {
                return v_pk_feedFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(v_pk_feed);
      }
    }
  }

  /**
   * Frame object nested under user_a; all four fields are required, so it exists either complete
   * or not at all.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive int, because the descriptor marks id non-optional; the Mapper unboxes the value
     * read for it.
     */
    final int id;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three reference fields are null-checked; id needs no check because a primitive cannot be
     * null.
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
     * Writes the four fields in descriptor order; id is boxed automatically for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        // id is compared with == since it is a primitive; the string fields can use equals
        // directly because none can be null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * The primitive id is XORed in as its own value, which equals what Integer.hashCode would
     * give; with four fields the product wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigning the Integer from readInt to an int unboxes it, so a null id in the response
        // throws NullPointerException here, before the constructor runs.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Top_frame(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Frame object nested under user_a, with the same shape and required fields as Top_frame; the
   * two types never equal each other.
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
     * Rejects a null __typename, image_url or name; id is a primitive and needs no check.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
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
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        // Same field-by-field comparison as Top_frame, scoped by instanceof Paid_frame.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing the read value means a null id fails here with NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Paid_frame(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Agency nested under user_a. Its descriptors put badge_url before id, so its indices differ
   * from the frame classes; copying index-based code between them would read the wrong key.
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
     * badge_url and name are null-checked; the numeric id is a primitive.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
          // Index 2 is id in this class, unlike the frame classes, where index 1 holds id.
          writer.writeInt($responseFields[2], id);
          writer.writeString($responseFields[3], name);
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
        // Compares badge_url and name by equals and id by ==, with instanceof limiting matches to
        // Agency.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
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
        // Reads id from index 2 and unboxes it; a null id throws NullPointerException here.
        final int id = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Agency(__typename, badge_url, id, name);
      }
    }
  }

  /**
   * Agency nested under user_b, with the same descriptors and rules as Agency; the two types never
   * compare equal.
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
     * Same checks as Agency's constructor: the three strings must be non-null.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
          writer.writeInt($responseFields[2], id);
          writer.writeString($responseFields[3], name);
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agency1> {
      @Override
      public Agency1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // Index 2 is id, as in Agency; unboxing fails on a null id.
        final int id = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Agency1(__typename, badge_url, id, name);
      }
    }
  }

  /**
   * Frame object nested under user_b, with the same fields and rules as Top_frame but a separate
   * type for equality.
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
     * Null-checks __typename, image_url and name; id is primitive.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame1> {
      @Override
      public Top_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxes the read id, so a null value fails with NullPointerException before
        // construction.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Top_frame1(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Frame object nested under user_b, with the same shape as Paid_frame; instanceof keeps the two
   * types unequal.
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
     * Rejects a null __typename, image_url or name; id cannot be null.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paid_frame1> {
      @Override
      public Paid_frame1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxing the read id means a null id fails here with NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Paid_frame1(__typename, id, image_url, name);
      }
    }
  }

  /**
   * Holds the single query variable and exposes it in two forms: a map for the library and a
   * marshaller that writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled once, in the constructor; it is transient, so it does not take
     * part in Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger live_id;

    /**
     * Package-private, so outside code obtains Variables only through the subscription's
     * constructor, which has already rejected a null live_id.
     */
    Variables(BigInteger live_id) {
      this.live_id = live_id;
      this.valueMap.put("live_id", live_id);
    }

    public BigInteger live_id() {
      return live_id;
    }

    /**
     * Returns a read-only view over the internal map; a put on it throws
     * UnsupportedOperationException, and no copy is made.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes live_id as the BIGINT custom scalar, so the adapters passed to composeRequestBody
     * decide its JSON form.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("live_id", CustomType.BIGINT, live_id);
        }
      };
    }
  }

  /**
   * Mutable holder for live_id that defers the null check to build(); it may be reused, and each
   * build() makes a new subscription from the current value.
   */
  public static final class Builder {
    private BigInteger live_id;

    Builder() {
    }

    /**
     * Stores the value without checking it, so null is accepted here and rejected only by build().
     * Returns this for chaining.
     */
    public Builder live_id(BigInteger live_id) {
      this.live_id = live_id;
      return this;
    }

    /**
     * Checks live_id first, so a missing value fails with the "live_id == null" message before the
     * constructor repeats the same check.
     */
    public PkScoreByLiveIdSubscription build() {
      Utils.checkNotNull(live_id, "live_id == null");
      return new PkScoreByLiveIdSubscription(live_id);
    }
  }
}
