/*
 * Runs one fixed GraphQL query with no variables, which asks for the top_creator_weekly rows whose
 * user has a non-null uid, ordered by total_coins descending, and turns the JSON reply into
 * immutable Java objects. The outer class gives the Apollo runtime the minified document, an id, a
 * name and a root mapper. The parse methods pass the reply to SimpleOperationResponseParser, which
 * drives Data.Mapper; that mapper calls the nested Mapper of each level in turn:
 * Top_creator_weekly, then User and Top_spender, then Agency, Paid_frame and Top_frame. Each model
 * class keeps a static $responseFields array, and its Mapper and its marshaller both index that
 * array in the same order. Every model caches its toString text and hash code after the first
 * call.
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
 * Only one request shape exists, so all instances behave alike: everything except the empty
 * variables is static.
 */
public final class TopCeatorWeeklyQuery implements Query<TopCeatorWeeklyQuery.Data, TopCeatorWeeklyQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId(); the string is opaque here and is not computed at run time.
   */
  public static final String OPERATION_ID = "2e7a48b71504c79dfec717e7b944870728c4118b14b86cf31b69d6db418c218c";

  /**
   * minify collapses the indentation and line breaks once, when the class loads. The mappers below
   * read fields by the names in their $responseFields arrays, so any field removed from this
   * selection set is a field the reply will not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopCeatorWeekly {\n"
        + "  top_creator_weekly(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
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
   * Returns the same name that the document gives after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopCeatorWeekly";
    }
  };

  /**
   * The document declares no $-variables, so the shared empty instance is enough; this is why
   * Builder takes no arguments.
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
    // Builds a new root mapper on each call; the mapper's only fields are child mappers with no
    // per-response state.
    return new Data.Mapper();
  }

  /**
   * The data type and the wrapped type are both Data, so the parsed value is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The only way to obtain a query outside the package, because the Builder constructor is
   * package-private.
   */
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
    // Each other parse overload ends here; `this` supplies the mapper the parser uses to build
    // Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as the BufferedSource the overload
    // above expects.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Without caller-supplied adapters, the default set decodes custom scalars such as the NUMERIC
    // total_coins.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes withQueryDocument false and autoPersistQueries true, as named in the three-argument
    // overload, so this body leaves out the document text by default.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, but with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags; passing true for withQueryDocument and false for
    // autoPersistQueries sends the full minified document.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * Root of the reply: one required list of ranked rows. An empty list is a valid value.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry, index 0, is read by Mapper.map and written by marshaller(). Its argument
     * map mirrors the where and order_by arguments in QUERY_DOCUMENT, and the false flag marks the
     * list as not optional, which matches the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_creator_weekly", "top_creator_weekly", new UnmodifiableMapBuilder<String, Object>(2).put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uid", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_neq", null)
        .build())
        .build())
        .build()).put("order_by", "[{total_coins=desc}]").build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Top_creator_weekly> top_creator_weekly;

    /**
     * The three fields below cache toString and hashCode. transient keeps them out of Java
     * serialization, and volatile makes a stored value visible to other threads. Two threads may
     * both compute a value, but they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Top_creator_weekly> top_creator_weekly) {
      // The list itself must be non-null; an empty list passes the check.
      this.top_creator_weekly = Utils.checkNotNull(top_creator_weekly, "top_creator_weekly == null");
    }

    public List<Top_creator_weekly> top_creator_weekly() {
      return this.top_creator_weekly;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field at index 0 that Mapper reads, so a marshalled Data can be
          // read back with the same key.
          writer.writeList($responseFields[0], top_creator_weekly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw items are the top_creator_weekly list handed to writeList, so the cast
              // holds; each row writes itself through its own marshaller.
              for (Top_creator_weekly $item : (List<Top_creator_weekly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the fields are final, so the cached text stays in step
      // with them.
      if ($toString == null) {
        $toString = "Data{"
          + "top_creator_weekly=" + top_creator_weekly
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
        // The constructor forbids a null list, so the comparison needs no null check.
        return this.top_creator_weekly.equals(that.top_creator_weekly);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example for an empty list, whose hashCode is 1 by the List contract: h becomes 1
        // * 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= top_creator_weekly.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile, so any thread that sees the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every row in the list.
       */
      final Top_creator_weekly.Mapper top_creator_weeklyFieldMapper = new Top_creator_weekly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader is called once per element; each element is read as an object and handed
        // to the shared row mapper.
        final List<Top_creator_weekly> top_creator_weekly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_creator_weekly>() {
          @Override
          public Top_creator_weekly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_creator_weekly>() {
              @Override
              public Top_creator_weekly read(ResponseReader reader) {
                return top_creator_weeklyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_creator_weekly);
      }
    }
  }

  /**
   * One ranked row: a required __typename, an optional user, a required top_spenders list and an
   * optional total_coins.
   */
  public static class Top_creator_weekly {
    /**
     * This order fixes indices 0 to 3 for both marshaller and Mapper. The top_spenders arguments
     * mirror limit: 3 and the order_by in QUERY_DOCUMENT, so the document asks for at most three
     * spenders per row. total_coins is declared as CustomType.NUMERIC, so it goes through
     * ScalarTypeAdapters and is not read as a plain JSON number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spenders", "top_spenders", new UnmodifiableMapBuilder<String, Object>(2).put("limit", 3).put("order_by", "[{total_spending=desc}]").build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    final List<Top_spender> top_spenders;

    /**
     * Held as a Double, so whatever adapter handles NUMERIC must produce a Double, because the
     * generic result of readCustomType is cast when it is stored here.
     */
    final Double total_coins;

    /**
     * Same cache fields and visibility rules as in Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_creator_weekly(String __typename, User user,
        List<Top_spender> top_spenders, Double total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // user and total_coins may be null, matching the true optional flags at indices 1 and 3.
      // __typename and top_spenders are required.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // When user is absent, null is passed in place of a marshaller, so the field is still
          // part of the output.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          // Each spender writes itself, in the same way Data writes its rows.
          writer.writeList($responseFields[2], top_spenders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spender $item : (List<Top_spender>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The cast is needed because writeCustom takes the custom-type field subtype; index 3
          // was built with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_creator_weekly{"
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
      if (o instanceof Top_creator_weekly) {
        Top_creator_weekly that = (Top_creator_weekly) o;
        // Required fields are compared directly; optional fields treat two nulls as equal and a
        // null as unequal to any value.
        return this.__typename.equals(that.__typename)
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && this.top_spenders.equals(that.top_spenders)
         && (this.total_coins == null ? that.total_coins == null : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the four fields in declaration order, multiplying by 1000003 before each. A null
        // user or total_coins contributes 0. Because equals compares the same four fields, equal
        // rows always get equal hashes.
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

    public static final class Mapper implements ResponseFieldMapper<Top_creator_weekly> {
      /**
       * Both child mappers are created once and reused for every row this mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Top_spender.Mapper top_spenderFieldMapper = new Top_spender.Mapper();

      @Override
      public Top_creator_weekly map(ResponseReader reader) {
        // Reads indices 0 to 3 in order; each read looks up the field by the name in
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Reads each element of top_spenders as an object through the shared Top_spender mapper,
        // in the same way Data.Mapper reads rows.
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
        // Decodes through the NUMERIC adapter; the constructor accepts a null result.
        final Double total_coins = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Top_creator_weekly(__typename, user, top_spenders, total_coins);
      }
    }
  }

  /**
   * The profile of a ranked creator: __typename, uid, display_name and tag_name are required,
   * while profile_image_url and the three nested objects may be null.
   */
  public static class User {
    /**
     * Indices 0 to 7 are shared by marshaller and Mapper. The true flags at indices 4 to 7 match
     * the fields the constructor lets be null.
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

    public User(String __typename, String uid, String display_name,
        String tag_name, String profile_image_url, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame) {
      // Four required values; a User cannot be built if any of them is null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      // These four may be null, and equals and hashCode handle them null-safely.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Each nested object writes itself when present; otherwise null is passed for that
          // field.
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
        // All eight fields must match; two Users with the same uid but different display names are
        // not equal.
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
      // Mixes eight fields in declaration order. The nested objects contribute their own memoized
      // hashes, or 0 when absent.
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
       * Each nested type has its own mapper, reused for every User this mapper reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads indices 0 to 7 in the order they are declared; agency, paid_frame and top_frame
        // are each read through their own mapper.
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
   * Badge data attached to a User; both fields are required.
   */
  public static class Agency {
    /**
     * Both entries are non-optional, in the order Mapper reads them and marshaller writes them.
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

    @Override
    public int hashCode() {
      // Same scheme as the other models, over two required strings, so no null branches are
      // needed.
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
   * Has the same shape as Top_frame. Because equals checks the class with instanceof, a Paid_frame
   * never equals a Top_frame even when the image_url values match.
   */
  public static class Paid_frame {
    /**
     * Two required strings, indexed 0 and 1 by both Mapper and marshaller.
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
      // Mixes __typename and then image_url, each after a multiply by 1000003.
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
   * Frame image for User.top_frame, kept separate from Paid_frame so each User field has its own
   * type.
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
      // Only another Top_frame can compare equal, as described for Paid_frame.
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
   * One entry of top_spenders: only __typename is required. display_name, profile_image_url,
   * tag_name and uid may all be null, unlike the fields of the same name on User.
   */
  public static class Top_spender {
    /**
     * The index order here (display_name, profile_image_url, tag_name, uid) differs from User's;
     * this class's Mapper and marshaller both follow it.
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

    public Top_spender(String __typename, String display_name,
        String profile_image_url, String tag_name, String uid) {
      // Only __typename is checked; the other four are stored as given, null included.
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
      if (o instanceof Top_spender) {
        Top_spender that = (Top_spender) o;
        // Every optional string is compared null-safely, so two spenders with all four values null
        // and the same __typename are equal.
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
      if (!$hashCodeMemoized) {
        // Mixes five fields in declaration order, and each null optional string contributes 0.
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
        // Reads indices 0 to 4 in array order; any of the last four may come back null without
        // failing construction.
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String profile_image_url = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String uid = reader.readString($responseFields[4]);
        return new Top_spender(__typename, display_name, profile_image_url, tag_name, uid);
      }
    }
  }

  /**
   * There are no variables to set, so build only creates a new query; every instance sends the
   * same document, id and empty variables.
   */
  public static final class Builder {
    /**
     * Package-private, so outside callers go through TopCeatorWeeklyQuery.builder().
     */
    Builder() {
    }

    public TopCeatorWeeklyQuery build() {
      return new TopCeatorWeeklyQuery();
    }
  }
}
