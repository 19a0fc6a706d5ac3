/*
 * Sends a GraphQL mutation with no arguments that calls track_last_active and returns the server's
 * Boolean answer. Because there are no inputs, every instance holds the library's shared empty
 * variables, and the Builder only calls the no-argument constructor. A response goes through the
 * library parser, which asks Data.Mapper to read the one optional Boolean field. The result is an
 * immutable Data that caches its string and hash forms.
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

public final class TrackLastActiveMutation implements Mutation<TrackLastActiveMutation.Data, TrackLastActiveMutation.Data, Operation.Variables> {
  /**
   * Opaque fixed identifier returned by operationId.
   */
  public static final String OPERATION_ID = "c1a2455cb602e1c8060b6921d973937b0b478d542dcceabbf3083e7eb5b6024f";

  /**
   * The document declares no variables, which is why variables() returns the shared empty set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation TrackLastActive {\n"
        + "  track_last_active\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TrackLastActive";
    }
  };

  private final Operation.Variables variables;

  public TrackLastActiveMutation() {
    // Every instance uses the same EMPTY_VARIABLES object, so nothing is allocated per mutation.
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
  public TrackLastActiveMutation.Data wrapData(TrackLastActiveMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TrackLastActiveMutation.Data> responseFieldMapper() {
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
  public Response<TrackLastActiveMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the only field is a plain Boolean, so reading it involves no
    // custom adapter.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TrackLastActiveMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TrackLastActiveMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TrackLastActiveMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full query document included in the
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
   * Has no setters because the mutation takes no arguments; build only calls the constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public TrackLastActiveMutation build() {
      return new TrackLastActiveMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * true marks the field as optional, which matches the boxed Boolean that can hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("track_last_active", "track_last_active", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed Boolean instead of boolean, so a null result from the server can be kept.
     */
    final Boolean track_last_active;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean track_last_active) {
      this.track_last_active = track_last_active;
    }

    public Boolean track_last_active() {
      return this.track_last_active;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null unchanged when the server returned no value.
          writer.writeBoolean($responseFields[0], track_last_active);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "track_last_active=" + track_last_active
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
        return ((this.track_last_active == null) ? (that.track_last_active == null) : this.track_last_active.equals(that.track_last_active));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With TRUE, whose hash is 1231, the result is 1000003 ^ 1231 = 1001100; with null it
        // stays 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (track_last_active == null) ? 0 : track_last_active.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the descriptor at index 0, the only field in this response.
        final Boolean track_last_active = reader.readBoolean($responseFields[0]);
        return new Data(track_last_active);
      }
    }
  }
}
