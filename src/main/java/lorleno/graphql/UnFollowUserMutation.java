/*
 * Describes one GraphQL mutation that sends a single required string variable, uid, and reads back
 * one nullable Boolean field, unfollow_user. Callers create it through the constructor or the
 * Builder, and both reject a null uid. The uid then lives in an immutable Variables object, which
 * supplies it both as a map and as a marshaller that writes it into the request. The Apollo
 * runtime asks the mutation for its document, id, name and variables when it composes a request
 * body. When it parses the response, it uses Data.Mapper to turn the unfollow_user field into a
 * Data instance.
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

public final class UnFollowUserMutation implements Mutation<UnFollowUserMutation.Data, UnFollowUserMutation.Data, UnFollowUserMutation.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged to the request composer.
   */
  public static final String OPERATION_ID = "cde8c288fee67fdc2049b6c40ca24184a607d474a68fcf4ef6ccd9d9419295de";

  /**
   * Minified once at class load. The document declares $uid as String!, which matches the null
   * checks in both the constructor and the Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnFollowUser($uid: String!) {\n"
        + "  unfollow_user(uid: $uid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnFollowUser";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * carries the same uid.
   */
  private final UnFollowUserMutation.Variables variables;

  /**
   * Rejects a null uid with the message "uid == null" before any state is set.
   */
  public UnFollowUserMutation(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new UnFollowUserMutation.Variables(uid);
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
   * Data is already the result type, so wrapping returns it unchanged.
   */
  @Override
  public UnFollowUserMutation.Data wrapData(UnFollowUserMutation.Data data) {
    return data;
  }

  @Override
  public UnFollowUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnFollowUserMutation.Data> responseFieldMapper() {
    // Returns a new stateless Mapper on each call; the parser uses it to turn the response's data
    // object into Data.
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
   * Core parse path: the library reads the JSON from source and builds Data through
   * responseFieldMapper(). Every other parse overload ends up here.
   */
  @Override
  public Response<UnFollowUserMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UnFollowUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Override
  public Response<UnFollowUserMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UnFollowUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no persisted-query flag (false) and includes the full query document (true).
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same defaults as the overload above, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller chooses whether to ask for persisted-query handling and whether to send the
   * document text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects uid. Calling uid() again overwrites the earlier value, and build() checks for null,
   * so an unset uid fails at build() rather than later.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public UnFollowUserMutation build() {
      Utils.checkNotNull(uid, "uid == null");
      return new UnFollowUserMutation(uid);
    }
  }

  /**
   * Immutable holder for the single variable. It exposes the value twice, as a map and as a
   * marshaller, and both name it "uid" to match $uid in the document.
   */
  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Insertion-ordered map that only the constructor fills; it is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string under the key uid; the public construction paths have
          // already refused null.
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Result of the mutation: one nullable Boolean read from the response field unfollow_user.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one response field: a Boolean whose argument uid is bound to the variable of
     * that name. It is marked optional (true), so null is allowed, and it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("unfollow_user", "unfollow_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean unfollow_user;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value computed on one
     * thread is visible to others, and transient so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean unfollow_user) {
      this.unfollow_user = unfollow_user;
    }

    public Boolean unfollow_user() {
      return this.unfollow_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], unfollow_user);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent callers may both build the string, but they produce equal text, so whichever
      // write lands is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "unfollow_user=" + unfollow_user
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
        // Null-safe comparison: two Data objects whose unfollow_user is null are equal.
        return ((this.unfollow_user == null) ? (that.unfollow_user == null) : this.unfollow_user.equals(that.unfollow_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for Boolean.TRUE (hash 1231), h = 1 * 1000003 ^ 1231 = 1001100; for null, h stays
      // 1000003. The hash is stored before the flag is set, so a thread that sees the flag also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unfollow_user == null) ? 0 : unfollow_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so a null response value yields Data with a null unfollow_user.
        final Boolean unfollow_user = reader.readBoolean($responseFields[0]);
        return new Data(unfollow_user);
      }
    }
  }
}
