/*
 * Defines a GraphQL query that asks the server for the users who spent toward one receiver uid,
 * ordered by total_spending descending, and turns the JSON reply into immutable value objects. A
 * caller sets the optional uid through Builder, which wraps it in an Input and hands it to
 * Variables; Variables exposes that value both as a map and through a marshaller that writes it
 * into the request body. Apollo's request composer and SimpleOperationResponseParser call back
 * into operationId, queryDocument, variables and responseFieldMapper. Parsing runs Data.Mapper,
 * which maps each list element with the row mapper, and the row mapper hands the nested agency and
 * frame objects to their own mappers. In each value class, the static $responseFields array is
 * indexed by its mapper and its marshaller alike, so the array and both of those must change
 * together.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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

/**
 * Data is used as both the raw and the wrapped result type, so wrapData has nothing to convert and
 * parsed responses carry Data directly.
 */
public final class TopSpendingProfileWeeklyQuery implements Query<TopSpendingProfileWeeklyQuery.Data, TopSpendingProfileWeeklyQuery.Data, TopSpendingProfileWeeklyQuery.Variables> {
    /**
     * Returned as is by operationId() and given to the request composer. It is a fixed literal,
     * not derived from QUERY_DOCUMENT at run time, so editing the document text does not change
     * it.
     */
    public static final String OPERATION_ID = "5b293ab5fe77c5efb780c6b77e63826290613815f08cc09d9845df1738b9df59";
    /**
     * Minified once, when the class loads. The server applies the receiver_uid filter and the
     * total_spending ordering; the client keeps rows in the order received. Each field selected
     * here has a matching ResponseField in a $responseFields array below, and a field added here
     * without one is never read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query TopSpendingProfileWeekly($uid: String) {\n  top_spending_users_for_profile_weekly(where: {receiver_uid: {_eq: $uid}}, order_by: [{total_spending: desc}]) {\n    __typename\n    uid\n    display_name\n    tag_name\n    profile_image_url\n    agency {\n      __typename\n      badge_url\n    }\n    paid_frame {\n      __typename\n      image_url\n    }\n    top_frame {\n      __typename\n      image_url\n    }\n    total_spending\n  }\n}");

    /**
     * Gives the operation name that queryDocument also declares; it is a single shared instance
     * returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "TopSpendingProfileWeekly";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a query object always sends the same
     * variables.
     */
    private final TopSpendingProfileWeeklyQuery.Variables variables;

