/*
 * Builds one GraphQL query that fetches the followers rows whose user_uid equals a given id,
 * newest first, each with its target user's profile, and turns the JSON reply into a tree of
 * immutable value objects. A caller creates the query with the id, through the constructor or
 * Builder, and Variables carries that id into the request body that composeRequestBody assembles.
 * On the way back, parse hands the reply to the Apollo response parser, which drives Data.Mapper;
 * that mapper calls Follower.Mapper, Target_user.Mapper and the three leaf mappers in turn to
 * build the nested objects. Each value class also has a marshaller that writes it back through a
 * ResponseWriter, so reading and writing share each class's $responseFields table and its field
 * order.
 */
package lorleno.graphql;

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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Query whose parsed and wrapped data types are both Data; an instance fixes its variables at
 * construction and can then be serialized or used to parse replies any number of times.
 */
public final class GetFollowingQuery implements Query<GetFollowingQuery.Data, GetFollowingQuery.Data, GetFollowingQuery.Variables> {
  /**
   * Returned by operationId(); the request body composer uses it alongside or in place of the
   * query text, depending on the autoPersistQueries and withQueryDocument flags.
   */
  public static final String OPERATION_ID = "859b66f44db2f822a4cf835eb00037962909e2dbd13fb3a7468d5e798403abbd";

  /**
   * Minified once at class load. The fields selected here and their nesting must line up with the
   * $responseFields tables of Data, Follower, Target_user, Agency, Paid_frame and Top_frame,
   * because the mappers read the reply by those tables and not by this text. The where filter
   * takes $user_uid from Variables, and order_by sorts rows by created_at descending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFollowing($user_uid: String!) {\n"
        + "  followers(where: {user_uid: {_eq: $user_uid}}, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    created_at\n"
        + "    target_user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      tag_name\n"
        + "      display_name\n"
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
        + "    target_uid\n"
        + "  }\n"
        + "}"
  );

  /**
   * Fixed name returned by name(); one shared anonymous instance is enough because the name never
   * varies.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowing";
    }
  };

  /**
   * Holds the single user_uid argument; set once in the constructor and reused for every request
   * body composed from this query.
   */
  private final GetFollowingQuery.Variables variables;

