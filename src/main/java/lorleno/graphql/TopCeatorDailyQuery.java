/*
 * Declares a GraphQL query with no variables. It asks for the top_creator_daily list, keeps only
 * rows whose user has a non-null uid, and sorts them by total_coins descending; each row carries
 * its user, the user's agency and frames, up to three top spenders and the coin total. The outer
 * class supplies Apollo with the minified document, identifier and name, composes request bodies
 * and parses responses through Data.Mapper. Each nested type has a static $responseFields array, a
 * Mapper that reads those fields by index into an immutable value, and a marshaller that writes
 * them back in the same order.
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
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data serves as both the raw and the wrapped result type, and the variables type is plain
 * Operation.Variables because the query declares no arguments.
 */
public final class TopCeatorDailyQuery implements Query<TopCeatorDailyQuery.Data, TopCeatorDailyQuery.Data, Operation.Variables> {
  /**
   * Constant identifier returned by operationId() on every instance; OperationRequestBodyComposer
   * is handed this object when it builds a request body.
   */
  public static final String OPERATION_ID = "82b057e2d154c855b785d9896097669d081b92dc41b19adc7af1907c25c9237a";

  /**
   * Minified once when the class loads and shared by all instances. The filter, the sort order and
   * the top_spenders limit of 3 are written into the text, so callers cannot change them. Changing
   * the selection here also needs a matching $responseFields entry and Mapper read, since the
   * mappers read exactly the fields listed in those arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopCeatorDaily {\n"
        + "  top_creator_daily(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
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
        + "    }\n"
        + "    top_spenders(limit: 3, order_by: [{total_spending: desc}]) {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "      tag_name\n"
        + "      uid\n"
        + "    }\n"
        + "    total_coins\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant whose name matches the operation name inside QUERY_DOCUMENT; name() hands
   * back this same object each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopCeatorDaily";
    }
  };

  /**
   * Always the shared empty set, since the document declares no variables; the where and order_by
   * values are literals in the text, not inputs.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; it builds its own Top_creator_daily.Mapper, which in turn builds
    // the User and Top_spender mappers, so one call yields a whole tree of mappers.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the query's data type and wrapped type are the same Data class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Every parse overload ends here; the parser is handed this operation together with the
    // adapters, which gives it responseFieldMapper() and so the Data.Mapper chain below.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; total_coins is later cast to Double, so whatever adapter
    // handles CustomType.NUMERIC must yield a Double or null.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    // Same default adapters, routed through the ByteString overload, which wraps the bytes and
    // then reaches the BufferedSource parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, as named in the
    // three-argument overload, so the body is built with the full document and without automatic
    // persisting.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload lets the caller choose both flags; the other two fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The builder has no settings, so builder().build() gives an object equivalent to any other
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside lorleno.graphql reaches it only through builder().
     */
    Builder() {
    }

