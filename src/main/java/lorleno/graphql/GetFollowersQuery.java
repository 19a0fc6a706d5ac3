/*
 * Describes one GraphQL query that fetches the follower rows whose target is a given user id,
 * newest first, and turns the JSON response into immutable value objects. A caller builds the
 * query with a user id, either directly or through Builder. The Apollo runtime then asks it for
 * the document, variables and request body, and hands the response bytes to parse, which drives
 * Data.Mapper. Data.Mapper reads the followers list and passes each element to Follower.Mapper,
 * which delegates to User.Mapper and from there to the Agency, Paid_frame and Top_frame mappers.
 * Each value class has a marshaller that writes the same fields back, in the same order, through
 * the same ResponseField array, and each class caches its toString and hashCode after first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Data fills both the response slot and the wrapped slot of the Query type, which is why wrapData
 * can hand back its argument unchanged.
 */
public final class GetFollowersQuery implements Query<GetFollowersQuery.Data, GetFollowersQuery.Data, GetFollowersQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged; the runtime reads it through that
   * method.
   */
  public static final String OPERATION_ID = "d7666e16b2f3dc616b559a63843efe1dc8270458b947297ad0bff6bb1e65bb0c";

  /**
   * The where clause binds $user_uid to target_uid with _eq, so only rows whose target_uid equals
   * the given id come back, ordered by created_at descending. The minifier collapses the
   * whitespace before the text is stored. The selection set must stay in step with the
   * $responseFields arrays of the nested classes, because the mappers read only the fields listed
   * there, by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetFollowers($user_uid: String!) {\n"
          + "  followers(where: {target_uid: {_eq: $user_uid}}, order_by: [{created_at: desc}]) {\n"
          + "    __typename\n"
          + "    created_at\n"
          + "    user {\n"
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
          + "    user_uid\n"
          + "    target_uid\n"
          + "  }\n"
          + "}"
  );

  /**
   * name() always returns the same constant, which matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowers";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same user
   * id.
   */
  private final GetFollowersQuery.Variables variables;

  /**
   * The null check happens here because the Variables constructor stores its argument without
   * checking it.
   */
  public GetFollowersQuery(@NotNull String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new GetFollowersQuery.Variables(user_uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetFollowersQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, and that mapper allocates its own chain of child mappers.
   */
  @Override
  public ResponseFieldMapper<GetFollowersQuery.Data> responseFieldMapper() {
    return new GetFollowersQuery.Data.Mapper();
  }

  /**
   * Builder.build() applies the same null check before it calls the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser uses this query's responseFieldMapper() to build Data. Custom
   * scalars such as created_at are converted through the adapters passed in here.
   */
  @Override
  public Response<GetFollowersQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an Okio Buffer so that this overload shares the BufferedSource path
   * above.
   */
  @Override
  public Response<GetFollowersQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. A caller that registered its own adapter for the
   * timestamp scalar must use one of the two-argument overloads.
   */
  @Override
  public Response<GetFollowersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFollowersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false and true composes the body with automatic persisted queries off and the full
   * document text included. The no-argument overload below does the same with the default
   * adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both flags go to the composer unchanged, so the caller decides whether persisted-query mode is
   * used and whether the document text is sent.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetFollowersQuery.Data wrapData(GetFollowersQuery.Data data) {
    return data;
  }

  /**
   * Root of the response: a single list of Follower, kept in the order the server returned it,
   * which the query requests as newest first.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the where and order_by arguments in QUERY_DOCUMENT. The _eq value
     * is recorded as a reference to the user_uid variable rather than as a literal. The false flag
     * marks the list as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("followers", "followers", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("target_uid", new UnmodifiableMapBuilder<String, Object>(1)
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
     * Never null once constructed. The list passed in is stored as is and is not copied.
     */
    final @NotNull List<Follower> followers;

    /**
     * Lazy toString cache. It is volatile so a string built on one thread is seen by others, and
     * transient so it is left out of serialization. Two threads may both compute it, and each gets
     * an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot mark an empty cache.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list throws through checkNotNull, while an empty list is accepted.
     */
    public Data(@NotNull List<Follower> followers) {
      this.followers = Utils.checkNotNull(followers, "followers == null");
    }

    public @NotNull List<Follower> followers() {
      return this.followers;
    }

    /**
     * Writes the followers field as a list and emits each element as an object through that
     * element's own marshaller, in list order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], followers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, and here that list is always the followers
              // field itself, so the cast holds.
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
      // Built only on the first call and reused afterwards, which is sound because every field is
      // final.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Relies on List.equals, so two Data objects are equal only when their followers match
        // element by element in the same order.
        return this.followers.equals(that.followers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. For an empty list, whose
      // hash is 1, the result is 1000003 ^ 1 = 1000002. The value is stored before the flag is
      // set, so a thread that sees the flag as true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= followers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowersQuery.Data> {
      /**
       * A single Follower.Mapper serves every list element. Its only state is its nested
       * User.Mapper, so reusing it carries nothing from one element to the next.
       */
      final Follower.Mapper followerFieldMapper = new Follower.Mapper();

      @Override
      public GetFollowersQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by followerFieldMapper. If the reader yields null for the list, the Data
        // constructor below throws.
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
        return new GetFollowersQuery.Data(followers);
      }
    }
  }

  /**
   * One follower row: the following user as a nested object plus its user_uid, the followed
   * target_uid, and the created_at time.
   */
  public static class Follower {
    /**
     * The array order fixes the indexes that the marshaller and mapper use: 0 __typename, 1
     * created_at, 2 user, 3 user_uid, 4 target_uid. All five entries pass false, so none of the
     * fields is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("target_uid", "target_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Produced by the scalar adapter for TIMESTAMPTZ and cast to Date in Mapper.
     */
    final @NotNull Date created_at;

    final @NotNull User user;

    final @NotNull String user_uid;

    final @NotNull String target_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be non-null. The first null one, in parameter order, throws with its own
     * name in the message.
     */
    public Follower(@NotNull String __typename, @NotNull Date created_at, @NotNull User user, @NotNull String user_uid, @NotNull String target_uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      this.target_uid = Utils.checkNotNull(target_uid, "target_uid == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Date created_at() {
      return this.created_at;
    }

    public @NotNull User user() {
      return this.user;
    }

    public @NotNull String user_uid() {
      return this.user_uid;
    }

    public @NotNull String target_uid() {
      return this.target_uid;
    }

    /**
     * Writes the fields in $responseFields order. The user field is written as a nested object
     * through User's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because this entry was built with ResponseField.forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created_at);
          writer.writeObject($responseFields[2], user.marshaller());
          writer.writeString($responseFields[3], user_uid);
          writer.writeString($responseFields[4], target_uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follower{"
          + "__typename=" + __typename + ", "
          + "created_at=" + created_at + ", "
          + "user=" + user + ", "
          + "user_uid=" + user_uid + ", "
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
        // The user field is compared through User.equals, so its nested agency and frame values
        // also count toward equality.
        return this.__typename.equals(that.__typename)
         && this.created_at.equals(that.created_at)
         && this.user.equals(that.user)
         && this.user_uid.equals(that.user_uid)
         && this.target_uid.equals(that.target_uid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the same multiply-by-1000003-then-XOR step once per field, in declaration order.
      // Int overflow wraps silently, which only mixes the bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= user_uid.hashCode();
        h *= 1000003;
        h ^= target_uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follower> {
      /**
       * Created once per Follower.Mapper and reused for every follower that this mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Follower map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the adapter registered for TIMESTAMPTZ produces. The
        // cast throws ClassCastException if that adapter yields anything other than a Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The nested user object is mapped through the shared userFieldMapper. A null result makes
        // the Follower constructor throw.
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String user_uid = reader.readString($responseFields[3]);
        final String target_uid = reader.readString($responseFields[4]);
        return new Follower(__typename, created_at, user, user_uid, target_uid);
      }
    }
  }

  /**
   * The following user's profile. uid, tag_name and display_name are required, while
   * profile_image_url and the three nested objects are optional.
   */
  public static class User {
    /**
     * Entries 4 to 7 pass true, which marks them nullable. These are exactly the fields the
     * constructor leaves unchecked.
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

    final @NotNull String __typename;

    final @NotNull String uid;

    final @NotNull String tag_name;

    final @NotNull String display_name;

    final @Nullable String profile_image_url;

    final @Nullable Agency agency;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the first four arguments are null-checked. The last four are stored even when they are
     * null.
     */
    public User(@NotNull String __typename, @NotNull String uid, @NotNull String tag_name, @NotNull String display_name, @Nullable String profile_image_url, @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.profile_image_url = profile_image_url;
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

    public @NotNull String tag_name() {
      return this.tag_name;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    /**
     * For each optional nested object, its marshaller is requested only when the object is
     * present; otherwise null is passed to writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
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
      if (o instanceof User) {
        User that = (User) o;
        // Optional fields are compared null-safely: two nulls count as equal, and a null against a
        // value does not.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.tag_name.equals(that.tag_name)
         && this.display_name.equals(that.display_name)
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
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
        // An absent optional field adds 0. With profile_image_url null, this step reduces to h = h
        // * 1000003.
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
       * The three child mappers are created once per User.Mapper and reused for every user it
       * reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        // May be null, since the field is declared nullable and the User constructor accepts null
        // here.
        final String profile_image_url = reader.readString($responseFields[4]);
        // The result may be null when the agency is absent, and the constructor stores it without
        // a check.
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
        return new User(__typename, uid, tag_name, display_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency badge attached to a user. Both of its fields are required.
   */
  public static class Agency {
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
     * Both arguments are checked, so an agency object present in the response without a badge_url
     * fails here.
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
     * Writes the two fields in array order, matching the read order in Mapper.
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
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    /**
     * Uses the same two-step multiply-and-XOR scheme over __typename and badge_url.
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
     * Has no state. It reads the two strings by index and builds an Agency, which rejects nulls.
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
   * Same shape as Top_frame, but a distinct class, so the two cannot be used in place of each
   * other.
   */
  public static class Paid_frame {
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
     * Both fields are required, so a paid_frame present without an image_url throws here.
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
      // The instanceof check means a Paid_frame never equals a Top_frame, even when both fields
      // match.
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

    /**
     * Has no state and reads the two fields by index, in the same order as the marshaller.
     */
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
   * Same shape and the same null rules as Paid_frame, but a distinct type held by User.top_frame.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      // The instanceof check means a Top_frame never equals a Paid_frame that has the same values.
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
     * Has no state and reads __typename and image_url by index, then builds a Top_frame that
     * rejects nulls.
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
   * Holds the single query variable twice: as a typed field and as an entry in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_uid;

    /**
     * An insertion-ordered map that is filled once in the constructor and never changed
     * afterwards. It is transient, so it is left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked. The query constructor checks for null before it calls this.
     */
    Variables(@NotNull String user_uid) {
      this.user_uid = user_uid;
      this.valueMap.put("user_uid", user_uid);
    }

    public @NotNull String user_uid() {
      return user_uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot change the variables that
      // are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the id as a string under the key "user_uid", which must match the $user_uid variable
     * declared in QUERY_DOCUMENT.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  /**
   * A mutable holder whose user_uid starts out null until the setter is called.
   */
  public static final class Builder {
    private @NotNull String user_uid;

    Builder() {
    }

    /**
     * Accepts null without complaint and returns this for chaining. A missing id is detected only
     * in build().
     */
    public Builder user_uid(@NotNull String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    /**
     * Throws if user_uid was never set or was set to null. Each call creates a new query, so the
     * builder can be reused.
     */
    public GetFollowersQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new GetFollowersQuery(user_uid);
    }
  }
}
