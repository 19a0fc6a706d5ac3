/*
 * Defines one fixed GraphQL query with no arguments for the monthly top-spending audience rows,
 * plus the immutable model classes its response maps onto. The Apollo runtime sends the request
 * body from composeRequestBody and hands the reply to parse. Parsing goes through Data.Mapper, and
 * each Mapper reads the entries of its class's $responseFields array in order, passing each nested
 * object to the Mapper of Top_spending_audience_monthly, User, Agency, Paid_frame or Top_frame.
 * The marshaller methods walk the same arrays the other way, writing a model tree out through a
 * ResponseWriter. Every model class computes its toString and hashCode once and caches them.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class TopSpendingMonthlyQuery implements Query<TopSpendingMonthlyQuery.Data, TopSpendingMonthlyQuery.Data, Operation.Variables> {
  /**
   * Returned as-is by operationId(). It is a fixed constant and must stay paired with
   * QUERY_DOCUMENT below, because both describe the same operation to the runtime.
   */
  public static final String OPERATION_ID = "a4c57d9657c0b2687539524538650acdf8b6a79d3f3c997524c3b5985b613b83";

  /**
   * The document text is minified once, when the class loads, and the result is shared by every
   * instance. The selection set here must match the $responseFields arrays field for field,
   * because the Mappers read only the names listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopSpendingMonthly {\n"
        + "  top_spending_audience_monthly(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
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
        + "    total_coins\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, so name() hands back the same object on every call and never
   * allocates.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopSpendingMonthly";
    }
  };

  /**
   * The query declares no variables, so every instance carries the shared empty-variables object
   * and nothing per call.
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

  /**
   * Data is both the raw and the wrapped type in this Query's type parameters, so no conversion is
   * needed and the parsed object is passed straight through.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is created on each call. Each Mapper builds its own nested Mapper instances as
   * fields, and those are reused for every list item in a single parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder has nothing to configure; it exists so callers get the same builder()-then-build()
   * entry point for this query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The reader walks the response under Data.Mapper, and the
   * adapters given decide how the BIGINT custom scalar total_coins becomes a BigInteger.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then defers to
   * the overload above with the same adapters.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT. A caller that
   * registers its own BIGINT adapter must use an overload that takes adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the default adapters and the fixed flag pair false, true. The three-argument overload
   * below lets callers choose both flags.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes both flags and the adapters through unchanged to the composer, with this query as the
   * operation.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean b, boolean b1,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, b, b1, scalarTypeAdapters);
  }

  /**
   * Holds no state: build() always returns a fresh query, and every instance behaves identically.
   */
  public static final class Builder {
    Builder() {
    }

    public TopSpendingMonthlyQuery build() {
      return new TopSpendingMonthlyQuery();
    }
  }

  /**
   * The root of the response: one list field. The list itself is required, but the row entries and
   * their nested objects may carry nulls as declared below.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_audience_monthly", "top_spending_audience_monthly", new UnmodifiableMapBuilder<String, Object>(2)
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

    @NotNull
    final List<Top_spending_audience_monthly> top_spending_audience_monthly;

    @NotNull
    public List<Top_spending_audience_monthly> top_spending_audience_monthly() {
      return this.top_spending_audience_monthly;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * A null list is rejected here. A response that yields null for the top-level field therefore
     * fails while Data is being built, not later when the list is used.
     */
    public Data(@NotNull List<Top_spending_audience_monthly> top_spending_audience_monthly) {
      this.top_spending_audience_monthly = Utils.checkNotNull(top_spending_audience_monthly, "top_spending_audience_monthly == null");
    }

    /**
     * Writes the single list field, using entry 0 of $responseFields so the key and arguments
     * match what the Mapper reads.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], top_spending_audience_monthly, new ResponseWriter.ListWriter() {

            @Override
            public void write(final List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The items are the list handed to writeList above, so the cast back to the row type
              // holds. Each row then writes its own fields through its own marshaller.
              for (Top_spending_audience_monthly $item : (List<Top_spending_audience_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on the first call and stored in a volatile field. Threads that race may each build the
     * string; whichever is stored last is the one returned after that.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "top_spending_audience_monthly=" + top_spending_audience_monthly
          + "}";
      }
      return $toString;
    }

    /**
     * Equality rests only on the list, which compares its rows element by element in order. Two
     * results with the same rows in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.top_spending_audience_monthly.equals(that.top_spending_audience_monthly);
      }
      return false;
    }

    /**
     * The hash is stored before the flag is set. Because both fields are volatile, a thread that
     * sees the flag as true also sees the stored hash. Swapping the two writes could let a reader
     * return a stale 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: an empty list has hashCode 1, so h = 1000003 ^ 1 = 1000002.
        h ^= top_spending_audience_monthly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader's view of the response root into a Data. The single row Mapper is reused
     * for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Top_spending_audience_monthly.Mapper top_spending_audience_monthlyFieldMapper = new Top_spending_audience_monthly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to the shared row Mapper. The
        // resulting list keeps the order the server sent, which is descending total_coins as
        // requested in the query.
        final List<Top_spending_audience_monthly> top_spending_audience_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_audience_monthly>() {
          @Override
          public Top_spending_audience_monthly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_audience_monthly>() {
              @Override
              public Top_spending_audience_monthly read(ResponseReader reader) {
                return top_spending_audience_monthlyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_spending_audience_monthly);
      }
    }
  }

  /**
   * One ranked row: a __typename that is always present, plus a user and a coin total that may
   * each be absent.
   */
  public static class Top_spending_audience_monthly {
    /**
     * Entry order is the contract between marshaller and Mapper: both use index 0 for __typename,
     * 1 for user and 2 for total_coins. The optional flags match the annotations on the fields,
     * with only __typename required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final User user;

    @Nullable
    final BigInteger total_coins;

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public User user() {
      return this.user;
    }

    @Nullable
    public BigInteger total_coins() {
      return this.total_coins;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * Only __typename is checked for null. user and total_coins are stored as given, so callers
     * must handle null for both.
     */
    public Top_spending_audience_monthly(@NotNull String __typename, @Nullable User user,
        @Nullable BigInteger total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.total_coins = total_coins;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null user is written as a null object instead of calling into a marshaller that does
          // not exist.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          // The cast holds because entry 2 was built with forCustomType. The writer then encodes
          // the BigInteger through the BIGINT scalar mapping.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_audience_monthly{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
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
      if (o instanceof Top_spending_audience_monthly) {
        Top_spending_audience_monthly that = (Top_spending_audience_monthly) o;
        // Nullable fields are compared so that two nulls count as equal and a null never equals a
        // non-null value.
        return this.__typename.equals(that.__typename)
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.total_coins == null ? that.total_coins == null : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    /**
     * Each field is folded in by multiplying by 1000003 and XOR-ing in the field hash. Int
     * overflow wraps silently. A null field XORs in 0, which leaves h as it was after that step's
     * multiplication.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one User.Mapper that is reused for every row this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_audience_monthly> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Top_spending_audience_monthly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested ObjectReader is used only when the user value is present; for a null user,
        // readObject yields null and the row is built with a null user.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Decoded through the CustomType.BIGINT field entry, so the scalar adapters passed to
        // parse determine the BigInteger result.
        final BigInteger total_coins = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Top_spending_audience_monthly(__typename, user, total_coins);
      }
    }
  }

  /**
   * Profile data for one spender. Four string fields are required; the image URL and the three
   * nested decoration objects may each be absent.
   */
  public static class User {
    /**
     * Indexes 0 to 7 are shared by the marshaller and the Mapper. Inserting or reordering an entry
     * here means changing both, and the constructor argument order as well.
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

    @NotNull
    final String __typename;

    @NotNull
    final String uid;

    @NotNull
    final String display_name;

    @NotNull
    final String tag_name;

    @Nullable
    final String profile_image_url;

    @Nullable
    final Agency agency;

    @Nullable
    final Paid_frame paid_frame;

    @Nullable
    final Top_frame top_frame;

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String uid() {
      return this.uid;
    }

    @NotNull
    public String display_name() {
      return this.display_name;
    }

    @NotNull
    public String tag_name() {
      return this.tag_name;
    }

    @Nullable
    public String profile_image_url() {
      return this.profile_image_url;
    }

    @Nullable
    public Agency agency() {
      return this.agency;
    }

    @Nullable
    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    @Nullable
    public Top_frame top_frame() {
      return this.top_frame;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * __typename, uid, display_name and tag_name are each checked for null, so a response missing
     * any of them fails here. The four nullable fields are stored without checks.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name,
        @NotNull String tag_name, @Nullable String profile_image_url, @Nullable Agency agency,
        @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          // writeString is given profile_image_url even when it is null, so the writer records a
          // null value for the key instead of skipping it.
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

    /**
     * The four required strings are compared directly. The four nullable fields are compared so
     * that two nulls count as equal, and nested objects compare through their own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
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

    /**
     * Same fold as the row class, over eight fields in declaration order. Example: with all four
     * nullable fields null, each of the last four steps only multiplies h by 1000003, because XOR
     * with 0 changes nothing.
     */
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

    /**
     * One Mapper per nested object type, each created once and reused for every user this Mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      /**
       * Reads fields strictly in $responseFields order, 0 to 7, and then hands them to the
       * constructor, which enforces the non-null rule on the first four.
       */
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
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
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * An optional decoration on a user, holding one required badge URL next to its __typename.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String badge_url;

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String badge_url() {
      return this.badge_url;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * Both strings are checked for null. Because User's agency field may be null, a missing agency
     * is carried there as null and never reaches this constructor.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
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
     * Worked order: h = 1000003 ^ __typename.hashCode(), then h is multiplied by 1000003, with int
     * overflow wrapping, and finally XOR-ed with badge_url.hashCode().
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
     * Reads the two entries by index 0 and 1; the constructor then rejects a null in either.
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
   * The same shape as Top_frame, but a separate class, so a Paid_frame never equals a Top_frame
   * even when both strings match.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String image_url;

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String image_url() {
      return this.image_url;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * Both strings are required. A paid_frame that is absent as a whole is carried as null in User
     * instead.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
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

    /**
     * Folds __typename and then image_url with the same multiply-and-XOR step used by the other
     * model classes.
     */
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
   * Holds the required image URL for a user's top frame. It is only reached through User's
   * nullable top_frame field.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String image_url;

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String image_url() {
      return this.image_url;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    /**
     * Both strings are checked for null. A missing top_frame object is carried as null in User and
     * never reaches this constructor.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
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
      // The instanceof check fails for a Paid_frame, so the two frame kinds are never equal, even
      // when their field values match.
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
     * Reads __typename and image_url by index from this class's own $responseFields, not from
     * Paid_frame's identical array.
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
