/*
 * Fetches a monthly ranking of creators, sorted by total coins in descending order, through a
 * GraphQL query that takes no variables. It then turns the JSON reply into immutable value objects
 * nested as Data, Top_creator_monthly, User (with Agency, Paid_frame and Top_frame) and
 * Top_spender. Parsing runs through SimpleOperationResponseParser, which calls
 * responseFieldMapper(); each nested Mapper then reads its own $responseFields in declaration
 * order and hands nested objects to child mappers. Each value class also has a marshaller() that
 * writes the same fields back in the same order. Each value class caches its toString and hashCode
 * results in transient volatile fields.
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
 * Data is both the raw and the wrapped result type, so no conversion step sits between parsing and
 * the caller.
 */
public final class TopCeatorMonthlyQuery implements Query<TopCeatorMonthlyQuery.Data, TopCeatorMonthlyQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer reads it through that method.
   */
  public static final String OPERATION_ID = "742ea8fb48e631c4686bb770efa0dd9a7d133f602e4ab5478bf5dcb038fb13f4";
  /**
   * Minified once at class load. The filter keeps only rows whose user has a non-null uid, and the
   * nested top_spenders selection asks for at most three spenders by spending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopCeatorMonthly {\n"
        + "  top_creator_monthly(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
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
   * A single shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "TopCeatorMonthly";
    }
  };

  /**
   * Always the shared empty variables, since the query declares no arguments; composeRequestBody
   * therefore sends no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built for each call, so child mappers are not shared between separate
   * parses.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity: the parsed Data is already the type callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The defaults send the full query document and do not ask for automatic persisted query
   * handling; they use the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose persisted-query mode and whether the document text goes into the body;
   * the other two overloads fix these flags to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload funnels into this one, which drives responseFieldMapper() over the
   * reply stream.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the stream-based overload can read them.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The builder takes no settings because the query has no variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The package-private constructor means outside code gets a Builder only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public TopCeatorMonthlyQuery build() {
      return new TopCeatorMonthlyQuery();
    }
  }

  /**
   * Root of the reply: holds the top_creator_monthly list and checks that it is present.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query text and serves as the field's arguments when reading and
     * writing. order_by is kept as a plain string, and the null under _neq is a real map value
     * standing for the filter's null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_creator_monthly", "top_creator_monthly", new UnmodifiableMapBuilder<String, Object>(2)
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
     * Required; the constructor rejects null, so equals and hashCode call it without a null check.
     */
    final List<Top_creator_monthly> top_creator_monthly;

    /**
     * Built on first toString() call and reused afterwards; transient keeps it out of Java
     * serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Both are volatile, so a thread that reads true also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A reply without the list fails here with the message "top_creator_monthly == null".
     */
    public Data(List<Top_creator_monthly> top_creator_monthly) {
      this.top_creator_monthly = Utils.checkNotNull(top_creator_monthly, "top_creator_monthly == null");
    }

    public List<Top_creator_monthly> top_creator_monthly() {
      return this.top_creator_monthly;
    }

    /**
     * Writes the list back under the same field definition. Each element is cast to
     * Top_creator_monthly and delegates to its own marshaller, so nesting is written depth-first.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], top_creator_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Top_creator_monthly) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Concatenates only once; concurrent first calls may each build the string, and the last write
     * wins.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "top_creator_monthly=" + top_creator_monthly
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
        return this.top_creator_monthly.equals(that.top_creator_monthly);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003, then XORs in the list hash, so the result is 1000003 ^
     * top_creator_monthly.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_creator_monthly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by responseFieldMapper() to turn the root JSON object into Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element, so item parsing allocates
       * no extra mappers.
       */
      final Top_creator_monthly.Mapper top_creator_monthlyFieldMapper = new Top_creator_monthly.Mapper();

      /**
       * For each list element the reader opens an object scope and passes it to the child mapper.
       * The resulting list keeps the server's order, which is descending total_coins.
       */
      public Data map(ResponseReader reader) {
        final List<Top_creator_monthly> top_creator_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_creator_monthly>() {
          @Override
          public Top_creator_monthly read(ResponseReader.ListItemReader reader0) {
            return reader0.readObject(new ResponseReader.ObjectReader<Top_creator_monthly>() {
              @Override
              public Top_creator_monthly read(ResponseReader reader1) {
                return top_creator_monthlyFieldMapper.map(reader1);
              }
            });
          }
        });
        return new Data(top_creator_monthly);
      }
    }
  }

  /**
   * One ranking row: a creator, up to three of their top spenders, and their coin total.
   */
  public static class Top_creator_monthly {
    /**
     * The positions here fix the indexes used by the mapper and marshaller: 0 typename, 1 user, 2
     * top_spenders, 3 total_coins. The boolean marks user and total_coins as optional, and limit 3
     * repeats the query argument.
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
     * Optional in the schema even though the query filters on the user's uid, so callers must
     * still handle null.
     */
    final User user;

    final List<Top_spender> top_spenders;

    /**
     * NUMERIC is a custom scalar; the value is held as a Double, so large or exact decimal totals
     * are limited to double precision.
     */
    final Double total_coins;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and top_spenders must be non-null; user and total_coins may be null, which
     * matches the optional flags in $responseFields.
     */
    public Top_creator_monthly(String __typename, User user, List<Top_spender> top_spenders,
        Double total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.top_spenders = Utils.checkNotNull(top_spenders, "top_spenders == null");
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    public List<Top_spender> top_spenders() {
      return this.top_spenders;
    }

    public Double total_coins() {
      return this.total_coins;
    }

    /**
     * The write order matches $responseFields so that a round trip through marshal and map yields
     * an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null user is written as an explicit null rather than being skipped.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          writer.writeList($responseFields[2], top_spenders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Top_spender) item).marshaller());
              }
            }
          });
          // The cast is valid because index 3 was built with forCustomType. The scalar adapter for
          // NUMERIC converts the Double back to JSON.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_creator_monthly{"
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
      if (o instanceof Top_creator_monthly) {
        Top_creator_monthly that = (Top_creator_monthly) o;
        // Required fields are compared directly; the optional user and total_coins count as equal
        // when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.top_spenders.equals(that.top_spenders)
         && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    /**
     * Folds the four fields in declaration order, multiplying by 1000003 before each XOR; a null
     * optional field contributes 0.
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
        h ^= top_spenders.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type, reused for every row this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_creator_monthly> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Top_spender.Mapper top_spenderFieldMapper = new Top_spender.Mapper();

      public Top_creator_monthly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader0) {
            return userFieldMapper.map(reader0);
          }
        });
        // Each spender is read inside its own object scope. The list size is whatever the server
        // returned, since nothing here caps it at three.
        final List<Top_spender> top_spenders = reader.readList($responseFields[2], new ResponseReader.ListReader<Top_spender>() {
          @Override
          public Top_spender read(ResponseReader.ListItemReader reader0) {
            return reader0.readObject(new ResponseReader.ObjectReader<Top_spender>() {
              @Override
              public Top_spender read(ResponseReader reader1) {
                return top_spenderFieldMapper.map(reader1);
              }
            });
          }
        });
        // This cast assumes the adapter registered for CustomType.NUMERIC returns a Double; any
        // other type throws ClassCastException at this point.
        final Double total_coins = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Top_creator_monthly(__typename, user, top_spenders, total_coins);
      }
    }
  }

  /**
   * Profile of the ranked creator. uid, display_name and tag_name are required here, unlike in
   * Top_spender where they are optional.
   */
  public static class User {
    /**
     * Indexes 0 to 3 are required strings and index 4 is an optional string; indexes 5 to 7 are
     * optional nested objects, each read through its own mapper.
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

    /**
     * A null uid, display_name or tag_name in the reply makes this constructor fail with the
     * matching message, which aborts the whole parse.
     */
    public User(String __typename, String uid, String display_name, String tag_name,
        String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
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

    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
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
     * Writes the eight fields in index order; a missing agency or frame is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
        // Strings required by the constructor are compared without null checks; the image URL and
        // the three nested objects use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    /**
     * Same 1000003 fold over eight fields; a null optional field adds 0, so a null and a missing
     * nested object hash the same.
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
     * The three child mappers are stateless and kept for reuse across users.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      /**
       * Fields are read in the same order as their indexes; nested objects are created only when
       * the JSON value is not null.
       */
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader0) {
            return agencyFieldMapper.map(reader0);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader0) {
            return paid_frameFieldMapper.map(reader0);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader0) {
            return top_frameFieldMapper.map(reader0);
          }
        });
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency,
            paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency badge attached to a user; both of its fields are required.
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
     * Both arguments are checked, so a reply with a null badge_url fails here.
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
     * Worked example: if __typename hashed to 5 and badge_url to 7, then h = 1000003 ^ 5 =
     * 1000006. Multiplying by 1000003 gives 1000009000018, which wraps to the int -718379950. XOR
     * with 7 then gives -718379947, so overflow is expected and harmless.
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
     * Stateless; it reads the two strings in index order and passes them to the checking
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Frame image on the user, with the same two-field layout, checks and hashing as Top_frame.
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
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Second frame image on the user; its shape matches Paid_frame, but the two stay separate types,
   * so equals never matches one against the other.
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
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * One of a creator's top spenders. Only __typename is required, so display fields and uid may
   * each be null.
   */
  public static class Top_spender {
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

    /**
     * Only __typename is checked; the other four values are stored as given, including null.
     */
    public Top_spender(String __typename, String display_name, String profile_image_url,
        String tag_name, String uid) {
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

    public String tag_name() {
      return this.tag_name;
    }

    public String uid() {
      return this.uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      // Every field except __typename goes through a null-aware comparison, since any of them may
      // be absent.
      if (o instanceof Top_spender) {
        Top_spender that = (Top_spender) o;
        return this.__typename.equals(that.__typename)
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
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

    /**
     * Reads all five strings in index order; a null JSON value becomes a null field rather than an
     * error, except for __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spender> {
      public Top_spender map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        return new Top_spender(__typename, display_name, profile_image_url, tag_name, uid);
      }
    }
  }
}
