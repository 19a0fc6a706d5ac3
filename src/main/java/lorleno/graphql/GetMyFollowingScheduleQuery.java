/*
 * Describes a GraphQL query that takes no variables and asks for the single field
 * my_follower_schedule, of the JSON custom scalar type, and turns the server's reply into a Data
 * object. A caller makes the query with the constructor or builder(), and composeRequestBody turns
 * it into a request body that carries the full query document. The parse overloads all end in
 * SimpleOperationResponseParser, which reads the reply through the mapper that responseFieldMapper
 * returns. Data.Mapper reads the field and Data.marshaller writes it, and both use the same field
 * descriptor in $responseFields. Instances keep no mutable state except Data's cached toString and
 * hash values, so calls need no order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Data is used as both the raw and the wrapped result type, which is why wrapData just returns its
 * argument.
 */
public final class GetMyFollowingScheduleQuery implements Query<GetMyFollowingScheduleQuery.Data, GetMyFollowingScheduleQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "61c709e501676f10424c13a6553a8d4f5cd5f45bd75da1189f0d3877d93ed6b4";

  /**
   * Minified once, when the class loads, so every request sends the same compact text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyFollowingSchedule {\n"
        + "  my_follower_schedule\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyFollowingSchedule";
    }
  };

  /**
   * Always EMPTY_VARIABLES, because the query declares no variables.
   */
  private final Operation.Variables variables;

  public GetMyFollowingScheduleQuery() {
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
  public GetMyFollowingScheduleQuery.Data wrapData(GetMyFollowingScheduleQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyFollowingScheduleQuery.Data> responseFieldMapper() {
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
  public Response<GetMyFollowingScheduleQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyFollowingScheduleQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so this path reaches the same BufferedSource parser as the
    // other overloads.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyFollowingScheduleQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyFollowingScheduleQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the whole
    // query text rather than relying on the server knowing OPERATION_ID.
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
    Builder() {
    }

    public GetMyFollowingScheduleQuery build() {
      return new GetMyFollowingScheduleQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only descriptor, read at index 0 by both the mapper and the marshaller; the true
     * argument marks the field optional, so a null value is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("my_follower_schedule", "my_follower_schedule", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String my_follower_schedule;

    /**
     * Caches for toString and hashCode; they are transient so they stay out of serialized state,
     * and volatile so other threads see the cached values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String my_follower_schedule) {
      this.my_follower_schedule = my_follower_schedule;
    }

    public String my_follower_schedule() {
      return this.my_follower_schedule;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field back out through the JSON custom type adapter, using the same
          // descriptor the mapper reads with.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], my_follower_schedule);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same time; each builds the same text, so
      // either result is fine.
      if ($toString == null) {
        $toString = "Data{"
          + "my_follower_schedule=" + my_follower_schedule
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
        // A null-safe comparison: two Data objects whose fields are both null count as equal.
        return ((this.my_follower_schedule == null) ? (that.my_follower_schedule == null) : this.my_follower_schedule.equals(that.my_follower_schedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h becomes 1 × 1000003 = 1000003; with a null field it stays 1000003
        // after XOR with 0, so every Data whose field is null has that same hash.
        h *= 1000003;
        h ^= (my_follower_schedule == null) ? 0 : my_follower_schedule.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored, so a thread that sees the flag as true also sees the
        // finished hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field through the adapter registered for the JSON custom type; a missing or
        // null value gives a null field.
        final String my_follower_schedule = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(my_follower_schedule);
      }
    }
  }
}
