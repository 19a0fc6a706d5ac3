/*
 * Declares a GraphQL query with no variables that fetches every level tag ordered by id ascending,
 * each with display strings, colors and an optional frame image. LevelTagsQuery supplies Apollo
 * with the minified document, the operation name and the id, and it composes request bodies and
 * parses responses. Parsing runs through Data.Mapper, which reads the level_tags list and hands
 * each item to Level_tag.Mapper, which hands the frame object to Frame.Mapper. The three nested
 * value classes are immutable, reject null for required fields in their constructors, and cache
 * toString and hashCode lazily. Each class's $responseFields array is shared: its mapper reads and
 * its marshaller writes fields by index, so the array, the reads, the writes and the constructor
 * argument order must stay aligned.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Data is both the raw and the wrapped result type, since the query takes no variables; wrapData
 * returns its argument unchanged.
 */
public final class LevelTagsQuery implements Query<LevelTagsQuery.Data, LevelTagsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "b79765f4e0b9197f5062c77d9df8f07929a71efc7a6ae9427ded626100dfc9f8";

  /**
   * Minified once at class load. The selection set here must match the $responseFields arrays of
   * Data, Level_tag and Frame, because the mappers read exactly those fields. The order_by
   * argument is a literal in the text, which is why the query declares no variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query LevelTags {\n"
          + "  level_tags(order_by: [{id: asc}]) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    sample_text\n"
          + "    text_color\n"
          + "    icon_url\n"
          + "    border_color\n"
          + "    background_color_2\n"
          + "    background_color_1\n"
          + "    title\n"
          + "    description\n"
          + "    frame {\n"
          + "      __typename\n"
          + "      image_url\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LevelTags";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES; build() takes no arguments, so every instance describes the
   * same request.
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

  @Override
  public ResponseFieldMapper<LevelTagsQuery.Data> responseFieldMapper() {
    // A new mapper on each call. It holds its own Level_tag.Mapper, which holds a Frame.Mapper, so
    // one call builds the whole chain used to read a response.
    return new LevelTagsQuery.Data.Mapper();
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets instances only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<LevelTagsQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The others only turn a ByteString into an okio Buffer or
    // fill in ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<LevelTagsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<LevelTagsQuery.Data> parse(@NotNull BufferedSource bufferedSource)
      throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<LevelTagsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, as the three-argument
    // overload names them, so the default body carries the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as above with ScalarTypeAdapters.DEFAULT; every field in this query is a String,
    // an Int or a nested object.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @SuppressWarnings("unchecked")
  @Override
  public LevelTagsQuery.Data wrapData(LevelTagsQuery.Data data) {
    // Identity, because Query's data type and wrapped type are both Data here.
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public LevelTagsQuery build() {
      // Returns a new instance on each call; an instance holds no state beyond the shared empty
      // variables.
      return new LevelTagsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field. The argument map repeats the order_by literal from QUERY_DOCUMENT as a
     * plain string, and false marks the list as required, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("level_tags", "level_tags", new UnmodifiableMapBuilder<String, Object>(1)  .put("order_by", "[{id=asc}]") .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<LevelTagsQuery.Level_tag> level_tags;

    /**
     * Cached toString text. Transient keeps the cache out of serialized form, and volatile makes a
     * stored value visible to other threads. Concurrent first calls may each build the text, but
     * all of them build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true also sees the hash. A
     * separate flag is needed because 0 is a valid hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<LevelTagsQuery.Level_tag> level_tags) {
      // Throws with this message if the reader produced no list. The list reference is stored as
      // given.
      this.level_tags = Utils.checkNotNull(level_tags, "level_tags == null");
    }

    public List<LevelTagsQuery.Level_tag> level_tags() {
      return this.level_tags;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes under the level_tags field. Each element delegates to its own marshaller, so
          // the output nests objects the same way the response did.
          writer.writeList($responseFields[0], level_tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, hence the cast back to Level_tag elements.
              for (final LevelTagsQuery.Level_tag $item : (List<LevelTagsQuery.Level_tag>) items) {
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
        // Built on the first call and reused. The fields are final, so the cached text does not go
        // stale; it includes each Level_tag's own toString.
        $toString = "Data{"
          + "level_tags=" + level_tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LevelTagsQuery.Data) {
        LevelTagsQuery.Data that = (LevelTagsQuery.Data) o;
        // Delegates to List.equals, so two Data objects are equal only when their tags are equal
        // element by element, in the same order.
        return this.level_tags.equals(that.level_tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor with 1000003, the same scheme as the other classes. For an empty list
        // List.hashCode() is 1, so h = 1 * 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= level_tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LevelTagsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list item; it keeps no per-item state.
       */
      final LevelTagsQuery.Level_tag.Mapper level_tagFieldMapper = new LevelTagsQuery.Level_tag.Mapper();

      @Override
      public LevelTagsQuery.Data map(@NotNull ResponseReader reader) {
        // Reads the list described by $responseFields[0]. Each item is an object, so the item
        // reader opens it with readObject and passes the nested reader to Level_tag.Mapper.
        final List<LevelTagsQuery.Level_tag> level_tags = reader.readList($responseFields[0], new ResponseReader.ListReader<LevelTagsQuery.Level_tag>() {
          @Override
          public LevelTagsQuery.Level_tag read(@NotNull ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<LevelTagsQuery.Level_tag>() {
              @Override
              public LevelTagsQuery.Level_tag read(@NotNull ResponseReader reader) {
                return level_tagFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader fails here, in the constructor's null check.
        return new LevelTagsQuery.Data(level_tags);
      }
    }
  }

  public static class Level_tag {
    /**
     * Index order here is the contract shared by marshaller() and Mapper.map(): __typename is
     * index 0 and frame is index 10. The boolean marks optional fields, and the fields marked
     * false are exactly the ones the constructor null-checks, plus the primitive id.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("sample_text", "sample_text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text_color", "text_color", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("icon_url", "icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("border_color", "border_color", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("background_color_2", "background_color_2", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("background_color_1", "background_color_1", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so equals compares it with == and hashCode xors it in directly, with no
     * null case.
     */
    final int id;

    final String sample_text;

    final String text_color;

    final String icon_url;

    final String border_color;

    final String background_color_2;

    final String background_color_1;

    final String title;

    final String description;

    /**
     * Null when the response has no frame. marshaller, equals and hashCode each handle that case.
     */
    final LevelTagsQuery.Frame frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow $responseFields order. Optional fields are stored as given, possibly null.
     * __typename, text_color and both background colors throw if null.
     */
    public Level_tag(String __typename, int id, String sample_text, String text_color, String icon_url, String border_color, String background_color_2, String background_color_1, String title, String description, LevelTagsQuery.Frame frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sample_text = sample_text;
      this.text_color = Utils.checkNotNull(text_color, "text_color == null");
      this.icon_url = icon_url;
      this.border_color = border_color;
      this.background_color_2 = Utils.checkNotNull(background_color_2, "background_color_2 == null");
      this.background_color_1 = Utils.checkNotNull(background_color_1, "background_color_1 == null");
      this.title = title;
      this.description = description;
      this.frame = frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String sample_text() {
      return this.sample_text;
    }

    public String text_color() {
      return this.text_color;
    }

    public String icon_url() {
      return this.icon_url;
    }

    public String border_color() {
      return this.border_color;
    }

    public String background_color_2() {
      return this.background_color_2;
    }

    public String background_color_1() {
      return this.background_color_1;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public LevelTagsQuery.Frame frame() {
      return this.frame;
    }

    /**
     * Writes each field under its $responseFields entry, in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sample_text);
          writer.writeString($responseFields[3], text_color);
          writer.writeString($responseFields[4], icon_url);
          writer.writeString($responseFields[5], border_color);
          writer.writeString($responseFields[6], background_color_2);
          writer.writeString($responseFields[7], background_color_1);
          writer.writeString($responseFields[8], title);
          writer.writeString($responseFields[9], description);
          // A null frame is written as a null object rather than calling marshaller() on null.
          writer.writeObject($responseFields[10], frame != null ? frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null optional fields appear as the text null, and the frame prints through
        // Frame.toString.
        $toString = "Level_tag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sample_text=" + sample_text + ", "
          + "text_color=" + text_color + ", "
          + "icon_url=" + icon_url + ", "
          + "border_color=" + border_color + ", "
          + "background_color_2=" + background_color_2 + ", "
          + "background_color_1=" + background_color_1 + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "frame=" + frame
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LevelTagsQuery.Level_tag) {
        LevelTagsQuery.Level_tag that = (LevelTagsQuery.Level_tag) o;
        // Required fields are compared with equals directly because the constructor rules out
        // null. Optional fields use the null-aware form, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.sample_text == null) ? (that.sample_text == null) : this.sample_text.equals(that.sample_text))
         && this.text_color.equals(that.text_color)
         && ((this.icon_url == null) ? (that.icon_url == null) : this.icon_url.equals(that.icon_url))
         && ((this.border_color == null) ? (that.border_color == null) : this.border_color.equals(that.border_color))
         && this.background_color_2.equals(that.background_color_2)
         && this.background_color_1.equals(that.background_color_1)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then xors in one field, in $responseFields order,
        // with int overflow wrapping. A null optional field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (sample_text == null) ? 0 : sample_text.hashCode();
        h *= 1000003;
        h ^= text_color.hashCode();
        h *= 1000003;
        h ^= (icon_url == null) ? 0 : icon_url.hashCode();
        h *= 1000003;
        h ^= (border_color == null) ? 0 : border_color.hashCode();
        h *= 1000003;
        h ^= background_color_2.hashCode();
        h *= 1000003;
        h ^= background_color_1.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (frame == null) ? 0 : frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LevelTagsQuery.Level_tag> {
      final LevelTagsQuery.Frame.Mapper frameFieldMapper = new LevelTagsQuery.Frame.Mapper();

      @Override
      public LevelTagsQuery.Level_tag map(ResponseReader reader) {
        // Each value goes to the constructor unchanged, so required fields are rejected there if
        // null, not here.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String sample_text = reader.readString($responseFields[2]);
        final String text_color = reader.readString($responseFields[3]);
        final String icon_url = reader.readString($responseFields[4]);
        final String border_color = reader.readString($responseFields[5]);
        final String background_color_2 = reader.readString($responseFields[6]);
        final String background_color_1 = reader.readString($responseFields[7]);
        final String title = reader.readString($responseFields[8]);
        final String description = reader.readString($responseFields[9]);
        // The nested frame object is read through frameFieldMapper, which is reused across every
        // call to this mapper.
        final LevelTagsQuery.Frame frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<LevelTagsQuery.Frame>() {
          @Override
          public LevelTagsQuery.Frame read(@NotNull ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor, which is also the $responseFields index
        // order.
        return new LevelTagsQuery.Level_tag(__typename, id, sample_text, text_color, icon_url, border_color, background_color_2, background_color_1, title, description, frame);
      }
    }
  }

  public static class Frame {
    /**
     * Both fields are required, which matches the null checks in the constructor.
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

    public Frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike Level_tag's optional strings, image_url is required inside a frame; only the frame
      // as a whole may be absent.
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
          // Same index order as Frame.Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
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
      if (o instanceof LevelTagsQuery.Frame) {
        LevelTagsQuery.Frame that = (LevelTagsQuery.Frame) o;
        // No null handling is needed, because the constructor checks both fields.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked through: h = (1000003 ^ __typename.hashCode()) * 1000003 ^ image_url.hashCode(),
        // with the product wrapping on int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<LevelTagsQuery.Frame> {
      @Override
      public LevelTagsQuery.Frame map(ResponseReader reader) {
        // Reads the two strings in index order and leaves null rejection to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new LevelTagsQuery.Frame(__typename, image_url);
      }
    }
  }
}
