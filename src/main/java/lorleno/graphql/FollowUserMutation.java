/*
 * Builds a GraphQL mutation with one String argument, uid, that calls follow_user and decodes the
 * nullable boolean it returns. The uid is checked for null by both the constructor and the
 * Builder, stored in Variables, and written as a string when a request body is composed. Responses
 * go through SimpleOperationResponseParser, which runs Data.Mapper over the single optional field
 * in Data.$responseFields to produce an immutable Data whose string form and hash are cached after
 * first use.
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

public final class FollowUserMutation implements Mutation<FollowUserMutation.Data, FollowUserMutation.Data, FollowUserMutation.Variables> {
  /**
   * Returned by operationId(). The composer can send it instead of the document text when
   * automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "cc79360b3cc16aeeae971a8d2b8cbc3c3b798168a6160b42f145b9e54fb278bf";

  /**
   * The variable name $uid must match the key that Variables writes, or the required argument will
   * not be bound.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FollowUser($uid: String!) {\n"
        + "  follow_user(uid: $uid)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowUser";
    }
  };

  private final FollowUserMutation.Variables variables;

  /**
   * A null uid fails here. An empty string is accepted and sent as is.
   */
  public FollowUserMutation(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new FollowUserMutation.Variables(uid);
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
  public FollowUserMutation.Data wrapData(FollowUserMutation.Data data) {
    return data;
  }

  @Override
  public FollowUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowUserMutation.Data> responseFieldMapper() {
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
  public Response<FollowUserMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends in this call, which uses responseFieldMapper() to turn the data
    // object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FollowUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FollowUserMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FollowUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to a body that includes the document and does not request persisted queries.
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
   * Unsynchronized fluent builder. Its package-private constructor means callers reach it through
   * builder().
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public FollowUserMutation build() {
      // Same null check as the constructor, so a Builder with no uid fails at build() rather than
      // later.
      Utils.checkNotNull(uid, "uid == null");
      return new FollowUserMutation(uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * Holds the one variable under its GraphQL name. It is transient, so it is left out of Java
     * serialization.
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
      // Unmodifiable view, so callers cannot change the value that was sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a String, matching the String! type declared for $uid.
          writer.writeString("uid", uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional boolean field, so the server may return null. Its uid argument is recorded as a
     * reference to the uid variable, not as a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("follow_user", "follow_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uid")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean follow_user;

    /**
     * Caches for toString and hashCode. volatile makes a value cached by one thread visible to
     * others, and recomputing it is harmless because follow_user is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean follow_user) {
      this.follow_user = follow_user;
    }

    public Boolean follow_user() {
      return this.follow_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor the mapper reads, so a Data can be written back in response
          // form.
          writer.writeBoolean($responseFields[0], follow_user);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "follow_user=" + follow_user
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
        // Two instances holding null compare equal; otherwise Boolean.equals decides.
        return ((this.follow_user == null) ? (that.follow_user == null) : this.follow_user.equals(that.follow_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a reader that sees the flag also sees the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: 1000003 ^ 1231 = 1001100 for true, 1000003 ^ 1237 = 1001110 for false, and
        // 1000003 for null.
        h ^= (follow_user == null) ? 0 : follow_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // An optional field, so a null value yields a null Boolean.
        final Boolean follow_user = reader.readBoolean($responseFields[0]);
        return new Data(follow_user);
      }
    }
  }
}
