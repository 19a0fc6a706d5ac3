/*
 * Describes one GraphQL query that fetches a user's achievement summary rows. Each row carries its
 * achievement, that achievement's rewards in ascending id order, and each reward's frame and pin;
 * the code turns the JSON response into Java objects with final fields and writes them back out. A
 * caller builds the query through Builder or the constructor with optional uid and limit inputs,
 * and Variables turns those into the variable map and writer output sent with the query text. On
 * the way back, parse hands the bytes to the response parser, which starts at Data.Mapper; each
 * mapper reads its fields through its class's $responseFields array and passes nested objects to
 * the mapper one level down: Data, Achievement_user_summary, Achievement, Reward, then Frame and
 * Pin. The marshallers walk the same tree with the same arrays, and each of the six response
 * classes caches its toString and hashCode after the first call.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Implements Apollo's Query with Data as both the parsed and the wrapped result type and Variables
 * for the inputs; an instance holds nothing but its variables, and the parse methods change no
 * state on it.
 */
@SuppressWarnings("ALL")
public final class GetAchievementUserSummaryQuery implements Query<GetAchievementUserSummaryQuery.Data, GetAchievementUserSummaryQuery.Data, GetAchievementUserSummaryQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text does not change this value.
   */
  public static final String OPERATION_ID = "c67069764bb5cdd1b6f67fb019df8282d91cb2dcd998e5c8d68c92a58b69d925";
  
  /**
   * Minified once at class load and returned by queryDocument(). The text must select every field
   * that the $responseFields arrays below read, since the mappers look each one up by name in the
   * response. Both $uid and $limit are nullable in the signature, which fits inputs that may be
   * absent or null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAchievementUserSummary($uid: String, $limit: Int) {\n"
        + "  achievement_user_summary(limit: $limit, where: {user_uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    user_uid\n"
        + "    achievement_id\n"
        + "    amount\n"
        + "    month\n"
        + "    year\n"
        + "    achievement {\n"
        + "      __typename\n"
        + "      image_url_active\n"
        + "      image_url_inactive\n"
        + "      name\n"
        + "      description\n"
        + "      rewards(order_by: [{id: asc}]) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        description\n"
        + "        image_url\n"
        + "        achievement_id\n"
        + "        pin_id\n"
        + "        frame_id\n"
        + "        entrance_id\n"
        + "        coin_amount\n"
        + "        frame {\n"
        + "          __typename\n"
        + "          display_name_color\n"
        + "          image_url\n"
        + "          name\n"
        + "          id\n"
        + "        }\n"
        + "        pin {\n"
        + "          __typename\n"
        + "          name\n"
        + "          image_url\n"
        + "          id\n"
        + "          description\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  
  /**
   * Reported by name(); the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAchievementUserSummary";
    }
  };
  
  /**
   * Set once in the constructor and never replaced, so the variables sent with this query stay
   * fixed for its whole life.
   */
  private final GetAchievementUserSummaryQuery.Variables variables;
  
  /**
   * Takes Input wrappers rather than plain values so that an absent variable, which is left out of
   * the request, can be told apart from one explicitly set to null; the wrappers themselves must
   * not be null.
   */
  public GetAchievementUserSummaryQuery(Input<String> uid, Input<Integer> limit) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new GetAchievementUserSummaryQuery.Variables(uid, limit);
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public GetAchievementUserSummaryQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<GetAchievementUserSummaryQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; that mapper builds its own chain of child mappers,
    // so it shares no state with mappers returned earlier.
    return new GetAchievementUserSummaryQuery.Data.Mapper();
  }
  
  /**
   * Both variables start absent in the Builder, so builder().build() sends neither uid nor limit.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Main parse path; the other three overloads end here. The parser drives responseFieldMapper(),
   * and the adapters passed here decode the NUMERIC, BIGINT and FLOAT8 fields found further down
   * the tree.
   */
  @Override
  public Response<GetAchievementUserSummaryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public Response<GetAchievementUserSummaryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public Response<GetAchievementUserSummaryQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller registers no adapters of its own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<GetAchievementUserSummaryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to ask for a persisted query and whether to include the query
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public GetAchievementUserSummaryQuery.Data wrapData(GetAchievementUserSummaryQuery.Data data) {
    // Identity: Data is both the parsed and the wrapped type, so nothing needs converting.
    return data;
  }
  
  /**
   * One pin attached to a reward. __typename, name, image_url and id are required and description
   * may be null, as the optional flags in $responseFields declare.
   */
  public static class Pin {
    /**
     * Shared by Mapper and marshaller(), which both index into this array by position. Inserting
     * or reordering an entry means updating every index in both places. The fifth argument true
     * marks the only field here allowed to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    final String image_url;
    
    final int id;
    
    final String description;
    
    /**
     * Lazily built string cache; transient keeps it out of Java serialization and volatile makes
     * the written value visible to other threads.
     */
    private transient volatile String $toString;
    
    /**
     * Meaningful only once $hashCodeMemoized is true; a separate flag is needed because any int,
     * zero included, can be a real hash.
     */
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Pin(String __typename, String name, String image_url, int id,
        String description) {
      // Required fields are checked here, so a response lacking one fails at construction rather
      // than later when the value is used.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.id = id;
      // Stored without a check because its descriptor marks it optional.
      this.description = description;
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
    
    public int id() {
      return this.id;
    }
    
    public String description() {
      return this.description;
    }
    
    /**
     * Writes each field under the same descriptor the Mapper reads it with, so the written shape
     * matches the parsed one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Pin.this.__typename);
          writer.writeString($responseFields[1], Pin.this.name);
          writer.writeString($responseFields[2], Pin.this.image_url);
          writer.writeInt($responseFields[3], Pin.this.id);
          writer.writeString($responseFields[4], Pin.this.description);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on first call from the final fields and reused afterwards; if two threads race here,
      // both compute the same text.
      if ($toString == null) {
        $toString = "Pin{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "id=" + id + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Required fields compare with equals directly, since the constructor rejected null for
      // them; only description needs the null-safe form.
      if (o instanceof Pin) {
        Pin that = (Pin) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.image_url.equals(that.image_url)
         && this.id == that.id
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field in array order multiplies by 1000003 and XORs in that
        // field's hash. A null description contributes 0, and the int id is XORed in as it is.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true through
        // the volatile write also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Pin> {
      @Override
      public Pin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        // readInt yields an Integer that is unboxed into int here, so a null id would throw at
        // this line before the constructor runs.
        final int id = reader.readInt($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        return new Pin(__typename, name, image_url, id, description);
      }
    }
  }
  
  /**
   * A frame attached to a reward; only display_name_color may be null.
   */
  public static class Frame {
    /**
     * The order differs from Pin's: display_name_color sits at index 1 and id comes last, so
     * indices cannot be copied between the two classes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name_color", "display_name_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String display_name_color;
    
    final String image_url;
    
    final String name;
    
    final int id;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Frame(String __typename, String display_name_color,
        String image_url, String name, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // display_name_color is left unchecked while the other three object fields are required.
      this.display_name_color = display_name_color;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = id;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String display_name_color() {
      return this.display_name_color;
    }
    
    public String image_url() {
      return this.image_url;
    }
    
    public String name() {
      return this.name;
    }
    
    public int id() {
      return this.id;
    }
    
    /**
     * Writes the five fields in array order under the descriptors the Mapper reads them with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Frame.this.__typename);
          writer.writeString($responseFields[1], Frame.this.display_name_color);
          writer.writeString($responseFields[2], Frame.this.image_url);
          writer.writeString($responseFields[3], Frame.this.name);
          writer.writeInt($responseFields[4], Frame.this.id);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
          + "__typename=" + __typename + ", "
          + "display_name_color=" + display_name_color + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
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
      if (o instanceof Frame) {
        Frame that = (Frame) o;
        // Null-safe comparison is used only for display_name_color; the other fields cannot be
        // null after construction.
        return this.__typename.equals(that.__typename)
         && ((this.display_name_color == null) ? (that.display_name_color == null) : this.display_name_color.equals(that.display_name_color))
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name)
         && this.id == that.id;
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Pin over this class's five fields in array order; a null
        // display_name_color contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (display_name_color == null) ? 0 : display_name_color.hashCode();
        h *= 1000003;
        h ^= this.image_url.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name_color = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // id is unboxed from the reader's Integer here, so a null id throws before the constructor
        // runs.
        final int id = reader.readInt($responseFields[4]);
        return new Frame(__typename, display_name_color, image_url, name, id);
      }
    }
  }
  
  /**
   * One reward of an achievement. Only __typename and id are required; everything else, including
   * the nested frame and pin, may be null.
   */
  public static class Reward {
    /**
     * Index 9 is the NUMERIC custom scalar and must be cast to CustomTypeField wherever it is read
     * or written. Indices 10 and 11 are object fields read through the nested Frame and Pin
     * mappers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("achievement_id", "achievement_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pin_id", "pin_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("frame_id", "frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("entrance_id", "entrance_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("coin_amount", "coin_amount", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pin", "pin", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final int id;
    
    final String name;
    
    final String description;
    
    final String image_url;
    
    /**
     * The ids are boxed Integer so that a null from the response survives; id alone is a primitive
     * because it is required.
     */
    final Integer achievement_id;
    
    final Integer pin_id;
    
    final Integer frame_id;
    
    final Integer entrance_id;
    
    /**
     * Decoded by the adapter registered for CustomType.NUMERIC, which must produce a Double,
     * because the generic result is assigned to this type.
     */
    final Double coin_amount;
    
    /**
     * Null when the response holds no frame for this reward; the same holds for pin below.
     */
    final Frame frame;
    
    final Pin pin;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Reward(String __typename, int id, String name,
        String description, String image_url, Integer achievement_id,
        Integer pin_id, Integer frame_id, Integer entrance_id,
        Double coin_amount, Frame frame, Pin pin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.image_url = image_url;
      this.achievement_id = achievement_id;
      this.pin_id = pin_id;
      this.frame_id = frame_id;
      this.entrance_id = entrance_id;
      this.coin_amount = coin_amount;
      this.frame = frame;
      this.pin = pin;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public int id() {
      return this.id;
    }
    
    public String name() {
      return this.name;
    }
    
    public String description() {
      return this.description;
    }
    
    public String image_url() {
      return this.image_url;
    }
    
    public Integer achievement_id() {
      return this.achievement_id;
    }
    
    public Integer pin_id() {
      return this.pin_id;
    }
    
    public Integer frame_id() {
      return this.frame_id;
    }
    
    public Integer entrance_id() {
      return this.entrance_id;
    }
    
    public Double coin_amount() {
      return this.coin_amount;
    }
    
    public Frame frame() {
      return this.frame;
    }
    
    public Pin pin() {
      return this.pin;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Reward.this.__typename);
          writer.writeInt($responseFields[1], Reward.this.id);
          writer.writeString($responseFields[2], Reward.this.name);
          writer.writeString($responseFields[3], Reward.this.description);
          writer.writeString($responseFields[4], Reward.this.image_url);
          writer.writeInt($responseFields[5], Reward.this.achievement_id);
          writer.writeInt($responseFields[6], Reward.this.pin_id);
          writer.writeInt($responseFields[7], Reward.this.frame_id);
          writer.writeInt($responseFields[8], Reward.this.entrance_id);
          // writeCustom routes coin_amount through the NUMERIC adapter instead of writing it as a
          // plain number.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], Reward.this.coin_amount);
          // A null nested object is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[10], Reward.this.frame != null ? Reward.this.frame.marshaller() : null);
          writer.writeObject($responseFields[11], Reward.this.pin != null ? Reward.this.pin.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        // Nested frame and pin are rendered through their own cached toString.
        $toString = "Reward{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "image_url=" + image_url + ", "
          + "achievement_id=" + achievement_id + ", "
          + "pin_id=" + pin_id + ", "
          + "frame_id=" + frame_id + ", "
          + "entrance_id=" + entrance_id + ", "
          + "coin_amount=" + coin_amount + ", "
          + "frame=" + frame + ", "
          + "pin=" + pin
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // Deep comparison: frame and pin use their own equals, so two rewards whose nested objects
        // are distinct instances with equal content are still equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.achievement_id == null) ? (that.achievement_id == null) : this.achievement_id.equals(that.achievement_id))
         && ((this.pin_id == null) ? (that.pin_id == null) : this.pin_id.equals(that.pin_id))
         && ((this.frame_id == null) ? (that.frame_id == null) : this.frame_id.equals(that.frame_id))
         && ((this.entrance_id == null) ? (that.entrance_id == null) : this.entrance_id.equals(that.entrance_id))
         && ((this.coin_amount == null) ? (that.coin_amount == null) : this.coin_amount.equals(that.coin_amount))
         && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame))
         && ((this.pin == null) ? (that.pin == null) : this.pin.equals(that.pin));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Twelve rounds, one per field in array order; frame and pin contribute their own memoized
        // hashes, and any null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (achievement_id == null) ? 0 : achievement_id.hashCode();
        h *= 1000003;
        h ^= (pin_id == null) ? 0 : pin_id.hashCode();
        h *= 1000003;
        h ^= (frame_id == null) ? 0 : frame_id.hashCode();
        h *= 1000003;
        h ^= (entrance_id == null) ? 0 : entrance_id.hashCode();
        h *= 1000003;
        h ^= (coin_amount == null) ? 0 : coin_amount.hashCode();
        h *= 1000003;
        h ^= (frame == null) ? 0 : frame.hashCode();
        h *= 1000003;
        h ^= (pin == null) ? 0 : pin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Reward> {
      /**
       * Child mappers are kept as fields and reused for every reward this mapper reads; they hold
       * no per-read state.
       */
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();
      
      final Pin.Mapper pinFieldMapper = new Pin.Mapper();
      
      @Override
      public Reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String image_url = reader.readString($responseFields[4]);
        final Integer achievement_id = reader.readInt($responseFields[5]);
        final Integer pin_id = reader.readInt($responseFields[6]);
        final Integer frame_id = reader.readInt($responseFields[7]);
        final Integer entrance_id = reader.readInt($responseFields[8]);
        // The cast selects the custom-type read path; the type of the decoded value comes from the
        // registered NUMERIC adapter.
        final Double coin_amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // The ObjectReader reads the frame's own fields through frameFieldMapper; the result is
        // null when the response holds no frame.
        final Frame frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Frame>() {
          @Override
          public Frame read(ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        final Pin pin = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Pin>() {
          @Override
          public Pin read(ResponseReader reader) {
            return pinFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's twelve parameters, which share types in runs
        // (four Integer ids, three Strings), so a swap would compile without error.
        return new Reward(__typename, id, name, description, image_url, achievement_id, pin_id, frame_id, entrance_id, coin_amount, frame, pin);
      }
    }
  }
  
  /**
   * An achievement with its rewards. rewards is a required list; every other field apart from
   * __typename may be null.
   */
  public static class Achievement {
    /**
     * The rewards descriptor carries the order_by argument as it is written in QUERY_DOCUMENT. Its
     * false flag makes the list itself required, though the list may be empty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url_active", "image_url_active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url_inactive", "image_url_inactive", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rewards", "rewards", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_by", "[{id=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String image_url_active;
    
    final String image_url_inactive;
    
    final String name;
    
    final String description;
    
    final List<Reward> rewards;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Achievement(String __typename, String image_url_active,
        String image_url_inactive, String name, String description,
        List<Reward> rewards) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url_active = image_url_active;
      this.image_url_inactive = image_url_inactive;
      this.name = name;
      this.description = description;
      // rewards must be a list, possibly empty; null fails here.
      this.rewards = Utils.checkNotNull(rewards, "rewards == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String image_url_active() {
      return this.image_url_active;
    }
    
    public String image_url_inactive() {
      return this.image_url_inactive;
    }
    
    public String name() {
      return this.name;
    }
    
    public String description() {
      return this.description;
    }
    
    public List<Reward> rewards() {
      return this.rewards;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Achievement.this.__typename);
          writer.writeString($responseFields[1], Achievement.this.image_url_active);
          writer.writeString($responseFields[2], Achievement.this.image_url_inactive);
          writer.writeString($responseFields[3], Achievement.this.name);
          writer.writeString($responseFields[4], Achievement.this.description);
          // Each reward is written as one list item through its own marshaller. The raw List is
          // cast without a check, so it must hold only Reward objects.
          writer.writeList($responseFields[5], Achievement.this.rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Reward $item : (List<Reward>) items) {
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
        $toString = "Achievement{"
          + "__typename=" + __typename + ", "
          + "image_url_active=" + image_url_active + ", "
          + "image_url_inactive=" + image_url_inactive + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "rewards=" + rewards
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Achievement) {
        Achievement that = (Achievement) o;
        return this.__typename.equals(that.__typename)
         && ((this.image_url_active == null) ? (that.image_url_active == null) : this.image_url_active.equals(that.image_url_active))
         && ((this.image_url_inactive == null) ? (that.image_url_inactive == null) : this.image_url_inactive.equals(that.image_url_inactive))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.rewards.equals(that.rewards);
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
        h ^= (image_url_active == null) ? 0 : image_url_active.hashCode();
        h *= 1000003;
        h ^= (image_url_inactive == null) ? 0 : image_url_inactive.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and each Reward's hash, which keeps it consistent
        // with the order-sensitive equals above.
        h ^= rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Achievement> {
      /**
       * Reused for every reward in every achievement this mapper reads.
       */
      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();
      
      @Override
      public Achievement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url_active = reader.readString($responseFields[1]);
        final String image_url_inactive = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        // readList calls the ListReader once per element, and each element is read as an object
        // through rewardFieldMapper. The rewards therefore keep response order, the ascending id
        // order the query asks for.
        final List<Reward> rewards = reader.readList($responseFields[5], new ResponseReader.ListReader<Reward>() {
          @Override
          public Reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reward>() {
              @Override
              public Reward read(ResponseReader reader) {
                return rewardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Achievement(__typename, image_url_active, image_url_inactive, name, description, rewards);
      }
    }
  }
  
  /**
   * One summary row for a user and an achievement, with amount, month and year as custom scalars
   * and the achievement nested inside; only __typename is required.
   */
  public static class Achievement_user_summary {
    /**
     * amount uses CustomType.BIGINT, while month and year use CustomType.FLOAT8. Their decoded
     * types depend on the adapters passed to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("achievement_id", "achievement_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("month", "month", null, true, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("year", "year", null, true, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("achievement", "achievement", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String user_uid;
    
    final Integer achievement_id;
    
    /**
     * Assigned from the BIGINT adapter's result, so that adapter must produce a BigInteger.
     */
    final BigInteger amount;
    
    /**
     * Typed Object, so whatever the FLOAT8 adapter produces is kept as it is; equals and hashCode
     * then rely on that value's own methods. year below works the same way.
     */
    final Object month;
    
    final Object year;
    
    /**
     * Null when the row has no achievement in the response.
     */
    final Achievement achievement;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Achievement_user_summary(String __typename, String user_uid,
        Integer achievement_id, BigInteger amount, Object month,
        Object year, Achievement achievement) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_uid = user_uid;
      this.achievement_id = achievement_id;
      this.amount = amount;
      this.month = month;
      this.year = year;
      this.achievement = achievement;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String user_uid() {
      return this.user_uid;
    }
    
    public Integer achievement_id() {
      return this.achievement_id;
    }
    
    public BigInteger amount() {
      return this.amount;
    }
    
    public Object month() {
      return this.month;
    }
    
    public Object year() {
      return this.year;
    }
    
    public Achievement achievement() {
      return this.achievement;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in array order; the three custom scalars go through
          // writeCustom so their adapters encode them.
          writer.writeString($responseFields[0], Achievement_user_summary.this.__typename);
          writer.writeString($responseFields[1], Achievement_user_summary.this.user_uid);
          writer.writeInt($responseFields[2], Achievement_user_summary.this.achievement_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Achievement_user_summary.this.amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], Achievement_user_summary.this.month);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], Achievement_user_summary.this.year);
          // A missing achievement is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[6], Achievement_user_summary.this.achievement != null ? Achievement_user_summary.this.achievement.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Achievement_user_summary{"
          + "__typename=" + __typename + ", "
          + "user_uid=" + user_uid + ", "
          + "achievement_id=" + achievement_id + ", "
          + "amount=" + amount + ", "
          + "month=" + month + ", "
          + "year=" + year + ", "
          + "achievement=" + achievement
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Achievement_user_summary) {
        Achievement_user_summary that = (Achievement_user_summary) o;
        // Every field but __typename may be null, so all the others use the null-safe form; the
        // achievement is compared deeply down to its rewards.
        return this.__typename.equals(that.__typename)
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.achievement_id == null) ? (that.achievement_id == null) : this.achievement_id.equals(that.achievement_id))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.month == null) ? (that.month == null) : this.month.equals(that.month))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.achievement == null) ? (that.achievement == null) : this.achievement.equals(that.achievement));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme over seven fields; the achievement's hash covers its
        // rewards, frames and pins in turn.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (achievement_id == null) ? 0 : achievement_id.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (month == null) ? 0 : month.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (achievement == null) ? 0 : achievement.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Achievement_user_summary> {
      /**
       * Reused for every row's achievement; it carries its own Reward, Frame and Pin mappers down
       * the tree.
       */
      final Achievement.Mapper achievementFieldMapper = new Achievement.Mapper();
      
      @Override
      public Achievement_user_summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        final Integer achievement_id = reader.readInt($responseFields[2]);
        // The generic result is assigned to BigInteger, which is where the BIGINT adapter's output
        // type matters.
        final BigInteger amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Stored as Object, so no particular type is required of the FLOAT8 adapter here; the next
        // line works the same way.
        final Object month = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Reads the nested achievement through achievementFieldMapper; the result is null when the
        // response holds no achievement.
        final Achievement achievement = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Achievement>() {
          @Override
          public Achievement read(ResponseReader reader) {
            return achievementFieldMapper.map(reader);
          }
        });
        return new Achievement_user_summary(__typename, user_uid, achievement_id, amount, month, year, achievement);
      }
    }
  }
  
  /**
   * Root of the response: the list of summary rows returned for this query's variables.
   */
  public static class Data implements Operation.Data {
    /**
     * The limit and where arguments hold placeholder maps marked with kind Variable and the
     * variable's name rather than literal values. They stand for whatever uid and limit this
     * query's Variables carry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("achievement_user_summary", "achievement_user_summary", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final List<Achievement_user_summary> achievement_user_summary;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(List<Achievement_user_summary> achievement_user_summary) {
      // The list is required; a query that matches no rows still yields an empty list, not null.
      this.achievement_user_summary = Utils.checkNotNull(achievement_user_summary, "achievement_user_summary == null");
    }
    
    public List<Achievement_user_summary> achievement_user_summary() {
      return this.achievement_user_summary;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each row as one list item through its own marshaller; the raw list is cast
          // without a check and must hold only Achievement_user_summary objects.
          writer.writeList($responseFields[0], Data.this.achievement_user_summary, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Achievement_user_summary $item : (List<Achievement_user_summary>) items) {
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
          + "achievement_user_summary=" + achievement_user_summary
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
        return this.achievement_user_summary.equals(that.achievement_user_summary);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, h is 1000003 XOR the list's hash. For an empty list, whose hashCode is 1
        // under the List contract, that gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= achievement_user_summary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Entry point of the mapper chain; responseFieldMapper() creates a new Data.Mapper, which
       * creates this child mapper once and reuses it for every row.
       */
      final Achievement_user_summary.Mapper achievement_user_summaryFieldMapper = new Achievement_user_summary.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object through the row mapper, so rows keep the order
        // the response gives them.
        final List<Achievement_user_summary> achievement_user_summary = reader.readList($responseFields[0], new ResponseReader.ListReader<Achievement_user_summary>() {
          @Override
          public Achievement_user_summary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Achievement_user_summary>() {
              @Override
              public Achievement_user_summary read(ResponseReader reader) {
                return achievement_user_summaryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(achievement_user_summary);
      }
    }
  }
  
  /**
   * Holds the query's variables in the two forms the library asks for: a map from valueMap() and a
   * writer from marshaller().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps uid ahead of limit in iteration order, and transient keeps the map out
     * of Java serialization. It is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final Input<String> uid;
    
    private final Input<Integer> limit;
    
    Variables(Input<String> uid, Input<Integer> limit) {
      this.uid = uid;
      this.limit = limit;
      // Only defined inputs go into the map. For example, builder().limit(10).build() yields
      // {limit=10} with no uid key, while builder().uid(null) yields a uid key mapped to null,
      // since fromNullable marks the input as defined.
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }
    
    public Input<String> uid() {
      return this.uid;
    }
    
    public Input<Integer> limit() {
      return this.limit;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: absent inputs are skipped, and defined ones are
          // written even when their value is null.
          if (uid.defined) {
            writer.writeString("uid", (String) uid.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", (Integer) limit.value);
          }
        }
      };
    }
  }
  
  /**
   * Builder for {@link GetAchievementUserSummaryQuery}.
   */
  public static final class Builder {
    /**
     * Absent until a setter runs, so variables that are never set stay out of the request; limit
     * below works the same way.
     */
    private Input<String> uid = Input.absent();
    
    private Input<Integer> limit = Input.absent();
    
    Builder() {
    }
    
    /**
     * Any plain value, null included, becomes a defined Input; to drop uid again, pass
     * Input.absent() to uidInput.
     */
    public Builder uid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }
    
    /**
     * Same as uid: limit(null) sends limit as an explicit null rather than leaving it out.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }
    
    /**
     * Takes an Input as given, so callers can pass an absent one; a null Input is rejected here
     * rather than in build.
     */
    public Builder uidInput(Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }
    
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }
    
    /**
     * Each call makes a new query from the current inputs, so the builder can be changed and built
     * again without affecting queries already built.
     */
    public GetAchievementUserSummaryQuery build() {
      return new GetAchievementUserSummaryQuery(uid, limit);
    }
  }
}
