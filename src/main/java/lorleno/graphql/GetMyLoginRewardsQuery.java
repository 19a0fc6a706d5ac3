/*
 * Fetches login reward entries for a date range and turns each entry into an immutable
 * My_login_reward. The two Date variables go from the constructor or the Builder into Variables.
 * When composeRequestBody builds the request, the Variables marshaller writes both dates through
 * the DATE custom scalar. The document asks the server to order entries by date ascending, and the
 * client keeps that order in a List. On parse, Data.Mapper reads the my_login_rewards list and
 * passes each element to one shared My_login_reward.Mapper, which reads twelve fields by index
 * from My_login_reward.$responseFields.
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

public final class GetMyLoginRewardsQuery implements Query<GetMyLoginRewardsQuery.Data, GetMyLoginRewardsQuery.Data, GetMyLoginRewardsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The body composer can use it for persisted
   * queries, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "fa5f3bd936c50c7717855880666c80856d97635d289cc7e652a0af8e87d2b154";

  /**
   * The order_by clause is written as a literal in the document, so the ordering is the same for
   * every call and only the two dates vary. The variable names startDate and endDate must match
   * the keys that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyLoginRewards($startDate: date!, $endDate: date!) {\n"
        + "  my_login_rewards(start_date: $startDate, end_date: $endDate, order_by: [{date: asc}]) {\n"
        + "    __typename\n"
        + "    date\n"
        + "    has_claimed\n"
        + "    has_expired\n"
        + "    amount\n"
        + "    image_url\n"
        + "    name\n"
        + "    reward_id\n"
        + "    id\n"
        + "    type\n"
        + "    user_uid\n"
        + "    is_today\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyLoginRewards";
    }
  };

  private final GetMyLoginRewardsQuery.Variables variables;

  /**
   * Both dates are required, matching date! in the document, and a null for either one throws
   * here.
   */
  public GetMyLoginRewardsQuery(Date startDate, Date endDate) {
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    variables = new GetMyLoginRewardsQuery.Variables(startDate, endDate);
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
  public GetMyLoginRewardsQuery.Data wrapData(GetMyLoginRewardsQuery.Data data) {
    return data;
  }

  @Override
  public GetMyLoginRewardsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyLoginRewardsQuery.Data> responseFieldMapper() {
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
  public Response<GetMyLoginRewardsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyLoginRewardsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and hands off to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyLoginRewardsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyLoginRewardsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses autoPersistQueries false and withQueryDocument true, so the whole document is sent each
    // time.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Builder fields start null. The setters accept any value, including null, and build() fails
     * if either date is still unset.
     */
    private Date startDate;

    private Date endDate;

    Builder() {
    }

    public Builder startDate(Date startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(Date endDate) {
      this.endDate = endDate;
      return this;
    }

    public GetMyLoginRewardsQuery build() {
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      return new GetMyLoginRewardsQuery(startDate, endDate);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Date startDate;

    private final Date endDate;

    /**
     * Keeps insertion order, so startDate comes before endDate. It is transient, filled only in
     * the constructor, and handed out as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Date startDate, Date endDate) {
      // Keeps the caller's Date objects as they were given, so changing one after construction
      // changes both what valueMap returns and what the marshaller sends.
      this.startDate = startDate;
      this.endDate = endDate;
      this.valueMap.put("startDate", startDate);
      this.valueMap.put("endDate", endDate);
    }

    public Date startDate() {
      return startDate;
    }

    public Date endDate() {
      return endDate;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each date is converted by the adapter registered for CustomType.DATE before it is
          // written under its variable name.
          writer.writeCustom("startDate", CustomType.DATE, startDate);
          writer.writeCustom("endDate", CustomType.DATE, endDate);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field with three arguments. start_date and end_date are bound to the variables,
     * while order_by holds a fixed value rather than a variable. The false flag marks the list as
     * non-null, and the Data constructor enforces this.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("my_login_rewards", "my_login_rewards", new UnmodifiableMapBuilder<String, Object>(3)
          .put("start_date", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "startDate")
          .build())
          .put("end_date", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endDate")
          .build())
          .put("order_by", "[{date=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<My_login_reward> my_login_rewards;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<My_login_reward> my_login_rewards) {
      // A missing list is rejected here. An empty list is accepted and simply means there are no
      // entries in the range.
      this.my_login_rewards = Utils.checkNotNull(my_login_rewards, "my_login_rewards == null");
    }

    public List<My_login_reward> my_login_rewards() {
      return this.my_login_rewards;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to My_login_reward and written through its own marshaller, so the
          // list must hold only that type.
          writer.writeList($responseFields[0], my_login_rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((My_login_reward) item).marshaller());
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
          + "my_login_rewards=" + my_login_rewards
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
        // List.equals compares the lists element by element in order, using My_login_reward.equals
        // for each pair.
        return this.my_login_rewards.equals(that.my_login_rewards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so the same entries in a different
        // order give a different hash.
        h ^= my_login_rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element that map() reads.
       */
      final My_login_reward.Mapper my_login_rewardFieldMapper = new My_login_reward.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object and converted by the shared mapper.
        final List<My_login_reward> my_login_rewards = reader.readList($responseFields[0], new ResponseReader.ListReader<My_login_reward>() {
          @Override
          public My_login_reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<My_login_reward>() {
              @Override
              public My_login_reward read(ResponseReader reader) {
                return my_login_rewardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(my_login_rewards);
      }
    }
  }

  public static class My_login_reward {
    /**
     * The index order here is a contract: the marshaller writes and the Mapper reads by position 0
     * through 11, so adding or reordering an entry means changing both. Only __typename and id are
     * marked non-null (the false flag); every other field is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_claimed", "has_claimed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_expired", "has_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reward_id", "reward_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_today", "is_today", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Date date;

    final Boolean has_claimed;

    final Boolean has_expired;

    final Integer amount;

    final String image_url;

    final String name;

    final Integer reward_id;

    /**
     * A primitive int, unlike the boxed optional integers, because the field is declared non-null.
     */
    final int id;

    final String type;

    final String user_uid;

    final Boolean is_today;

    /**
     * Caches toString(). It is safe to compute once because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public My_login_reward(String __typename, Date date, Boolean has_claimed, Boolean has_expired, Integer amount, String image_url, String name, Integer reward_id, int id, String type, String user_uid, Boolean is_today) {
      // Only __typename is null-checked. The optional fields may be null and are compared and
      // hashed null-safely below.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.has_claimed = has_claimed;
      this.has_expired = has_expired;
      this.amount = amount;
      this.image_url = image_url;
      this.name = name;
      this.reward_id = reward_id;
      this.id = id;
      this.type = type;
      this.user_uid = user_uid;
      this.is_today = is_today;
    }

    public String __typename() {
      return this.__typename;
    }

    public Date date() {
      return this.date;
    }

    public Boolean has_claimed() {
      return this.has_claimed;
    }

    public Boolean has_expired() {
      return this.has_expired;
    }

    public Integer amount() {
      return this.amount;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public Integer reward_id() {
      return this.reward_id;
    }

    public int id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String user_uid() {
      return this.user_uid;
    }

    public Boolean is_today() {
      return this.is_today;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], has_claimed);
          writer.writeBoolean($responseFields[3], has_expired);
          writer.writeInt($responseFields[4], amount);
          writer.writeString($responseFields[5], image_url);
          writer.writeString($responseFields[6], name);
          writer.writeInt($responseFields[7], reward_id);
          writer.writeInt($responseFields[8], id);
          writer.writeString($responseFields[9], type);
          writer.writeString($responseFields[10], user_uid);
          writer.writeBoolean($responseFields[11], is_today);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "My_login_reward{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "has_claimed=" + has_claimed + ", "
          + "has_expired=" + has_expired + ", "
          + "amount=" + amount + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "reward_id=" + reward_id + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "user_uid=" + user_uid + ", "
          + "is_today=" + is_today
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof My_login_reward) {
        My_login_reward that = (My_login_reward) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // set. id is a primitive, so == is used.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.has_claimed == null) ? (that.has_claimed == null) : this.has_claimed.equals(that.has_claimed))
         && ((this.has_expired == null) ? (that.has_expired == null) : this.has_expired.equals(that.has_expired))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.reward_id == null) ? (that.reward_id == null) : this.reward_id.equals(that.reward_id))
         && this.id == that.id
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.is_today == null) ? (that.is_today == null) : this.is_today.equals(that.is_today));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null guard is needed here because the constructor rejects a null __typename.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (has_claimed == null) ? 0 : has_claimed.hashCode();
        h *= 1000003;
        h ^= (has_expired == null) ? 0 : has_expired.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (reward_id == null) ? 0 : reward_id.hashCode();
        h *= 1000003;
        // The primitive id is mixed in as its own value. Example: with id 7, the running value is
        // multiplied by 1000003 and then XORed with 7.
        h ^= id;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (is_today == null) ? 0 : is_today.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true reads a
        // finished value. The separate flag lets a real hash of 0 still count as computed.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<My_login_reward> {
      @Override
      public My_login_reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so the result is assigned to Date without a cast. The adapter
        // for CustomType.DATE must therefore produce a java.util.Date.
        final Date date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean has_claimed = reader.readBoolean($responseFields[2]);
        final Boolean has_expired = reader.readBoolean($responseFields[3]);
        final Integer amount = reader.readInt($responseFields[4]);
        final String image_url = reader.readString($responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        final Integer reward_id = reader.readInt($responseFields[7]);
        // readInt returns an Integer that is unboxed here, so a null id in the response throws
        // NullPointerException at this line.
        final int id = reader.readInt($responseFields[8]);
        final String type = reader.readString($responseFields[9]);
        final String user_uid = reader.readString($responseFields[10]);
        final Boolean is_today = reader.readBoolean($responseFields[11]);
        return new My_login_reward(__typename, date, has_claimed, has_expired, amount, image_url, name, reward_id, id, type, user_uid, is_today);
      }
    }
  }
}
