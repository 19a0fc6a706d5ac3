/*
 * Describes one GraphQL query that fetches a user's achievement records within a time window,
 * newest first, optionally filtered by whether the reward has been claimed. Each record nests its
 * achievement, that achievement's rewards sorted by id, and each reward's optional frame and pin.
 * Input flows from the constructor or Builder into Variables, which both fills a value map and
 * writes the request variables. The reply flows down a chain of mappers: Data to Achievement_user
 * to Achievement to Reward to Frame and Pin. Every level pairs a $responseFields table with a
 * mapper that reads by index and a marshaller that writes back by the same index. The nested value
 * objects cache their toString and hashCode after the first call.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetUserAchievementsQuery implements Query<GetUserAchievementsQuery.Data, GetUserAchievementsQuery.Data, GetUserAchievementsQuery.Variables> {
  /**
   * Returned by operationId(); the default composeRequestBody overloads switch auto-persisting
   * off, so only the explicit three-argument overload can make the composer use it.
   */
  public static final String OPERATION_ID = "61a9925c36660680129f998950c3fc43de29e862aa4657820a4d9ca19ec45ed7";

  /**
   * The four variables declared here must match the keys that Variables puts in its map and writes
   * in its marshaller. The nested selection must match the five $responseFields tables below,
   * level by level.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserAchievements($uid: String!, $startedAt: timestamptz!, $endedAt: timestamptz!, $isRewardClaimed: Boolean) {\n"
        + "  achievement_user(where: {user_uid: {_eq: $uid}, created_at: {_gte: $startedAt, _lte: $endedAt}, is_reward_claimed: {_eq: $isRewardClaimed}}, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    user_uid\n"
        + "    is_reward_claimed\n"
        + "    created_at\n"
        + "    achievement {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      image_url_active\n"
        + "      image_url_inactive\n"
        + "      description\n"
        + "      type\n"
        + "      rewards(order_by: [{id: asc}]) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        image_url\n"
        + "        description\n"
        + "        achievement_id\n"
        + "        frame_id\n"
        + "        pin_id\n"
        + "        coin_amount\n"
        + "        frame {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          display_name_color\n"
        + "          image_url\n"
        + "        }\n"
        + "        pin {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          description\n"
        + "          image_url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserAchievements";
    }
  };

  /**
   * Assigned once by the constructor and never replaced.
   */
  private final GetUserAchievementsQuery.Variables variables;

  /**
   * isRewardClaimed is checked only as a wrapper. An Input that is absent, or defined with a null
   * value, both pass; only a null Input reference is rejected.
   */
  public GetUserAchievementsQuery(String uid, Date startedAt, Date endedAt, Input<Boolean> isRewardClaimed) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(startedAt, "startedAt == null");
    Utils.checkNotNull(endedAt, "endedAt == null");
    Utils.checkNotNull(isRewardClaimed, "isRewardClaimed == null");
    variables = new GetUserAchievementsQuery.Variables(uid, startedAt, endedAt, isRewardClaimed);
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
  public GetUserAchievementsQuery.Data wrapData(GetUserAchievementsQuery.Data data) {
    return data;
  }

  @Override
  public GetUserAchievementsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserAchievementsQuery.Data> responseFieldMapper() {
    // Creates the top of the mapper chain; each nested Mapper is built once per parent mapper and
    // reused for every element.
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
  public Response<GetUserAchievementsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends in this call. The given adapters decode the TIMESTAMPTZ and
    // NUMERIC fields of the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetUserAchievementsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetUserAchievementsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserAchievementsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document, with auto-persisting off, using the caller's adapters for the
    // timestamp variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller turn auto-persisting on or leave out the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and meant for one-time use. uid, startedAt and endedAt are required at build time; the
   * claimed filter may be left unset.
   */
  public static final class Builder {
    private String uid;

    private Date startedAt;

    private Date endedAt;

    /**
     * Starts as absent, so a query built without setting this filter leaves the variable out of
     * the request entirely.
     */
    private Input<Boolean> isRewardClaimed = Input.absent();

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder startedAt(Date startedAt) {
      this.startedAt = startedAt;
      return this;
    }

    public Builder endedAt(Date endedAt) {
      this.endedAt = endedAt;
      return this;
    }

    public Builder isRewardClaimed(Boolean isRewardClaimed) {
      // fromNullable marks the input as defined even for null, so passing null sends an explicit
      // null instead of leaving the variable out.
      this.isRewardClaimed = Input.fromNullable(isRewardClaimed);
      return this;
    }

    public Builder isRewardClaimedInput(Input<Boolean> isRewardClaimed) {
      // Allows passing Input.absent() to clear the filter again. A null wrapper is rejected here
      // rather than failing in the query constructor.
      this.isRewardClaimed = Utils.checkNotNull(isRewardClaimed, "isRewardClaimed == null");
      return this;
    }

    public GetUserAchievementsQuery build() {
      // The three required values are checked here in declaration order, so a builder with only
      // uid set fails on startedAt first.
      Utils.checkNotNull(uid, "uid == null");
      Utils.checkNotNull(startedAt, "startedAt == null");
      Utils.checkNotNull(endedAt, "endedAt == null");
      // No check is made that startedAt is before endedAt; a reversed window is sent as given.
      return new GetUserAchievementsQuery(uid, startedAt, endedAt, isRewardClaimed);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String uid;

    private final Date startedAt;

    private final Date endedAt;

    private final Input<Boolean> isRewardClaimed;

    /**
     * Transient LinkedHashMap; the insertion order below is uid, startedAt, endedAt, then the
     * optional flag.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid, Date startedAt, Date endedAt, Input<Boolean> isRewardClaimed) {
      this.uid = uid;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
      this.isRewardClaimed = isRewardClaimed;
      this.valueMap.put("uid", uid);
      this.valueMap.put("startedAt", startedAt);
      this.valueMap.put("endedAt", endedAt);
      // The key is added only when the Input is defined. For example, the Builder default leaves
      // the map with three entries, while isRewardClaimed(false) gives four.
      if (isRewardClaimed.defined) {
        this.valueMap.put("isRewardClaimed", isRewardClaimed.value);
      }
    }

    public String uid() {
      return uid;
    }

    public Date startedAt() {
      return startedAt;
    }

    public Date endedAt() {
      return endedAt;
    }

    public Input<Boolean> isRewardClaimed() {
      return isRewardClaimed;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
          // Both bounds go through the adapter registered for TIMESTAMPTZ in the
          // ScalarTypeAdapters used to compose the body, so Date formatting depends on that
          // adapter.
          writer.writeCustom("startedAt", CustomType.TIMESTAMPTZ, startedAt);
          writer.writeCustom("endedAt", CustomType.TIMESTAMPTZ, endedAt);
          // Mirrors the value-map rule: an absent Input writes nothing, while a defined Input
          // writes its value, including null.
          if (isRewardClaimed.defined) {
            writer.writeBoolean("isRewardClaimed", isRewardClaimed.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-null list field. The argument map mirrors the three where filters, and each
     * kind/variableName pair names the variable used in that slot: uid for the user, startedAt and
     * endedAt for the created_at range, and isRewardClaimed for the claim filter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("achievement_user", "achievement_user", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(3)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "uid")
              .build())
            .build())
            .put("created_at", new UnmodifiableMapBuilder<String, Object>(2)
              .put("_gte", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "startedAt")
              .build())
              .put("_lte", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "endedAt")
              .build())
            .build())
            .put("is_reward_claimed", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "isRewardClaimed")
              .build())
            .build())
          .build())
          .put("order_by", "[{created_at=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; no matches arrive as an empty list.
     */
    final List<Achievement_user> achievement_user;

    /**
     * Lazily filled caches. Races only recompute equal values, and the flag is written after the
     * hash so that readers never see a stale hash marked as ready.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Achievement_user> achievement_user) {
      this.achievement_user = Utils.checkNotNull(achievement_user, "achievement_user == null");
    }

    public List<Achievement_user> achievement_user() {
      return this.achievement_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Items are cast from the untyped list and written one by one, each through its own
          // nested marshaller, which recurses down to rewards, frames and pins.
          writer.writeList($responseFields[0], achievement_user, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Achievement_user) item).marshaller());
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
          + "achievement_user=" + achievement_user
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
        // Delegates to List.equals, which compares size and then each Achievement_user in order,
        // so the same records in a different order are not equal.
        return this.achievement_user.equals(that.achievement_user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With an empty list the hash is 1000003 ^ 1 = 1000002, because an empty List hashes to 1.
        int h = 1;
        h *= 1000003;
        h ^= achievement_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single Achievement_user.Mapper is shared across all list elements of one map() call.
       */
      final Achievement_user.Mapper achievement_userFieldMapper = new Achievement_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Elements are read in reply order, which the query sorts by created_at descending.
        final List<Achievement_user> achievement_user = reader.readList($responseFields[0], new ResponseReader.ListReader<Achievement_user>() {
          @Override
          public Achievement_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Achievement_user>() {
              @Override
              public Achievement_user read(ResponseReader reader) {
                return achievement_userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(achievement_user);
      }
    }
  }

  public static class Achievement_user {
    /**
     * Index layout used by the marshaller and mapper: 0 __typename, 1 id, 2 user_uid, 3
     * is_reward_claimed, 4 created_at (TIMESTAMPTZ), 5 achievement. Every entry after id is
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_reward_claimed", "is_reward_claimed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("achievement", "achievement", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String user_uid;

    /**
     * A boxed Boolean, so null stays distinct from false.
     */
    final Boolean is_reward_claimed;

    /**
     * Decoded by the TIMESTAMPTZ adapter and may be null.
     */
    final Date created_at;

    /**
     * May be null, and the marshaller and equals handle that case explicitly.
     */
    final Achievement achievement;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Achievement_user(String __typename, int id, String user_uid, Boolean is_reward_claimed, Date created_at, Achievement achievement) {
      // Only __typename is required; the other reference fields accept null as read from the
      // reply.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.user_uid = user_uid;
      this.is_reward_claimed = is_reward_claimed;
      this.created_at = created_at;
      this.achievement = achievement;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String user_uid() {
      return this.user_uid;
    }

    public Boolean is_reward_claimed() {
      return this.is_reward_claimed;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Achievement achievement() {
      return this.achievement;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], user_uid);
          writer.writeBoolean($responseFields[3], is_reward_claimed);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
          // A null achievement is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[5], achievement != null ? achievement.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Achievement_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_uid=" + user_uid + ", "
          + "is_reward_claimed=" + is_reward_claimed + ", "
          + "created_at=" + created_at + ", "
          + "achievement=" + achievement
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Achievement_user) {
        Achievement_user that = (Achievement_user) o;
        // The two required fields are compared directly; each nullable field counts two nulls as
        // equal and otherwise uses equals. The nested achievement comparison recurses through
        // rewards, frames and pins.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.is_reward_claimed == null) ? (that.is_reward_claimed == null) : this.is_reward_claimed.equals(that.is_reward_claimed))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && ((this.achievement == null) ? (that.achievement == null) : this.achievement.equals(that.achievement));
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
        // id enters as a raw int, and the multiply steps wrap on overflow.
        h ^= id;
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (is_reward_claimed == null) ? 0 : is_reward_claimed.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        // Recurses into Achievement.hashCode, so the first hash of a record walks its whole nested
        // tree once, after which each level's cached hash is reused.
        h ^= (achievement == null) ? 0 : achievement.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Achievement_user> {
      /**
       * Created once per Achievement_user.Mapper and reused for every record it maps.
       */
      final Achievement.Mapper achievementFieldMapper = new Achievement.Mapper();

      @Override
      public Achievement_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed from the reader's Integer, so a null id in the reply would throw a
        // NullPointerException here.
        final int id = reader.readInt($responseFields[1]);
        final String user_uid = reader.readString($responseFields[2]);
        final Boolean is_reward_claimed = reader.readBoolean($responseFields[3]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // readObject returns null for a null JSON value without calling the inner reader, which
        // leaves achievement null.
        final Achievement achievement = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Achievement>() {
          @Override
          public Achievement read(ResponseReader reader) {
            return achievementFieldMapper.map(reader);
          }
        });
        return new Achievement_user(__typename, id, user_uid, is_reward_claimed, created_at, achievement);
      }
    }
  }

  public static class Achievement {
    /**
     * Index layout: 0 __typename, 1 id, 2 name, 3 image_url_active, 4 image_url_inactive, 5
     * description, 6 type, 7 rewards. The rewards entry carries its order_by argument and is
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url_active", "image_url_active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url_inactive", "image_url_inactive", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rewards", "rewards", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url_active;

    final String image_url_inactive;

    final String description;

    /**
     * Unlike the report type elsewhere, this type is read and written as a plain string, not
     * through a custom adapter.
     */
    final String type;

    /**
     * Required, and ordered by reward id as requested in the query.
     */
    final List<Reward> rewards;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Achievement(String __typename, int id, String name, String image_url_active, String image_url_inactive, String description, String type, List<Reward> rewards) {
      // __typename and rewards are required and rejected when null; the five string fields may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.image_url_active = image_url_active;
      this.image_url_inactive = image_url_inactive;
      this.description = description;
      this.type = type;
      this.rewards = Utils.checkNotNull(rewards, "rewards == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String image_url_active() {
      return this.image_url_active;
    }

    public String image_url_inactive() {
      return this.image_url_inactive;
    }

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    public List<Reward> rewards() {
      return this.rewards;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], image_url_active);
          writer.writeString($responseFields[4], image_url_inactive);
          writer.writeString($responseFields[5], description);
          writer.writeString($responseFields[6], type);
          // Writes each Reward through its own marshaller in list order, so the reply's ascending
          // id order is kept when writing back.
          writer.writeList($responseFields[7], rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Reward) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Achievement{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url_active=" + image_url_active + ", "
          + "image_url_inactive=" + image_url_inactive + ", "
          + "description=" + description + ", "
          + "type=" + type + ", "
          + "rewards=" + rewards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Achievement) {
        Achievement that = (Achievement) o;
        // rewards is compared without a null check because the constructor guarantees it is
        // non-null; the list comparison is element-wise and order-sensitive.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url_active == null) ? (that.image_url_active == null) : this.image_url_active.equals(that.image_url_active))
         && ((this.image_url_inactive == null) ? (that.image_url_inactive == null) : this.image_url_inactive.equals(that.image_url_inactive))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.rewards.equals(that.rewards);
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
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image_url_active == null) ? 0 : image_url_active.hashCode();
        h *= 1000003;
        h ^= (image_url_inactive == null) ? 0 : image_url_inactive.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        // rewards is hashed last; an empty list adds its List hash of 1 into the final XOR.
        h ^= rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Achievement> {
      /**
       * Shared by every reward in every achievement this mapper reads.
       */
      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

      @Override
      public Achievement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url_active = reader.readString($responseFields[3]);
        final String image_url_inactive = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String type = reader.readString($responseFields[6]);
        // Each element is read as an object and passed to the shared Reward mapper; the result is
        // kept in reply order.
        final List<Reward> rewards = reader.readList($responseFields[7], new ResponseReader.ListReader<Reward>() {
          @Override
          public Reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reward>() {
              @Override
              public Reward read(ResponseReader reader) {
                return rewardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Achievement(__typename, id, name, image_url_active, image_url_inactive, description, type, rewards);
      }
    }
  }

  public static class Reward {
    /**
     * Index layout: 0 __typename, 1 id, 2 name, 3 image_url, 4 description, 5 achievement_id, 6
     * frame_id, 7 pin_id, 8 coin_amount (NUMERIC), 9 frame, 10 pin. Only indexes 0 and 1 are
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("achievement_id", "achievement_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("frame_id", "frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pin_id", "pin_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("coin_amount", "coin_amount", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pin", "pin", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url;

    final String description;

    /**
     * The three link ids are boxed Integer so that a missing link stays null instead of turning
     * into 0.
     */
    final Integer achievement_id;

    final Integer frame_id;

    final Integer pin_id;

    /**
     * Decoded through the NUMERIC adapter into a Double and may be null.
     */
    final Double coin_amount;

    /**
     * Holds the nested frame object, which may be null even when frame_id is set, since the two
     * are read independently.
     */
    final Frame frame;

    final Pin pin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reward(String __typename, int id, String name, String image_url, String description, Integer achievement_id, Integer frame_id, Integer pin_id, Double coin_amount, Frame frame, Pin pin) {
      // Only __typename is checked; every other reference field, including the nested frame and
      // pin, accepts null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.image_url = image_url;
      this.description = description;
      this.achievement_id = achievement_id;
      this.frame_id = frame_id;
      this.pin_id = pin_id;
      this.coin_amount = coin_amount;
      this.frame = frame;
      this.pin = pin;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String image_url() {
      return this.image_url;
    }

    public String description() {
      return this.description;
    }

    public Integer achievement_id() {
      return this.achievement_id;
    }

    public Integer frame_id() {
      return this.frame_id;
    }

    public Integer pin_id() {
      return this.pin_id;
    }

    public Double coin_amount() {
      return this.coin_amount;
    }

    public Frame frame() {
      return this.frame;
    }

    public Pin pin() {
      return this.pin;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], image_url);
          writer.writeString($responseFields[4], description);
          // writeInt takes the boxed Integer, so a null link id is written as a null value.
          writer.writeInt($responseFields[5], achievement_id);
          writer.writeInt($responseFields[6], frame_id);
          writer.writeInt($responseFields[7], pin_id);
          // The cast is needed because index 8 was built with forCustomType for NUMERIC.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], coin_amount);
          // Frame and pin are each written as null when absent, without calling a marshaller on a
          // null reference.
          writer.writeObject($responseFields[9], frame != null ? frame.marshaller() : null);
          writer.writeObject($responseFields[10], pin != null ? pin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reward{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "description=" + description + ", "
          + "achievement_id=" + achievement_id + ", "
          + "frame_id=" + frame_id + ", "
          + "pin_id=" + pin_id + ", "
          + "coin_amount=" + coin_amount + ", "
          + "frame=" + frame + ", "
          + "pin=" + pin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // Eleven fields take part. The boxed numeric fields use equals, so an Integer 0 and a null
        // id differ, and Double.equals compares bit patterns.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.achievement_id == null) ? (that.achievement_id == null) : this.achievement_id.equals(that.achievement_id))
         && ((this.frame_id == null) ? (that.frame_id == null) : this.frame_id.equals(that.frame_id))
         && ((this.pin_id == null) ? (that.pin_id == null) : this.pin_id.equals(that.pin_id))
         && ((this.coin_amount == null) ? (that.coin_amount == null) : this.coin_amount.equals(that.coin_amount))
         && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame))
         && ((this.pin == null) ? (that.pin == null) : this.pin.equals(that.pin));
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
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (achievement_id == null) ? 0 : achievement_id.hashCode();
        h *= 1000003;
        h ^= (frame_id == null) ? 0 : frame_id.hashCode();
        h *= 1000003;
        h ^= (pin_id == null) ? 0 : pin_id.hashCode();
        h *= 1000003;
        // Double.hashCode mixes the value's bits, and a null amount contributes 0, the same as a
        // null string field.
        h ^= (coin_amount == null) ? 0 : coin_amount.hashCode();
        h *= 1000003;
        h ^= (frame == null) ? 0 : frame.hashCode();
        h *= 1000003;
        h ^= (pin == null) ? 0 : pin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reward> {
      /**
       * Both nested mappers live as long as this Reward mapper and are reused for every reward it
       * reads.
       */
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();

      final Pin.Mapper pinFieldMapper = new Pin.Mapper();

      @Override
      public Reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        // These three reads keep the boxed Integer, unlike id above, so a null link id does not
        // throw.
        final Integer achievement_id = reader.readInt($responseFields[5]);
        final Integer frame_id = reader.readInt($responseFields[6]);
        final Integer pin_id = reader.readInt($responseFields[7]);
        // The value returned by the NUMERIC adapter is assigned as a Double.
        final Double coin_amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // A null frame object in the reply yields null without calling the Frame mapper; the same
        // applies to pin below.
        final Frame frame = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Frame>() {
          @Override
          public Frame read(ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        final Pin pin = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Pin>() {
          @Override
          public Pin read(ResponseReader reader) {
            return pinFieldMapper.map(reader);
          }
        });
        return new Reward(__typename, id, name, image_url, description, achievement_id, frame_id, pin_id, coin_amount, frame, pin);
      }
    }
  }

  public static class Frame {
    /**
     * Index layout: 0 __typename, 1 id, 2 name, 3 display_name_color, 4 image_url. Here name and
     * image_url are non-nullable, unlike in the other types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name_color", "display_name_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * The only optional field of a frame.
     */
    final String display_name_color;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Frame(String __typename, int id, String name, String display_name_color, String image_url) {
      // Three fields are required, and a frame with a null name or image_url fails here with a
      // NullPointerException naming the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.display_name_color = display_name_color;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String display_name_color() {
      return this.display_name_color;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], display_name_color);
          writer.writeString($responseFields[4], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "display_name_color=" + display_name_color + ", "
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
      if (o instanceof Frame) {
        Frame that = (Frame) o;
        // name and image_url are compared directly because the constructor already rejected null
        // for them; only display_name_color needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.display_name_color == null) ? (that.display_name_color == null) : this.display_name_color.equals(that.display_name_color))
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
        h ^= id;
        h *= 1000003;
        // name and image_url are hashed without a null check for the same reason.
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (display_name_color == null) ? 0 : display_name_color.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        // Reads in table order; a null name or image_url in the reply passes through the reader
        // and is rejected by the constructor instead.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String display_name_color = reader.readString($responseFields[3]);
        final String image_url = reader.readString($responseFields[4]);
        return new Frame(__typename, id, name, display_name_color, image_url);
      }
    }
  }

  public static class Pin {
    /**
     * Index layout: 0 __typename, 1 id, 2 name, 3 description, 4 image_url. name and image_url are
     * non-nullable, matching Frame.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * The only optional field of a pin.
     */
    final String description;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pin(String __typename, int id, String name, String description, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      // A null name or image_url fails here, so every Pin instance holds non-null values for both.
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pin{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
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
      if (o instanceof Pin) {
        Pin that = (Pin) o;
        // Same pattern as Frame: direct comparison for the required strings, and a null-aware
        // comparison only for description.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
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
        // Like the other classes, id is XORed in as a raw int after the 1000003 multiply; overflow
        // wraps silently.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pin> {
      @Override
      public Pin map(ResponseReader reader) {
        // Reads each index once in table order and builds an immutable Pin; this mapper holds no
        // state of its own.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String image_url = reader.readString($responseFields[4]);
        return new Pin(__typename, id, name, description, image_url);
      }
    }
  }
}
