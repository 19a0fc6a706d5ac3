/*
 * Defines a GraphQL query that takes no variables and asks for the room_categories_v2 field three
 * times, under the aliases all, audio and video. Each alias is filtered on its own activity flag
 * and sorted ascending by order. The outer class supplies the query text, operation id and name,
 * and passes request body building and response parsing to Apollo helpers. Parsing goes through
 * Data.Mapper, which reads the three lists in Data.$responseFields order and hands every list item
 * to the All, Audio or Video mapper; those mappers read ten fields each into immutable value
 * objects. Each value class can write itself back out through marshaller() in the same field
 * order, and caches its toString and hashCode after the first call.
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Data is both the parsed type and the wrapped type of this Query, and the variables type is the
 * plain Operation.Variables, because the query declares none; that is why wrapData can return its
 * argument unchanged.
 */
@SuppressWarnings("all")
public final class GetLiveFeedCategoriesQuery implements Query<GetLiveFeedCategoriesQuery.Data, GetLiveFeedCategoriesQuery.Data, Operation.Variables> {
  /**
   * Constant returned by operationId(). composeRequestBody passes this whole query to
   * OperationRequestBodyComposer, which can read the id from it when persisted queries are
   * requested.
   */
  public static final String OPERATION_ID = "cda4664a0669b573f7570c4ad1180ce6b2f216663a3801feb0626c7f1d38dbf7";

