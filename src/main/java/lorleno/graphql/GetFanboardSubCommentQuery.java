/*
 * Fetches one page of replies to a single board comment and turns the JSON answer into immutable
 * value objects. A caller builds the query through the constructor or the Builder, which packs the
 * four arguments into Variables. The request body is composed from QUERY_DOCUMENT plus those
 * variables. The response is parsed by walking Data.Mapper down through Userboard_comment, User,
 * Agency, Paid_frame, Top_frame and Comment_sentiment. Each nested type pairs a $responseFields
 * table with a Mapper that reads by index and a marshaller that writes back in the same index
 * order, so the three must be changed together. Paging works by id: replies come highest id first,
 * and the next page is requested by passing the lowest id already received as id_offset.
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
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data serves as both the parsed and the wrapped result type, so wrapData has nothing to convert.
 * Instances hold only the immutable Variables, so one query object can be parsed or composed any
 * number of times.
 */
public final class GetFanboardSubCommentQuery implements Query<GetFanboardSubCommentQuery.Data, GetFanboardSubCommentQuery.Data, GetFanboardSubCommentQuery.Variables> {
  /**
   * Fixed identifier tied to the exact text of QUERY_DOCUMENT. If the document is edited without
   * updating this value, the two no longer match.
   */
  public static final String OPERATION_ID = "bb67deabc693f66fca59c2a745f80fce651c1cf38e7f6c491c7e5ba755b5618b";

