/*
 * Defines a GraphQL query that lists followers rows whose user_uid equals my_uid and whose
 * target_uid equals target_uid, and maps the reply into Data holding a list of Follower objects.
 * The caller supplies both ids, either directly or through Builder. Variables writes them under
 * the names the query document declares, and Apollo composes the request body from them. On the
 * way back, Data.Mapper reads the followers list and hands each element to a shared
 * Follower.Mapper. Each marshaller runs the same path in reverse from the same $responseFields. An
 * empty list means no row matched both ids.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class IsFollowingQuery implements Query<IsFollowingQuery.Data, IsFollowingQuery.Data, IsFollowingQuery.Variables> {
  public static final String OPERATION_ID = "269e09c09e4f4b72afacd2d3f903042a0be78fdf80319dad14c8525612bc59e1";

  /**
   * The where filter holds one _eq condition per variable; each row asks only for __typename and
   * target_uid, the two fields that Follower holds.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query IsFollowing($my_uid: String!, $target_uid: String!) {\n"
        + "  followers(where: {user_uid: {_eq: $my_uid}, target_uid: {_eq: $target_uid}}) {\n"
        + "    __typename\n"
        + "    target_uid\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IsFollowing";
    }
  };

  private final IsFollowingQuery.Variables variables;

  /**
   * Both ids are checked for null before Variables is built; nothing stops my_uid and target_uid
   * from being equal or empty, and such values are sent as given.
   */
  public IsFollowingQuery(String my_uid, String target_uid) {
    Utils.checkNotNull(my_uid, "my_uid == null");
    Utils.checkNotNull(target_uid, "target_uid == null");
    variables = new IsFollowingQuery.Variables(my_uid, target_uid);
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
  public IsFollowingQuery.Data wrapData(IsFollowingQuery.Data data) {
    return data;
  }

  @Override
  public IsFollowingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<IsFollowingQuery.Data> responseFieldMapper() {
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
  public Response<IsFollowingQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the JSON body and passes the data object to
    // Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<IsFollowingQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IsFollowingQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IsFollowingQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags false and true: no automatic persisted query, and the full query text goes in
    // the body along with both variables.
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
   * Collects the two ids in any order; build() checks each one for null, so a Builder missing
   * either fails there rather than in the constructor.
   */
  public static final class Builder {
    private String my_uid;

    private String target_uid;

    Builder() {
    }

    public Builder my_uid(String my_uid) {
      this.my_uid = my_uid;
      return this;
    }

    public Builder target_uid(String target_uid) {
      this.target_uid = target_uid;
      return this;
    }

    public IsFollowingQuery build() {
      Utils.checkNotNull(my_uid, "my_uid == null");
      Utils.checkNotNull(target_uid, "target_uid == null");
      return new IsFollowingQuery(my_uid, target_uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String my_uid;

    private final String target_uid;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The insertion order here, my_uid then target_uid, is the order in which valueMap() reports
     * the variables.
     */
    Variables(String my_uid, String target_uid) {
      this.my_uid = my_uid;
      this.target_uid = target_uid;
      this.valueMap.put("my_uid", my_uid);
      this.valueMap.put("target_uid", target_uid);
    }

    public String my_uid() {
      return my_uid;
    }

    public String target_uid() {
      return target_uid;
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
          // The keys match $my_uid and $target_uid in QUERY_DOCUMENT; swapping the two values
          // would filter followers in the reverse direction.
          writer.writeString("my_uid", my_uid);
          writer.writeString("target_uid", target_uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Mirrors the where argument as nested maps: each _eq holds a kind/variableName pair naming
     * the variable to substitute. The final false marks the list as non-optional, so Data rejects
     * a null list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("followers", "followers", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "my_uid")
              .build())
            .build())
            .put("target_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "target_uid")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because of the constructor check; it may be empty when no row matches.
     */
    final List<Follower> followers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Follower> followers) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // reply without the list fails here.
      this.followers = Utils.checkNotNull(followers, "followers == null");
    }

    public List<Follower> followers() {
      return this.followers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter casts each raw item back to Follower and writes it through that
          // Follower's own marshaller, mirroring how Mapper reads each element.
          writer.writeList($responseFields[0], followers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Follower) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "followers=" + followers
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
        // No null check is needed because the constructor guarantees followers; List.equals
        // compares the elements in order using Follower.equals.
        return this.followers.equals(that.followers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: an empty list has hashCode 1, so h is 1000003 ^ 1 = 1000002.
        h ^= followers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Follower.Mapper serves every element; it keeps no state, so reusing it across items
       * gives the same result as a new one each time.
       */
      final Follower.Mapper followerFieldMapper = new Follower.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the followers array and calls read once per element; each element is a
        // JSON object, so readObject hands a nested reader to followerFieldMapper.
        final List<Follower> followers = reader.readList($responseFields[0], new ResponseReader.ListReader<Follower>() {
          @Override
          public Follower read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Follower>() {
              @Override
              public Follower read(ResponseReader reader) {
                return followerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(followers);
      }
    }
  }

  public static class Follower {
    /**
     * Both fields are non-optional strings without arguments; __typename is the GraphQL type name,
     * which the query requests explicitly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("target_uid", "target_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String target_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Follower(String __typename, String target_uid) {
      // Both values are required: a reply element missing either field fails here with that
      // field's message instead of yielding a half-filled Follower.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.target_uid = Utils.checkNotNull(target_uid, "target_uid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String target_uid() {
      return this.target_uid;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order and with the same descriptors that Mapper reads,
          // so the output matches what Mapper expects.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], target_uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follower{"
          + "__typename=" + __typename + ", "
          + "target_uid=" + target_uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Follower) {
        Follower that = (Follower) o;
        // No null checks are needed: the constructor refuses null for both fields.
        return this.__typename.equals(that.__typename)
         && this.target_uid.equals(that.target_uid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Trace: h = 1000003 ^ hash(__typename), then h is multiplied by 1000003 (int overflow
        // wraps) and XORed with hash(target_uid), so the order of the two fields affects the
        // result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= target_uid.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored; both fields are final, so the cached value stays
        // valid.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follower> {
      @Override
      public Follower map(ResponseReader reader) {
        // The order matches $responseFields; readString yields each value, and the constructor
        // rejects a null one.
        final String __typename = reader.readString($responseFields[0]);
        final String target_uid = reader.readString($responseFields[1]);
        return new Follower(__typename, target_uid);
      }
    }
  }
}
