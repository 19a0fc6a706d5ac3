/*
 * Builds and decodes one GraphQL query that fetches a mission by its integer id, together with
 * that mission's rewards sorted by ascending reward id. A caller creates the query with a mission
 * id, either directly or through Builder, and the id is stored in Variables. The request composer
 * reads the query text, the operation id and Variables to form the request body. On the way back,
 * parse hands the response to the library parser, which drives Data.Mapper; that mapper passes
 * each nested object to Missions_by_pk.Mapper or Mission_reward.Mapper. The result types hold
 * final fields, and their marshallers write those fields back in the order fixed by each
 * $responseFields array.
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

public final class GetMissionRuleQuery implements Query<GetMissionRuleQuery.Data, GetMissionRuleQuery.Data, GetMissionRuleQuery.Variables> {
  /**
   * Opaque constant returned unchanged by operationId() and paired with QUERY_DOCUMENT; nothing in
   * this class reads or derives it.
   */
  public static final String OPERATION_ID = "484767c6d8d86beed4190bbfd16dba9b7b35d1f21887059a097ff66a0b4c3199";

  /**
   * Query text, minified once when the class loads. The selections must match the $responseFields
   * arrays of Data, Missions_by_pk and Mission_reward, because the mappers read only the fields
   * listed there. $missionId is used twice: as the primary key lookup and as the mission_id filter
   * on mission_rewards.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMissionRule($missionId: Int!) {\n"
        + "  missions_by_pk(id: $missionId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    image_url\n"
        + "    rule\n"
        + "    description\n"
        + "  }\n"
        + "  mission_rewards(where: {mission_id: {_eq: $missionId}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    image_url\n"
        + "    description\n"
        + "  }\n"
        + "}"
  );

  /**
   * Constant returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMissionRule";
    }
  };

  /**
   * Set once in the constructor and returned by variables(), which is where the composer gets the
   * request's variables.
   */
  private final GetMissionRuleQuery.Variables variables;

  public GetMissionRuleQuery(int missionId) {
    variables = new GetMissionRuleQuery.Variables(missionId);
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
   * Returns the data unchanged, because this query uses Data both as its response data type and as
   * its wrapped result type.
   */
  @Override
  public GetMissionRuleQuery.Data wrapData(GetMissionRuleQuery.Data data) {
    return data;
  }

  @Override
  public GetMissionRuleQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call, and each mapper creates its own child mappers, so mappers
   * are not shared between parses.
   */
  @Override
  public ResponseFieldMapper<GetMissionRuleQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Central parse path: the other three overloads all end here. The library parser reads the
   * response and uses responseFieldMapper() to build Data.
   */
  @Override
  public Response<GetMissionRuleQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<GetMissionRuleQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Fills in ScalarTypeAdapters.DEFAULT and delegates to the two-argument overload.
   */
  @Override
  public Response<GetMissionRuleQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMissionRuleQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for automatic persisted queries and true for including the query text, the same
   * pair the no-argument overload uses. Only the three-argument overload lets a caller choose
   * these flags.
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
   * Mutable collector for the one variable. missionId starts at 0 and build() passes whatever
   * value is held, so a builder whose missionId(...) was never called queries mission 0.
   */
  public static final class Builder {
    private int missionId;

    Builder() {
    }

    public Builder missionId(int missionId) {
      this.missionId = missionId;
      return this;
    }

    public GetMissionRuleQuery build() {
      return new GetMissionRuleQuery(missionId);
    }
  }

  /**
   * Holds the variable in two forms: a typed field for callers and valueMap for the library.
   * marshaller() writes the same value as JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final int missionId;

    /**
     * Insertion-ordered map, filled once in the constructor and transient, so it is left out of
     * Java serialization. valueMap() exposes it only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Boxes the id into the map. The map key and the key in marshaller() must both stay
     * "missionId" to match the $missionId variable in the query text.
     */
    Variables(int missionId) {
      this.missionId = missionId;
      this.valueMap.put("missionId", missionId);
    }

    public int missionId() {
      return missionId;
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
          writer.writeInt("missionId", missionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the two root fields in the order that marshaller() and Mapper index them. Index 0
     * is missions_by_pk, flagged optional (true), so a null object is allowed. Index 1 is
     * mission_rewards, flagged required (false). The argument maps mirror the query text: each
     * $missionId reference is encoded as a kind/variableName map, and order_by is kept as a plain
     * string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("missions_by_pk", "missions_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "missionId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mission_rewards", "mission_rewards", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("mission_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "missionId")
              .build())
            .build())
          .build())
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for the mission; the constructor accepts that value.
     */
    final Missions_by_pk missions_by_pk;

    /**
     * Never null, because the constructor rejects null. The list may still be empty.
     */
    final List<Mission_reward> mission_rewards;

    /**
     * Cache for toString(), made volatile so that a string built by one thread is fully seen by
     * others. Racing threads may each build it, but they produce equal strings from the same final
     * fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * true here also sees the stored hash. The flag is needed because a real hash of 0 could not
     * otherwise be told apart from one that has not been computed yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * missions_by_pk may be null. A null mission_rewards fails here with a NullPointerException
     * that names the field.
     */
    public Data(Missions_by_pk missions_by_pk, List<Mission_reward> mission_rewards) {
      this.missions_by_pk = missions_by_pk;
      this.mission_rewards = Utils.checkNotNull(mission_rewards, "mission_rewards == null");
    }

    public Missions_by_pk missions_by_pk() {
      return this.missions_by_pk;
    }

    public List<Mission_reward> mission_rewards() {
      return this.mission_rewards;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent mission rather than calling marshaller() on it.
          writer.writeObject($responseFields[0], missions_by_pk != null ? missions_by_pk.marshaller() : null);
          // Casts each list item back to Mission_reward and writes it as a nested object through
          // that item's own marshaller.
          writer.writeList($responseFields[1], mission_rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Mission_reward) item).marshaller());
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
          + "missions_by_pk=" + missions_by_pk + ", "
          + "mission_rewards=" + mission_rewards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also rules out null. missions_by_pk is compared in a null-safe way;
      // mission_rewards is compared directly because the constructor guarantees it is set. List
      // equality compares the items in order using Mission_reward.equals.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.missions_by_pk == null) ? (that.missions_by_pk == null) : this.missions_by_pk.equals(that.missions_by_pk))
         && this.mission_rewards.equals(that.mission_rewards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, and for each field it multiplies by 1000003 and then XORs in the
      // field's hash, using wrapping int arithmetic. Example with a null mission and an empty list
      // (list hash 1): 1*1000003 = 1000003; XOR 0 leaves 1000003; 1000003*1000003 wraps to
      // -721379959; XOR 1 gives -721379960.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (missions_by_pk == null) ? 0 : missions_by_pk.hashCode();
        h *= 1000003;
        h ^= mission_rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Missions_by_pk.Mapper missions_by_pkFieldMapper = new Missions_by_pk.Mapper();

      final Mission_reward.Mapper mission_rewardFieldMapper = new Mission_reward.Mapper();

      /**
       * Reads the mission object first and the reward list second, each through its child mapper.
       * A null mission comes back as null and is passed on unchanged.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Missions_by_pk missions_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Missions_by_pk>() {
          @Override
          public Missions_by_pk read(ResponseReader reader) {
            return missions_by_pkFieldMapper.map(reader);
          }
        });
        final List<Mission_reward> mission_rewards = reader.readList($responseFields[1], new ResponseReader.ListReader<Mission_reward>() {
          @Override
          public Mission_reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Mission_reward>() {
              @Override
              public Mission_reward read(ResponseReader reader) {
                return mission_rewardFieldMapper.map(reader);
              }
            });
          }
        });
        // A null reward list from the response makes this constructor throw, because that field is
        // required.
        return new Data(missions_by_pk, mission_rewards);
      }
    }
  }

  /**
   * One mission row. __typename and id are required; name, image_url, rule and description may be
   * null, which is why equals and hashCode guard only those four.
   */
  public static class Missions_by_pk {
    /**
     * The order here fixes indices 0 to 5 used by marshaller() and Mapper. Reordering this array
     * without updating both would pair values with the wrong field descriptors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rule", "rule", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url;

    final String rule;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked: id is a primitive, and the other four strings may be null.
     */
    public Missions_by_pk(String __typename, int id, String name, String image_url, String rule, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.image_url = image_url;
      this.rule = rule;
      this.description = description;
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

    public String rule() {
      return this.rule;
    }

    public String description() {
      return this.description;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as $responseFields, including nulls for the optional strings.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], image_url);
          writer.writeString($responseFields[4], rule);
          writer.writeString($responseFields[5], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Missions_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "rule=" + rule + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Missions_by_pk) {
        Missions_by_pk that = (Missions_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.rule == null) ? (that.rule == null) : this.rule.equals(that.rule))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data.hashCode, with id XORed in directly as an int. For id 7, the
      // step is h *= 1000003 followed by h ^= 7.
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
        h ^= (rule == null) ? 0 : rule.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads each field by its descriptor and builds the object. A null
     * __typename in the response fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Missions_by_pk> {
      @Override
      public Missions_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer that is unboxed here, so a null id would throw a
        // NullPointerException at this line. The descriptor marks id as required.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url = reader.readString($responseFields[3]);
        final String rule = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        return new Missions_by_pk(__typename, id, name, image_url, rule, description);
      }
    }
  }

  /**
   * One reward row, shaped like Missions_by_pk but without rule. Its descriptor indices 0 to 4 tie
   * the marshaller and Mapper to $responseFields.
   */
  public static class Mission_reward {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only field checked for null; the three strings may be null and id is a
     * primitive.
     */
    public Mission_reward(String __typename, int id, String name, String image_url, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.image_url = image_url;
      this.description = description;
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
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Mission_reward{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Mission_reward) {
        Mission_reward that = (Mission_reward) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR scheme as Missions_by_pk, with one step fewer because there is no
        // rule field.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Data.Mapper's list reader calls this once per array element, reusing a single instance. id
     * follows the same unboxing rule as in Missions_by_pk.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Mission_reward> {
      @Override
      public Mission_reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        return new Mission_reward(__typename, id, name, image_url, description);
      }
    }
  }
}
