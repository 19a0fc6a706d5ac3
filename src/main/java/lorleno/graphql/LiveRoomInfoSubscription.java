/*
 * Defines the LiveRoomInfo GraphQL subscription, which selects one live room by a bigint id
 * together with its user, theme and speaker quota data, and turns each reply into immutable Java
 * objects. A caller supplies liveId through the constructor or Builder, which stores it in
 * Variables. The client reads the query text, operation id and request body from this operation,
 * and hands each reply to parse. parse passes this operation, and so its Data.Mapper, to
 * SimpleOperationResponseParser. Data.Mapper reads lives_by_pk and hands each nested object to the
 * Mapper of its own class. Each class's $responseFields order has to match both the query
 * selection and the read and write order in its Mapper and marshaller.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class LiveRoomInfoSubscription implements Subscription<LiveRoomInfoSubscription.Data, LiveRoomInfoSubscription.Data, LiveRoomInfoSubscription.Variables> {
  /**
   * Returned by operationId() and available to OperationRequestBodyComposer when it builds a
   * request body; it is kept as an opaque constant and nothing in this class computes or checks
   * it.
   */
  public static final String OPERATION_ID = "b5f817daea28bf73b55253fca5243785daf6fdd53eacdb4462d00d885716f437";

  /**
   * Minified once, when the class loads. The selection order here matches the $responseFields
   * arrays below field by field, so adding or moving a field means editing the query, the matching
   * array, the constructor, the Mapper and the marshaller together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription LiveRoomInfo($liveId: bigint!) {\n"
        + "  lives_by_pk(id: $liveId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    cover_image_url\n"
        + "    title\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "      date_of_birth\n"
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
        + "    total_likes\n"
        + "    total_gifts\n"
        + "    created_at\n"
        + "    ended_at\n"
        + "    description\n"
        + "    max_speakers\n"
        + "    allow_speaker_receive_gift\n"
        + "    type\n"
        + "    theme {\n"
        + "      __typename\n"
        + "      speaker_box_background_url\n"
        + "      message_input_background_url\n"
        + "      chat_background_url\n"
        + "    }\n"
        + "    vip_quota_speaker {\n"
        + "      __typename\n"
        + "      caster_uid\n"
        + "      app_quota_speakers\n"
        + "      user_quota_speakers\n"
        + "    }\n"
        + "    play_url\n"
        + "    push_url\n"
        + "    source\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name "LiveRoomInfo" matches the operation name inside QUERY_DOCUMENT; one shared instance
   * is returned by every call to name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LiveRoomInfo";
    }
  };

  /**
   * Built once per operation instance and never replaced, so every request body composed from this
   * object carries the same liveId.
   */
  private final LiveRoomInfoSubscription.Variables variables;

  /**
   * Rejects a null liveId before Variables is built, so Variables only ever holds a non-null id on
   * this path; a null fails here with the message "liveId == null".
   */
  public LiveRoomInfoSubscription(BigInteger liveId) {
    Utils.checkNotNull(liveId, "liveId == null");
    variables = new LiveRoomInfoSubscription.Variables(liveId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LiveRoomInfoSubscription.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call, and its field initializers build the whole chain of
   * child mappers (Lives_by_pk, User, Theme and the rest) along with it.
   */
  @Override
  public ResponseFieldMapper<LiveRoomInfoSubscription.Data> responseFieldMapper() {
    return new LiveRoomInfoSubscription.Data.Mapper();
  }

  /**
   * Alternative to the constructor; the Builder repeats the null check in build(), so both paths
   * enforce the same precondition.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The parser reads the reply from source and maps the data
   * part through responseFieldMapper(). Custom scalars are converted by scalarTypeAdapters, and
   * the Mappers cast those results to BigInteger and Date, so adapters that yield other types
   * cause a ClassCastException while mapping.
   */
  @Override
  public Response<LiveRoomInfoSubscription.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then delegates
   * to the overload above.
   */
  @Override
  public Response<LiveRoomInfoSubscription.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the BIGINT, DATE and TIMESTAMPTZ casts in the Mappers
   * depend on what that default set produces for those types.
   */
  @Override
  public Response<LiveRoomInfoSubscription.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LiveRoomInfoSubscription.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true (see the three-flag overload
   * below for the parameter order), so the body carries the full query text rather than relying on
   * a persisted query.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with the default scalar adapters; this is what liveId is
   * marshalled with when it is written as a BIGINT.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Forwards both flags unchanged, letting a caller switch to persisted queries or omit the query
   * document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Always returns the same constant, whatever the variables are.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both the raw and the wrapped data type of this Subscription, so the data is
   * returned as it is.
   */
  @Override
  public LiveRoomInfoSubscription.Data wrapData(LiveRoomInfoSubscription.Data data) {
    return data;
  }

  /**
   * Immutable value for the vip_quota_speaker selection. Only __typename is required; the other
   * three fields may be null, matching their optional flag in $responseFields.
   */
  public static class Vip_quota_speaker {
    /**
     * Each entry gives the response name, the field name, no arguments, an optional flag and no
     * conditions. Index positions are used directly by marshaller() and Mapper, so the order here
     * must not change on its own.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caster_uid", "caster_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("app_quota_speakers", "app_quota_speakers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("user_quota_speakers", "user_quota_speakers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String caster_uid;

    final Integer app_quota_speakers;

    final Integer user_quota_speakers;

    /**
     * Filled on the first toString() call and reused afterwards; volatile makes a filled-in value
     * visible to other threads, and a race only means two threads may build the same string.
     */
    private transient volatile String $toString;

    /**
     * Valid only when $hashCodeMemoized is true; a stored value of 0 is legitimate, which is why a
     * separate flag is kept.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, because it is the one non-optional field; nulls in the
     * other three are stored as given.
     */
    public Vip_quota_speaker(String __typename, String caster_uid,
        Integer app_quota_speakers, Integer user_quota_speakers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.caster_uid = caster_uid;
      this.app_quota_speakers = app_quota_speakers;
      this.user_quota_speakers = user_quota_speakers;
    }

    public String __typename() {
      return this.__typename;
    }

    public String caster_uid() {
      return this.caster_uid;
    }

    public Integer app_quota_speakers() {
      return this.app_quota_speakers;
    }

    public Integer user_quota_speakers() {
      return this.user_quota_speakers;
    }

    /**
     * Writes fields in $responseFields order, using writeString for text and writeInt for the two
     * Integer counts, which may be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], caster_uid);
          writer.writeInt($responseFields[2], app_quota_speakers);
          writer.writeInt($responseFields[3], user_quota_speakers);
        }
      };
    }

    @Override
    public String toString() {
      // Null fields appear as the text "null", e.g. Vip_quota_speaker{__typename=X,
      // caster_uid=null, app_quota_speakers=3, user_quota_speakers=null}.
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
        // __typename is compared directly because the constructor guarantees it is non-null; every
        // optional field uses a null-aware check, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.caster_uid == null) ? (that.caster_uid == null) : this.caster_uid.equals(that.caster_uid))
         && ((this.app_quota_speakers == null) ? (that.app_quota_speakers == null) : this.app_quota_speakers.equals(that.app_quota_speakers))
         && ((this.user_quota_speakers == null) ? (that.user_quota_speakers == null) : this.user_quota_speakers.equals(that.user_quota_speakers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in the field's
      // hash, with 0 for a null. Integer.hashCode is the value itself, so app_quota_speakers = 5
      // XORs in 5. The int products wrap on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (caster_uid == null) ? 0 : this.caster_uid.hashCode();
        h *= 1000003;
        h ^= (app_quota_speakers == null) ? 0 : this.app_quota_speakers.hashCode();
        h *= 1000003;
        h ^= (user_quota_speakers == null) ? 0 : this.user_quota_speakers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in the same index order as the marshaller writes them. The constructor
     * then rejects a missing __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Vip_quota_speaker> {
      @Override
      public Vip_quota_speaker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String caster_uid = reader.readString($responseFields[1]);
        final Integer app_quota_speakers = reader.readInt($responseFields[2]);
        final Integer user_quota_speakers = reader.readInt($responseFields[3]);
        return new Vip_quota_speaker(__typename, caster_uid, app_quota_speakers, user_quota_speakers);
      }
    }
  }

  /**
   * Immutable value for the theme selection. Apart from __typename, all three background URL
   * strings are optional and may be null.
   */
  public static class Theme {
    /**
     * Four string fields; only __typename has the optional flag false, which is why it is the only
     * one the constructor checks.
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
     * Follows the same rule as the other nested types: non-optional fields are null-checked, and
     * optional ones are stored as given.
     */
    public Theme(String __typename, String speaker_box_background_url,
        String message_input_background_url, String chat_background_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.speaker_box_background_url = speaker_box_background_url;
      this.message_input_background_url = message_input_background_url;
      this.chat_background_url = chat_background_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String speaker_box_background_url() {
      return this.speaker_box_background_url;
    }

    public String message_input_background_url() {
      return this.message_input_background_url;
    }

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
        // Each URL is compared with a null-aware check, so a Theme with all three URLs null equals
        // another such Theme that has the same __typename.
        return this.__typename.equals(that.__typename)
         && ((this.speaker_box_background_url == null) ? (that.speaker_box_background_url == null) : this.speaker_box_background_url.equals(that.speaker_box_background_url))
         && ((this.message_input_background_url == null) ? (that.message_input_background_url == null) : this.message_input_background_url.equals(that.message_input_background_url))
         && ((this.chat_background_url == null) ? (that.chat_background_url == null) : this.chat_background_url.equals(that.chat_background_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other types. For example, 1000003 × 1000003 =
      // 1000006000009 does not fit in an int and wraps to -721379959, which is expected and
      // harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (speaker_box_background_url == null) ? 0 : this.speaker_box_background_url.hashCode();
        h *= 1000003;
        h ^= (message_input_background_url == null) ? 0 : this.message_input_background_url.hashCode();
        h *= 1000003;
        h ^= (chat_background_url == null) ? 0 : this.chat_background_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance held by Lives_by_pk.Mapper can be reused across replies.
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
   * Immutable value for the user's guardian selection. It has five string fields, and only
   * __typename is required.
   */
  public static class Guardian {
    /**
     * uid is read as a plain string here, like in User, and it is optional in this selection.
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
     * Only __typename is checked. display_name, tag_name, profile_image_url and uid may all be
     * null.
     */
    public Guardian(String __typename, String display_name,
        String tag_name, String profile_image_url, String uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public String uid() {
      return this.uid;
    }

    /**
     * Writes all five fields with writeString in index order 0 to 4, the same order Mapper reads
     * them.
     */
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
      // The five fields are folded in declaration order, so swapping two fields' values generally
      // changes the hash even though the same strings are involved.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : this.display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : this.tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : this.profile_image_url.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : this.uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings in index order and passes them to the constructor positionally; the
     * argument order must match the constructor's parameter order, since all five share the type
     * String.
     */
    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        return new Guardian(__typename, display_name, tag_name, profile_image_url, uid);
      }
    }
  }

  /**
   * Immutable value for the user's tier selection. Both fields are required.
   */
  public static class Tier {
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
     * Both fields are non-optional, so either one being null fails construction with its own
     * message.
     */
    public Tier(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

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
        // Needs no null-aware checks, because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the result is ((1 × 1000003) ^ hash(__typename)) × 1000003 ^ hash(name),
      // computed in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Immutable value for the user's rank selection. All three strings are required.
   */
  public static class Rank {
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
     * Every field is checked, so a Rank always has a name and an image_url.
     */
    public Rank(String __typename, String name, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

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
        // Plain equals on all three fields is enough, since none can be null after construction.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Immutable value for the user's top_frame selection. It has the same two required fields as
   * Paid_frame but is a separate type.
   */
  public static class Top_frame {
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
     * image_url is required, so a top_frame object in a reply must carry it for mapping to
     * succeed.
     */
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
      // Because of this instanceof test, a Top_frame never equals a Paid_frame, even when both
      // hold the same __typename and image_url.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Immutable value for the user's paid_frame selection. Its shape is the same as Top_frame, but
   * the two are never interchangeable.
   */
  public static class Paid_frame {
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
     * Both fields are required and null-checked, as in Top_frame.
     */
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
      // Only another Paid_frame can be equal; any other type, null included, falls through to
      // false.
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
   * Immutable value for the user's agency selection. It has a required badge URL string and a
   * required int id.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    /**
     * A primitive int, because the id field is non-optional; the optional integer fields elsewhere
     * use Integer instead.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * id needs no null check because it is a primitive; the two strings are checked.
     */
    public Agency(String __typename, String badge_url, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
      this.id = id;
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
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        // The primitive id is compared with ==, and the strings with equals.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url)
         && this.id == that.id;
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
        h *= 1000003;
        // The primitive id is XORed in directly, so id = 7 flips the low three bits of the running
        // value.
        h ^= this.id;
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
        // readInt yields an Integer that is unboxed into the int local, so this field must be
        // present in the reply for mapping to succeed.
        final int id = reader.readInt($responseFields[2]);
        return new Agency(__typename, badge_url, id);
      }
    }
  }

  /**
   * Immutable value for the live room's user selection. It has four required strings, three
   * optional scalars and six optional nested objects, each handled by its own type's Mapper and
   * marshaller.
   */
  public static class User {
    /**
     * date_of_birth is the only custom scalar here (CustomType.DATE), and its entry is created
     * with forCustomType, which is why marshaller() and Mapper cast index 5 to
     * ResponseField.CustomTypeField.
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
     * Holds whatever object the DATE adapter produced, cast to java.util.Date by Mapper.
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
     * The first four parameters are null-checked to match their non-optional flags. The optional
     * scalars and all six nested objects may be null.
     */
    public User(String __typename, String display_name, String uid,
        String tag_name, String profile_image_url,
        Date date_of_birth, String gme_id, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame, Rank rank,
        Tier tier, Guardian guardian) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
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

    public String gme_id() {
      return this.gme_id;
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

    public Rank rank() {
      return this.rank;
    }

    public Tier tier() {
      return this.tier;
    }

    public Guardian guardian() {
      return this.guardian;
    }

    /**
     * Nested objects are written through their own marshallers, and each of those writes its
     * fields in its own $responseFields order.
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
          // The cast is valid only because index 5 was built with forCustomType; writing
          // date_of_birth with a different field kind would need a different writer call.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
          writer.writeString($responseFields[6], gme_id);
          // A null agency is written as a null object rather than skipped, and the same pattern is
          // used for the five nested fields that follow.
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
      if ($toString == null) {
        // Nested objects are rendered through their own cached toString methods, so one User
        // string can run long and embeds each child's text.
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
        // The comparison recurses into the nested types' equals methods, so two users are equal
        // only when every nested object matches field for field or both sides are null.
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
      // Nested objects add their own memoized hashes, so the first call here may compute hashes
      // for up to six child objects, and later calls reuse them.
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
        h ^= (profile_image_url == null) ? 0 : this.profile_image_url.hashCode();
        h *= 1000003;
        h ^= (date_of_birth == null) ? 0 : this.date_of_birth.hashCode();
        h *= 1000003;
        h ^= (gme_id == null) ? 0 : this.gme_id.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : this.agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : this.paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : this.top_frame.hashCode();
        h *= 1000003;
        h ^= (rank == null) ? 0 : this.rank.hashCode();
        h *= 1000003;
        h ^= (tier == null) ? 0 : this.tier.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : this.guardian.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The six child mappers are created once per User.Mapper and reused for every user this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Rank.Mapper rankFieldMapper = new Rank.Mapper();

      final Tier.Mapper tierFieldMapper = new Tier.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // readCustomType returns the adapter's output as Object; the cast assumes the DATE adapter
        // yields a java.util.Date.
        final Date date_of_birth = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String gme_id = reader.readString($responseFields[6]);
        // The anonymous ObjectReader receives a reader scoped to the agency object and hands it to
        // the shared Agency mapper; the same pattern repeats for each nested field below.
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
        // The arguments follow the constructor's parameter order exactly. Several adjacent
        // parameters are Strings, so a misordered argument would still compile.
        return new User(__typename, display_name, uid, tag_name, profile_image_url, date_of_birth, gme_id, agency, paid_frame, top_frame, rank, tier, guardian);
      }
    }
  }

  /**
   * Immutable value for the lives_by_pk selection, the root of the reply tree. It holds the room's
   * required identity, counters, timestamps and texts, plus optional URLs and nested user, theme
   * and vip_quota_speaker objects.
   */
  public static class Lives_by_pk {
    /**
     * Three custom scalars appear here: id as BIGINT, and created_at and ended_at as TIMESTAMPTZ.
     * Their indices 1, 7 and 8 are the ones cast to CustomTypeField in marshaller() and Mapper.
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
      ResponseField.forBoolean("allow_speaker_receive_gift", "allow_speaker_receive_gift", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vip_quota_speaker", "vip_quota_speaker", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("play_url", "play_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("push_url", "push_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String cover_image_url;

    final String title;

    final User user;

    /**
     * Non-optional integers are primitives here, so total_likes and total_gifts default to nothing
     * and must be read from the reply.
     */
    final int total_likes;

    final int total_gifts;

    final Date created_at;

    final Date ended_at;

    final String description;

    /**
     * Boxed Integer because max_speakers is optional, so null is a valid value here, unlike the
     * two counters above.
     */
    final Integer max_speakers;

    final boolean allow_speaker_receive_gift;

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
     * Seven parameters are null-checked, which are all the non-optional object fields.
     * total_likes, total_gifts and allow_speaker_receive_gift are primitives and cannot be null,
     * and the rest are optional.
     */
    public Lives_by_pk(String __typename, BigInteger id,
        String cover_image_url, String title, User user,
        int total_likes, int total_gifts, Date created_at, Date ended_at,
        String description, Integer max_speakers,
        boolean allow_speaker_receive_gift, String type, Theme theme,
        Vip_quota_speaker vip_quota_speaker, String play_url,
        String push_url, String source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.cover_image_url = cover_image_url;
      this.title = Utils.checkNotNull(title, "title == null");
      this.user = user;
      this.total_likes = total_likes;
      this.total_gifts = total_gifts;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.ended_at = ended_at;
      this.description = Utils.checkNotNull(description, "description == null");
      this.max_speakers = max_speakers;
      this.allow_speaker_receive_gift = allow_speaker_receive_gift;
      this.type = Utils.checkNotNull(type, "type == null");
      this.theme = theme;
      this.vip_quota_speaker = vip_quota_speaker;
      this.play_url = play_url;
      this.push_url = push_url;
      this.source = Utils.checkNotNull(source, "source == null");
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

    public boolean allow_speaker_receive_gift() {
      return this.allow_speaker_receive_gift;
    }

    public String type() {
      return this.type;
    }

    public Theme theme() {
      return this.theme;
    }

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
     * Writes eighteen fields in index order 0 to 17; custom scalars go through writeCustom and
     * nested objects through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], cover_image_url);
          writer.writeString($responseFields[3], title);
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeInt($responseFields[5], total_likes);
          writer.writeInt($responseFields[6], total_gifts);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], ended_at);
          writer.writeString($responseFields[9], description);
          // max_speakers may be null, and it is passed to writeInt as it is.
          writer.writeInt($responseFields[10], max_speakers);
          writer.writeBoolean($responseFields[11], allow_speaker_receive_gift);
          writer.writeString($responseFields[12], type);
          writer.writeObject($responseFields[13], theme != null ? theme.marshaller() : null);
          writer.writeObject($responseFields[14], vip_quota_speaker != null ? vip_quota_speaker.marshaller() : null);
          writer.writeString($responseFields[15], play_url);
          writer.writeString($responseFields[16], push_url);
          writer.writeString($responseFields[17], source);
        }
      };
    }

    @Override
    public String toString() {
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
          + "allow_speaker_receive_gift=" + allow_speaker_receive_gift + ", "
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
        // Non-optional fields, including created_at, are compared directly. Primitives use ==, and
        // each optional field uses a null-aware check.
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
         && this.allow_speaker_receive_gift == that.allow_speaker_receive_gift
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : this.cover_image_url.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : this.user.hashCode();
        h *= 1000003;
        h ^= this.total_likes;
        h *= 1000003;
        h ^= this.total_gifts;
        h *= 1000003;
        h ^= this.created_at.hashCode();
        h *= 1000003;
        h ^= (ended_at == null) ? 0 : this.ended_at.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= (max_speakers == null) ? 0 : this.max_speakers.hashCode();
        h *= 1000003;
        // The boolean is boxed to use Boolean.hashCode, which gives 1231 for true and 1237 for
        // false, so the flag changes the result even at this late step.
        h ^= Boolean.valueOf(this.allow_speaker_receive_gift).hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (theme == null) ? 0 : this.theme.hashCode();
        h *= 1000003;
        h ^= (vip_quota_speaker == null) ? 0 : this.vip_quota_speaker.hashCode();
        h *= 1000003;
        h ^= (play_url == null) ? 0 : this.play_url.hashCode();
        h *= 1000003;
        h ^= (push_url == null) ? 0 : this.push_url.hashCode();
        h *= 1000003;
        h ^= this.source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested object type at this level; the User mapper in turn holds
     * the mappers for the user's own children.
     */
    public static final class Mapper implements ResponseFieldMapper<Lives_by_pk> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      final Vip_quota_speaker.Mapper vip_quota_speakerFieldMapper = new Vip_quota_speaker.Mapper();

      @Override
      public Lives_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the BIGINT adapter yields java.math.BigInteger; the same type is used
        // for liveId in Variables.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String cover_image_url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Both counters are unboxed from readInt's Integer result into primitives, so they must be
        // present in the reply.
        final int total_likes = reader.readInt($responseFields[5]);
        final int total_gifts = reader.readInt($responseFields[6]);
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Date ended_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String description = reader.readString($responseFields[9]);
        final Integer max_speakers = reader.readInt($responseFields[10]);
        // Unboxed to a primitive boolean, matching the field's non-optional flag.
        final boolean allow_speaker_receive_gift = reader.readBoolean($responseFields[11]);
        final String type = reader.readString($responseFields[12]);
        final Theme theme = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        final Vip_quota_speaker vip_quota_speaker = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Vip_quota_speaker>() {
          @Override
          public Vip_quota_speaker read(ResponseReader reader) {
            return vip_quota_speakerFieldMapper.map(reader);
          }
        });
        final String play_url = reader.readString($responseFields[15]);
        final String push_url = reader.readString($responseFields[16]);
        final String source = reader.readString($responseFields[17]);
        // The order of the eighteen arguments mirrors the constructor's parameter list; moving a
        // parameter there requires the same move here.
        return new Lives_by_pk(__typename, id, cover_image_url, title, user, total_likes, total_gifts, created_at, ended_at, description, max_speakers, allow_speaker_receive_gift, type, theme, vip_quota_speaker, play_url, push_url, source);
      }
    }
  }

  /**
   * Top-level reply data for the subscription. It holds a single lives_by_pk value, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that lives_by_pk's id argument takes the value of the variable
     * named liveId, mirroring lives_by_pk(id: $liveId) in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("lives_by_pk", "lives_by_pk", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
        .put("id", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "liveId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Lives_by_pk lives_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * lives_by_pk is not null-checked, because its field is optional in $responseFields.
     */
    public Data(Lives_by_pk lives_by_pk) {
      this.lives_by_pk = lives_by_pk;
    }

    public Lives_by_pk lives_by_pk() {
      return this.lives_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null lives_by_pk is written as a null object.
          writer.writeObject($responseFields[0], lives_by_pk != null ? lives_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "lives_by_pk=" + lives_by_pk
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
        // Two Data objects that both hold a null lives_by_pk are equal.
        return ((this.lives_by_pk == null) ? (that.lives_by_pk == null) : this.lives_by_pk.equals(that.lives_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null lives_by_pk the result is 1 × 1000003 ^ 0 = 1000003. Otherwise the row's own
      // memoized hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (lives_by_pk == null) ? 0 : this.lives_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapping chain. It is created by responseFieldMapper() and reads the
     * single root field with the shared Lives_by_pk mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Lives_by_pk.Mapper lives_by_pkFieldMapper = new Lives_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Lives_by_pk lives_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Lives_by_pk>() {
          @Override
          public Lives_by_pk read(ResponseReader reader) {
            return lives_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(lives_by_pk);
      }
    }
  }

  /**
   * Carries the one operation variable, liveId. It is exposed both as a name-to-value map and
   * through an InputFieldMarshaller that writes it with the BIGINT custom type.
   */
  public static final class Variables extends Operation.Variables {
    private final BigInteger liveId;

    /**
     * A LinkedHashMap keeps insertion order; it holds exactly one entry, put there by the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code reaches it only through the subscription's constructor or
     * Builder, both of which reject a null liveId first.
     */
    Variables(BigInteger liveId) {
      this.liveId = liveId;
      this.valueMap.put("liveId", liveId);
    }

    public BigInteger liveId() {
      return liveId;
    }

    /**
     * Callers get a read-only view, so the map can only be filled by the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The variable's name "liveId" must match $liveId in QUERY_DOCUMENT. The value is written as
     * CustomType.BIGINT, and the scalar adapters in use convert it.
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

  /**
   * Mutable holder for liveId until build() is called. Each build() creates a new, independent
   * subscription instance.
   */
  public static final class Builder {
    private BigInteger liveId;

    Builder() {
    }

    /**
     * Calling this more than once keeps only the last value. Passing null is accepted here and
     * rejected later, in build().
     */
    public Builder liveId(BigInteger liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * Fails if liveId was never set or was set to null; the subscription's constructor then checks
     * it again.
     */
    public LiveRoomInfoSubscription build() {
      Utils.checkNotNull(liveId, "liveId == null");
      return new LiveRoomInfoSubscription(liveId);
    }
  }
}
