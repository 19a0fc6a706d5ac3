/*
 * Builds a GraphQL query that fetches the userboard_comment_sentiments rows whose user_uid equals
 * a given value, and maps the JSON reply to typed objects. The user_uid enters through the
 * constructor or the Builder and lives in Variables. Its value map and marshaller, together with
 * QUERY_DOCUMENT, feed OperationRequestBodyComposer in each composeRequestBody overload. Every
 * parse overload funnels into SimpleOperationResponseParser, which uses Data.Mapper from
 * responseFieldMapper. That mapper reads the list field and builds each
 * Userboard_comment_sentiment through a shared element mapper. The marshallers read the same
 * $responseFields arrays, so changing a field means changing the array, the mapper and the
 * marshaller together.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetUserboardCommentSentimentQuery implements Query<GetUserboardCommentSentimentQuery.Data, GetUserboardCommentSentimentQuery.Data, GetUserboardCommentSentimentQuery.Variables> {
  /**
   * Fixed identifier returned by operationId; it is the same for any user_uid.
   */
  public static final String OPERATION_ID = "c2415135713af469ca4e5eaded34edba4665280bd6505067b5b4e43e0f399ca9";

  /**
   * The query text is minified once at class load. $user_uid must match the "user_uid" key written
   * by Variables and the variableName in the field arguments of Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserboardCommentSentiment($user_uid: String!) {\n"
        + "  userboard_comment_sentiments(where: {user_uid: {_eq: $user_uid}}) {\n"
        + "    __typename\n"
        + "    type\n"
        + "    userboard_comment_id\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserboardCommentSentiment";
    }
  };

  private final GetUserboardCommentSentimentQuery.Variables variables;

  /**
   * Fails fast with "user_uid == null" on a null argument, so the request never goes out without
   * its required variable.
   */
  public GetUserboardCommentSentimentQuery(String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new GetUserboardCommentSentimentQuery.Variables(user_uid);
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
  public GetUserboardCommentSentimentQuery.Data wrapData(GetUserboardCommentSentimentQuery.Data data) {
    return data;
  }

  @Override
  public GetUserboardCommentSentimentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserboardCommentSentimentQuery.Data> responseFieldMapper() {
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
  public Response<GetUserboardCommentSentimentQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are written into an okio Buffer, and the BufferedSource overload parses them.
   */
  @Override
  public Response<GetUserboardCommentSentimentQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. This query reads only built-in String and Int fields, so it
   * needs no custom adapters.
   */
  @Override
  public Response<GetUserboardCommentSentimentQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserboardCommentSentimentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent
   * along with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags, for example sending the operation without its query text
   * when withQueryDocument is false.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects user_uid fluently. If user_uid was never set, build throws the same null-check
   * failure as the constructor.
   */
  public static final class Builder {
    private String user_uid;

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public GetUserboardCommentSentimentQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new GetUserboardCommentSentimentQuery(user_uid);
    }
  }

  /**
   * Keeps the one operation variable both as a map for valueMap and as a marshaller that writes it
   * under the key "user_uid".
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization. Outside code sees
     * it only through an unmodifiable view.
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
          // The key written here must stay identical to the map key and to the name $user_uid in
          // the query text.
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  /**
   * Top-level reply: the list of sentiment rows for the user. An empty list is valid, while a null
   * list is rejected by the constructor.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one required list field, with arguments stored as nested maps mirroring where:
     * {user_uid: {_eq: $user_uid}}. "kind": "Variable" with "variableName": "user_uid" tells the
     * library that _eq takes the operation variable instead of a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userboard_comment_sentiments", "userboard_comment_sentiments", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_uid")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Userboard_comment_sentiment> userboard_comment_sentiments;

    /**
     * toString result, built on the first call and then reused.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value and its flag. The flag allows a hash of 0 to be cached like any other
     * value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Userboard_comment_sentiment> userboard_comment_sentiments) {
      this.userboard_comment_sentiments = Utils.checkNotNull(userboard_comment_sentiments, "userboard_comment_sentiments == null");
    }

    public List<Userboard_comment_sentiment> userboard_comment_sentiments() {
      return this.userboard_comment_sentiments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is cast to Userboard_comment_sentiment and written with its own
          // marshaller, so elements of any other type would fail the cast.
          writer.writeList($responseFields[0], userboard_comment_sentiments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Userboard_comment_sentiment) item).marshaller());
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
          + "userboard_comment_sentiments=" + userboard_comment_sentiments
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
        return this.userboard_comment_sentiments.equals(that.userboard_comment_sentiments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, whose hashCode is 1, h = 1 * 1000003 = 1000003, then 1000003 ^ 1 =
      // 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= userboard_comment_sentiments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single element mapper serves every item of the list.
       */
      final Userboard_comment_sentiment.Mapper userboard_comment_sentimentFieldMapper = new Userboard_comment_sentiment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is invoked once per array element. readObject reads the element as a
        // nested object and hands it to the element mapper.
        final List<Userboard_comment_sentiment> userboard_comment_sentiments = reader.readList($responseFields[0], new ResponseReader.ListReader<Userboard_comment_sentiment>() {
          @Override
          public Userboard_comment_sentiment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Userboard_comment_sentiment>() {
              @Override
              public Userboard_comment_sentiment read(ResponseReader reader) {
                return userboard_comment_sentimentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(userboard_comment_sentiments);
      }
    }
  }

  /**
   * One sentiment row: a required __typename and type, plus a userboard_comment_id that may be
   * null.
   */
  public static class Userboard_comment_sentiment {
    /**
     * The order of this array is the order the marshaller writes and the mapper reads. Only
     * userboard_comment_id is marked optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userboard_comment_id", "userboard_comment_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    final Integer userboard_comment_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Userboard_comment_sentiment(String __typename, String type, Integer userboard_comment_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // type is required in the reply, so a missing or null value fails here rather than surfacing
      // later.
      this.type = Utils.checkNotNull(type, "type == null");
      // Stored unchecked, since the field is optional and null is a legal value.
      this.userboard_comment_id = userboard_comment_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public Integer userboard_comment_id() {
      return this.userboard_comment_id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          // writeInt receives the boxed Integer, so a null id is written as a JSON null.
          writer.writeInt($responseFields[2], userboard_comment_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Userboard_comment_sentiment{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "userboard_comment_id=" + userboard_comment_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Userboard_comment_sentiment) {
        Userboard_comment_sentiment that = (Userboard_comment_sentiment) o;
        // String fields are compared by content. The id is compared null-aware, so two rows with
        // null ids count as equal on that field.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && ((this.userboard_comment_id == null) ? (that.userboard_comment_id == null) : this.userboard_comment_id.equals(that.userboard_comment_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Integer.hashCode is the value itself, so an id of 7 makes the last step prevHash * 1000003
      // ^ 7. A null id XORs in 0 and leaves the product unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (userboard_comment_id == null) ? 0 : userboard_comment_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Userboard_comment_sentiment> {
      @Override
      public Userboard_comment_sentiment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // readInt returns null for a JSON null, which the constructor accepts for this optional
        // field.
        final Integer userboard_comment_id = reader.readInt($responseFields[2]);
        return new Userboard_comment_sentiment(__typename, type, userboard_comment_id);
      }
    }
  }
}
