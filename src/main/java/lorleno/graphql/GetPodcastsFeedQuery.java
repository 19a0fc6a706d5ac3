/*
 * Declares a paged GraphQL feed query that returns up to limit podcasts ordered by id descending,
 * optionally only those with an id below offsetid, together with the Apollo plumbing to send it
 * and map the reply. limit and offsetid come in through the constructor or Builder and end up in
 * Variables. When the offsetid Input is absent, Variables leaves it out of both its value map and
 * its marshaller. SimpleOperationResponseParser parses replies with Data.Mapper, which maps each
 * row through Public_podcast.Mapper. That mapper uses User.Mapper, with the Agency, Paid_frame and
 * Top_frame mappers, and Category.Mapper, with Category1.Mapper. Each type null-checks its
 * required fields on construction and reads and writes fields in its $responseFields order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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

public final class GetPodcastsFeedQuery implements Query<GetPodcastsFeedQuery.Data, GetPodcastsFeedQuery.Data, GetPodcastsFeedQuery.Variables> {
  /**
   * Fixed literal identifier; it is not worked out from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "df87877ba1b1d71440febfc756f00c4af36a104bfb653af4679f39defbe7c15f";

  /**
   * Rows come back ordered by id descending and limited to ids below $offsetid, so the smallest id
   * of one page can serve as offsetid for the next, older page. For example, with limit 20 a page
   * holding ids 120 down to 101 leads to offsetid 101, and the next page holds ids up to 100.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastsFeed($limit: Int!, $offsetid: bigint) {\n"
        + "  public_podcasts(limit: $limit, order_by: [{id: desc}], where: {id: {_lt: $offsetid}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "      }\n"
        + "      paid_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      top_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "    }\n"
        + "    cover_image_url\n"
        + "    total_comments\n"
        + "    total_gifts\n"
        + "    total_likes\n"
        + "    total_listeners\n"
        + "    created_at\n"
        + "    categories {\n"
        + "      __typename\n"
        + "      category {\n"
        + "        __typename\n"
        + "        name\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastsFeed";
    }
  };

  /**
   * Built once in the constructor and never replaced.
   */
  private final GetPodcastsFeedQuery.Variables variables;

  /**
   * limit is a primitive and cannot be null. offsetid must be a non-null Input, but that Input may
   * be absent or may hold null.
   */
  public GetPodcastsFeedQuery(int limit, Input<BigInteger> offsetid) {
    // Checks the Input wrapper itself, not the value inside it.
    Utils.checkNotNull(offsetid, "offsetid == null");
    variables = new GetPodcastsFeedQuery.Variables(limit, offsetid);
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
  public GetPodcastsFeedQuery.Data wrapData(GetPodcastsFeedQuery.Data data) {
    // Returns its argument, since the raw and the wrapped types are both Data.
    return data;
  }

  @Override
  public GetPodcastsFeedQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPodcastsFeedQuery.Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call; its nested mappers serve every row of one reply.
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
  public Response<GetPodcastsFeedQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here, with this operation and the chosen adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses only ScalarTypeAdapters.DEFAULT for the BIGINT and TIMESTAMPTZ fields; adapters set up
    // elsewhere are not seen by this overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastsFeedQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text, without automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Hands the caller's flags to the composer unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays 0 if limit is never set; build does not check it.
     */
    private int limit;

    /**
     * Absent by default, so building without setting offsetid leaves the variable out of the
     * request, as a first page does.
     */
    private Input<BigInteger> offsetid = Input.absent();

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so offsetid(null) sends
     * an explicit null instead of leaving the variable out.
     */
    public Builder offsetid(BigInteger offsetid) {
      this.offsetid = Input.fromNullable(offsetid);
      return this;
    }

    public Builder offsetidInput(Input<BigInteger> offsetid) {
      // Takes an Input the caller has already built, for example Input.absent() to return to the
      // first-page form. A null Input is rejected.
      this.offsetid = Utils.checkNotNull(offsetid, "offsetid == null");
      return this;
    }

    public GetPodcastsFeedQuery build() {
      // offsetid is never null here, because its initial value and both setters keep it non-null;
      // limit is passed on unchecked.
      return new GetPodcastsFeedQuery(limit, offsetid);
    }
  }

  /**
   * Holds limit, which is always sent, and offsetid, which is sent only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final Input<BigInteger> offsetid;

    /**
     * Insertion-ordered, so limit always comes before offsetid; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, Input<BigInteger> offsetid) {
      this.limit = limit;
      this.offsetid = offsetid;
      // limit is always present, boxed to an Integer.
      this.valueMap.put("limit", limit);
      // Only a defined Input adds the key. Limit 10 with an absent offsetid gives {limit=10}; with
      // offsetid 500 it gives {limit=10, offsetid=500}.
      if (offsetid.defined) {
        this.valueMap.put("offsetid", offsetid.value);
      }
    }

    public int limit() {
      return limit;
    }

    public Input<BigInteger> offsetid() {
      return offsetid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Always written first, matching the order in valueMap.
          writer.writeInt("limit", limit);
          // Follows the same rule as valueMap: an absent Input writes nothing, and a defined one
          // writes its value, null included, through the BIGINT adapter.
          if (offsetid.defined) {
            writer.writeCustom("offsetid", CustomType.BIGINT, offsetid.value != null ? offsetid.value : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * limit and offsetid appear as variable references, with kind "Variable" and a variableName,
     * so this one description serves every page. order_by is kept as a literal string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("order_by", "[{id=desc}]")
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_lt", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "offsetid")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null; empty when no podcast matches, for example when offsetid is below every existing
     * id.
     */
    final List<Public_podcast> public_podcasts;

    /**
     * Lazy caches. volatile makes a stored value visible to other threads, and concurrent first
     * calls only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so seeing true guarantees the hash is visible, even when it
     * is 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Public_podcast> public_podcasts) {
      // Throws with the given message when the list is null.
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each row through its own marshaller after casting it back from the raw list
          // type.
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Public_podcast) item).marshaller());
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
          + "public_podcasts=" + public_podcasts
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
        // Rows are compared in order with Public_podcast.equals, so the same podcasts in a
        // different order are not equal.
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Gives 1000003 ^ listHash; an empty list hashes to 1, which gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Public_podcast.Mapper per Data.Mapper, reused for every row.
       */
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each item is read as an object and mapped by the one public_podcastFieldMapper.
        final List<Public_podcast> public_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Public_podcast>() {
          @Override
          public Public_podcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Public_podcast>() {
              @Override
              public Public_podcast read(ResponseReader reader) {
                return public_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader makes the constructor throw.
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * One podcast row with its author, counters, creation time and category links.
   */
  public static class Public_podcast {
    /**
     * The index of each entry is what the marshaller and the mapper use, so entries must not be
     * reordered without changing both. id and created_at are custom-type fields and go through
     * scalar adapters; cover_image_url is the only optional entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Comes from the BIGINT custom scalar; it is also the key that the paging filter compares
     * against.
     */
    final BigInteger id;

    final String name;

    final User user;

    final String cover_image_url;

    /**
     * The four totals are primitive ints, so they carry no null checks.
     */
    final int total_comments;

    final int total_gifts;

    final int total_likes;

    final int total_listeners;

    /**
     * Comes from the TIMESTAMPTZ custom scalar.
     */
    final Date created_at;

    /**
     * Holds link rows, each wrapping an optional Category1.
     */
    final List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument except cover_image_url is checked for null; the first null found
     * throws with that field's message.
     */
    public Public_podcast(String __typename, BigInteger id, String name, User user, String cover_image_url, int total_comments, int total_gifts, int total_likes, int total_listeners, Date created_at, List<Category> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.cover_image_url = cover_image_url;
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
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

    public User user() {
      return this.user;
    }

    public String cover_image_url() {
      return this.cover_image_url;
    }

    public int total_comments() {
      return this.total_comments;
    }

    public int total_gifts() {
      return this.total_gifts;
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

    public List<Category> categories() {
      return this.categories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches forCustomType, which built this entry, and writeCustom needs the
          // CustomTypeField type. Replacing entry 1 or 9 with a plain field would make this cast
          // throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // user cannot be null after construction, so its marshaller is called without the null
          // test used for optional objects.
          writer.writeObject($responseFields[3], user.marshaller());
          writer.writeString($responseFields[4], cover_image_url);
          writer.writeInt($responseFields[5], total_comments);
          writer.writeInt($responseFields[6], total_gifts);
          writer.writeInt($responseFields[7], total_likes);
          writer.writeInt($responseFields[8], total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], created_at);
          // Each category link is written through its own marshaller.
          writer.writeList($responseFields[10], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Category) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenating user and categories calls their toString too, so the first call builds the
        // whole nested text and caches it here.
        $toString = "Public_podcast{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "user=" + user + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "total_comments=" + total_comments + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "created_at=" + created_at + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Public_podcast) {
        Public_podcast that = (Public_podcast) o;
        // Compares all eleven fields. cover_image_url uses a null-aware test, and created_at
        // relies on Date.equals, which compares the millisecond instant.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.user.equals(that.user)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.total_comments == that.total_comments
         && this.total_gifts == that.total_gifts
         && this.total_likes == that.total_likes
         && this.total_listeners == that.total_listeners
         && this.created_at.equals(that.created_at)
         && this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-and-XOR chain runs over all eleven fields in declaration order,
        // wrapping on int overflow. A null cover_image_url adds 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= total_comments;
        h *= 1000003;
        h ^= total_gifts;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= total_listeners;
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      /**
       * Nested mappers are created once with this mapper and reused for every row.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the BIGINT adapter; the cast mirrors the one on the writing side.
        final BigInteger id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // The nested user object is mapped by the one userFieldMapper.
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[4]);
        final int total_comments = reader.readInt($responseFields[5]);
        final int total_gifts = reader.readInt($responseFields[6]);
        final int total_likes = reader.readInt($responseFields[7]);
        final int total_listeners = reader.readInt($responseFields[8]);
        // Read through the TIMESTAMPTZ adapter, which yields the Date.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // Each category link is read as an object and mapped by categoryFieldMapper.
        final List<Category> categories = reader.readList($responseFields[10], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws if any required value is null, which stops mapping for the whole
        // reply.
        return new Public_podcast(__typename, id, name, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at, categories);
      }
    }
  }

  /**
   * The podcast's author. uid and display_name are required; agency, paid_frame and top_frame may
   * each be null.
   */
  public static class User {
    /**
     * The three object entries are marked optional, which matches the constructor leaving them
     * unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      // These three may be null; every method below tests for that before using them.
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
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

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          // A missing optional object is written as null, and its marshaller is called only when
          // it is present.
          writer.writeObject($responseFields[3], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[4], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[5], top_frame != null ? top_frame.marshaller() : null);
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
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame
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
        // The three optional objects use null-aware tests: two nulls are equal, and a null never
        // equals a present object.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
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
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        // Each missing optional object adds 0 after its multiply step.
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One mapper per optional object, kept with User.Mapper and reused for each user.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        // Whatever the reader yields, null included, goes to the constructor, which accepts null
        // for these three.
        final Agency agency = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        // Only __typename, uid and display_name are checked, so a null here throws and ends
        // mapping for the reply.
        return new User(__typename, uid, display_name, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Present only when the user has an agency; when it exists, both of its fields are required.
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
      // A null badge_url throws even though the agency object itself is optional.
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
        // Both fields are compared directly, since the constructor rules out null.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two fields mixed: ((1000003 ^ t) * 1000003) ^ b, where t and b are the string hashes.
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
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        // The constructor rejects either field if it is null.
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Has the same shape as Top_frame but is an unrelated class, so instanceof in equals makes a
   * Paid_frame never equal a Top_frame with the same values.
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
      // image_url is required whenever a Paid_frame exists.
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
          // Writes in array order: __typename, then image_url.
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
        // Both fields are non-null, so they are compared without null tests.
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
        // Mixes both fields; overflow wraps silently.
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
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // Throws if the reply holds a paid_frame object without an image_url.
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * The same shape as Paid_frame, as a separate class; both fields are required when the object
   * exists.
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
      // Rejects a null image_url with its own message.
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
          // Writes in array order, matching Mapper.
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
        // Compares both fields directly, since neither can be null.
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
        // Two-field chain, as in Paid_frame.
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        // The constructor enforces both fields.
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * A category link row of a podcast, separate from the Category type of the categories query. Its
   * nested object is a Category1, which may be null.
   */
  public static class Category {
    /**
     * The category entry is optional, which matches the constructor accepting null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Category1 category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, Category1 category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // May be null; marshaller, equals and hashCode all test for this.
      this.category = category;
    }

    public String __typename() {
      return this.__typename;
    }

    public Category1 category() {
      return this.category;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes a null object for a missing category and calls the nested marshaller only when
          // it is present.
          writer.writeObject($responseFields[1], category != null ? category.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "category=" + category
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Two links with equal __typename and both categories null count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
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
        // A null category adds 0 after the last multiply.
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      /**
       * One Category1.Mapper, reused for every link row.
       */
      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever the reader yields, null included, goes into the constructor unchecked.
        final Category1 category = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Category1>() {
          @Override
          public Category1 read(ResponseReader reader) {
            return category1FieldMapper.map(reader);
          }
        });
        return new Category(__typename, category);
      }
    }
  }

  /**
   * The category inside a link row. name and id are both required, in that field order, as in the
   * query.
   */
  public static class Category1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category1(String __typename, String name, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // id is a primitive int, so no null check applies.
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public int id() {
      return this.id;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Writes name before id, matching the indexes of the array.
          writer.writeInt($responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category1) {
        Category1 that = (Category1) o;
        // All three fields are compared directly, since none can be null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.id == that.id;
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
        h ^= name.hashCode();
        h *= 1000003;
        // id is XORed in last, so two Category1 values that differ only in id, say 3 and 5, get
        // hashes whose XOR is 3 ^ 5 = 6.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category1> {
      @Override
      public Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Reads name before id, in array order; the constructor rejects a null __typename or name.
        final int id = reader.readInt($responseFields[2]);
        return new Category1(__typename, name, id);
      }
    }
  }
}
