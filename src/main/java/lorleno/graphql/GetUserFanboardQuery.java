/*
 * Describes one paged GraphQL query for a user's published board posts and turns its JSON response
 * into immutable value objects. The query object carries the operation text, a fixed operation id
 * and name, and a Variables holder for uid, offset and limit. When a caller parses a response, the
 * parse methods hand Data.Mapper to the Apollo response parser. Data.Mapper reads the userboards
 * list and passes each item to Userboard.Mapper, which in turn calls the mappers for the owner and
 * its optional agency, frames and guardian. Each value class can also write itself back out
 * through its marshaller, using the same field tables its mapper reads with.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Builds the request and decodes the response for one query. It keeps only the immutable Variables
 * as instance state, and every other member is either static or derived from that state, so one
 * instance can be parsed against any number of responses.
 */
@SuppressWarnings({"type_like_constant", "EqualsHashCode", "unused", "RedundantSuppression", "RedundantIfStatement"})
public final class GetUserFanboardQuery implements Query<GetUserFanboardQuery.Data, GetUserFanboardQuery.Data, GetUserFanboardQuery.Variables> {
  // Fixed identifier returned by operationId(); the request body composer can send it in place of
  // or alongside the document, so it has to stay paired with QUERY_DOCUMENT if the query text
  // changes.
  public static final String OPERATION_ID = "8f91e1aa37aabd3d8b537e4ef17edeeb83bdad5af9d8ff6098a596f52fe20df6";

  // Filters userboards to rows whose board_owner_uid equals $uid and whose status is "published",
  // newest first by created_at, then skips $offset rows and returns at most $limit. For example,
  // offset 20 and limit 10 yields rows 21 to 30 of that ordering. Each nested selection also asks
  // for __typename, which the response classes treat as required. The text is minified once, when
  // the class loads.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUserFanboard($uid: String!, $offset: Int!, $limit: Int!) {\n"
      + "  userboards(where: {board_owner_uid: {_eq: $uid}, status: {_eq: \"published\"}}, order_by: [{created_at: desc}], offset: $offset, limit: $limit) {\n"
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