    public TopSpendingProfileWeeklyQuery(Input<String> uid) {
        // Rejects only a null Input reference. An Input whose value is null is accepted and is
        // sent as an explicit null, which differs from an absent Input.
        Utils.checkNotNull(uid, "uid == null");
        variables = new TopSpendingProfileWeeklyQuery.Variables(uid);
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
    public TopSpendingProfileWeeklyQuery.Data wrapData(TopSpendingProfileWeeklyQuery.Data data) {
        return data;
    }

    @Override
    public TopSpendingProfileWeeklyQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<TopSpendingProfileWeeklyQuery.Data> responseFieldMapper() {
        // Each call returns a new mapper tree; Data.Mapper holds the row mapper as a field, so one
        // tree serves a whole response.
        return new TopSpendingProfileWeeklyQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public Response<TopSpendingProfileWeeklyQuery.Data> parse(BufferedSource source,
                                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // SimpleOperationResponseParser reads the stream and calls responseFieldMapper() to build
        // Data, returning it in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public Response<TopSpendingProfileWeeklyQuery.Data> parse(ByteString byteString,
                                                                        ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an Okio Buffer so the byte-string overloads reuse the stream path and
        // give the same result.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override public Response<TopSpendingProfileWeeklyQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. Callers that register their own adapter for
        // CustomType.NUMERIC must use the two-argument overloads instead.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public Response<TopSpendingProfileWeeklyQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The flags turn automatic persisted queries off and include the full query document, with
        // the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody() {
        // Same flags as the overload above, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags, for example sending only the operation id when
        // persisted queries are on.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the single uid variable, which can be absent, an explicit null or a string.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient. It holds the uid key only when the Input is defined,
         * and it is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> uid;

        Variables(Input<String> uid) {
            this.uid = uid;
            // An absent Input leaves the map empty, so no uid variable is sent. Builder.uid(null)
            // goes through Input.fromNullable, so the Input is defined, the key is present and its
            // value is null.
            if (uid.defined) {
                this.valueMap.put("uid", uid.value);
            }
        }

        public Input<String> uid() {
            return uid;
        }

        public Map<String, Object> valueMap() {
            // Read-only view over the backing map; callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Tests the same defined flag as the constructor, so the written body and
                    // valueMap always agree on whether uid is present.
                    if (uid.defined) {
                        writer.writeString("uid", uid.value);
                    }
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Starts absent: build() without a uid call sends no uid variable at all.
         */
        private Input<String> uid = Input.absent();

        Builder() {
        }

        public Builder uid(String uid) {
            // A null argument still produces a defined Input, so the server receives uid as an
            // explicit null rather than no value.
            this.uid = Input.fromNullable(uid);
            return this;
        }

        public Builder uidInput(Input<String> uid) {
            // Checks for a null reference here, so the error comes from this setter and not from
            // build(). Passing Input.absent() resets uid to unset.
            this.uid = Utils.checkNotNull(uid, "uid == null");
            return this;
        }

        public TopSpendingProfileWeeklyQuery build() {
            // May be called more than once; each call returns a new query that shares the current
            // uid Input.
            return new TopSpendingProfileWeeklyQuery(uid);
        }
    }

    /**
     * Root of the reply: the list of ranked rows for the requested uid.
     */
    public static class Data implements Operation.Data {
        /**
         * The single list field is non-optional. Its arguments are nested maps mirroring where:
         * {receiver_uid: {_eq: $uid}}, with _eq holding a variable reference named uid rather than
         * a literal, and order_by stored as a plain string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("top_spending_users_for_profile_weekly", "top_spending_users_for_profile_weekly", new UnmodifiableMapBuilder<String, Object>(2).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1).put("_eq", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "uid").build()).build()).build()).put("order_by", "[{total_spending=desc}]").build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null once constructed; rows keep the order in which the server returned them.
         */
        final List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly;

        /**
         * Built lazily on the first toString call. It is transient so it is never serialized, and
         * volatile so a value written by one thread is seen by others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash can legitimately be 0, so $hashCode ==
         * 0 cannot mean "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly) {
            // A reply whose list is missing or null makes mapping throw a NullPointerException
            // here instead of producing a Data with a null list.
            this.top_spending_users_for_profile_weekly = Utils.checkNotNull(top_spending_users_for_profile_weekly, "top_spending_users_for_profile_weekly == null");
        }

        public List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly() {
            return this.top_spending_users_for_profile_weekly;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under field index 0, marshalling each row through its own
                    // marshaller in list order.
                    writer.writeList($responseFields[0], top_spending_users_for_profile_weekly, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The unchecked cast holds because the list passed to writeList is
                            // this object's own row list.
                            for (Top_spending_users_for_profile_weekly $item : (List<Top_spending_users_for_profile_weekly>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterward; the row list's own toString supplies
            // the element text.
            if ($toString == null) {
                $toString = "Data{"
                        + "top_spending_users_for_profile_weekly=" + top_spending_users_for_profile_weekly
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
                // Delegates to List.equals, so two replies are equal only if they hold equal rows
                // in the same order; the same users ranked differently are not equal.
                return this.top_spending_users_for_profile_weekly.equals(that.top_spending_users_for_profile_weekly);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked example: h = 1 * 1000003 = 1000003. An empty list has hashCode 1, so h =
                // 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= top_spending_users_for_profile_weekly.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * A single row mapper is created per Data.Mapper and reused for every list element.
             */
            final Top_spending_users_for_profile_weekly.Mapper top_spending_users_for_profile_weeklyFieldMapper = new Top_spending_users_for_profile_weekly.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads field index 0 as a list. For each element, the item reader gives a nested
                // reader to the row mapper, so one row object is built per JSON element.
                final List<Top_spending_users_for_profile_weekly> top_spending_users_for_profile_weekly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_weekly>() {
                    @Override
                    public Top_spending_users_for_profile_weekly read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_weekly>() {
                            @Override
                            public Top_spending_users_for_profile_weekly read(
                                    ResponseReader reader) {
                                return top_spending_users_for_profile_weeklyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor's null check makes a null list fail here.
                return new Data(top_spending_users_for_profile_weekly);
            }
        }
    }

    /**
     * One ranked row: a spender's profile fields, optional decorations and spending total.
     */
    public static class Top_spending_users_for_profile_weekly {
        /**
         * Index order 0–8 is shared by the mapper and the marshaller. Only __typename is declared
         * non-optional; the other eight may be null. total_spending is a custom NUMERIC scalar, so
         * it goes through a scalar adapter instead of being read as a plain string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String uid;

        final String display_name;

        final String tag_name;

        final String profile_image_url;

        final Agency agency;

        final Paid_frame paid_frame;

        final Top_frame top_frame;

        /**
         * Holds the NUMERIC total after adapter conversion, or null when the reply has none.
         */
        final Double total_spending;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Top_spending_users_for_profile_weekly(String __typename, String uid,
                                                     String display_name, String tag_name,
                                                     String profile_image_url, Agency agency,
                                                     Paid_frame paid_frame, Top_frame top_frame,
                                                     Double total_spending) {
            // Only __typename is required; a row missing it throws, while every other field is
            // stored even when null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = uid;
            this.display_name = display_name;
            this.tag_name = tag_name;
            this.profile_image_url = profile_image_url;
            this.agency = agency;
            this.paid_frame = paid_frame;
            this.top_frame = top_frame;
            this.total_spending = total_spending;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uid() {
            return this.uid;
        }

        public String display_name() {
            return this.display_name;
        }

        public String tag_name() {
            return this.tag_name;
        }

        public String profile_image_url() {
            return this.profile_image_url;
        }

        public Agency agency() {
            return this.agency;
        }

        public Paid_frame paid_frame() {
            return this.paid_frame;
        }

        public Top_frame top_frame() {
            return this.top_frame;
        }

        public Double total_spending() {
            return this.total_spending;
        }

        /**
         * Writes all nine fields in index order; nested objects are written through their own
         * marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // A null agency is written as null instead of calling a marshaller on it; the two frames
          // below follow the same rule.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          // The cast is valid because index 8 was built with forCustomType, and writeCustom needs
          // that type to pick the adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], total_spending);
        }
      };
        }

        @Override
        public String toString() {
            // Built once from every field, null ones included, and cached in $toString.
            if ($toString == null) {
                $toString = "Top_spending_users_for_profile_weekly{"
                        + "__typename=" + __typename + ", "
                        + "uid=" + uid + ", "
                        + "display_name=" + display_name + ", "
                        + "tag_name=" + tag_name + ", "
                        + "profile_image_url=" + profile_image_url + ", "
                        + "agency=" + agency + ", "
                        + "paid_frame=" + paid_frame + ", "
                        + "top_frame=" + top_frame + ", "
                        + "total_spending=" + total_spending
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Top_spending_users_for_profile_weekly) {
                Top_spending_users_for_profile_weekly that = (Top_spending_users_for_profile_weekly) o;
                // __typename is compared directly because it is never null; the others are
                // compared null-safely. Double.equals compares bit patterns, so a total of 0.0
                // differs from -0.0, and NaN equals NaN.
                return this.__typename.equals(that.__typename)
                        && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
                        && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
                        && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
                        && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
                        && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
                        && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
                        && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
                        && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and then XORs in the next field's hash, with
                // null adding 0; int overflow wraps silently. The field order must match equals
                // only as far as both cover the same fields, which they do.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (display_name == null) ? 0 : display_name.hashCode();
                h *= 1000003;
                h ^= (tag_name == null) ? 0 : tag_name.hashCode();
                h *= 1000003;
                h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
                h *= 1000003;
                h ^= (agency == null) ? 0 : agency.hashCode();
                h *= 1000003;
                h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
                h *= 1000003;
                h ^= (top_frame == null) ? 0 : top_frame.hashCode();
                h *= 1000003;
                h ^= (total_spending == null) ? 0 : total_spending.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_weekly> {
            /**
             * The three nested mappers are created once per row mapper and reused for every row in
             * the list.
             */
            final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

            final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

            final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

            @Override
            public Top_spending_users_for_profile_weekly map(ResponseReader reader) {
                // A null __typename is passed on as read, and the constructor then throws.
                final String __typename = reader.readString($responseFields[0]);
                final String uid = reader.readString($responseFields[1]);
                final String display_name = reader.readString($responseFields[2]);
                final String tag_name = reader.readString($responseFields[3]);
                final String profile_image_url = reader.readString($responseFields[4]);
                // Reads the nested object through an ObjectReader that hands its nested reader to
                // agencyFieldMapper; the frames below are read the same way.
                final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
                    @Override
                    public Agency read(ResponseReader reader) {
                        return agencyFieldMapper.map(reader);
                    }
                });
                final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
                    @Override
                    public Paid_frame read(ResponseReader reader) {
                        return paid_frameFieldMapper.map(reader);
                    }
                });
                final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
                    @Override
                    public Top_frame read(ResponseReader reader) {
                        return top_frameFieldMapper.map(reader);
                    }
                });
                // The adapter registered for CustomType.NUMERIC must yield a Double or null for
                // this cast to succeed.
                final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                // Arguments follow the constructor's parameter order, which matches
                // $responseFields indices 0–8.
                return new Top_spending_users_for_profile_weekly(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame, total_spending);
            }
        }
    }

    /**
     * Agency badge attached to a row. The row may have no agency, but an agency that is present
     * must carry both fields.
     */
    public static class Agency {
        /**
         * Both fields are declared non-optional, and the constructor enforces this with null
         * checks.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String badge_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Agency(String __typename, String badge_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A reply with an agency object but a null badge_url throws while mapping, even though
            // agency itself is optional on the row.
            this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String badge_url() {
            return this.badge_url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in index order: __typename at 0, badge_url at 1.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], badge_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Agency{"
                        + "__typename=" + __typename + ", "
                        + "badge_url=" + badge_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Agency) {
                Agency that = (Agency) o;
                // Both fields are non-null by construction, so they are compared without null
                // checks.
                return this.__typename.equals(that.__typename)
                        && this.badge_url.equals(that.badge_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example with two fields: h = 1000003 ^ hash(__typename), then h * 1000003 with
                // overflow wrapping, then ^ hash(badge_url).
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= badge_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Agency> {
            @Override
            public Agency map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String badge_url = reader.readString($responseFields[1]);
                // Either null read makes the constructor throw.
                return new Agency(__typename, badge_url);
            }
        }
    }

    /**
     * Paid frame image for a row. It has the same shape as Top_frame but is a distinct class, and
     * both fields are required once the object is present.
     */
    public static class Paid_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Paid_frame(String __typename, String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A present paid_frame without image_url makes mapping throw a NullPointerException.
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String image_url() {
            return this.image_url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename at index 0, then image_url at index 1.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Paid_frame{"
                        + "__typename=" + __typename + ", "
                        + "image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Uses instanceof on Paid_frame, so it never equals a Top_frame holding the same
            // values.
            if (o instanceof Paid_frame) {
                Paid_frame that = (Paid_frame) o;
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-XOR scheme as Agency over __typename and image_url.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
            @Override
            public Paid_frame map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                // Both values come from the reply; a null in either makes the constructor throw.
                return new Paid_frame(__typename, image_url);
            }
        }
    }

    /**
     * Top frame image for a row, with the same required fields and the same rules as Paid_frame.
     */
    public static class Top_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Top_frame(String __typename, String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A present top_frame whose image_url is null makes mapping fail at this check.
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String image_url() {
            return this.image_url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename at index 0, then image_url at index 1.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Top_frame{"
                        + "__typename=" + __typename + ", "
                        + "image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Uses instanceof on Top_frame, so equal field values in a Paid_frame do not make the
            // two objects equal.
            if (o instanceof Top_frame) {
                Top_frame that = (Top_frame) o;
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-XOR scheme as Agency, over __typename and then image_url.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Top_frame> {
            @Override
            public Top_frame map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                // Both values come from the reply; a null in either makes the constructor throw.
                return new Top_frame(__typename, image_url);
            }
        }
    }
}
