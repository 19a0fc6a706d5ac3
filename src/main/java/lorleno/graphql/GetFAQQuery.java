/*
 * Sends a GraphQL query with no arguments that fetches the faq list and maps the JSON reply into a
 * non-null List of Faq objects. The query carries the shared empty variables. Every parse overload
 * ends in SimpleOperationResponseParser, which builds Data through Data.Mapper, and that mapper
 * reads each list element through Faq.Mapper. Reading and writing share each class's static
 * $responseFields array, so the field order there must match the order used in map and marshal.
 * Results compare and hash by value, with the text and hash cached lazily.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetFAQQuery implements Query<GetFAQQuery.Data, GetFAQQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId() so the library can identify this operation without the full text,
     * for example when a request is composed with autoPersistQuery set.
     */
    public static final String OPERATION_ID =
            "1233ecd9ccac511e2917c1fb071965e91da362c7c55d40bdc128ffbdf4eb5fe8";

    /**
     * The query takes no variables. Its selected fields must match Faq.$responseFields, because
     * Faq.Mapper reads exactly those keys.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify(
                    "query GetFAQ {\n"
                            + "  faq {\n"
                            + "    __typename\n"
                            + "    id\n"
                            + "    question\n"
                            + "    answer\n"
                            + "    keyword\n"
                            + "  }\n"
                            + "}"
            );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetFAQ";
        }
    };

    /**
     * The shared empty variables, so no variable values are sent with the request.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetFAQQuery.Data> responseFieldMapper() {
        return new GetFAQQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload funnels into this one. The parser uses responseFieldMapper() to
     * build Data, and the given adapters decode the JSONB keyword scalar.
     */
    @Override
    public Response<Data> parse(final BufferedSource source,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(final ByteString byteString,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so they can be read through the BufferedSource
        // overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // false disables automatic persisted queries, and true includes the full query document in
        // the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true,
                ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQuery,
                                         final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // This is the only overload that lets the caller choose both flags. For example, (true,
        // false) asks the composer to rely on the operation id instead of the query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public GetFAQQuery.Data wrapData(final GetFAQQuery.Data data) {
        return data;
    }

    public static class Faq {
        /**
         * Map reads indices 0 to 4 in this order, and marshal writes them in the same order. Only
         * keyword is nullable. It is the JSONB custom scalar, and Mapper casts the decoded value
         * to String, so the JSONB adapter must yield a String.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("question", "question", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("answer", "answer", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("keyword", "keyword", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int id;

        final String question;

        final String answer;

        final String keyword;

        /**
         * Built lazily by toString(). All fields are final, so the cached text can never go stale,
         * and concurrent callers build equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 is a valid value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Faq(final String __typename, final int id, final String question,
                   final String answer, final String keyword) {
            // The three non-null schema fields are rejected if they are null. keyword may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.question = Utils.checkNotNull(question, "question == null");
            this.answer = Utils.checkNotNull(answer, "answer == null");
            this.keyword = keyword;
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

        public String answer() {
            return this.answer;
        }

        public String keyword() {
            return this.keyword;
        }

        /**
         * Called once per list element by Data's list writer. It writes the fields in
         * $responseFields order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Faq.this.__typename);
                    writer.writeInt($responseFields[1], Faq.this.id);
                    writer.writeString($responseFields[2], Faq.this.question);
                    writer.writeString($responseFields[3], Faq.this.answer);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], Faq.this.keyword);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Faq{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "question=" + question + ", "
                        + "answer=" + answer + ", "
                        + "keyword=" + keyword
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Faq) {
                Faq that = (Faq) o;
                // Compares all five fields. keyword is compared null-safely, and the others are
                // guaranteed non-null by the constructor.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.question.equals(that.question)
                        && this.answer.equals(that.answer)
                        && ((this.keyword == null) ? (that.keyword == null) : this.keyword.equals(that.keyword));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For each field in turn, multiplies by 1000003 and then XORs in that field's
                // hash, letting the int overflow wrap. A null keyword adds 0. The result is cached
                // after the first call.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= question.hashCode();
                h *= 1000003;
                h ^= answer.hashCode();
                h *= 1000003;
                h ^= (keyword == null) ? 0 : keyword.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Faq> {
            @Override
            public Faq map(final ResponseReader reader) {
                // Reads the fields in array order. If a non-null field is missing or null, the
                // constructor call rejects it.
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String question = reader.readString($responseFields[2]);
                final String answer = reader.readString($responseFields[3]);
                final String keyword = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                return new Faq(__typename, id, question, answer, keyword);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The false marks the list as non-null, which matches the check in Data's constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("faq", "faq", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final List<Faq> faq;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final List<Faq> faq) {
            // A missing list is rejected. An empty reply still yields an empty List.
            this.faq = Utils.checkNotNull(faq, "faq == null");
        }

        public List<Faq> faq() {
            return this.faq;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // The raw items are the faq list passed above, cast back to Faq. Each item
                    // must be a non-null Faq, because each one is asked for its marshaller.
                    writer.writeList($responseFields[0], faq, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items,
                                          final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Faq $item : (List<Faq>) items) {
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
                        + "faq=" + faq
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFAQQuery.Data) {
                GetFAQQuery.Data that = (GetFAQQuery.Data) o;
                // Delegates to List.equals, which compares element by element in order, so the
                // same entries in a different order are not equal.
                return this.faq.equals(that.faq);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // h = 1000003 XOR faq.hashCode(). For an empty list, List.hashCode() is 1, so the
                // result is 1000003 ^ 1 = 1000002.
                h *= 1000003;
                h ^= faq.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * A single element mapper is created per Data.Mapper and shared by every list item.
             */
            final Faq.Mapper faqFieldMapper = new Faq.Mapper();

            @Override
            public Data map(final ResponseReader reader) {
                // The ListReader is called once for each element. Each element is read as an
                // object through the shared Faq.Mapper.
                final List<Faq> faq = reader.readList($responseFields[0], new ResponseReader.ListReader<Faq>() {
                    @Override
                    public Faq read(final ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Faq>() {
                            @Override
                            public Faq read(final ResponseReader reader) {
                                return faqFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(faq);
            }
        }
    }

    public static final class Builder {
        /**
         * The builder has nothing to set because the query takes no variables, so build() always
         * produces an equivalent query.
         */
        Builder() {
        }

        public GetFAQQuery build() {
            return new GetFAQQuery();
        }
    }
}
