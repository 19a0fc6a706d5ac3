/*
 * Builds and parses a GraphQL mutation that inserts a caller-supplied list of question answer rows
 * in one request, and returns the server's __typename and affected_rows count. The constructor or
 * the Builder wraps the list in Variables. composeRequestBody passes the operation to
 * OperationRequestBodyComposer, which uses the query document and the Variables marshaller. That
 * marshaller writes each list element through the element's own marshaller. parse hands the
 * response to SimpleOperationResponseParser, which runs Data.Mapper and the nested
 * Insert_question_user_answers.Mapper. Variables stores the caller's list object itself, so
 * changes the caller makes to it before the body is composed are what gets sent.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import lorleno.graphql.type.Question_user_answers_insert_input;

public final class AnswerToQuestionMutation implements Mutation<AnswerToQuestionMutation.Data, AnswerToQuestionMutation.Data, AnswerToQuestionMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns for every instance of this mutation.
   */
  public static final String OPERATION_ID = "315948028d91efb09be4e696573002f5c8feb45e99c5df555c54a2b5fe05c821";

  /**
   * $answers is a non-null list of non-null insert inputs and is passed whole as the objects
   * argument, so the number of rows the request asks for follows the list's size.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AnswerToQuestion($answers: [question_user_answers_insert_input!]!) {\n"
        + "  insert_question_user_answers(objects: $answers) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so every mutation object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AnswerToQuestion";
    }
  };

  private final AnswerToQuestionMutation.Variables variables;

  /**
   * Only the list reference is checked for null; the constructor does not inspect its elements.
   */
  public AnswerToQuestionMutation(List<Question_user_answers_insert_input> answers) {
    Utils.checkNotNull(answers, "answers == null");
    variables = new AnswerToQuestionMutation.Variables(answers);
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
   * Data is already the result type, so the parsed data passes through unchanged.
   */
  @Override
  public AnswerToQuestionMutation.Data wrapData(AnswerToQuestionMutation.Data data) {
    return data;
  }

  @Override
  public AnswerToQuestionMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Mapper on each call; the response parser uses it to build Data from the
   * response.
   */
  @Override
  public ResponseFieldMapper<AnswerToQuestionMutation.Data> responseFieldMapper() {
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
   * The other parse overloads funnel here: the ByteString overloads copy the bytes into an okio
   * Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AnswerToQuestionMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AnswerToQuestionMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AnswerToQuestionMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AnswerToQuestionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With false, true, autoPersistQueries is off and the query document is included, as the
   * three-argument overload's parameter names show.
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
   * Mutable staging object. build() rejects an unset answers list through checkNotNull and passes
   * the list on as the same object.
   */
  public static final class Builder {
    private List<Question_user_answers_insert_input> answers;

    Builder() {
    }

    public Builder answers(List<Question_user_answers_insert_input> answers) {
      this.answers = answers;
      return this;
    }

    public AnswerToQuestionMutation build() {
      Utils.checkNotNull(answers, "answers == null");
      return new AnswerToQuestionMutation(answers);
    }
  }

  /**
   * Keeps the list as a typed field for marshaller() and under the name "answers" in valueMap.
   * Both are set only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final List<Question_user_answers_insert_input> answers;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization; valueMap() exposes
     * it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<Question_user_answers_insert_input> answers) {
      this.answers = answers;
      this.valueMap.put("answers", answers);
    }

    public List<Question_user_answers_insert_input> answers() {
      return answers;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes answers as a list. The ListWriter callback iterates the list when the writer calls
     * it. An empty list gives an empty list in the body, and a null element is written as a null
     * item. Example: two inputs produce a two-item list, each item filled by that input's own
     * marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("answers", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Question_user_answers_insert_input $item : answers) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Top-level response holder with one child, which may be null. Its marshaller, equals and
   * hashCode all handle the null case.
   */
  public static class Data implements Operation.Data {
    /**
     * The objects argument is recorded as a variable reference, kind Variable with name answers,
     * the same variable the query document passes. The true flag marks the field optional, so a
     * null result gives a null child.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_question_user_answers", "insert_question_user_answers", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "answers")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_question_user_answers insert_question_user_answers;

    /**
     * These volatile caches let toString and hashCode run once. The data field is final, so a race
     * only repeats the same computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_question_user_answers insert_question_user_answers) {
      this.insert_question_user_answers = insert_question_user_answers;
    }

    public Insert_question_user_answers insert_question_user_answers() {
      return this.insert_question_user_answers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_question_user_answers != null ? insert_question_user_answers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_question_user_answers=" + insert_question_user_answers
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
        return ((this.insert_question_user_answers == null) ? (that.insert_question_user_answers == null) : this.insert_question_user_answers.equals(that.insert_question_user_answers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate memo flag is needed because 0 is a legal hash. Example: with a null child, h =
      // 1 * 1000003 = 1000003, and XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_question_user_answers == null) ? 0 : insert_question_user_answers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for its lifetime; the ObjectReader callback delegates the nested
     * object to it whenever readObject invokes it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_question_user_answers.Mapper insert_question_user_answersFieldMapper = new Insert_question_user_answers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Insert_question_user_answers insert_question_user_answers = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_question_user_answers>() {
          @Override
          public Insert_question_user_answers read(ResponseReader reader) {
            return insert_question_user_answersFieldMapper.map(reader);
          }
        });
        return new Data(insert_question_user_answers);
      }
    }
  }

  /**
   * Insert result: the response's __typename and the server's affected row count.
   */
  public static class Insert_question_user_answers {
    /**
     * Both fields are non-optional, and this order is the one both the Mapper and the marshaller
     * follow.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_question_user_answers(String __typename, int affected_rows) {
      // A missing __typename in the response throws here, failing the whole parse instead of
      // leaving a null inside the object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_question_user_answers{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_question_user_answers) {
        Insert_question_user_answers that = (Insert_question_user_answers) o;
        // __typename is never null after construction, so it is compared directly without a null
        // guard.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1000003, XOR the typename hash, multiply by 1000003, then XOR affected_rows. Overflow
      // wraps silently. Two results with the same typename but different row counts differ in the
      // last XOR step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in $responseFields order and hands them to the constructor, which enforces
     * the non-null typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Insert_question_user_answers> {
      @Override
      public Insert_question_user_answers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_question_user_answers(__typename, affected_rows);
      }
    }
  }
}
