/*
 * Builds and decodes one GraphQL query that fetches a single podcast by its bigint key, together
 * with its owner, the owner's optional badge, frames and guardian, and its category links. A
 * caller creates the query with a podcast id, directly or through Builder, and the Apollo runtime
 * sends QUERY_DOCUMENT together with the marshalled Variables. When the response arrives, parse
 * hands it to Data.Mapper, which passes each nested object to the Mapper of the matching nested
 * class. Each nested value class keeps a ResponseField table whose order must match both its
 * Mapper and its marshaller. All of these classes are immutable and cache their toString and
 * hashCode.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Apollo query operation whose raw data type and wrapped data type are both Data, so wrapData has
 * nothing to convert; the only per-instance state is the Variables object that carries the podcast
 * id.
 */
public final class GetMyPodcastInfoQuery implements Query<GetMyPodcastInfoQuery.Data, GetMyPodcastInfoQuery.Data, GetMyPodcastInfoQuery.Variables> {
  /**
   * Fixed operation identifier that operationId() returns; the body composer can send it in place
   * of, or next to, the full query text.
   */
  public static final String OPERATION_ID = "93576f5741d00a1dd85e3584051a7d5df8b5f6cc81e629da0151a086ab9e79a3";

  /**
   * Minified once, when the class is initialised. Every selected object also asks for __typename,
   * which is why each nested class below keeps a non-null __typename as its first field. The
   * variable is declared bigint!, so the server rejects a request that lacks it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyPodcastInfo($podcastId: bigint!) {\n"
        + "  podcasts_by_pk(id: $podcastId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    user {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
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
        + "      guardian {\n"
        + "        __typename\n"
        + "        uid\n"
        + "        profile_image_url\n"
        + "        display_name\n"
        + "        tag_name\n"
        + "      }\n"
        + "    }\n"
        + "    cover_image_url\n"
        + "    voice_file_url\n"
        + "    total_comments\n"
        + "    total_gifts\n"
        + "    total_likes\n"
        + "    total_listeners\n"
        + "    status\n"
        + "    created_at\n"
        + "    updated_at\n"
        + "    categories {\n"
        + "      __typename\n"
        + "      category {\n"
        + "        __typename\n"
        + "        name\n"
        + "        image_url\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name object; name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyPodcastInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every variables() call returns the same
   * object.
   */
  private final GetMyPodcastInfoQuery.Variables variables;

