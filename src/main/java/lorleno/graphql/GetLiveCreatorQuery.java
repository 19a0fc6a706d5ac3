/*
 * Builds a GraphQL query that fetches one live by its numeric id, together with the creator user's
 * profile fields and optional agency, frame, rank, tier and guardian objects, and maps the JSON
 * answer into immutable value classes. A caller supplies a liveId, either to the constructor or
 * through Builder, and it becomes a Variables object that is written into the request body as a
 * BIGINT custom scalar. The Apollo runtime sends QUERY_DOCUMENT or OPERATION_ID, and parse then
 * hands the response to Data.Mapper. That mapper descends through Lives_by_pk and User to the leaf
 * classes, and each class reads its fields through its own $responseFields descriptors. Every
 * value class can write itself back out through the same descriptors, and it caches its toString
 * and hashCode after the first call.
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
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * The raw and the wrapped data types are both Data, so wrapData needs no conversion. The only
 * per-instance state is the final variables field, so a query object cannot change after
 * construction.
 */
public final class GetLiveCreatorQuery implements Query<GetLiveCreatorQuery.Data, GetLiveCreatorQuery.Data, GetLiveCreatorQuery.Variables> {
  /**
   * Returned by operationId and used in place of the document text when the request is composed
   * with automatic persisted queries. A server that matches on this id resolves it to one fixed
   * document, so editing QUERY_DOCUMENT without changing this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "000b6152657822bcc7ebd668110122585f444744c5b4478bdf9ce1e390865950";

  /**
   * Minified once, when the class loads. The field names selected here must match the names in the
   * nested classes' $responseFields arrays, because the mappers look values up by those names. A
   * field dropped here but still read there comes back missing, and for required fields the
   * constructors' not-null checks then fail.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveCreator($liveId: bigint!) {\n"
        + "  lives_by_pk(id: $liveId) {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      profile_image_url\n"
        + "      tag_name\n"
        + "      display_name\n"
        + "      gme_id\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "        id\n"
        + "      }\n"
        + "      paid_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      top_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      rank {\n"
        + "        __typename\n"
        + "        name\n"
        + "        image_url\n"
        + "      }\n"
        + "      tier {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      guardian {\n"
        + "        __typename\n"
        + "        display_name\n"
        + "        tag_name\n"
        + "        profile_image_url\n"
        + "        uid\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reported by name(). It carries the same operation name that the document string declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveCreator";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() returns the same object for
   * the query's whole life.
   */
  private final GetLiveCreatorQuery.Variables variables;

