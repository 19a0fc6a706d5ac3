/*
 * Defines a GraphQL query that looks up users whose display_name or tag_name matches one search
 * string, paged by offset and limit and ordered by display_name ascending. A SearchUserQuery holds
 * one immutable Variables object, and composeRequestBody passes the query to
 * OperationRequestBodyComposer to build the request. The parse overloads hand the response to
 * SimpleOperationResponseParser, which fills the model through the mapper chain Data.Mapper, then
 * User.Mapper, then Agency.Mapper. Each mapper reads by index from its class's $responseFields
 * array, and each marshaller writes the model back out through those same descriptors. The Data,
 * User and Agency value classes compute toString and hashCode lazily and cache them.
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

public final class SearchUserQuery implements Query<SearchUserQuery.Data, SearchUserQuery.Data, SearchUserQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so this constant identifies the operation wherever the
   * composer or runtime asks for it, for example when persisted queries are enabled.
   */
  public static final String OPERATION_ID = "566f69afdc83ffc48960155141e9667993dc647ebfcd54209c5988606274a8ab";

  /**
   * Minified once at class load. The same $query value feeds both _ilike comparisons, so a user
   * matches on either name field. The fields selected here must stay in step with the User and
   * Agency $responseFields arrays, because the mappers read by those descriptors.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchUser($query: String!, $offset: Int!, $limit: Int!) {\n"
        + "  users(where: {_or: [{display_name: {_ilike: $query}}, {tag_name: {_ilike: $query}}]}, offset: $offset, limit: $limit, order_by: [{display_name: asc}]) {\n"
        + "    __typename\n"
        + "    display_name\n"
        + "    profile_image_url\n"
        + "    tag_name\n"
        + "    uid\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchUser";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final SearchUserQuery.Variables variables;

  /**
   * Only query is checked for null. offset and limit have no range check, so a negative or zero
   * value goes into the request as given.
   */
  public SearchUserQuery(String query, int offset, int limit) {
    Utils.checkNotNull(query, "query == null");
    variables = new SearchUserQuery.Variables(query, offset, limit);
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
  public SearchUserQuery.Data wrapData(SearchUserQuery.Data data) {
    return data;
  }

  @Override
  public SearchUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchUserQuery.Data> responseFieldMapper() {
    // Each call builds a fresh mapper, and each mapper owns its own nested User.Mapper.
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
  public Response<SearchUserQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The ByteString forms first copy into a Buffer, and the forms
    // without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default flags: autoPersistQueries is false and withQueryDocument is true, so the request
    // carries the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks both flags. For example, (true, false, adapters) asks the composer for a
    // persisted-query body without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable builder whose fields start as null, 0 and 0. For example, builder().query("a").build()
   * yields offset 0 and limit 0, and that limit is sent as is.
   */
  public static final class Builder {
    private String query;

    private int offset;

    private int limit;

    Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public SearchUserQuery build() {
      // The null check runs only at build time, not in the setter, so query(null) is accepted
      // until build() fails.
      Utils.checkNotNull(query, "query == null");
      return new SearchUserQuery(query, offset, limit);
    }
  }

  /**
   * Values are kept twice: as typed fields for the accessors and the marshaller, and in valueMap
   * for the map view. Both copies are set only in the constructor, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    private final String query;

    private final int offset;

    private final int limit;

    /**
     * LinkedHashMap keeps insertion order, so the map lists query, offset and limit in that order.
     * The two ints are stored autoboxed as Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String query, int offset, int limit) {
      this.query = query;
      this.offset = offset;
      this.limit = limit;
      this.valueMap.put("query", query);
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
    }

    public String query() {
      return query;
    }

    public int offset() {
      return offset;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot add, remove or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three values with typed writers. The names must match $query, $offset and
      // $limit in QUERY_DOCUMENT, or the server sees undeclared variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the users field, used at index 0 by both the marshaller and the
     * mapper. Variable arguments are stored as {kind, variableName} maps, while where and order_by
     * are stored as preformatted strings. The false marks the list as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("users", "users", new UnmodifiableMapBuilder<String, Object>(4)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_or", "[{display_name={_ilike={kind=Variable, variableName=query}}}, {tag_name={_ilike={kind=Variable, variableName=query}}}]")
          .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("order_by", "[{display_name=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null is rejected in the constructor, but the list's items are not checked.
     */
    final List<User> users;

    /**
     * These three cache fields are excluded from serialization. They are volatile so a value
     * computed on one thread is seen by others, and a race only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<User> users) {
      this.users = Utils.checkNotNull(users, "users == null");
    }

    public List<User> users() {
      return this.users;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to User and written through that user's own marshaller, so any
          // non-User item fails with a ClassCastException.
          writer.writeList($responseFields[0], users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((User) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterward.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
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
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty users list has hashCode 1, so h = 1 * 1000003 = 1000003, then 1000003 ^
      // 1 = 1000002. The value is stored before the flag is set, so a thread that sees the flag as
      // true also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One User.Mapper is reused for every element of the list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by userFieldMapper. If the reader returns
        // null for the whole list, the Data constructor rejects it.
        final List<User> users = reader.readList($responseFields[0], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(users);
      }
    }
  }

  public static class User {
    /**
     * Array order fixes the indexes used by the marshaller and the mapper. profile_image_url and
     * agency are flagged optional (true) and the other four are required. agency uses forObject so
     * it can be read with a nested mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    final String profile_image_url;

    final String tag_name;

    final String uid;

    final Agency agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four required strings are null-checked. profile_image_url and agency may be null,
     * matching their optional flags in $responseFields.
     */
    public User(String __typename, String display_name, String profile_image_url, String tag_name, String uid, Agency agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.agency = agency;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String uid() {
      return this.uid;
    }

    public Agency agency() {
      return this.agency;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], uid);
          // A null agency is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "uid=" + uid + ", "
          + "agency=" + agency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The optional fields are compared null-safely. The required fields use equals directly
        // because the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && this.tag_name.equals(that.tag_name)
         && this.uid.equals(that.uid)
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor fold over six fields in declaration order, with null optional
      // fields adding 0. Because the order matters, swapping two field values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Each User.Mapper holds one Agency.Mapper and reuses it for every user it maps.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads follow descriptor order. If the server omits a required value, the User
        // constructor rejects it. agency is read through the nested mapper and stays null when the
        // reader yields no object.
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        return new User(__typename, display_name, profile_image_url, tag_name, uid, agency);
      }
    }
  }

  public static class Agency {
    /**
     * Both fields are flagged required, so an agency object without badge_url cannot be built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are null-checked, so a response whose agency lacks __typename or badge_url fails
     * during mapping.
     */
    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with two fields: h starts at 1000003, is xored with the __typename hash,
      // multiplied by 1000003 again (int overflow wraps), then xored with the badge_url hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      /**
       * The mapper keeps no state, so one instance can map any number of agency objects.
       */
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }
}
