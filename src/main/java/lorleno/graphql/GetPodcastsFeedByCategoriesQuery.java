/*
 * Describes one paged GraphQL query for public podcasts and converts between its JSON response and
 * immutable Java objects. The query asks for at most $limit podcasts whose id is below $offsetid
 * and whose categories include any id in $categories, ordered by id descending. Callers build an
 * instance through Builder or the constructor, which freezes the variables in Variables. The
 * client sends composeRequestBody() and passes the reply to parse(), which walks the nested Mapper
 * classes from Data down to Public_podcast, User, Category and their children. Each model class
 * also has a marshaller that writes its fields back in the same order they are read.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetPodcastsFeedByCategoriesQuery implements Query<GetPodcastsFeedByCategoriesQuery.Data, GetPodcastsFeedByCategoriesQuery.Data, GetPodcastsFeedByCategoriesQuery.Variables> {
  /**
   * Returned by operationId() and sent with the default request body in place of the full query
   * text, so it must identify exactly the query in QUERY_DOCUMENT; if that text changes, this
   * value must change with it.
   */
  public static final String OPERATION_ID = "a81535e98539bbcf3ff4400fa76782e13054ddc22a5b602ccd3c5177f1dcca12";

  /**
   * Minified once when the class loads. The selection set here must match the $responseFields
   * arrays of the nested classes field for field, because the mappers read only what those arrays
   * name. To page, pass the smallest id from the previous page as offsetid: with id descending and
   * id below offsetid, the next call returns the following page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPodcastsFeedByCategories($limit: Int!, $offsetid: bigint, $categories: [Int!]!) {\n"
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
   * A single shared instance, so name() hands out the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastsFeedByCategories";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * values for this query.
   */
  private final GetPodcastsFeedByCategoriesQuery.Variables variables;

  /**
   * limit is not range-checked here. offsetid and categories must be non-null; to leave offsetid
   * out, pass Input.absent() rather than null. The categories list is stored as given, not copied.
   */
  public GetPodcastsFeedByCategoriesQuery(int limit, @NotNull Input<BigInteger> offsetid,
      @NotNull List<Integer> categories) {
    Utils.checkNotNull(offsetid, "offsetid == null");
    Utils.checkNotNull(categories, "categories == null");
    variables = new GetPodcastsFeedByCategoriesQuery.Variables(limit, offsetid, categories);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPodcastsFeedByCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPodcastsFeedByCategoriesQuery.Data> responseFieldMapper() {
    // Returns a new root mapper on each call. That mapper builds its child mappers once and reuses
    // them for every list item in a response.
    return new GetPodcastsFeedByCategoriesQuery.Data.Mapper();
  }

  /**
   * Builder starts with offsetid absent, categories unset and limit zero.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The response parser reads the JSON, maps data through responseFieldMapper() and uses the given
   * adapters to turn the BIGINT and TIMESTAMPTZ scalars into Java values. Every other parse
   * overload ends up here.
   */
  @Override
  public Response<GetPodcastsFeedByCategoriesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedByCategoriesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input goes through the same BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastsFeedByCategoriesQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Uses the default adapters. The casts in Public_podcast.Mapper expect the bigint and
    // timestamptz adapters to yield BigInteger and Date.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastsFeedByCategoriesQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes withQueryDocument false and withAutoPersistedQuery true, so the body carries
    // OPERATION_ID and the variables but not the query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withAutoPersistedQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the flags, for example true and false to send the full QUERY_DOCUMENT
    // instead of relying on the operation id.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withAutoPersistedQuery, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetPodcastsFeedByCategoriesQuery.Data wrapData(GetPodcastsFeedByCategoriesQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  /**
   * The innermost category entry. Its __typename, name and id are all required, so a response
   * missing any of them fails when the object is built.
   */
  public static class Category1 {
    /**
     * The order of this array is a contract: marshaller() and Mapper both reach fields by index,
     * so reorder all three together. The false flag marks each field as non-nullable.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String name;

    final int id;

    /**
     * Caches for toString and hashCode. They are safe to fill lazily only because every data field
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name. id is a primitive, so it cannot be null.
     */
    public Category1(@NotNull String __typename, @NotNull String name, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public int id() {
      return this.id;
    }

    /**
     * Returns a new marshaller on each call. It writes the fields in $responseFields order, which
     * is the order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category1.this.__typename);
          writer.writeString($responseFields[1], Category1.this.name);
          writer.writeInt($responseFields[2], Category1.this.id);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. Two threads may both build the string, but they
      // produce equal results, so the race does no harm.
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
      // Uses instanceof because the class is not final, so a subclass instance with equal fields
      // also compares equal.
      if (o instanceof Category1) {
        Category1 that = (Category1) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.id == that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying the running value by 1000003 and then xoring in the
      // field's hash. The hash is stored before the flag is set, so any reader that sees the
      // volatile flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // The int id goes in directly as its own hash. For example, id 5 flips only the low bits
        // of the product 5 would have been xored into.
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
        final int id = reader.readInt($responseFields[2]);
        return new Category1(__typename, name, id);
      }
    }
  }

  /**
   * Mark the podcast with the categories
   */
  public static class Category {
    /**
     * category is marked nullable (true), so a Category can exist without its inner Category1,
     * while __typename stays required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Get the corresponding category
     */
    final @Nullable Category1 category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null category is kept as null.
     */
    public Category(@NotNull String __typename, @Nullable Category1 category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category = category;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Get the corresponding category
     */
    public @Nullable Category1 category() {
      return this.category;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          // A null category is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[1], Category.this.category != null ? Category.this.category.marshaller() : null);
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
        // Two Category values with null category are equal if their __typename matches.
        return (this.__typename.equals(that.__typename))
         && (this.category == null ? that.category == null : this.category.equals(that.category));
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
        // A null category adds 0 after the multiply, so it still shifts the hash of the fields
        // before it.
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      /**
       * Created once per Category.Mapper and shared by every category item that this mapper reads.
       */
      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Hands the nested object to category1FieldMapper, which builds the Category1 from the
        // sub-reader.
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

  public static class Top_frame {
    /**
     * Both fields are required. Top_frame and Paid_frame have the same shape but stay separate
     * types, so each keeps its own equals.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws when either string is null, so a frame object always has an image_url.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    /**
     * Writes __typename and image_url in the order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Top_frame.this.__typename);
          writer.writeString($responseFields[1], Top_frame.this.image_url);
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
        // Compares only the two strings; Top_frame is never equal to a Paid_frame with the same
        // values.
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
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
   * Purchased frame
   */
  public static class Paid_frame {
    /**
     * Same two required fields as Top_frame, read and written at indexes 0 and 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required and checked on construction.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    /**
     * The field order matches Mapper below, so a written frame can be read back the same way.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Paid_frame.this.__typename);
          writer.writeString($responseFields[1], Paid_frame.this.image_url);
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
      // instanceof Paid_frame keeps frames of different types from comparing equal.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other classes: two rounds of multiplying by 1000003 and xoring in a
      // hash.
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
   * Agency badge
   */
  public static class Agency {
    /**
     * badge_url is required, but the whole Agency object is optional inside User.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on a null __typename or badge_url.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    /**
     * Writes two strings in declared order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Agency.this.__typename);
          writer.writeString($responseFields[1], Agency.this.badge_url);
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
        // Equality depends only on __typename and badge_url.
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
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
   * Owner of the podcast
   */
  public static class User {
    /**
     * The first three fields are required strings. The three nested objects at indexes 3 to 5 are
     * nullable and are read and written by those same indexes.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String display_name;

    /**
     * Agency associated with the user
     */
    final @Nullable Agency agency;

    /**
     * Purchased frame
     */
    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the three required strings. agency, paid_frame and top_frame may each be null.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String uid() {
      return this.uid;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    /**
     * Agency associated with the user
     */
    public @Nullable Agency agency() {
      return this.agency;
    }

    /**
     * Purchased frame
     */
    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Each nested object writes its own marshaller, or null when absent, so the output keeps the
     * same shape as the response.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeString($responseFields[1], User.this.uid);
          writer.writeString($responseFields[2], User.this.display_name);
          writer.writeObject($responseFields[3], User.this.agency != null ? User.this.agency.marshaller() : null);
          writer.writeObject($responseFields[4], User.this.paid_frame != null ? User.this.paid_frame.marshaller() : null);
          writer.writeObject($responseFields[5], User.this.top_frame != null ? User.this.top_frame.marshaller() : null);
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
        // Required strings are compared directly. Each optional object counts as equal to the
        // other only when both are null or both are equal.
        return (this.__typename.equals(that.__typename))
         && (this.uid.equals(that.uid))
         && (this.display_name.equals(that.display_name))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiplying by 1000003 and xoring in a hash. Each absent nested object
      // contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * These three child mappers are created once per User.Mapper and reused for every user that
       * one parse reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads fields 0 to 5 in array order. Nested objects go to their own mappers through
        // ObjectReader callbacks.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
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
        return new User(__typename, uid, display_name, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Podcast model
   */
  public static class Public_podcast {
    /**
     * Only __typename and categories are non-nullable here. id and created_at are custom scalars
     * whose Java type depends on the adapters passed to parse. The order of entries is used by
     * both marshaller and Mapper.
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

    final @NotNull String __typename;

    /**
     * Podcast ID
     */
    final @Nullable java.math.BigInteger id;

    /**
     * Podcast Name
     */
    final @Nullable String name;

    /**
     * Owner of the podcast
     */
    final @Nullable User user;

    /**
     * Podcast cover image URL
     */
    final @Nullable String cover_image_url;

    final @Nullable Integer total_comments;

    final @Nullable Integer total_gifts;

    final @Nullable Integer total_likes;

    final @Nullable Integer total_listeners;

    final @Nullable java.util.Date created_at;

    /**
     * Mark the podcast with the categories
     */
    final @NotNull List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and categories are checked for null. The categories list is stored as given,
     * so a caller who changes it afterwards also changes this object.
     */
    public Public_podcast(@NotNull String __typename, @Nullable java.math.BigInteger id,
        @Nullable String name, @Nullable User user, @Nullable String cover_image_url,
        @Nullable Integer total_comments, @Nullable Integer total_gifts, @Nullable Integer total_likes,
        @Nullable Integer total_listeners, @Nullable java.util.Date created_at,
        @NotNull List<Category> categories) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Podcast ID
     */
    public @Nullable java.math.BigInteger id() {
      return this.id;
    }

    /**
     * Podcast Name
     */
    public @Nullable String name() {
      return this.name;
    }

    /**
     * Owner of the podcast
     */
    public @Nullable User user() {
      return this.user;
    }

    /**
     * Podcast cover image URL
     */
    public @Nullable String cover_image_url() {
      return this.cover_image_url;
    }

    public @Nullable Integer total_comments() {
      return this.total_comments;
    }

    public @Nullable Integer total_gifts() {
      return this.total_gifts;
    }

    public @Nullable Integer total_likes() {
      return this.total_likes;
    }

    public @Nullable Integer total_listeners() {
      return this.total_listeners;
    }

    public @Nullable java.util.Date created_at() {
      return this.created_at;
    }

    /**
     * Mark the podcast with the categories
     */
    public @NotNull List<Category> categories() {
      return this.categories;
    }

    /**
     * Writes all eleven fields by index. Nullable ones are passed through as null, and the nested
     * user is written through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Public_podcast.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Public_podcast.this.id);
          writer.writeString($responseFields[2], Public_podcast.this.name);
          writer.writeObject($responseFields[3], Public_podcast.this.user != null ? Public_podcast.this.user.marshaller() : null);
          writer.writeString($responseFields[4], Public_podcast.this.cover_image_url);
          // total_* are Integer, so a null count is written as null, not as zero.
          writer.writeInt($responseFields[5], Public_podcast.this.total_comments);
          writer.writeInt($responseFields[6], Public_podcast.this.total_gifts);
          writer.writeInt($responseFields[7], Public_podcast.this.total_likes);
          writer.writeInt($responseFields[8], Public_podcast.this.total_listeners);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], Public_podcast.this.created_at);
          // The ListWriter iterates categories in order and writes each item with its own
          // marshaller. An empty list writes an empty array.
          writer.writeList($responseFields[10], Public_podcast.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category item : (List<Category>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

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
        // categories is compared with List.equals, so the same categories in a different order
        // make two podcasts unequal.
        return (this.__typename.equals(that.__typename))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
         && (this.total_comments == null ? that.total_comments == null : this.total_comments.equals(that.total_comments))
         && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
         && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
         && (this.total_listeners == null ? that.total_listeners == null : this.total_listeners.equals(that.total_listeners))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eleven rounds of multiplying by 1000003 and xoring in a hash. Nulls add 0, and
        // categories uses List.hashCode, which depends on order.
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

    public static final class Mapper implements ResponseFieldMapper<Public_podcast> {
      /**
       * Shared by every podcast in the response, so each nested mapper is built once per parse
       * rather than once per item.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Public_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assumes the scalar adapters turn BIGINT into BigInteger. Any other type would fail at
        // this cast.
        final java.math.BigInteger id = (java.math.BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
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
        // Assumes the TIMESTAMPTZ adapter produces a java.util.Date, for the same reason as the id
        // cast above.
        final java.util.Date created_at = (java.util.Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // Each list item is read as an object and passed to categoryFieldMapper. The resulting
        // list keeps the response order.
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
        return new Public_podcast(__typename, id, name, user, cover_image_url, total_comments, total_gifts, total_likes, total_listeners, created_at, categories);
      }
    }
  }

  /**
   * The root of the response. It holds the one public_podcasts list that the query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * Records the field's arguments. Entries with kind Variable point to the names limit, offsetid
     * and categories, which must match the keys in Variables.valueMap. The order_by argument is
     * stored as a fixed string, matching the literal in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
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
     * May be empty when no podcast matches, but never null, because the constructor checks it.
     */
    final @NotNull List<Public_podcast> public_podcasts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list. The list is stored as given, not copied.
     */
    public Data(@NotNull List<Public_podcast> public_podcasts) {
      this.public_podcasts = Utils.checkNotNull(public_podcasts, "public_podcasts == null");
    }

    /**
     * Query public podcasts
     */
    public @NotNull List<Public_podcast> public_podcasts() {
      return this.public_podcasts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes one object per podcast, in list order, using each podcast's marshaller.
          writer.writeList($responseFields[0], Data.this.public_podcasts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Public_podcast item : (List<Public_podcast>) items) {
                listItemWriter.writeObject(item.marshaller());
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
        // List equality, so order matters.
        return (this.public_podcasts.equals(that.public_podcasts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example for an empty list: List.hashCode of an empty list is 1, so h becomes 1 ×
        // 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= public_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Public_podcast.Mapper public_podcastFieldMapper = new Public_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Maps each list element with public_podcastFieldMapper and keeps the server's order,
        // which is id descending.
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
        return new Data(public_podcasts);
      }
    }
  }

  /**
   * Holds the three query variables and exposes them both as a map and through a marshaller. The
   * two views must agree on which keys are present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order: limit, offsetid (when defined), then
     * categories. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int limit;

    private final @NotNull Input<BigInteger> offsetid;

    private final @NotNull List<Integer> categories;

    /**
     * Filled once here. Nothing modifies the map afterwards, so valueMap() always shows these
     * values.
     */
    Variables(int limit, @NotNull Input<BigInteger> offsetid, @NotNull List<Integer> categories) {
      this.limit = limit;
      this.offsetid = offsetid;
      this.categories = categories;
      valueMap.put("limit", limit);
      // An absent offsetid adds no key at all, so the request carries no $offsetid. A defined
      // Input adds its value, which may be null.
      if (offsetid.defined) {
        valueMap.put("offsetid", offsetid.value);
      }
      valueMap.put("categories", categories);
    }

    public int limit() {
      return this.limit;
    }

    public @NotNull Input<BigInteger> offsetid() {
      return this.offsetid;
    }

    public @NotNull List<Integer> categories() {
      return this.categories;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes limit as a plain int. Any int is accepted, including zero or a negative number.
          writer.writeInt("limit", limit);
          // Uses the same defined test as the constructor, so the marshalled variables and
          // valueMap stay in step.
          if (offsetid.defined) {
            writer.writeCustom("offsetid", CustomType.BIGINT, offsetid.value != null ? offsetid.value : null);
          }
          // Writes each category id in list order. An empty list is written as an empty array.
          writer.writeList("categories", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : categories) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Builds a query with the same checks as the constructor, except that it fills in a default for
   * each missing optional value.
   */
  public static final class Builder {
    /**
     * Stays 0 if limit() is never called, and build() does not reject that.
     */
    private int limit;

    /**
     * Starts absent, so build() omits offsetid unless a setter changes it.
     */
    private @NotNull Input<BigInteger> offsetid = Input.absent();

    private @NotNull List<Integer> categories;

    Builder() {
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder offsetid(@Nullable BigInteger offsetid) {
      // Wraps the value with Input.fromNullable, which marks offsetid as set for this query.
      this.offsetid = Input.fromNullable(offsetid);
      return this;
    }

    public Builder categories(@NotNull List<Integer> categories) {
      // No null check here. A missing list is caught later in build().
      this.categories = categories;
      return this;
    }

    /**
     * Sets the input value for {@link Builder#offsetid} field.
     */
    public Builder offsetidInput(@NotNull Input<BigInteger> offsetid) {
      // Lets a caller pass an Input directly, such as Input.absent() to clear a value set earlier.
      // A null Input is rejected here.
      this.offsetid = Utils.checkNotNull(offsetid, "offsetid == null");
      return this;
    }

    /**
     * categories is the only required setting. Calling build() without categories() fails here,
     * before a query is created.
     */
    public GetPodcastsFeedByCategoriesQuery build() {
      Utils.checkNotNull(categories, "categories == null");
      return new GetPodcastsFeedByCategoriesQuery(limit, offsetid, categories);
    }
  }
}
