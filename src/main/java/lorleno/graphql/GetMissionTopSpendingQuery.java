/*
 * Sends one GraphQL query that fetches per-user spending rows for a mission user id, up to a
 * caller-chosen limit, ordered by total_spending descending, and decodes the reply. The
 * constructor or Builder wraps both ints in Variables, and Apollo's runtime reads the document,
 * variables and request body from this object. Raw responses come back through parse, which uses
 * Data.Mapper; that mapper reads the root list and hands each element to the row mapper. The
 * marshallers on Data and on each row write the same objects back out, addressing fields by the
 * same indexes in the ResponseField arrays that the mappers read.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetMissionTopSpendingQuery implements Query<GetMissionTopSpendingQuery.Data, GetMissionTopSpendingQuery.Data, GetMissionTopSpendingQuery.Variables> {
  /**
   * Returned as-is by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document does not update it.
   */
  public static final String OPERATION_ID = "92ae36c84fe5cb6cc7dd7d72e87dbd93f413946553a5abb25276a74e87c6f248";

  /**
   * Whitespace in the literal is collapsed once at class load; $missionUserId and $limit must
   * match the keys Variables uses, and the selected fields must match the names in the
   * ResponseField arrays the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMissionTopSpending($missionUserId: Int!, $limit: Int!) {\n"
        + "  top_spending_users_for_mission(where: {mission_user_id: {_eq: $missionUserId}}, limit: $limit, order_by: [{total_spending: desc}]) {\n"
        + "    __typename\n"
        + "    user_uid\n"
        + "    display_name\n"
        + "    profile_image_url\n"
        + "    tag_name\n"
        + "    total_spending\n"
        + "  }\n"
        + "}"
    );

  /**
   * Returned by name(); it matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getMissionTopSpending";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same two
   * values.
   */
  private final GetMissionTopSpendingQuery.Variables variables;

  /**
   * No range checks: zero or negative values are passed through to the server unchanged.
   */
  public GetMissionTopSpendingQuery(int missionUserId, int limit) {
    variables = new GetMissionTopSpendingQuery.Variables(missionUserId, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMissionTopSpendingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMissionTopSpendingQuery.Data> responseFieldMapper() {
    return new GetMissionTopSpendingQuery.Data.Mapper();
  }

  /**
   * See Builder for what unset values become.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads funnel into this one, and the parser turns the data object
   * into Data through responseFieldMapper() of this query.
   */
  @Override
  public Response<GetMissionTopSpendingQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMissionTopSpendingQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so ByteString input can reuse the streaming
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom adapters registered elsewhere are not
   * applied on this path.
   */
  @Override
  public Response<GetMissionTopSpendingQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMissionTopSpendingQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to streamResponse false and autoPersistQuery true; use the three-argument overload to
   * change either.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean streamResponse,
      final boolean autoPersistQuery, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, streamResponse, autoPersistQuery,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the operation data type and the wrapped type, so wrapping returns its argument
   * unchanged.
   */
  @Override
  public GetMissionTopSpendingQuery.Data wrapData(GetMissionTopSpendingQuery.Data data) {
    return data;
  }

  /**
   * Holds the two variables in two forms that must agree: valueMap for lookup by name and the
   * marshaller for JSON output.
   */
  public static final class Variables extends
      Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists missionUserId before limit;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int missionUserId;

    private final int limit;

    Variables(int missionUserId, int limit) {
      this.missionUserId = missionUserId;
      this.limit = limit;
      // These keys are the names referenced as variableName in Data.$responseFields, so they must
      // stay in step with that array and with QUERY_DOCUMENT.
      valueMap.put("missionUserId", missionUserId);
      valueMap.put("limit", limit);
    }

    public int missionUserId() {
      return missionUserId;
    }

    public int limit() {
      return limit;
    }

    /**
     * Returns a read-only view; callers cannot change the map, and this class never changes it
     * after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both values as ints under the same keys as valueMap; a new variable needs an entry in
     * both places.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("missionUserId", missionUserId);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the response; Mapper fills it from the reader and the marshaller writes it back using
   * the same single-entry field array.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field and its arguments: where and limit hold variable references
     * resolved by name against Variables, order_by is a fixed string, and false marks the list as
     * non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_mission", "top_spending_users_for_mission", new UnmodifiableMapBuilder<String, Object>(3)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("mission_user_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "missionUserId")
            .build())
          .build())
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction; rows keep the order the server returned them in.
     */
    final List<GetMissionTopSpendingQuery.Top_spending_users_for_mission> top_spending_users_for_mission;

    /**
     * Caches for toString and hashCode; all fields are final, so one computation is enough,
     * volatile publishes the cached value across threads, and concurrent first calls at worst
     * compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list, in line with the non-null list declared in $responseFields; an empty
     * list is accepted.
     */
    public Data(List<GetMissionTopSpendingQuery.Top_spending_users_for_mission> top_spending_users_for_mission) {
      this.top_spending_users_for_mission = Utils.checkNotNull(top_spending_users_for_mission, "top_spending_users_for_mission == null");
    }

    public List<GetMissionTopSpendingQuery.Top_spending_users_for_mission> top_spending_users_for_mission() {
      return this.top_spending_users_for_mission;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Reuses $responseFields[0] so the written key and arguments match what Mapper reads;
          // each row serializes itself through its own marshaller.
          writer.writeList($responseFields[0], top_spending_users_for_mission, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List parameter is cast back to the row type; it is the list passed as
                // the second argument to writeList.
                for (GetMissionTopSpendingQuery.Top_spending_users_for_mission $item : (List<GetMissionTopSpendingQuery.Top_spending_users_for_mission>) items) {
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
          + "top_spending_users_for_mission=" + top_spending_users_for_mission
          + "}";
      }
      return $toString;
    }

    /**
     * Equality rests only on the list, which compares rows pairwise in order through their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMissionTopSpendingQuery.Data) {
        GetMissionTopSpendingQuery.Data that = (GetMissionTopSpendingQuery.Data) o;
        return this.top_spending_users_for_mission.equals(that.top_spending_users_for_mission);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and xors in the list hash; for an empty list, whose
        // hashCode is 1, h is 1 * 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_mission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMissionTopSpendingQuery.Data> {
      /**
       * Created once per Mapper and reused for every list element, since the row mapper holds no
       * state.
       */
      final GetMissionTopSpendingQuery.Top_spending_users_for_mission.Mapper top_spending_users_for_missionFieldMapper = new GetMissionTopSpendingQuery.Top_spending_users_for_mission.Mapper();

      @Override
      public GetMissionTopSpendingQuery.Data map(ResponseReader reader) {
        // Reads the list under the root field, opens a nested object reader for each element and
        // hands it to the row mapper; the resulting list goes straight to the Data constructor,
        // which rejects null.
        final List<GetMissionTopSpendingQuery.Top_spending_users_for_mission> top_spending_users_for_mission = reader.readList($responseFields[0], new ResponseReader.ListReader<GetMissionTopSpendingQuery.Top_spending_users_for_mission>() {
          @Override
          public GetMissionTopSpendingQuery.Top_spending_users_for_mission read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMissionTopSpendingQuery.Top_spending_users_for_mission>() {
              @Override
              public GetMissionTopSpendingQuery.Top_spending_users_for_mission read(ResponseReader reader) {
                return top_spending_users_for_missionFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMissionTopSpendingQuery.Data(top_spending_users_for_mission);
      }
    }
  }

  /**
   * One ranked user row; only __typename is required, and every other field may be null.
   */
  public static class Top_spending_users_for_mission {
    /**
     * Mapper and the marshaller address these fields by position 0 to 5, so inserting one means
     * renumbering each later index in both places; true marks a nullable field, and total_spending
     * alone goes through a custom scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String user_uid;

    final String display_name;

    final String profile_image_url;

    final String tag_name;

    /**
     * Filled from the NUMERIC custom type; the adapter in use must produce a Double, or the
     * assignment in Mapper fails with a ClassCastException.
     */
    final Double total_spending;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the other five are stored as given, null included.
     */
    public Top_spending_users_for_mission(String __typename, String user_uid, String display_name, String profile_image_url, String tag_name, Double total_spending) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_uid = user_uid;
      this.display_name = display_name;
      this.profile_image_url = profile_image_url;
      this.tag_name = tag_name;
      this.total_spending = total_spending;
    }

    public String __typename() {
      return this.__typename;
    }

    public String user_uid() {
      return this.user_uid;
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

    public Double total_spending() {
      return this.total_spending;
    }

    /**
     * Writes the six fields in the order Mapper reads them, passing total_spending back through
     * the NUMERIC adapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], tag_name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], total_spending);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_users_for_mission{"
          + "__typename=" + __typename + ", "
          + "user_uid=" + user_uid + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "total_spending=" + total_spending
          + "}";
      }
      return $toString;
    }

    /**
     * Two rows are equal when __typename matches and each nullable field is either null on both
     * sides or equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMissionTopSpendingQuery.Top_spending_users_for_mission) {
        GetMissionTopSpendingQuery.Top_spending_users_for_mission that = (GetMissionTopSpendingQuery.Top_spending_users_for_mission) o;
        // __typename is dereferenced directly because the constructor forbids null; Double.equals
        // treats 0.0 and -0.0 as different and NaN as equal to itself.
        return this.__typename.equals(that.__typename)
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then xoring its hash, with null
        // adding 0, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (total_spending == null) ? 0 : total_spending.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads each field by its position in $responseFields and leaves it to the
     * constructor to reject a missing __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMissionTopSpendingQuery.Top_spending_users_for_mission> {
      @Override
      public GetMissionTopSpendingQuery.Top_spending_users_for_mission map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String user_uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String tag_name = reader.readString($responseFields[4]);
        // The cast selects the custom-type read, and the registered NUMERIC adapter converts the
        // value.
        final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new GetMissionTopSpendingQuery.Top_spending_users_for_mission(__typename, user_uid, display_name, profile_image_url, tag_name, total_spending);
      }
    }
  }

  /**
   * Unset setters leave fields at 0 and build() checks nothing, so building without calling limit
   * sends limit 0.
   */
  public static final class Builder {
    private int missionUserId;

    private int limit;

    Builder() {
    }

    public Builder missionUserId(int missionUserId) {
      this.missionUserId = missionUserId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Returns a new query from the current values on each call; later setter calls do not affect
     * queries already built.
     */
    public GetMissionTopSpendingQuery build() {
      return new GetMissionTopSpendingQuery(missionUserId, limit);
    }
  }
}
