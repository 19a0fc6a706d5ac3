/*
 * Describes a GraphQL query that pages through lives whose title matches a caller-given pattern
 * and whose ended_at is null, newest id first, and rebuilds each result as a typed object tree.
 * The query string, offset and limit go into an immutable Variables object that the Apollo request
 * composer writes out. parse sends the response through the runtime parser. The parser drives
 * Data.Mapper, then Life.Mapper for each list item, then User.Mapper and the three small mappers
 * for agency and frames. Each nested class pairs a field table with a mapper, a marshaller, and a
 * cached toString and hashCode, and both directions rely on the table order.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class SearchLivesQuery implements Query<SearchLivesQuery.Data, SearchLivesQuery.Data, SearchLivesQuery.Variables> {
  /**
   * Returned by operationId(); the request composer can send it when persisted queries are turned
   * on, so it has to stay in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1cd53a4db0bdd446f61768b7e1ae64d732772f3f57159a4c59022dc56f9f47b6";

  /**
   * Only query, offset and limit are variables. The ended_at null filter and the id-descending
   * order are fixed in the text. The query value is handed to _ilike unchanged, so nothing here
   * adds wildcard characters. The nested selections must match the field tables of Life, User,
   * Agency, Top_frame and Paid_frame, one entry per selected field, in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchLives($query: String!, $offset: Int!, $limit: Int!) {\n"
        + "  lives(where: {title: {_ilike: $query}, ended_at: {_is_null: true}}, offset: $offset, limit: $limit, order_by: [{id: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    cover_image_url\n"
        + "    total_likes\n"
        + "    total_listeners\n"
        + "    created_at\n"
        + "    source\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "      }\n"
        + "      top_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      paid_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchLives";
    }
  };

  private final SearchLivesQuery.Variables variables;

  /**
   * Only query is null-checked. offset and limit accept any int, including negatives, with no
   * range check in this class.
   */
  public SearchLivesQuery(String query, int offset, int limit) {
    Utils.checkNotNull(query, "query == null");
    variables = new SearchLivesQuery.Variables(query, offset, limit);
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
  public SearchLivesQuery.Data wrapData(SearchLivesQuery.Data data) {
    return data;
  }

  @Override
  public SearchLivesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchLivesQuery.Data> responseFieldMapper() {
    // A fresh Data mapper on each call, carrying its own Life mapper, which in turn carries User
    // and frame mappers.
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
  public Response<SearchLivesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All the other parse overloads end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchLivesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchLivesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchLivesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults are: no automatic persisted-query mode, and the full query document sent.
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
    private String query;

    /**
     * offset and limit stay 0 unless set. For example, build() with only query(...) called sends
     * offset 0 and limit 0.
     */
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

    public SearchLivesQuery build() {
      // query has no default, so building without calling query(...) fails here.
      Utils.checkNotNull(query, "query == null");
      return new SearchLivesQuery(query, offset, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String query;

    private final int offset;

    private final int limit;

    /**
     * Holds the same three values keyed by their GraphQL variable names, in insertion order. It is
     * transient, so Java serialization leaves it out.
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
      // Read-only view, so callers cannot change the values sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written in the same order as valueMap. All three are built-in scalars, so no custom
          // adapter is needed on this side.
          writer.writeString("query", query);
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes lives with its four arguments. Variable arguments are stored as references by
     * variable name. The fixed ones are kept as literal strings: _is_null as the string true, and
     * order_by as a string form of its list. The false flag marks the list as non-nullable, which
     * matches the null check in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("lives", "lives", new UnmodifiableMapBuilder<String, Object>(4)
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("title", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_ilike", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "query")
              .build())
            .build())
            .put("ended_at", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_is_null", "true")
            .build())
          .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("order_by", "[{id=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * One Life per matching row, in the order the response lists them.
     */
    final List<Life> lives;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Life> lives) {
      // A null list fails here. An empty list is allowed and simply means the page holds no lives.
      this.lives = Utils.checkNotNull(lives, "lives == null");
    }

    public List<Life> lives() {
      return this.lives;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to Life, so the list must hold only Life objects or marshalling
          // throws a ClassCastException.
          writer.writeList($responseFields[0], lives, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Life) item).marshaller());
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
          + "lives=" + lives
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
        // List equality compares element by element in order, so the same lives in a different
        // order are not equal.
        return this.lives.equals(that.lives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Follows the List hashCode contract, so the value depends on element order and on each
        // Life's own cached hash.
        h ^= lives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Life mapper, reused for every element of the list.
       */
      final Life.Mapper lifeFieldMapper = new Life.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list element, reads the nested object and maps it with lifeFieldMapper; the
        // resulting list keeps the response order.
        final List<Life> lives = reader.readList($responseFields[0], new ResponseReader.ListReader<Life>() {
          @Override
          public Life read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Life>() {
              @Override
              public Life read(ResponseReader reader) {
                return lifeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(lives);
      }
    }
  }

  public static class Life {
    /**
     * Nine fields: cover_image_url and user are nullable (true), and the rest are required.
     * Entries 1 and 6 are built with forCustomType and are cast to CustomTypeField by index in
     * both the marshaller and the Mapper, so reordering this table breaks those casts.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * BIGINT scalar, converted to BigInteger by the adapter found in the ScalarTypeAdapters used
     * at parse time.
     */
    final BigInteger id;

    final String title;

    final String cover_image_url;

    final int total_likes;

    final int total_listeners;

    /**
     * TIMESTAMPTZ scalar, delivered as java.util.Date through its registered adapter.
     */
    final Date created_at;

    final String source;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required fields are null-checked in table order, so the first missing one is the one named
     * in the failure. cover_image_url and user may be null.
     */
    public Life(String __typename, BigInteger id, String title, String cover_image_url, int total_likes, int total_listeners, Date created_at, String source, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.cover_image_url = cover_image_url;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.source = Utils.checkNotNull(source, "source == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public int total_likes() {
      return this.total_likes;
    }

    public int total_listeners() {
      return this.total_listeners;
    }

    public Date created_at() {
      return this.created_at;
    }

    public String source() {
      return this.source;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Cast is valid only because entry 1 is a custom-type field; the BIGINT adapter turns id
          // back into its wire form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // cover_image_url may be null and is written as null in that case.
          writer.writeString($responseFields[3], cover_image_url);
          writer.writeInt($responseFields[4], total_likes);
          writer.writeInt($responseFields[5], total_listeners);
          // Entry 6 is also a custom-type field, so created_at goes through the TIMESTAMPTZ
          // adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created_at);
          writer.writeString($responseFields[7], source);
          // A missing user is written as an explicit null object.
          writer.writeObject($responseFields[8], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Life{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "created_at=" + created_at + ", "
          + "source=" + source + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Life) {
        Life that = (Life) o;
        // Nullable fields use a null-safe comparison. Required fields call equals directly, since
        // the constructor has already rejected null for them.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.total_likes == that.total_likes
         && this.total_listeners == that.total_listeners
         && this.created_at.equals(that.created_at)
         && this.source.equals(that.source)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds all nine fields in table order, multiplying by 1000003 before each XOR, and a null
        // optional field adds 0. Example: with __typename hash a and id hash b, the first two
        // steps give ((1000003 ^ a) * 1000003) ^ b, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= total_listeners;
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Life> {
      /**
       * One User mapper per Life mapper, reused for every row the list reader hands over.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Life map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast is valid because entry 1 was created with forCustomType; the BIGINT adapter yields
        // the BigInteger.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String cover_image_url = reader.readString($responseFields[3]);
        final int total_likes = reader.readInt($responseFields[4]);
        final int total_listeners = reader.readInt($responseFields[5]);
        // Same cast pattern for entry 6; the TIMESTAMPTZ adapter yields the Date.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String source = reader.readString($responseFields[7]);
        // user is nullable, so this may produce null, and the Life constructor accepts that.
        final User user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Life(__typename, id, title, cover_image_url, total_likes, total_listeners, created_at, source, user);
      }
    }
  }

  public static class User {
    /**
     * Seven fields: only __typename, uid and display_name are required. profile_image_url and the
     * three nested objects may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String profile_image_url;

    final Agency agency;

    final Top_frame top_frame;

    final Paid_frame paid_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name, String profile_image_url, Agency agency, Top_frame top_frame, Paid_frame paid_frame) {
      // Required fields fail fast; the four optional ones are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.top_frame = top_frame;
      this.paid_frame = paid_frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Agency agency() {
      return this.agency;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], profile_image_url);
          // Each of the three nested objects is written as an explicit null when absent, otherwise
          // through its own marshaller.
          writer.writeObject($responseFields[4], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[5], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "top_frame=" + top_frame + ", "
          + "paid_frame=" + paid_frame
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
        // The four optional fields are compared null-safely, and two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as Life, over seven fields in table order, and each null optional field adds 0
        // after its multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One mapper per nested type, created with this mapper and reused for every user it reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        // agency is nullable, so a null here leaves User.agency null.
        final Agency agency = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which matches the table order.
        return new User(__typename, uid, display_name, profile_image_url, agency, top_frame, paid_frame);
      }
    }
  }

  /**
   * Held by User as a nullable field, but when present both of its fields are required.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike User.profile_image_url, badge_url may not be null.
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
      if (!$hashCodeMemoized) {
        // Example: with type hash t and badge hash u, the result is ((1000003 ^ t) * 1000003) ^ u.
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
      @Override
      public Agency map(ResponseReader reader) {
        // Read by index: 0 is __typename, 1 is badge_url.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Same shape as Paid_frame but a distinct class. equals uses instanceof, so a Top_frame never
   * equals a Paid_frame that holds the same values.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // image_url is required whenever a top frame is present at all.
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_frame{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-field fold as Agency, so a Top_frame and a Paid_frame with equal values get
        // equal hashes while still being unequal.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        // Read by index: 0 is __typename, 1 is image_url.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Mirrors Top_frame, but is read and written through entry 6 of User's field table instead of
   * entry 5.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paid_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // image_url is required whenever a paid frame is present at all.
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paid_frame{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        // Matches only another Paid_frame; both fields are required, so no null guard is needed.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(ResponseReader reader) {
        // Read by index: 0 is __typename, 1 is image_url.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }
}
