/*
 * Describes one fixed GraphQL query that lists live comment colors sorted by min_coins ascending,
 * each with an optional nested pin, and turns the JSON reply into immutable Java objects. Parsing
 * goes from SimpleOperationResponseParser to Data.Mapper, then to Live_comment_color.Mapper for
 * each list element, which hands the nested pin object to Pin.Mapper. Each model class pairs a
 * static $responseFields array with a mapper and a marshaller that walk it in the same index
 * order. Nullability differs by level: a color requires only __typename and id, while a pin also
 * requires name and image_url.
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

public final class GetLiveCommentColorsQuery implements Query<GetLiveCommentColorsQuery.Data, GetLiveCommentColorsQuery.Data, Operation.Variables> {
  /**
   * Constant id returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "fc1d766fbdc414327d97f7de535a6228284a40f1e1af81a787485da44ab00bed";

  /**
   * Minified once when the class loads. The outer selection must line up with
   * Live_comment_color.$responseFields, and the nested pin selection with Pin.$responseFields,
   * because each mapper reads exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLiveCommentColors {\n"
        + "  live_comment_colors(order_by: [{min_coins: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    min_coins\n"
        + "    display_name_color\n"
        + "    pin {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      description\n"
        + "      image_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveCommentColors";
    }
  };

  private final Operation.Variables variables;

  /**
   * No variables are declared, so the shared empty Variables object is used.
   */
  public GetLiveCommentColorsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public GetLiveCommentColorsQuery.Data wrapData(GetLiveCommentColorsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveCommentColorsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetLiveCommentColorsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parse path: the library reads the response envelope and builds Data through
    // responseFieldMapper(). The ByteString and default-adapter overloads below all delegate here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveCommentColorsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveCommentColorsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetLiveCommentColorsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true flags select a body without automatic persisted queries but with the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has nothing to configure; build() returns a query with empty variables.
   */
  public static final class Builder {
    Builder() {
    }

    public GetLiveCommentColorsQuery build() {
      return new GetLiveCommentColorsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single list field carries the order_by argument of QUERY_DOCUMENT. Its false flag marks
     * it non-optional, matching the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("live_comment_colors", "live_comment_colors", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{min_coins=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Live_comment_color> live_comment_colors;

    /**
     * Lazily filled caches; transient excludes them from Java serialization, and volatile
     * publishes them across threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list throws NullPointerException, but an empty list is accepted.
     */
    public Data(List<Live_comment_color> live_comment_colors) {
      this.live_comment_colors = Utils.checkNotNull(live_comment_colors, "live_comment_colors == null");
    }

    public List<Live_comment_color> live_comment_colors() {
      return this.live_comment_colors;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to Live_comment_color and written with its own marshaller, which
          // in turn nests the pin marshaller.
          writer.writeList($responseFields[0], live_comment_colors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Live_comment_color) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first call and cached. Nested elements contribute their own cached toString
      // output.
      if ($toString == null) {
        $toString = "Data{"
          + "live_comment_colors=" + live_comment_colors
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
        return this.live_comment_colors.equals(that.live_comment_colors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: 1 * 1000003 = 1000003, then XOR with the list hash. An empty list hashes
      // to 1, giving 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= live_comment_colors.hashCode();
        // The value is written before the flag so that a thread seeing the volatile flag as true
        // also sees the finished hash rather than 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One stateless element mapper, reused for every list entry.
       */
      final Live_comment_color.Mapper live_comment_colorFieldMapper = new Live_comment_color.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per array element, reading each element as an object and
        // mapping it with live_comment_colorFieldMapper.
        final List<Live_comment_color> live_comment_colors = reader.readList($responseFields[0], new ResponseReader.ListReader<Live_comment_color>() {
          @Override
          public Live_comment_color read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Live_comment_color>() {
              @Override
              public Live_comment_color read(ResponseReader reader) {
                return live_comment_colorFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(live_comment_colors);
      }
    }
  }

  public static class Live_comment_color {
    /**
     * Indexes 0 to 5 are shared by marshaller() and Mapper. Only __typename and id are marked
     * required; name, min_coins, display_name_color and pin are optional, which is why min_coins
     * is held as an Integer rather than an int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("min_coins", "min_coins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name_color", "display_name_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pin", "pin", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * Boxed so that an absent value can be held as null, while id stays a primitive int because it
     * is required.
     */
    final Integer min_coins;

    final String display_name_color;

    /**
     * Null when the reply has no pin for this color.
     */
    final Pin pin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; every other reference argument may be null, unlike Pin,
     * where name and image_url are required.
     */
    public Live_comment_color(String __typename, int id, String name, Integer min_coins, String display_name_color, Pin pin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.min_coins = min_coins;
      this.display_name_color = display_name_color;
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

    public Integer min_coins() {
      return this.min_coins;
    }

    public String display_name_color() {
      return this.display_name_color;
    }

    public Pin pin() {
      return this.pin;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // min_coins is passed as the boxed value, so a missing count reaches the writer as null
          // instead of being turned into 0.
          writer.writeInt($responseFields[3], min_coins);
          writer.writeString($responseFields[4], display_name_color);
          // A missing pin is written as null; otherwise the nested Pin marshaller writes its five
          // fields inside this object.
          writer.writeObject($responseFields[5], pin != null ? pin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Live_comment_color{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "min_coins=" + min_coins + ", "
          + "display_name_color=" + display_name_color + ", "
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
      if (o instanceof Live_comment_color) {
        Live_comment_color that = (Live_comment_color) o;
        // Every optional field, including the nested pin, is compared null-aware, and pin equality
        // delegates to Pin.equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.min_coins == null) ? (that.min_coins == null) : this.min_coins.equals(that.min_coins))
         && ((this.display_name_color == null) ? (that.display_name_color == null) : this.display_name_color.equals(that.display_name_color))
         && ((this.pin == null) ? (that.pin == null) : this.pin.equals(that.pin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiplying by 1000003 and then XOR, one per field in declaration order.
      // Nulls add 0, and a present pin contributes its own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (min_coins == null) ? 0 : min_coins.hashCode();
        h *= 1000003;
        h ^= (display_name_color == null) ? 0 : display_name_color.hashCode();
        h *= 1000003;
        h ^= (pin == null) ? 0 : pin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Live_comment_color> {
      /**
       * Reused for every color that has a pin, since Pin.Mapper holds no state.
       */
      final Pin.Mapper pinFieldMapper = new Pin.Mapper();

      @Override
      public Live_comment_color map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Kept boxed, so a null min_coins stays null. The id read just above is unboxed instead
        // and would throw NullPointerException on null.
        final Integer min_coins = reader.readInt($responseFields[3]);
        final String display_name_color = reader.readString($responseFields[4]);
        // The nested pin object is read through an ObjectReader that delegates to pinFieldMapper.
        // The result may be null because the field is marked optional.
        final Pin pin = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Pin>() {
          @Override
          public Pin read(ResponseReader reader) {
            return pinFieldMapper.map(reader);
          }
        });
        return new Live_comment_color(__typename, id, name, min_coins, display_name_color, pin);
      }
    }
  }

  public static class Pin {
    /**
     * The required __typename, id, name and image_url match the null checks in the constructor;
     * only description is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String description;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, name or image_url with NullPointerException; description may be
     * null.
     */
    public Pin(String __typename, int id, String name, String description, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pin{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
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
      if (o instanceof Pin) {
        Pin that = (Pin) o;
        // description is the only field compared null-aware, since the constructor guarantees the
        // other references are non-null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme, with description contributing 0 when null. This is the
      // value Live_comment_color.hashCode folds in for its pin.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pin> {
      @Override
      public Pin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Integer from readInt is unboxed here, so a null pin id throws NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String image_url = reader.readString($responseFields[4]);
        return new Pin(__typename, id, name, description, image_url);
      }
    }
  }
}
