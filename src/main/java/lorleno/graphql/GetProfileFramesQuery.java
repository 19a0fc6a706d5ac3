/*
 * Describes a query with no arguments that fetches every frame's type name, image URL and name,
 * sorted by id ascending, and turns the JSON reply into immutable Java objects. The outer class
 * gives the Apollo runtime its operation id, minified document and name. Its parse methods pass
 * the reply to SimpleOperationResponseParser, which calls responseFieldMapper(). Data.Mapper reads
 * the frames list and hands each element to Frame.Mapper. The marshaller() methods go the other
 * way and write the objects back out. Reader and writer both use the same $responseFields arrays
 * by index, so a field's position must match in both.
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

public final class GetProfileFramesQuery implements Query<GetProfileFramesQuery.Data, GetProfileFramesQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId(). The request composer uses it when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "ee522c1f9e52ea888cb84675065569e63a2266e778d7a7b2ad15092568d2d1b5";

  /**
   * Minified once, when the class loads. The field names and the order_by argument here must agree
   * with the $responseFields arrays below, which read the reply under these same names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetProfileFrames {\n"
        + "  frames(order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    image_url\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name(). Its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProfileFrames";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query declares no variables, so this always holds the shared empty instance.
   */
  public GetProfileFramesQuery() {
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
  public GetProfileFramesQuery.Data wrapData(GetProfileFramesQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetProfileFramesQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and each mapper carries its own Frame.Mapper.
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
  public Response<GetProfileFramesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here. The parser reads the JSON reply and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetProfileFramesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetProfileFramesQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which cover the plain strings this query returns.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetProfileFramesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true mean no automatic persisted query, and the full query document goes into
    // the body.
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

  public static final class Builder {
    Builder() {
    }

    /**
     * There is nothing to set, so build() does the same as the public constructor.
     */
    public GetProfileFramesQuery build() {
      return new GetProfileFramesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the frames list. Its argument map records the order_by value from the
     * document, and false marks the field as non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("frames", "frames", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Frame> frames;

    /**
     * $toString and the two hash fields are caches filled on first use. transient keeps them out
     * of Java serialization, and volatile makes a value written by one thread visible to the
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Frame> frames) {
      // A null list is rejected with the given message, in line with the non-null flag on the
      // field. An empty list is accepted.
      this.frames = Utils.checkNotNull(frames, "frames == null");
    }

    public List<Frame> frames() {
      return this.frames;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Frame writes itself through its own marshaller under the frames key, in list
          // order.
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

    @Override
    public int hashCode() {
      // Two threads racing here may both compute the hash, but they get the same result. $hashCode
      // is written before the flag, so a thread that sees the flag set also sees the value. With
      // an empty list: 1 * 1000003 = 1000003, then XOR the empty list's hash 1 gives 1000002.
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

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the item reader once per array element. Each element is read as an object
        // by the shared Frame.Mapper.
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
     * Frame.Mapper and marshaller() both use indices 0 to 2, so if one is reordered the other must
     * follow. All three fields are marked non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Frame(String __typename, String image_url, String name) {
      // If any of the three strings is null, for example because the reply lacked one,
      // construction fails with the matching message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Frame) {
        Frame that = (Frame) o;
        // Compares all three strings. The constructor ensures none is null, so no null checks are
        // needed here.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three string hashes in field order, multiplying by 1000003 before each XOR.
      // Because of this, swapping two values generally changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        // Reads each field by its index and passes the values straight to the constructor, which
        // rejects any null.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Frame(__typename, image_url, name);
      }
    }
  }
}
