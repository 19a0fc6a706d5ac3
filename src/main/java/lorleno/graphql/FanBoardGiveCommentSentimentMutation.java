/*
 * Builds the GraphQL mutation that gives a sentiment of a caller-supplied type to a comment with
 * an integer id, and decodes the one nullable boolean the server sends back. The public
 * constructor or the Builder packs both arguments into Variables. Variables exposes them as an
 * ordered map and writes them to an InputFieldWriter when a request body is composed. On the
 * return path, each parse overload ends in SimpleOperationResponseParser, which runs Data.Mapper
 * against the field described in Data.$responseFields. Data is immutable and caches its string
 * form and hash code after first use.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FanBoardGiveCommentSentimentMutation implements Mutation<FanBoardGiveCommentSentimentMutation.Data, FanBoardGiveCommentSentimentMutation.Data, FanBoardGiveCommentSentimentMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). The three-argument composeRequestBody can send it
   * in place of the document text when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "5c594e2c68a4c52710151bb89d2eb554325b2033a34e3414fb883b8b4d3f0b8c";

  /**
   * Minified once when the class loads. The names $commentId and $sentimentType here must match
   * the keys that Variables puts in its map and writes in its marshaller, or the request will not
   * bind them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FanBoardGiveCommentSentiment($commentId: Int!, $sentimentType: String!) {\n"
        + "  give_userboard_comment_sentiment(userboard_comment_id: $commentId, type: $sentimentType)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FanBoardGiveCommentSentiment";
    }
  };

  private final FanBoardGiveCommentSentimentMutation.Variables variables;

  /**
   * Only sentimentType can be null, and it is rejected here. commentId is a primitive and gets no
   * range check, so 0 or a negative id goes to the server as is.
   */
  public FanBoardGiveCommentSentimentMutation(int commentId, String sentimentType) {
    Utils.checkNotNull(sentimentType, "sentimentType == null");
    variables = new FanBoardGiveCommentSentimentMutation.Variables(commentId, sentimentType);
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
  public FanBoardGiveCommentSentimentMutation.Data wrapData(FanBoardGiveCommentSentimentMutation.Data data) {
    return data;
  }

  @Override
  public FanBoardGiveCommentSentimentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FanBoardGiveCommentSentimentMutation.Data> responseFieldMapper() {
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
  public Response<FanBoardGiveCommentSentimentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here. The library parser reads the response envelope
    // and uses responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FanBoardGiveCommentSentimentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FanBoardGiveCommentSentimentMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FanBoardGiveCommentSentimentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body carries the full document
    // text along with the variables.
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
   * Mutable, unsynchronized builder reached through builder(), since its constructor is
   * package-private. A commentId that is never set stays 0 and is sent as 0.
   */
  public static final class Builder {
    private int commentId;

    private String sentimentType;

    Builder() {
    }

    public Builder commentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder sentimentType(String sentimentType) {
      this.sentimentType = sentimentType;
      return this;
    }

    public FanBoardGiveCommentSentimentMutation build() {
      // Catches a missing sentimentType before construction. The constructor repeats the same
      // check, so both paths fail with the same message.
      Utils.checkNotNull(sentimentType, "sentimentType == null");
      return new FanBoardGiveCommentSentimentMutation(commentId, sentimentType);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int commentId;

    private final String sentimentType;

    /**
     * Insertion-ordered, so commentId is listed before sentimentType. The map is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int commentId, String sentimentType) {
      this.commentId = commentId;
      this.sentimentType = sentimentType;
      this.valueMap.put("commentId", commentId);
      this.valueMap.put("sentimentType", sentimentType);
    }

    public int commentId() {
      return commentId;
    }

    public String sentimentType() {
      return sentimentType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map: callers can read the values but cannot replace them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value is written with the writer method that matches its declared type in
          // QUERY_DOCUMENT, Int! and String!.
          writer.writeInt("commentId", commentId);
          writer.writeString("sentimentType", sentimentType);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes one response field: a boolean marked optional, so it may be null. Its two
     * arguments are recorded as references to the commentId and sentimentType variables rather
     * than as literal values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("give_userboard_comment_sentiment", "give_userboard_comment_sentiment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userboard_comment_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sentimentType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean give_userboard_comment_sentiment;

    /**
     * Lazily filled caches for toString and hashCode, volatile so a value written by one thread is
     * seen by others. Two threads may both compute the value, which does no harm because the
     * result depends only on the final field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean give_userboard_comment_sentiment) {
      this.give_userboard_comment_sentiment = give_userboard_comment_sentiment;
    }

    public Boolean give_userboard_comment_sentiment() {
      return this.give_userboard_comment_sentiment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value under the same descriptor that Mapper reads it with, so a Data can be
          // turned back into response form.
          writer.writeBoolean($responseFields[0], give_userboard_comment_sentiment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "give_userboard_comment_sentiment=" + give_userboard_comment_sentiment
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
        // Null-safe: two Data objects that both hold null are equal.
        return ((this.give_userboard_comment_sentiment == null) ? (that.give_userboard_comment_sentiment == null) : this.give_userboard_comment_sentiment.equals(that.give_userboard_comment_sentiment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // After the multiply, h is 1000003. A true result hashes to 1231, giving 1000003 ^ 1231 =
        // 1001100. False (1237) gives 1001110, and null leaves 1000003.
        h ^= (give_userboard_comment_sentiment == null) ? 0 : give_userboard_comment_sentiment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so a null value comes back as a null Boolean rather than failing.
        final Boolean give_userboard_comment_sentiment = reader.readBoolean($responseFields[0]);
        return new Data(give_userboard_comment_sentiment);
      }
    }
  }
}
