/*
 * Defines one GraphQL read that fetches a page of board posts owned by a given user uid, newest
 * first, and turns the JSON reply into immutable Java value objects. A caller builds the query
 * with a uid, offset and limit, either through the constructor or through Builder. The Apollo
 * client then asks it for the document, the variables and a request body, and later hands the
 * reply bytes to parse. Parsing goes through Data.Mapper, which calls Userboard.Mapper for each
 * list item, and that calls Board_owner.Mapper and the mappers of its four optional child objects.
 * Every value class reads and writes its fields by position in its own $responseFields array, so
 * that array, the marshaller and the Mapper must keep the same field order.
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
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetUserFanboardWithUnpublishedQuery implements Query<GetUserFanboardWithUnpublishedQuery.Data, GetUserFanboardWithUnpublishedQuery.Data, GetUserFanboardWithUnpublishedQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it in place of,
   * or beside, the query text. It must be changed whenever QUERY_DOCUMENT changes, or a server
   * that keys stored queries by it could run a different document.
   */
  public static final String OPERATION_ID = "6e3a73d0f9ea5fa8f8bba4234698df690772aa1464c8f12648bd403efb0430f8";

  /**
   * Query text sent to the server, with whitespace collapsed once when the class loads. It filters
   * rows only by board_owner_uid equal to $uid, sorts by created_at descending, then applies
   * $offset and $limit. Each selected field must match an entry in the $responseFields array of
   * the class that reads it, or mapping will not find it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUserFanboardWithUnpublished($uid: String!, $offset: Int!, $limit: Int!) {\n"
      + "  userboards(where: {board_owner_uid: {_eq: $uid}}, order_by: [{created_at: desc}], offset: $offset, limit: $limit) {\n"
      + "    __typename\n"
      + "    board_owner {\n"
      + "      __typename\n"
      + "      display_name\n"
      + "      uid\n"
      + "      tag_name\n"
      + "      profile_image_url\n"
      + "      agency {\n"
      + "        __typename\n"
      + "        badge_url\n"
      + "      }\n"
      + "      paid_frame {\n"
      + "        __typename\n"
      + "        image_url\n"
      + "      }\n"
      + "      top_frame {\n"
      + "        __typename\n"
      + "        image_url\n"
      + "      }\n"
      + "      guardian {\n"
      + "        __typename\n"
      + "        uid\n"
      + "        display_name\n"
      + "        tag_name\n"
      + "        profile_image_url\n"
      + "      }\n"
      + "    }\n"
      + "    content\n"
      + "    created_at\n"
      + "    id\n"
      + "    total_comments\n"
      + "    total_dislikes\n"
      + "    total_likes\n"
      + "    type\n"
      + "    status\n"
      + "    data\n"
      + "  }\n"
      + "}"
  );

  /**
   * Name the client uses to identify this operation, for example in logs or caches; it matches the
   * operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserFanboardWithUnpublished";
    }
  };

  /**
   * Holds the uid, offset and limit given at construction; it never changes, so the same query
   * object can be sent again with the same values.
   */
  private final GetUserFanboardWithUnpublishedQuery.Variables variables;

  /**
   * The uid is checked here because it is a non-null String in the query, while offset and limit
   * are primitives and cannot be null. For offset 20 and limit 10, the server skips the first 20
   * rows of the newest-first order and returns at most 10.
   */
  public GetUserFanboardWithUnpublishedQuery(@NotNull String uid, int offset, int limit) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserFanboardWithUnpublishedQuery.Variables(uid, offset, limit);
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
  public GetUserFanboardWithUnpublishedQuery.Data wrapData(GetUserFanboardWithUnpublishedQuery.Data data) {
    return data;
  }

  @Override
  public GetUserFanboardWithUnpublishedQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserFanboardWithUnpublishedQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper holds only child mapper objects and no parsed
    // state.
    return new Data.Mapper();
  }

  /**
   * Builder leaves offset and limit at 0 unless they are set, and build() fails if uid was never
   * given.
   */
  public static GetUserFanboardWithUnpublishedQuery.Builder builder() {
    return new GetUserFanboardWithUnpublishedQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the reply JSON from the stream and maps its data object through responseFieldMapper().
   * For a reply whose data holds an empty userboards list, the result is a Data with an empty
   * list. Custom scalar values are turned into Java objects with the given adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the stream-based overload can parse them; the
   * ByteString itself is left as it is.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries and withQueryDocument decide whether OPERATION_ID, QUERY_DOCUMENT or both
   * go into the JSON body next to the variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Variable values sent with the query. The fields and valueMap are filled once in the
   * constructor and only read afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps the insertion order uid, offset, limit, so valueMap() lists them in that order. It is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String uid;

    private final int offset;

    private final int limit;

    /**
     * Package-private, so outside code gets Variables only through the query constructor, which
     * has already checked uid.
     */
    Variables(String uid, int offset, int limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      // The int values are boxed to Integer when put into the map.
      this.valueMap.put("uid", uid);
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
    }

    public String uid() {
      return uid;
    }

    public int offset() {
      return offset;
    }

    public int limit() {
      return limit;
    }

    /**
     * Wraps the map in a read-only view, so callers cannot add or remove variables; a change they
     * try throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the three variables into the request JSON under the names used in QUERY_DOCUMENT;
     * each name must match its $-variable there, or the server will report a missing variable.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Mutable helper that collects the query arguments before build(); it is not kept by the query
   * after build().
   */
  public static final class Builder {
    private String uid;

    /**
     * Stays 0 unless offset(int) is called, so by default the first row is not skipped.
     */
    private int offset;

    /**
     * Stays 0 unless limit(int) is called; the value is passed to the server as it is.
     */
    private int limit;

    Builder() {
    }

    /**
     * The argument is not checked here; a null uid is only rejected when build() runs.
     */
    public GetUserFanboardWithUnpublishedQuery.Builder uid(@NotNull String uid) {
      this.uid = uid;
      return this;
    }

    public GetUserFanboardWithUnpublishedQuery.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public GetUserFanboardWithUnpublishedQuery.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Fails with the message uid == null if uid was never set, before any query object exists.
     */
    public GetUserFanboardWithUnpublishedQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserFanboardWithUnpublishedQuery(uid, offset, limit);
    }
  }

  /**
   * Top-level result: the userboards list as read from the reply, in the server's newest-first
   * order.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single userboards field and its arguments. Each argument given as a map with
     * kind Variable and variableName names an operation variable instead of a literal, while
     * order_by is kept as literal text. The false flag marks the list itself as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userboards", "userboards", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("board_owner_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{created_at=desc}]")
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required list; the constructor throws if it is null. An empty list means the user has no
     * rows in the requested range.
     */
    @NotNull
    final List<Userboard> userboards;

    /**
     * Cached result of toString(); it is built on first use and reused, which works because every
     * field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a caller that sees true also sees the stored hash;
     * two threads may still both compute it, and both store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list. The list reference is stored as passed, so later changes to that list
     * through other references would show here.
     */
    public Data(@NotNull List<Userboard> userboards) {
      this.userboards = Utils.checkNotNull(userboards, "userboards == null");
    }

    @NotNull
    public List<Userboard> userboards() {
      return this.userboards;
    }

    /**
     * Writes this object back into response form, for example for a normalized cache, using the
     * same field descriptions that the Mapper reads with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], userboards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands the list back untyped, so it is cast to List<Userboard>; each
              // item then writes itself through its own marshaller.
              for (Userboard userboard : (List<Userboard>) items) {
                listItemWriter.writeObject(userboard.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The text is built from the list's own toString, which calls each Userboard's cached
     * toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userboards=" + userboards
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity first, then element-by-element list equality, which relies on Userboard.equals.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.userboards.equals(that.userboards);
      }
      return false;
    }

    /**
     * Mixes the field hash into a start value of 1. For an empty list, whose hash is 1 by the List
     * contract, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002, and that is cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= userboards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Data from a reader positioned on the data object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Userboard mapper is created per Data mapper and reused for every list item, since it
       * keeps no per-item state.
       */
      final Userboard.Mapper userboardFieldMapper = new Userboard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to the shared Userboard mapper; a
        // required list that is missing will make the Data constructor throw.
        final List<Userboard> userboards = reader.readList($responseFields[0], new ResponseReader.ListReader<Userboard>() {
          @Override
          public Userboard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Userboard>() {
              @Override
              public Userboard read(ResponseReader reader) {
                return userboardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(userboards);
      }
    }
  }

  /**
   * One board post row together with its owner, counters and publish state. Fields are immutable,
   * and equality covers every field.
   */
  public static class Userboard {
    /**
     * Positions matter: the marshaller and Mapper read index 0 to 10 directly, and indexes 3, 8, 9
     * and 10 are cast to CustomTypeField, so reordering entries breaks the casts. A true flag
     * marks content and data as optional; all the others are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("board_owner", "board_owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_dislikes", "total_dislikes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, false, CustomType.USERBOARD_TYPE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("status", "status", null, false, CustomType.PUBLISH_STATUS, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Required nested owner object; it is mapped by Board_owner.Mapper.
     */
    @NotNull
    final Board_owner board_owner;

    @Nullable
    final String content;

    /**
     * A custom scalar converted by the adapter registered for it; the Mapper casts the result to
     * Date.
     */
    @NotNull
    final Date created_at;

    /**
     * Primitive int; readInt returns a boxed value, so a null here would fail when it is unboxed
     * in the Mapper.
     */
    final int id;

    final int total_comments;

    final int total_dislikes;

    final int total_likes;

    /**
     * A custom scalar kept as a String; the Mapper casts the adapter's output, so the adapter must
     * yield a String.
     */
    @NotNull
    final String type;

    @NotNull
    final String status;

    /**
     * Optional custom scalar held as raw text; it may be null, and equals and hashCode treat null
     * explicitly.
     */
    @Nullable
    final String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references are checked in parameter order, so the first null among __typename,
     * board_owner, created_at, type and status gives the exception message. content and data may
     * be null.
     */
    public Userboard(@NotNull String __typename, @NotNull Board_owner board_owner,
        @Nullable String content, @NotNull Date created_at, int id, int total_comments,
        int total_dislikes, int total_likes, @NotNull String type, @NotNull String status,
        @Nullable String data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.board_owner = Utils.checkNotNull(board_owner, "board_owner == null");
      // No check here: content is optional in $responseFields and may be null.
      this.content = content;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.id = id;
      this.total_comments = total_comments;
      this.total_dislikes = total_dislikes;
      this.total_likes = total_likes;
      this.type = Utils.checkNotNull(type, "type == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = data;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Board_owner board_owner() {
      return this.board_owner;
    }

    @Nullable
    public String content() {
      return this.content;
    }

    @NotNull
    public Date created_at() {
      return this.created_at;
    }

    public int id() {
      return this.id;
    }

    public int total_comments() {
      return this.total_comments;
    }

    public int total_dislikes() {
      return this.total_dislikes;
    }

    public int total_likes() {
      return this.total_likes;
    }

    @NotNull
    public String type() {
      return this.type;
    }

    @NotNull
    public String status() {
      return this.status;
    }

    @Nullable
    public String data() {
      return this.data;
    }

    /**
     * Writes fields in the same index order as $responseFields. The nested owner is written
     * through its own marshaller, and custom fields go through writeCustom so that the adapters
     * turn them back into JSON values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], board_owner.marshaller());
          writer.writeString($responseFields[2], content);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds only while
          // index 3 stays a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
          writer.writeInt($responseFields[4], id);
          writer.writeInt($responseFields[5], total_comments);
          writer.writeInt($responseFields[6], total_dislikes);
          writer.writeInt($responseFields[7], total_likes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], status);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], data);
        }
      };
    }

    /**
     * Lazily built and cached; the nested owner's toString is included, so the first call also
     * builds the owner's text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Userboard{"
          + "__typename=" + __typename + ", "
          + "board_owner=" + board_owner + ", "
          + "content=" + content + ", "
          + "created_at=" + created_at + ", "
          + "id=" + id + ", "
          + "total_comments=" + total_comments + ", "
          + "total_dislikes=" + total_dislikes + ", "
          + "total_likes=" + total_likes + ", "
          + "type=" + type + ", "
          + "status=" + status + ", "
          + "data=" + data
        + "}";
      }
      return $toString;
    }

    /**
     * Compares required fields directly and optional ones null-safely, so two rows with both
     * content null and equal other fields are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Userboard) {
        Userboard that = (Userboard) o;
        return this.__typename.equals(that.__typename)
         && this.board_owner.equals(that.board_owner)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && this.created_at.equals(that.created_at)
         && this.id == that.id
         && this.total_comments == that.total_comments
         && this.total_dislikes == that.total_dislikes
         && this.total_likes == that.total_likes
         && this.type.equals(that.type)
         && this.status.equals(that.status)
         && (this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    /**
     * For each field, multiplies by 1000003 and then XORs in that field's hash, with int overflow
     * wrapping. Null optional fields add 0, so content null and data null both hash the same as
     * empty input at that step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= board_owner.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        // The int value itself is its own hash, so the XOR uses it directly.
        h ^= id;
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= total_dislikes;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one row. Reads run in the same index order as $responseFields, then a single
     * constructor call checks the required fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Userboard> {
      /**
       * Owner mapper held once and reused for every row this Userboard mapper reads.
       */
      final Board_owner.Mapper board_ownerFieldMapper = new Board_owner.Mapper();

      @Override
      public Userboard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the nested object by handing a sub-reader to the shared owner mapper.
        final Board_owner board_owner = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Board_owner>() {
          @Override
          public Board_owner read(ResponseReader reader) {
            return board_ownerFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The adapter for this custom scalar must return a Date, or this cast throws
        // ClassCastException.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int id = reader.readInt($responseFields[4]);
        final int total_comments = reader.readInt($responseFields[5]);
        final int total_dislikes = reader.readInt($responseFields[6]);
        final int total_likes = reader.readInt($responseFields[7]);
        // type, status and data are cast to String, so their adapters must return Strings.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String status = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        return new Userboard(__typename, board_owner, content, created_at, id, total_comments, total_dislikes, total_likes, type, status, data);
      }
    }
  }

  /**
   * Owner of a board post with display fields and four optional linked objects. Four string fields
   * are required and five are optional.
   */
  public static class Board_owner {
    /**
     * uid, display_name and tag_name are required here, while the same fields in Guardian are
     * optional. The four object fields are optional and may be absent as a whole.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String display_name;

    @NotNull
    final String uid;

    @NotNull
    final String tag_name;

    /**
     * Optional; it may be null in the reply.
     */
    @Nullable
    final String profile_image_url;

    @Nullable
    final Agency agency;

    @Nullable
    final Paid_frame paid_frame;

    @Nullable
    final Top_frame top_frame;

    @Nullable
    final Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the four required strings in order; the optional image URL and child objects are kept
     * as given, including null.
     */
    public Board_owner(@NotNull String __typename, @NotNull String display_name, @NotNull String uid,
        @NotNull String tag_name, @Nullable String profile_image_url, @Nullable Agency agency,
        @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame, @Nullable Guardian guardian) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.guardian = guardian;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String display_name() {
      return this.display_name;
    }

    @NotNull
    public String uid() {
      return this.uid;
    }

    @NotNull
    public String tag_name() {
      return this.tag_name;
    }

    @Nullable
    public String profile_image_url() {
      return this.profile_image_url;
    }

    @Nullable
    public Agency agency() {
      return this.agency;
    }

    @Nullable
    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    @Nullable
    public Top_frame top_frame() {
      return this.top_frame;
    }

    @Nullable
    public Guardian guardian() {
      return this.guardian;
    }

    /**
     * Missing child objects are written as null instead of calling a marshaller on them, which
     * would fail on a null reference.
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
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[8], guardian != null ? guardian.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Board_owner{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "guardian=" + guardian
        + "}";
      }
      return $toString;
    }

    /**
     * Each of the five optional fields uses a null-safe comparison, so null equals only null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Board_owner) {
        Board_owner that = (Board_owner) o;
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
         && (this.guardian == null ? that.guardian == null : this.guardian.equals(that.guardian));
      }
      return false;
    }

    /**
     * Same multiply-then-XOR pattern as the other classes, with 0 standing in for each absent
     * optional field; nested objects add their own cached hashes.
     */
    @Override
    public int hashCode() {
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
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : guardian.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each child type, reused across every owner it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Board_owner> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      /**
       * Strings are read first, then each optional object; for a child that is absent, readObject
       * returns null and the constructor accepts it.
       */
      @Override
      public Board_owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Guardian guardian = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Guardian>() {
          @Override
          public Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        return new Board_owner(__typename, display_name, uid, tag_name, profile_image_url, agency, paid_frame, top_frame, guardian);
      }
    }
  }

  /**
   * Agency data attached to an owner; both fields are required whenever the agency object is
   * present.
   */
  public static class Agency {
    /**
     * Index 0 is __typename and index 1 is badge_url; the marshaller and Mapper use those
     * positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if either string is null, so an agency object in the reply without badge_url fails to
     * map.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String badge_url() {
      return this.badge_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url
        + "}";
      }
      return $toString;
    }

    /**
     * Only another Agency can be equal; a Paid_frame with the same strings is not, because of the
     * instanceof check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    /**
     * With h starting at 1, the first step gives 1000003 ^ hash(__typename), and that result is
     * multiplied by 1000003 (wrapping) before XOR with hash(badge_url).
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in index order and lets the constructor reject nulls.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Frame image for an owner; it has the same shape as Top_frame but is a separate type, so the
   * two never compare equal.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required; the constructor throws on either null.
     */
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and image_url in index order.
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
   * The other frame image of an owner; all of its rules match Paid_frame apart from its type.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required; the constructor throws on either null.
     */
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
      // The instanceof check keeps a Top_frame from equalling a Paid_frame with the same fields.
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
     * Reads __typename and image_url in index order.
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
   * Another user linked to the owner. Only __typename is required, so a guardian object may carry
   * none of the profile fields.
   */
  public static class Guardian {
    /**
     * Unlike Board_owner, every field after __typename has its optional flag set to true, so nulls
     * are read and kept as they are.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String uid;

    @Nullable
    final String display_name;

    @Nullable
    final String tag_name;

    @Nullable
    final String profile_image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; each remaining argument may be null.
     */
    public Guardian(@NotNull String __typename, @Nullable String uid, @Nullable String display_name,
        @Nullable String tag_name, @Nullable String profile_image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String uid() {
      return this.uid;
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

    /**
     * Writes all five strings in index order, including nulls for absent values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Guardian{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Every field after __typename uses a null-safe comparison.
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    /**
     * Four optional fields may each add 0 when absent, so a guardian with only __typename set
     * hashes from that value alone, multiplied forward through four more steps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings in index order; only a missing __typename makes the constructor
     * throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        return new Guardian(__typename, uid, display_name, tag_name, profile_image_url);
      }
    }
  }
}