  // Anonymous constant so name() returns the same instance on every call; the string matches the
  // name in the query text.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserFanboard";
    }
  };

  // Set once in the constructor and handed out by variables(); the request body and the response
  // field arguments both resolve uid, offset and limit from it.
  private final GetUserFanboardQuery.Variables variables;

  // Only uid is checked for null; offset and limit are passed through unchecked, so a negative
  // value reaches the server as-is. Variables has a package-private constructor, so this check is
  // the guard for its uid.
  public GetUserFanboardQuery(@NotNull String uid, int offset, int limit) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserFanboardQuery.Variables(uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserFanboardQuery.Variables variables() {
    return variables;
  }

  // Returns a fresh mapper on each call, so each parse gets its own chain of nested mappers.
  @Override
  public ResponseFieldMapper<GetUserFanboardQuery.Data> responseFieldMapper() {
    return new GetUserFanboardQuery.Data.Mapper();
  }

  // Data already serves as the wrapped result type, so the parsed value is returned unchanged.
  @Override
  public GetUserFanboardQuery.Data wrapData(GetUserFanboardQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the three variables before constructing the query. Setters overwrite on repeat calls,
  // and nothing is validated until build().
  public static final class Builder {
    private @NotNull String uid;

    /**
     * Defaults to 0 when the setter is never called, as does limit. A limit of 0 asks the server
     * for no rows at all.
     */
    private int offset;

    private int limit;

    Builder() {
    }

    public Builder uid(@NotNull String uid) {
      this.uid = uid;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Fails the same null check as the public constructor when uid() was never called or was given
     * null, and otherwise delegates to that constructor.
     */
    public GetUserFanboardQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserFanboardQuery(uid, offset, limit);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Every other parse overload ends here. The parser reads the JSON from the source and uses
  // responseFieldMapper() to build Data, with the given adapters converting the custom scalars
  // such as created_at.
  @Override
  public Response<GetUserFanboardQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Copies the bytes into an okio Buffer, which serves as the BufferedSource the main overload
  // needs.
  @Override
  public Response<GetUserFanboardQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  // Uses ScalarTypeAdapters.DEFAULT rather than a caller-supplied set, so custom scalar
  // conversions that depend on registered adapters are not passed in on this path or the
  // ByteString one below.
  @Override
  public Response<GetUserFanboardQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserFanboardQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Both short forms send the full query document and turn automatic persisted queries off; only
  // the three-argument form lets the caller change either choice.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Root of the response: the userboards list, which is required. Instances never change once
  // built, so the cached string and hash stay valid.
  public static class Data implements Operation.Data {
    /**
     * Single-entry table that both the marshaller and Mapper index at 0. The argument map mirrors
     * the query text: entries with kind "Variable" name a variable to be resolved from Variables,
     * while "published" and the order_by text are literals. The false flag marks the list as
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userboards", "userboards", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("board_owner_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
          .put("status", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "published")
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
     * The constructor refuses null, but the list is stored as given and the accessor returns the
     * same reference.
     */
    final @NotNull List<GetUserFanboardQuery.Userboard> userboards;

    /**
     * Built on first toString call and then reused. Two threads may both build it, but since every
     * field is final they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
     * the hash stored before it.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<GetUserFanboardQuery.Userboard> userboards) {
      this.userboards = Utils.checkNotNull(userboards, "userboards == null");
    }

    public List<GetUserFanboardQuery.Userboard> userboards() {
      return this.userboards;
    }

    /**
     * Writes the list under field 0 and delegates each element to that Userboard's own marshaller,
     * so output nesting follows the object tree.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], userboards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw Iterator over the untyped items list; every element is cast to Userboard,
              // which holds as long as the list passed to writeList is this Data's userboards.
              for (Iterator $i = items.iterator(); $i.hasNext();) {
                listItemWriter.writeObject(((GetUserFanboardQuery.Userboard) $i.next()).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Nested objects are included through their own toString, so the first call walks and caches
     * strings down the whole tree.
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

    /**
     * Equality depends only on the list, which compares elements in order using Userboard.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFanboardQuery.Data) {
        GetUserFanboardQuery.Data that = (GetUserFanboardQuery.Data) o;
        return this.userboards.equals(that.userboards);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003, then XORs in the list hash. With an empty list, whose
     * hash is 1, h becomes 1000003 ^ 1 = 1000002. The result is cached after the first call.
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
     * Entry point the parser calls for the response's data object. It reads the single list field
     * and wraps it in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element, so the nested owner
       * mappers are also created only once per parse.
       */
      final GetUserFanboardQuery.Userboard.Mapper userboardFieldMapper = new GetUserFanboardQuery.Userboard.Mapper();

      @Override
      public GetUserFanboardQuery.Data map(ResponseReader reader) {
        // Each list element is read as an object whose reader is passed to userboardFieldMapper.
        // If the response carries null for userboards, the Data constructor below rejects it.
        final List<GetUserFanboardQuery.Userboard> userboards = reader.readList($responseFields[0], new ResponseReader.ListReader<GetUserFanboardQuery.Userboard>() {
          @Override
          public GetUserFanboardQuery.Userboard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserFanboardQuery.Userboard>() {
              @Override
              public GetUserFanboardQuery.Userboard read(ResponseReader reader) {
                return userboardFieldMapper.map(reader);
              }
            });
          }
        });
        // Applies the non-null check on the list; element order is kept as the server sent it,
        // newest first.
        return new GetUserFanboardQuery.Data(userboards);
      }
    }
  }

  // One board post together with its owner, counters and custom-typed fields. Required fields are
  // checked in the constructor, while content and data may be null.
  public static class Userboard {
    /**
     * Index order matters: the marshaller writes and Mapper reads by these fixed positions, 0 for
     * __typename through 10 for data, so inserting or moving an entry means updating both. The
     * true flag marks content and data as nullable. The custom-type entries tie created_at, type,
     * status and data to their scalar adapters.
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

    final @NotNull String __typename;

    final @NotNull GetUserFanboardQuery.Board_owner board_owner;

    final @Nullable String content;

    /**
     * Stored as the Date instance the reader produced. Date is mutable, and the accessor returns
     * this same instance rather than a copy.
     */
    final @NotNull Date created_at;

    final int id;

    final int total_comments;

    final int total_dislikes;

    final int total_likes;

    /**
     * Kept as a String even though the field table gives type and status their own custom scalar
     * types; Mapper casts the adapter output to String.
     */
    final @NotNull String type;

    final @NotNull String status;

    final @Nullable String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for __typename, board_owner, created_at, type and status. The int counters
     * cannot be null because they are primitives, and content and data are stored as given.
     */
    public Userboard(@NotNull String __typename, @NotNull GetUserFanboardQuery.Board_owner board_owner,
        @Nullable String content, @NotNull Date created_at, int id, int total_comments,
        int total_dislikes, int total_likes, @NotNull String type, @NotNull String status,
        @Nullable String data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.board_owner = Utils.checkNotNull(board_owner, "board_owner == null");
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetUserFanboardQuery.Board_owner board_owner() {
      return this.board_owner;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @NotNull Date created_at() {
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

    public @NotNull String type() {
      return this.type;
    }

    public @NotNull String status() {
      return this.status;
    }

    public @Nullable String data() {
      return this.data;
    }

    /**
     * Emits all eleven fields in table order. content and data may be written as null; board_owner
     * is required, so its marshaller is called directly with no null check.
     */
    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], board_owner.marshaller());
          writer.writeString($responseFields[2], content);
          // Custom-typed fields are written through writeCustom, so the same scalar adapters used
          // on read turn the Java values back into JSON.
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
     * Nullable fields use the null-equals-null ternary, required fields call equals directly, and
     * the ints compare with ==. The first mismatch in this order ends the check early.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFanboardQuery.Userboard) {
        GetUserFanboardQuery.Userboard that = (GetUserFanboardQuery.Userboard) o;
        return this.__typename.equals(that.__typename)
         && this.board_owner.equals(that.board_owner)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.created_at.equals(that.created_at)
         && this.id == that.id
         && this.total_comments == that.total_comments
         && this.total_dislikes == that.total_dislikes
         && this.total_likes == that.total_likes
         && this.type.equals(that.type)
         && this.status.equals(that.status)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR step for each field in declaration order, with null
     * counting as 0. Overflow in the multiplications wraps silently under int arithmetic, which
     * keeps the result stable.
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
        // Primitive ints are mixed in as raw values; for example, id 5 XORs the low bits of the
        // running hash with 5.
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
     * Rebuilds one post from the reader positioned on a userboards element. It owns a single
     * Board_owner.Mapper that it reuses for each element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Userboard> {
      final GetUserFanboardQuery.Board_owner.Mapper board_ownerFieldMapper = new GetUserFanboardQuery.Board_owner.Mapper();

      @Override
      public GetUserFanboardQuery.Userboard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is passed to board_ownerFieldMapper; a null owner in the response
        // makes the constructor below fail, because board_owner is required.
        final GetUserFanboardQuery.Board_owner board_owner = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetUserFanboardQuery.Board_owner>() {
          @Override
          public GetUserFanboardQuery.Board_owner read(ResponseReader reader) {
            return board_ownerFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The cast assumes the adapter registered for the created_at custom type yields a Date. If
        // any other type comes back, the cast throws ClassCastException here, before the
        // constructor runs.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int id = reader.readInt($responseFields[4]);
        final int total_comments = reader.readInt($responseFields[5]);
        final int total_dislikes = reader.readInt($responseFields[6]);
        final int total_likes = reader.readInt($responseFields[7]);
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String status = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        // Arguments follow the constructor's parameter order, which matches the field table except
        // that board_owner comes second.
        return new GetUserFanboardQuery.Userboard(__typename, board_owner, content, created_at, id, total_comments, total_dislikes, total_likes, type, status, data);
      }
    }
  }

  // Author of a post: four required strings and five optional parts. The optional parts are
  // profile_image_url plus the agency, paid_frame, top_frame and guardian sub-objects.
  public static class Board_owner {
    /**
     * Indices 0 to 8 are shared by the marshaller and Mapper. Only the first four fields are
     * non-nullable; the last five are marked nullable with the true flag.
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

    final @NotNull String __typename;

    final @NotNull String display_name;

    final @NotNull String uid;

    final @NotNull String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable GetUserFanboardQuery.Agency agency;

    final @Nullable GetUserFanboardQuery.Paid_frame paid_frame;

    final @Nullable GetUserFanboardQuery.Top_frame top_frame;

    final @Nullable GetUserFanboardQuery.Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks apply only to __typename, display_name, uid and tag_name. The five optional
     * values may be null, and null is stored as-is.
     */
    public Board_owner(@NotNull String __typename, @NotNull String display_name,
        @NotNull String uid, @NotNull String tag_name, @Nullable String profile_image_url,
        @Nullable GetUserFanboardQuery.Agency agency,
        @Nullable GetUserFanboardQuery.Paid_frame paid_frame,
        @Nullable GetUserFanboardQuery.Top_frame top_frame,
        @Nullable GetUserFanboardQuery.Guardian guardian) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable GetUserFanboardQuery.Agency agency() {
      return this.agency;
    }

    public @Nullable GetUserFanboardQuery.Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable GetUserFanboardQuery.Top_frame top_frame() {
      return this.top_frame;
    }

    public @Nullable GetUserFanboardQuery.Guardian guardian() {
      return this.guardian;
    }

    /**
     * Optional sub-objects are written as null when absent, so their marshaller() is only called
     * on an object that exists.
     */
    public @NotNull ResponseFieldMarshaller marshaller() {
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
     * Each optional part is compared null-safely, so two owners that both lack, say, a guardian
     * can still compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFanboardQuery.Board_owner) {
        GetUserFanboardQuery.Board_owner that = (GetUserFanboardQuery.Board_owner) o;
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.guardian == null) ? (that.guardian == null) : this.guardian.equals(that.guardian));
      }
      return false;
    }

    /**
     * An absent optional part contributes 0 before the next multiply, so an owner with no agency
     * hashes differently from one whose agency hash happens to differ, except by coincidence.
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
     * Holds one mapper per nested type, created once and reused for each owner this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Board_owner> {
      final GetUserFanboardQuery.Agency.Mapper agencyFieldMapper = new GetUserFanboardQuery.Agency.Mapper();

      final GetUserFanboardQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetUserFanboardQuery.Paid_frame.Mapper();

      final GetUserFanboardQuery.Top_frame.Mapper top_frameFieldMapper = new GetUserFanboardQuery.Top_frame.Mapper();

      final GetUserFanboardQuery.Guardian.Mapper guardianFieldMapper = new GetUserFanboardQuery.Guardian.Mapper();

      @Override
      public GetUserFanboardQuery.Board_owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Each optional sub-object goes through its own mapper. The constructor accepts null for
        // all four, so an absent object in the response does not fail the parse.
        final GetUserFanboardQuery.Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetUserFanboardQuery.Agency>() {
          @Override
          public GetUserFanboardQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final GetUserFanboardQuery.Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetUserFanboardQuery.Paid_frame>() {
          @Override
          public GetUserFanboardQuery.Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final GetUserFanboardQuery.Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetUserFanboardQuery.Top_frame>() {
          @Override
          public GetUserFanboardQuery.Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final GetUserFanboardQuery.Guardian guardian = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<GetUserFanboardQuery.Guardian>() {
          @Override
          public GetUserFanboardQuery.Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        return new GetUserFanboardQuery.Board_owner(__typename, display_name, uid, tag_name, profile_image_url, agency, paid_frame, top_frame, guardian);
      }
    }
  }

  // Owner's agency badge. Both fields are required, so an agency present without badge_url fails
  // in the constructor.
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFanboardQuery.Agency) {
        GetUserFanboardQuery.Agency that = (GetUserFanboardQuery.Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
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
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings by their table positions; a null from the reader for either one fails
     * the constructor check.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Agency> {
      @Override
      public GetUserFanboardQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new GetUserFanboardQuery.Agency(__typename, badge_url);
      }
    }
  }

  // Frame image attached to the owner. Its structure matches Top_frame field for field, but the
  // two are distinct classes, so equals never treats an instance of one as equal to the other.
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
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
      if (o instanceof GetUserFanboardQuery.Paid_frame) {
        GetUserFanboardQuery.Paid_frame that = (GetUserFanboardQuery.Paid_frame) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Paid_frame> {
      @Override
      public GetUserFanboardQuery.Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetUserFanboardQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  // Second frame object on the owner with the same two required strings; kept separate so a
  // response can carry both frames at once.
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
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
      if (o instanceof GetUserFanboardQuery.Top_frame) {
        GetUserFanboardQuery.Top_frame that = (GetUserFanboardQuery.Top_frame) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Top_frame> {
      @Override
      public GetUserFanboardQuery.Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetUserFanboardQuery.Top_frame(__typename, image_url);
      }
    }
  }

  // Guardian summary nested under the owner. Apart from __typename, every field may be null,
  // unlike the owner's own identity fields.
  public static class Guardian {
    /**
     * Only index 0 is non-nullable; entries 1 to 4 are flagged nullable, so the constructor keeps
     * whatever values the reader returns, including null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uid;

    final @Nullable String display_name;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, so a guardian whose uid and names are all null is still a
     * valid object.
     */
    public Guardian(@NotNull String __typename, @Nullable String uid,
        @Nullable String display_name, @Nullable String tag_name,
        @Nullable String profile_image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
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
      if (o instanceof GetUserFanboardQuery.Guardian) {
        GetUserFanboardQuery.Guardian that = (GetUserFanboardQuery.Guardian) o;
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    /**
     * Each nullable field contributes 0 when absent. For example, a guardian with only __typename
     * set hashes as __typename mixed in, followed by four rounds of multiplying by 1000003 and
     * XORing 0.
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

    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardQuery.Guardian> {
      @Override
      public GetUserFanboardQuery.Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        return new GetUserFanboardQuery.Guardian(__typename, uid, display_name, tag_name, profile_image_url);
      }
    }
  }

  // Holds the three query variables in two forms: typed fields for the JSON marshaller and an
  // ordered map for valueMap().
  @SuppressWarnings({"type_like_constant", "EqualsHashCode", "unused", "RedundantSuppression", "RedundantIfStatement"})
  public static final class Variables extends Operation.Variables {
    // LinkedHashMap keeps insertion order uid, offset, limit; transient keeps it out of Java
    // serialization.
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final @NotNull String uid;

    private final int offset;

    private final int limit;

    // No null check here; the outer constructor checks uid before calling this one. The ints are
    // boxed to Integer when stored in the map.
    Variables(@NotNull String uid, int offset, int limit) {
      this.uid = uid;
      this.offset = offset;
      this.limit = limit;
      this.valueMap.put("uid", uid);
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public int offset() {
      return this.offset;
    }

    public int limit() {
      return this.limit;
    }

    // Returns a read-only view over the live map, so callers cannot add or replace variables
    // through it.
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes uid as a string and offset and limit as ints, matching the String! and Int!
    // declarations in the query text. The map and these writes must stay in step if a variable is
    // added.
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
}
