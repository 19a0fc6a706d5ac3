/*
 * Describes one GraphQL query that lists, for a given receiver uid, the month's top spenders
 * ordered by total_spending descending, with optional offset and limit for paging. A
 * TopFansMonthlyQuery is built through the constructor or the Builder, and both wrap the inputs in
 * a Variables object; the request composer reads the query text, the variables and the operation
 * id from the query. A response is parsed by passing this query to the response parser, which uses
 * Data.Mapper to read the top-level list, maps each row with the row Mapper, and maps the nested
 * agency and top_frame objects with their own mappers. Each result class also has a marshaller
 * that writes its values back through the same $responseFields array, so the order of entries in
 * each array must match every reader and writer that indexes it.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class TopFansMonthlyQuery implements Query<TopFansMonthlyQuery.Data, TopFansMonthlyQuery.Data, TopFansMonthlyQuery.Variables> {
  /**
   * Returned by operationId(), which is how the request composer obtains this operation's
   * identifier when building a request body.
   */
  public static final String OPERATION_ID = "1df2911f1856025aa6c50fcc4a65f9287fb583c6f735134f6159a891e516782f";

  /**
   * The where filter keeps only rows whose receiver_uid equals $user_uid, and order_by sorts them
   * by total_spending, highest first. $offset and $limit are nullable Ints, so leaving them out of
   * the variables is valid. Every field selected here has a matching entry in a $responseFields
   * array, and the mappers read those entries by index. Adding, removing or reordering a selected
   * field therefore means updating the matching array, constructor, mapper and marshaller as well.
   * minify compacts the whitespace of this text once, when the class is initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopFansMonthly($user_uid: String!, $offset: Int, $limit: Int) {\n"
        + "  top_spending_users_for_profile_monthly(limit: $limit, offset: $offset, where: {receiver_uid: {_eq: $user_uid}}, order_by: [{total_spending: desc}]) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    total_spending\n"
        + "    total_likes\n"
        + "    total_gifts\n"
        + "    tag_name\n"
        + "    profile_image_url\n"
        + "    display_name\n"
        + "    receiver_uid\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "    top_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance that name() returns; it reports the same name as the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopFansMonthly";
    }
  };

  private final TopFansMonthlyQuery.Variables variables;

  /**
   * user_uid is required, and offset and limit must be Input objects, never null themselves. To
   * leave a paging argument out, pass Input.absent() rather than null. Any null argument fails the
   * check before Variables is built, so a query never exists with partial variables.
   */
  public TopFansMonthlyQuery(String user_uid, Input<Integer> offset,
      Input<Integer> limit) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TopFansMonthlyQuery.Variables(user_uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TopFansMonthlyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, and that mapper builds its own row, agency and
    // top_frame mappers. The mappers hold no per-response state, so one instance would also serve
    // repeated parses.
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
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The shared parser reads the JSON through the
    // Data.Mapper returned by responseFieldMapper(), and the adapters decide how custom scalars
    // such as total_spending are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so total_spending is decoded by whatever adapter that
    // default set supplies for CustomType.NUMERIC.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted-query handling and full query text included. The
    // two-argument-free overload below uses the same settings with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example autoPersistQueries true with
    // withQueryDocument false to send only the operation identifier first.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed type and the wrapped type, so no wrapping is needed and the same
    // object is returned.
    return data;
  }

  /**
   * Both fields are non-optional in $responseFields and null-checked in the constructor, so an
   * instance always holds two non-null strings.
   */
  public static class Top_frame {
    /**
     * The fourth argument of forString is the optional flag. false marks both fields as required,
     * and the index of each entry is what the marshaller and Mapper use to address it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    /**
     * Holds the toString text once it has been built. transient keeps it out of Java
     * serialization, and volatile lets other threads see the cached value. Two threads racing here
     * only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and so cannot mean "not yet
     * computed". Objects are immutable, so the cached hash never goes stale.
     */
    private transient volatile boolean $hashCodeMemoized;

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
        // Plain equals calls are used because the constructor guarantees that both fields are
        // non-null.
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. For
        // field hashes 1 and 2, h goes 1, 1000003, 1000002. Then 1000002 * 1000003 = 1000005000006
        // wraps to -722379962, and xor 2 gives -722379964.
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
     * Reads the two fields by their $responseFields index. If the response gives null for either
     * field, the constructor's null check rejects the object instead of building a partial one.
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

  /**
   * Holds the same shape as Top_frame, with badge_url in place of image_url. Both fields are
   * required and null-checked, and toString and hashCode are cached the same way.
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

    /**
     * Throws on a null argument, so a parsed agency object with a missing badge_url fails mapping
     * instead of producing an instance with a null field.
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
        // Compares fields directly without null guards, which holds because the constructor
        // forbids nulls.
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash only once, using the same multiply-then-xor chain as Top_frame with
      // badge_url as the second field.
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
        // Reads by index from Agency's own $responseFields, not the row's array, because each
        // nested reader is scoped to its own object.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * One ranked row of the result. Only __typename is required. Every other field is marked
   * optional in $responseFields and may be null, including the nested agency and top_frame
   * objects.
   */
  public static class Top_spending_users_for_profile_monthly {
    /**
     * Index order here fixes the meaning of every $responseFields[n] in the marshaller and Mapper
     * below: 0 __typename, 1 uid, 2 total_spending, 3-4 the int totals, 5-8 strings, 9 agency, 10
     * top_frame. forCustomType ties total_spending to CustomType.NUMERIC, so the adapter
     * registered for that type converts its value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiver_uid", "receiver_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    /**
     * Held as Double, so the adapter used for CustomType.NUMERIC must yield a Double. Anything
     * else fails the implicit cast where the Mapper assigns the result of readCustomType.
     */
    final Double total_spending;

    final Integer total_likes;

    final Integer total_gifts;

    final String tag_name;

    final String profile_image_url;

    final String display_name;

    final String receiver_uid;

    final Agency agency;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_spending_users_for_profile_monthly(String __typename, String uid,
        Double total_spending, Integer total_likes,
        Integer total_gifts, String tag_name,
        String profile_image_url, String display_name,
        String receiver_uid, Agency agency, Top_frame top_frame) {
      // Only __typename is null-checked. Every other argument may be null because its field is
      // optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.total_spending = total_spending;
      this.total_likes = total_likes;
      this.total_gifts = total_gifts;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.display_name = display_name;
      this.receiver_uid = receiver_uid;
      this.agency = agency;
      this.top_frame = top_frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public Double total_spending() {
      return this.total_spending;
    }

    public Integer total_likes() {
      return this.total_likes;
    }

    public Integer total_gifts() {
      return this.total_gifts;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public String display_name() {
      return this.display_name;
    }

    public String receiver_uid() {
      return this.receiver_uid;
    }

    public Agency agency() {
      return this.agency;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Top_spending_users_for_profile_monthly.this.__typename);
          writer.writeString($responseFields[1], Top_spending_users_for_profile_monthly.this.uid);
          // The cast is needed because the array is typed as ResponseField while writeCustom takes
          // the CustomTypeField subtype that forCustomType created.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Top_spending_users_for_profile_monthly.this.total_spending);
          writer.writeInt($responseFields[3], Top_spending_users_for_profile_monthly.this.total_likes);
          writer.writeInt($responseFields[4], Top_spending_users_for_profile_monthly.this.total_gifts);
          writer.writeString($responseFields[5], Top_spending_users_for_profile_monthly.this.tag_name);
          writer.writeString($responseFields[6], Top_spending_users_for_profile_monthly.this.profile_image_url);
          writer.writeString($responseFields[7], Top_spending_users_for_profile_monthly.this.display_name);
          writer.writeString($responseFields[8], Top_spending_users_for_profile_monthly.this.receiver_uid);
          // A null nested object is written as a null marshaller, and a present one supplies its
          // own marshaller, which writes its fields inside this object.
          writer.writeObject($responseFields[9], Top_spending_users_for_profile_monthly.this.agency != null ? Top_spending_users_for_profile_monthly.this.agency.marshaller() : null);
          writer.writeObject($responseFields[10], Top_spending_users_for_profile_monthly.this.top_frame != null ? Top_spending_users_for_profile_monthly.this.top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_monthly{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "total_spending=" + total_spending + ", "
          + "total_likes=" + total_likes + ", "
          + "total_gifts=" + total_gifts + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name + ", "
          + "receiver_uid=" + receiver_uid + ", "
          + "agency=" + agency + ", "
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
      if (o instanceof Top_spending_users_for_profile_monthly) {
        Top_spending_users_for_profile_monthly that = (Top_spending_users_for_profile_monthly) o;
        // __typename is compared directly because it is never null. Each optional field counts as
        // equal when both sides are null or when equals holds. Nested agency and top_frame use
        // their own field-by-field equals.
        return (this.__typename.equals(that.__typename))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending))
         && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
         && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.receiver_uid == null) ? (that.receiver_uid == null) : this.receiver_uid.equals(that.receiver_uid))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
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
        // A null optional field contributes 0 to the xor step, so null and a value whose hash is 0
        // mix in identically.
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (total_spending == null) ? 0 : total_spending.hashCode();
        h *= 1000003;
        h ^= (total_likes == null) ? 0 : total_likes.hashCode();
        h *= 1000003;
        h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (receiver_uid == null) ? 0 : receiver_uid.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_monthly> {
      /**
       * Created once per row Mapper and reused for every row. They keep no state between calls.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_monthly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // The result type is inferred as Double from the assignment, so a value of a different
        // class from the NUMERIC adapter throws a ClassCastException here.
        final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        // The ObjectReader hands the nested reader, positioned on the agency object, to
        // agencyFieldMapper, so Agency's fields are read with Agency's own field array.
        final Agency agency = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        return new Top_spending_users_for_profile_monthly(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * The root of a parsed response. It holds the list of ranked rows in the order the response
   * returned them, which the query sorts by total_spending descending.
   */
  public static class Data implements Operation.Data {
    /**
     * Restates the query's field arguments as a map. Each variable reference is encoded as kind
     * Variable plus variableName, so it can be resolved against the values in Variables. order_by
     * is stored as a literal string. These entries must be kept in step with QUERY_DOCUMENT. The
     * last boolean false makes the list itself required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_monthly", "top_spending_users_for_profile_monthly", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly) {
      // The list may be empty when the receiver has no spenders in range, but it may not be null.
      this.top_spending_users_for_profile_monthly = Utils.checkNotNull(top_spending_users_for_profile_monthly, "top_spending_users_for_profile_monthly == null");
    }

    public List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly(
        ) {
      return this.top_spending_users_for_profile_monthly;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter is needed because writeList only knows the raw list. The unchecked cast
          // is sound because the field's type only admits rows, and each row is written as an
          // object through its own marshaller.
          writer.writeList($responseFields[0], Data.this.top_spending_users_for_profile_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spending_users_for_profile_monthly $item : (List<Top_spending_users_for_profile_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "top_spending_users_for_profile_monthly=" + top_spending_users_for_profile_monthly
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
        // List equality is element by element and order-sensitive, so two results with the same
        // rows in a different order are not equal.
        return (this.top_spending_users_for_profile_monthly.equals(that.top_spending_users_for_profile_monthly));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes only the list's hash, which itself combines every row's cached hashCode in order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_monthly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Top_spending_users_for_profile_monthly.Mapper top_spending_users_for_profile_monthlyFieldMapper = new Top_spending_users_for_profile_monthly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as an object
        // and mapped by the shared row mapper, so the returned list keeps the response's order.
        final List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_monthly>() {
          @Override
          public Top_spending_users_for_profile_monthly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_monthly>() {
              @Override
              public Top_spending_users_for_profile_monthly read(ResponseReader reader) {
                return top_spending_users_for_profile_monthlyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_spending_users_for_profile_monthly);
      }
    }
  }

  /**
   * Holds the three query inputs and exposes them as a map and as a marshaller. offset and limit
   * are Input wrappers, so "not sent" can be told apart from "sent as null".
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists user_uid first, then offset and
     * limit when present. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String user_uid, Input<Integer> offset,
        Input<Integer> limit) {
      this.user_uid = user_uid;
      this.offset = offset;
      this.limit = limit;
      this.valueMap.put("user_uid", user_uid);
      // Only defined inputs enter the map. An Input made with Input.absent() is skipped entirely,
      // while a defined Input whose value is null is stored as an explicit null.
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public String user_uid() {
      return this.user_uid;
    }

    public Input<Integer> offset() {
      return this.offset;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables that the request will
      // send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written variables match
          // valueMap key for key. A defined offset or limit with a null value is written as null.
          writer.writeString("user_uid", user_uid);
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Fluent builder for {@link TopFansMonthlyQuery}
   */
  public static final class Builder {
    /**
     * Stays null until user_uid(...) is called, and build() refuses to proceed while it is null.
     */
    private String user_uid;

    /**
     * Defaults to absent, so an offset that is never set is left out of the variables rather than
     * sent as null. limit below behaves the same way.
     */
    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public Builder offset(Integer offset) {
      // Input.fromNullable marks the value as defined even when it is null, so offset(null) sends
      // an explicit null rather than omitting the argument. Use offsetInput(Input.absent()) to
      // omit it again.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder offsetInput(Input<Integer> offset) {
      // Unlike offset(Integer), this takes the Input as given, which allows absent or explicitly
      // null inputs, but the wrapper itself must be non-null.
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public TopFansMonthlyQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      // offset and limit can never be null here because they start as absent and every setter
      // stores a non-null Input. The constructor then wraps all three values in a new Variables.
      return new TopFansMonthlyQuery(user_uid, offset, limit);
    }
  }
}
