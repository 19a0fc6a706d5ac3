/*
 * Builds and decodes a GraphQL mutation that calls claim_login_reward with one integer id and gets
 * back a single JSON scalar. The constructor or Builder stores the id in Variables; the request
 * body is composed from those Variables and QUERY_DOCUMENT. On reply, parse goes through
 * SimpleOperationResponseParser into Data.Mapper, which reads the scalar as a String.
 * Data.marshaller writes it back through the same $responseFields entry.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class ClaimLoginRewardMutation implements Mutation<ClaimLoginRewardMutation.Data, ClaimLoginRewardMutation.Data, ClaimLoginRewardMutation.Variables> {
  /**
   * Returned by operationId(); it is a constant and is not derived from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "902022d869003b4db47ea5cc108194f2c842635f409a5fbe9f0a6984c94ad0da";

  /**
   * The result field has no selection set because it returns a scalar. $id is declared Int!, so
   * the variable is always sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ClaimLoginReward($id: Int!) {\n"
        + "  claim_login_reward(id: $id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClaimLoginReward";
    }
  };

  private final ClaimLoginRewardMutation.Variables variables;

  /**
   * An int cannot be null, so no check is made; every int value, including 0 and negatives, is
   * accepted.
   */
  public ClaimLoginRewardMutation(int id) {
    variables = new ClaimLoginRewardMutation.Variables(id);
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
  public ClaimLoginRewardMutation.Data wrapData(ClaimLoginRewardMutation.Data data) {
    return data;
  }

  @Override
  public ClaimLoginRewardMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ClaimLoginRewardMutation.Data> responseFieldMapper() {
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
  public Response<ClaimLoginRewardMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Data.Mapper from responseFieldMapper does the reading, and the given adapters decide what
    // Java value the JSON scalar becomes.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ClaimLoginRewardMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClaimLoginRewardMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ClaimLoginRewardMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no persisted-query hash and the full document in the body.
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
    /**
     * Defaults to 0, so build() without a call to id() creates a mutation whose id is 0.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public ClaimLoginRewardMutation build() {
      return new ClaimLoginRewardMutation(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      // Stored boxed as an Integer; the key must match the $id declared in QUERY_DOCUMENT.
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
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
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks the field optional, which fits the nullable value held in Data. The id
     * argument is stored as a reference to the id variable, not a value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("claim_login_reward", "claim_login_reward", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String claim_login_reward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the field is optional and a reply may carry null.
     */
    public Data(String claim_login_reward) {
      this.claim_login_reward = claim_login_reward;
    }

    public String claim_login_reward() {
      return this.claim_login_reward;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], claim_login_reward);
        }
      };
    }

    @Override
    public String toString() {
      // Cached once; a null value prints as "null".
      if ($toString == null) {
        $toString = "Data{"
          + "claim_login_reward=" + claim_login_reward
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
        // Null-safe: two instances with null values are equal, and a null never equals a non-null.
        return ((this.claim_login_reward == null) ? (that.claim_login_reward == null) : this.claim_login_reward.equals(that.claim_login_reward));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null value the hash is 1 * 1000003 ^ 0 = 1000003. The flag is written after the
      // value, so a reader that sees it true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (claim_login_reward == null) ? 0 : claim_login_reward.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast requires the adapter used for the JSON scalar to return a String; any other
        // type throws ClassCastException here, while a null result passes through as null.
        final String claim_login_reward = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(claim_login_reward);
      }
    }
  }
}