  /**
   * The where clause keeps rows whose ref_comment_id equals the given comment and whose id is
   * below id_offset. Rows are sorted by id descending and cut at limit. Example: a first page
   * returned ids 120, 118 and 115 with limit 3. Passing id_offset 115 next asks only for ids under
   * 115, such as 112, 110 and 109. comment_sentiments is filtered by my_uid, so each reply carries
   * only that user's sentiment rows. Minify collapses the whitespace, so the string sent is
   * compact.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFanboardSubComment($my_uid: String!, $ref_comment_id: Int!, $id_offset: Int, $limit: Int!) {\n"
        + "  userboard_comments(where: {ref_comment_id: {_eq: $ref_comment_id}, id: {_lt: $id_offset}}, order_by: [{id: desc}], limit: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    userboard_id\n"
        + "    content\n"
        + "    type\n"
        + "    created_at\n"
        + "    total_comments\n"
        + "    total_dislikes\n"
        + "    total_likes\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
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
        + "    }\n"
        + "    ref_comment_id\n"
        + "    comment_sentiments(where: {user_uid: {_eq: $my_uid}}) {\n"
        + "      __typename\n"
        + "      type\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that the document declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFanboardSubComment";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final GetFanboardSubCommentQuery.Variables variables;

  /**
   * my_uid and the Input wrapper itself must be non-null. To send no id_offset, pass
   * Input.absent(), not null. ref_comment_id and limit are primitives and are sent exactly as
   * given, including 0 or negative values.
   */
  public GetFanboardSubCommentQuery(String my_uid, int ref_comment_id,
      Input<Integer> id_offset, int limit) {
    Utils.checkNotNull(my_uid, "my_uid == null");
    Utils.checkNotNull(id_offset, "id_offset == null");
    variables = new GetFanboardSubCommentQuery.Variables(my_uid, ref_comment_id, id_offset, limit);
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
  public GetFanboardSubCommentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFanboardSubCommentQuery.Data> responseFieldMapper() {
    // A fresh Mapper per call. That Mapper holds its nested mappers as fields, so they are shared
    // across the items of one parse.
    return new GetFanboardSubCommentQuery.Data.Mapper();
  }

  @Override
  public GetFanboardSubCommentQuery.Data wrapData(GetFanboardSubCommentQuery.Data data) {
    // Identity, because the parsed and wrapped types are the same Data class.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFanboardSubCommentQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload ends here. The parser drives responseFieldMapper() and the variables of
    // this query over the JSON in source.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardSubCommentQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the real work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardSubCommentQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters. The casts in Userboard_comment.Mapper still require that the
    // adapters for type and created_at produce a String and a Date.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFanboardSubCommentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries, and true includes the full document text
    // alongside OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose, for example sending only the operation id by passing
    // withQueryDocument as false.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Immutable bundle of the four query arguments. It exposes them both as a name-to-value map and
   * as a marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Excluded from Java serialization by transient. LinkedHashMap keeps insertion order, so the
     * map iterates as my_uid, ref_comment_id, id_offset (when present), limit.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String my_uid;

    private final int ref_comment_id;

    private final Input<Integer> id_offset;

    private final int limit;

    Variables(String my_uid, int ref_comment_id, Input<Integer> id_offset,
        int limit) {
      this.my_uid = my_uid;
      this.ref_comment_id = ref_comment_id;
      this.id_offset = id_offset;
      this.limit = limit;
      this.valueMap.put("my_uid", my_uid);
      this.valueMap.put("ref_comment_id", ref_comment_id);
      // Only a defined Input enters the map. Input.absent() leaves the key out entirely, while a
      // defined Input holding null maps id_offset to null. This keeps "not sent" and "sent as
      // null" distinguishable.
      if (id_offset.defined) {
        this.valueMap.put("id_offset", id_offset.value);
      }
      this.valueMap.put("limit", limit);
    }

    public String my_uid() {
      return my_uid;
    }

    public int ref_comment_id() {
      return ref_comment_id;
    }

    public Input<Integer> id_offset() {
      return id_offset;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view. The backing map is filled only in the constructor and never changes
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap and applies the same defined check, so
      // the body and the map always agree on whether id_offset is present.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("my_uid", my_uid);
          writer.writeInt("ref_comment_id", ref_comment_id);
          if (id_offset.defined) {
            // The value can still be null when the Input was defined with null. writeInt takes an
            // Integer here, not an int.
            writer.writeInt("id_offset", id_offset.value);
          }
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Mutable, chainable collector for the arguments. Fields start as null, 0, absent and 0 until
   * their setters are called.
   */
  public static final class Builder {
    private String my_uid;

    private int ref_comment_id;

    /**
     * Starts absent, so a builder that never sets id_offset produces a first-page query without
     * that variable.
     */
    private Input<Integer> id_offset = Input.absent();

    private int limit;

    Builder() {
    }

    public Builder my_uid(String my_uid) {
      this.my_uid = my_uid;
      return this;
    }

    public Builder ref_comment_id(int ref_comment_id) {
      this.ref_comment_id = ref_comment_id;
      return this;
    }

    public Builder id_offset(Integer id_offset) {
      // fromNullable marks the Input as defined even for null. id_offset(null) therefore sends an
      // explicit null, which differs from never calling this setter.
      this.id_offset = Input.fromNullable(id_offset);
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder id_offsetInput(Input<Integer> id_offset) {
      // Rejects a null wrapper but accepts Input.absent(). This is the way to clear a previously
      // set offset.
      this.id_offset = Utils.checkNotNull(id_offset, "id_offset == null");
      return this;
    }

    /**
     * Only my_uid is checked here. ref_comment_id and limit stay 0 if their setters were never
     * called. The constructor then repeats the null checks on my_uid and id_offset.
     */
    public GetFanboardSubCommentQuery build() {
      Utils.checkNotNull(my_uid, "my_uid == null");
      return new GetFanboardSubCommentQuery(my_uid, ref_comment_id, id_offset, limit);
    }
  }

  /**
   * Root of the parsed response. It holds the list of replies and supports equality, hashing and
   * writing back to JSON.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field and its arguments. Each variable reference is a two-entry map
     * with kind Variable and a variableName that names a key of Variables.valueMap. order_by is
     * kept as a plain string because it uses no variable. The integer passed to each
     * UnmodifiableMapBuilder matches its number of entries, and false marks the list as
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userboard_comments", "userboard_comments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("ref_comment_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "ref_comment_id")
            .build())
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_lt", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id_offset")
            .build())
          .build())
        .build())
        .put("order_by", "[{id=desc}]")
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
      .build(), false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor checks it. The list object is stored as received.
     */
    final List<Userboard_comment> userboard_comments;

    /**
     * Lazily built caches. volatile makes a written value visible to other threads, and transient
     * keeps the caches out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a legal hash value and cannot itself mean "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Userboard_comment> userboard_comments) {
      this.userboard_comments = Utils.checkNotNull(userboard_comments, "userboard_comments == null");
    }

    public List<Userboard_comment> userboard_comments() {
      return this.userboard_comments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the field description at index 0. Each element writes itself
          // through its own marshaller, so nesting recurses down to Comment_sentiment.
          writer.writeList($responseFields[0], userboard_comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Userboard_comment $item : (List<Userboard_comment>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string, but both produce the same text from
      // final fields, so the race only costs duplicate work.
      if ($toString == null) {
        $toString = "Data{"
          + "userboard_comments=" + userboard_comments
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
        // List equality compares element by element in order, using Userboard_comment.equals, so
        // the same replies in another order are unequal.
        return this.userboard_comments.equals(that.userboard_comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. Worked example:
      // for an empty list, List.hashCode is 1, so h becomes 1 × 1000003 = 1000003, then 1000003 ^
      // 1 = 1000002. The cached value assumes the list is not changed after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= userboard_comments.hashCode();
        // The hash is stored before the flag is set. A thread that reads the volatile flag as true
        // is then guaranteed to see the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Mapper instance, reused for every reply in the list rather than
       * created per element.
       */
      final Userboard_comment.Mapper userboard_commentFieldMapper = new Userboard_comment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per array element. Each element is read as an object
        // and handed to the shared Userboard_comment mapper.
        final List<Userboard_comment> userboard_comments = reader.readList($responseFields[0], new ResponseReader.ListReader<Userboard_comment>() {
          @Override
          public Userboard_comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Userboard_comment>() {
              @Override
              public Userboard_comment read(ResponseReader reader) {
                return userboard_commentFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's null check rejects a missing list, since this field is non-optional.
        return new Data(userboard_comments);
      }
    }
  }

  /**
   * One reply row. Its scalar counters, its author, an optional parent reference, and the caller's
   * own sentiment rows on it.
   */
  public static class Userboard_comment {
    /**
     * The index order here is the contract for Mapper.map and marshaller. Index 4 and 5 are custom
     * scalars, 9 is the nested user object and 11 is the sentiment list filtered by the my_uid
     * variable. Only content (3) and ref_comment_id (10) are marked optional with true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("userboard_id", "userboard_id", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, false, CustomType.USERBOARD_TYPE, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_dislikes", "total_dislikes", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forInt("ref_comment_id", "ref_comment_id", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forList("comment_sentiments", "comment_sentiments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "my_uid")
            .build())
          .build())
        .build())
      .build(), false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final int userboard_id;

    final String content;

    /**
     * Produced by the adapter for CustomType.USERBOARD_TYPE and held as a String.
     */
    final String type;

    /**
     * Produced by the adapter for CustomType.TIMESTAMPTZ and held as a Date.
     */
    final Date created_at;

    final int total_comments;

    final int total_dislikes;

    final int total_likes;

    final User user;

    /**
     * Boxed so a null from the response survives, unlike the int counters, which the schema marks
     * non-null.
     */
    final Integer ref_comment_id;

    final List<Comment_sentiment> comment_sentiments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Non-optional references are null-checked and throw at construction. content and
     * ref_comment_id are stored unchecked because they may be null.
     */
    public Userboard_comment(String __typename, int id, int userboard_id,
        String content, String type, Date created_at,
        int total_comments, int total_dislikes, int total_likes, User user,
        Integer ref_comment_id, List<Comment_sentiment> comment_sentiments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userboard_id = userboard_id;
      this.content = content;
      this.type = Utils.checkNotNull(type, "type == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.total_comments = total_comments;
      this.total_dislikes = total_dislikes;
      this.total_likes = total_likes;
      this.user = Utils.checkNotNull(user, "user == null");
      this.ref_comment_id = ref_comment_id;
      this.comment_sentiments = Utils.checkNotNull(comment_sentiments, "comment_sentiments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int userboard_id() {
      return this.userboard_id;
    }

    public String content() {
      return this.content;
    }

    public String type() {
      return this.type;
    }

    public Date created_at() {
      return this.created_at;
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

    public User user() {
      return this.user;
    }

    public Integer ref_comment_id() {
      return this.ref_comment_id;
    }

    public List<Comment_sentiment> comment_sentiments() {
      return this.comment_sentiments;
    }

    /**
     * Writes every field back in index order. Reordering these calls without reordering
     * $responseFields would pair values with the wrong field descriptions.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], userboard_id);
          writer.writeString($responseFields[3], content);
          // The cast is needed because writeCustom takes a CustomTypeField. It holds only while
          // index 4 and 5 are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeInt($responseFields[6], total_comments);
          writer.writeInt($responseFields[7], total_dislikes);
          writer.writeInt($responseFields[8], total_likes);
          // user is never null here, so its marshaller is requested directly. The optional objects
          // inside User need a null guard instead.
          writer.writeObject($responseFields[9], user.marshaller());
          // Passes the possibly null Integer straight through, so a missing parent reference is
          // written as null.
          writer.writeInt($responseFields[10], ref_comment_id);
          // Same per-item pattern as Data: each sentiment writes itself through its own
          // marshaller.
          writer.writeList($responseFields[11], comment_sentiments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Comment_sentiment $item : (List<Comment_sentiment>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from final fields. Nested objects contribute their own cached toString output.
      if ($toString == null) {
        $toString = "Userboard_comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userboard_id=" + userboard_id + ", "
          + "content=" + content + ", "
          + "type=" + type + ", "
          + "created_at=" + created_at + ", "
          + "total_comments=" + total_comments + ", "
          + "total_dislikes=" + total_dislikes + ", "
          + "total_likes=" + total_likes + ", "
          + "user=" + user + ", "
          + "ref_comment_id=" + ref_comment_id + ", "
          + "comment_sentiments=" + comment_sentiments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Userboard_comment) {
        Userboard_comment that = (Userboard_comment) o;
        // Null-safe comparisons appear only for the two optional fields. Every other reference is
        // known non-null from the constructor, so equals is called on it directly.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.userboard_id == that.userboard_id
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.type.equals(that.type)
         && this.created_at.equals(that.created_at)
         && this.total_comments == that.total_comments
         && this.total_dislikes == that.total_dislikes
         && this.total_likes == that.total_likes
         && this.user.equals(that.user)
         && ((this.ref_comment_id == null) ? (that.ref_comment_id == null) : this.ref_comment_id.equals(that.ref_comment_id))
         && this.comment_sentiments.equals(that.comment_sentiments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as Data, repeated for twelve fields in declaration order. Int overflow simply
        // wraps. Changing the order of these steps changes every hash but not equality.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Int fields are XOR-ed in as their own value, with no extra hashing.
        h ^= id;
        h *= 1000003;
        h ^= userboard_id;
        h *= 1000003;
        // A null optional field contributes 0, matching the null-safe branch in equals.
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= total_dislikes;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (ref_comment_id == null) ? 0 : ref_comment_id.hashCode();
        h *= 1000003;
        h ^= comment_sentiments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Userboard_comment> {
      /**
       * Nested mappers are kept as fields so all replies in one response share them.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Comment_sentiment.Mapper comment_sentimentFieldMapper = new Comment_sentiment.Mapper();

      @Override
      public Userboard_comment map(ResponseReader reader) {
        // Reads in the same index order as $responseFields. Each read is looked up by the field
        // description, not by position in the JSON.
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer. Assigning it to an int unboxes it, so a null value here
        // throws NullPointerException before the constructor runs.
        final int id = reader.readInt($responseFields[1]);
        final int userboard_id = reader.readInt($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        // The cast assumes the adapter for USERBOARD_TYPE yields a String. Any other type throws
        // ClassCastException at this line.
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // Same assumption for TIMESTAMPTZ: the adapter must yield a java.util.Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final int total_comments = reader.readInt($responseFields[6]);
        final int total_dislikes = reader.readInt($responseFields[7]);
        final int total_likes = reader.readInt($responseFields[8]);
        // Delegates the nested object to the User mapper, which reads its fields from the
        // sub-reader it is given.
        final User user = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Kept boxed, unlike lines above, so an absent parent id stays null instead of failing on
        // unboxing.
        final Integer ref_comment_id = reader.readInt($responseFields[10]);
        // Reads the sentiment list through the shared mapper. An empty JSON array yields an empty
        // list, which the constructor accepts.
        final List<Comment_sentiment> comment_sentiments = reader.readList($responseFields[11], new ResponseReader.ListReader<Comment_sentiment>() {
          @Override
          public Comment_sentiment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Comment_sentiment>() {
              @Override
              public Comment_sentiment read(ResponseReader reader) {
                return comment_sentimentFieldMapper.map(reader);
              }
            });
          }
        });
        // Final step. The constructor enforces the non-null rules on __typename, type, created_at,
        // user and comment_sentiments.
        return new Userboard_comment(__typename, id, userboard_id, content, type, created_at, total_comments, total_dislikes, total_likes, user, ref_comment_id, comment_sentiments);
      }
    }
  }

  /**
   * Author of a reply. Identity and display strings are required, while the picture and three
   * decoration objects are optional.
   */
  public static class User {
    /**
     * Index 4 to 7 are optional (true). The Mapper and the marshaller both tolerate null only for
     * these four fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four required strings are null-checked. The optional picture URL and nested objects are
     * stored as given.
     */
    public User(String __typename, String uid, String display_name,
        String tag_name, String profile_image_url, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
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

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
      return this.top_frame;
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
          // Guards each optional object before asking for its marshaller. writeObject then
          // receives null for a missing object.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame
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
        // Null-safe comparison only for the four optional fields. The rest are known non-null.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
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
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        // A missing optional field contributes 0, mirroring the equals branches above.
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per optional nested object, reused across the users of a response.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // agency, paid_frame and top_frame may come back null for a user without them, which the
        // constructor accepts.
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
        // The constructor throws if any of the four required strings came back null.
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Optional agency attached to a user. When the agency is present, its badge_url is required.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required. A present agency without a badge_url fails here.
     */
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-field fold. The type name hash is mixed first, then badge_url.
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
      @Override
      public Agency map(ResponseReader reader) {
        // Reads in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Optional paid frame of a user. When present, its image URL is required.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required. A present frame without image_url fails here.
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
        // Two-field fold, in the same order as equals compares.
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
      @Override
      public Paid_frame map(ResponseReader reader) {
        // Reads in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Optional top frame of a user, with the same shape and rules as Paid_frame but a separate
   * class.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required. A present frame without image_url fails here.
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
        // Two-field fold, in the same order as equals compares.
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
      @Override
      public Top_frame map(ResponseReader reader) {
        // Reads in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * One sentiment row recorded by the my_uid user on a reply. Because of the filter in the query,
   * the list per reply holds only that user's rows and may be empty.
   */
  public static class Comment_sentiment {
    /**
     * Here type is read as a plain string, unlike Userboard_comment.type, which goes through a
     * custom-type adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required. A row without a type fails here.
     */
    public Comment_sentiment(String __typename, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment_sentiment{"
          + "__typename=" + __typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment_sentiment) {
        Comment_sentiment that = (Comment_sentiment) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-field fold, in the same order as equals compares.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment_sentiment> {
      @Override
      public Comment_sentiment map(ResponseReader reader) {
        // Reads in the same order as $responseFields. Each list item from the parent mapper ends
        // up here.
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        return new Comment_sentiment(__typename, type);
      }
    }
  }
}
