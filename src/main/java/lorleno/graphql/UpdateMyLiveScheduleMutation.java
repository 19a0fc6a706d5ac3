/*
 * Describes a GraphQL mutation that sends a required list of MyLiveScheduleInput objects and reads
 * back one JSON custom-scalar field as a String. The list is checked for null in the constructor
 * and in Builder.build(), then stored by reference in Variables. When the request body is
 * composed, each element is written through its own marshaller. On the way back, Data.Mapper reads
 * update_my_live_schedules through the scalar adapter for CustomType.JSON and casts the result to
 * String.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;
import lorleno.graphql.type.MyLiveScheduleInput;

public final class UpdateMyLiveScheduleMutation implements Mutation<UpdateMyLiveScheduleMutation.Data, UpdateMyLiveScheduleMutation.Data, UpdateMyLiveScheduleMutation.Variables> {
  public static final String OPERATION_ID = "e6c7ee710dd7c8f3bd2ac03d874bc0ec18535b03d6337dbbdcc347ee44bd0527";

  /**
   * The schedules variable is typed [MyLiveScheduleInput!]!, so the document declares both the
   * list and its elements non-null. Only the list reference is checked for null here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateMyLiveSchedule($schedules: [MyLiveScheduleInput!]!) {\n"
        + "  update_my_live_schedules(schedules: $schedules)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateMyLiveSchedule";
    }
  };

  /**
   * Holds the caller's own list object; see Variables.
   */
  private final UpdateMyLiveScheduleMutation.Variables variables;

  /**
   * Rejects a null list. An empty list passes and is written as an empty array.
   */
  public UpdateMyLiveScheduleMutation(List<MyLiveScheduleInput> schedules) {
    Utils.checkNotNull(schedules, "schedules == null");
    variables = new UpdateMyLiveScheduleMutation.Variables(schedules);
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
   * Identity: the parsed Data is already the result type.
   */
  @Override
  public UpdateMyLiveScheduleMutation.Data wrapData(UpdateMyLiveScheduleMutation.Data data) {
    return data;
  }

  @Override
  public UpdateMyLiveScheduleMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new stateless Mapper on each call; it reads the single JSON field.
   */
  @Override
  public ResponseFieldMapper<UpdateMyLiveScheduleMutation.Data> responseFieldMapper() {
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
   * Every parse overload reaches here. The adapters passed in decide how the JSON scalar is
   * decoded before the Mapper casts it.
   */
  @Override
  public Response<UpdateMyLiveScheduleMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateMyLiveScheduleMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the streaming overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT to decode the JSON field when the caller gives no adapters.
   */
  @Override
  public Response<UpdateMyLiveScheduleMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateMyLiveScheduleMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no persisted-query flag (false) and the full document (true).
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
   * The caller picks both flags and the adapters.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Stores the list reference as given; build() fails on an unset or null list.
   */
  public static final class Builder {
    private List<MyLiveScheduleInput> schedules;

    Builder() {
    }

    public Builder schedules(List<MyLiveScheduleInput> schedules) {
      this.schedules = schedules;
      return this;
    }

    public UpdateMyLiveScheduleMutation build() {
      Utils.checkNotNull(schedules, "schedules == null");
      return new UpdateMyLiveScheduleMutation(schedules);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Not copied: this is the same List the caller passed. Changing that list after construction
     * changes what valueMap() returns and what the marshaller writes.
     */
    private final List<MyLiveScheduleInput> schedules;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<MyLiveScheduleInput> schedules) {
      this.schedules = schedules;
      this.valueMap.put("schedules", schedules);
    }

    public List<MyLiveScheduleInput> schedules() {
      return schedules;
    }

    /**
     * The map view is read-only, but the list inside it is the caller's and stays mutable.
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
          // Emits the list under the key schedules; each element writes itself through its own
          // marshaller.
          writer.writeList("schedules", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads the list contents at marshal time, not at construction. A null element is
              // written as a null entry rather than skipped.
              for (MyLiveScheduleInput $item : schedules) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single custom-scalar field of type CustomType.JSON with no conditions. Its argument
     * schedules is bound to the variable, and it is marked optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("update_my_live_schedules", "update_my_live_schedules", new UnmodifiableMapBuilder<String, Object>(1)
          .put("schedules", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "schedules")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Held as a String, whatever the JSON text looks like; it may be null because the field is
     * optional.
     */
    final String update_my_live_schedules;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String update_my_live_schedules) {
      this.update_my_live_schedules = update_my_live_schedules;
    }

    public String update_my_live_schedules() {
      return this.update_my_live_schedules;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is needed because writeCustom takes a CustomTypeField. The descriptor was
          // built with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], update_my_live_schedules);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_my_live_schedules=" + update_my_live_schedules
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
        // Plain string equality; two null values are equal.
        return ((this.update_my_live_schedules == null) ? (that.update_my_live_schedules == null) : this.update_my_live_schedules.equals(that.update_my_live_schedules));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for the string "a" (hash 97), h = 1000003 ^ 97 = 999970; for null, h is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_my_live_schedules == null) ? 0 : update_my_live_schedules.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast needs the adapter used for CustomType.JSON to return a String; any other type
        // throws ClassCastException here.
        final String update_my_live_schedules = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(update_my_live_schedules);
      }
    }
  }
}
