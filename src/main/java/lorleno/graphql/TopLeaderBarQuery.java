/*
 * Describes one fixed GraphQL read with no variables that fetches two monthly leaderboards, and
 * turns its JSON reply into immutable nested value objects. The query object gives Apollo's
 * request composer and response parser the query text, a fixed identifier and a root Data.Mapper.
 * Each Mapper reads its fields through a ResponseReader in the order of its class's
 * $responseFields table and hands nested objects and list items to child mappers. Each marshaller
 * walks the same table in the same order to write an object back out. Every value class caches its
 * toString and hashCode results in volatile fields after the first call.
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

import lorleno.graphql.type.CustomType;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData needs no conversion. An
 * instance holds nothing beyond the shared empty variables, so one query object can be reused for
 * any number of requests.
 */
public final class TopLeaderBarQuery implements Query<TopLeaderBarQuery.Data, TopLeaderBarQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and passed to OperationRequestBodyComposer with each request body.
   * It is kept as a constant beside QUERY_DOCUMENT so the identifier and the text always travel
   * together.
   */
  public static final String OPERATION_ID = "e81cca161b9a5de9474ec53e89b2f68b16531969992a25f06d93056b0bd5b011";

  /**
   * This selection set must stay in step with the $responseFields tables below. Each Mapper looks
   * up only the fields its table names, so a field added here but not there is never read. A field
   * listed there but not requested here would be looked up in a reply that lacks it. Minify runs
   * once, when the class loads, and every request then reuses the compact string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopLeaderBar {\n"
        + "  top_creator_monthly {\n"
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
        + "    top_spenders(limit: 3) {\n"
        + "      __typename\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "      tag_name\n"
        + "      uid\n"
        + "    }\n"
        + "  }\n"
        + "  top_spending_audience_monthly {\n"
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
   * A single anonymous instance that supplies the operation name; name() returns this same object
   * from every query instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopLeaderBar";
    }
  };

  /**
   * The query takes no arguments, so it shares Apollo's empty variables object rather than
   * building its own. Composed request bodies therefore carry no variable values.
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
   * The raw and wrapped data are the same type, so the parsed Data is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    // Always the shared empty variables, whichever query instance is asked.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh root mapper, which builds its own child mappers in turn. The
    // response parser calls this to turn the reply's data object into a Data tree.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parse a {@link BufferedSource} containing application/json data into a {@link Response} of
   * {@link Data}.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The parser reads the JSON, passes the data section to the
    // mapper from responseFieldMapper(), and uses the given adapters to convert custom scalars
    // such as total_coins.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Parse a {@link ByteString} containing application/json data into a {@link Response} of
   * {@link Data}.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString form can reuse the BufferedSource path
    // with the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Parse a {@link BufferedSource} containing application/json data into a {@link Response} of
   * {@link Data}.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. Top_spending_audience_monthly.Mapper casts the
    // converted total_coins to BigInteger, so for any non-null total the adapters in use must
    // produce that type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parse a {@link ByteString} containing application/json data into a {@link Response} of
   * {@link Data}.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    // Uses the same default adapters as the overload above, reached through the
    // ByteString-to-Buffer path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the full query text and does not use persisted-query mode: autoPersistQueries is
    // false and withQueryDocument is true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters filled in.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through. The other two composeRequestBody overloads are
    // this call with autoPersistQueries false and withQueryDocument true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * The builder has no setters because the query has no variables, so builder().build() behaves
   * the same as any other instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    /**
     * Package-private, so code outside this package reaches it only through builder().
     */
    Builder() {
    }

    public TopLeaderBarQuery build() {
      // Returns a new instance on every call; no state is carried from the builder.
      return new TopLeaderBarQuery();
    }
  }

  /**
   * Root of the reply. Both leaderboard lists are required, so if either list is null,
   * construction fails instead of producing a half-filled Data.
   */
  public static class Data implements Operation.Data {
    /**
     * The index order here is the order in which Mapper reads and marshaller() writes. The false
     * flag on each entry marks the field as non-optional, which matches the checkNotNull calls in
     * the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_creator_monthly", "top_creator_monthly", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spending_audience_monthly", "top_spending_audience_monthly", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Top_creator_monthly> top_creator_monthly;

    final List<Top_spending_audience_monthly> top_spending_audience_monthly;

    /**
     * Filled in by the first toString call. It is volatile so that a string built on one thread is
     * seen whole on others. In a race, two threads simply build the same string from the final
     * fields.
     */
    private volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. hashCode writes this field before it sets the
     * flag. Because both fields are volatile, a thread that sees the flag set also sees this
     * value.
     */
    private volatile int $hashCode;

    /**
     * Needed beside $hashCode because 0 is a legal hash, so the cached int alone cannot tell
     * "computed" from "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Keeps the lists as given, without copying. If a caller later changes a list, the cached
     * toString and hashCode results go stale.
     */
    public Data(List<Top_creator_monthly> top_creator_monthly,
        List<Top_spending_audience_monthly> top_spending_audience_monthly) {
      this.top_creator_monthly = Utils.checkNotNull(top_creator_monthly, "top_creator_monthly == null");
      this.top_spending_audience_monthly = Utils.checkNotNull(top_spending_audience_monthly, "top_spending_audience_monthly == null");
    }

    public List<Top_creator_monthly> top_creator_monthly() {
      return this.top_creator_monthly;
    }

    public List<Top_spending_audience_monthly> top_spending_audience_monthly() {
      return this.top_spending_audience_monthly;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that writes both lists in $responseFields order and
      // lets each item write itself. The casts to typed lists are needed because ListWriter
      // receives its items untyped.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through that element's own marshaller, so
          // the whole subtree is serialized recursively.
          writer.writeList($responseFields[0], top_creator_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_creator_monthly $item : (List<Top_creator_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], top_spending_audience_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spending_audience_monthly $item : (List<Top_spending_audience_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds the string from each list's toString, which recurses into every
      // nested value. Later calls return the cached copy.
      if ($toString == null) {
        $toString = "Data{"
          + "top_creator_monthly=" + top_creator_monthly + ", "
          + "top_spending_audience_monthly=" + top_spending_audience_monthly
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // An identity check first. Otherwise both lists must be equal element by element and in
      // order, which recurses through every nested value's equals.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.top_creator_monthly.equals(that.top_creator_monthly))
         && (this.top_spending_audience_monthly.equals(that.top_spending_audience_monthly));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines field hashes in declaration order. h starts at 1; for each field it is multiplied
      // by 1000003 and then XORed with that field's hash, and the int is allowed to wrap on
      // overflow. The first step always yields 1000003 before the first list's hash is mixed in,
      // so the result depends on both the values and their order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_creator_monthly.hashCode();
        h *= 1000003;
        h ^= top_spending_audience_monthly.hashCode();
        // The hash is stored before the flag, so a thread that reads the flag as true never sees
        // an unset value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mappers are created once per Data.Mapper and reused for every list item, so mapping
       * a long list creates no extra mappers.
       */
      final Top_creator_monthly.Mapper top_creator_monthlyFieldMapper = new Top_creator_monthly.Mapper();

      final Top_spending_audience_monthly.Mapper top_spending_audience_monthlyFieldMapper = new Top_spending_audience_monthly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each array element, and each element is read as
        // an object by the shared child mapper. The resulting list keeps the order of the reply.
        final List<Top_creator_monthly> top_creator_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_creator_monthly>() {
          @Override
          public Top_creator_monthly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_creator_monthly>() {
              @Override
              public Top_creator_monthly read(ResponseReader reader) {
                return top_creator_monthlyFieldMapper.map(reader);
              }
            });
          }
        });

        // The second list follows the same pattern through the audience-entry mapper, matching
        // index 1 of the table.
        final List<Top_spending_audience_monthly> top_spending_audience_monthly = reader.readList($responseFields[1], new ResponseReader.ListReader<Top_spending_audience_monthly>() {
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

        // The constructor rejects a null for either list, so mapping stops here with an exception
        // if either readList returned null.
        return new Data(top_creator_monthly, top_spending_audience_monthly);
      }
    }
  }

  /**
   * One entry of the monthly creator list: a required type name, an optional user and a required
   * list of top spenders.
   */
  public static class Top_creator_monthly {
    /**
     * The top_spenders entry records the argument map limit = 3, which mirrors the argument in
     * QUERY_DOCUMENT. The two must change together so that the arguments recorded for the field
     * match what was requested.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("top_spenders", "top_spenders", new UnmodifiableMapBuilder<String, Object>(1)
        .put("limit", 3)
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    final List<Top_spender> top_spenders;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_creator_monthly(String __typename, User user, List<Top_spender> top_spenders) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // user is optional (the true flag in the table), so a null is stored as it is, and every
      // method below checks for it.
      this.user = user;
      this.top_spenders = Utils.checkNotNull(top_spenders, "top_spenders == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null user is written as a null object rather than calling marshaller() on it. The
          // spender list is written item by item, like Data's lists.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          writer.writeList($responseFields[2], top_spenders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Top_spender $item : (List<Top_spender>) items) {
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
        $toString = "Top_creator_monthly{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "top_spenders=" + top_spenders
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
        // user is compared null-safely, with two nulls counting as equal; __typename and
        // top_spenders are required and are compared directly.
        return (this.__typename.equals(that.__typename))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && (this.top_spenders.equals(that.top_spenders));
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
        // A null user contributes 0 to the XOR but still takes its step in the multiply chain, so
        // the later field's hash keeps its position.
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= top_spenders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_creator_monthly> {
      /**
       * Created once per Top_creator_monthly.Mapper, and Data.Mapper creates that mapper once, so
       * every creator entry in a reply shares these child mappers.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Top_spender.Mapper top_spenderFieldMapper = new Top_spender.Mapper();

      @Override
      public Top_creator_monthly map(ResponseReader reader) {
        // Reads follow table indices 0, 1 and 2. A null __typename is not rejected here; the
        // constructor throws on it later.
        final String __typename = reader.readString($responseFields[0]);
        // When the reply holds an object, the nested reader maps it through userFieldMapper. A
        // null user comes back as null, which the constructor accepts.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Each spender element goes through the shared Top_spender mapper. The list itself must be
        // non-null or construction fails.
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

        return new Top_creator_monthly(__typename, user, top_spenders);
      }
    }
  }

  /**
   * The user under a creator entry. uid, display_name and tag_name are required, while the image
   * URL and the three nested decoration objects may be absent.
   */
  public static class User {
    /**
     * Indices 0 to 7 fix the read and write order used by Mapper and marshaller(). The entries
     * flagged true, 4 to 7, are exactly the fields the constructor leaves unchecked.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User(String __typename, String uid, String display_name, String tag_name,
        String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
      // These four checks match the non-optional table entries 0 to 3. A null in any of them stops
      // construction with a message that names the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      // Fields 4 to 7 may be null and are stored without checks; the accessors can return null for
      // any of them.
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
        // Writes all eight fields in table order. Each of the three nested objects falls back to a
        // null write when it is absent.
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
        // Required strings are compared directly. The four optional fields use the null-safe form,
        // where two nulls count as equal.
        return (this.__typename.equals(that.__typename))
         && (this.uid.equals(that.uid))
         && (this.display_name.equals(that.display_name))
         && (this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same 1000003 multiply-then-XOR chain, run over eight fields in declaration order. Each
      // null optional field adds 0 at its step.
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
       * One child mapper for each nested object type, reused for every User this mapper reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // The five strings are read first, in table order, and then the three nested objects, each
        // of which is null when the reply has none.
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

        // Null checks happen only here, after every field has been read.
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency details under a creator's user. Both fields are required, so an agency object in the
   * reply must carry a badge_url.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agency(String __typename, String badge_url) {
      // Both checks throw on null. A missing agency is represented by a null Agency on User, never
      // by an Agency with null fields.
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
        // Writes the two required strings in table order; no null handling is needed because the
        // constructor rules nulls out.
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
      // The instanceof Agency test excludes Agency1 even though its fields are the same, so
      // agencies from the two leaderboards never compare equal.
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the chain: multiply 1 by 1000003, XOR in the type name's hash, multiply by
      // 1000003 again, then XOR in badge_url's hash. If the first XOR left 1000003 unchanged, the
      // second multiply would give 1000006000009, which wraps in int to -721379959.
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
     * Stateless. It reads the two strings in table order and leaves the null checks to the
     * constructor.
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
   * Frame image under a creator's user. It has the same two required fields as Top_frame but is a
   * separate type, so a Paid_frame and a Top_frame are never equal.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Paid_frame(String __typename, String image_url) {
      // image_url is required, so a frame object without it fails here. A user with no frame has a
      // null Paid_frame instead.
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
      // Only another Paid_frame can match; both strings are then compared directly, since neither
      // can be null.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step multiply-and-XOR chain as Agency, over the type name and image_url.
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
        // Reads follow table order; any null is caught by the constructor, not here.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);

        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * The second frame image under a creator's user, with the same required type name and image_url
   * rules as Paid_frame.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_frame(String __typename, String image_url) {
      // Both strings are required; a missing top frame shows up as a null Top_frame on User.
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
      // Only another Top_frame can match, so a Paid_frame with the same URL is still not equal.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the type name and then image_url through the shared 1000003 chain, wrapping on
      // overflow.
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
        // Reads the two strings in table order and passes them on for the constructor's checks.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);

        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * One spender under a creator entry. Unlike User, only __typename is required; the uid, both
   * names and the image URL may each be null.
   */
  public static class Top_spender {
    /**
     * Every entry after index 0 is flagged optional, which matches the constructor's single
     * checkNotNull.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_spender(String __typename, String display_name, String profile_image_url,
        String tag_name, String uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without checks, so code using a spender must handle a missing uid, display name,
      // image or tag name.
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
          // Writes all five strings in table order; null optional values are written as null.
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
        // Each optional string is compared null-safely. Two spenders whose optional fields are all
        // null are equal when their type names match.
        return (this.__typename.equals(that.__typename))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five steps of the 1000003 chain. Each null optional field adds 0 at its step, so the
      // positions of the remaining fields still count.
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
        // Reads the five strings in table order. Only __typename is checked, by the constructor.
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
   * One entry of the monthly audience list: a required type name, an optional user and an optional
   * total_coins value. The total is converted through the custom scalar adapters rather than read
   * as a plain string.
   */
  public static class Top_spending_audience_monthly {
    /**
     * Entry 2 is built with forCustomType and CustomType.BIGINT. That is why the marshaller and
     * Mapper can cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User1 user;

    /**
     * Held as a BigInteger, so totals beyond the long range still fit. It is null when the reply
     * has no value.
     */
    final BigInteger total_coins;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_spending_audience_monthly(String __typename, User1 user, BigInteger total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      // total_coins may be null, which matches the true flag on table entry 2.
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    public User1 user() {
      return this.user;
    }

    public BigInteger total_coins() {
      return this.total_coins;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
          // writeCustom turns the BigInteger back into JSON through the adapter registered for
          // BIGINT. A null total is passed on as null.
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
        return (this.__typename.equals(that.__typename))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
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
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        // A null total contributes 0. Otherwise BigInteger's value-based hash keeps this
        // consistent with equals.
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_spending_audience_monthly> {
      /**
       * Only one child mapper is needed, because user is the only nested object in an audience
       * entry.
       */
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      @Override
      public Top_spending_audience_monthly map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User1 user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) {
            return user1FieldMapper.map(reader);
          }
        });
        // readCustomType returns an Object produced by the adapter registered for BIGINT. The cast
        // throws ClassCastException if that adapter returns a non-null value of another type; a
        // null passes through unchanged.
        final BigInteger total_coins = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);

        return new Top_spending_audience_monthly(__typename, user, total_coins);
      }
    }
  }

  /**
   * The user under an audience entry. Its fields and null rules are the same as User's, but it is
   * a separate type with its own nested Agency1, Paid_frame1 and Top_frame1. A User1 therefore
   * never equals a User, even when every value is identical.
   */
  public static class User1 {
    /**
     * Same layout as User's table: entries 0 to 3 are required strings and entries 4 to 7 are
     * optional. Mapper and marshaller() both follow this order.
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

    final Agency1 agency;

    final Paid_frame1 paid_frame;

    final Top_frame1 top_frame;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User1(String __typename, String uid, String display_name, String tag_name,
        String profile_image_url, Agency1 agency, Paid_frame1 paid_frame, Top_frame1 top_frame) {
      // The four checks cover the required entries 0 to 3. The image URL and the three nested
      // objects are stored without checks.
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

    public Agency1 agency() {
      return this.agency;
    }

    public Paid_frame1 paid_frame() {
      return this.paid_frame;
    }

    public Top_frame1 top_frame() {
      return this.top_frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the eight fields in table order. A nested object that is absent is written as
          // null instead of calling its marshaller.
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
        $toString = "User1{"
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
      // The instanceof User1 test is the gate, so a User with identical values is always unequal.
      if (o instanceof User1) {
        User1 that = (User1) o;
        return (this.__typename.equals(that.__typename))
         && (this.uid.equals(that.uid))
         && (this.display_name.equals(that.display_name))
         && (this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight steps of the 1000003 chain in declaration order. Each null optional field
      // contributes 0 at its step.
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

    public static final class Mapper implements ResponseFieldMapper<User1> {
      /**
       * Child mappers for the three nested types, created once per User1.Mapper and reused for
       * every audience entry.
       */
      final Agency1.Mapper agency1FieldMapper = new Agency1.Mapper();

      final Paid_frame1.Mapper paid_frame1FieldMapper = new Paid_frame1.Mapper();

      final Top_frame1.Mapper top_frame1FieldMapper = new Top_frame1.Mapper();

      @Override
      public User1 map(ResponseReader reader) {
        // The strings are read in table order, then the three nested objects through their own
        // mappers, each null when absent.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        final Agency1 agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency1>() {
          @Override
          public Agency1 read(ResponseReader reader) {
            return agency1FieldMapper.map(reader);
          }
        });
        final Paid_frame1 paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame1>() {
          @Override
          public Paid_frame1 read(ResponseReader reader) {
            return paid_frame1FieldMapper.map(reader);
          }
        });
        final Top_frame1 top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame1>() {
          @Override
          public Top_frame1 read(ResponseReader reader) {
            return top_frame1FieldMapper.map(reader);
          }
        });

        // All null checks for the required strings happen in this constructor, after reading is
        // complete.
        return new User1(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency details under an audience user. It has the same required type name and badge_url as
   * Agency, but it is a distinct type.
   */
  public static class Agency1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agency1(String __typename, String badge_url) {
      // Both fields must be non-null; a user without an agency has a null Agency1 rather than
      // empty fields.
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
        $toString = "Agency1{"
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
      // Only another Agency1 can match, so an Agency with the same badge never compares equal.
      if (o instanceof Agency1) {
        Agency1 that = (Agency1) o;
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-field multiply-and-XOR chain as Agency, so equal fields in the two types
      // produce the same hash even though equals returns false across the types.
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

    public static final class Mapper implements ResponseFieldMapper<Agency1> {
      @Override
      public Agency1 map(ResponseReader reader) {
        // Reads the two strings in table order; the constructor rejects nulls.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);

        return new Agency1(__typename, badge_url);
      }
    }
  }

  /**
   * Paid frame image under an audience user; the required fields are the same as Paid_frame's, but
   * the type is separate.
   */
  public static class Paid_frame1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Paid_frame1(String __typename, String image_url) {
      // image_url is required; a missing frame is a null Paid_frame1 on User1.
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
        $toString = "Paid_frame1{"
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
      // Only another Paid_frame1 can match, so Paid_frame, Top_frame and Top_frame1 values are
      // never equal to it.
      if (o instanceof Paid_frame1) {
        Paid_frame1 that = (Paid_frame1) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Type name then image_url through the 1000003 chain, wrapping on int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<Paid_frame1> {
      @Override
      public Paid_frame1 map(ResponseReader reader) {
        // Reads the two strings in table order and leaves null handling to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);

        return new Paid_frame1(__typename, image_url);
      }
    }
  }

  /**
   * Top frame image under an audience user. It follows the same rules as the other frame types but
   * compares equal only to another Top_frame1.
   */
  public static class Top_frame1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_frame1(String __typename, String image_url) {
      // Both strings are required; a missing top frame appears as a null Top_frame1 on User1.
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
        $toString = "Top_frame1{"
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
      // The instanceof Top_frame1 test rules out the other three frame types, even when they hold
      // the same URL.
      if (o instanceof Top_frame1) {
        Top_frame1 that = (Top_frame1) o;
        return (this.__typename.equals(that.__typename))
         && (this.image_url.equals(that.image_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step chain: multiply by 1000003, XOR in the type name's hash, multiply again,
      // then XOR in image_url's hash.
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

    public static final class Mapper implements ResponseFieldMapper<Top_frame1> {
      @Override
      public Top_frame1 map(ResponseReader reader) {
        // Reads the two strings in table order, the last step of the recursive mapping under each
        // audience user.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);

        return new Top_frame1(__typename, image_url);
      }
    }
  }
}
