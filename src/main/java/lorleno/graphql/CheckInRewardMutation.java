/*
 * Builds and parses a GraphQL mutation that takes no variables and whose only result is
 * checkin_login_reward, a JSON custom scalar held as a String. Every instance uses
 * Operation.EMPTY_VARIABLES, so composeRequestBody sends no variable values. parse hands the
 * response to SimpleOperationResponseParser, which runs Data.Mapper to read the scalar through the
 * adapter for CustomType.JSON.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * The generic Operation.Variables serves as the variables type because the mutation declares none.
 */
public final class CheckInRewardMutation implements Mutation<CheckInRewardMutation.Data, CheckInRewardMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "5fbe03fa9b6523f67bdc054116ab542c63fabebd3d79075bd2aa7af4fb736ed4";

  /**
   * The field takes no arguments and has no selection set, since it is a scalar; the response data
   * holds only this one value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckInReward {\n"
        + "  checkin_login_reward\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckInReward";
    }
  };

  private final Operation.Variables variables;

  /**
   * Takes no input, and every instance shares Operation.EMPTY_VARIABLES.
   */
  public CheckInRewardMutation() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public CheckInRewardMutation.Data wrapData(CheckInRewardMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckInRewardMutation.Data> responseFieldMapper() {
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
   * The ByteString and default-adapter parse overloads all end in this call.
   */
  @Override
  public Response<CheckInRewardMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CheckInRewardMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CheckInRewardMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CheckInRewardMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With false, true, persisted queries are off and the query document is included.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * build() only calls the no-argument constructor, so it has nothing to check.
   */
  public static final class Builder {
    Builder() {
    }

    public CheckInRewardMutation build() {
      return new CheckInRewardMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks the field optional, so a null reward is stored as a null String. The
     * CustomType.JSON type routes reading and writing through that type's adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("checkin_login_reward", "checkin_login_reward", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String checkin_login_reward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String checkin_login_reward) {
      this.checkin_login_reward = checkin_login_reward;
    }

    public String checkin_login_reward() {
      return this.checkin_login_reward;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeCustom needs a CustomTypeField. $responseFields[0] comes from forCustomType, so
          // the cast always holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], checkin_login_reward);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkin_login_reward=" + checkin_login_reward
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
        return ((this.checkin_login_reward == null) ? (that.checkin_login_reward == null) : this.checkin_login_reward.equals(that.checkin_login_reward));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null reward, h = 1 * 1000003 = 1000003, and XOR 0 leaves 1000003. The memo
      // flag covers the case where the computed hash is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkin_login_reward == null) ? 0 : checkin_login_reward.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The adapter for CustomType.JSON must produce a String here, or the cast throws
        // ClassCastException. A null field value passes through the cast and becomes a null
        // reward.
        final String checkin_login_reward = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(checkin_login_reward);
      }
    }
  }
}
