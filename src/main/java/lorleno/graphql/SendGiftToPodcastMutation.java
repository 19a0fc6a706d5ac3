/*
 * Builds a GraphQL mutation request that calls send_gift with a podcast id, gift id, gift amount
 * and receiver id, and reads back a nullable Boolean. Arguments pass through the constructor or
 * the Builder into an immutable Variables object. Its value map and marshaller supply the
 * variables that the request composer writes next to the query text. parse runs the reply through
 * the library parser, which applies Data.Mapper to the field described in Data.$responseFields to
 * produce Data.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class SendGiftToPodcastMutation implements Mutation<SendGiftToPodcastMutation.Data, SendGiftToPodcastMutation.Data, SendGiftToPodcastMutation.Variables> {
  public static final String OPERATION_ID = "6d95635b0441fc89336bf164eb247d8f75cf4f8ea99dc88f20151aa5c131bcb6";

  /**
   * Minified once when the class loads. The four variables declared here must keep the names
   * Variables uses as keys, or the request leaves them unbound.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SendGiftToPodcast($podcast_id: bigint!, $gift_id: Int!, $gift_amount: Int!, $receiver_uid: String!) {\n"
        + "  send_gift(podcast_id: $podcast_id, gift_id: $gift_id, gift_amount: $gift_amount, receiver_uid: $receiver_uid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendGiftToPodcast";
    }
  };

  private final SendGiftToPodcastMutation.Variables variables;

  /**
   * Only the two reference arguments are null-checked. gift_id and gift_amount are ints and accept
   * any value, including 0 or negatives.
   */
  public SendGiftToPodcastMutation(BigInteger podcast_id, int gift_id, int gift_amount, String receiver_uid) {
    Utils.checkNotNull(podcast_id, "podcast_id == null");
    Utils.checkNotNull(receiver_uid, "receiver_uid == null");
    variables = new SendGiftToPodcastMutation.Variables(podcast_id, gift_id, gift_amount, receiver_uid);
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
   * Data is both the raw and the wrapped type, so the reply is returned as it is.
   */
  @Override
  public SendGiftToPodcastMutation.Data wrapData(SendGiftToPodcastMutation.Data data) {
    return data;
  }

  @Override
  public SendGiftToPodcastMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendGiftToPodcastMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all funnel here. The library parser reads the reply JSON, builds
   * Data through responseFieldMapper() and puts any errors into the Response.
   */
  @Override
  public Response<SendGiftToPodcastMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so that the stream overload can read them.
   */
  @Override
  public Response<SendGiftToPodcastMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no adapters registered by the caller take part.
   */
  @Override
  public Response<SendGiftToPodcastMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SendGiftToPodcastMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text always goes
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
   * Only this overload lets a caller leave out the document text or turn on persisted queries.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The fields hold only Java's defaults and the setters check nothing, so null and 0 can sit here
   * until build().
   */
  public static final class Builder {
    private BigInteger podcast_id;

    private int gift_id;

    private int gift_amount;

    private String receiver_uid;

    Builder() {
    }

    public Builder podcast_id(BigInteger podcast_id) {
      this.podcast_id = podcast_id;
      return this;
    }

    public Builder gift_id(int gift_id) {
      this.gift_id = gift_id;
      return this;
    }

    public Builder gift_amount(int gift_amount) {
      this.gift_amount = gift_amount;
      return this;
    }

    public Builder receiver_uid(String receiver_uid) {
      this.receiver_uid = receiver_uid;
      return this;
    }

    /**
     * Only podcast_id and receiver_uid are checked. For example,
     * builder().podcast_id(BigInteger.TEN).receiver_uid("u").build() succeeds and sends gift_id 0
     * and gift_amount 0.
     */
    public SendGiftToPodcastMutation build() {
      Utils.checkNotNull(podcast_id, "podcast_id == null");
      Utils.checkNotNull(receiver_uid, "receiver_uid == null");
      return new SendGiftToPodcastMutation(podcast_id, gift_id, gift_amount, receiver_uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BigInteger podcast_id;

    private final int gift_id;

    private final int gift_amount;

    private final String receiver_uid;

    /**
     * Insertion-ordered, so the keys follow the query's variable order. It is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BigInteger podcast_id, int gift_id, int gift_amount, String receiver_uid) {
      this.podcast_id = podcast_id;
      this.gift_id = gift_id;
      this.gift_amount = gift_amount;
      this.receiver_uid = receiver_uid;
      this.valueMap.put("podcast_id", podcast_id);
      this.valueMap.put("gift_id", gift_id);
      this.valueMap.put("gift_amount", gift_amount);
      this.valueMap.put("receiver_uid", receiver_uid);
    }

    public BigInteger podcast_id() {
      return podcast_id;
    }

    public int gift_id() {
      return gift_id;
    }

    public int gift_amount() {
      return gift_amount;
    }

    public String receiver_uid() {
      return receiver_uid;
    }

    /**
     * Returns a read-only view, so callers can inspect the variables the request will send but
     * cannot change them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sent through writeCustom, so the bigint value is encoded by whatever adapter the
          // ScalarTypeAdapters passed to composeRequestBody holds for CustomType.BIGINT.
          writer.writeCustom("podcast_id", CustomType.BIGINT, podcast_id);
          writer.writeInt("gift_id", gift_id);
          writer.writeInt("gift_amount", gift_amount);
          writer.writeString("receiver_uid", receiver_uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single entry for send_gift, with its four arguments bound by variableName to query
     * variables. true marks the field optional, so a null reply is allowed. Both Mapper and the
     * marshaller use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("send_gift", "send_gift", new UnmodifiableMapBuilder<String, Object>(4)
          .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "podcast_id")
          .build())
          .put("gift_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gift_id")
          .build())
          .put("gift_amount", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gift_amount")
          .build())
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "receiver_uid")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean send_gift;

    /**
     * Lazily filled caches. They are volatile so that other threads see what one thread writes.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean send_gift) {
      this.send_gift = send_gift;
    }

    public Boolean send_gift() {
      return this.send_gift;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], send_gift);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the results are equal, so either copy is fine.
      if ($toString == null) {
        $toString = "Data{"
          + "send_gift=" + send_gift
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
        // Null-safe comparison: two null results are equal, and null never equals TRUE or FALSE.
        return ((this.send_gift == null) ? (that.send_gift == null) : this.send_gift.equals(that.send_gift));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = 1 * 1000003 = 1000003, then it is XORed with the Boolean's hash. TRUE (1231) yields
        // 1001100, FALSE (1237) yields 1001110, and null leaves 1000003.
        h *= 1000003;
        h ^= (send_gift == null) ? 0 : send_gift.hashCode();
        // The hash is written before the flag, so once another thread sees the flag it also sees
        // the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null send_gift in the reply comes back as null and is kept as it is.
        final Boolean send_gift = reader.readBoolean($responseFields[0]);
        return new Data(send_gift);
      }
    }
  }
}
