/*
 * Builds and decodes one GraphQL query that fetches, in a single request, the category records
 * whose ids are in a given list and a page of podcasts tagged with any of those categories,
 * highest id first. The outer class carries the query text, its name and identifier, and the
 * Variables built by its constructor or Builder, and the request composer reads these to produce
 * the body. On the way back, parse hands the bytes to the library parser, which drives
 * Data.Mapper; each nested Mapper reads one object level and builds an immutable value class.
 * Every value class indexes its own $responseFields array, so its marshaller, Mapper and field
 * order must stay aligned.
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

/**
 * Uses Data for both the raw and the wrapped result type, which is why wrapData can return its
 * argument untouched; Variables is the third type parameter and is fixed at construction.
 */
public final class GetPodcastsFeedWithCategoriesByCategoriesQuery implements Query<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data, GetPodcastsFeedWithCategoriesByCategoriesQuery.Data, GetPodcastsFeedWithCategoriesByCategoriesQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this constant unchanged.
   */
  public static final String OPERATION_ID = "242f017da4b82f19e3ec00f1cf2559ddad7e7ac1eb59dc6e594362c2270dab57";

  /**
   * The document text is minified once, when the class loads. $limit and $categories are non-null
   * (Int!, [Int!]!) while $offsetid is a nullable bigint. public_podcasts filters on id <
   * $offsetid and sorts by id descending, so passing the smallest id already shown pages backward:
   * with offsetid 100 and limit 20 the result holds at most 20 podcasts whose ids are 99 or lower,
   * highest first, each also tagged with one of $categories. The same $categories list also
   * selects the rows of the top-level categories field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastsFeedWithCategoriesByCategories($limit: Int!, $offsetid: bigint, $categories: [Int!]!) {\n"
        + "  categories(where: {id: {_in: $categories}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    name\n"
        + "  }\n"
        + "  public_podcasts(limit: $limit, order_by: [{id: desc}], where: {id: {_lt: $offsetid}, categories: {category: {id: {_in: $categories}}}}) {\n"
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
   * The returned name must match the operation name declared in QUERY_DOCUMENT; one shared
   * instance serves every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastsFeedWithCategoriesByCategories";
    }
  };

  /**
   * Set once by the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final GetPodcastsFeedWithCategoriesByCategoriesQuery.Variables variables;

  /**
   * offsetid must be an Input wrapper, never null itself; pass Input.absent() to leave the
   * variable out. limit is a primitive and needs no check, while categories is rejected when null
   * but an empty list passes through unchanged.
   */
  public GetPodcastsFeedWithCategoriesByCategoriesQuery(int limit,
      Input<BigInteger> offsetid, List<Integer> categories) {
    Utils.checkNotNull(offsetid, "offsetid == null");
    Utils.checkNotNull(categories, "categories == null");
    variables = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Variables(limit, offsetid, categories);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPodcastsFeedWithCategoriesByCategoriesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and each such mapper builds its own nested child
   * mappers, so mappers are not shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> responseFieldMapper() {
    return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Data.Mapper();
  }

  /**
   * No conversion is needed because the parsed Data is already the result type declared on the
   * class.
   */
  @Override
  public GetPodcastsFeedWithCategoriesByCategoriesQuery.Data wrapData(GetPodcastsFeedWithCategoriesByCategoriesQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this operation to the library parser together with the adapters that convert custom
   * scalars such as BIGINT and TIMESTAMPTZ; every other parse overload ends up here.
   */
  @Override
  public Response<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> parse(
      BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the
    // ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By the parameter names of the three-argument overload, false turns off automatic query
    // persistence and true includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the two shorter overloads fix them to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Mutable and meant for one-shot use: limit starts at 0 if never set, offsetid starts absent,
   * and categories starts null, so build() fails unless categories() was called.
   */
  public static final class Builder {
    private int limit;

    /**
     * Absent means the Variables constructor and marshaller both skip offsetid, so the request
     * carries no value for it at all.
     */
    private Input<BigInteger> offsetid = Input.absent();

    private List<Integer> categories;

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so calling
     * offsetid(null) sends an explicit null, unlike never calling this or calling
     * offsetidInput(Input.absent()).
     */
    public Builder offsetid(BigInteger offsetid) {
      this.offsetid = Input.fromNullable(offsetid);
      return this;
    }

    public Builder categories(List<Integer> categories) {
      this.categories = categories;
      return this;
    }

    /**
     * Accepts a ready-made Input so the caller can choose absent or defined directly; a null
     * wrapper is rejected immediately instead of at build time.
     */
    public Builder offsetidInput(Input<BigInteger> offsetid) {
      this.offsetid = Utils.checkNotNull(offsetid, "offsetid == null");
      return this;
    }

    /**
     * Only categories needs a check here; offsetid is already a non-null Input from its field
     * default or from the setters.
     */
    public GetPodcastsFeedWithCategoriesByCategoriesQuery build() {
      Utils.checkNotNull(categories, "categories == null");
      return new GetPodcastsFeedWithCategoriesByCategoriesQuery(limit, offsetid, categories);
    }
  }

  /**
   * Holds the three query variables in two forms: typed accessors, and a name-to-value map plus a
   * marshaller used when the request is written.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so default Java serialization, if used, skips it; LinkedHashMap keeps the
     * insertion order limit, offsetid, categories.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int limit;

    private final Input<BigInteger> offsetid;

    private final List<Integer> categories;

    /**
     * Fills valueMap once; the map is never changed afterwards, so the view from valueMap() stays
     * stable.
     */
    Variables(int limit, Input<BigInteger> offsetid, List<Integer> categories) {
      this.limit = limit;
      this.offsetid = offsetid;
      this.categories = categories;
      this.valueMap.put("limit", limit);
      // An absent offsetid gets no map entry at all, while a defined one is stored even if its
      // value is null. For example, Builder defaults with only categories set yield a map holding
      // limit 0 and categories.
      if (offsetid.defined) {
        this.valueMap.put("offsetid", offsetid.value);
      }
      this.valueMap.put("categories", categories);
    }

    public int limit() {
      return this.limit;
    }

    public Input<BigInteger> offsetid() {
      return this.offsetid;
    }

    public List<Integer> categories() {
      return this.categories;
    }

    /**
     * Wraps the internal map in a read-only view on each call; writes through the view throw
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as input fields in the order limit, offsetid, categories, reading the
     * captured final fields rather than valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          // Mirrors the constructor's rule so valueMap and the written variables agree on whether
          // offsetid is present.
          if (offsetid.defined) {
            // Goes through the custom-scalar path with CustomType.BIGINT, so the adapter
            // registered for that type decides how the BigInteger is written.
            writer.writeCustom("offsetid", CustomType.BIGINT, offsetid.value != null ? offsetid.value : null);
          }
          // Written as a list of ints in the caller's order; duplicates are kept as given and an
          // empty list writes an empty list.
          writer.writeList("categories", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Integer $item : categories) {
                  listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root result object holding the two top-level lists; it is immutable apart from the lazily
   * cached toString and hashCode values.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is categories and index 1 is public_podcasts; the marshaller and Mapper below
     * address entries by these positions. Each argument map records how the field was called in
     * QUERY_DOCUMENT: entries with kind Variable name a key of Variables.valueMap, while order_by
     * is kept as a literal string. The false flag marks both lists as non-optional, matching the
     * null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("categories", "categories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_in", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "categories")
        .build())
        .build())
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("public_podcasts", "public_podcasts", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
        .put("order_by", "[{id=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_lt", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offsetid")
        .build())
        .build())
        .put("categories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("category", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_in", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "categories")
        .build())
        .build())
        .build())
        .build())
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Category rows in the order the response lists them; never null.
     */
    final List<Category> categories;

    /**
     * Page of podcasts in response order; never null, possibly empty.
     */
    final List<Public_podcast> public_podcasts;

    /**
     * Lazily built cache for toString; volatile so a value written by one thread is seen whole by
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Marks $hashCode as computed; a separate flag is needed because 0 is a legal hash value and
     * so cannot signal the not-yet-computed state.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list through the library null check, so a response lacking either field fails
     * here rather than later.
     */
    public Data(List<Category> categories, List<Public_podcast> public_podcasts) {
      this.categories = Utils.checkNotNull(categories, "categories == null");
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    public List<Category> categories() {
      return this.categories;
    }

    public List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    /**
     * Writes this object back in response shape, field by field in $responseFields order, handing
     * each list element to that element's own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter ignores its items argument and walks the captured categories field,
          // which is the same list passed as the second argument.
          writer.writeList($responseFields[0], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Category $item : categories) {
                  listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Public_podcast $item : public_podcasts) {
                  listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first use and reuses it afterwards; if two threads race, both compute
      // the same text from final fields and one write wins.
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories + ", "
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
      // Lists compare element by element and in order, so the same items in a different order make
      // two Data objects unequal.
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Data) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Data that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Data) o;
        return this.categories.equals(that.categories)
         && this.public_podcasts.equals(that.public_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 then XORs in one field hash, with int overflow wrapping.
      // With two empty lists, whose hash is 1 under the List contract: 1 times 1000003 is 1000003,
      // XOR 1 gives 1000002, times 1000003 wraps to -722379962, and XOR 1 gives -722379961.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root of a response into Data by reading both lists, delegating each element to the
     * matching child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the categories list.
       */
      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Category.Mapper categoryFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category.Mapper();

      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast.Mapper public_podcastFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast.Mapper();

      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Data map(ResponseReader reader) {
        // readList calls this ListReader once per element; each element is an object, so it is
        // read through readObject and mapped by categoryFieldMapper.
        final List<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category>() {
          @Override
          public GetPodcastsFeedWithCategoriesByCategoriesQuery.Category read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category>() {
              @Override
              public GetPodcastsFeedWithCategoriesByCategoriesQuery.Category read(
                  ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the podcast list; each Public_podcast.Mapper call in turn maps the
        // nested user and category entries.
        final List<GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast> public_podcasts = reader.readList($responseFields[1], new ResponseReader.ListReader<GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast>() {
          @Override
          public GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast>() {
              @Override
              public GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast read(
                  ResponseReader reader) {
                return public_podcastFieldMapper.map(reader);
              }
            });
          }
        });
        // Both lists are read before construction, so a null list from the response surfaces as
        // the constructor's null-check failure.
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Data(categories, public_podcasts);
      }
    }
  }

  /**
   * public podcasts
   */
  public static class Public_podcast {
    /**
     * Eleven entries whose positions are fixed: the marshaller and Mapper both use indexes 0 to
     * 10. Only __typename and categories are marked non-optional; id uses the BIGINT custom type
     * and created_at the TIMESTAMPTZ custom type, so both pass through scalar adapters.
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
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable because the id field is marked optional; the BigInteger type comes from the BIGINT
     * custom scalar.
     */
    final BigInteger id;

    final String name;

    /**
     * Null when the response carries no user; marshal, equals and hashCode all handle that case.
     */
    final User user;

    final String cover_image_url;

    /**
     * Boxed Integer rather than int so a missing count can be held as null; the same applies to
     * the other three totals.
     */
    final Integer total_comments;

    final Integer total_gifts;

    final Integer total_likes;

    final Integer total_listeners;

    /**
     * Value produced by the TIMESTAMPTZ adapter; may be null.
     */
    final Date created_at;

    /**
     * Per-podcast category entries; unlike the scalar fields this list is required and is checked
     * in the constructor.
     */
    final List<Category1> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and categories are null-checked; every other argument may be null, matching
     * the optional flags in $responseFields.
     */
    public Public_podcast(String __typename, BigInteger id,
        String name, User user, String cover_image_url,
        Integer total_comments, Integer total_gifts,
        Integer total_likes, Integer total_listeners,
        Date created_at, List<Category1> categories) {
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

    public Integer total_comments() {
      return this.total_comments;
    }

    public Integer total_gifts() {
      return this.total_gifts;
    }

    public Integer total_likes() {
      return this.total_likes;
    }

    public Integer total_listeners() {
      return this.total_listeners;
    }

    public Date created_at() {
      return this.created_at;
    }

    public List<Category1> categories() {
      return this.categories;
    }

    /**
     * The casts to ResponseField.CustomTypeField hold only because entries 1 and 9 were built with
     * forCustomType; reordering $responseFields would break them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // A null user writes a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[3], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[4], cover_image_url);
          writer.writeInt($responseFields[5], total_comments);
          writer.writeInt($responseFields[6], total_gifts);
          writer.writeInt($responseFields[7], total_likes);
          writer.writeInt($responseFields[8], total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], created_at);
          writer.writeList($responseFields[10], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Category1 $item : categories) {
                  listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Nested user and category entries appear through their own toString, each cached on its own
      // object.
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
      // Compares each nullable field null-safely, so two podcasts that both lack a value for a
      // field still match on that field.
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
         && (this.total_comments == null ? that.total_comments == null : this.total_comments.equals(that.total_comments))
         && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
         && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
         && (this.total_listeners == null ? that.total_listeners == null : this.total_listeners.equals(that.total_listeners))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data.hashCode; a null field XORs in 0, so null and a value
      // whose hash is 0 contribute alike.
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
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one podcast object; the two child mappers are created with this mapper and reused for
     * every podcast it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast> {
      final GetPodcastsFeedWithCategoriesByCategoriesQuery.User.Mapper userFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.User.Mapper();

      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1.Mapper category1FieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1.Mapper();

      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the BIGINT adapter produced; the cast assumes that
        // adapter yields a BigInteger and throws ClassCastException otherwise.
        final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // The ObjectReader is handed the nested reader for the user object and delegates to the
        // shared userFieldMapper.
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String cover_image_url = reader.readString($responseFields[4]);
        final Integer total_comments = reader.readInt($responseFields[5]);
        final Integer total_gifts = reader.readInt($responseFields[6]);
        final Integer total_likes = reader.readInt($responseFields[7]);
        final Integer total_listeners = reader.readInt($responseFields[8]);
        // Same assumption as for id: the TIMESTAMPTZ adapter must produce a java.util.Date for
        // this cast to succeed.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // Each list element is one category entry object, mapped by category1FieldMapper.
        final List<Category1> categories = reader.readList($responseFields[10], new ResponseReader.ListReader<Category1>() {
          @Override
          public Category1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category1>() {
              @Override
              public Category1 read(ResponseReader reader) {
                return category1FieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor parameters exactly, since several neighbours
        // share the type Integer or String and a swap would still compile.
        return new Public_podcast(__typename, id, name, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at, categories);
      }
    }
  }

  /**
   * categories for the podcasts
   */
  public static class Category1 {
    /**
     * Two entries: a required __typename and an optional nested category object; indexes 0 and 1
     * are used by the marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null when the entry has no nested category.
     */
    final Category2 category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; category is stored as given.
     */
    public Category1(String __typename, Category2 category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category = category;
    }

    public String __typename() {
      return this.__typename;
    }

    public Category2 category() {
      return this.category;
    }

    /**
     * Writes __typename, then the nested object, or null when category is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], category != null ? category.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category1{"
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
      // Null-safe on category; __typename must match exactly.
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1 that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1) o;
        return this.__typename.equals(that.__typename)
         && (this.category == null ? that.category == null : this.category.equals(that.category));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the shared multiply-and-XOR hash; a null category contributes 0.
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
     * Maps one entry of a podcast's categories list, delegating the nested object to a Category2
     * mapper kept for reuse.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1> {
      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2.Mapper category2FieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2.Mapper();

      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever readObject returns for the nested field, including null, is stored as is, which
        // the constructor allows.
        final Category2 category = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Category2>() {
          @Override
          public Category2 read(ResponseReader reader) {
            return category2FieldMapper.map(reader);
          }
        });
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category1(__typename, category);
      }
    }
  }

  /**
   * categories for the podcasts
   */
  public static class Category2 {
    /**
     * All three entries are non-optional, which is why name is null-checked and id is a primitive
     * int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Primitive, so no null state exists; the Mapper must receive an id for every nested category.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name and __typename must be non-null; id needs no check.
     */
    public Category2(String __typename, String name, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category2{"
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
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2 that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2) o;
        // id compares with == because it is a primitive.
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
        // A primitive int is XORed in directly as its own hash; for example id 7 flips the low
        // three bits of the running value.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper with no child mappers, since Category2 has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2> {
      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // readInt yields an Integer that is unboxed into int here, so this relies on the response
        // always carrying id, as its non-optional flag states.
        final int id = reader.readInt($responseFields[2]);
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category2(__typename, name, id);
      }
    }
  }

  /**
   * podcast creator
   */
  public static class User {
    /**
     * uid and display_name are required; agency, paid_frame and top_frame are optional objects
     * that may each be null.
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

    /**
     * Null checks follow the optional flags: the three strings must be present, the three nested
     * objects may be null.
     */
    public User(String __typename, String uid, String display_name,
        Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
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

    /**
     * Each optional object is written as null when absent, otherwise through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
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
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.User) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.User that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.User) o;
        // Required strings compare directly; the three nested objects compare null-safely.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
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
     * Holds one child mapper per nested object type, each reused for every user this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.User> {
      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency.Mapper agencyFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency.Mapper();

      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame.Mapper paid_frameFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame.Mapper();

      final GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame.Mapper top_frameFieldMapper = new GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame.Mapper();

      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        // agency, paid_frame and top_frame follow the same pattern, each with its own field entry
        // and child mapper; mixing up indexes 3, 4 and 5 would map one object with another's
        // mapper.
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
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.User(__typename, uid, display_name, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Has the same two fields as Paid_frame, yet equals checks instanceof on its own type, so a
   * Top_frame never equals a Paid_frame with the same values.
   */
  public static class Top_frame {
    /**
     * Both entries are non-optional, so image_url is required whenever the frame object itself is
     * present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null image_url; absence of a frame is expressed by User holding null instead.
     */
    public Top_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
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
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame) o;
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
     * Mapper reading two strings by index; it has no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame> {
      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Mirrors Top_frame field for field, but User reads it from the paid_frame field through its own
   * mapper, and equals never matches across the two types.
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

    /**
     * Both strings are required, as in Top_frame.
     */
    public Paid_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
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
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame) o;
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
     * Reads __typename then image_url by index and passes them to the checking constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame> {
      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * podcast creator agency
   */
  public static class Agency {
    /**
     * Both strings are marked non-optional; badge_url is required whenever an agency object is
     * present.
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
     * A missing badge_url throws here, while a missing agency leaves User.agency null.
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

    /**
     * Writes the two strings in $responseFields order.
     */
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
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency) o;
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
     * Each call reads one agency object from the reader it is given; the mapper keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency> {
      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Agency(__typename, badge_url);
      }
    }
  }

  /**
   * category for all podcasts
   */
  public static class Category {
    /**
     * Only image_url is optional among the four entries, so it alone is stored without a null
     * check; id is a non-null Int read into a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    /**
     * May be null; equals and hashCode treat a null image_url null-safely.
     */
    final String image_url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and name are checked; image_url may be null and id is primitive.
     */
    public Category(String __typename, int id, String image_url,
        String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPodcastsFeedWithCategoriesByCategoriesQuery.Category) {
        GetPodcastsFeedWithCategoriesByCategoriesQuery.Category that = (GetPodcastsFeedWithCategoriesByCategoriesQuery.Category) o;
        // id compares by ==, image_url null-safely, and the two required strings with equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && this.name.equals(that.name);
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
        // The primitive id goes straight into the XOR; two categories differing only in id 1
        // versus 2 differ in bits 0 and 1 at this step, and the following multiplications spread
        // that difference.
        h ^= id;
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one row of the top-level categories field; it needs no child mappers because every
     * field is scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPodcastsFeedWithCategoriesByCategoriesQuery.Category> {
      @Override
      public GetPodcastsFeedWithCategoriesByCategoriesQuery.Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Integer from readInt is unboxed into int, so this depends on id being present, as
        // its non-optional flag says.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // Passes fields in constructor order: __typename, id, image_url, name.
        return new GetPodcastsFeedWithCategoriesByCategoriesQuery.Category(__typename, id, image_url, name);
      }
    }
  }
}
