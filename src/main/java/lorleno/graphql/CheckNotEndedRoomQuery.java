/*
 * Builds and decodes a GraphQL query for one user's lives rows whose ended_at is null, highest id
 * first. The constructor and Builder both reject a null user_uid and wrap it in Variables; the
 * request body is then composed from QUERY_DOCUMENT and those Variables. On reply, parse hands the
 * JSON to SimpleOperationResponseParser, which runs Data.Mapper, and that runs Life.Mapper once
 * per list element to build immutable Life values. Data and Life write themselves back out through
 * marshallers that use the same $responseFields arrays as reading, so array order and index use
 * must stay in step.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class CheckNotEndedRoomQuery implements Query<CheckNotEndedRoomQuery.Data, CheckNotEndedRoomQuery.Data, CheckNotEndedRoomQuery.Variables> {
  /**
   * Fixed hex identifier returned by operationId(); it is a constant and is not recomputed from
   * QUERY_DOCUMENT, so editing the query text does not change it.
   */
  public static final String OPERATION_ID = "0c7247fdec762503ed651ca0feb602161df4bd45b3f54b422d88073f00607a7c";

  /**
   * Minified once at class load. Because order_by sorts by id descending, lives().get(0) on a
   * non-empty result is the open row with the highest id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CheckNotEndedRoom($user_uid: String!) {\n"
        + "  lives(where: {user_uid: {_eq: $user_uid}, ended_at: {_is_null: true}}, order_by: [{id: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    source\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckNotEndedRoom";
    }
  };

  /**
   * Set once in the constructor and then shared by variables(), request composition and any cache
   * or marshalling work that reads variables.
   */
  private final CheckNotEndedRoomQuery.Variables variables;

  /**
   * Throws before Variables is built when user_uid is null, so an instance never carries a null
   * required variable.
   */
  public CheckNotEndedRoomQuery(String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new CheckNotEndedRoomQuery.Variables(user_uid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion happens.
   */
  @Override
  public CheckNotEndedRoomQuery.Data wrapData(CheckNotEndedRoomQuery.Data data) {
    return data;
  }

  @Override
  public CheckNotEndedRoomQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckNotEndedRoomQuery.Data> responseFieldMapper() {
    // A new mapper on each call, each with its own Life.Mapper.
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
  public Response<CheckNotEndedRoomQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the whole response with this operation's responseFieldMapper; the given adapters
    // decide how custom scalars such as BIGINT become Java values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CheckNotEndedRoomQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CheckNotEndedRoomQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CheckNotEndedRoomQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no persisted-query hash and the full query text in the body.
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
    private String user_uid;

    Builder() {
    }

    /**
     * Returns the same builder for chaining; a later call overwrites an earlier value.
     */
    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public CheckNotEndedRoomQuery build() {
      // Fails when user_uid() was never called, because the field starts null.
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new CheckNotEndedRoomQuery(user_uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    /**
     * Insertion-ordered map from GraphQL variable names to values, handed out only as an
     * unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String user_uid) {
      this.user_uid = user_uid;
      this.valueMap.put("user_uid", user_uid);
    }

    public String user_uid() {
      return user_uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $user_uid declared in QUERY_DOCUMENT.
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single lives field for reading and writing. The argument map mirrors the
     * query: the user_uid comparison is stored as a reference to the user_uid variable rather than
     * a value, and the literal arguments are stored as plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("lives", "lives", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_uid")
              .build())
            .build())
            .put("ended_at", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_is_null", "true")
            .build())
          .build())
          .put("order_by", "[{id=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Life> lives;

    /**
     * Cached text. It is volatile so a string built by one thread is seen whole by others; a race
     * only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A list is required even when nothing matches: an empty reply gives an empty list, while a
     * null one throws here.
     */
    public Data(List<Life> lives) {
      this.lives = Utils.checkNotNull(lives, "lives == null");
    }

    public List<Life> lives() {
      return this.lives;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to Life, so the list must hold only Life objects.
          writer.writeList($responseFields[0], lives, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Life) item).marshaller());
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
          + "lives=" + lives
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
        // List.equals compares element by element in order, using Life.equals.
        return this.lives.equals(that.lives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag, and both are volatile, so a thread that sees the flag
      // true also sees the finished hash. For an empty list: 1 * 1000003 = 1000003, then XOR with
      // the empty-list hash 1 gives 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= lives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element; it has no fields, so nothing
       * carries over between rows.
       */
      final Life.Mapper lifeFieldMapper = new Life.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Maps elements in response order, so the server's id-descending order is kept in the
        // list.
        final List<Life> lives = reader.readList($responseFields[0], new ResponseReader.ListReader<Life>() {
          @Override
          public Life read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Life>() {
              @Override
              public Life read(ResponseReader reader) {
                return lifeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(lives);
      }
    }
  }

  public static class Life {
    /**
     * Array position fixes the indexes used by the marshaller and Mapper below: 0 __typename, 1
     * id, 2 title, 3 source. None is marked optional, and id is the BIGINT custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String title;

    final String source;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field must be non-null, so a reply row with a null value fails here at the latest.
     */
    public Life(String __typename, BigInteger id, String title, String source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.source = Utils.checkNotNull(source, "source == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String source() {
      return this.source;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast fits because entry 1 is built with forCustomType, and writeCustom needs that
          // subtype.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], source);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Life{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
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
      if (o instanceof Life) {
        Life that = (Life) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.source.equals(that.source);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs the next field's hash, so field order changes the
      // result and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Life> {
      @Override
      public Life map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic result is assigned to BigInteger, so the adapter used for BIGINT must return
        // a BigInteger or this line throws ClassCastException.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String source = reader.readString($responseFields[3]);
        return new Life(__typename, id, title, source);
      }
    }
  }
}
