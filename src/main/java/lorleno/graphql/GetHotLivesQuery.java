/*
 * Describes one GraphQL read of the v_hot_lives list, sorted ascending by order, and turns its
 * JSON reply into an immutable tree of Data, V_hot_life, User and Agency objects. The query object
 * hands its document, name and empty variables to Apollo's request body composer, and hands itself
 * to SimpleOperationResponseParser to read the reply. Parsing goes through responseFieldMapper():
 * Data.Mapper reads the list and passes each item to V_hot_life.Mapper, which calls User.Mapper
 * and then Agency.Mapper for nested objects. Each model class keeps a static $responseFields array
 * that its marshaller and its mapper both index by position, so reading and writing share one
 * field layout.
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
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetHotLivesQuery implements Query<GetHotLivesQuery.Data, GetHotLivesQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed string and is not computed from
   * QUERY_DOCUMENT at runtime, so editing the document leaves this value as it is.
   */
  public static final String OPERATION_ID = "ed43046f8c9674cea96fc05b3fc555e6bc8772e95f2a064b79c9a3b43e979c1f";

  /**
   * Minified once, at class initialisation. A field listed in a $responseFields array but dropped
   * from this selection would be absent from the reply when its mapper tries to read it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHotLives {\n"
        + "  v_hot_lives(order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    title\n"
        + "    content\n"
        + "    type\n"
        + "    lives_id\n"
        + "    display_until\n"
        + "    created_at\n"
        + "    start_date\n"
        + "    ended_at\n"
        + "    order\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
        + "      profile_image_url\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance with the fixed name GetHotLives; name() returns this same object
   * on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHotLives";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no variables; the order_by
   * argument is written literally into the document instead.
   */
  private final Operation.Variables variables;

  /**
   * Public no-argument constructor; builder().build() produces an equivalent query.
   */
  public GetHotLivesQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
   * The operation's data type and wrapped type are both Data, so the parsed data is passed
   * straight through.
   */
  @Override
  public GetHotLivesQuery.Data wrapData(GetHotLivesQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call; its only field is a nested V_hot_life.Mapper, so
   * separate parses share no mapper instance.
   */
  @Override
  public ResponseFieldMapper<GetHotLivesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The Builder has no options, because the query takes no variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path: every other parse overload ends here. SimpleOperationResponseParser uses this
   * query's responseFieldMapper() to build Data, and the custom scalar fields (lives_id and the
   * four timestamp fields) are converted by the adapters in scalarTypeAdapters.
   */
  @Override
  public Response<GetHotLivesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * delegates to the source-based overload.
   */
  @Override
  public Response<GetHotLivesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; custom BIGINT or TIMESTAMPTZ conversions apply only through
   * the two-argument form.
   */
  @Override
  public Response<GetHotLivesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetHotLivesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: automatic query persistence is off and the full QUERY_DOCUMENT is included in the
   * body.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags; for example, passing
   * withQueryDocument as false leaves the document text out of the body.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The constructor is package-private, so code outside this package obtains a Builder only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetHotLivesQuery build() {
      return new GetHotLivesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field. The argument map records order_by as the text [{order=asc}], matching
     * the literal argument in QUERY_DOCUMENT, and the false flag marks the list as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("v_hot_lives", "v_hot_lives", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{order=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, though it can be empty when the server returns no rows.
     */
    final List<V_hot_life> v_hot_lives;

    /**
     * Lazily built cache for toString(); it is volatile so other threads see the finished string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that sees this
     * flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<V_hot_life> v_hot_lives) {
      // Rejects a null list through Utils.checkNotNull, so equals and hashCode can call methods on
      // it without null checks.
      this.v_hot_lives = Utils.checkNotNull(v_hot_lives, "v_hot_lives == null");
    }

    public List<V_hot_life> v_hot_lives() {
      return this.v_hot_lives;
    }

    /**
     * Returns a fresh marshaller on each call that writes the list as it is now; the unchecked
     * warning comes from the raw List handed to the ListWriter.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under $responseFields[0]. Each element goes through its own V_hot_life
          // marshaller, so the cast needs every item to be a V_hot_life.
          writer.writeList($responseFields[0], v_hot_lives, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((V_hot_life) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string; the results are identical, so the race
      // only repeats work.
      if ($toString == null) {
        $toString = "Data{"
          + "v_hot_lives=" + v_hot_lives
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the list, compared element by element and in order through
      // List.equals.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.v_hot_lives.equals(that.v_hot_lives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: for an empty list, whose hashCode is 1 by the List contract, h becomes 1 *
      // 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= v_hot_lives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is reused for every list element; it keeps no state between calls.
       */
      final V_hot_life.Mapper v_hot_lifeFieldMapper = new V_hot_life.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to the nested mapper, so the list keeps the order of the reply.
        final List<V_hot_life> v_hot_lives = reader.readList($responseFields[0], new ResponseReader.ListReader<V_hot_life>() {
          @Override
          public V_hot_life read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<V_hot_life>() {
              @Override
              public V_hot_life read(ResponseReader reader) {
                return v_hot_lifeFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws if readList produced null.
        return new Data(v_hot_lives);
      }
    }
  }

  public static class V_hot_life {
    /**
     * Entry order defines the indices that marshaller() and Mapper.map() use, so inserting or
     * reordering an entry means updating every index and cast below. Only __typename and id are
     * marked required (false); the others may be null in the reply. lives_id and the four
     * timestamp fields are custom scalars whose Java values come from the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lives_id", "lives_id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("display_until", "display_until", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("start_date", "start_date", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ended_at", "ended_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int for the required id, while order below is an Integer so that a null order
     * survives.
     */
    final int id;

    final String image_url;

    final String title;

    final String content;

    final String type;

    final BigInteger lives_id;

    final Date display_until;

    final Date created_at;

    final Date start_date;

    final Date ended_at;

    final Integer order;

    /**
     * Null when the reply has no user; marshaller(), equals and hashCode each handle that case.
     */
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. id cannot be null because it is a primitive, and every
     * other argument is stored as given, null included.
     */
    public V_hot_life(String __typename, int id, String image_url, String title, String content, String type, BigInteger lives_id, Date display_until, Date created_at, Date start_date, Date ended_at, Integer order, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.title = title;
      this.content = content;
      this.type = type;
      this.lives_id = lives_id;
      this.display_until = display_until;
      this.created_at = created_at;
      this.start_date = start_date;
      this.ended_at = ended_at;
      this.order = order;
      this.user = user;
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

    public String title() {
      return this.title;
    }

    public String content() {
      return this.content;
    }

    public String type() {
      return this.type;
    }

    public BigInteger lives_id() {
      return this.lives_id;
    }

    public Date display_until() {
      return this.display_until;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Date start_date() {
      return this.start_date;
    }

    public Date ended_at() {
      return this.ended_at;
    }

    public Integer order() {
      return this.order;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order as $responseFields. The casts to CustomTypeField
          // at indices 6 to 10 depend on those entries being built with forCustomType; any other
          // entry there would throw ClassCastException.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], lives_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], display_until);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], start_date);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], ended_at);
          // order is an Integer and may be written as null.
          writer.writeInt($responseFields[11], order);
          // A null user is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[12], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "V_hot_life{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "type=" + type + ", "
          + "lives_id=" + lives_id + ", "
          + "display_until=" + display_until + ", "
          + "created_at=" + created_at + ", "
          + "start_date=" + start_date + ", "
          + "ended_at=" + ended_at + ", "
          + "order=" + order + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof V_hot_life) {
        V_hot_life that = (V_hot_life) o;
        // __typename and id are compared directly, because the constructor guarantees __typename
        // is non-null and id is a primitive. Each optional field counts as equal when both sides
        // are null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.lives_id == null) ? (that.lives_id == null) : this.lives_id.equals(that.lives_id))
         && ((this.display_until == null) ? (that.display_until == null) : this.display_until.equals(that.display_until))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.start_date == null) ? (that.start_date == null) : this.start_date.equals(that.start_date))
         && ((this.ended_at == null) ? (that.ended_at == null) : this.ended_at.equals(that.ended_at))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds thirteen fields in declaration order: multiply by 1000003, then XOR the next field's
      // hash, using 0 for a null field. int overflow wraps silently, which is expected here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id is XORed as its raw int value, since a primitive has no hashCode call.
        h ^= id;
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (lives_id == null) ? 0 : lives_id.hashCode();
        h *= 1000003;
        h ^= (display_until == null) ? 0 : display_until.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (start_date == null) ? 0 : start_date.hashCode();
        h *= 1000003;
        h ^= (ended_at == null) ? 0 : ended_at.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<V_hot_life> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public V_hot_life map(ResponseReader reader) {
        // Fields are read in $responseFields order. Each generic readCustomType result below is
        // cast to the local variable's type at assignment, so an adapter returning a different
        // class fails there with ClassCastException.
        final String __typename = reader.readString($responseFields[0]);
        // Stored in a primitive int, matching the required flag on this field.
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String type = reader.readString($responseFields[5]);
        final BigInteger lives_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date display_until = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Date start_date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final Date ended_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final Integer order = reader.readInt($responseFields[11]);
        // When the reply's user value is null, readObject returns null and user stays null;
        // otherwise the shared User mapper reads the nested object.
        final User user = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new V_hot_life(__typename, id, image_url, title, content, type, lives_id, display_until, created_at, start_date, ended_at, order, user);
      }
    }
  }

  public static class User {
    /**
     * Three required strings (__typename, uid, display_name) and two optional fields; these
     * indices drive both marshaller() and Mapper.map().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String profile_image_url;

    final Agency agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three required strings are null-checked here, so a reply that lacks uid or display_name
     * fails during mapping rather than later.
     */
    public User(String __typename, String uid, String display_name, String profile_image_url, Agency agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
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

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Agency agency() {
      return this.agency;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], profile_image_url);
          // A null agency is written as a null object; otherwise Agency's own marshaller writes
          // its two strings.
          writer.writeObject($responseFields[4], agency != null ? agency.marshaller() : null);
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
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency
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
        // uid and display_name are compared without null guards, because the constructor rejected
        // null for them.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-XOR fold as the other classes, in five steps, with a null
      // profile_image_url or agency contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for every nested agency read.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        // agency is marked optional in $responseFields, so a missing agency yields null here.
        final Agency agency = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        return new User(__typename, uid, display_name, profile_image_url, agency);
      }
    }
  }

  public static class Agency {
    /**
     * Both fields are marked required, and the constructor enforces this with null checks.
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
      // A reply that has an agency object but no badge_url throws here.
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    @SuppressWarnings("unchecked")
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
      // Worked shape: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ badgeHash, applied step by
      // step with int overflow, computed once and then cached.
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
        // Reads the two strings in index order; the constructor then rejects either one if it is
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }
}