  /**
   * Both construction paths end here: Builder.build() checks the id and then calls this
   * constructor, which checks it a second time.
   */
  public GetMyPodcastInfoQuery(@Nonnull BigInteger podcastId) {
    // Fails at once on a null id, so a Variables object is never built without a podcastId value.
    Utils.checkNotNull(podcastId, "podcastId == null");
    variables = new GetMyPodcastInfoQuery.Variables(podcastId);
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
  public GetMyPodcastInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper keeps no parsing state between reads, so using a
   * fresh one per call costs only the allocation.
   */
  @Override
  public ResponseFieldMapper<GetMyPodcastInfoQuery.Data> responseFieldMapper() {
    return new GetMyPodcastInfoQuery.Data.Mapper();
  }

  /**
   * Data is already the type callers receive, so it is passed through unchanged.
   */
  @Override
  public GetMyPodcastInfoQuery.Data wrapData(GetMyPodcastInfoQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path; the other three parse overloads all end up here. The parser reads the JSON
   * response and uses this operation's responseFieldMapper to build Data, and the scalar adapters
   * decide how the bigint and timestamptz values are converted.
   */
  @Override
  public Response<GetMyPodcastInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer, so a ByteString and a stream response go through the
   * same parser.
   */
  @Override
  public Response<GetMyPodcastInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters. The readCustomType casts in Podcasts_by_pk.Mapper
   * need BIGINT to decode to BigInteger and TIMESTAMPTZ to Date, so the adapters that are passed
   * must produce those types.
   */
  @Override
  public Response<GetMyPodcastInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyPodcastInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, as the three-argument
   * overload's parameter names show, so the body carries the full query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller pick the persisted-query flag and whether the query text goes into the body;
   * this class adds nothing of its own and hands the choice straight to the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Starts an empty builder; podcastId must be set before build() or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not thread-safe: the setter only stores the value, and the null check runs only in
   * build().
   */
  public static final class Builder {
    private @Nonnull BigInteger podcastId;

    Builder() {
    }

    /**
     * Accepts null without complaint and returns this, so calls can be chained; a null is rejected
     * later, by build().
     */
    public Builder podcastId(@Nonnull BigInteger podcastId) {
      this.podcastId = podcastId;
      return this;
    }

    /**
     * Rejects a missing id before the query constructor runs; each call builds a new, independent
     * query object.
     */
    public GetMyPodcastInfoQuery build() {
      Utils.checkNotNull(podcastId, "podcastId == null");
      return new GetMyPodcastInfoQuery(podcastId);
    }
  }

  /**
   * Holds the single podcastId variable in two forms: a name-to-value map for the runtime and an
   * InputFieldMarshaller for writing the JSON variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is left out of Java serialization; it is filled only
     * by the constructor and holds exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull BigInteger podcastId;

    Variables(@Nonnull BigInteger podcastId) {
      this.podcastId = podcastId;
      // The map key must match the $podcastId variable name in QUERY_DOCUMENT and the variableName
      // in Data.$responseFields, or the argument would not be bound.
      this.valueMap.put("podcastId", podcastId);
    }

    public @Nonnull BigInteger podcastId() {
      return podcastId;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or remove variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the id through the BIGINT custom type, so the scalar adapters decide how the
     * BigInteger is encoded in JSON instead of it being written as a plain number.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The field name written here must stay in step with the valueMap key and the query's
          // variable name.
          writer.writeCustom("podcastId", CustomType.BIGINT, podcastId);
        }
      };
    }
  }

  /**
   * Root of the response. It holds one field, podcasts_by_pk, which is null when the server
   * returns null for the requested id.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry whose argument map binds the field's id argument to the podcastId variable, not to
     * a literal. The true flag marks the field as optional, so a response with no podcast produces
     * a Data holding null instead of a failure.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("podcasts_by_pk", "podcasts_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "podcastId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable: code reading a podcast must check it before use.
     */
    final @Nullable Podcasts_by_pk podcasts_by_pk;

    /**
     * Filled lazily by toString; volatile so other threads see the finished string, and transient
     * so it is not serialized.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value; it is valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true here also sees the stored hash. Two
     * threads may both compute the hash, but since every field is final they get the same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Podcasts_by_pk podcasts_by_pk) {
      this.podcasts_by_pk = podcasts_by_pk;
    }

    public @Nullable Podcasts_by_pk podcasts_by_pk() {
      return this.podcasts_by_pk;
    }

    /**
     * Writes the object back in response form, as the reverse of Mapper.map; a new marshaller is
     * created on each call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null podcast is written as a null object instead of calling marshaller() on it,
          // which would throw.
          writer.writeObject($responseFields[0], podcasts_by_pk != null ? podcasts_by_pk.marshaller() : null);
        }
      };
    }

    /**
     * Builds the string only once, because every field is final; a race can build it twice, but
     * both copies are equal.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "podcasts_by_pk=" + podcasts_by_pk
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both hold null or when their podcasts are equal, which
     * compares the whole nested tree field by field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.podcasts_by_pk == null) ? (that.podcasts_by_pk == null) : this.podcasts_by_pk.equals(that.podcasts_by_pk));
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash.
     * With a null podcast: 1 * 1000003 = 1000003, then XOR 0 leaves 1000003, so every empty Data
     * has that hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (podcasts_by_pk == null) ? 0 : podcasts_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and delegates its body to Podcasts_by_pk.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every read; it keeps only final child
       * mappers, so reusing it is harmless.
       */
      final Podcasts_by_pk.Mapper podcasts_by_pkFieldMapper = new Podcasts_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null object value; a null podcasts_by_pk comes back
        // as null, and Data is still built.
        final Podcasts_by_pk podcasts_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Podcasts_by_pk>() {
          @Override
          public Podcasts_by_pk read(ResponseReader reader) {
            return podcasts_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(podcasts_by_pk);
      }
    }
  }

  /**
   * One podcast row: scalar columns, counters, two timestamps, the owning user and a list of
   * category links.
   */
  public static class Podcasts_by_pk {
    /**
     * Array positions are used as fixed indices in both marshaller() and Mapper.map, so adding,
     * removing or reordering an entry means updating both. Only description and cover_image_url
     * are flagged nullable here, which matches the two fields that the constructor does not
     * null-check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_file_url", "voice_file_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_comments", "total_comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_listeners", "total_listeners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull BigInteger id;

    final @Nonnull String name;

    final @Nullable String description;

    final @Nonnull User user;

    final @Nullable String cover_image_url;

    final @Nonnull String voice_file_url;

    /**
     * Primitive ints: the four counters cannot hold null, and Mapper.map reads them with readInt.
     */
    final int total_comments;

    final int total_gifts;

    final int total_likes;

    final int total_listeners;

    final @Nonnull String status;

    /**
     * Decoded from the TIMESTAMPTZ custom type; it holds whatever Date object the adapter
     * returned.
     */
    final @Nonnull Date created_at;

    final @Nonnull Date updated_at;

    /**
     * Never null, but it can be empty when the podcast has no categories; the order of items
     * follows the response and matters for equals.
     */
    final @Nonnull List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference parameter except description and cover_image_url must be non-null, or
     * Utils.checkNotNull fails with a message that names the field.
     */
    public Podcasts_by_pk(@Nonnull String __typename, @Nonnull BigInteger id,
        @Nonnull String name, @Nullable String description, @Nonnull User user,
        @Nullable String cover_image_url, @Nonnull String voice_file_url, int total_comments,
        int total_gifts, int total_likes, int total_listeners, @Nonnull String status,
        @Nonnull Date created_at, @Nonnull Date updated_at, @Nonnull List<Category> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // Optional columns are stored as given, null included, so their getters can return null.
      this.description = description;
      this.user = Utils.checkNotNull(user, "user == null");
      this.cover_image_url = cover_image_url;
      this.voice_file_url = Utils.checkNotNull(voice_file_url, "voice_file_url == null");
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.status = Utils.checkNotNull(status, "status == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull BigInteger id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nonnull User user() {
      return this.user;
    }

    public @Nullable String cover_image_url() {
      return this.cover_image_url;
    }

    public @Nonnull String voice_file_url() {
      return this.voice_file_url;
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

    public @Nonnull String status() {
      return this.status;
    }

    public @Nonnull Date created_at() {
      return this.created_at;
    }

    public @Nonnull Date updated_at() {
      return this.updated_at;
    }

    public @Nonnull List<Category> categories() {
      return this.categories;
    }

    /**
     * Writes each field in $responseFields order; the nested user and each category write their
     * own sub-objects through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because forCustomType entries carry the scalar type that
          // writeCustom uses to pick an adapter; index 1 must stay the id custom-type field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // user is non-null by construction, so its marshaller is called without a null guard,
          // unlike the optional objects in User.
          writer.writeObject($responseFields[4], user.marshaller());
          writer.writeString($responseFields[5], cover_image_url);
          writer.writeString($responseFields[6], voice_file_url);
          writer.writeInt($responseFields[7], total_comments);
          writer.writeInt($responseFields[8], total_gifts);
          writer.writeInt($responseFields[9], total_likes);
          writer.writeInt($responseFields[10], total_listeners);
          writer.writeString($responseFields[11], status);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], updated_at);
          // The ListWriter is called with the categories list and writes every element as a nested
          // object, in order.
          writer.writeList($responseFields[14], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator it1 = items.iterator(); it1.hasNext();) {
                // Uses a raw Iterator, so each element is cast back to Category; the list holds
                // only Category values, as the field's type guarantees.
                Category it2 = (Category) it1.next();
                listItemWriter.writeObject(it2.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Podcasts_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "user=" + user + ", "
          + "cover_image_url=" + cover_image_url + ", "
          + "voice_file_url=" + voice_file_url + ", "
          + "total_comments=" + total_comments + ", "
          + "total_gifts=" + total_gifts + ", "
          + "total_likes=" + total_likes + ", "
          + "total_listeners=" + total_listeners + ", "
          + "status=" + status + ", "
          + "created_at=" + created_at + ", "
          + "updated_at=" + updated_at + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all fifteen fields; nullable strings count as equal when both are null, and
     * categories uses List.equals, which depends on element order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Podcasts_by_pk) {
        Podcasts_by_pk that = (Podcasts_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.user.equals(that.user)
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && this.voice_file_url.equals(that.voice_file_url)
         && this.total_comments == that.total_comments
         && this.total_gifts == that.total_gifts
         && this.total_likes == that.total_likes
         && this.total_listeners == that.total_listeners
         && this.status.equals(that.status)
         && this.created_at.equals(that.created_at)
         && this.updated_at.equals(that.updated_at)
         && this.categories.equals(that.categories);
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme as Data, over all fifteen fields in declaration
     * order; int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= voice_file_url.hashCode();
        h *= 1000003;
        // Int counters are XORed in directly as their own hash; for example total_comments = 5
        // flips only the low bits of the running value.
        h ^= total_comments;
        h *= 1000003;
        h ^= total_gifts;
        h *= 1000003;
        h ^= total_likes;
        h *= 1000003;
        h ^= total_listeners;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= updated_at.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a podcast by reading each field at its $responseFields index and passing nested
     * objects to the child mappers it keeps.
     */
    public static final class Mapper implements ResponseFieldMapper<Podcasts_by_pk> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Podcasts_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the BIGINT adapter produced; the cast throws
        // ClassCastException if that is not a BigInteger.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[5]);
        final String voice_file_url = reader.readString($responseFields[6]);
        // readInt returns a boxed Integer; a null counter in the response would fail when it is
        // unboxed into this int.
        final int total_comments = reader.readInt($responseFields[7]);
        final int total_gifts = reader.readInt($responseFields[8]);
        final int total_likes = reader.readInt($responseFields[9]);
        final int total_listeners = reader.readInt($responseFields[10]);
        final String status = reader.readString($responseFields[11]);
        // Same as for id: the TIMESTAMPTZ adapter must yield a java.util.Date for this cast to
        // succeed.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Date updated_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        // Calls the ListReader once for each array element; each element is read as an object
        // through categoryFieldMapper, so an empty JSON array gives an empty list.
        final List<Category> categories = reader.readList($responseFields[14], new ResponseReader.ListReader<Category>() {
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
        // Argument order must match the constructor's parameter order exactly; a non-nullable
        // field that came back null is rejected here, in the constructor.
        return new Podcasts_by_pk(__typename, id, name, description, user, cover_image_url, voice_file_url, total_comments, total_gifts, total_likes, total_listeners, status, created_at, updated_at, categories);
      }
    }
  }

  /**
   * Owner of the podcast: four required strings, and an optional profile image plus four optional
   * nested objects.
   */
  public static class User {
    /**
     * The nullable flags here match the constructor: the first four entries are required, and the
     * profile image and the four objects may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("guardian", "guardian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String display_name;

    final @Nonnull String uid;

    final @Nonnull String tag_name;

    final @Nullable String profile_image_url;

    /**
     * Agency, frames and guardian are each nullable; a null value means the response had null for
     * that object.
     */
    final @Nullable Agency agency;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    final @Nullable Guardian guardian;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, display_name, uid and tag_name are null-checked; the remaining five
     * parameters may be null.
     */
    public User(@Nonnull String __typename, @Nonnull String display_name, @Nonnull String uid,
        @Nonnull String tag_name, @Nullable String profile_image_url, @Nullable Agency agency,
        @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame,
        @Nullable Guardian guardian) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.guardian = guardian;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String display_name() {
      return this.display_name;
    }

    public @Nonnull String uid() {
      return this.uid;
    }

    public @Nonnull String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    public @Nullable Guardian guardian() {
      return this.guardian;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], uid);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Each optional object is guarded, so a null one is written as null instead of calling
          // marshaller() on null.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          writer.writeObject($responseFields[8], guardian != null ? guardian.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "guardian=" + guardian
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
        // Nullable fields use the null-safe pattern: two nulls count as equal, and a null against
        // a value does not.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.guardian == null) ? (that.guardian == null) : this.guardian.equals(that.guardian));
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
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (guardian == null) ? 0 : guardian.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each nested object type and reads the fields in $responseFields order
     * before calling the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      final Guardian.Mapper guardianFieldMapper = new Guardian.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String uid = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // For a null agency the reader returns null without calling agencyFieldMapper, so the User
        // is still built.
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        final Guardian guardian = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Guardian>() {
          @Override
          public Guardian read(ResponseReader reader) {
            return guardianFieldMapper.map(reader);
          }
        });
        return new User(__typename, display_name, uid, tag_name, profile_image_url, agency, paid_frame, top_frame, guardian);
      }
    }
  }

  /**
   * Agency badge attached to the user; both of its fields are required.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null; an Agency object exists only when the response contained one.
     */
    public Agency(@Nonnull String __typename, @Nonnull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String badge_url() {
      return this.badge_url;
    }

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

    /**
     * Expands to ((1 * 1000003) ^ h1) * 1000003 ^ h2, where h1 and h2 are the hashes of __typename
     * and badge_url, computed with wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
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

    /**
     * Reads the two fields in table order; a missing badge_url reaches the constructor as null and
     * is rejected there.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Paid frame on the user; same shape as Top_frame, but a separate type, so a Paid_frame never
   * equals a Top_frame with the same values.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; a missing image_url fails here.
     */
    public Paid_frame(@Nonnull String __typename, @Nonnull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String image_url() {
      return this.image_url;
    }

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
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Top frame on the user; fields, null rules and hashing match Paid_frame exactly.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; a missing image_url fails here.
     */
    public Top_frame(@Nonnull String __typename, @Nonnull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String image_url() {
      return this.image_url;
    }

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
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Guardian of the user; unlike User, every field here except __typename is optional.
   */
  public static class Guardian {
    /**
     * Entries 1 to 4 are flagged nullable, so the reader accepts null for any of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String uid;

    final @Nullable String profile_image_url;

    final @Nullable String display_name;

    final @Nullable String tag_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, so a Guardian can exist with every descriptive field null.
     */
    public Guardian(@Nonnull String __typename, @Nullable String uid,
        @Nullable String profile_image_url, @Nullable String display_name,
        @Nullable String tag_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.profile_image_url = profile_image_url;
      this.display_name = display_name;
      this.tag_name = tag_name;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], tag_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Guardian{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Guardian) {
        Guardian that = (Guardian) o;
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name));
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
        // Each null field contributes 0 to the XOR, so a Guardian whose only value is __typename
        // still gets a well-defined hash.
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Guardian> {
      @Override
      public Guardian map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String tag_name = reader.readString($responseFields[4]);
        return new Guardian(__typename, uid, profile_image_url, display_name, tag_name);
      }
    }
  }

  /**
   * Link row between a podcast and a category; it wraps an optional Category1 holding the
   * category's own data.
   */
  public static class Category {
    /**
     * category is nullable, so a link row can exist while its category object is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Nullable: callers must check it before reading the name, image or id.
     */
    final @Nullable Category1 category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(@Nonnull String __typename, @Nullable Category1 category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category = category;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Category1 category() {
      return this.category;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null category is written as a null object instead of calling marshaller() on it.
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
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the link's __typename, then hands a non-null category object to Category1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      /**
       * Created once for each Category.Mapper, so it is reused for every element of the categories
       * list.
       */
      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * The category itself: a required name, an optional image and an int id, which is unlike the
   * podcast's BigInteger id.
   */
  public static class Category1 {
    /**
     * Entry 3 reads id as a plain Int, not as a custom scalar, so no adapter is used for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String name;

    final @Nullable String image_url;

    /**
     * Primitive, so it cannot be null; a null id in the response would fail when readInt's result
     * is unboxed in the mapper.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name is required and image_url is optional; id, being primitive, needs no check.
     */
    public Category1(@Nonnull String __typename, @Nonnull String name, @Nullable String image_url,
        int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.image_url = image_url;
      this.id = id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String image_url() {
      return this.image_url;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image_url);
          writer.writeInt($responseFields[3], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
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
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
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
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        // The int id is XORed in directly, so id = 7 changes only the low three bits of the
        // running value.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in table order; like the other mappers, it keeps no state between
     * calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Category1> {
      @Override
      public Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final int id = reader.readInt($responseFields[3]);
        return new Category1(__typename, name, image_url, id);
      }
    }
  }
}
