/*
 * Describes one GraphQL query that fetches a single live room by its bigint id, along with its
 * host user, the user's nested badges and guardian, the room theme, the speaker quota and the
 * stream URLs. A caller builds the query through the constructor or Builder, which fixes an
 * immutable Variables holding liveId. composeRequestBody turns the query, its text and those
 * variables into a request body. On the way back, parse hands the bytes to the Apollo response
 * parser, which calls Data.Mapper, then Lives_by_pk.Mapper, then each nested Mapper in turn,
 * yielding a tree of immutable value objects. Every nested class pairs a static $responseFields
 * array with a Mapper and a marshaller that both index that array by position.
 */
package lorleno.graphql;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data appears as both the raw and the wrapped type parameter, so no conversion step sits between
 * mapping and the caller. Variables carries the single liveId argument.
 */
public final class GetLiveRoomInfoQuery implements Query<GetLiveRoomInfoQuery.Data, GetLiveRoomInfoQuery.Data, GetLiveRoomInfoQuery.Variables> {
  /**
   * operationId() returns this constant, and it is handed to the request composer with the rest of
   * the operation. It must stay paired with QUERY_DOCUMENT: if the query text changes, this value
   * has to be regenerated alongside it.
   */
  public static final String OPERATION_ID = "0886385835ac4bc973e70cadd5dfabcf1923580b0aab432ee59c7767e3f7dd9f";

  /**
   * The query text is minified once at class load, and the result is both returned by
   * queryDocument() and sent in request bodies. Its selection set has to match the $responseFields
   * arrays below, field for field. A field added here without a matching ResponseField and Mapper
   * read is silently dropped. A ResponseField with no counterpart here finds nothing in the
   * response and reads as missing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveRoomInfo($liveId: bigint!) {\n" +
    "  lives_by_pk(id: $liveId) {\n" +
    "    __typename\n" +
    "    id\n" +
    "    cover_image_url\n" +
    "    title\n" +
    "    user {\n" +
    "      __typename\n" +
    "      display_name\n" +
    "      uid\n" +
    "      tag_name\n" +
    "      profile_image_url\n" +
    "      date_of_birth\n" +
    "      gme_id\n" +
    "      agency {\n" +
    "        __typename\n" +
    "        badge_url\n" +
    "        id\n" +
    "      }\n" +
    "      paid_frame {\n" +
    "        __typename\n" +
    "        image_url\n" +
    "      }\n" +
    "      top_frame {\n" +
    "        __typename\n" +
    "        image_url\n" +
    "      }\n" +
    "      rank {\n" +
    "        __typename\n" +
    "        name\n" +
    "        image_url\n" +
    "      }\n" +
    "      tier {\n" +
    "        __typename\n" +
    "        name\n" +
    "      }\n" +
    "      guardian {\n" +
    "        __typename\n" +
    "        display_name\n" +
    "        tag_name\n" +
    "        profile_image_url\n" +
    "        uid\n" +
    "      }\n" +
    "    }\n" +
    "    total_likes\n" +
    "    total_gifts\n" +
    "    created_at\n" +
    "    ended_at\n" +
    "    description\n" +
    "    max_speakers\n" +
    "    type\n" +
    "    theme {\n" +
    "      __typename\n" +
    "      speaker_box_background_url\n" +
    "      message_input_background_url\n" +
    "      chat_background_url\n" +
    "    }\n" +
    "    vip_quota_speaker {\n" +
    "      __typename\n" +
    "      caster_uid\n" +
    "      app_quota_speakers\n" +
    "      user_quota_speakers\n" +
    "    }\n" +
    "    play_url\n" +
    "    push_url\n" +
    "    source\n" +
    "  }\n" +
    "}"
  );

  /**
   * The name returned here matches the operation name inside QUERY_DOCUMENT. It is built once and
   * shared by every instance, because name() returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveRoomInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * liveId.
   */
  private final GetLiveRoomInfoQuery.Variables variables;