  /**
   * The null check runs before Variables is built, so no query ever holds a null liveId. For
   * example, new GetLiveCreatorQuery(BigInteger.valueOf(42)) gives variables().valueMap() equal to
   * {liveId=42}.
   */
  public GetLiveCreatorQuery(@NotNull BigInteger liveId) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new GetLiveCreatorQuery.Variables(liveId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveCreatorQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call. It builds its child mappers at construction, so every call
   * allocates the full mapper tree, from Data down to the leaf classes.
   */
  @Override
  public ResponseFieldMapper<GetLiveCreatorQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Offers the alternative to the constructor. The liveId can be set first, and the null check is
   * deferred to build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to the library's parser, which reads the response body and runs this query's
   * responseFieldMapper over the data object. The given adapters control how custom scalars are
   * decoded. I/O failures on the source surface as IOException.
   */
  @Override
  public Response<GetLiveCreatorQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that ByteString input takes the same parsing path as
   * stream input.
   */
  @Override
  public Response<GetLiveCreatorQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The default adapters are enough for the response, because every response field here is a
   * built-in String or Int and none is a custom scalar.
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
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text plus the variables. The adapters given here are the ones the variables marshaller uses to
   * encode liveId as CustomType.BIGINT.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose the persisted-query mode. With autoPersistQueries true, OPERATION_ID
   * goes into the body, and with withQueryDocument false the query text is left out.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because Query is parameterised with Data as both the raw and the wrapped type.
   */
  @Override
  public GetLiveCreatorQuery.Data wrapData(GetLiveCreatorQuery.Data data) {
    return data;
  }

  /**
   * A mutable holder for the single variable. It can be filled and refilled freely, and only
   * build() enforces that liveId is present.
   */
  public static final class Builder {
    private BigInteger liveId;

    Builder() {
    }

    /**
     * No check happens here, so a null is accepted until build() is called.
     */
    public Builder liveId(@NotNull BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * Calling build() before liveId is set fails at this check. The constructor then repeats the
     * check for direct callers.
     */
    public GetLiveCreatorQuery build() {
      Utils.checkNotNull(liveId, "liveId == null");
      return new GetLiveCreatorQuery(liveId);
    }
  }

  /**
   * The root of the response tree, holding the one top-level field selected by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * This single descriptor binds the id argument to the variable named liveId rather than to a
     * literal, which mirrors lives_by_pk(id: $liveId) in the document. The true flag marks the
     * field as optional, so a null answer yields a Data whose lives_by_pk is null.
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
     * Null when the response holds null for lives_by_pk. Callers must check it before descending
     * to user.
     */
    final GetLiveCreatorQuery.Lives_by_pk lives_by_pk;

    /**
     * Caches the string built on the first toString call. It is volatile so that other threads see
     * the value once it is written. Two threads racing here only build the same string twice,
     * because every field it reads is final.
     */
    private volatile String $toString;

    /**
     * Holds the cached hash. A separate flag is needed because 0 is a legitimate hash value and
     * cannot mark the not-computed state.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true through this volatile read also sees the
     * stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, because the field is optional in the response.
     */
    public Data(@Nullable GetLiveCreatorQuery.Lives_by_pk lives_by_pk) {
      this.lives_by_pk = lives_by_pk;
    }

    @Nullable
    public GetLiveCreatorQuery.Lives_by_pk lives_by_pk() {
      return this.lives_by_pk;
    }

    /**
     * Each call returns a fresh writer over the current fields. When lives_by_pk is null, the
     * field is still written, with a null value, rather than skipped.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], lives_by_pk != null ? lives_by_pk.marshaller() : null);
        }
      };
    }

    /**
     * The nested objects' own toString results are cached too, so after the first call the whole
     * tree prints without rebuilding strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "lives_by_pk=" + lives_by_pk
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their lives_by_pk values are equal, and null equals only
     * null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLiveCreatorQuery.Data) {
        GetLiveCreatorQuery.Data that = (GetLiveCreatorQuery.Data) o;
        return ((this.lives_by_pk == null) ? (that.lives_by_pk == null) : this.lives_by_pk.equals(that.lives_by_pk));
      }
      return false;
    }

    /**
     * The hash starts at 1, is multiplied by 1000003, and the field's hash is XORed in. With
     * lives_by_pk null, this gives 1 times 1000003, which is 1000003, XOR 0, which stays 1000003.
     * Equal objects therefore always get equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (lives_by_pk == null) ? 0 : lives_by_pk.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Data> {
      /**
       * Built once per Data.Mapper and reused for every nested read, since mapping keeps no state
       * between calls.
       */
      final GetLiveCreatorQuery.Lives_by_pk.Mapper lives_by_pkFieldMapper = new GetLiveCreatorQuery.Lives_by_pk.Mapper();

      @Override
      public GetLiveCreatorQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the child mapper, so parsing
        // descends one object level per readObject call.
        final GetLiveCreatorQuery.Lives_by_pk lives_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Lives_by_pk>() {
          @Override
          public GetLiveCreatorQuery.Lives_by_pk read(ResponseReader reader) {
            return lives_by_pkFieldMapper.map(reader);
          }
        });
        return new GetLiveCreatorQuery.Data(lives_by_pk);
      }
    }
  }

  /**
   * The selected live. It wraps only its type name and the optional creator user.
   */
  public static class Lives_by_pk {
    /**
     * __typename is required (false) and user is optional (true). Index 0 and index 1 are the
     * positions that the marshaller and the mapper both use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetLiveCreatorQuery.User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A null __typename fails at checkNotNull, which aborts mapping of the whole response. A null
     * user is kept as is.
     */
    public Lives_by_pk(@NotNull String __typename, @Nullable GetLiveCreatorQuery.User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetLiveCreatorQuery.User user() {
      return this.user;
    }

    /**
     * Writes the fields in descriptor order: index 0 for the type name and index 1 for the user,
     * whose nested marshaller is used when the user is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Lives_by_pk{"
          + "__typename=" + __typename + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLiveCreatorQuery.Lives_by_pk) {
        GetLiveCreatorQuery.Lives_by_pk that = (GetLiveCreatorQuery.Lives_by_pk) o;
        // __typename is compared directly, because the constructor guarantees it is non-null. user
        // uses the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * Each field is mixed in as h = h * 1000003, then h ^= fieldHash. The multiplications overflow
     * and wrap around in int arithmetic, which only scrambles the bits further.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Lives_by_pk> {
      final GetLiveCreatorQuery.User.Mapper userFieldMapper = new GetLiveCreatorQuery.User.Mapper();

      @Override
      public GetLiveCreatorQuery.Lives_by_pk map(ResponseReader reader) {
        // Reads the type name first, then the nested user through the User mapper. The not-null
        // check happens later, in the constructor call.
        final String __typename = reader.readString($responseFields[0]);
        final GetLiveCreatorQuery.User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetLiveCreatorQuery.User>() {
          @Override
          public GetLiveCreatorQuery.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new GetLiveCreatorQuery.Lives_by_pk(__typename, user);
      }
    }
  }

  /**
   * The creator user. It has four required strings, two optional strings and six optional nested
   * objects.
   */
  public static class User {
    /**
     * Array positions 0 to 11 are shared by marshaller() and Mapper.map. Inserting or reordering a
     * descriptor means shifting every index in both. __typename, uid, tag_name and display_name
     * are required, and profile_image_url, gme_id and all six object fields are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gme_id", "gme_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tier", "tier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String profile_image_url;

    final String tag_name;

    final String display_name;

    final String gme_id;

    final GetLiveCreatorQuery.Agency agency;

    final GetLiveCreatorQuery.Paid_frame paid_frame;

    final GetLiveCreatorQuery.Top_frame top_frame;

    final GetLiveCreatorQuery.Rank rank;

    final GetLiveCreatorQuery.Tier tier;

    final GetLiveCreatorQuery.Guardian guardian;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The required strings are checked in parameter order, so the first null one aborts
     * construction, and with it the mapping of the whole response. The optional fields are stored
     * as given, null included.
     */
    public User(@NotNull String __typename, @NotNull String uid, @Nullable String profile_image_url, @NotNull String tag_name,
        @NotNull String display_name, @Nullable String gme_id, @Nullable GetLiveCreatorQuery.Agency agency,
        @Nullable GetLiveCreatorQuery.Paid_frame paid_frame, @Nullable GetLiveCreatorQuery.Top_frame top_frame,
        @Nullable GetLiveCreatorQuery.Rank rank, @Nullable GetLiveCreatorQuery.Tier tier,
        @Nullable GetLiveCreatorQuery.Guardian guardian) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.profile_image_url = profile_image_url;
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.gme_id = gme_id;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.rank = rank;
      this.tier = tier;
      this.guardian = guardian;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String uid() {
      return this.uid;
    }

    @Nullable
    public String profile_image_url() {
      return this.profile_image_url;
    }

    @NotNull
    public String tag_name() {
      return this.tag_name;
    }

    @NotNull
    public String display_name() {
      return this.display_name;
    }

    @Nullable
    public String gme_id() {
      return this.gme_id;
    }

    @Nullable
    public GetLiveCreatorQuery.Agency agency() {
      return this.agency;
    }

    @Nullable
    public GetLiveCreatorQuery.Paid_frame paid_frame() {
      return this.paid_frame;
    }

    @Nullable
    public GetLiveCreatorQuery.Top_frame top_frame() {
      return this.top_frame;
    }

    @Nullable
    public GetLiveCreatorQuery.Rank rank() {
      return this.rank;
    }

    @Nullable
    public GetLiveCreatorQuery.Tier tier() {
      return this.tier;
    }

    @Nullable
    public GetLiveCreatorQuery.Guardian guardian() {
      return this.guardian;
    }

    /**
     * Writes every field in descriptor order. A nested object that is null is written as a null
     * value through writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], display_name);
          writer.writeString($responseFields[5], gme_id);
          writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[7], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[8], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[9], rank != null ? rank.marshaller() : null);
          writer.writeObject($responseFields[10], tier != null ? tier.marshaller() : null);
          writer.writeObject($responseFields[11], guardian != null ? guardian.marshaller() : null);
        }
      };
    }

    /**
     * Lists all twelve fields. A nested object prints through its own cached toString, and a null
     * one prints as the word null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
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

    /**
     * The required strings are compared directly, and the nullable fields through the null-aware
     * ternary form. The && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLiveCreatorQuery.User) {
        GetLiveCreatorQuery.User that = (GetLiveCreatorQuery.User) o;
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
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

    /**
     * All twelve fields go through the same multiply-then-XOR step. A null field contributes 0, so
     * it affects the result only through the multiplications that follow it.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= uid.hashCode();
        h$ *= 1000003;
        h$ ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h$ *= 1000003;
        h$ ^= tag_name.hashCode();
        h$ *= 1000003;
        h$ ^= display_name.hashCode();
        h$ *= 1000003;
        h$ ^= (gme_id == null) ? 0 : gme_id.hashCode();
        h$ *= 1000003;
        h$ ^= (agency == null) ? 0 : agency.hashCode();
        h$ *= 1000003;
        h$ ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h$ *= 1000003;
        h$ ^= (rank == null) ? 0 : rank.hashCode();
        h$ *= 1000003;
        h$ ^= (tier == null) ? 0 : tier.hashCode();
        h$ *= 1000003;
        h$ ^= (guardian == null) ? 0 : guardian.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type. Each is built once and reused for every User
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.User> {
      final GetLiveCreatorQuery.Agency.Mapper agencyFieldMapper = new GetLiveCreatorQuery.Agency.Mapper();

      final GetLiveCreatorQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetLiveCreatorQuery.Paid_frame.Mapper();

      final GetLiveCreatorQuery.Top_frame.Mapper top_frameFieldMapper = new GetLiveCreatorQuery.Top_frame.Mapper();

      final GetLiveCreatorQuery.Rank.Mapper rankFieldMapper = new GetLiveCreatorQuery.Rank.Mapper();

      final GetLiveCreatorQuery.Tier.Mapper tierFieldMapper = new GetLiveCreatorQuery.Tier.Mapper();

      final GetLiveCreatorQuery.Guardian.Mapper guardianFieldMapper = new GetLiveCreatorQuery.Guardian.Mapper();

      /**
       * Reads all six strings and all six objects before any validation. A missing required string
       * surfaces only at the constructor call at the end of this method.
       */
      @Override
      public GetLiveCreatorQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String display_name = reader.readString($responseFields[4]);
        final String gme_id = reader.readString($responseFields[5]);
        final GetLiveCreatorQuery.Agency agency = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Agency>() {
          @Override
          public GetLiveCreatorQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final GetLiveCreatorQuery.Paid_frame paid_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Paid_frame>() {
          @Override
          public GetLiveCreatorQuery.Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final GetLiveCreatorQuery.Top_frame top_frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Top_frame>() {
          @Override
          public GetLiveCreatorQuery.Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final GetLiveCreatorQuery.Rank rank = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Rank>() {
          @Override
          public GetLiveCreatorQuery.Rank read(ResponseReader reader) {
            return rankFieldMapper.map(reader);
          }
        });
        final GetLiveCreatorQuery.Tier tier = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Tier>() {
          @Override
          public GetLiveCreatorQuery.Tier read(ResponseReader reader) {
            return tierFieldMapper.map(reader);
          }
        });
        final GetLiveCreatorQuery.Guardian guardian = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<GetLiveCreatorQuery.Guardian>() {
          @Override
          public GetLiveCreatorQuery.Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        return new GetLiveCreatorQuery.User(__typename, uid, profile_image_url, tag_name, display_name, gme_id, agency,
            paid_frame, top_frame, rank, tier, guardian);
      }
    }
  }

  /**
   * The creator's agency. It has a required badge URL and a numeric id.
   */
  public static class Agency {
    /**
     * id uses forInt and is marked required. Unlike the other leaf classes, this one has a
     * non-string field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    /**
     * A primitive field, so it can never be null, and equals compares it with ==.
     */
    final int id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agency(@NotNull String __typename, @NotNull String badge_url, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
      this.id = id;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String badge_url() {
      return this.badge_url;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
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
      if (o instanceof GetLiveCreatorQuery.Agency) {
        GetLiveCreatorQuery.Agency that = (GetLiveCreatorQuery.Agency) o;
        // badge_url is compared directly because its constructor check guarantees it is non-null.
        // id is compared with == because it is a primitive.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
         && this.id == that.id;
      }
      return false;
    }

    /**
     * The primitive id is XORed in unchanged as the last step, after two rounds of string mixing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= badge_url.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Agency> {
      @Override
      public GetLiveCreatorQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // readInt yields a boxed Integer. Assigning it to a primitive int unboxes it, so a null id
        // in the response throws a NullPointerException here, before the constructor runs.
        final int id = reader.readInt($responseFields[2]);
        return new GetLiveCreatorQuery.Agency(__typename, badge_url, id);
      }
    }
  }

  /**
   * Holds the paid frame's image. Its fields match Top_frame, but the classes are distinct, so the
   * instanceof check in equals keeps a Paid_frame from ever equalling a Top_frame with the same
   * values.
   */
  public static class Paid_frame {
    /**
     * Both fields are required, so the constructor rejects a response that lacks either one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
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
      if (o instanceof GetLiveCreatorQuery.Paid_frame) {
        GetLiveCreatorQuery.Paid_frame that = (GetLiveCreatorQuery.Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= image_url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Paid_frame> {
      @Override
      public GetLiveCreatorQuery.Paid_frame map(ResponseReader reader) {
        // Reads the type name and the image URL. Both then go through the constructor's not-null
        // checks.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetLiveCreatorQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Holds the top frame's image. It has the same two required fields as Paid_frame but is a
   * separate type.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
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
      if (o instanceof GetLiveCreatorQuery.Top_frame) {
        GetLiveCreatorQuery.Top_frame that = (GetLiveCreatorQuery.Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= image_url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Top_frame> {
      @Override
      public GetLiveCreatorQuery.Top_frame map(ResponseReader reader) {
        // Reads both required fields and passes them to the constructor, which rejects a null in
        // either.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetLiveCreatorQuery.Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * The rank. Its name and image URL are both required.
   */
  public static class Rank {
    /**
     * All three fields are required, so a null in any of them makes the constructor throw.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Rank(@NotNull String __typename, @NotNull String name, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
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
      if (o instanceof GetLiveCreatorQuery.Rank) {
        GetLiveCreatorQuery.Rank that = (GetLiveCreatorQuery.Rank) o;
        // All three fields are non-null after construction, so they are compared directly and the
        // chain stops at the first difference.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= image_url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Rank> {
      @Override
      public GetLiveCreatorQuery.Rank map(ResponseReader reader) {
        // Reads the fields in descriptor order, and the constructor validates them all.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        return new GetLiveCreatorQuery.Rank(__typename, name, image_url);
      }
    }
  }

  /**
   * The tier, carrying only a required name.
   */
  public static class Tier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tier(@NotNull String __typename, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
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
      if (o instanceof GetLiveCreatorQuery.Tier) {
        GetLiveCreatorQuery.Tier that = (GetLiveCreatorQuery.Tier) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Tier> {
      @Override
      public GetLiveCreatorQuery.Tier map(ResponseReader reader) {
        // Reads the type name and the name. The constructor rejects either one if it is null.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new GetLiveCreatorQuery.Tier(__typename, name);
      }
    }
  }

  /**
   * The guardian. Only its type name is required.
   */
  public static class Guardian {
    /**
     * Apart from __typename, every field is optional here, whereas User requires uid, tag_name and
     * display_name. A Guardian can therefore come back with all four strings null.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other four values are stored as given, null included.
     */
    public Guardian(@NotNull String __typename, @Nullable String display_name, @Nullable String tag_name,
        @Nullable String profile_image_url, @Nullable String uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.uid = uid;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String display_name() {
      return this.display_name;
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
      if (o instanceof GetLiveCreatorQuery.Guardian) {
        GetLiveCreatorQuery.Guardian that = (GetLiveCreatorQuery.Guardian) o;
        // Every field except __typename uses the null-aware comparison, because each may be null.
        return this.__typename.equals(that.__typename)
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
      }
      return false;
    }

    /**
     * Each null field contributes 0 to its XOR step. For example, a Guardian whose four optional
     * strings are all null hashes from __typename alone, followed by four multiply-by-1000003
     * rounds.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (display_name == null) ? 0 : display_name.hashCode();
        h$ *= 1000003;
        h$ ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h$ *= 1000003;
        h$ ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveCreatorQuery.Guardian> {
      @Override
      public GetLiveCreatorQuery.Guardian map(ResponseReader reader) {
        // Reads the five strings in descriptor order. Only the type name is validated, in the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        return new GetLiveCreatorQuery.Guardian(__typename, display_name, tag_name, profile_image_url, uid);
      }
    }
  }

  /**
   * A valid input to subscriptions, queries and mutations
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Never null: the query's constructor and Builder.build both check it before this class is
     * built.
     */
    private final @NotNull BigInteger liveId;

    /**
     * Filled once in the constructor under the key liveId. It is transient, so Java serialization
     * skips it, and the insertion-ordered map keeps the variable order stable.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code reaches it only through a query's constructor, which checks
     * the argument first.
     */
    Variables(@NotNull BigInteger liveId) {
      this.liveId = liveId;
      this.valueMap.put("liveId", liveId);
    }

    public @NotNull BigInteger liveId() {
      return liveId;
    }

    /**
     * Returns a read-only view, so callers can read the variables but cannot add to or change
     * them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Encodes liveId as the BIGINT custom scalar. The scalar adapters given to composeRequestBody
     * decide its JSON form.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("liveId", CustomType.BIGINT, liveId);
        }
      };
    }
  }
}
