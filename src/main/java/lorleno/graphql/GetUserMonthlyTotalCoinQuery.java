/*
 * Builds a GraphQL query that asks for the top_creator_monthly_no_limit rows whose user_uid equals
 * a given uid, and turns the JSON reply into typed objects. The caller supplies the uid through
 * the constructor or the Builder, and it is stored in Variables. When a request body is composed,
 * the value map and marshaller of Variables go to OperationRequestBodyComposer together with
 * QUERY_DOCUMENT. On the way back, parse hands the reply to SimpleOperationResponseParser, which
 * reads it with the mapper from responseFieldMapper. Data.Mapper reads the list field and passes
 * each element to Top_creator_monthly_no_limit.Mapper, while the marshallers walk the same
 * $responseFields arrays in the opposite direction.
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

public final class GetUserMonthlyTotalCoinQuery implements Query<GetUserMonthlyTotalCoinQuery.Data, GetUserMonthlyTotalCoinQuery.Data, GetUserMonthlyTotalCoinQuery.Variables> {
  /**
   * Fixed identifier that operationId reports for this operation, whatever variables are set.
   */
  public static final String OPERATION_ID = "7572bb5539ed3cc8d0a1aa7da96b3cb96aac7a53f583d33d004afaf5e6b81620";

  /**
   * Minified once, when the class loads, and shared by every instance. The variable $uid must
   * match the "uid" key written by Variables and the variableName in the field arguments of Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserMonthlyTotalCoin($uid: String!) {\n"
        + "  top_creator_monthly_no_limit(where: {user_uid: {_eq: $uid}}) {\n"
        + "    __typename\n"
        + "    total_coins\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserMonthlyTotalCoin";
    }
  };

  private final GetUserMonthlyTotalCoinQuery.Variables variables;

  /**
   * Rejects a null uid up front with the message "uid == null", so every instance carries a usable
   * variable. The Variables object is built once here and reused for every request body.
   */
  public GetUserMonthlyTotalCoinQuery(String uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserMonthlyTotalCoinQuery.Variables(uid);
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
  public GetUserMonthlyTotalCoinQuery.Data wrapData(GetUserMonthlyTotalCoinQuery.Data data) {
    return data;
  }

  @Override
  public GetUserMonthlyTotalCoinQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call, and each one holds its own element mapper.
   */
  @Override
  public ResponseFieldMapper<GetUserMonthlyTotalCoinQuery.Data> responseFieldMapper() {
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
  public Response<GetUserMonthlyTotalCoinQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Override
  public Response<GetUserMonthlyTotalCoinQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so total_coins is decoded by whatever adapter that
   * set holds for CustomType.NUMERIC.
   */
  @Override
  public Response<GetUserMonthlyTotalCoinQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserMonthlyTotalCoinQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the full
   * query text along with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent alternative to the constructor. uid stays null until it is set, and build throws the
   * same "uid == null" failure if it was never given.
   */
  public static final class Builder {
    private String uid;

    Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public GetUserMonthlyTotalCoinQuery build() {
      Utils.checkNotNull(uid, "uid == null");
      return new GetUserMonthlyTotalCoinQuery(uid);
    }
  }

  /**
   * Holds the single uid variable in two forms: the map returned by valueMap, and a marshaller
   * that writes the uid as a string under the key "uid".
   */
  public static final class Variables extends Operation.Variables {
    private final String uid;

    /**
     * The LinkedHashMap keeps insertion order, and transient keeps it out of Java serialization.
     * Callers only receive an unmodifiable view of it, so valueMap cannot be altered from outside.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uid) {
      this.uid = uid;
      this.valueMap.put("uid", uid);
    }

    public String uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes only "uid", matching the single key put into valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("uid", uid);
        }
      };
    }
  }

  /**
   * Root of the reply, holding the list of matching rows. An empty list is accepted, but the
   * constructor rejects a null list.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry: the list field top_creator_monthly_no_limit, with its arguments stored as
     * nested maps that mirror where: {user_uid: {_eq: $uid}}. "kind": "Variable" marks the _eq
     * value as a reference to the variable named "uid" rather than a literal. The false flag makes
     * the field non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_creator_monthly_no_limit", "top_creator_monthly_no_limit", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "uid")
              .build())
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Top_creator_monthly_no_limit> top_creator_monthly_no_limit;

    /**
     * toString result, built on the first call and reused afterwards.
     */
    private transient volatile String $toString;

    /**
     * Cached hash. The separate boolean flag lets a computed hash of 0 still count as cached.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Top_creator_monthly_no_limit> top_creator_monthly_no_limit) {
      this.top_creator_monthly_no_limit = Utils.checkNotNull(top_creator_monthly_no_limit, "top_creator_monthly_no_limit == null");
    }

    public List<Top_creator_monthly_no_limit> top_creator_monthly_no_limit() {
      return this.top_creator_monthly_no_limit;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast back to Top_creator_monthly_no_limit and written through its own
          // marshaller, so the list must hold only that type.
          writer.writeList($responseFields[0], top_creator_monthly_no_limit, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Top_creator_monthly_no_limit) item).marshaller());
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
          + "top_creator_monthly_no_limit=" + top_creator_monthly_no_limit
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
        return this.top_creator_monthly_no_limit.equals(that.top_creator_monthly_no_limit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, whose hashCode is 1, h becomes 1 * 1000003 = 1000003, and then 1000003
      // ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_creator_monthly_no_limit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list item.
       */
      final Top_creator_monthly_no_limit.Mapper top_creator_monthly_no_limitFieldMapper = new Top_creator_monthly_no_limit.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element of the JSON array. Each element is read
        // as a nested object by the element mapper.
        final List<Top_creator_monthly_no_limit> top_creator_monthly_no_limit = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_creator_monthly_no_limit>() {
          @Override
          public Top_creator_monthly_no_limit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_creator_monthly_no_limit>() {
              @Override
              public Top_creator_monthly_no_limit read(ResponseReader reader) {
                return top_creator_monthly_no_limitFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_creator_monthly_no_limit);
      }
    }
  }

  public static class Top_creator_monthly_no_limit {
    /**
     * total_coins is a custom scalar of type NUMERIC marked optional (true), so a JSON null yields
     * a null Double. __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Double total_coins;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_creator_monthly_no_limit(String __typename, Double total_coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // total_coins is stored without a null check, because the server may send null for it.
      this.total_coins = total_coins;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double total_coins() {
      return this.total_coins;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and forCustomType
          // built this entry as one.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], total_coins);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_creator_monthly_no_limit{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Top_creator_monthly_no_limit) {
        Top_creator_monthly_no_limit that = (Top_creator_monthly_no_limit) o;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. A null
        // total_coins only matches another null.
        return this.__typename.equals(that.__typename)
         && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When total_coins is null the last XOR adds 0, so h ends as ((1000003 ^ typenameHash) *
      // 1000003). Any int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total_coins == null) ? 0 : total_coins.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_creator_monthly_no_limit> {
      @Override
      public Top_creator_monthly_no_limit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The adapter for CustomType.NUMERIC in the reader's ScalarTypeAdapters must yield a
        // Double, because the generic result is assigned to a Double here.
        final Double total_coins = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Top_creator_monthly_no_limit(__typename, total_coins);
      }
    }
  }
}
