/*
 * Builds one GraphQL query that fetches a single fan-board comment by its integer key, then turns
 * the JSON reply into immutable value objects. A caller creates the query through the constructor
 * or the Builder, and both paths store the two arguments in Variables. The Apollo runtime writes
 * those arguments out with Variables.marshaller and sends them with QUERY_DOCUMENT or
 * OPERATION_ID. On the way back, parse hands the body to SimpleOperationResponseParser, which runs
 * Data.Mapper; each Mapper reads its fields by index from its class's $responseFields table and
 * passes nested objects to the child Mapper. Every response class has that table, final fields, a
 * marshaller that writes fields back in table order, and lazily cached toString and hashCode.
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

/**
 * Data is used both as the raw result type and as the wrapped result type, which is why wrapData
 * can return its argument unchanged. Variables is the input type.
 */
public final class GetFanboardCommentByIdQuery implements Query<GetFanboardCommentByIdQuery.Data, GetFanboardCommentByIdQuery.Data, GetFanboardCommentByIdQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The library can use it to identify this operation apart
   * from the document text.
   */
  public static final String OPERATION_ID = "175a2b065be1468640cbfd5ee8265526f7bbc1260c098fa554ca6bb97dc0cf6c";

  /**
   * Minified once at class load, so every request reuses the same compact string. The fields
   * selected here must agree with the $responseFields tables below, because the mappers read only
   * the keys listed there, by index. $my_uid filters the nested sentiments and $commentId is the
   * lookup key.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getFanboardCommentById($my_uid: String!, $commentId: Int!) {\n"
        + "  userboard_comments_by_pk(id: $commentId) {\n"
        + "    __typename\n"
        + "    content\n"
        + "    created_at\n"
        + "    id\n"
        + "    total_dislikes\n"
        + "    total_likes\n"
        + "    userboard_id\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "      tag_name\n"
        + "      uid\n"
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
        + "    type\n"
        + "    total_comments\n"
        + "    ref_comment_id\n"
        + "    comment_sentiments(where: {user_uid: {_eq: $my_uid}}) {\n"
        + "      __typename\n"
        + "      type\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous instance shared by all queries of this class. name() returns the operation
   * name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getFanboardCommentById";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same
   * argument values.
   */
  private final GetFanboardCommentByIdQuery.Variables variables;

  /**
   * Both public ways of building a query end here. commentId is a primitive and cannot be null, so
   * only my_uid needs a check.
   */
  public GetFanboardCommentByIdQuery(@NotNull String my_uid, int commentId) {
    // Throws before Variables is built, so no query object can exist with a null user id.
    Utils.checkNotNull(my_uid, "my_uid == null");
    variables = new GetFanboardCommentByIdQuery.Variables(my_uid, commentId);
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
  public GetFanboardCommentByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFanboardCommentByIdQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. That mapper creates one nested mapper per child type
    // and reuses it for every object of that type in the response.
    return new GetFanboardCommentByIdQuery.Data.Mapper();
  }

  @Override
  public GetFanboardCommentByIdQuery.Data wrapData(GetFanboardCommentByIdQuery.Data data) {
    // Identity, because the raw and wrapped data types are the same Data class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFanboardCommentByIdQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parse path. The parser reads the body from source and builds Data through
    // responseFieldMapper(). scalarTypeAdapters convert custom scalars such as created_at into
    // Java values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardCommentByIdQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload can do the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFanboardCommentByIdQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The Date cast in Userboard_comments_by_pk.Mapper still
    // throws ClassCastException unless the adapter used for TIMESTAMPTZ yields a Date.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFanboardCommentByIdQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, going by the parameter
    // names of the three-argument overload. The body therefore carries the full document text
    // together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT handling scalar serialization.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the body shape. For example, (true, false, adapters) asks the
    // composer to leave the document text out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor when the arguments are set one at a time.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized. Each setter returns this so calls can be chained, and nothing is
   * validated until build().
   */
  public static final class Builder {
    /**
     * Stays null until my_uid(...) is called, and build() rejects that null.
     */
    private @NotNull String my_uid;

    /**
     * Defaults to 0 if commentId(...) is never called, and build() does not check it, so such a
     * query looks up key 0.
     */
    private int commentId;

    Builder() {
    }

    public Builder my_uid(@NotNull String my_uid) {
      this.my_uid = my_uid;
      return this;
    }

    public Builder commentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * For example, builder().my_uid("u1").commentId(42).build() gives a query whose valueMap is
     * {my_uid=u1, commentId=42}. Leaving out my_uid throws from this check, before the constructor
     * is reached.
     */
    public GetFanboardCommentByIdQuery build() {
      Utils.checkNotNull(my_uid, "my_uid == null");
      return new GetFanboardCommentByIdQuery(my_uid, commentId);
    }
  }

  /**
   * Holds the arguments in two forms: typed fields read by marshaller(), and a map returned by
   * valueMap(). Both are filled from the same constructor arguments, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String my_uid;

    private final int commentId;

    /**
     * Transient, so the map takes no part in Java serialization. LinkedHashMap keeps insertion
     * order, so the entries come out as my_uid, then commentId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets a Variables only through a query instance.
     */
    Variables(@NotNull String my_uid, int commentId) {
      this.my_uid = my_uid;
      this.commentId = commentId;
      // These keys must equal the document's $-variable names without the dollar sign, because
      // arguments are matched by name.
      this.valueMap.put("my_uid", my_uid);
      this.valueMap.put("commentId", commentId);
    }

    public @NotNull String my_uid() {
      return my_uid;
    }

    public int commentId() {
      return commentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map. The map is written only in the constructor, so the view's
      // contents never change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables into the request body. The key strings here must stay identical to
      // those in valueMap and in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // my_uid is written as a JSON string and commentId as a JSON number, matching the
          // String! and Int! declarations in the document.
          writer.writeString("my_uid", my_uid);
          writer.writeInt("commentId", commentId);
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the single top-level field, which may be null because that
   * field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the top-level field. Its arguments map records that id comes from the
     * variable commentId rather than from a literal, and the true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userboard_comments_by_pk", "userboard_comments_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "commentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried null for this field.
     */
    final @Nullable Userboard_comments_by_pk userboard_comments_by_pk;

    /**
     * Cached toString result. It is volatile so a value written by one thread is visible to
     * others; if two threads race, each builds the same string, because every input is final.
     */
    private transient volatile String $toString;

    /**
     * Paired with $hashCodeMemoized instead of using 0 to mean "not computed", because 0 is itself
     * a possible hash value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Userboard_comments_by_pk userboard_comments_by_pk) {
      this.userboard_comments_by_pk = userboard_comments_by_pk;
    }

    public @Nullable Userboard_comments_by_pk userboard_comments_by_pk() {
      return this.userboard_comments_by_pk;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the object back out in response form. A null child is written as null instead of
      // calling a marshaller on it.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], userboard_comments_by_pk != null ? userboard_comments_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string once and reuses it, which is valid because nothing it depends on can
      // change.
      if ($toString == null) {
        $toString = "Data{"
          + "userboard_comments_by_pk=" + userboard_comments_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFanboardCommentByIdQuery.Data) {
        GetFanboardCommentByIdQuery.Data that = (GetFanboardCommentByIdQuery.Data) o;
        // Null-aware comparison, so two Data objects that both have a null child are equal.
        return ((this.userboard_comments_by_pk == null) ? (that.userboard_comments_by_pk == null) : this.userboard_comments_by_pk.equals(that.userboard_comments_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null child, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is cached as the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userboard_comments_by_pk == null) ? 0 : userboard_comments_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state other than its child mapper, which is reused on every map call of this
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<GetFanboardCommentByIdQuery.Data> {
      final Userboard_comments_by_pk.Mapper userboard_comments_by_pkFieldMapper = new Userboard_comments_by_pk.Mapper();

      @Override
      public GetFanboardCommentByIdQuery.Data map(ResponseReader reader) {
        // In Apollo's reader, a null value for this field yields null here without calling the
        // child mapper; otherwise the nested reader is passed to it.
        final Userboard_comments_by_pk userboard_comments_by_pk = reader.<Userboard_comments_by_pk>readObject($responseFields[0], new ResponseReader.ObjectReader<Userboard_comments_by_pk>() {
          @Override
          public Userboard_comments_by_pk read(ResponseReader reader) {
            return userboard_comments_by_pkFieldMapper.map(reader);
          }
        });
        return new GetFanboardCommentByIdQuery.Data(userboard_comments_by_pk);
      }
    }
  }

  /**
   * One comment with its author and the current user's sentiments. The constructor checks every
   * required reference, so an instance never holds null where the table marks a field non-null.
   */
  public static class Userboard_comments_by_pk {
    /**
     * Index order matters: the marshaller and the Mapper address these entries as
     * $responseFields[0] through [11], so inserting or reordering one shifts every later index.
     * Only content and ref_comment_id are flagged optional. The last entry's arguments nest as
     * where, then user_uid, then _eq, then variable my_uid, mirroring the filter in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_dislikes", "total_dislikes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userboard_id", "userboard_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("type", "type", null, false, CustomType.USERBOARD_TYPE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ref_comment_id", "ref_comment_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("comment_sentiments", "comment_sentiments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "my_uid")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String content;

    /**
     * Produced by the scalar adapter for CustomType.TIMESTAMPTZ and cast to Date in the Mapper.
     */
    final @NotNull Date created_at;

    final int id;

    final int total_dislikes;

    final int total_likes;

    final int userboard_id;

    final @NotNull User user;

    /**
     * Declared as CustomType.USERBOARD_TYPE in the table but stored as a String, so the Mapper's
     * cast succeeds only if that adapter yields a String.
     */
    final @NotNull String type;

    final int total_comments;

    /**
     * Boxed because the field is optional. It is null whenever the response value is null.
     */
    final @Nullable Integer ref_comment_id;

    /**
     * Never null, but may be empty. The where argument asks only for entries whose user_uid equals
     * the my_uid variable.
     */
    final @NotNull List<Comment_sentiment> comment_sentiments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the order of $responseFields. The Mapper calls this constructor
     * positionally, so any change in parameter order must be matched there.
     */
    public Userboard_comments_by_pk(@NotNull String __typename, @Nullable String content,
        @NotNull Date created_at, int id, int total_dislikes, int total_likes, int userboard_id,
        @NotNull User user, @NotNull String type, int total_comments,
        @Nullable Integer ref_comment_id, @NotNull List<Comment_sentiment> comment_sentiments) {
      // checkNotNull returns its argument, so the check and the assignment share one statement. A
      // null throws NullPointerException with the field name in the message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.id = id;
      this.total_dislikes = total_dislikes;
      this.total_likes = total_likes;
      this.userboard_id = userboard_id;
      this.user = Utils.checkNotNull(user, "user == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.total_comments = total_comments;
      this.ref_comment_id = ref_comment_id;
      this.comment_sentiments = Utils.checkNotNull(comment_sentiments, "comment_sentiments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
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

    public int total_dislikes() {
      return this.total_dislikes;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public int userboard_id() {
      return this.userboard_id;
    }

    public @NotNull User user() {
      return this.user;
    }

    public @NotNull String type() {
      return this.type;
    }

    public int total_comments() {
      return this.total_comments;
    }

    public @Nullable Integer ref_comment_id() {
      return this.ref_comment_id;
    }

    public @NotNull List<Comment_sentiment> comment_sentiments() {
      return this.comment_sentiments;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes every field in table order. user is required, so its marshaller is called directly,
      // while the list is written item by item through each Comment_sentiment's marshaller.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          // The CustomTypeField cast lets the writer find the adapter for the declared scalar
          // type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], created_at);
          writer.writeInt($responseFields[3], id);
          writer.writeInt($responseFields[4], total_dislikes);
          writer.writeInt($responseFields[5], total_likes);
          writer.writeInt($responseFields[6], userboard_id);
          writer.writeObject($responseFields[7], user.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], type);
          writer.writeInt($responseFields[9], total_comments);
          // ref_comment_id may be null; writeInt accepts an Integer, so a null is passed through
          // as-is.
          writer.writeInt($responseFields[10], ref_comment_id);
          // The ListWriter receives the raw list, casts it back to Comment_sentiment, and writes
          // each element as a nested object in list order.
          writer.writeList($responseFields[11], comment_sentiments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Comment_sentiment item : (List<Comment_sentiment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects appear through their own cached toString, so this string grows with the
        // user and with the length of the sentiment list.
        $toString = "Userboard_comments_by_pk{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "created_at=" + created_at + ", "
          + "id=" + id + ", "
          + "total_dislikes=" + total_dislikes + ", "
          + "total_likes=" + total_likes + ", "
          + "userboard_id=" + userboard_id + ", "
          + "user=" + user + ", "
          + "type=" + type + ", "
          + "total_comments=" + total_comments + ", "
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
      if (o instanceof Userboard_comments_by_pk) {
        Userboard_comments_by_pk that = (Userboard_comments_by_pk) o;
        // Compares every field. Required references are compared directly because the constructor
        // ruled out null, while content and ref_comment_id use null-aware checks. The list
        // comparison uses List.equals, so element order matters.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.created_at.equals(that.created_at)
         && this.id == that.id
         && this.total_dislikes == that.total_dislikes
         && this.total_likes == that.total_likes
         && this.userboard_id == that.userboard_id
         && this.user.equals(that.user)
         && this.type.equals(that.type)
         && this.total_comments == that.total_comments
         && ((this.ref_comment_id == null) ? (that.ref_comment_id == null) : this.ref_comment_id.equals(that.ref_comment_id))
         && this.comment_sentiments.equals(that.comment_sentiments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and then XORing in the field's hash; int
      // arithmetic wraps on overflow without error. After the first two steps, h is 1000003 ^
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        // Each int field is XORed in directly as its own hash.
        h ^= id;
        h *= 1000003;
        h ^= total_dislikes;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= userboard_id;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= (ref_comment_id == null) ? 0 : ref_comment_id.hashCode();
        h *= 1000003;
        h ^= comment_sentiments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Userboard_comments_by_pk> {
      /**
       * One child mapper per nested type, kept for the life of this Mapper.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Comment_sentiment.Mapper comment_sentimentFieldMapper = new Comment_sentiment.Mapper();

      @Override
      public Userboard_comments_by_pk map(ResponseReader reader) {
        // Reads in table order, using the same indices as the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        // readCustomType converts the value through the adapter for TIMESTAMPTZ. The cast throws
        // ClassCastException if that adapter returns anything other than a Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readInt returns an Integer, which is unboxed into an int here. This relies on the value
        // being present, as the table's non-null flag states.
        final int id = reader.readInt($responseFields[3]);
        final int total_dislikes = reader.readInt($responseFields[4]);
        final int total_likes = reader.readInt($responseFields[5]);
        final int userboard_id = reader.readInt($responseFields[6]);
        final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String type = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int total_comments = reader.readInt($responseFields[9]);
        // Kept boxed, so a null value from the response stays null.
        final Integer ref_comment_id = reader.readInt($responseFields[10]);
        // The ListReader runs once per element. Each element is read as an object by the shared
        // comment_sentimentFieldMapper, and the results come back in response order.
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
        // The constructor rejects any required reference that was read as null, so a response
        // breaking the table's non-null flags fails here with NullPointerException.
        return new Userboard_comments_by_pk(__typename, content, created_at, id, total_dislikes, total_likes, userboard_id, user, type, total_comments, ref_comment_id, comment_sentiments);
      }
    }
  }

  /**
   * Author of the comment. Only profile_image_url, agency, paid_frame and top_frame may be null,
   * matching the optional flags in its table.
   */
  public static class User {
    /**
     * Eight entries, read and written by index 0 through 7. The last three are optional nested
     * objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String display_name;

    final @Nullable String profile_image_url;

    final @NotNull String tag_name;

    final @NotNull String uid;

    final @Nullable Agency agency;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull String display_name,
        @Nullable String profile_image_url, @NotNull String tag_name, @NotNull String uid,
        @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      // Only the four required strings are checked. The optional arguments are stored as given,
      // null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      // Each optional nested object is written as null when it is null, instead of calling a
      // marshaller on null.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], uid);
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
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "uid=" + uid + ", "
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
        // Required strings are compared directly. The four optional fields use the null-aware
        // pattern, so null matches only null.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && this.tag_name.equals(that.tag_name)
         && this.uid.equals(that.uid)
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR fold as the other classes. A null optional field contributes 0, so
      // the XOR leaves h equal to the product from the previous step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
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
     * One mapper per nested object type. Paid_frame and Top_frame have the same shape but remain
     * separate classes.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        // A null agency in the response skips the child mapper, and the User gets a null agency.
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
        // Argument order must match the constructor. Because the two frame types are distinct,
        // swapping them would not compile.
        return new User(__typename, display_name, profile_image_url, tag_name, uid, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Attached to a user. Both fields are required, so an Agency object, whenever present, always
   * has a badge_url.
   */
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
      // A null for either argument throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the two strings in table order, index 0 then 1.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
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
        // Two agencies are equal when both the type name and badge_url match. Since instanceof is
        // used, instances of a subclass can also compare equal.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example fold: h = 1000003 ^ __typename.hashCode(), which is then multiplied by 1000003 and
      // XORed with badge_url.hashCode(), wrapping on overflow.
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
     * Stateless. It reads the two strings and leaves the null checks to the constructor.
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
   * Value of the user's paid_frame field. It has the same layout as Top_frame but is its own type,
   * so the two frames of a User cannot be mixed up.
   */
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
      // A null for either argument throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename then image_url, matching table indices 0 and 1.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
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
      // Only Paid_frame instances can match, so a Top_frame holding identical strings is never
      // equal to this one.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Agency, with image_url in place of badge_url.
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
     * Stateless reader of the two required strings.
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
   * Value of the user's top_frame field, with the same layout as Paid_frame.
   */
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
      // A null for either argument throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename then image_url, matching table indices 0 and 1.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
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
      // Only Top_frame instances can match, so a Paid_frame holding identical strings is never
      // equal to this one.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Paid_frame, so equal strings give equal hashes across the two frame
      // types, while equals still tells them apart.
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
     * Stateless reader of the two required strings.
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
   * One entry of the filtered sentiment list. Its type is read as a plain String field, unlike the
   * comment's own type, which goes through the USERBOARD_TYPE custom scalar.
   */
  public static class Comment_sentiment {
    /**
     * Both entries are required, so each list element always carries a type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Comment_sentiment(@NotNull String __typename, @NotNull String type) {
      // A null for either argument throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      // Called once per list element by the ListWriter in Userboard_comments_by_pk.marshaller.
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"rawtype", "unchecked"})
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
      // Equal when both the type name and the sentiment type match. The list equality of the
      // parent comment relies on this.
      if (o instanceof Comment_sentiment) {
        Comment_sentiment that = (Comment_sentiment) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as the other two-field classes; the parent list's hash is built from
      // these values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called once per element by the list reader in Userboard_comments_by_pk.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Comment_sentiment> {
      @Override
      public Comment_sentiment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        return new Comment_sentiment(__typename, type);
      }
    }
  }
}
