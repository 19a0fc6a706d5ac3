/*
 * Describes one GraphQL query for a user's live schedule entries whose started_at is at or after a
 * given time, earliest first, and converts it to and from its wire form. A caller supplies a user
 * id and a Date, either through the constructor or through Builder. Both values go into Variables,
 * which writes them into the request body as a string and as a TIMESTAMPTZ custom scalar. The
 * parse overloads all pass the response to SimpleOperationResponseParser, which runs Data.Mapper
 * and then Live_schedule.Mapper on each list element. Data and Live_schedule are immutable holders
 * whose marshallers write fields back in the order their $responseFields arrays define.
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

public final class GetLiveScheduleQuery implements Query<GetLiveScheduleQuery.Data, GetLiveScheduleQuery.Data, GetLiveScheduleQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it belongs to this exact query text and is not
   * derived at run time.
   */
  public static final String OPERATION_ID = "e8f665c5e82039d411c1d44e1b45d193653adec6f1f932f9f019ad95b91c847a";

  /**
   * Built once when the class loads. The two declared variables must match the names Variables
   * puts in its map and writes in its marshaller, and the selected fields must match
   * Live_schedule.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getLiveSchedule($user_uid: String!, $now: timestamptz!) {\n"
        + "  live_schedule(where: {user_uid: {_eq: $user_uid}, started_at: {_gte: $now}}, order_by: [{started_at: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    user_uid\n"
        + "    started_at\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getLiveSchedule";
    }
  };

  private final GetLiveScheduleQuery.Variables variables;

  /**
   * Both values are required, and a null for either is rejected before Variables is built, so a
   * query object never carries a missing variable.
   */
  public GetLiveScheduleQuery(String user_uid, Date now) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(now, "now == null");
    variables = new GetLiveScheduleQuery.Variables(user_uid, now);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveScheduleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveScheduleQuery.Data> responseFieldMapper() {
    return new GetLiveScheduleQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetLiveScheduleQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveScheduleQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the ByteString overloads go through the same
    // streaming parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveScheduleQuery.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters delegate with ScalarTypeAdapters.DEFAULT, so custom scalars such
    // as started_at are decoded with those defaults.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetLiveScheduleQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload called with false and true for its two flags;
    // composeRequestBody() below does the same with the default adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean useCaches,
      boolean enablePersistedQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        useCaches,
        enablePersistedQueries,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetLiveScheduleQuery.Data wrapData(GetLiveScheduleQuery.Data data) {
    // Data is both the raw and the wrapped type in this Query's type parameters, so nothing needs
    // wrapping.
    return data;
  }

  /**
   * Holds values fixed at construction. valueMap and marshaller() must both list the same two
   * names that QUERY_DOCUMENT declares.
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    private final Date now;

    /**
     * Insertion-ordered, so valueMap() reports user_uid before now. It is transient, so Java
     * serialization leaves it out even though the two fields it mirrors are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String user_uid, Date now) {
      this.user_uid = user_uid;
      this.now = now;
      this.valueMap.put("user_uid", user_uid);
      this.valueMap.put("now", now);
    }

    public String user_uid() {
      return user_uid;
    }

    public Date now() {
      return now;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_uid", user_uid);
          // The Date is encoded by the adapter registered for CustomType.TIMESTAMPTZ, so the
          // adapter set passed to composeRequestBody decides its wire format.
          writer.writeCustom("now", CustomType.TIMESTAMPTZ, now);
        }
      };
    }
  }

  public static final class Builder {
    private String user_uid;

    private Date now;

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public Builder now(Date now) {
      this.now = now;
      return this;
    }

    /**
     * The setters accept nulls; an unset user_uid or now is only caught here.
     */
    public GetLiveScheduleQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      Utils.checkNotNull(now, "now == null");
      return new GetLiveScheduleQuery(user_uid, now);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single top-level field with its arguments as written in the query. Variable
     * references are stored as maps with kind "Variable" and the variable name, and order_by is
     * stored as literal text. Index 0 is used by both marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("live_schedule", "live_schedule", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_uid")
            .build())
          .build())
          .put("started_at", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_gte", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "now")
            .build())
          .build())
        .build())
        .put("order_by", "[{started_at=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Live_schedule> live_schedule;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value computed on one
     * thread is seen by others, and because the fields never change, a race only recomputes the
     * same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Live_schedule> live_schedule) {
      // A null list is rejected here; an empty list, meaning no upcoming entries, is accepted.
      this.live_schedule = Utils.checkNotNull(live_schedule, "live_schedule == null");
    }

    public List<Live_schedule> live_schedule() {
      return this.live_schedule;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element in list order through that element's own Live_schedule marshaller.
          writer.writeList($responseFields[0], live_schedule, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Live_schedule $item : (List<Live_schedule>) items) {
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
          + "live_schedule=" + live_schedule
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLiveScheduleQuery.Data) {
        GetLiveScheduleQuery.Data that = (GetLiveScheduleQuery.Data) o;
        return this.live_schedule.equals(that.live_schedule);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then cached. Example: for an empty list, List.hashCode() is
      // 1, so h = (1 * 1000003) ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= live_schedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveScheduleQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element, because it holds no state.
       */
      final Live_schedule.Mapper live_scheduleFieldMapper = new Live_schedule.Mapper();

      @Override
      public GetLiveScheduleQuery.Data map(ResponseReader reader) {
        // readList walks the JSON array, and readObject hands a nested reader for each element to
        // the element mapper, so the list keeps the response order, which the query sorts by
        // started_at.
        final List<Live_schedule> live_schedule = reader.readList($responseFields[0], new ResponseReader.ListReader<Live_schedule>() {
          @Override
          public Live_schedule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Live_schedule>() {
              @Override
              public Live_schedule read(ResponseReader reader) {
                return live_scheduleFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetLiveScheduleQuery.Data(live_schedule);
      }
    }
  }

  public static class Live_schedule {
    /**
     * Code elsewhere reads these by index: 0 to 3 are __typename, id, user_uid and started_at.
     * Only started_at is marked optional, which matches the null-tolerant handling in equals and
     * hashCode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String user_uid;

    final Date started_at;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Live_schedule(String __typename, int id, String user_uid, Date started_at) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      // started_at may be null, unlike the two strings checked above.
      this.started_at = started_at;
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

    public Date started_at() {
      return this.started_at;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], user_uid);
          // The cast is needed because writeCustom takes a CustomTypeField, which is the kind
          // forCustomType built at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], started_at);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Live_schedule{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_uid=" + user_uid + ", "
          + "started_at=" + started_at
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Live_schedule) {
        Live_schedule that = (Live_schedule) o;
        // id is a primitive and compared with ==, while the nullable started_at is compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.user_uid.equals(that.user_uid)
         && ((this.started_at == null) ? (that.started_at == null) : this.started_at.equals(that.started_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ field, and int overflow simply wraps. The
      // int id is XORed directly, and a null started_at contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= user_uid.hashCode();
        h *= 1000003;
        h ^= (started_at == null) ? 0 : started_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Live_schedule> {
      @Override
      public Live_schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String user_uid = reader.readString($responseFields[2]);
        // Uses the same cast and TIMESTAMPTZ adapter as the write side, so started_at reads back
        // as a Date or null.
        final Date started_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Live_schedule(__typename, id, user_uid, started_at);
      }
    }
  }
}
