/*
 * Describes a GraphQL mutation that calls activate_fandom_pin_user with one optional integer id
 * and reads back a nullable Boolean. The id is carried as an Apollo Input, which keeps three cases
 * apart: absent, defined with a value, and defined with null. The Builder, constructor and
 * Variables carry that distinction through to valueMap() and the input marshaller. parse hands the
 * reply to Data.Mapper to produce Data.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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

public final class SetActiveFandomPinMutation implements Mutation<SetActiveFandomPinMutation.Data, SetActiveFandomPinMutation.Data, SetActiveFandomPinMutation.Variables> {
  public static final String OPERATION_ID = "b9439541eda06858be46499d093618cce22cf6714c4305342f862782c3b99089";

  /**
   * $id is declared as a nullable Int, which is why the Java side holds Input<Integer> rather than
   * a primitive.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetActiveFandomPin($id: Int) {\n"
        + "  activate_fandom_pin_user(id: $id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetActiveFandomPin";
    }
  };

  private final SetActiveFandomPinMutation.Variables variables;

  /**
   * Only the Input wrapper must be non-null; an absent Input, or one defined with a null value, is
   * accepted.
   */
  public SetActiveFandomPinMutation(Input<Integer> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new SetActiveFandomPinMutation.Variables(id);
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
  public SetActiveFandomPinMutation.Data wrapData(SetActiveFandomPinMutation.Data data) {
    return data;
  }

  @Override
  public SetActiveFandomPinMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetActiveFandomPinMutation.Data> responseFieldMapper() {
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
  public Response<SetActiveFandomPinMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetActiveFandomPinMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and defers to the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetActiveFandomPinMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetActiveFandomPinMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false disables automatic persisted queries and true includes the query text in the composed
    // body.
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
   * Builder whose only state is the id Input; build() adds no checks of its own.
   */
  public static final class Builder {
    /**
     * Starts absent, so a builder never given an id omits the variable entirely instead of sending
     * null.
     */
    private Input<Integer> id = Input.absent();

    Builder() {
    }

    public Builder id(Integer id) {
      // fromNullable marks the Input as defined even for null, so id(null) sends an explicit null,
      // unlike never calling this method.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      // Accepts a prepared Input such as Input.absent() to go back to omission; a null reference
      // is rejected.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public SetActiveFandomPinMutation build() {
      return new SetActiveFandomPinMutation(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> id) {
      this.id = id;
      // Only a defined Input adds a key. For example, absent leaves valueMap empty, while a
      // defined null stores id mapped to null.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    public Input<Integer> id() {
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
          // Repeats the constructor's defined check so the written variables and valueMap() agree;
          // a defined null passes null to writeInt.
          if (id.defined) {
            writer.writeInt("id", id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Boolean field whose id argument is taken from the id variable. The true flag marks it
     * optional, so the reply may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("activate_fandom_pin_user", "activate_fandom_pin_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean activate_fandom_pin_user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean activate_fandom_pin_user) {
      this.activate_fandom_pin_user = activate_fandom_pin_user;
    }

    public Boolean activate_fandom_pin_user() {
      return this.activate_fandom_pin_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the Boolean back under the same descriptor the Mapper reads from.
          writer.writeBoolean($responseFields[0], activate_fandom_pin_user);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call and reused after that, since the field never changes.
      if ($toString == null) {
        $toString = "Data{"
          + "activate_fandom_pin_user=" + activate_fandom_pin_user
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
        // Null-safe comparison; a null result equals only another null result.
        return ((this.activate_fandom_pin_user == null) ? (that.activate_fandom_pin_user == null) : this.activate_fandom_pin_user.equals(that.activate_fandom_pin_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean hashes are 1231 for true and 1237 for false. So h ends as 1000003 ^ 1231, 1000003
      // ^ 1237, or 1000003 when the result is null. The flag is set after $hashCode so readers
      // never see a stale zero.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activate_fandom_pin_user == null) ? 0 : activate_fandom_pin_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The Boolean may be null because the field is optional, and Data keeps it as read.
        final Boolean activate_fandom_pin_user = reader.readBoolean($responseFields[0]);
        return new Data(activate_fandom_pin_user);
      }
    }
  }
}