  /**
   * Minified once, when the class loads, so queryDocument() returns the same string on every call.
   * The three selections are identical except for the flag in where. The selected fields must
   * match the $responseFields arrays of All, Audio and Video in count and order, because those
   * arrays decide which response keys are read and written.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveFeedCategories {\n"
        + "  all: room_categories_v2(where: {active_in_live_all: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    name\n"
        + "    emoticon\n"
        + "    created_at\n"
        + "    active_in_live_video\n"
        + "    active_in_live_audio\n"
        + "    active_in_live_all\n"
        + "    order\n"
        + "  }\n"
        + "  audio: room_categories_v2(where: {active_in_live_audio: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    name\n"
        + "    emoticon\n"
        + "    created_at\n"
        + "    active_in_live_video\n"
        + "    active_in_live_audio\n"
        + "    active_in_live_all\n"
        + "    order\n"
        + "  }\n"
        + "  video: room_categories_v2(where: {active_in_live_video: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    name\n"
        + "    emoticon\n"
        + "    created_at\n"
        + "    active_in_live_video\n"
        + "    active_in_live_audio\n"
        + "    active_in_live_all\n"
        + "    order\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name(). The name it reports matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveFeedCategories";
    }
  };

  /**
   * The query declares no variables, so the shared empty Variables instance is returned by
   * variables() and used when the request body is composed.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Holds no state beyond the empty variables, so every instance describes exactly the same
   * request.
   */
  public GetLiveFeedCategoriesQuery() {
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates one All, one Audio and one Video
   * mapper, and reuses them for every list item of the response it maps.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the public constructor. The Builder has nothing to set, so both ways give the
   * same request.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON response,
   * maps its data object through responseFieldMapper() and gathers any errors into the returned
   * Response.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can consume them. The
   * ByteString is immutable and is left as it was.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller registers no custom scalar adapters.
   * The TIMESTAMPTZ field is then decoded with whatever that default set provides.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Call chain: this overload goes to parse(ByteString, DEFAULT), then parse(Buffer, DEFAULT),
   * then the source-based parser.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the body with persisted queries turned off and the query document included, so the
   * server receives the full QUERY_DOCUMENT text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the same two flags as the overload above, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged. autoPersistQueries lets the composer add persisted-query
   * data built from operationId(), and withQueryDocument decides whether the QUERY_DOCUMENT text
   * goes in the body.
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
   * Identity, because the type parameters declare Data as both the raw and the wrapped data type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * One element of the video list, holding one category row returned for the video alias. All ten
   * selected fields are fixed at construction. Only __typename is required; every other field may
   * be null when the response carries null for it.
   */
  public static class Video {
    /**
     * Describes the ten selected fields in the order the Mapper reads them and the marshaller
     * writes them. Indexes 0 to 9 are used directly below, so adding, removing or reordering an
     * entry needs the same change in map(), marshal() and the constructor call. Entry 0 is the
     * only one declared non-nullable. Entry 5 is the custom scalar TIMESTAMPTZ, which is why it is
     * cast to CustomTypeField wherever it is used.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoticon", "emoticon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_video", "active_in_live_video", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_audio", "active_in_live_audio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_all", "active_in_live_all", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL type name of the row. The constructor rejects null for it.
     */
    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String image_url;

    final @Nullable String name;

    final @Nullable String emoticon;

    /**
     * Value produced by the scalar adapter for TIMESTAMPTZ; the Mapper casts that adapter's result
     * to Date.
     */
    final @Nullable Date created_at;

    final @Nullable Boolean active_in_live_video;

    final @Nullable Boolean active_in_live_audio;

    final @Nullable Boolean active_in_live_all;

    final @Nullable Integer order;

    /**
     * Lazily built toString result. It is transient, so it is left out of Java serialization, and
     * volatile, so a value stored by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag for the cached hash, so a computed hash of 0 is still treated as cached
     * instead of being recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Video(@NotNull String __typename, @Nullable Integer id, @Nullable String image_url,
        @Nullable String name, @Nullable String emoticon, @Nullable Date created_at,
        @Nullable Boolean active_in_live_video, @Nullable Boolean active_in_live_audio,
        @Nullable Boolean active_in_live_all, @Nullable Integer order) {
      // Only __typename is checked. Utils.checkNotNull fails with the message "__typename ==
      // null", so a response row lacking a type name stops mapping right here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = name;
      this.emoticon = emoticon;
      this.created_at = created_at;
      this.active_in_live_video = active_in_live_video;
      this.active_in_live_audio = active_in_live_audio;
      this.active_in_live_all = active_in_live_all;
      this.order = order;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String image_url() {
      return this.image_url;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String emoticon() {
      return this.emoticon;
    }

    public @Nullable Date created_at() {
      return this.created_at;
    }

    public @Nullable Boolean active_in_live_video() {
      return this.active_in_live_video;
    }

    public @Nullable Boolean active_in_live_audio() {
      return this.active_in_live_audio;
    }

    public @Nullable Boolean active_in_live_all() {
      return this.active_in_live_all;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    /**
     * Returns a new marshaller on each call. It writes every field, nulls included, through the
     * given ResponseWriter in $responseFields order, mirroring what Mapper.map reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], emoticon);
          // Entry 5 was built with forCustomType, so this cast holds; the writer then encodes the
          // Date with the adapter for TIMESTAMPTZ.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeBoolean($responseFields[6], active_in_live_video);
          writer.writeBoolean($responseFields[7], active_in_live_audio);
          writer.writeBoolean($responseFields[8], active_in_live_all);
          writer.writeInt($responseFields[9], order);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads may both build it before either
      // stores it, and the later store simply replaces the earlier one.
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "emoticon=" + emoticon + ", "
          + "created_at=" + created_at + ", "
          + "active_in_live_video=" + active_in_live_video + ", "
          + "active_in_live_audio=" + active_in_live_audio + ", "
          + "active_in_live_all=" + active_in_live_all + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Checks identity first, then compares field by field. Two nulls count as equal, and null
      // against a non-null value counts as unequal.
      if (o == this) {
        return true;
      }
      // The instanceof test means a Video never equals an All or an Audio, even when every field
      // value matches.
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.emoticon == null ? that.emoticon == null : this.emoticon.equals(that.emoticon))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.active_in_live_video == null ? that.active_in_live_video == null : this.active_in_live_video.equals(that.active_in_live_video))
         && (this.active_in_live_audio == null ? that.active_in_live_audio == null : this.active_in_live_audio.equals(that.active_in_live_audio))
         && (this.active_in_live_all == null ? that.active_in_live_all == null : this.active_in_live_all.equals(that.active_in_live_all))
         && (this.order == null ? that.order == null : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h: multiply by 1000003, then XOR with the field's hash, with null
      // counting as 0; int overflow simply wraps. For example, with __typename "a" (hash 97), the
      // first steps give 1 * 1000003 = 1000003 and then 1000003 ^ 97 = 999970. It covers the same
      // fields as equals, so equal objects get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (emoticon == null) ? 0 : emoticon.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (active_in_live_video == null) ? 0 : active_in_live_video.hashCode();
        h *= 1000003;
        h ^= (active_in_live_audio == null) ? 0 : active_in_live_audio.hashCode();
        h *= 1000003;
        h ^= (active_in_live_all == null) ? 0 : active_in_live_all.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag as true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so Data.Mapper creates one instance and reuses it for every element of the video
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String emoticon = reader.readString($responseFields[4]);
        // The reader applies the adapter for TIMESTAMPTZ and returns an Object. The cast expects a
        // Date and throws ClassCastException for any other type; a null passes through unchanged.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Boolean active_in_live_video = reader.readBoolean($responseFields[6]);
        final Boolean active_in_live_audio = reader.readBoolean($responseFields[7]);
        final Boolean active_in_live_all = reader.readBoolean($responseFields[8]);
        final Integer order = reader.readInt($responseFields[9]);
        return new Video(__typename, id, image_url, name, emoticon, created_at, active_in_live_video, active_in_live_audio, active_in_live_all, order);
      }
    }
  }

  /**
   * One element of the audio list, with the same ten fields and the same behaviour as Video.
   * Because it is a separate class, its instances never equal Video or All instances that hold the
   * same values.
   */
  public static class Audio {
    /**
     * Same ten entries, in the same order, as Video.$responseFields. map() and marshal() below
     * rely on these indexes, so any change here has to be made in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoticon", "emoticon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_video", "active_in_live_video", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_audio", "active_in_live_audio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_all", "active_in_live_all", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String image_url;

    final @Nullable String name;

    final @Nullable String emoticon;

    final @Nullable Date created_at;

    final @Nullable Boolean active_in_live_video;

    final @Nullable Boolean active_in_live_audio;

    final @Nullable Boolean active_in_live_all;

    final @Nullable Integer order;

    /**
     * Lazily built caches for toString and hashCode; volatile makes a stored value visible across
     * threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Audio(@NotNull String __typename, @Nullable Integer id, @Nullable String image_url,
        @Nullable String name, @Nullable String emoticon, @Nullable Date created_at,
        @Nullable Boolean active_in_live_video, @Nullable Boolean active_in_live_audio,
        @Nullable Boolean active_in_live_all, @Nullable Integer order) {
      // A null __typename fails here with the message "__typename == null"; all other fields are
      // accepted as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = name;
      this.emoticon = emoticon;
      this.created_at = created_at;
      this.active_in_live_video = active_in_live_video;
      this.active_in_live_audio = active_in_live_audio;
      this.active_in_live_all = active_in_live_all;
      this.order = order;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String image_url() {
      return this.image_url;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String emoticon() {
      return this.emoticon;
    }

    public @Nullable Date created_at() {
      return this.created_at;
    }

    public @Nullable Boolean active_in_live_video() {
      return this.active_in_live_video;
    }

    public @Nullable Boolean active_in_live_audio() {
      return this.active_in_live_audio;
    }

    public @Nullable Boolean active_in_live_all() {
      return this.active_in_live_all;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    /**
     * Writes the fields back through the ResponseWriter in $responseFields order, index 0 to 9,
     * including null values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], emoticon);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeBoolean($responseFields[6], active_in_live_video);
          writer.writeBoolean($responseFields[7], active_in_live_audio);
          writer.writeBoolean($responseFields[8], active_in_live_all);
          writer.writeInt($responseFields[9], order);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and then reused. A second thread may rebuild the same string before it is
      // stored, which only repeats work.
      if ($toString == null) {
        $toString = "Audio{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "emoticon=" + emoticon + ", "
          + "created_at=" + created_at + ", "
          + "active_in_live_video=" + active_in_live_video + ", "
          + "active_in_live_audio=" + active_in_live_audio + ", "
          + "active_in_live_all=" + active_in_live_all + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Accepts only Audio instances; nulls compare equal only to nulls, field by field.
      if (o instanceof Audio) {
        Audio that = (Audio) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.emoticon == null ? that.emoticon == null : this.emoticon.equals(that.emoticon))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.active_in_live_video == null ? that.active_in_live_video == null : this.active_in_live_video.equals(that.active_in_live_video))
         && (this.active_in_live_audio == null ? that.active_in_live_audio == null : this.active_in_live_audio.equals(that.active_in_live_audio))
         && (this.active_in_live_all == null ? that.active_in_live_all == null : this.active_in_live_all.equals(that.active_in_live_all))
         && (this.order == null ? that.order == null : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as Video. An audio row and a video row with
      // identical values therefore hash alike, but equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (emoticon == null) ? 0 : emoticon.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (active_in_live_video == null) ? 0 : active_in_live_video.hashCode();
        h *= 1000003;
        h ^= (active_in_live_audio == null) ? 0 : active_in_live_audio.hashCode();
        h *= 1000003;
        h ^= (active_in_live_all == null) ? 0 : active_in_live_all.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        // The hash is written before the flag, so a reader that sees the flag set never gets a
        // stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an Audio from one element of the audio list, reading the same indexes the marshaller
     * writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Audio> {
      @Override
      public Audio map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String emoticon = reader.readString($responseFields[4]);
        // The result is cast to Date. An adapter returning another type fails with
        // ClassCastException, while null stays null.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Boolean active_in_live_video = reader.readBoolean($responseFields[6]);
        final Boolean active_in_live_audio = reader.readBoolean($responseFields[7]);
        final Boolean active_in_live_all = reader.readBoolean($responseFields[8]);
        final Integer order = reader.readInt($responseFields[9]);
        return new Audio(__typename, id, image_url, name, emoticon, created_at, active_in_live_video, active_in_live_audio, active_in_live_all, order);
      }
    }
  }

  /**
   * One element of the all list, with the same fields and behaviour as Video and Audio, and never
   * equal to either of them.
   */
  public static class All {
    /**
     * Same ten entries as the other two element classes. Index 5 is the TIMESTAMPTZ custom field,
     * and index 0 is the only non-nullable one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoticon", "emoticon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_video", "active_in_live_video", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_audio", "active_in_live_audio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_all", "active_in_live_all", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String image_url;

    final @Nullable String name;

    final @Nullable String emoticon;

    final @Nullable Date created_at;

    final @Nullable Boolean active_in_live_video;

    final @Nullable Boolean active_in_live_audio;

    final @Nullable Boolean active_in_live_all;

    final @Nullable Integer order;

    /**
     * Caches for toString and hashCode; the flag field separates a cached hash of 0 from one not
     * yet computed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public All(@NotNull String __typename, @Nullable Integer id, @Nullable String image_url,
        @Nullable String name, @Nullable String emoticon, @Nullable Date created_at,
        @Nullable Boolean active_in_live_video, @Nullable Boolean active_in_live_audio,
        @Nullable Boolean active_in_live_all, @Nullable Integer order) {
      // Fails with "__typename == null" when the type name is missing; the other nine values are
      // stored as given, nulls included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = name;
      this.emoticon = emoticon;
      this.created_at = created_at;
      this.active_in_live_video = active_in_live_video;
      this.active_in_live_audio = active_in_live_audio;
      this.active_in_live_all = active_in_live_all;
      this.order = order;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String image_url() {
      return this.image_url;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String emoticon() {
      return this.emoticon;
    }

    public @Nullable Date created_at() {
      return this.created_at;
    }

    public @Nullable Boolean active_in_live_video() {
      return this.active_in_live_video;
    }

    public @Nullable Boolean active_in_live_audio() {
      return this.active_in_live_audio;
    }

    public @Nullable Boolean active_in_live_all() {
      return this.active_in_live_all;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    /**
     * Writes fields in index order 0 to 9, matching the reads in Mapper.map, so a marshalled All
     * can be read back through the same field descriptions.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], emoticon);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeBoolean($responseFields[6], active_in_live_video);
          writer.writeBoolean($responseFields[7], active_in_live_audio);
          writer.writeBoolean($responseFields[8], active_in_live_all);
          writer.writeInt($responseFields[9], order);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the stored string.
      if ($toString == null) {
        $toString = "All{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "emoticon=" + emoticon + ", "
          + "created_at=" + created_at + ", "
          + "active_in_live_video=" + active_in_live_video + ", "
          + "active_in_live_audio=" + active_in_live_audio + ", "
          + "active_in_live_all=" + active_in_live_all + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another All can be equal; the null-aware comparison runs over all ten fields.
      if (o instanceof All) {
        All that = (All) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.emoticon == null ? that.emoticon == null : this.emoticon.equals(that.emoticon))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.active_in_live_video == null ? that.active_in_live_video == null : this.active_in_live_video.equals(that.active_in_live_video))
         && (this.active_in_live_audio == null ? that.active_in_live_audio == null : this.active_in_live_audio.equals(that.active_in_live_audio))
         && (this.active_in_live_all == null ? that.active_in_live_all == null : this.active_in_live_all.equals(that.active_in_live_all))
         && (this.order == null ? that.order == null : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as the other element classes, with null fields contributing 0 after each
      // multiplication.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (emoticon == null) ? 0 : emoticon.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (active_in_live_video == null) ? 0 : active_in_live_video.hashCode();
        h *= 1000003;
        h ^= (active_in_live_audio == null) ? 0 : active_in_live_audio.hashCode();
        h *= 1000003;
        h ^= (active_in_live_all == null) ? 0 : active_in_live_all.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        // Setting the flag after storing the hash keeps readers from seeing the flag as true
        // before the hash is there.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reused for every element of the all list by Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<All> {
      @Override
      public All map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String emoticon = reader.readString($responseFields[4]);
        // Cast to Date after the TIMESTAMPTZ adapter has run; a non-Date result throws
        // ClassCastException.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Boolean active_in_live_video = reader.readBoolean($responseFields[6]);
        final Boolean active_in_live_audio = reader.readBoolean($responseFields[7]);
        final Boolean active_in_live_all = reader.readBoolean($responseFields[8]);
        final Integer order = reader.readInt($responseFields[9]);
        return new All(__typename, id, image_url, name, emoticon, created_at, active_in_live_video, active_in_live_audio, active_in_live_all, order);
      }
    }
  }

  /**
   * Root of the parsed response, holding the three alias lists. Each list is required to be
   * non-null; a list is empty when the server returns no rows for that alias.
   */
  public static class Data implements Operation.Data {
    /**
     * Each entry is a list field whose response key is the alias and whose server field name is
     * room_categories_v2. Its arguments map mirrors the where and order_by of the matching
     * selection in QUERY_DOCUMENT. The three entries differ only in the flag named in where, and
     * all are declared non-nullable. Adding an alias needs a new entry here plus matching steps in
     * Mapper.map and marshal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("all", "room_categories_v2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("active_in_live_all", new UnmodifiableMapBuilder<String, Object>(1)
      .put("_eq", "true")
      .build())
      .build())
      .put("order_by", "[{order=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("audio", "room_categories_v2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("active_in_live_audio", new UnmodifiableMapBuilder<String, Object>(1)
      .put("_eq", "true")
      .build())
      .build())
      .put("order_by", "[{order=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("video", "room_categories_v2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("active_in_live_video", new UnmodifiableMapBuilder<String, Object>(1)
      .put("_eq", "true")
      .build())
      .build())
      .put("order_by", "[{order=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Categories returned under the all alias, in the order the response lists them.
     */
    final @NotNull List<All> all;

    final @NotNull List<Audio> audio;

    final @NotNull List<Video> video;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list for any alias, with a message naming that alias.
     */
    public Data(@NotNull List<All> all, @NotNull List<Audio> audio, @NotNull List<Video> video) {
      this.all = Utils.checkNotNull(all, "all == null");
      this.audio = Utils.checkNotNull(audio, "audio == null");
      this.video = Utils.checkNotNull(video, "video == null");
    }

    public @NotNull List<All> all() {
      return this.all;
    }

    public @NotNull List<Audio> audio() {
      return this.audio;
    }

    public @NotNull List<Video> video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three lists in $responseFields order. For each list, the ListWriter
          // callback walks the items and passes each element's own marshaller to the item writer,
          // so the element classes write their own nested fields.
          writer.writeList($responseFields[0], all, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to its element type; this holds because the list passed
              // to writeList is the typed all field.
              for (All $item : (List<All>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], audio, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Audio $item : (List<Audio>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], video, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video $item : (List<Video>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Includes each list as its own toString renders it; the result is cached after the first
      // call.
      if ($toString == null) {
        $toString = "Data{"
          + "all=" + all + ", "
          + "audio=" + audio + ", "
          + "video=" + video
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
        // List.equals compares sizes and then elements in order, so the same categories in a
        // different order make two Data objects unequal.
        return this.all.equals(that.all)
         && this.audio.equals(that.audio)
         && this.video.equals(that.video);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the element classes, applied to the three list hashes. No
      // null checks are needed, because the constructor forbids null lists.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= all.hashCode();
        h *= 1000003;
        h ^= audio.hashCode();
        h *= 1000003;
        h ^= video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per element class, created together with this Mapper and reused for every
     * item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final All.Mapper allFieldMapper = new All.Mapper();

      final Audio.Mapper audioFieldMapper = new Audio.Mapper();

      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once for each array element. Through readObject, it runs the
        // All mapper against a reader for that element alone.
        final List<All> all = reader.readList($responseFields[0], new ResponseReader.ListReader<All>() {
          @Override
          public All read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<All>() {
              @Override
              public All read(ResponseReader reader) {
                return allFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the audio alias, using the shared Audio mapper.
        final List<Audio> audio = reader.readList($responseFields[1], new ResponseReader.ListReader<Audio>() {
          @Override
          public Audio read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Audio>() {
              @Override
              public Audio read(ResponseReader reader) {
                return audioFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the video alias, using the shared Video mapper.
        final List<Video> video = reader.readList($responseFields[2], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });
        // The lists are built in all, audio, video order to match the constructor's parameters; a
        // null list from the reader is rejected there.
        return new Data(all, audio, video);
      }
    }
  }

  /**
   * Has nothing to configure. Its constructor is package-private, so code outside this package
   * reaches it only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Returns a new query on each call; it behaves the same as one made with the public
     * constructor.
     */
    public GetLiveFeedCategoriesQuery build() {
      return new GetLiveFeedCategoriesQuery();
    }
  }
}
