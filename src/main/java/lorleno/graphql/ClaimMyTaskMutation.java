/*
 * Builds and decodes a GraphQL mutation that calls claim_my_task_reward for one integer task id
 * and returns a single JSON scalar. The constructor or Builder puts the id into Variables under
 * the name taskId; the request body is composed from those Variables and QUERY_DOCUMENT. A reply
 * goes through SimpleOperationResponseParser into Data.Mapper, which keeps the scalar as a String.
 * Data.marshaller writes that String back through the same $responseFields entry.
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

public final class ClaimMyTaskMutation implements Mutation<ClaimMyTaskMutation.Data, ClaimMyTaskMutation.Data, ClaimMyTaskMutation.Variables> {
  /**
   * Returned by operationId(); it is a constant and is not derived from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a84adc3ee89fbb1b8795a1143e6ccf0975073d2b2d07ad737f0d5addd35e95d9";

  /**
   * The GraphQL argument is task_id, while the variable is $taskId. Variables must use the
   * variable name, not the argument name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ClaimMyTask($taskId: Int!) {\n"
        + "  claim_my_task_reward(task_id: $taskId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClaimMyTask";
    }
  };

  private final ClaimMyTaskMutation.Variables variables;

  /**
   * An int cannot be null, so no check is made; 0 and negative ids pass through unchanged.
   */
  public ClaimMyTaskMutation(int taskId) {
    variables = new ClaimMyTaskMutation.Variables(taskId);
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
  public ClaimMyTaskMutation.Data wrapData(ClaimMyTaskMutation.Data data) {
    return data;
  }

  @Override
  public ClaimMyTaskMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ClaimMyTaskMutation.Data> responseFieldMapper() {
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
  public Response<ClaimMyTaskMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Data.Mapper from responseFieldMapper does the reading, and the given adapters decide what
    // Java value the JSON scalar becomes.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ClaimMyTaskMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClaimMyTaskMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ClaimMyTaskMutation.Data> parse(final ByteString byteString) throws IOException {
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
     * Defaults to 0, so build() without a call to taskId() creates a mutation whose taskId is 0.
     */
    private int taskId;

    Builder() {
    }

    public Builder taskId(int taskId) {
      this.taskId = taskId;
      return this;
    }

    public ClaimMyTaskMutation build() {
      return new ClaimMyTaskMutation(taskId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int taskId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int taskId) {
      this.taskId = taskId;
      // Stored boxed as an Integer under taskId, matching $taskId in QUERY_DOCUMENT.
      this.valueMap.put("taskId", taskId);
    }

    public int taskId() {
      return taskId;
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
          // Writes under taskId too, so the request variables agree with valueMap().
          writer.writeInt("taskId", taskId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The task_id argument is stored as a reference to the taskId variable. The true flag marks
     * the field optional, which fits the nullable value held in Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("claim_my_task_reward", "claim_my_task_reward", new UnmodifiableMapBuilder<String, Object>(1)
          .put("task_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "taskId")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String claim_my_task_reward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the field is optional and a reply may carry null.
     */
    public Data(String claim_my_task_reward) {
      this.claim_my_task_reward = claim_my_task_reward;
    }

    public String claim_my_task_reward() {
      return this.claim_my_task_reward;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], claim_my_task_reward);
        }
      };
    }

    @Override
    public String toString() {
      // Cached once; a null value prints as "null".
      if ($toString == null) {
        $toString = "Data{"
          + "claim_my_task_reward=" + claim_my_task_reward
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
        return ((this.claim_my_task_reward == null) ? (that.claim_my_task_reward == null) : this.claim_my_task_reward.equals(that.claim_my_task_reward));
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
        h ^= (claim_my_task_reward == null) ? 0 : claim_my_task_reward.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast requires the adapter used for the JSON scalar to return a String; any other
        // type throws ClassCastException here, while null passes through as null.
        final String claim_my_task_reward = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(claim_my_task_reward);
      }
    }
  }
}
