/*
 * Defines a GraphQL query that fetches the weekly top-spending users for one receiving profile,
 * sorted by total spending in descending order with optional offset and limit, and maps the JSON
 * reply into immutable value objects. Callers create an instance through Builder or the
 * constructor, which packs the three arguments into Variables. The network layer then reads
 * queryDocument, variables and operationId, or calls composeRequestBody. Replies pass through
 * parse to SimpleOperationResponseParser, which runs Data.Mapper, which calls the Mapper of each
 * nested type for every list item and nested object. Each response type keeps a static
 * $responseFields array whose indices its Mapper reads and its marshaller writes in the same
 * order.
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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument back unchanged.
 */
public final class TopFansWeeklyQuery implements Query<TopFansWeeklyQuery.Data, TopFansWeeklyQuery.Data, TopFansWeeklyQuery.Variables> {
  /**
   * operationId() returns its own copy of this literal rather than this constant, so editing one
   * without the other makes them disagree.
   */
  public static final String OPERATION_ID = "2f843e44229e055af5b5602fb35a41623e5c114eedb2740b362995dac1324672";

  /**
   * The multi-line text is minified once, at class load, so queryDocument() and every request body
   * carry the compacted form. The where filter pins receiver_uid to $user_uid, and $offset and
   * $limit are optional because their types lack the '!' marker.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopFansWeekly($user_uid: String!, $offset: Int, $limit: Int) {\n"
        + "  top_spending_users_for_profile_weekly(limit: $limit, offset: $offset, where: {receiver_uid: {_eq: $user_uid}}, order_by: [{total_spending: desc}]) {\n"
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
   * Anonymous single instance returned by name(); its text matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopFansWeekly";
    }
  };

  private final TopFansWeeklyQuery.Variables variables;

  /**
   * All three references must be non-null. An omitted offset or limit is expressed as
   * Input.absent(), not as null, and a null reference fails with the given message before
   * Variables is built.
   */
  public TopFansWeeklyQuery(String user_uid, Input<Integer> offset,
      Input<Integer> limit) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new TopFansWeeklyQuery.Variables(user_uid, offset, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TopFansWeeklyQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Mapper on each call, and each Mapper creates its own nested item mapper.
   */
  @Override
  public ResponseFieldMapper<TopFansWeeklyQuery.Data> responseFieldMapper() {
    return new TopFansWeeklyQuery.Data.Mapper();
  }

  /**
   * No conversion is needed, because the query's result type and its wrapped type are the same
   * class.
   */
  @Override
  public TopFansWeeklyQuery.Data wrapData(TopFansWeeklyQuery.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return "2f843e44229e055af5b5602fb35a41623e5c114eedb2740b362995dac1324672";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the JSON reply and runs responseFieldMapper() over its
   * data object; the adapters decide how custom scalars such as total_spending are converted.
   */
  @Override
  public Response<TopFansWeeklyQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<TopFansWeeklyQuery.Data> parse(ByteString byteString, ScalarTypeAdapters adapters)
      throws IOException {
    // Writes the bytes into a fresh okio Buffer, so the BufferedSource overload handles both kinds
    // of input.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  public Response<TopFansWeeklyQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars use only the default
    // conversions.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TopFansWeeklyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the full query text is sent and converted with the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Each call returns a fresh Builder whose offset and limit start absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the query arguments. Because offset and limit start as Input.absent(),
   * any argument never set is left out of both the variables map and the JSON.
   */
  public static final class Builder {
    private String user_uid;

    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so offset(null) sends an
     * explicit null "offset" variable instead of omitting it; pass Input.absent() to offsetInput
     * to omit it.
     */
    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Follows the same rule as offset: limit(null) sends an explicit null, while never calling it
     * omits the variable.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Stores the Input exactly as given, so the caller chooses between absent, explicit null and a
     * value; a null Input reference is rejected at once.
     */
    public Builder offsetInput(Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public TopFansWeeklyQuery build() {
      // user_uid is the only argument with no default, so build() fails here with this message if
      // it was never set.
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new TopFansWeeklyQuery(user_uid, offset, limit);
    }
  }

  /**
   * Holds the query arguments in immutable form and exposes them two ways: valueMap for the
   * variables map and marshaller for writing JSON. Both include offset and limit only when their
   * Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * A LinkedHashMap keeps the insertion order user_uid, offset, limit. The map is filled only in
     * the constructor and is handed out only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String user_uid, Input<Integer> offset,
        Input<Integer> limit) {
      this.user_uid = user_uid;
      this.offset = offset;
      this.limit = limit;
      // user_uid is always entered, while offset and limit are entered only when defined. For
      // example, with offset absent and limit 20 the map holds just user_uid and limit=20.
      this.valueMap.put("user_uid", user_uid);
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public String user_uid() {
      return user_uid;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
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
   * Root of the reply; it holds the single top-level list field, which the constructor requires to
   * be non-null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field with its arguments. Maps of kind "Variable" name the variable
     * whose value fills that argument, and the where filter nests receiver_uid._eq bound to
     * user_uid. order_by is kept as the literal text of the inline argument, and the false flag
     * marks the list as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_weekly", "top_spending_users_for_profile_weekly", new UnmodifiableMapBuilder<String, Object>(4)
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

    final List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly;

    /**
     * These caches are filled on first use by toString and hashCode. Volatile makes a stored value
     * visible to other threads, and a race at worst computes the value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly) {
      // Rejects a null list, so a reply whose list field is null makes Data.Mapper throw when it
      // builds the result.
      this.top_spending_users_for_profile_weekly = Utils.checkNotNull(top_spending_users_for_profile_weekly, "top_spending_users_for_profile_weekly == null");
    }

    public List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly() {
      return this.top_spending_users_for_profile_weekly;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same ResponseField used for reading, and hands each element
          // to that element's own marshaller.
          writer.writeList($responseFields[0], top_spending_users_for_profile_weekly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives the items as a raw List.
              for (Top_spending_users_for_profile_weekly $item : (List<Top_spending_users_for_profile_weekly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on the first call and returns the cached copy afterwards.
      if ($toString == null) {
        $toString = "Data{"
                    + "top_spending_users_for_profile_weekly=" + top_spending_users_for_profile_weekly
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
        // Equality rests on List.equals, which compares the elements in order using the element
        // class's equals.
        return this.top_spending_users_for_profile_weekly.equals(that.top_spending_users_for_profile_weekly);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and then XORs in the list hash. For a list hash of 5,
      // the result is 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_weekly.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that reads the volatile flag as true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single item mapper is shared by every list element that this Mapper reads.
       */
      final Top_spending_users_for_profile_weekly.Mapper top_spending_users_for_profile_weeklyFieldMapper = new Top_spending_users_for_profile_weekly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each element of the JSON array, and each element
        // is read as an object by the shared item mapper.
        final List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_weekly>() {
          @Override
          public Top_spending_users_for_profile_weekly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_weekly>() {
              @Override
              public Top_spending_users_for_profile_weekly read(ResponseReader reader) {
                return top_spending_users_for_profile_weeklyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_spending_users_for_profile_weekly);
      }
    }
  }

  /**
   * One ranked entry of the list. Only __typename is required; every other field may be null in
   * the reply, and agency and top_frame are nested objects mapped by their own classes.
   */
  public static class Top_spending_users_for_profile_weekly {
    /**
     * Index order is the contract here: Mapper reads indices 0 to 10 and the marshaller writes
     * them in the same order, so adding a field means updating both by index. total_spending uses
     * the NUMERIC custom scalar, converted by the ScalarTypeAdapters passed to parse.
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
     * Mapper casts the custom-scalar result to Double, so the adapter in use for NUMERIC must
     * produce a Double, or the cast throws ClassCastException.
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

    public Top_spending_users_for_profile_weekly(String __typename, String uid, Double total_spending,
        Integer total_likes, Integer total_gifts, String tag_name, String profile_image_url,
        String display_name, String receiver_uid, Agency agency, Top_frame top_frame) {
      // __typename is the only argument checked for null, matching the single non-nullable entry
      // in $responseFields.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          // The CustomTypeField cast lets the writer find the NUMERIC adapter when it encodes
          // total_spending.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_spending);
          writer.writeInt($responseFields[3], total_likes);
          writer.writeInt($responseFields[4], total_gifts);
          writer.writeString($responseFields[5], tag_name);
          writer.writeString($responseFields[6], profile_image_url);
          writer.writeString($responseFields[7], display_name);
          writer.writeString($responseFields[8], receiver_uid);
          // A nested object with no value is written as null; otherwise that object's own
          // marshaller writes its fields.
          writer.writeObject($responseFields[9], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[10], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_weekly{"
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
      if (o instanceof Top_spending_users_for_profile_weekly) {
        Top_spending_users_for_profile_weekly that = (Top_spending_users_for_profile_weekly) o;
        // __typename is compared directly because the constructor keeps it non-null. Every other
        // field is compared null-safely: two nulls are equal, but a null and a value are not.
        return this.__typename.equals(that.__typename)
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
      // Uses the same scheme as Data for each of the eleven fields in declaration order, with a
      // null field adding 0. Since every step multiplies before the XOR, swapping the values of
      // two fields usually changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_weekly> {
      /**
       * The nested mappers are created once per Mapper and reused for every entry it maps.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_weekly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        // readCustomType applies the adapter for NUMERIC, and its result is then cast to Double.
        final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer total_likes = reader.readInt($responseFields[3]);
        final Integer total_gifts = reader.readInt($responseFields[4]);
        final String tag_name = reader.readString($responseFields[5]);
        final String profile_image_url = reader.readString($responseFields[6]);
        final String display_name = reader.readString($responseFields[7]);
        final String receiver_uid = reader.readString($responseFields[8]);
        // agency is nullable in $responseFields and the constructor accepts null, so a reply
        // without an agency object maps to a null field.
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
        // The arguments follow the constructor's parameter order, which matches the index order of
        // $responseFields.
        return new Top_spending_users_for_profile_weekly(__typename, uid, total_spending, total_likes, total_gifts, tag_name, profile_image_url, display_name, receiver_uid, agency, top_frame);
      }
    }
  }

  /**
   * Nested badge object of an entry. Both fields are non-nullable, so the constructor throws if
   * __typename or badge_url is missing.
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
        // No null checks are needed here because the constructor ensures both fields are set.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a __typename hash t and a badge_url hash b, the result is ((1000003 ^ t) * 1000003) ^
      // b, with int multiplication wrapping on overflow.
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
        // Reads the fields in $responseFields order; a null badge_url in the reply makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Has the same shape and rules as Agency, but carries image_url in place of badge_url.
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
      // image_url is non-nullable in $responseFields, so a missing value is rejected here.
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
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        // Both fields are non-null by construction, so plain equals calls are enough.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes __typename and then image_url with the same multiply-then-XOR steps as Agency.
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
        // Reads __typename and then image_url, matching their indices in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }
}
