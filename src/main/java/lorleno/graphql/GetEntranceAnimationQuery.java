/*
 * Runs a fixed GraphQL query with no variables that lists the frames whose entrance_animation_url
 * is not null, ordered by id, and parses the reply into immutable Data and Frame objects. The
 * outer class supplies the query text, name and id, and passes itself to the Apollo helpers to
 * build request bodies and parse replies. Data.Mapper reads the frames list and sends each element
 * to Frame.Mapper, while each marshaller writes the same fields back in the order of its
 * $responseFields array. Nothing varies between instances, so the constructor and Builder take no
 * arguments.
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

public final class GetEntranceAnimationQuery implements Query<GetEntranceAnimationQuery.Data, GetEntranceAnimationQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); it is not derived from QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "a38479fc79aa62e6f026e07e3d551d18ae43b192bc049d6cf14107538f8df776";

  /**
   * Minified once at class load. The filter and ordering are written into the text as literals, so
   * there are no variables to send.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEntranceAnimation {\n"
        + "  frames(where: {entrance_animation_url: {_is_null: false}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    entrance_animation_url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEntranceAnimation";
    }
  };

  private final Operation.Variables variables;

  /**
   * Uses the shared empty variables object, so the request body carries no variable values.
   */
  public GetEntranceAnimationQuery() {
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
  public GetEntranceAnimationQuery.Data wrapData(GetEntranceAnimationQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper per call, each with its own Frame.Mapper that is reused for every list
   * element.
   */
  @Override
  public ResponseFieldMapper<GetEntranceAnimationQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All the parse overloads end here; SimpleOperationResponseParser calls back into
   * responseFieldMapper to build Data.
   */
  @Override
  public Response<GetEntranceAnimationQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer to reuse the BufferedSource path.
   */
  @Override
  public Response<GetEntranceAnimationQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, since the fields read are declared only as String
   * and Int.
   */
  @Override
  public Response<GetEntranceAnimationQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetEntranceAnimationQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text goes in the
   * body.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * Holds no state; build() is the same as calling the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetEntranceAnimationQuery build() {
      return new GetEntranceAnimationQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The _is_null value and the order_by list are both stored as strings, not as boolean or list
     * objects. The false flag marks the frames list as non-optional, which matches the null check
     * in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("frames", "frames", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("entrance_animation_url", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_is_null", "false")
            .build())
          .build())
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept as passed, without a copy; the cached toString and hashCode assume the list does not
     * change afterwards.
     */
    final List<Frame> frames;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Frame> frames) {
      this.frames = Utils.checkNotNull(frames, "frames == null");
    }

    public List<Frame> frames() {
      return this.frames;
    }

    /**
     * Writes frames through the same ResponseField the mapper reads, casting each item to Frame
     * and delegating to its marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], frames, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Frame) item).marshaller());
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
          + "frames=" + frames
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
        return this.frames.equals(that.frames);
      }
      return false;
    }

    /**
     * Computed once and memoized. The volatile flag is written after the value, so a thread that
     * sees the flag also sees the hash. For an empty list (hashCode 1) the result is 1000003 ^ 1 =
     * 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= frames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();

      /**
       * Reads the list element by element through frameFieldMapper and passes it to the Data
       * constructor, which throws on a null list.
       */
      @Override
      public Data map(ResponseReader reader) {
        final List<Frame> frames = reader.readList($responseFields[0], new ResponseReader.ListReader<Frame>() {
          @Override
          public Frame read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Frame>() {
              @Override
              public Frame read(ResponseReader reader) {
                return frameFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(frames);
      }
    }
  }

  public static class Frame {
    /**
     * The array order drives both Mapper reads and marshaller writes. __typename and id are
     * required, and entrance_animation_url is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entrance_animation_url", "entrance_animation_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int because the field is declared required, unlike the nullable String next to
     * it.
     */
    final int id;

    final String entrance_animation_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null. entrance_animation_url may still be null here because the field
     * is declared optional, even though the query filters on it being non-null.
     */
    public Frame(String __typename, int id, String entrance_animation_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.entrance_animation_url = entrance_animation_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String entrance_animation_url() {
      return this.entrance_animation_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], entrance_animation_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "entrance_animation_url=" + entrance_animation_url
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
        // Compares id with == and the URL null-safely, so two null URLs match.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.entrance_animation_url == null) ? (that.entrance_animation_url == null) : this.entrance_animation_url.equals(that.entrance_animation_url));
      }
      return false;
    }

    /**
     * Uses the same fold as Data, over three fields: multiply by 1000003, then XOR in the next
     * field, with id entering as its own int value and a null URL as 0. Example: with id 7, the
     * middle step XORs 7 into the running product.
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
        h ^= (entrance_animation_url == null) ? 0 : entrance_animation_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed value that is unboxed into id here, so this step relies on the
        // reply always holding id, as the required field declaration states.
        final int id = reader.readInt($responseFields[1]);
        final String entrance_animation_url = reader.readString($responseFields[2]);
        return new Frame(__typename, id, entrance_animation_url);
      }
    }
  }
}
