/*
 * Builds the GraphQL mutation that gives a sentiment of a caller-supplied type to the userboard
 * entry whose integer id is passed as boardId, and decodes the nullable boolean the server
 * returns. Construction stores both values in Variables. Composing a request body asks Variables
 * for its marshaller, which writes them under the names the document declares. Parsing a response
 * runs Data.Mapper, through SimpleOperationResponseParser, over the single field listed in
 * Data.$responseFields. Data is immutable, with its toString and hash cached on first use.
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

public final class FanBoardGivePostSentimentMutation implements Mutation<FanBoardGivePostSentimentMutation.Data, FanBoardGivePostSentimentMutation.Data, FanBoardGivePostSentimentMutation.Variables> {
  /**
   * Value that operationId() returns. It lets the request body composer send an identifier instead
   * of the document when automatic persisted queries are turned on.
   */
  public static final String OPERATION_ID = "9f0c39587e214cc8191af2314382d9114f7ff71191e4536d5ac40d695fdb14c8";

  /**
   * The document binds $boardId to the userboard_id argument. The keys that Variables writes must
   * stay equal to these variable names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FanBoardGivePostSentiment($boardId: Int!, $sentimentType: String!) {\n"
        + "  give_userboard_sentiment(userboard_id: $boardId, type: $sentimentType)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FanBoardGivePostSentiment";
    }
  };

  private final FanBoardGivePostSentimentMutation.Variables variables;

  /**
   * sentimentType must be non-null. boardId is not range-checked, so an unset or negative value
   * reaches the server unchanged.
   */
  public FanBoardGivePostSentimentMutation(int boardId, String sentimentType) {
    Utils.checkNotNull(sentimentType, "sentimentType == null");
    variables = new FanBoardGivePostSentimentMutation.Variables(boardId, sentimentType);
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
  public FanBoardGivePostSentimentMutation.Data wrapData(FanBoardGivePostSentimentMutation.Data data) {
    // Raw and wrapped result types are the same class here, so no conversion is done.
    return data;
  }

  @Override
  public FanBoardGivePostSentimentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FanBoardGivePostSentimentMutation.Data> responseFieldMapper() {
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
  public Response<FanBoardGivePostSentimentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Shared end point of every parse overload: the library parser reads the JSON envelope and
    // maps its data object through Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FanBoardGivePostSentimentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so they can go through the stream-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FanBoardGivePostSentimentMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller passes no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FanBoardGivePostSentimentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted queries are off and the document text is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags. With autoPersistQueries true and withQueryDocument false,
    // the body identifies the operation by OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent builder that validates nothing until build(). A boardId that is never set stays 0.
   */
  public static final class Builder {
    private int boardId;

    private String sentimentType;

    Builder() {
    }

    public Builder boardId(int boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder sentimentType(String sentimentType) {
      this.sentimentType = sentimentType;
      return this;
    }

    public FanBoardGivePostSentimentMutation build() {
      // Fails fast on a missing sentimentType. The constructor checks it again with the same
      // message.
      Utils.checkNotNull(sentimentType, "sentimentType == null");
      return new FanBoardGivePostSentimentMutation(boardId, sentimentType);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int boardId;

    private final String sentimentType;

    /**
     * Keeps boardId before sentimentType in insertion order. The map is transient, so it is left
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int boardId, String sentimentType) {
      this.boardId = boardId;
      this.sentimentType = sentimentType;
      this.valueMap.put("boardId", boardId);
      this.valueMap.put("sentimentType", sentimentType);
    }

    public int boardId() {
      return boardId;
    }

    public String sentimentType() {
      return sentimentType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in an unmodifiable view, so callers see the values but cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names and order of these writes follow the variable list in QUERY_DOCUMENT:
          // boardId as Int!, sentimentType as String!.
          writer.writeInt("boardId", boardId);
          writer.writeString("sentimentType", sentimentType);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single result field is an optional boolean, so null is a legal value. Its userboard_id
     * and type arguments are stored as references to the boardId and sentimentType variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("give_userboard_sentiment", "give_userboard_sentiment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userboard_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "boardId")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sentimentType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean give_userboard_sentiment;

    /**
     * Caches filled on first use. volatile publishes them across threads, and a duplicate
     * computation yields the same value because the field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean give_userboard_sentiment) {
      this.give_userboard_sentiment = give_userboard_sentiment;
    }

    public Boolean give_userboard_sentiment() {
      return this.give_userboard_sentiment;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Serializes the value with the same descriptor the mapper reads, so the object can be
          // written back out in response shape.
          writer.writeBoolean($responseFields[0], give_userboard_sentiment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "give_userboard_sentiment=" + give_userboard_sentiment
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
        // Treats two null results as equal, and otherwise defers to Boolean.equals.
        return ((this.give_userboard_sentiment == null) ? (that.give_userboard_sentiment == null) : this.give_userboard_sentiment.equals(that.give_userboard_sentiment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, so any thread that reads the flag as true also reads
      // the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // h starts at 1 and becomes 1000003. A true result (hash 1231) gives 1001100, false (1237)
        // gives 1001110, and null gives 1000003.
        h ^= (give_userboard_sentiment == null) ? 0 : give_userboard_sentiment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the response becomes a null Boolean, since the field is optional.
        final Boolean give_userboard_sentiment = reader.readBoolean($responseFields[0]);
        return new Data(give_userboard_sentiment);
      }
    }
  }
}