  /**
   * Rejects a null user_uid here, before Variables is built, because the Variables constructor
   * stores its argument without checking it.
   */
  public GetFollowingQuery(String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new GetFollowingQuery.Variables(user_uid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetFollowingQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper creates its child mappers once and reuses
   * them for every follower row.
   */
  @Override
  public ResponseFieldMapper<GetFollowingQuery.Data> responseFieldMapper() {
    return new GetFollowingQuery.Data.Mapper();
  }

  /**
   * Data is both the parsed and the wrapped type, so no conversion is needed and the same object
   * is returned.
   */
  @Override
  public GetFollowingQuery.Data wrapData(GetFollowingQuery.Data data) {
    return data;
  }

  /**
   * The other three parse overloads end here; the parser reads the JSON reply, builds Data through
   * responseFieldMapper and converts custom scalars such as created_at with the given adapters.
   */
  @Override
  public Response<GetFollowingQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Override
  public Response<GetFollowingQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the conversion of created_at is whatever those defaults
   * provide.
   */
  @Override
  public Response<GetFollowingQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFollowingQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Default request shape: autoPersistQueries false and withQueryDocument true, so the full query
   * text is included.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * All composeRequestBody overloads funnel here; the composer combines the variables with the
   * query text and operation id according to the two flags.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; build() applies the same null check on user_uid.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * {
   *  followers(where: {user_uid: {_eq: $user_uid}}, order_by: [{created_at: desc}])
   * }
   */
  public static class Data implements Operation.Data {
    /**
     * Single list field whose arguments are stored as data: the where filter refers to the
     * user_uid variable by name, with kind Variable, rather than by value, and order_by is kept as
     * a plain string. Index 0 is used by both the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("followers", "followers", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_uid")
              .build())
            .build())
          .build())
        .put("order_by", "[{created_at=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, enforced by the constructor; may be empty, and its order is the order in which
     * the reply listed the rows.
     */
    final List<Follower> followers;

    /**
     * Built on first toString call and cached; transient so it is not serialized, volatile so a
     * value cached by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash, valid only once $hashCodeMemoized is true; zero can be a real hash value,
     * which is why a separate flag is used instead of testing this field.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Follower> followers) {
      this.followers = Utils.checkNotNull(followers, "followers == null");
    }

    public List<Follower> followers() {
      return this.followers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under field 0; each element is written as a nested object through its
          // own marshaller, keeping the list order.
          writer.writeList($responseFields[0], followers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast: the writer passes back the followers list given above, so every
              // element is a Follower.
              for (Follower $item : (List<Follower>) value) {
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
          + "followers=" + followers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFollowingQuery.Data) {
        GetFollowingQuery.Data that = (GetFollowingQuery.Data) o;
        // Equality delegates to the list, so two Data objects are equal only when they hold equal
        // followers in the same order.
        return this.followers.equals(that.followers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is h = (1 * 1000003) ^ followers.hashCode(). For an empty list, whose List hash is 1,
      // that gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= followers.hashCode();
        // The hash is stored before the flag is raised; in the other order a thread could see the
        // flag set and read the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowingQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final Follower.Mapper followerFieldMapper = new Follower.Mapper();

      @Override
      public GetFollowingQuery.Data map(ResponseReader reader) {
        // readList walks the JSON array under followers; each element is read as an object and
        // handed to the shared Follower mapper, so the list keeps the reply's newest-first order.
        final List<Follower> followers = reader.readList($responseFields[0], new ResponseReader.ListReader<Follower>() {
          @Override
          public Follower read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Follower>() {
              @Override
              public Follower read(ResponseReader reader) {
                return followerFieldMapper.map(reader);
              }
            });
          }
        });

        // If readList yields null, the constructor's null check throws here rather than producing
        // Data with no list.
        return new GetFollowingQuery.Data(followers);
      }
    }
  }

  /**
   * One row of the followers list: a typename, a creation time, a nested target_user object and a
   * target_uid string, all required.
   */
  public static class Follower {
    /**
     * Order matters: the marshaller and the Mapper address these by index, 0 typename, 1
     * created_at, 2 target_user, 3 target_uid. created_at is the TIMESTAMPTZ custom scalar, so it
     * is read and written through the scalar adapters as a java.util.Date.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target_user", "target_user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("target_uid", "target_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date created_at;

    final Target_user target_user;

    final String target_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four values are required; any null throws at construction, so every Follower that the
     * mapper returns is complete.
     */
    public Follower(String __typename, Date created_at,
        Target_user target_user, String target_uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.target_user = Utils.checkNotNull(target_user, "target_user == null");
      this.target_uid = Utils.checkNotNull(target_uid, "target_uid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Target_user target_user() {
      return this.target_user;
    }

    public String target_uid() {
      return this.target_uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; index 1 was created
          // with forCustomType, so it holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created_at);
          // target_user is non-null by construction, so its marshaller is called without a null
          // guard.
          writer.writeObject($responseFields[2], target_user.marshaller());
          writer.writeString($responseFields[3], target_uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follower{"
          + "__typename=" + __typename + ", "
          + "created_at=" + created_at + ", "
          + "target_user=" + target_user + ", "
          + "target_uid=" + target_uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Follower) {
        Follower that = (Follower) o;
        // All four fields are non-null by construction, so plain equals is used on each without
        // null guards.
        return this.__typename.equals(that.__typename)
         && this.created_at.equals(that.created_at)
         && this.target_user.equals(that.target_user)
         && this.target_uid.equals(that.target_uid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, in declaration order; changing
      // that order changes the hash value but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= target_user.hashCode();
        h *= 1000003;
        h ^= target_uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follower> {
      /**
       * Shared child mapper for the nested user object, reused across all rows read by this
       * mapper.
       */
      final Target_user.Mapper target_userFieldMapper = new Target_user.Mapper();

      @Override
      public Follower map(ResponseReader reader) {
        // Fields are read in table index order; a missing required value ends up as null and is
        // rejected by the Follower constructor.
        final String __typename = reader.readString($responseFields[0]);
        // Converts the timestamp through the scalar adapters that were passed to parse.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Target_user target_user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Target_user>() {
          @Override
          public Target_user read(ResponseReader reader) {
            return target_userFieldMapper.map(reader);
          }
        });
        final String target_uid = reader.readString($responseFields[3]);
        return new Follower(__typename, created_at, target_user, target_uid);
      }
    }
  }

  /**
   * Profile of the followed user: four required strings, an optional profile_image_url and three
   * optional nested objects.
   */
  public static class Target_user {
    /**
     * Entries 4 to 7 are built with optional set to true, matching the constructor, which leaves
     * those four values unchecked; indices 0 to 7 are used by position in both the marshaller and
     * the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String tag_name;

    final String display_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four arguments are null-checked; profile_image_url, agency, paid_frame and
     * top_frame may be null.
     */
    public Target_user(String __typename, String uid,
        String tag_name, String display_name,
        String profile_image_url, Agency agency,
        Paid_frame paid_frame, Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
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

    public String tag_name() {
      return this.tag_name;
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
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], profile_image_url);
          // An absent nested object is written as null instead of calling a marshaller on a null
          // reference; the next two lines do the same.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Target_user{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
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
      if (o instanceof Target_user) {
        Target_user that = (Target_user) o;
        // Nullable fields use the null-safe form: two nulls are equal, while a null and a value
        // are not.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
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
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, consistent with equals treating two nulls as equal.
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

    public static final class Mapper implements ResponseFieldMapper<Target_user> {
      /**
       * One mapper per nested object type, created once and reused for every user this mapper
       * reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Target_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        // Optional field; the constructor accepts null for it.
        final String profile_image_url = reader.readString($responseFields[4]);
        // Each nested object is delegated to its own mapper; a null result is accepted because the
        // constructor does not check these three values.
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
        // A null among the first four values throws here and aborts the whole Follower read.
        return new Target_user(__typename, uid, tag_name, display_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency object nested under a user; it is optional on the user, but once present both of its
   * fields are required.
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
     * Both values are required; an agency without badge_url fails here even though agency itself
     * may be absent.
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

    @Override
    public int hashCode() {
      // Same scheme as the other classes: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // badgeUrlHash.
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
     * Leaf mapper with no child objects; reads the two strings by index and builds the value.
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
   * Same shape as Agency but with image_url, read from the paid_frame object of a user.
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
     * Both values are required; a null here makes the enclosing Target_user read fail, since the
     * exception propagates through its mapper.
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
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        // The instanceof test means a Top_frame with the same two values is never equal to a
        // Paid_frame.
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
      @Override
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Same fields as Paid_frame but a separate class, read from the top_frame object of a user.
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

    /**
     * Both values are required; a null throws from checkNotNull.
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
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For typename hash t and image_url hash u the result is ((1000003 ^ t) * 1000003) ^ u, with
      // int overflow wrapping.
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
        // Fields are read by index 0 and 1 of this class's own table.
        return new Top_frame(__typename, image_url);
      }
    }
  }

  /**
   * Query arguments: only user_uid, exposed both as a map and through a marshaller that writes it
   * into the request's variables.
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    /**
     * Insertion-ordered map filled once in the constructor; transient, so only user_uid is
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; the callers in this class null-check user_uid before calling
     * it.
     */
    Variables(String user_uid) {
      this.user_uid = user_uid;
      this.valueMap.put("user_uid", user_uid);
    }

    public String user_uid() {
      return user_uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables held by the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes user_uid as a string; this is the value that the Variable reference in Data's
          // where argument resolves to.
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  /**
   * Mutable holder for the single argument; each build() call creates a new query from the current
   * value.
   */
  public static final class Builder {
    private String user_uid;

    Builder() {
    }

    /**
     * Returns this so calls can be chained.
     */
    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public GetFollowingQuery build() {
      // Checks early, so a missing user_uid fails at build time with the same message the
      // constructor would give.
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new GetFollowingQuery(user_uid);
    }
  }
}
