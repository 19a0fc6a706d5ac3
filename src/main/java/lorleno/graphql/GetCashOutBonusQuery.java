/*
 * Builds a variable-free GraphQL query that fetches two root fields in one request: a summed bonus
 * amount and the list of bonus rows ordered by id descending. The response becomes a tree of
 * immutable value classes. Data holds a Bonus_user_aggregate, which holds an optional Aggregate,
 * which holds an optional Sum with the amount; Data also holds the list of Bonus_user rows.
 * Parsing goes from the library's response parser to Data.Mapper, which calls one child mapper per
 * nested type, each reading in the order of its own $responseFields table, and the marshallers
 * walk the same tree in the same order to write it back. Required fields are enforced by null
 * checks in constructors, so a response that lacks them fails during mapping instead of producing
 * a partial object.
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

public final class GetCashOutBonusQuery implements Query<GetCashOutBonusQuery.Data, GetCashOutBonusQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing here computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c75641093d408c07027a2c4a74ca39ba1dd59cdd9491e96729845865473e4f88";

  /**
   * Both root fields are requested in one operation. The bonus_user ordering is a literal in the
   * text, which is why the operation declares no variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCashOutBonus {\n"
        + "  bonus_user_aggregate {\n"
        + "    __typename\n"
        + "    aggregate {\n"
        + "      __typename\n"
        + "      sum {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  bonus_user(order_by: [{id: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    type\n"
        + "    name\n"
        + "    amount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCashOutBonus";
    }
  };

  /**
   * Always the library's shared empty variables instance, whose value map is empty, so this class
   * needs no Variables type of its own.
   */
  private final Operation.Variables variables;

  public GetCashOutBonusQuery() {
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

  @Override
  public GetCashOutBonusQuery.Data wrapData(GetCashOutBonusQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCashOutBonusQuery.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, which in turn creates one mapper per child type; those
    // child mappers are then reused for every nested object and list element that this Data.Mapper
    // reads.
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
  public Response<GetCashOutBonusQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The remaining parse overloads all lead here, where the library parser reads the envelope and
    // calls responseFieldMapper() for the data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCashOutBonusQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCashOutBonusQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the NUMERIC amount fields are decoded by whatever
    // adapter that default set holds for them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCashOutBonusQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and turns off automatic persisted queries; use the
    // three-argument overload to change either.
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

  public static final class Builder {
    Builder() {
    }

    /**
     * With no variables, the builder holds no state, and build() gives the same result as the
     * no-argument constructor.
     */
    public GetCashOutBonusQuery build() {
      return new GetCashOutBonusQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both root fields are marked not optional, matching the null checks in the constructor. The
     * order_by argument is stored as a fixed value rather than as a variable reference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("bonus_user_aggregate", "bonus_user_aggregate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bonus_user", "bonus_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; the constructor rejects null.
     */
    final Bonus_user_aggregate bonus_user_aggregate;

    /**
     * Never null, but may be empty; rows stay in the order the response lists them.
     */
    final List<Bonus_user> bonus_user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Bonus_user_aggregate bonus_user_aggregate, List<Bonus_user> bonus_user) {
      // Each check throws with the given message, so a response in which either root field is null
      // cannot produce a Data.
      this.bonus_user_aggregate = Utils.checkNotNull(bonus_user_aggregate, "bonus_user_aggregate == null");
      this.bonus_user = Utils.checkNotNull(bonus_user, "bonus_user == null");
    }

    public Bonus_user_aggregate bonus_user_aggregate() {
      return this.bonus_user_aggregate;
    }

    public List<Bonus_user> bonus_user() {
      return this.bonus_user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Needs no null guard, unlike the optional nested fields, because the constructor
          // already rejected a null aggregate object.
          writer.writeObject($responseFields[0], bonus_user_aggregate.marshaller());
          // The ListWriter gets the raw list, casts each item back to Bonus_user and writes it
          // through that row's own marshaller, keeping the list order.
          writer.writeList($responseFields[1], bonus_user, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Bonus_user) item).marshaller());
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
          + "bonus_user_aggregate=" + bonus_user_aggregate + ", "
          + "bonus_user=" + bonus_user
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
        // No null guards are needed because both fields are non-null by construction. The list
        // comparison depends on order, so the same rows in another order are unequal.
        return this.bonus_user_aggregate.equals(that.bonus_user_aggregate)
         && this.bonus_user.equals(that.bonus_user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. With int overflow wrapping, h = ((1000003 ^ a) * 1000003) ^
      // b, where a and b are the hash codes of the aggregate object and the list.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= bonus_user_aggregate.hashCode();
        h *= 1000003;
        h ^= bonus_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused; the Bonus_user mapper is called once per list
       * element, and each call depends only on the reader it is given.
       */
      final Bonus_user_aggregate.Mapper bonus_user_aggregateFieldMapper = new Bonus_user_aggregate.Mapper();

      final Bonus_user.Mapper bonus_userFieldMapper = new Bonus_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The aggregate object is read through its dedicated mapper, and the result goes straight
        // to the Data constructor, which rejects null.
        final Bonus_user_aggregate bonus_user_aggregate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Bonus_user_aggregate>() {
          @Override
          public Bonus_user_aggregate read(ResponseReader reader) {
            return bonus_user_aggregateFieldMapper.map(reader);
          }
        });
        // The ListReader runs once per element. Each element is read as an object by the shared
        // Bonus_user mapper, and the resulting list keeps the response order.
        final List<Bonus_user> bonus_user = reader.readList($responseFields[1], new ResponseReader.ListReader<Bonus_user>() {
          @Override
          public Bonus_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bonus_user>() {
              @Override
              public Bonus_user read(ResponseReader reader) {
                return bonus_userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(bonus_user_aggregate, bonus_user);
      }
    }
  }

  public static class Bonus_user_aggregate {
    /**
     * __typename is required and aggregate is optional, so aggregate may be null in a valid
     * response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Aggregate aggregate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bonus_user_aggregate(String __typename, Aggregate aggregate) {
      // A missing __typename throws here; aggregate is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
    }

    public String __typename() {
      return this.__typename;
    }

    public Aggregate aggregate() {
      return this.aggregate;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is passed to the writer as a null marshaller instead of being
          // dereferenced.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bonus_user_aggregate{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bonus_user_aggregate) {
        Bonus_user_aggregate that = (Bonus_user_aggregate) o;
        // __typename is compared directly because it cannot be null, and aggregate is compared
        // null-safely because it can be.
        return this.__typename.equals(that.__typename)
         && ((this.aggregate == null) ? (that.aggregate == null) : this.aggregate.equals(that.aggregate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. If aggregate is null, h = ((1000003 ^ hash(__typename)) * 1000003) ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bonus_user_aggregate> {
      /**
       * Created together with this mapper and reused for every Aggregate it reads.
       */
      final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public Bonus_user_aggregate map(ResponseReader reader) {
        // Reads in table order: __typename first, then the optional aggregate object.
        final String __typename = reader.readString($responseFields[0]);
        final Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new Bonus_user_aggregate(__typename, aggregate);
      }
    }
  }

  public static class Aggregate {
    /**
     * Same shape as the level above: a required __typename and an optional nested sum object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sum", "sum", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Sum sum;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Aggregate(String __typename, Sum sum) {
      // A null __typename throws; sum may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sum = sum;
    }

    public String __typename() {
      return this.__typename;
    }

    public Sum sum() {
      return this.sum;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null sum is written as a null object; otherwise Sum's own marshaller writes its
          // fields.
          writer.writeObject($responseFields[1], sum != null ? sum.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate{"
          + "__typename=" + __typename + ", "
          + "sum=" + sum
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate) {
        Aggregate that = (Aggregate) o;
        // sum is compared null-safely, so two Aggregates with null sums and the same __typename
        // are equal.
        return this.__typename.equals(that.__typename)
         && ((this.sum == null) ? (that.sum == null) : this.sum.equals(that.sum));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename and sum the same way as the other classes; a null sum contributes 0 to
      // the second step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sum == null) ? 0 : sum.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      final Sum.Mapper sumFieldMapper = new Sum.Mapper();

      @Override
      public Aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested sum is read with the Sum.Mapper that this Aggregate.Mapper keeps.
        final Sum sum = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Sum>() {
          @Override
          public Sum read(ResponseReader reader) {
            return sumFieldMapper.map(reader);
          }
        });
        return new Aggregate(__typename, sum);
      }
    }
  }

  public static class Sum {
    /**
     * amount is an optional value of the NUMERIC custom scalar, so its conversion depends on the
     * adapter set passed to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null whenever the response field is null; otherwise it holds the Double produced by the
     * NUMERIC adapter.
     */
    final Double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sum(String __typename, Double amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double amount() {
      return this.amount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written through the custom-type path, so the NUMERIC adapter turns the Double back
          // into its encoded form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sum{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sum) {
        Sum that = (Sum) o;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and NaN equals NaN,
        // unlike ==.
        return this.__typename.equals(that.__typename)
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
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
        // Double.hashCode is derived from the same bits that Double.equals compares, which keeps
        // hashing in line with equality.
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sum> {
      @Override
      public Sum map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, and assigning its result to a Double casts it implicitly, so
        // the NUMERIC adapter must produce a Double or this line throws ClassCastException.
        final Double amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Sum(__typename, amount);
      }
    }
  }

  public static class Bonus_user {
    /**
     * id is a required int; type, name and the NUMERIC amount are optional and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, which matches the table marking id as not optional.
     */
    final int id;

    final String type;

    final String name;

    final Double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bonus_user(String __typename, int id, String type, String name, Double amount) {
      // Only __typename is checked; id is primitive, and the three optional fields are stored as
      // given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.name = name;
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String name() {
      return this.name;
    }

    public Double amount() {
      return this.amount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written as an int field; the other fields follow the order of the table.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bonus_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "name=" + name + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bonus_user) {
        Bonus_user that = (Bonus_user) o;
        // id is compared with == as a primitive, and the three optional fields use null-safe
        // equality.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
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
        // id is mixed in as its own int value. Example: with __typename hash t and id 7, the
        // second step gives ((1000003 ^ t) * 1000003) ^ 7.
        h ^= id;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bonus_user> {
      @Override
      public Bonus_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is stored in a primitive int field, in line with the table marking id as not
        // optional.
        final int id = reader.readInt($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // As in Sum.Mapper, the generic custom-type result is assigned to a Double, so the NUMERIC
        // adapter must produce a Double.
        final Double amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Bonus_user(__typename, id, type, name, amount);
      }
    }
  }
}
