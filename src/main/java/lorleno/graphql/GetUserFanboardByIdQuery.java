/*
 * Defines an Apollo GraphQL query that fetches one userboards_by_pk record by integer id, together
 * with its owner's profile, agency badge, frame images and guardian. It maps the JSON response
 * into immutable nested value classes. A caller creates the query with a board id, directly or
 * through Builder, and the id is held in Variables and sent with QUERY_DOCUMENT by
 * composeRequestBody. parse hands the response to Data.Mapper, which descends through the
 * Userboards_by_pk and Board_owner Mappers into the four leaf Mappers. Each value class keeps a
 * static $responseFields table that its Mapper reads through and its marshaller writes through, so
 * the indexes in all three places must stay aligned.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetUserFanboardByIdQuery implements Query<GetUserFanboardByIdQuery.Data, GetUserFanboardByIdQuery.Data, GetUserFanboardByIdQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). When a body is composed with autoPersistQueries
   * true, the Apollo composer sends it as the persisted-query hash. It identifies this exact
   * document, so editing the selection set without regenerating it leaves the two out of step.
   */
  public static final String OPERATION_ID = "c9da949862ffd866149ae263ad600b76563493483df61dbf615952c6c859b918";

  /**
   * Minified once, at class load. Every object level asks for __typename first, which is why each
   * nested class's $responseFields starts with a __typename entry and each constructor rejects a
   * null one. The field order here matches the order of the $responseFields tables below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUserFanboardById($boardId: Int!) {\n"
        + "  userboards_by_pk(id: $boardId) {\n"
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
   * A single anonymous instance, so name() returns the same object on every call; the string
   * matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserFanboardById";
    }
  };

  /**
   * Holds the single boardId argument; it is set in the constructor and never replaced, so one
   * query object always sends the same id.
   */
  private final GetUserFanboardByIdQuery.Variables variables;

  /**
   * Any int is accepted, including 0 and negatives; no range check happens before it is boxed into
   * the Variables value map.
   */
  public GetUserFanboardByIdQuery(int boardId) {
    variables = new GetUserFanboardByIdQuery.Variables(boardId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserFanboardByIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. That Mapper builds its own Userboards_by_pk.Mapper,
   * which builds Board_owner's child mappers, so no mapper state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetUserFanboardByIdQuery.Data> responseFieldMapper() {
    return new GetUserFanboardByIdQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads end here, either after wrapping a ByteString in an okio Buffer
   * or after supplying ScalarTypeAdapters.DEFAULT. The adapters passed here decide how
   * TIMESTAMPTZ, USERBOARD_TYPE, PUBLISH_STATUS and JSONB values become the Date and String values
   * that the Mappers cast to.
   */
  @Override
  public Response<GetUserFanboardByIdQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFanboardByIdQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is loaded into a fresh okio Buffer, which then serves as the BufferedSource
    // for the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFanboardByIdQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapter set, so the custom-scalar casts in the Mappers see whatever those
    // defaults produce.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserFanboardByIdQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query document without a persisted-query extension (autoPersistQueries false,
   * withQueryDocument true), using the caller's adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the same flags as the overload above, but with ScalarTypeAdapters.DEFAULT; the only
   * variable is a plain Int, so no custom adapter is involved in writing it.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. For example, autoPersistQueries true with withQueryDocument
   * false sends only the operationId-based extension and the variables, without the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped result type in the Query generics, so the value is
   * returned unchanged.
   */
  @Override
  public GetUserFanboardByIdQuery.Data wrapData(GetUserFanboardByIdQuery.Data data) {
    return data;
  }

  /**
   * Root of the response. It holds the one top-level field, which is declared optional, so a
   * server null gives a Data whose userboards_by_pk() returns null instead of an exception.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records id as a reference to the variable boardId rather than a literal, so
     * the library looks the value up in this query's Variables when it needs it. The true flag
     * marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userboards_by_pk", "userboards_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "boardId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Userboards_by_pk userboards_by_pk;

    /**
     * Lazily filled caches for toString and hashCode. transient keeps them out of Java
     * serialization, and volatile makes a written value visible to other threads. Two threads may
     * compute the same value at once; they get equal results, because every input field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used rather than testing $hashCode against 0, so a genuine hash of 0 is
     * not recomputed on every call. $hashCode is written before the flag, so a thread that reads
     * the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested classes, because the top-level field is nullable.
     */
    public Data(Userboards_by_pk userboards_by_pk) {
      this.userboards_by_pk = userboards_by_pk;
    }

    public Userboards_by_pk userboards_by_pk() {
      return this.userboards_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A null userboards_by_pk is passed on as a null marshaller, so the writer records a JSON
      // null instead of dereferencing the missing object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], userboards_by_pk != null ? userboards_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the concatenation calls the nested record's
      // toString, which fills that record's own cache too.
      if ($toString == null) {
        $toString = "Data{"
          + "userboards_by_pk=" + userboards_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also rejects a null argument. The single field is compared with two nulls
      // counted as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userboards_by_pk == null) ? (that.userboards_by_pk == null) : this.userboards_by_pk.equals(that.userboards_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as every class here: start at 1, then for each field multiply by
      // 1000003 and XOR in that field's hash, using 0 for null. With a null userboards_by_pk this
      // gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userboards_by_pk == null) ? 0 : userboards_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserFanboardByIdQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested read.
       */
      final Userboards_by_pk.Mapper userboards_by_pkFieldMapper = new Userboards_by_pk.Mapper();

      @Override
      public GetUserFanboardByIdQuery.Data map(ResponseReader reader) {
        // A JSON null yields null, which the Data constructor accepts. Otherwise the nested reader
        // is mapped by the Userboards_by_pk mapper held above.
        final Userboards_by_pk userboards_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Userboards_by_pk>() {
          @Override
          public Userboards_by_pk read(ResponseReader reader) {
            return userboards_by_pkFieldMapper.map(reader);
          }
        });
        return new GetUserFanboardByIdQuery.Data(userboards_by_pk);
      }
    }
  }

  /**
   * The board record itself. The four counters are primitive ints and so can never be null.
   * content and data are the only nullable fields, and every other reference field is checked
   * non-null at construction.
   */
  public static class Userboards_by_pk {
    /**
     * Index order is the contract shared with the Mapper and the marshaller. Index 3 is
     * TIMESTAMPTZ, 8 is USERBOARD_TYPE, 9 is PUBLISH_STATUS and 10 is JSONB, and those four are
     * cast to CustomTypeField wherever they are used. Inserting a field means shifting every later
     * index in both places.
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

    final String __typename;

    final Board_owner board_owner;

    final String content;

    final Date created_at;

    final int id;

    final int total_comments;

    final int total_dislikes;

    final int total_likes;

    /**
     * type, status and data arrive as custom scalars but are held as Strings, so any adapter
     * registered for them must yield a String for the Mapper's cast to succeed.
     */
    final String type;

    final String status;

    final String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces the fields marked non-optional in $responseFields: __typename, board_owner,
     * created_at, type and status. Utils.checkNotNull throws with the given message when one of
     * them is null, so an incomplete response fails during mapping rather than later. The int
     * counters need no check.
     */
    public Userboards_by_pk(String __typename, Board_owner board_owner, String content, Date created_at, int id, int total_comments, int total_dislikes, int total_likes, String type, String status, String data) {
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

    public String __typename() {
      return this.__typename;
    }

    public Board_owner board_owner() {
      return this.board_owner;
    }

    public String content() {
      return this.content;
    }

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

    public String type() {
      return this.type;
    }

    public String status() {
      return this.status;
    }

    public String data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // board_owner is dereferenced without a null test; the constructor's checkNotNull
          // guarantees it is set.
          writer.writeObject($responseFields[1], board_owner.marshaller());
          writer.writeString($responseFields[2], content);
          // Custom values are written through the same CustomTypeField entries they were read
          // from, so the matching adapters convert the Date and Strings back into scalar form.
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
        // Computed once and cached. It embeds board_owner's toString and therefore its nested
        // objects' text as well.
        $toString = "Userboards_by_pk{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Userboards_by_pk) {
        Userboards_by_pk that = (Userboards_by_pk) o;
        // Fields that the constructor guarantees non-null are compared directly, and the ints with
        // ==. Only content and data need the null-safe form.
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

    @Override
    public int hashCode() {
      // Eleven rounds of multiplying by 1000003 and then XORing, one per field in declaration
      // order. Ints are XORed in directly; for id the step is h = h * 1000003 ^ id. Reordering
      // these lines changes every resulting hash.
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

    public static final class Mapper implements ResponseFieldMapper<Userboards_by_pk> {
      /**
       * One owner mapper, reused for every board this Mapper reads.
       */
      final Board_owner.Mapper board_ownerFieldMapper = new Board_owner.Mapper();

      @Override
      public Userboards_by_pk map(ResponseReader reader) {
        // Each value is read by its index in $responseFields and passed straight to the
        // constructor, so a null in a required field surfaces as the constructor's checkNotNull
        // failure.
        final String __typename = reader.readString($responseFields[0]);
        final Board_owner board_owner = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Board_owner>() {
          @Override
          public Board_owner read(ResponseReader reader) {
            return board_ownerFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The cast relies on the adapter in use for TIMESTAMPTZ returning a java.util.Date; any
        // other type throws ClassCastException here.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readInt returns a boxed Integer that is unboxed into int, so a null counter would throw
        // NullPointerException at this point.
        final int id = reader.readInt($responseFields[4]);
        final int total_comments = reader.readInt($responseFields[5]);
        final int total_dislikes = reader.readInt($responseFields[6]);
        final int total_likes = reader.readInt($responseFields[7]);
        // The same cast rule applies to the three String-typed custom scalars, including JSONB,
        // which therefore reaches callers as a String rather than as a parsed structure.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String status = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        return new Userboards_by_pk(__typename, board_owner, content, created_at, id, total_comments, total_dislikes, total_likes, type, status, data);
      }
    }
  }

  /**
   * The board's owner. display_name, uid and tag_name are required, while profile_image_url and
   * the four nested objects may each be null; an owner without a guardian, for example, is valid.
   */
  public static class Board_owner {
    /**
     * Entries 5 to 8 are the nested objects. Each is flagged optional (true), matching the
     * null-tolerant constructor and the guarded writes in the marshaller.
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

    final String __typename;

    final String display_name;

    final String uid;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    final Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four strings are checked; the remaining five members are stored even when
     * null.
     */
    public Board_owner(String __typename, String display_name, String uid, String tag_name, String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame, Guardian guardian) {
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

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public Guardian guardian() {
      return this.guardian;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Each nested object is guarded because any of them may be absent; a null marshaller
          // makes the writer emit a JSON null for that key.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Board_owner) {
        Board_owner that = (Board_owner) o;
        // Required strings are compared directly. The five optional members use the null-safe
        // form, so two owners that both lack a guardian are equal on that member.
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

    @Override
    public int hashCode() {
      // Nine rounds, one per field. Each absent optional member contributes 0 to its round, so
      // hashes differ between owners by which members are present as well as by their values.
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

    public static final class Mapper implements ResponseFieldMapper<Board_owner> {
      /**
       * One child mapper per nested type, held for the life of this Mapper and reused for every
       * owner it maps.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      @Override
      public Board_owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Each readObject hands the nested JSON to its child mapper; a null value leaves the
        // member null, which the constructor accepts.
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
   * Leaf holding the owner's agency badge. Both fields are required, so an agency object without
   * badge_url fails in the constructor.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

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

    @Override
    public int hashCode() {
      // With two fields the hash is ((1 * 1000003) ^ h1) * 1000003 ^ h2, where h1 and h2 are the
      // string hashes. If they were 1 and 2, 1000003 ^ 1 = 1000002, and 1000002 * 1000003 =
      // 1000005000006 wraps in int arithmetic to -722379962; XOR 2 then gives -722379964.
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      /**
       * Reads both strings by index; a missing badge_url reaches the constructor as null and is
       * rejected there.
       */
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Leaf with one required image URL. It has the same shape as Top_frame, but equals checks
   * instanceof Paid_frame, so it never equals a Top_frame that holds the same values.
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
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        // Both fields are guaranteed non-null by the constructor, so direct equals calls are used
        // without null tests.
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

    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      /**
       * Fills a Paid_frame from the paid_frame selection; a null image_url fails in the
       * constructor.
       */
      @Override
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Counterpart of Paid_frame, filled from the top_frame selection; both of its strings are
   * required.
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

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      /**
       * The same two-field read as Paid_frame, using this class's own $responseFields table.
       */
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Unlike Board_owner, only __typename is required here. uid, display_name, tag_name and
   * profile_image_url may all be null, so a guardian object can exist with no identifying values
   * at all.
   */
  public static class Guardian {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; the other four values are stored as given, including null.
     */
    public Guardian(String __typename, String uid, String display_name, String tag_name, String profile_image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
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
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        // Every field except __typename uses the null-safe comparison, matching the constructor's
        // rules.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds. A guardian with only __typename set hashes as (1000003 ^ t) multiplied by
      // 1000003 four more times in int arithmetic, where t is the __typename hash, since each null
      // adds 0.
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

  /**
   * Carries the single Int! argument in two forms: as a typed field for the marshaller, and in a
   * name-to-value map for the library's variable lookups, such as resolving the id argument
   * declared in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    private final int boardId;

    /**
     * Filled once, in the constructor. LinkedHashMap keeps insertion order, and transient makes
     * Java serialization skip the map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int boardId) {
      this.boardId = boardId;
      // Autoboxes the int under the same name the document uses for $boardId; new Variables(42)
      // yields the map {boardId=42}.
      this.valueMap.put("boardId", boardId);
    }

    public int boardId() {
      return boardId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value into the request body's variables object; the key must match $boardId
          // in QUERY_DOCUMENT.
          writer.writeInt("boardId", boardId);
        }
      };
    }
  }

  /**
   * Builder for {@link GetUserFanboardByIdQuery}.
   */
  public static final class Builder {
    /**
     * Stays 0 if boardId(int) is never called, so build() then queries id 0 rather than failing.
     */
    private int boardId;

    Builder() {
    }

    /**
     * Returns this for chaining; if it is called twice, the last value wins.
     */
    public Builder boardId(int boardId) {
      this.boardId = boardId;
      return this;
    }

    /**
     * Each call creates a new query from the current boardId, so one builder can produce several
     * queries with different ids.
     */
    public GetUserFanboardByIdQuery build() {
      return new GetUserFanboardByIdQuery(boardId);
    }
  }
}