    public TopCeatorDailyQuery build() {
      // A fresh query on each call; instances hold no state beyond the shared empty variables, so
      // any two behave the same.
      return new TopCeatorDailyQuery();
    }
  }

  /**
   * Root of the parsed response, holding the single top-level list and nothing else.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: the list field, with its arguments as nested maps (where, then user, then uid,
     * down to the null under _neq) and order_by held as a preformatted string. The false marks the
     * field as not optional. Index 0 is what both the mapper and the marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_creator_daily", "top_creator_daily", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user", new UnmodifiableMapBuilder<String, Object>(1)
            .put("uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_neq", null)
            .build())
          .build())
        .build())
        .put("order_by", "[{total_coins=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required by the constructor; its items come from Top_creator_daily.Mapper, one per element
     * of the response list.
     */
    final List<Top_creator_daily> top_creator_daily;

    /**
     * Cached text from toString(); transient so it is left out of serialization, volatile so a
     * value set by one thread is seen by others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag, because a computed hash of 0 would otherwise look the same as one not yet
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Top_creator_daily> top_creator_daily) {
      // The list may be empty; only null goes through the Utils.checkNotNull guard with the given
      // message.
      this.top_creator_daily = Utils.checkNotNull(top_creator_daily, "top_creator_daily == null");
    }

    public List<Top_creator_daily> top_creator_daily() {
      return this.top_creator_daily;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A fresh marshaller on each call. Its item writer calls each element's own marshaller, so
      // writing recurses down the whole tree.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], top_creator_daily, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from ListWriter is cast back to the element type; every element must
              // be non-null, because marshaller() is called on each.
              for (Top_creator_daily $item : (List<Top_creator_daily>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused. Because it nests the list's toString, each row's own
      // toString is triggered and cached here too.
      if ($toString == null) {
        $toString = "Data{"
          + "top_creator_daily=" + top_creator_daily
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
        // Equal when the lists are equal element by element in order, per the List contract.
        return this.top_creator_daily.equals(that.top_creator_daily);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003, then XORed with the list hash. For
      // an empty list, whose hash is 1 by the List contract, h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_creator_daily.hashCode();
        // The value is written before the flag; with both fields volatile, a thread that reads the
        // flag as true also sees this value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final Top_creator_daily.Mapper top_creator_dailyFieldMapper = new Top_creator_daily.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads $responseFields[0] as a list; for each element the item reader opens an object and
        // passes its reader to the shared Top_creator_daily.Mapper.
        final List<Top_creator_daily> top_creator_daily = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_creator_daily>() {
          @Override
          public Top_creator_daily read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_creator_daily>() {
              @Override
              public Top_creator_daily read(ResponseReader reader) {
                return top_creator_dailyFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list here fails the constructor's null check.
        return new Data(top_creator_daily);
      }
    }
  }

  /**
   * One element of top_creator_daily: its type name, the creator, the top spenders and the coin
   * total.
   */
  public static class Top_creator_daily {
    /**
     * The order is fixed: 0 __typename, 1 user, 2 top_spenders, 3 total_coins, and the marshaller
     * and mapper use these indices. top_spenders carries limit 3 and order_by total_spending
     * descending, matching the document, and is not optional. user and total_coins are optional,
     * and total_coins is the CustomType.NUMERIC scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spenders", "top_spenders", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", 3)
        .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null, as the optional flag on its field allows; the marshaller then writes a null
     * object.
     */
    final User user;

    /**
     * Required; the document asks for at most 3 items, but the size is not checked here.
     */
    final List<Top_spender> top_spenders;

    /**
     * Null when the response gives no value; otherwise the Double produced for the NUMERIC scalar.
     */
    final Double total_coins;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_creator_daily(String __typename, User user, List<Top_spender> top_spenders,
        Double total_coins) {
      // __typename and top_spenders must be non-null; user and total_coins are stored as given,
      // null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.top_spenders = Utils.checkNotNull(top_spenders, "top_spenders == null");
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * An object relationship
     */
    public User user() {
      return this.user;
    }

    /**
     * An array relationship
     */
    public List<Top_spender> top_spenders() {
      return this.top_spenders;
    }

    /**
     * coin amount
     */
    public Double total_coins() {
      return this.total_coins;
    }

    /**
     * Returns a new marshaller that reads this row's fields when it runs; Data's list writer calls
     * it once per row.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null user is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          // Same per-item pattern as in Data: each spender writes itself through its own
          // marshaller.
          writer.writeList($responseFields[2], top_spenders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spender $item : (List<Top_spender>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // writeCustom takes a CustomTypeField, so this array slot, typed as plain ResponseField,
          // is cast back; index 3 must stay the forCustomType entry or the cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], total_coins);
        }
      };
    }

    /**
     * Cached like Data's text; the nested user and spenders supply their own cached strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_creator_daily{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "top_spenders=" + top_spenders + ", "
          + "total_coins=" + total_coins
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_creator_daily) {
        Top_creator_daily that = (Top_creator_daily) o;
        // Required fields are compared directly and optional ones null-safely, so two rows that
        // both lack a user or a total can still be equal.
        return this.__typename.equals(that.__typename)
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && this.top_spenders.equals(that.top_spenders)
         && (this.total_coins == null ? that.total_coins == null : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, in declaration order, with null
      // counting as 0; int overflow simply wraps. Reordering these steps would change every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= top_spenders.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_creator_daily> {
      /**
       * Child mappers are built once per row mapper and reused for every row and every spender it
       * reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Top_spender.Mapper top_spenderFieldMapper = new Top_spender.Mapper();

      @Override
      public Top_creator_daily map(ResponseReader reader) {
        // Fields are read in array order, which is also their selection order in the document.
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each list element is opened as an object and mapped by the one shared
        // Top_spender.Mapper.
        final List<Top_spender> top_spenders = reader.readList($responseFields[2], new ResponseReader.ListReader<Top_spender>() {
          @Override
          public Top_spender read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spender>() {
              @Override
              public Top_spender read(ResponseReader reader) {
                return top_spenderFieldMapper.map(reader);
              }
            });
          }
        });
        // readCustomType returns Object. If the NUMERIC adapter gives anything but a Double or
        // null, this cast throws ClassCastException.
        final Double total_coins = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // A null __typename or top_spenders makes this constructor call fail.
        return new Top_creator_daily(__typename, user, top_spenders, total_coins);
      }
    }
  }

  /**
   * The creator attached to a row: four identity strings, an optional profile image and three
   * optional nested objects.
   */
  public static class User {
    /**
     * Indices 0 to 3 (__typename, uid, display_name, tag_name) are not optional; 4 to 7 are. The
     * mapper and marshaller rely on this order, so reordering means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name, String tag_name,
        String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
      // Follows the optional flags: the first four arguments must be non-null, and the last four
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * user id
     */
    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    /**
     * tag name identifier
     */
    public String tag_name() {
      return this.tag_name;
    }

    /**
     * profile image
     */
    public String profile_image_url() {
      return this.profile_image_url;
    }

    /**
     * An object relationship
     */
    public Agency agency() {
      return this.agency;
    }

    /**
     * An object relationship
     */
    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    /**
     * An object relationship
     */
    public Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * Called by the row's marshaller only when user is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all eight fields in array order. writeString gets profile_image_url even when
          // it is null, while null objects are written as null without calling a marshaller.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; it includes the nested objects' own cached strings.
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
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
        // Required strings use equals directly; the four optional fields are compared null-safely,
        // so null matches only null.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same fold as the other types, over eight fields in declaration order, with each null
      // field contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One mapper per nested object type, created once along with this User mapper.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Fields are read in the order of $responseFields, index 0 to 7.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Agency, Paid_frame and Top_frame are each mapped by their own mapper on a reader for
        // that nested object.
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
        // The constructor's null checks enforce the four required strings.
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * An agency entry holding only its type name and badge URL.
   */
  public static class Agency {
    /**
     * Both entries are not optional, and the constructor checks both, so a present agency without
     * a badge_url cannot be built.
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
     * Called by User's marshaller only when agency is non-null.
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
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        // Equal only to another Agency with the same two strings.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked order: h = 1 * 1000003 = 1000003, then h is XORed with the __typename hash and
      // multiplied by 1000003 again, which can exceed the int range and wrap, and finally XORed
      // with the badge_url hash.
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
        // Read by index 1; the constructor then checks that it is non-null.
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Same shape as Top_frame, but a separate class with its own equality.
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
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * item picture url
     */
    public String image_url() {
      return this.image_url;
    }

    /**
     * Called by User's marshaller only when paid_frame is non-null.
     */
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
      // Because of the instanceof test, a Top_frame with the same two strings is never equal to a
      // Paid_frame, even though their hashCode values match under the same fold.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step fold as in Agency, over __typename and image_url.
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
        // Both values must be present, since the constructor checks both.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Mirrors Paid_frame field for field; only its class keeps the two apart in equals.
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
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * item picture url
     */
    public String image_url() {
      return this.image_url;
    }

    /**
     * Called by User's marshaller only when top_frame is non-null.
     */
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
      // Equal only to another Top_frame, never to a Paid_frame.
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
   * A spender entry. Only __typename is required here, whereas User requires uid, display_name and
   * tag_name.
   */
  public static class Top_spender {
    /**
     * Only index 0 is not optional; the order 0 to 4 matches the constructor's argument order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String display_name;

    final String profile_image_url;

    final String tag_name;

    final String uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_spender(String __typename, String display_name, String profile_image_url,
        String tag_name, String uid) {
      // Only __typename is checked; the other four strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = display_name;
      this.profile_image_url = profile_image_url;
      this.tag_name = tag_name;
      this.uid = uid;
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

    /**
     * tag name identifier
     */
    public String tag_name() {
      return this.tag_name;
    }

    /**
     * user uid
     */
    public String uid() {
      return this.uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five strings in array order, null values included.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], profile_image_url);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spender{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "uid=" + uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_spender) {
        Top_spender that = (Top_spender) o;
        // The four optional strings are compared null-safely, so null matches only null.
        return this.__typename.equals(that.__typename)
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A fold over five fields; with all four optional fields null, the result depends on
      // __typename alone plus the multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_spender> {
      @Override
      public Top_spender map(ResponseReader reader) {
        // Each string is read by index; any of indices 1 to 4 may come back null and is stored as
        // such.
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        // Only a null __typename makes this constructor call fail.
        return new Top_spender(__typename, display_name, profile_image_url, tag_name, uid);
      }
    }
  }
}