  /**
   * Public entry point beside builder(). Both paths end here, so this is the one place that
   * enforces a non-null id.
   */
  public GetLiveRoomInfoQuery(BigInteger liveId) {
    // Rejects a null liveId at once, rather than letting a request go out with a missing required
    // $liveId argument.
    checkNotNull(liveId, "liveId == null");
    this.variables = new GetLiveRoomInfoQuery.Variables(liveId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveRoomInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is created on each call. That mapper builds its own Lives_by_pk.Mapper
   * and, through it, every nested mapper, so no mapper state is shared between parses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data already is the wrapped type, so the value passes through untouched.
   */
  @Override
  public GetLiveRoomInfoQuery.Data wrapData(GetLiveRoomInfoQuery.Data data) {
    return data;
  }

  /**
   * The main parse path. The shared parser reads the JSON from source, resolves custom scalars
   * such as bigint and timestamptz through scalarTypeAdapters, and calls responseFieldMapper() to
   * build Data. Errors in the response come back inside the Response rather than as exceptions,
   * while I/O and malformed-JSON problems surface as IOException.
   */
  @Override
  public Response<GetLiveRoomInfoQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into an okio Buffer so that both input forms share the BufferedSource
   * parse path above.
   */
  @Override
  public Response<GetLiveRoomInfoQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Convenience overload for callers without adapters of their own; it uses the library's default
   * ScalarTypeAdapters.
   */
  @Override
  public Response<GetLiveRoomInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the overload above, but starts from a ByteString; it goes through the
   * ByteString-to-Buffer step with the default adapters.
   */
  @Override
  public Response<GetLiveRoomInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean no automatic persisted-query request and the full query text
   * included in the body. The variables come from variables().marshaller(), so liveId is written
   * with the supplied adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the overload above, but liveId is encoded with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose the persisted-query and query-text flags directly. For example, passing
   * (true, false) asks for a body without the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns an empty builder; liveId must be set before build() or build() fails.
   */
  public static GetLiveRoomInfoQuery.Builder builder() {
    return new GetLiveRoomInfoQuery.Builder();
  }

  /**
   * Always returns the one shared OPERATION_NAME instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder for the single argument. The package-private constructor means outside code
   * reaches it only through GetLiveRoomInfoQuery.builder().
   */
  public static final class Builder {
    private BigInteger liveId;

    Builder() {
    }

    /**
     * Accepts any value, including null. Validation is left to build(), so setters can be called
     * in any order and repeated; the last value wins.
     */
    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * Checks liveId here so that a missing value fails with a clear message before construction.
     * The constructor it calls then repeats the same check.
     */
    public GetLiveRoomInfoQuery build() {
      checkNotNull(liveId, "liveId == null");
      return new GetLiveRoomInfoQuery(liveId);
    }
  }

  /**
   * Immutable argument set for the query. The field, the value map and the marshaller all carry
   * the same liveId, set once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps insertion order, which
     * for a single key only matters if more arguments are added later.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger liveId;

    /**
     * Package-private, so instances are made only by the enclosing query's constructor, which has
     * already rejected a null liveId.
     */
    Variables(BigInteger liveId) {
      this.liveId = liveId;
      // The key has to match the $liveId name in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields, or the argument will not resolve.
      this.valueMap.put("liveId", liveId);
    }

    public BigInteger liveId() {
      return liveId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers cannot add or change variables. The view
      // still reflects the underlying map, which never changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables into the request body. The composeRequestBody methods reach it through
     * variables().
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes liveId as the BIGINT custom scalar, so the BigInteger is encoded by whichever
          // adapter the request body was composed with, not by plain number formatting.
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
        }
      };
    }
  }

  /**
   * Top-level result of the query. It holds the one root field, which is null when the server
   * returns null for that id. Like every nested class here, it caches its toString and hashCode
   * after the first computation.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. The nested map passes the id argument as a reference to the
     * liveId variable, not as a literal, so the reader resolves it from this query's Variables.
     * The true flag marks the field optional, so a null value is accepted and stored.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("lives_by_pk", "lives_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "liveId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the root field came back null. Every accessor and method here checks for null
     * before touching it.
     */
    final Lives_by_pk lives_by_pk;

    /**
     * Caches the rendered string. It is transient and volatile, so a value written by one thread
     * is seen by others; a race can at most build the same string twice.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash, valid only once $hashCodeMemoized is true. The hash always depends on
     * final fields, so recomputing it gives the same number.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true here also sees the stored hash, given
     * the volatile ordering.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Performs no null check, because the root field is optional.
     */
    public Data(Lives_by_pk lives_by_pk) {
      this.lives_by_pk = lives_by_pk;
    }

    /**
     * fetch data from the table: "lives" using primary key columns
     */
    public Lives_by_pk lives_by_pk() {
      return this.lives_by_pk;
    }

    /**
     * Serializes this result back through a ResponseWriter, for example into a normalized cache,
     * mirroring Mapper field for field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the root is null, so the writer records an explicit null
          // instead of an object.
          writer.writeObject($responseFields[0], lives_by_pk != null ? lives_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Nested objects contribute their own cached toString
      // output, so the full tree is rendered once and reused.
      if ($toString == null) {
        $toString = "Data{"
          + "lives_by_pk=" + lives_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity shortcut avoids walking the whole nested tree when an object is compared with
      // itself.
      if (o == this) {
        return true;
      }
      // A null argument fails instanceof and falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two results are equal when both roots are null, or when the nested Lives_by_pk objects
        // are equal field by field.
        return ((this.lives_by_pk == null) ? (that.lives_by_pk == null) : this.lives_by_pk.equals(that.lives_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once per instance. Because $hashCode is only read after the flag is set, a fresh
      // object never returns the default 0 unless the computed hash itself is 0.
      if (!$hashCodeMemoized) {
        // The same multiply-then-xor scheme appears in every class below: start at 1, then for
        // each field multiply by 1000003 and xor in that field's hash, or 0 for null. Int overflow
        // wraps silently, which is intended.
        int h = 1;
        h *= 1000003;
        // With the root null, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (lives_by_pk == null) ? 0 : lives_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry mapper returned by responseFieldMapper(); it converts one reader position into a Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single nested read. It holds no per-read
       * state.
       */
      final Lives_by_pk.Mapper lives_by_pkFieldMapper = new Lives_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field is a non-null object. A JSON null
        // yields a null Lives_by_pk without entering the nested mapper.
        final Lives_by_pk lives_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Lives_by_pk>() {
          @Override
          public Lives_by_pk read(ResponseReader reader) {
            return lives_by_pkFieldMapper.map(reader);
          }
        });
        // The Data is built only after the whole subtree is mapped, so a failing nested
        // constructor check aborts the entire parse.
        return new Data(lives_by_pk);
      }
    }
  }

  /**
   * fetch data from the table: "lives" using primary key columns
   */
  public static class Lives_by_pk {
    /**
     * Order defines indexes 0 to 16, and the marshaller, the Mapper and the constructor argument
     * order all follow it. Reordering entries here without updating those index uses would read or
     * write the wrong field. A false optional flag marks a value the server must always send, and
     * those are the fields the constructor checks for null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ended_at", "ended_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max_speakers", "max_speakers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vip_quota_speaker", "vip_quota_speaker", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("play_url", "play_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("push_url", "push_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL type name of the object, asked for explicitly in the query and required
     * non-null.
     */
    final String __typename;

    /**
     * The bigint id is decoded to BigInteger by the BIGINT scalar adapter rather than parsed as a
     * JSON number.
     */
    final BigInteger id;

    final String cover_image_url;

    final String title;

    /**
     * Null when the room has no related user.
     */
    final User user;

    /**
     * Primitive int, because the field is declared non-optional in $responseFields.
     */
    final int total_likes;

    final int total_gifts;

    /**
     * Decoded from the timestamptz scalar through the TIMESTAMPTZ adapter and required non-null.
     */
    final Date created_at;

    /**
     * Nullable, unlike created_at, so a room without an end time keeps null here.
     */
    final Date ended_at;

    final String description;

    /**
     * Boxed Integer, because max_speakers is optional and may be null.
     */
    final Integer max_speakers;

    final String type;

    final Theme theme;

    final Vip_quota_speaker vip_quota_speaker;

    final String play_url;

    final String push_url;

    final String source;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is the point where required fields are enforced. Each field marked
     * non-optional in $responseFields gets a checkNotNull, so a response lacking, say, title fails
     * here with "title == null" and aborts the parse.
     */
    public Lives_by_pk(String __typename, BigInteger id,
        String cover_image_url, String title, User user,
        int total_likes, int total_gifts, Date created_at, Date ended_at,
        String description, Integer max_speakers, String type,
        Theme theme, Vip_quota_speaker vip_quota_speaker,
        String play_url, String push_url, String source) {
      // The checks run in declaration order, so when several required values are missing the error
      // names the first one in this list.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      // Optional fields are stored as given, null included, which is why equals and hashCode
      // null-check them.
      this.cover_image_url = cover_image_url;
      this.title = checkNotNull(title, "title == null");
      this.user = user;
      // The two counts are primitives and cannot be null here; a null would already have failed on
      // unboxing in the Mapper.
      this.total_likes = total_likes;
      this.total_gifts = total_gifts;
      this.created_at = checkNotNull(created_at, "created_at == null");
      this.ended_at = ended_at;
      this.description = checkNotNull(description, "description == null");
      // Stored as a boxed Integer, so null survives into the object and max_speakers() can return
      // null.
      this.max_speakers = max_speakers;
      this.type = checkNotNull(type, "type == null");
      this.theme = theme;
      this.vip_quota_speaker = vip_quota_speaker;
      this.play_url = play_url;
      this.push_url = push_url;
      this.source = checkNotNull(source, "source == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public String title() {
      return this.title;
    }

    /**
     * An object relationship
     */
    public User user() {
      return this.user;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public int total_gifts() {
      return this.total_gifts;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Date ended_at() {
      return this.ended_at;
    }

    public String description() {
      return this.description;
    }

    public Integer max_speakers() {
      return this.max_speakers;
    }

    public String type() {
      return this.type;
    }

    /**
     * An object relationship
     */
    public Theme theme() {
      return this.theme;
    }

    /**
     * An object relationship
     */
    public Vip_quota_speaker vip_quota_speaker() {
      return this.vip_quota_speaker;
    }

    public String play_url() {
      return this.play_url;
    }

    public String push_url() {
      return this.push_url;
    }

    public String source() {
      return this.source;
    }

    /**
     * Mirrors Mapper: it writes each field to the same $responseFields index that Mapper reads it
     * from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because custom scalars are written through a CustomTypeField, which
          // carries the scalar type used to pick the adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], cover_image_url);
          writer.writeString($responseFields[3], title);
          // Nested objects contribute their own marshaller, and null is passed straight through so
          // the writer emits null instead of descending.
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeInt($responseFields[5], total_likes);
          writer.writeInt($responseFields[6], total_gifts);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], ended_at);
          writer.writeString($responseFields[9], description);
          // max_speakers is an Integer and may be null, so this call writes null for a missing
          // value.
          writer.writeInt($responseFields[10], max_speakers);
          writer.writeString($responseFields[11], type);
          writer.writeObject($responseFields[12], theme != null ? theme.marshaller() : null);
          writer.writeObject($responseFields[13], vip_quota_speaker != null ? vip_quota_speaker.marshaller() : null);
          writer.writeString($responseFields[14], play_url);
          writer.writeString($responseFields[15], push_url);
          writer.writeString($responseFields[16], source);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, from every field in declaration order, nested objects included.
      if ($toString == null) {
        $toString = "Lives_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "title=" + title + ", "
          + "user=" + user + ", "
          + "total_likes=" + total_likes + ", "
          + "total_gifts=" + total_gifts + ", "
          + "created_at=" + created_at + ", "
          + "ended_at=" + ended_at + ", "
          + "description=" + description + ", "
          + "max_speakers=" + max_speakers + ", "
          + "type=" + type + ", "
          + "theme=" + theme + ", "
          + "vip_quota_speaker=" + vip_quota_speaker + ", "
          + "play_url=" + play_url + ", "
          + "push_url=" + push_url + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lives_by_pk) {
        Lives_by_pk that = (Lives_by_pk) o;
        // Required fields are compared directly, since the constructor guarantees they are
        // non-null. Optional fields go through the null-aware form, where two nulls count as
        // equal. The ints are compared with ==, because they are primitives.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.title.equals(that.title)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.total_likes == that.total_likes
         && this.total_gifts == that.total_gifts
         && this.created_at.equals(that.created_at)
         && ((this.ended_at == null) ? (that.ended_at == null) : this.ended_at.equals(that.ended_at))
         && this.description.equals(that.description)
         && ((this.max_speakers == null) ? (that.max_speakers == null) : this.max_speakers.equals(that.max_speakers))
         && this.type.equals(that.type)
         && ((this.theme == null) ? (that.theme == null) : this.theme.equals(that.theme))
         && ((this.vip_quota_speaker == null) ? (that.vip_quota_speaker == null) : this.vip_quota_speaker.equals(that.vip_quota_speaker))
         && ((this.play_url == null) ? (that.play_url == null) : this.play_url.equals(that.play_url))
         && ((this.push_url == null) ? (that.push_url == null) : this.push_url.equals(that.push_url))
         && this.source.equals(that.source);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seventeen rounds of the shared multiply-xor scheme, in declaration order. Swapping two
      // fields' positions would change the hash even for equal values, but both objects would
      // still agree, so equals and hashCode stay consistent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        // Primitive ints are xored in directly, without calling hashCode, which gives the same
        // value Integer.hashCode would.
        h ^= total_likes;
        h *= 1000003;
        h ^= total_gifts;
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= (ended_at == null) ? 0 : ended_at.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (max_speakers == null) ? 0 : max_speakers.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (theme == null) ? 0 : theme.hashCode();
        h *= 1000003;
        h ^= (vip_quota_speaker == null) ? 0 : vip_quota_speaker.hashCode();
        h *= 1000003;
        h ^= (play_url == null) ? 0 : play_url.hashCode();
        h *= 1000003;
        h ^= (push_url == null) ? 0 : push_url.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type. They are built once per Mapper instance and reused
     * for every row this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Lives_by_pk> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      final Vip_quota_speaker.Mapper vip_quota_speakerFieldMapper = new Vip_quota_speaker.Mapper();

      /**
       * Reads the fields in $responseFields order, then hands everything to the constructor, where
       * the non-null checks run.
       */
      @Override
      public Lives_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns the type its adapter produces. The local type fixes the expected
        // result, and a mismatch would surface as a ClassCastException.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String cover_image_url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // The anonymous ObjectReader delegates to the stored userFieldMapper, so the nested User
        // is mapped with the same reader positioned inside the user object.
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // readInt returns Integer, which is unboxed here. A null value in these non-optional
        // fields would throw during unboxing, before the constructor is reached.
        final int total_likes = reader.readInt($responseFields[5]);
        final int total_gifts = reader.readInt($responseFields[6]);
        // created_at and ended_at both come from the TIMESTAMPTZ adapter. Only created_at is
        // checked for null afterwards.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Date ended_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String description = reader.readString($responseFields[9]);
        // Kept boxed, so a null max_speakers is preserved instead of being unboxed.
        final Integer max_speakers = reader.readInt($responseFields[10]);
        final String type = reader.readString($responseFields[11]);
        final Theme theme = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        final Vip_quota_speaker vip_quota_speaker = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Vip_quota_speaker>() {
          @Override
          public Vip_quota_speaker read(ResponseReader reader) {
            return vip_quota_speakerFieldMapper.map(reader);
          }
        });
        final String play_url = reader.readString($responseFields[14]);
        final String push_url = reader.readString($responseFields[15]);
        final String source = reader.readString($responseFields[16]);
        // The argument order must match the constructor's parameter list exactly. Several
        // neighbouring parameters share a type, such as total_likes and total_gifts (both int) or
        // play_url and push_url (both String), so a swap would compile without complaint and
        // silently swap values.
        return new Lives_by_pk(__typename, id, cover_image_url, title, user, total_likes, total_gifts, created_at, ended_at, description, max_speakers, type, theme, vip_quota_speaker, play_url, push_url, source);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class User {
    /**
     * Defines indexes 0 to 12 for the user object. The first four entries are required; every
     * other entry, including all six nested objects, is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gme_id", "gme_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tier", "tier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    final String uid;

    final String tag_name;

    final String profile_image_url;

    /**
     * Decoded through the DATE scalar adapter into a Date; null when the server omits it.
     */
    final Date date_of_birth;

    final String gme_id;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    final Rank rank;

    final Tier tier;

    final Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, display_name, uid and tag_name are checked. The remaining nine arguments
     * may be null, which each accessor then returns unchanged.
     */
    public User(String __typename, String display_name, String uid,
        String tag_name, String profile_image_url, Date date_of_birth,
        String gme_id, Agency agency, Paid_frame paid_frame,
        Top_frame top_frame, Rank rank, Tier tier,
        Guardian guardian) {
      // As in Lives_by_pk, the checks run in field order, so the first missing required value
      // named in this list is the one reported.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.display_name = checkNotNull(display_name, "display_name == null");
      this.uid = checkNotNull(uid, "uid == null");
      this.tag_name = checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.date_of_birth = date_of_birth;
      this.gme_id = gme_id;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.rank = rank;
      this.tier = tier;
      this.guardian = guardian;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.display_name
     */
    public String display_name() {
      return this.display_name;
    }

    /**
     * live.user.uid
     */
    public String uid() {
      return this.uid;
    }

    /**
     * live.user.tag_name
     */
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
     * live.user.gme_id
     */
    public String gme_id() {
      return this.gme_id;
    }

    /**
     * An object relationship
     */
    public Agency agency() {
      return this.agency;
    }

    /**
     * An object relationship
     */
    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    /**
     * An object relationship
     */
    public Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * An object relationship
     */
    public Rank rank() {
      return this.rank;
    }

    /**
     * An object relationship
     */
    public Tier tier() {
      return this.tier;
    }

    /**
     * live.user.guardian
     */
    public Guardian guardian() {
      return this.guardian;
    }

    /**
     * Writes the fields at the same indexes Mapper reads. The nested objects are written through
     * their own marshallers, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          writer.writeString($responseFields[6], gme_id);
          // Each of these six nested writes passes null for a missing object, so the writer never
          // calls a marshaller on a null reference.
          writer.writeObject($responseFields[7], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[8], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[9], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[10], rank != null ? rank.marshaller() : null);
          writer.writeObject($responseFields[11], tier != null ? tier.marshaller() : null);
          writer.writeObject($responseFields[12], guardian != null ? guardian.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Renders each nested object through its own cached toString, so a User with all six nested
      // objects set builds its string once and reuses it.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "date_of_birth=" + date_of_birth + ", "
          + "gme_id=" + gme_id + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "rank=" + rank + ", "
          + "tier=" + tier + ", "
          + "guardian=" + guardian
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
        // Four required fields are compared directly; the other nine use the null-aware form.
        // Nested objects are compared by their own equals, so two users match only when their
        // whole subtrees match.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.date_of_birth == null) ? (that.date_of_birth == null) : this.date_of_birth.equals(that.date_of_birth))
         && ((this.gme_id == null) ? (that.gme_id == null) : this.gme_id.equals(that.gme_id))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.tier == null) ? (that.tier == null) : this.tier.equals(that.tier))
         && ((this.guardian == null) ? (that.guardian == null) : this.guardian.equals(that.guardian));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of the shared scheme. A nested object contributes its own memoized hash,
      // so computing this the first time also fixes the nested objects' hashes.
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
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (date_of_birth == null) ? 0 : date_of_birth.hashCode();
        h *= 1000003;
        h ^= (gme_id == null) ? 0 : gme_id.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (tier == null) ? 0 : tier.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : guardian.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds six nested mappers, one per object field, each created once and reused across every
     * User this mapper builds.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Rank.Mapper rankFieldMapper = new Rank.Mapper();

      final Tier.Mapper tierFieldMapper = new Tier.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      /**
       * Reads the seven scalar fields first, then the six nested objects, in $responseFields
       * order.
       */
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The DATE adapter converts the value, and a null date_of_birth stays null instead of
        // reaching the adapter.
        final Date date_of_birth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String gme_id = reader.readString($responseFields[6]);
        // Each of the six readObject calls below enters its mapper only for a non-null object, so
        // a user without an agency gets a null agency and no Agency.Mapper call.
        final Agency agency = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Rank rank = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Rank>() {
          @Override
          public Rank read(ResponseReader reader) {
            return rankFieldMapper.map(reader);
          }
        });
        final Tier tier = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Tier>() {
          @Override
          public Tier read(ResponseReader reader) {
            return tierFieldMapper.map(reader);
          }
        });
        final Guardian guardian = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Guardian>() {
          @Override
          public Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        // The constructor enforces the four required fields after every nested object has been
        // built, so nested failures surface first.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, date_of_birth, gme_id, agency, paid_frame, top_frame, rank, tier, guardian);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class Agency {
    /**
     * All three fields are required, which is why the constructor checks both strings and id is a
     * primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    /**
     * Unlike the room id, this id is read with readInt, not as a BIGINT custom scalar, so it is
     * bounded by the int range.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both strings; id cannot be null once it is a primitive.
     */
    public Agency(String __typename, String badge_url, int id) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.badge_url = checkNotNull(badge_url, "badge_url == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.agency.badge_url
     */
    public String badge_url() {
      return this.badge_url;
    }

    /**
     * live.user.agency.id
     */
    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
          // Writes the primitive id, which is boxed on the way to writeInt.
          writer.writeInt($responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url + ", "
          + "id=" + id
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
        // Strings are compared by equals and the primitive id by ==. No null checks are needed,
        // since the constructor guarantees non-null strings.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the shared scheme. For example, if both string hashes were 0 and id were
      // 5, then h = (1000003 * 1000003 wrapped to -721379959) * 1000003 ^ 5, again wrapped to an
      // int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        h *= 1000003;
        // A primitive is xored in directly, so an agency with id 0 contributes nothing in this
        // last round.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A stateless mapper with no nested objects, so it needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // Unboxes the value at once; a null id would throw here, before the constructor runs.
        final int id = reader.readInt($responseFields[2]);
        return new Agency(__typename, badge_url, id);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class Paid_frame {
    /**
     * Both fields are required, so a frame object in the response must carry a type name and an
     * image URL.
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

    /**
     * Null for either argument fails construction, which aborts parsing of the enclosing User and
     * the rest of the tree.
     */
    public Paid_frame(String __typename, String image_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.image_url = checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.paid_frame.image_url
     */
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
      // Two rounds of the shared scheme. Paid_frame and Top_frame share this layout, so equal
      // field values give equal hashes across the two classes, though equals still tells them
      // apart through instanceof.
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
     * Reads the two strings in index order and delegates null enforcement to the constructor.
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
   * An object relationship
   */
  public static class Top_frame {
    /**
     * Same two required fields as Paid_frame, but a separate class, so the two frame kinds never
     * compare equal.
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

    /**
     * Both values must be non-null, exactly as for Paid_frame.
     */
    public Top_frame(String __typename, String image_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.image_url = checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.top_frame.image_url
     */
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
      // The instanceof check limits equality to Top_frame, so a Paid_frame with the same URL is
      // not equal.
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
     * Identical in shape to Paid_frame.Mapper; a change to one frame's fields needs the matching
     * change in both the array and this mapper.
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
   * An object relationship
   */
  public static class Rank {
    /**
     * Three required strings; a rank object missing its name or image URL fails construction.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are checked, in field order.
     */
    public Rank(String __typename, String name, String image_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
      this.image_url = checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.rank.name
     */
    public String name() {
      return this.name;
    }

    /**
     * live.user.rank.image_url
     */
    public String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rank{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Rank) {
        Rank that = (Rank) o;
        // The constructor has ruled out null, so a direct equals is used on all three fields.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.image_url.equals(that.image_url);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads name and image_url at indexes 1 and 2, in the same order the constructor takes them.
     */
    public static final class Mapper implements ResponseFieldMapper<Rank> {
      @Override
      public Rank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        return new Rank(__typename, name, image_url);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class Tier {
    /**
     * Two required strings: the type name and the tier name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields.
     */
    public Tier(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.user.tier.name
     */
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tier{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Tier) {
        Tier that = (Tier) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the shared scheme. For example, if both field hashes were 0, h = 1 * 1000003
      // = 1000003, then 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; it reads the two strings in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Tier> {
      @Override
      public Tier map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Tier(__typename, name);
      }
    }
  }

  /**
   * live.user.guardian
   */
  public static class Guardian {
    /**
     * Unlike User, every field except __typename is optional here, so a guardian may arrive with
     * any mix of missing names, image or uid.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final String uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other four values are stored as given, null included.
     */
    public Guardian(String __typename, String display_name,
        String tag_name, String profile_image_url, String uid) {
      // The only non-null guarantee in this class; equals and hashCode rely on it to call
      // __typename methods without a guard.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.uid = uid;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    /**
     * live.user.guardian.tag_name
     */
    public String tag_name() {
      return this.tag_name;
    }

    /**
     * live.user.guardian.profile_image_url
     */
    public String profile_image_url() {
      return this.profile_image_url;
    }

    /**
     * live.user.guardian.uid
     */
    public String uid() {
      return this.uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Guardian{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "uid=" + uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        // Every field after __typename uses the null-aware comparison, so two guardians with all
        // optional fields null are equal when their type names match.
        return this.__typename.equals(that.__typename)
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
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
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        // uid is optional here, unlike in User, so it contributes 0 when null.
        h ^= (uid == null) ? 0 : uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings in index order. Nullability is not re-checked, because the
     * constructor accepts null for the optional four.
     */
    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        // The argument order is display_name, tag_name, profile_image_url, uid, matching
        // $responseFields rather than the order in the query text.
        final String uid = reader.readString($responseFields[4]);
        return new Guardian(__typename, display_name, tag_name, profile_image_url, uid);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class Theme {
    /**
     * Three optional background URLs after the required type name; a theme with none of them set
     * still builds.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("speaker_box_background_url", "speaker_box_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message_input_background_url", "message_input_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chat_background_url", "chat_background_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String speaker_box_background_url;

    final String message_input_background_url;

    final String chat_background_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; each URL may be null.
     */
    public Theme(String __typename, String speaker_box_background_url,
        String message_input_background_url, String chat_background_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.speaker_box_background_url = speaker_box_background_url;
      this.message_input_background_url = message_input_background_url;
      this.chat_background_url = chat_background_url;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.theme.speaker_box_background_url
     */
    public String speaker_box_background_url() {
      return this.speaker_box_background_url;
    }

    /**
     * live.theme.message_input_background_url
     */
    public String message_input_background_url() {
      return this.message_input_background_url;
    }

    /**
     * live.theme.chat_background_url
     */
    public String chat_background_url() {
      return this.chat_background_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], speaker_box_background_url);
          writer.writeString($responseFields[2], message_input_background_url);
          writer.writeString($responseFields[3], chat_background_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Theme{"
          + "__typename=" + __typename + ", "
          + "speaker_box_background_url=" + speaker_box_background_url + ", "
          + "message_input_background_url=" + message_input_background_url + ", "
          + "chat_background_url=" + chat_background_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        // Each URL is compared null-safely, so a null URL equals only another null URL.
        return this.__typename.equals(that.__typename)
         && ((this.speaker_box_background_url == null) ? (that.speaker_box_background_url == null) : this.speaker_box_background_url.equals(that.speaker_box_background_url))
         && ((this.message_input_background_url == null) ? (that.message_input_background_url == null) : this.message_input_background_url.equals(that.message_input_background_url))
         && ((this.chat_background_url == null) ? (that.chat_background_url == null) : this.chat_background_url.equals(that.chat_background_url));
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
        h ^= (speaker_box_background_url == null) ? 0 : speaker_box_background_url.hashCode();
        h *= 1000003;
        h ^= (message_input_background_url == null) ? 0 : message_input_background_url.hashCode();
        h *= 1000003;
        h ^= (chat_background_url == null) ? 0 : chat_background_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in index order and passes them through unchanged.
     */
    public static final class Mapper implements ResponseFieldMapper<Theme> {
      @Override
      public Theme map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String speaker_box_background_url = reader.readString($responseFields[1]);
        final String message_input_background_url = reader.readString($responseFields[2]);
        final String chat_background_url = reader.readString($responseFields[3]);
        return new Theme(__typename, speaker_box_background_url, message_input_background_url, chat_background_url);
      }
    }
  }

  /**
   * An object relationship
   */
  public static class Vip_quota_speaker {
    /**
     * The two counts use forInt with the optional flag, so they map to boxed Integer fields that
     * may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caster_uid", "caster_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("app_quota_speakers", "app_quota_speakers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("user_quota_speakers", "user_quota_speakers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String caster_uid;

    /**
     * Boxed so that a missing quota stays null instead of turning into 0.
     */
    final Integer app_quota_speakers;

    final Integer user_quota_speakers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; caster_uid and both counts may be null.
     */
    public Vip_quota_speaker(String __typename, String caster_uid,
        Integer app_quota_speakers, Integer user_quota_speakers) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.caster_uid = caster_uid;
      this.app_quota_speakers = app_quota_speakers;
      this.user_quota_speakers = user_quota_speakers;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * live.vip_quota_speaker.caster_uid
     */
    public String caster_uid() {
      return this.caster_uid;
    }

    /**
     * live.vip_quota_speaker.app_quota_speakers
     */
    public Integer app_quota_speakers() {
      return this.app_quota_speakers;
    }

    /**
     * live.vip_quota_speaker.user_quota_speakers
     */
    public Integer user_quota_speakers() {
      return this.user_quota_speakers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], caster_uid);
          // Writes the boxed values directly, so a null count is written as null rather than 0.
          writer.writeInt($responseFields[2], app_quota_speakers);
          writer.writeInt($responseFields[3], user_quota_speakers);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vip_quota_speaker{"
          + "__typename=" + __typename + ", "
          + "caster_uid=" + caster_uid + ", "
          + "app_quota_speakers=" + app_quota_speakers + ", "
          + "user_quota_speakers=" + user_quota_speakers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vip_quota_speaker) {
        Vip_quota_speaker that = (Vip_quota_speaker) o;
        // Counts are compared with Integer.equals behind a null check. That compares values, so
        // two separately boxed equal numbers are equal.
        return this.__typename.equals(that.__typename)
         && ((this.caster_uid == null) ? (that.caster_uid == null) : this.caster_uid.equals(that.caster_uid))
         && ((this.app_quota_speakers == null) ? (that.app_quota_speakers == null) : this.app_quota_speakers.equals(that.app_quota_speakers))
         && ((this.user_quota_speakers == null) ? (that.user_quota_speakers == null) : this.user_quota_speakers.equals(that.user_quota_speakers));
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
        h ^= (caster_uid == null) ? 0 : caster_uid.hashCode();
        h *= 1000003;
        // A null count contributes 0, the same as Integer.valueOf(0).hashCode(), so null and 0
        // hash alike here while still differing in equals.
        h ^= (app_quota_speakers == null) ? 0 : app_quota_speakers.hashCode();
        h *= 1000003;
        h ^= (user_quota_speakers == null) ? 0 : user_quota_speakers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper for the quota object, reached only when vip_quota_speaker is non-null.
     */
    public static final class Mapper implements ResponseFieldMapper<Vip_quota_speaker> {
      @Override
      public Vip_quota_speaker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String caster_uid = reader.readString($responseFields[1]);
        // The Integer result of readInt is kept without unboxing, so a null count flows through to
        // the constructor untouched.
        final Integer app_quota_speakers = reader.readInt($responseFields[2]);
        final Integer user_quota_speakers = reader.readInt($responseFields[3]);
        return new Vip_quota_speaker(__typename, caster_uid, app_quota_speakers, user_quota_speakers);
      }
    }
  }
}
