/*
 * Describes a parameterless GraphQL query that fetches the followed podcasts, ordered by id
 * descending, each with its id, name, optional cover image and owning user's display name, and
 * turns the JSON reply into immutable value objects. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which drives Data.Mapper; that mapper calls
 * Followed_podcast.Mapper for each list item, which in turn calls User.Mapper for the nested user.
 * Each value class keeps a static $responseFields table whose index order is shared by its Mapper
 * when reading and by its marshaller() when writing the same shape back out. equals, hashCode and
 * toString compare and print every field, and cache their results in transient volatile fields.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class FollowedPodcastsQuery implements Query<FollowedPodcastsQuery.Data, FollowedPodcastsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it instead of the
   * document when auto-persisted queries are requested.
   */
  public static final String OPERATION_ID = "92172b6c73e62cfc2ff8fc89955e26b75f19545a0212ee9e3297717dee8e23be";

  /**
   * The minified text sent with the request. Its selection set must stay in step with the
   * $responseFields tables below, because the mappers read fields by those tables and not by this
   * string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FollowedPodcasts {\n"
        + "  followed_podcasts(order_by: [{id: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    cover_image_url\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared singleton returned by name(); it reports the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowedPodcasts";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query declares no variables, so every instance carries the shared empty variable set.
   */
  public FollowedPodcastsQuery() {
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

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
   */
  @Override
  public FollowedPodcastsQuery.Data wrapData(FollowedPodcastsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowedPodcastsQuery.Data> responseFieldMapper() {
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
   * Every other parse overload ends here. The parser reads the JSON reply and builds Data through
   * responseFieldMapper(), so a fresh Data.Mapper is used for each parse.
   */
  @Override
  public Response<FollowedPodcastsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FollowedPodcastsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FollowedPodcastsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The podcast id is read through the BIGINT custom type and
    // assigned to a BigInteger, so whatever adapters are used must decode it to that class.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FollowedPodcastsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example to send only the operation id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has nothing to set, because the query has no variables; build() is equivalent to the public
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public FollowedPodcastsQuery build() {
      return new FollowedPodcastsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single non-nullable list field. The argument map repeats the literal order_by from
     * QUERY_DOCUMENT so that the field is described together with its arguments; it does not
     * change the request text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("followed_podcasts", "followed_podcasts", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Followed_podcast> followed_podcasts;

    /**
     * Caches for toString and hashCode. They are transient so that they are not serialized, and
     * volatile so that a value published by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Followed_podcast> followed_podcasts) {
      // An empty list is accepted, but a null list fails immediately with the given message.
      this.followed_podcasts = Utils.checkNotNull(followed_podcasts, "followed_podcasts == null");
    }

    public List<Followed_podcast> followed_podcasts() {
      return this.followed_podcasts;
    }

    /**
     * Rebuilds the response shape through a ResponseWriter. Each list item is cast to
     * Followed_podcast and written using that item's own marshaller, so the list must hold only
     * that type.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], followed_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Followed_podcast) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. Later changes to the contents
      // of the stored list are not reflected in it.
      if ($toString == null) {
        $toString = "Data{"
          + "followed_podcasts=" + followed_podcasts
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
        return this.followed_podcasts.equals(that.followed_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once, then memoized. Example: for an empty list, h becomes 1 *
      // 1000003 = 1000003, and XOR with the empty list's hash 1 gives 1000002. If two threads race
      // here, both compute the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= followed_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper instance is reused for every element of the list.
       */
      final Followed_podcast.Mapper followed_podcastFieldMapper = new Followed_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and handed to the nested mapper. The list's order
        // is whatever order the reply gives, which is id descending per the query.
        final List<Followed_podcast> followed_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Followed_podcast>() {
          @Override
          public Followed_podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Followed_podcast>() {
              @Override
              public Followed_podcast read(ResponseReader reader) {
                return followed_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(followed_podcasts);
      }
    }
  }

  public static class Followed_podcast {
    /**
     * Column order here is the contract for the marshaller and Mapper below: index 0 is __typename
     * and index 4 is user. Only cover_image_url is marked nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger id;

    final String name;

    final String cover_image_url;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field except cover_image_url must be non-null; a null value fails here with the
     * matching message.
     */
    public Followed_podcast(String __typename, BigInteger id, String name, String cover_image_url, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.cover_image_url = cover_image_url;
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public BigInteger id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String cover_image_url() {
      return this.cover_image_url;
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], cover_image_url);
          // user is guaranteed non-null by the constructor, so its marshaller is called without a
          // null guard.
          writer.writeObject($responseFields[4], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followed_podcast{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "cover_image_url=" + cover_image_url + ", "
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
      if (o instanceof Followed_podcast) {
        Followed_podcast that = (Followed_podcast) o;
        // Only cover_image_url is compared in a null-safe way; the other fields are non-null by
        // construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field, so the result depends on field
      // order. A null cover_image_url contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Followed_podcast> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Followed_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value decoded for the BIGINT custom type is assigned to a BigInteger, so an adapter
        // that yields another class fails at this assignment.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String cover_image_url = reader.readString($responseFields[3]);
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Followed_podcast(__typename, id, name, cover_image_url, user);
      }
    }
  }

  public static class User {
    /**
     * Two non-nullable string columns, read and written at indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String display_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name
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
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name);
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
        h ^= display_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in table order; a missing value is rejected by the User constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        return new User(__typename, display_name);
      }
    }
  }
}
