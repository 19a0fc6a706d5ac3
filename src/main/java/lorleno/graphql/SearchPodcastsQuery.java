/*
 * Defines a GraphQL search over public podcasts and the typed Java model for its answer, for use
 * with the Apollo runtime. A caller creates the query with a search pattern, an offset and a
 * limit, either through the constructor or through Builder. Variables holds those values and
 * writes them into the request body, and QUERY_DOCUMENT supplies the query text. On a response,
 * parse hands the bytes to SimpleOperationResponseParser, which drives Data.Mapper; that mapper
 * walks the podcast list and passes each nested object to Public_podcast.Mapper, User.Mapper and
 * the agency and frame mappers in turn. Each model class pairs a static $responseFields array with
 * a marshaller and a mapper that index it in the same order, so all three must change together.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Once constructed, the only state is the Variables object fixed in the constructor, so every
 * method returns results derived from constants or from that one object.
 */
public final class SearchPodcastsQuery implements Query<SearchPodcastsQuery.Data, SearchPodcastsQuery.Data, SearchPodcastsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed constant, not computed from QUERY_DOCUMENT
   * at run time, so editing the query text does not change it.
   */
  public static final String OPERATION_ID = "ea4c98da6ef5b3acfc0471d8ebf670d03b400323345e957528aca505a874f22f";

  /**
   * Matches rows whose name or description fits the $query pattern under a case-insensitive like
   * comparison, and keeps only podcasts whose type equals general. $query is passed through
   * unchanged; nothing here adds wildcard characters, so any the caller wants must already be in
   * its string. The text is minified once at class load. The fields selected here must stay in
   * step with the $responseFields arrays of the nested classes, which read them back by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchPodcasts($query: String, $offset:Int!, $limit: Int!) {\n"
        + "  public_podcasts(offset: $offset, limit: $limit, where: {_or: [{name: {_ilike: $query}}, {description: {_ilike: $query}}], type: {_eq: \"general\"}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    user {\n"
        + "      __typename\n"
        + "      profile_image_url\n"
        + "      display_name\n"
        + "      uid\n"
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
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, so every query object reports the same name, SearchPodcasts,
   * which matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SearchPodcasts";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns this same object on every
   * call.
   */
  private final SearchPodcastsQuery.Variables variables;

  /**
   * Takes an Input rather than a String so the caller can choose between leaving the query
   * variable out of the request (Input.absent()) and sending it with a value or an explicit null.
   * offset and limit are primitives, so they are sent on every request.
   */
  public SearchPodcastsQuery(@NotNull Input<String> query, int offset, int limit) {
    // Only the Input wrapper has to be non-null here; the value inside it may still be null.
    Utils.checkNotNull(query, "query == null");
    this.variables = new SearchPodcastsQuery.Variables(query, offset, limit);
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
   * Data already serves as the caller-facing result type, so no conversion is applied and the same
   * object is returned.
   */
  @Override
  public SearchPodcastsQuery.Data wrapData(SearchPodcastsQuery.Data data) {
    return data;
  }

  @Override
  public SearchPodcastsQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh mapper on each call; that mapper builds its own Public_podcast.Mapper, which
   * in turn builds the User, Agency and frame mappers, so nothing is shared between parses.
   */
  @Override
  public ResponseFieldMapper<SearchPodcastsQuery.Data> responseFieldMapper() {
    return new SearchPodcastsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three overloads all lead here, either by wrapping a ByteString in an okio Buffer or
   * by supplying ScalarTypeAdapters.DEFAULT. The adapters passed in decide which Java values the
   * BIGINT and TIMESTAMPTZ fields become, and Public_podcast.Mapper casts those values to
   * BigInteger and Date.
   */
  @Override
  public @NotNull Response<SearchPodcastsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SearchPodcastsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SearchPodcastsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // With DEFAULT adapters, the casts in Public_podcast.Mapper succeed only if those defaults
    // produce a BigInteger for id and a Date for created_at.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<SearchPodcastsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short overloads pass false for autoPersistQueries and true for withQueryDocument, so the
   * full query text is always sent; only the three-argument form lets the caller change either
   * choice.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Alternative to the public constructor: arguments can be set in any order, and unset ones keep
   * the defaults declared in Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder that never calls query or queryInput produces a request with no
     * query variable at all.
     */
    private @NotNull Input<String> query = Input.absent();

    /**
     * offset and limit stay 0 if their setters are never called; unlike query they are always
     * sent, so a forgotten limit goes out as limit 0.
     */
    private int offset;

    private int limit;

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so query(null) sends the
     * variable as an explicit null instead of leaving it out; queryInput(Input.absent()) is the
     * way to omit it.
     */
    public @NotNull Builder query( String query) {
      this.query = Input.fromNullable(query);
      return this;
    }

    public @NotNull Builder offset( int offset) {
      this.offset = offset;
      return this;
    }

    public @NotNull Builder limit( int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Gives full control over absent versus defined; a null Input itself is rejected through
     * Utils.checkNotNull.
     */
    public @NotNull Builder queryInput(@NotNull Input<String> query) {
      this.query = Utils.checkNotNull(query, "query == null");
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new query from the current values, and later
     * setter calls only reassign builder fields, so they do not affect queries already built.
     */
    public @NotNull SearchPodcastsQuery build() {
      return new SearchPodcastsQuery(query, offset, limit);
    }
  }

  /**
   * Keeps the request arguments in two forms: typed fields read by the accessors and by
   * marshaller, and valueMap, a name-to-value map filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order (query, offset, limit); transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> query;

    private final int offset;

    private final int limit;

    Variables(@NotNull Input<String> query, int offset, int limit) {
      this.query = query;
      this.offset = offset;
      this.limit = limit;
      // An absent query gets no entry, so valueMap holds either two or three keys; a defined null
      // still gets a key whose value is null.
      if (query.defined) {
        this.valueMap.put("query", (String) query.value);
      }
      // The int casts change nothing; the values are boxed to Integer to fit the Object map.
      this.valueMap.put("offset", (int) offset);
      this.valueMap.put("limit", (int) limit);
    }

    public @NotNull Input<String> query() {
      return this.query;
    }

    public int offset() {
      return this.offset;
    }

    public int limit() {
      return this.limit;
    }

    /**
     * Wraps the map read-only on every call, so callers cannot add or remove variables through the
     * returned view.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables as valueMap, in the same order and with the same rule for an
     * absent query, so the request body and valueMap agree; a new marshaller object is made on
     * each call.
     */
    @Override
    public @NotNull InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          if (query.defined) {
            // The cast only narrows Input's generic value to String; a defined null reaches the
            // writer as null under this name.
            writer.writeString("query", (String) query.value);
          }
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the response: one non-null list of podcasts, read by Mapper and written back by
   * marshaller through the single entry in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Records public_podcasts with its arguments given as references to the offset, limit and
     * query variables rather than literal values. The false argument marks the list itself as
     * non-nullable, matching the check in the constructor.
     */
    static final ResponseField[] $responseFields = {
                ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(3)
                    .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "offset")
                        .build())
                    .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "limit")
                        .build())
                    .put("where", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("_or", "[{name={_ilike={kind=Variable, variableName=query}}}, {description={_ilike={kind=Variable, variableName=query}}}]")
                        .put("type", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("_eq", "general")
                            .build())
                        .build())
                    .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The list is stored as passed, with no copy made here, so a caller that changes the list it
     * passed in also changes this object's contents.
     */
    final @NotNull List<Public_podcast> public_podcasts;

    /**
     * Caches for toString and hashCode; volatile so a value cached by one thread is visible to
     * others, and transient so the caches are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a legal hash value and so cannot stand for "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Public_podcast> public_podcasts) {
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public @NotNull List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Items are written in the list's own order, so a round trip through Mapper keeps the
          // search order.
          writer.writeList($responseFields[0], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write( List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to Public_podcast items, and each one is
              // written as a nested object through its own marshaller.
              for ( Public_podcast $item : (List<Public_podcast>) list) {
              listItemWriter.writeObject($item.marshaller());
            }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Lazy and unsynchronized: two threads may both build the string, but from the same fields,
      // so either result can be kept.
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
      // Equality is by list contents through List.equals, which compares items pairwise in order
      // using Public_podcast.equals.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set; with both fields volatile, a thread that sees
      // the flag as true also sees the stored hash. Example with an empty list: h = 1 × 1000003 =
      // 1000003, and an empty List hashes to 1, so the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state apart from the nested mapper, which it reuses for every item in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the reader below once per element; each element is read as an object and
        // turned into a Public_podcast by public_podcastFieldMapper.
        final List<Public_podcast> public_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Public_podcast>() {
          @Override
          public Public_podcast read( ResponseReader.ListItemReader reader) {

            return reader.readObject(new ResponseReader.ObjectReader<Public_podcast>() {
              @Override
              public Public_podcast read( ResponseReader reader) {
                return public_podcastFieldMapper.map(reader);
              }
            });

          }
        });
        // If readList returns null, the constructor check rejects it, so a Data never holds a null
        // list.
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * Owner of a podcast, with three optional nested objects; the marshaller and Mapper treat each
   * of those as possibly null.
   */
  public static class User {
    /**
     * The index order here is shared with marshaller and Mapper: entries 0 to 3 are strings and 4
     * to 6 are nested objects. The boolean marks which fields may be null; only profile_image_url
     * and the three objects are optional, matching the constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * its users profile image(files)
     */
    final @Nullable String profile_image_url;

    /**
     * display_name users name
     */
    final @NotNull String display_name;

    /**
     * its users key
     */
    final @NotNull String uid;

    /**
     * agency associated with the user
     */
    final @Nullable Agency agency;

    /**
     * paid podcast frames
     */
    final @Nullable Paid_frame paid_frame;

    /**
     * topfans paid frame
     */
    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, display_name and uid are checked; the other four arguments may be null and
     * are stored as given.
     */
    public User(@NotNull String __typename, @Nullable String profile_image_url, @NotNull String display_name, @NotNull String uid,
                @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profile_image_url = profile_image_url;
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * its users profile image(files)
     */
    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    /**
     * display_name users name
     */
    public @NotNull String display_name() {
      return this.display_name;
    }

    /**
     * its users key
     */
    public @NotNull String uid() {
      return this.uid;
    }

    /**
     * agency associated with the user
     */
    public @Nullable Agency agency() {
      return this.agency;
    }

    /**
     * paid podcast frames
     */
    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    /**
     * topfans paid frame
     */
    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Writes in the same index order as $responseFields; a null nested object is written as null
     * instead of calling its marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal( ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], profile_image_url);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], uid);
          writer.writeObject($responseFields[4], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[5], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[6], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once per object; nested objects contribute their own cached toString output, and
      // null fields print as "null".
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "uid=" + uid + ", "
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
      // Nullable fields count as equal when both are null. Required fields are compared directly
      // because the constructor guarantees they are non-null.
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && this.display_name.equals(that.display_name)
         && this.uid.equals(that.uid)
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies the running value by 1000003 before XOR-ing in its own hash, so
      // field order affects the result. A null field XORs in 0 and leaves only the multiplication;
      // int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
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

    /**
     * One mapper per nested object type, created together with this mapper and reused on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads follow $responseFields order; a required string that reads as null is rejected by
        // the User constructor, not here.
        final String __typename = reader.readString($responseFields[0]);
        final String profile_image_url = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String uid = reader.readString($responseFields[3]);
        // readObject hands this callback a reader scoped to the nested agency object, and that
        // reader goes to the Agency mapper.
        final Agency agency = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader1) {
            return agencyFieldMapper.map(reader1);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader1) {
            return paid_frameFieldMapper.map(reader1);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader1) {
            return top_frameFieldMapper.map(reader1);
          }
        });
        return new User(__typename, profile_image_url, display_name, uid, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * A single search hit: identifier, name, owner, cover image, four counters and a creation time,
   * where only __typename is required.
   */
  public static class Public_podcast {
    /**
     * id and created_at are custom scalars tied to CustomType.BIGINT and CustomType.TIMESTAMPTZ,
     * so the active ScalarTypeAdapters decide their Java values. The counters are nullable GraphQL
     * Ints, which is why they map to Integer rather than int.
     */
    static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_comments", "total_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable BigInteger id;

    final @Nullable String name;

    final @Nullable User user;

    /**
     * Podcast cover image
     */
    final @Nullable String cover_image_url;

    /**
     * number of comment entries
     */
    final @Nullable Integer total_comments;

    /**
     * number of gifts received
     */
    final @Nullable Integer total_gifts;

    /**
     * number of likes received
     */
    final @Nullable Integer total_likes;

    /**
     * number of listeners
     */
    final @Nullable Integer total_listeners;

    final @Nullable Date created_at;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument, user included, may be null and is stored
     * unchanged.
     */
    public Public_podcast(@NotNull String __typename, @Nullable BigInteger id, @Nullable String name, @Nullable User user,
                          @Nullable String cover_image_url, @Nullable Integer total_comments, @Nullable Integer total_gifts, @Nullable Integer total_likes,
                          @Nullable Integer total_listeners, @Nullable Date created_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.user = user;
      this.cover_image_url = cover_image_url;
      this.total_comments = total_comments;
      this.total_gifts = total_gifts;
      this.total_likes = total_likes;
      this.total_listeners = total_listeners;
      this.created_at = created_at;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable BigInteger id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable User user() {
      return this.user;
    }

    /**
     * Podcast cover image
     */
    public @Nullable String cover_image_url() {
      return this.cover_image_url;
    }

    /**
     * number of comment entries
     */
    public @Nullable Integer total_comments() {
      return this.total_comments;
    }

    /**
     * number of gifts received
     */
    public @Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    /**
     * number of likes received
     */
    public @Nullable Integer total_likes() {
      return this.total_likes;
    }

    /**
     * number of listeners
     */
    public @Nullable Integer total_listeners() {
      return this.total_listeners;
    }

    public @Nullable Date created_at() {
      return this.created_at;
    }

    /**
     * The casts to ResponseField.CustomTypeField are needed because writeCustom takes that subtype
     * while the array is typed as ResponseField; every write uses the same index order as
     * $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal( ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeObject($responseFields[3], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[4], cover_image_url);
          writer.writeInt($responseFields[5], total_comments);
          writer.writeInt($responseFields[6], total_gifts);
          writer.writeInt($responseFields[7], total_likes);
          writer.writeInt($responseFields[8], total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], created_at);
        }
      };
    }

    /**
     * created_at prints through Date.toString, which formats in the JVM's default time zone.
     */
    @Override
    public String toString() {
      if ($toString == null) {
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
          + "created_at=" + created_at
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
        // Compares all ten fields; the user comparison recurses into User.equals and from there
        // into the agency and frame classes.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
         && ((this.total_comments == null) ? (that.total_comments == null) : this.total_comments.equals(that.total_comments))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_listeners == null) ? (that.total_listeners == null) : this.total_listeners.equals(that.total_listeners))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example when every nullable field is null and __typename hashes to t: h = 1000003 ^ t,
      // then it is multiplied by 1000003 nine more times with nothing XOR-ed in, keeping only the
      // low 32 bits each time.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
        h *= 1000003;
        h ^= (total_comments == null) ? 0 : total_comments.hashCode();
        h *= 1000003;
        h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
        h *= 1000003;
        h ^= (total_likes == null) ? 0 : total_likes.hashCode();
        h *= 1000003;
        h ^= (total_listeners == null) ? 0 : total_listeners.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One User.Mapper reused for every podcast, because Data.Mapper reuses this mapper for all
     * items in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the adapter for CustomType.BIGINT returns a BigInteger; any other type
        // throws ClassCastException here, while a null value passes through as null.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader1) {
            return userFieldMapper.map(reader1);
          }
        });
        final String cover_image_url = reader.readString($responseFields[4]);
        // readInt gives an Integer, so a missing or null counter stays null instead of becoming 0.
        final Integer total_comments = reader.readInt($responseFields[5]);
        final Integer total_gifts = reader.readInt($responseFields[6]);
        final Integer total_likes = reader.readInt($responseFields[7]);
        final Integer total_listeners = reader.readInt($responseFields[8]);
        // The cast assumes the adapter for CustomType.TIMESTAMPTZ returns a java.util.Date; null
        // passes through unchanged.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        return new Public_podcast(__typename, id, name, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at);
      }
    }
  }

  /**
   * Image frame attached to a user. Both fields are required, so an object that is present but has
   * no image_url is rejected by the constructor.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * image frame that user paid for
     */
    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through Utils.checkNotNull, so this class never holds a null field.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * image frame that user paid for
     */
    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal( ResponseWriter writer) {
          // Same two-entry order as $responseFields and Mapper.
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
        // Fields are never null, so both are compared directly without null checks.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1000003 ^ __typename.hashCode(), then h = (h × 1000003) ^
      // image_url.hashCode(), with int overflow wrapping.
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

    /**
     * Has no state, so the single instance held by User.Mapper serves every user.
     */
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
   * Agency attached to a user, with the same shape and rules as the frame classes but holding
   * badge_url.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * agency badge image
     */
    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through Utils.checkNotNull, so a present agency without a badge_url
     * cannot be built.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * agency badge image
     */
    public @NotNull String badge_url() {
      return this.badge_url;
    }

    /**
     * Same two-entry order as $responseFields and Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal( ResponseWriter writer) {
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
      // Matches only other Agency objects; both fields are compared directly since neither can be
      // null.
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
     * Reads __typename and then badge_url, the order of $responseFields; a missing badge_url makes
     * the constructor reject the object.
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
   * Same layout as Paid_frame, but a separate class: equals tests for Top_frame, so a Paid_frame
   * and a Top_frame with identical fields are never equal.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * topfans paid frame
     */
    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through Utils.checkNotNull, so a top_frame object without an image_url
     * is rejected.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * topfans paid frame
     */
    public @NotNull String image_url() {
      return this.image_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal( ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; both fields are non-null, so the text never contains "null".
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

    /**
     * Reads __typename and then image_url, the order of $responseFields; a missing image_url makes
     * the constructor reject the object.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }
}
