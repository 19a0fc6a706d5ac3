/*
 * Sends a GraphQL query for one FAQ entry, selected by an integer id, and turns the JSON reply
 * into typed objects. The query holds a fixed Variables instance that composeRequestBody sends
 * with the query document. Every parse overload ends in SimpleOperationResponseParser, which
 * builds the result through Data.Mapper, and that mapper hands the nested object to
 * Faq_by_pk.Mapper. Reading (Mapper) and writing (marshaller) share each class's static
 * $responseFields array, so the field order there must match the order used in map and marshal.
 * The faq_by_pk field is declared nullable, so a parsed Data may hold a null entry.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetFAQByPkQuery implements Query<GetFAQByPkQuery.Data, GetFAQByPkQuery.Data, GetFAQByPkQuery.Variables> {
    /**
     * Returned by operationId() so the library can identify this operation without the full text,
     * for example when a request is composed with autoPersistQuery set.
     */
    public static final String OPERATION_ID =
            "bf541cfd53c261afc615cf93322a87ec33f5567d4fca919e0c8dcaf8546e8c9c";

    /**
     * Minified once, when the class loads. The selected fields must match
     * Faq_by_pk.$responseFields, because the mapper reads exactly those keys. $id is declared
     * Int!, which matches the primitive int held in Variables.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify(
                    "query GetFAQByPk($id: Int!) {\n"
                            + "  faq_by_pk(id: $id) {\n"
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
            return "GetFAQByPk";
        }
    };

    private final GetFAQByPkQuery.Variables variables;

    /**
     * Builds the Variables right away, so every later call to variables() and composeRequestBody
     * sees the same id. builder().id(n).build() produces an equal query.
     */
    public GetFAQByPkQuery(int id) {
        variables = new GetFAQByPkQuery.Variables(id);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetFAQByPkQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetFAQByPkQuery.Data> responseFieldMapper() {
        return new GetFAQByPkQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload funnels into this one. The parser uses this operation's
     * responseFieldMapper() to turn the JSON data object into Data, and the given adapters decode
     * custom scalars such as the JSONB keyword.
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

    /**
     * This is the only overload that lets the caller choose both flags. For example, (true, false)
     * asks the composer to leave out the query text so that it can rely on the operation id
     * instead.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQuery,
                                         final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public GetFAQByPkQuery.Data wrapData(final GetFAQByPkQuery.Data data) {
        return data;
    }

    public static class Faq_by_pk {
        /**
         * The index positions are fixed: map reads 0 to 4 in this order, and marshal writes them
         * in the same order. Only keyword is nullable (true). keyword is the JSONB custom scalar,
         * and Mapper casts the decoded value to String, so the adapter used for JSONB must yield a
         * String.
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
         * Built lazily by toString(). All fields are final, so the cached text can never go stale.
         * Two threads may both build it at the same time, but they produce equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 is a legitimate value and could
         * not serve as a "not yet computed" marker.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Faq_by_pk(final String __typename, final int id, final String question,
                         final String answer, final String keyword) {
            // The three non-null schema fields are rejected here with the given message if they
            // are null. keyword is left unchecked because the schema allows it to be null.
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
         * Used by Data's marshaller to write this nested object back in the response shape. The
         * field order follows $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Faq_by_pk.this.__typename);
                    writer.writeInt($responseFields[1], Faq_by_pk.this.id);
                    writer.writeString($responseFields[2], Faq_by_pk.this.question);
                    writer.writeString($responseFields[3], Faq_by_pk.this.answer);
                    // The cast is valid because entry 4 was created with forCustomType. The writer
                    // encodes the value through the JSONB adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], Faq_by_pk.this.keyword);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Faq_by_pk{"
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
            if (o instanceof Faq_by_pk) {
                Faq_by_pk that = (Faq_by_pk) o;
                // Compares all five fields. Only keyword needs a null-safe check, because the
                // constructor guarantees that the other references are non-null.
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
                // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in
                // that field's hash. The int overflow wraps around as usual. A null keyword
                // contributes 0. The result is cached after the first call.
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

        public static final class Mapper implements ResponseFieldMapper<Faq_by_pk> {
            @Override
            public Faq_by_pk map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String question = reader.readString($responseFields[2]);
                final String answer = reader.readString($responseFields[3]);
                final String keyword = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                return new Faq_by_pk(__typename, id, question, answer, keyword);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map binds faq_by_pk's id argument to the query variable named id, so the
         * value comes from Variables.valueMap() at request time. The true marks the object as
         * nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("faq_by_pk", "faq_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final Faq_by_pk faq_by_pk;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final Faq_by_pk faq_by_pk) {
            this.faq_by_pk = faq_by_pk;
        }

        public Faq_by_pk faq_by_pk() {
            return this.faq_by_pk;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // A null faq_by_pk is written as a null object instead of calling into a
                    // missing marshaller.
                    writer.writeObject(
                            $responseFields[0],
                            faq_by_pk != null ? faq_by_pk.marshaller() : null
                    );
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "faq_by_pk=" + faq_by_pk
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetFAQByPkQuery.Data) {
                GetFAQByPkQuery.Data that = (GetFAQByPkQuery.Data) o;
                // Two Data values that both hold no entry are equal. Otherwise the comparison
                // falls to Faq_by_pk.equals.
                return (this.faq_by_pk == null) ? (that.faq_by_pk == null) : this.faq_by_pk.equals(that.faq_by_pk);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With no entry, h = 1 * 1000003 = 1000003, XOR 0 = 1000003. Otherwise, the nested
                // hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (faq_by_pk == null) ? 0 : faq_by_pk.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * A single nested mapper is created per Data.Mapper and reused on every map call. It
             * holds no state of its own.
             */
            final Faq_by_pk.Mapper faq_by_pkFieldMapper = new Faq_by_pk.Mapper();

            @Override
            public Data map(final ResponseReader reader) {
                // The nested reader is scoped to the faq_by_pk object, and Faq_by_pk.Mapper builds
                // the entry from it.
                final Faq_by_pk faq_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Faq_by_pk>() {
                    @Override
                    public Faq_by_pk read(final ResponseReader reader) {
                        return faq_by_pkFieldMapper.map(reader);
                    }
                });
                return new Data(faq_by_pk);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Filled once in the constructor and only exposed as a read-only view. It is transient, so
         * it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int id;

        Variables(final int id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public int id() {
            return id;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // Written as an Int to match the $id: Int! declaration in the query document.
                    writer.writeInt("id", id);
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Defaults to 0 if id(int) is never called, so build() then queries id 0.
         */
        private int id;

        Builder() {
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public GetFAQByPkQuery build() {
            return new GetFAQByPkQuery(id);
        }
    }
}
