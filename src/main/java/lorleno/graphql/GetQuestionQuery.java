/*
 * Describes a query that looks up one question by its integer id, along with its choices sorted by
 * choice id, and turns the JSON reply into immutable objects. The id given to the constructor or
 * the Builder is stored in Variables. Variables exposes it as a map and also writes it into the
 * request as the $id variable. When a reply is parsed, Data.Mapper reads questions_by_pk, a field
 * defined as nullable, and passes it to Questions_by_pk.Mapper. That mapper in turn reads each
 * choice through Choice.Mapper. The marshaller() methods walk the same $responseFields arrays in
 * the other direction, writing the objects back out.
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

public final class GetQuestionQuery implements Query<GetQuestionQuery.Data, GetQuestionQuery.Data, GetQuestionQuery.Variables> {
  /**
   * Returned as is by operationId(). The request composer uses it when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "3152386b80a23660abcd23d547478dfae65834210a3a4ee613e2e0fb81638315";

  /**
   * The $id variable declared here is filled from Variables. The questions_by_pk and choices
   * selections, and their field order, must stay in step with the $responseFields arrays below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetQuestion($id: Int!) {\n"
        + "  questions_by_pk(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    question\n"
        + "    choices(order_by: [{id: asc}]) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      answer\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetQuestion";
    }
  };

  private final GetQuestionQuery.Variables variables;

  /**
   * Accepts any int without a check, and wraps it in a new Variables.
   */
  public GetQuestionQuery(int id) {
    variables = new GetQuestionQuery.Variables(id);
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
  public GetQuestionQuery.Data wrapData(GetQuestionQuery.Data data) {
    // The wrapped type and Data are the same class here, so the parsed data is returned unchanged.
    return data;
  }

  @Override
  public GetQuestionQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetQuestionQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call. That mapper holds a Questions_by_pk.Mapper, which in turn
    // holds a Choice.Mapper.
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
  public Response<GetQuestionQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here. The parser reads the JSON reply and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetQuestionQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetQuestionQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetQuestionQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true mean no automatic persisted query, and the full document goes into the
    // body along with the values written by Variables.marshaller().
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
    /**
     * Starts at the int default 0, so calling build() without id() produces a query for id 0.
     */
    private int id;

    Builder() {
    }

    /**
     * Returns this so that calls can chain, as in builder().id(5).build().
     */
    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public GetQuestionQuery build() {
      return new GetQuestionQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    /**
     * Filled once, in the constructor. LinkedHashMap keeps the insertion order, and transient
     * leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      // The int is boxed into an Integer in the map. The key must match the document's $id without
      // the dollar sign.
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the map that backs these variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same value under the same key as valueMap, as a JSON int. For id 5 the
          // variables object becomes {"id":5}.
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks id as a reference to the variable named id rather than a literal, so
     * its value comes from Variables. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("questions_by_pk", "questions_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Questions_by_pk questions_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Questions_by_pk questions_by_pk) {
      // There is no null check because a null question is a valid result for this nullable field.
      this.questions_by_pk = questions_by_pk;
    }

    public Questions_by_pk questions_by_pk() {
      return this.questions_by_pk;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no question, so no marshaller is asked for on a missing
          // object.
          writer.writeObject($responseFields[0], questions_by_pk != null ? questions_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "questions_by_pk=" + questions_by_pk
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
        // Two Data objects that both have no question are equal. Otherwise the question objects
        // are compared field by field.
        return ((this.questions_by_pk == null) ? (that.questions_by_pk == null) : this.questions_by_pk.equals(that.questions_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null question contributes 0, so a Data with no question hashes to 1 * 1000003 ^ 0 =
      // 1000003. The value is stored before the flag, so a thread that sees the flag set also sees
      // the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (questions_by_pk == null) ? 0 : questions_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Questions_by_pk.Mapper questions_by_pkFieldMapper = new Questions_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader turns the object under questions_by_pk into a Questions_by_pk. When
        // that object is absent the result stays null, and Data accepts null.
        final Questions_by_pk questions_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Questions_by_pk>() {
          @Override
          public Questions_by_pk read(ResponseReader reader) {
            return questions_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(questions_by_pk);
      }
    }
  }

  public static class Questions_by_pk {
    /**
     * Index 1 is an int, and index 3 is the choices list with the order_by argument from the
     * document. All four fields are marked non-null, and Mapper and marshaller() both depend on
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("choices", "choices", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String question;

    final List<Choice> choices;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Questions_by_pk(String __typename, int id, String question, List<Choice> choices) {
      // The two strings and the list are checked for null. id is a primitive, so it cannot be null
      // once it gets here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.question = Utils.checkNotNull(question, "question == null");
      this.choices = Utils.checkNotNull(choices, "choices == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String question() {
      return this.question;
    }

    public List<Choice> choices() {
      return this.choices;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], question);
          // Each Choice writes itself through its own marshaller, in list order.
          writer.writeList($responseFields[3], choices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Choice) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Questions_by_pk{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "question=" + question + ", "
          + "choices=" + choices
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Questions_by_pk) {
        Questions_by_pk that = (Questions_by_pk) o;
        // The primitive id is compared with ==. The other fields are never null after
        // construction, so equals is called on them directly.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.question.equals(that.question)
         && this.choices.equals(that.choices);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the four fields in declaration order with the same multiply-then-XOR step. id is
      // XORed in directly as an int, with no hashCode call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= question.hashCode();
        h *= 1000003;
        h ^= choices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Questions_by_pk> {
      final Choice.Mapper choiceFieldMapper = new Choice.Mapper();

      @Override
      public Questions_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed value, and storing it in an int unboxes it. So a null id in the
        // reply throws a NullPointerException here.
        final int id = reader.readInt($responseFields[1]);
        final String question = reader.readString($responseFields[2]);
        // Each array element is read as an object by the shared Choice.Mapper. The list keeps the
        // order of the reply, which the query asks to be by ascending id.
        final List<Choice> choices = reader.readList($responseFields[3], new ResponseReader.ListReader<Choice>() {
          @Override
          public Choice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Choice>() {
              @Override
              public Choice read(ResponseReader reader) {
                return choiceFieldMapper.map(reader);
              }
            });
          }
        });
        return new Questions_by_pk(__typename, id, question, choices);
      }
    }
  }

  public static class Choice {
    /**
     * Choice.Mapper and marshaller() both use indices 0 to 2. All three fields are marked
     * non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("answer", "answer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String answer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Choice(String __typename, int id, String answer) {
      // Rejects a null type name or answer. The primitive id needs no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.answer = Utils.checkNotNull(answer, "answer == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String answer() {
      return this.answer;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], answer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Choice{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "answer=" + answer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Choice) {
        Choice that = (Choice) o;
        // Compares id with == and the two strings with equals, which cannot hit a null after
        // construction.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.answer.equals(that.answer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other types. The flag is set last, so a thread that
      // sees it set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Choice> {
      @Override
      public Choice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into an int, so a null id in the reply throws a NullPointerException here
        // instead of reaching the constructor.
        final int id = reader.readInt($responseFields[1]);
        final String answer = reader.readString($responseFields[2]);
        return new Choice(__typename, id, answer);
      }
    }
  }
}
