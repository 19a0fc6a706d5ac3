/*
 * Defines one GraphQL query that fetches the daily top-spending audience list and turns its JSON
 * response into immutable Java objects. The query keeps only entries whose user uid is not null
 * and orders them by total_coins descending. The outer class gives the Apollo runtime the query
 * text, the empty variables, the name and the identifier, and its parse overloads hand the
 * response to Data.Mapper. Mapping runs top-down: Data.Mapper reads the list,
 * Top_spending_audience_daily.Mapper reads each entry, and User.Mapper reads the nested user
 * together with its agency, paid_frame and top_frame. Each nested class pairs a static
 * $responseFields array with a Mapper that reads it and a marshaller that writes it back in the
 * same index order, and caches its toString and hashCode after the first call.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * The query takes no variables, so an instance carries no per-call state and every instance
 * returns the same document, name and identifier. Data serves both as the response data type and
 * as the wrapped result type.
 */
public final class TopSpendingDailyQuery implements Query<TopSpendingDailyQuery.Data, TopSpendingDailyQuery.Data, Operation.Variables> {
    /**
     * operationId() returns this constant, and the request composer reads it when a body is built
     * with autoPersistQueries set to true.
     */
    public static final String OPERATION_ID = "77f430b0d211711ce457b64efc4a74c8543164dd2f3dc6a191241a10f3918219";

    /**
     * The minifier collapses this text's whitespace once, when the class loads. The result is what
     * queryDocument() returns and what a request body carries when withQueryDocument is true. The
     * selected fields must match the $responseFields arrays below, because the mappers read only
     * the fields listed there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query TopSpendingDaily {\n"
                    + "  top_spending_audience_daily(where: {user: {uid: {_neq: null}}}, order_by: [{total_coins: desc}]) {\n"
                    + "    __typename\n"
                    + "    user {\n"
                    + "      __typename\n"
                    + "      uid\n"
                    + "      display_name\n"
                    + "      tag_name\n"
                    + "      profile_image_url\n"
                    + "      agency {\n"
                    + "        __typename\n"
                    + "        badge_url\n"
                    + "      }\n"
                    + "      paid_frame {\n"
                    + "        __typename\n"
                    + "        image_url\n"
                    + "      }\n"
                    + "      top_frame {\n"
                    + "        __typename\n"
                    + "        image_url\n"
                    + "      }\n"
                    + "    }\n"
                    + "    total_coins\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Anonymous OperationName that reports TopSpendingDaily on every call; name() hands the
     * runtime this shared instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TopSpendingDaily";
        }
    };

    /**
     * The query declares no arguments, so the shared empty-variables instance is used instead of a
     * generated Variables class.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        // Returns the minified form, not the multi-line text written above.
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is created on each call, and it builds its nested mappers once for the
        // whole result tree it maps.
        return new Data.Mapper();
    }

    public static Builder builder() {
        // The Builder has nothing to set, so builder().build() gives a query that behaves the same
        // as one made with the implicit constructor.
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the response envelope and calls
        // responseFieldMapper() to build Data, and scalarTypeAdapters decides how custom scalars
        // such as the BIGINT total_coins are converted.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(final BufferedSource source) throws IOException {
        // Uses the library's default adapters. Call the two-argument form to supply adapters for
        // custom scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // The flags are autoPersistQueries false and withQueryDocument true, so the body carries
        // the full query text and no persisted-query identifier.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flags as the overload above, with the default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags. For example, passing true and false asks the composer
        // for the identifier without the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(final Data data) {
        // Data is both the operation's data type and its wrapped type, so the value is returned
        // unchanged.
        return data;
    }

    /**
     * One user record nested in a list entry. __typename, uid, display_name and tag_name are
     * required and checked in the constructor, while the image URL and the three nested objects
     * may be null.
     */
    public static class User {
        /**
         * Field descriptors in the order the mapper reads them and the marshaller writes them.
         * Indexes 5 to 7 are objects, and only indexes 0 to 3 carry the false flag that marks a
         * field as non-null. If this array is reordered, every $responseFields[i] use in this
         * class must change with it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
                ResponseField.forString("display_name", "display_name", null, false, Collections.emptyList()),
                ResponseField.forString("tag_name", "tag_name", null, false, Collections.emptyList()),
                ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.emptyList()),
                ResponseField.forObject("agency", "agency", null, true, Collections.emptyList()),
                ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.emptyList()),
                ResponseField.forObject("top_frame", "top_frame", null, true, Collections.emptyList())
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
         * Holds the toString result after the first call. transient keeps it out of Java
         * serialization, and volatile makes a stored value visible to other threads.
         */
        private transient volatile String $toString;

        /**
         * Cached hash and its flag. If two threads race on the first call, both compute the same
         * number from the final fields, so the second write stores the same value.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(final String __typename, final String uid, final String display_name, final String tag_name, final String profile_image_url, final Agency agency, final Paid_frame paid_frame, final Top_frame top_frame) {
            // Utils.checkNotNull throws a NullPointerException with the given message when a
            // required value is null. A response missing one of these four fields therefore fails
            // here instead of producing a partial User.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
            this.display_name = Utils.checkNotNull(display_name, "display_name == null");
            this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
            // The optional fields are stored as given, null included.
            this.profile_image_url = profile_image_url;
            this.agency = agency;
            this.paid_frame = paid_frame;
            this.top_frame = top_frame;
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

        /**
         * Writes the fields back in descriptor order. Each nested object is written through its
         * own marshaller, and a null nested object is written as null without creating one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], User.this.__typename);
                    writer.writeString($responseFields[1], User.this.uid);
                    writer.writeString($responseFields[2], User.this.display_name);
                    writer.writeString($responseFields[3], User.this.tag_name);
                    writer.writeString($responseFields[4], User.this.profile_image_url);
                    writer.writeObject($responseFields[5], User.this.agency != null ? User.this.agency.marshaller() : null);
                    writer.writeObject($responseFields[6], User.this.paid_frame != null ? User.this.paid_frame.marshaller() : null);
                    writer.writeObject($responseFields[7], User.this.top_frame != null ? User.this.top_frame.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. Nested objects contribute their own toString output, and
            // null fields print as null.
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "uid=" + uid + ", "
                        + "display_name=" + display_name + ", "
                        + "tag_name=" + tag_name + ", "
                        + "profile_image_url=" + profile_image_url + ", "
                        + "agency=" + agency + ", "
                        + "paid_frame=" + paid_frame + ", "
                        + "top_frame=" + top_frame
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                final User that = (User) o;
                // The required fields are compared directly because the constructor guarantees
                // they are non-null. For the nullable fields, two nulls count as equal and a null
                // against a non-null counts as unequal.
                return this.__typename.equals(that.__typename)
                        && this.uid.equals(that.uid)
                        && this.display_name.equals(that.display_name)
                        && this.tag_name.equals(that.tag_name)
                        && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
                        && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
                        && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
                        && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's
            // hash, with int overflow wrapping around. A null field contributes 0, so equal Users
            // always produce equal hashes, as equals requires.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.uid.hashCode();
                h *= 1000003;
                h ^= this.display_name.hashCode();
                h *= 1000003;
                h ^= this.tag_name.hashCode();
                h *= 1000003;
                h ^= (this.profile_image_url == null) ? 0 : this.profile_image_url.hashCode();
                h *= 1000003;
                h ^= (this.agency == null) ? 0 : this.agency.hashCode();
                h *= 1000003;
                h ^= (this.paid_frame == null) ? 0 : this.paid_frame.hashCode();
                h *= 1000003;
                h ^= (this.top_frame == null) ? 0 : this.top_frame.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag as true also sees the finished hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a User from a reader positioned on a user object. The three nested mappers are
         * created once per User.Mapper and reused for every user it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<User> {
            final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

            final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

            final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

            @Override
            public User map(final ResponseReader reader) {
                // Each string is read through its descriptor. The constructor call at the end
                // rejects null for the four required fields.
                final String __typename = reader.readString($responseFields[0]);
                final String uid = reader.readString($responseFields[1]);
                final String display_name = reader.readString($responseFields[2]);
                final String tag_name = reader.readString($responseFields[3]);
                final String profile_image_url = reader.readString($responseFields[4]);
                // The nested object is handed to the shared Agency.Mapper through an ObjectReader
                // callback. paid_frame and top_frame below follow the same pattern with their own
                // mappers.
                final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
                    @Override
                    public Agency read(final ResponseReader reader) {
                        return agencyFieldMapper.map(reader);
                    }
                });
                final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
                    @Override
                    public Paid_frame read(final ResponseReader reader) {
                        return paid_frameFieldMapper.map(reader);
                    }
                });
                final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
                    @Override
                    public Top_frame read(final ResponseReader reader) {
                        return top_frameFieldMapper.map(reader);
                    }
                });
                // The arguments go in constructor order, which here matches the descriptor order.
                return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
            }
        }
    }

    /**
     * An agency badge attached to a user. Both the type name and the badge URL are required, and a
     * User holds at most one Agency and may hold none.
     */
    public static class Agency {
        /**
         * Two required string descriptors. The mapper and the marshaller refer to them by index 0
         * and 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("badge_url", "badge_url", null, false, Collections.emptyList())
        };

        final String __typename;
        final String badge_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Agency(final String __typename, final String badge_url) {
            // Both fields are checked. An agency object in the response that lacks badge_url
            // therefore makes the whole mapping throw NullPointerException, instead of producing a
            // User with a null badge.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String badge_url() {
            return this.badge_url;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the type name and then the URL, matching the descriptor indexes.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Agency.this.__typename);
                    writer.writeString($responseFields[1], Agency.this.badge_url);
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
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Agency) {
                final Agency that = (Agency) o;
                // Both fields are non-null by construction, so plain equals calls are enough.
                return this.__typename.equals(that.__typename)
                        && this.badge_url.equals(that.badge_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example with __typename "a" (hash 97) and badge_url "b" (hash 98): 1 times
                // 1000003 is 1000003, XOR 97 gives 999970, multiplying by 1000003 wraps to
                // -754380058, and XOR 98 gives -754380156.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.badge_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the two strings and lets the constructor enforce that neither is null.
         */
        public static final class Mapper implements ResponseFieldMapper<Agency> {
            @Override
            public Agency map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String badge_url = reader.readString($responseFields[1]);
                return new Agency(__typename, badge_url);
            }
        }
    }

    /**
     * Frame image attached to a user under paid_frame. It has the same shape and rules as
     * Top_frame, and both of its fields are required.
     */
    public static class Paid_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList())
        };

        final String __typename;
        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Paid_frame(final String __typename, final String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A paid_frame object without image_url makes the whole mapping fail here. Only the
            // frame object itself may be absent, through User's nullable field.
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String image_url() {
            return this.image_url;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the type name and then the URL, matching the descriptor indexes.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Paid_frame.this.__typename);
                    writer.writeString($responseFields[1], Paid_frame.this.image_url);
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
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Paid_frame) {
                final Paid_frame that = (Paid_frame) o;
                // Only a Paid_frame can match. A Top_frame holding identical values is never equal
                // to it, because the instanceof check is on this exact class.
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same folding as Agency, with image_url in place of badge_url.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the two required strings, and the constructor rejects a null in either.
         */
        public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
            @Override
            public Paid_frame map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Paid_frame(__typename, image_url);
            }
        }
    }

    /**
     * Frame image attached to a user under top_frame. It is its own type, so it never compares
     * equal to a Paid_frame.
     */
    public static class Top_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList())
        };

        final String __typename;
        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Top_frame(final String __typename, final String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Same null rule as Paid_frame: a top_frame object without image_url makes the mapping
            // fail.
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
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Top_frame.this.__typename);
                    writer.writeString($responseFields[1], Top_frame.this.image_url);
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
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Top_frame) {
                final Top_frame that = (Top_frame) o;
                // Only another Top_frame can match, and both fields are compared directly because
                // neither can be null.
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same folding as Paid_frame, so a Top_frame and a Paid_frame with equal values share
            // a hash even though equals still tells them apart.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the two required strings, and the constructor rejects a null in either.
         */
        public static final class Mapper implements ResponseFieldMapper<Top_frame> {
            @Override
            public Top_frame map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Top_frame(__typename, image_url);
            }
        }
    }

    /**
     * One list entry, holding the user and the coin total. Only __typename is required, and both
     * user and total_coins may be null.
     */
    public static class Top_spending_audience_daily {
        /**
         * total_coins is declared as a custom scalar bound to CustomType.BIGINT, so it is read and
         * written through the scalar adapters rather than as a plain number. Index 2 must stay a
         * custom-type descriptor for the casts in the marshaller and the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
                ResponseField.forCustomType("total_coins", "total_coins", null, true, CustomType.BIGINT, Collections.emptyList())
        };

        final String __typename;
        final User user;
        final BigInteger total_coins;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Top_spending_audience_daily(final String __typename, final User user, final BigInteger total_coins) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored without checks, so user may be null here even though the query's where clause
            // filters on uid.
            this.user = user;
            this.total_coins = total_coins;
        }

        public String __typename() {
            return this.__typename;
        }

        public User user() {
            return this.user;
        }

        public BigInteger total_coins() {
            return this.total_coins;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], Top_spending_audience_daily.this.__typename);
                    writer.writeObject($responseFields[1], Top_spending_audience_daily.this.user != null ? Top_spending_audience_daily.this.user.marshaller() : null);
                    // The cast holds because index 2 was built with forCustomType. Putting any
                    // other kind of descriptor there would throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Top_spending_audience_daily.this.total_coins);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Top_spending_audience_daily{"
                        + "__typename=" + __typename + ", "
                        + "user=" + user + ", "
                        + "total_coins=" + total_coins
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Top_spending_audience_daily) {
                final Top_spending_audience_daily that = (Top_spending_audience_daily) o;
                // The user comparison goes through User.equals and so compares the whole nested
                // tree. total_coins uses BigInteger.equals, which compares numeric value.
                return this.__typename.equals(that.__typename)
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                        && ((this.total_coins == null) ? (that.total_coins == null) : this.total_coins.equals(that.total_coins));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds __typename, user and total_coins in that order, with 0 for a null user or
            // total.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.user == null) ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= (this.total_coins == null) ? 0 : this.total_coins.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one entry from a reader positioned on a list item.
         */
        public static final class Mapper implements ResponseFieldMapper<Top_spending_audience_daily> {
            /**
             * Created once per entry mapper and reused for every list item it maps.
             */
            final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public Top_spending_audience_daily map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(final ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // The adapter chosen for CustomType.BIGINT decides which object comes back. The
                // cast requires that object to be a BigInteger and throws ClassCastException
                // otherwise.
                final BigInteger total_coins = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Top_spending_audience_daily(__typename, user, total_coins);
            }
        }
    }

    /**
     * Root of the result: the required list of daily top spenders, in the order the response
     * delivers it.
     */
    public static class Data implements Operation.Data {
        /**
         * The single root descriptor repeats the query's field arguments as a nested map, with
         * where set to user, then uid, then _neq null, and with order_by alongside it. The false
         * flag marks the list as required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("top_spending_audience_daily", "top_spending_audience_daily", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("user", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("uid", new UnmodifiableMapBuilder<String, Object>(1)
                                                .put("_neq", null)
                                                .build())
                                        .build())
                                .build())
                        .put("order_by", "[{total_coins=desc}]")
                        .build(), false, Collections.emptyList())
        };

        final List<Top_spending_audience_daily> top_spending_audience_daily;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final List<Top_spending_audience_daily> top_spending_audience_daily) {
            // A missing or null list throws here. An empty list is accepted and gives a Data with
            // no entries.
            this.top_spending_audience_daily = Utils.checkNotNull(top_spending_audience_daily, "top_spending_audience_daily == null");
        }

        public List<Top_spending_audience_daily> top_spending_audience_daily() {
            return this.top_spending_audience_daily;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // The list writer marshals each entry in order through that entry's own
                    // marshaller. The cast assumes the list holds only Top_spending_audience_daily
                    // items.
                    writer.writeList($responseFields[0], Data.this.top_spending_audience_daily, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List list, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Top_spending_audience_daily $item : (List<Top_spending_audience_daily>) list) {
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
                // Entries print through List.toString, so every nested object's cached toString
                // text is included.
                $toString = "Data{"
                        + "top_spending_audience_daily=" + top_spending_audience_daily
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data that = (Data) o;
                // Delegates to List.equals, so two results match only when they hold equal entries
                // in the same order.
                return this.top_spending_audience_daily.equals(that.top_spending_audience_daily);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // List.hashCode combines each entry's memoized hash in list order.
                h ^= this.top_spending_audience_daily.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point reached through responseFieldMapper(). It creates one entry mapper, which in
         * turn holds one User.Mapper, so mapper objects are made once per Data.Mapper rather than
         * once per list item.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Top_spending_audience_daily.Mapper top_spending_audience_dailyFieldMapper = new Top_spending_audience_daily.Mapper();

            @Override
            public Data map(final ResponseReader reader) {
                // The ListReader callback runs once for each list element. Each element is read as
                // an object and handed to the shared entry mapper.
                final List<Top_spending_audience_daily> top_spending_audience_daily = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_audience_daily>() {
                    @Override
                    public Top_spending_audience_daily read(final ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_audience_daily>() {
                            @Override
                            public Top_spending_audience_daily read(final ResponseReader reader) {
                                return top_spending_audience_dailyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null list.
                return new Data(top_spending_audience_daily);
            }
        }
    }

    /**
     * Has no settable state because the query has no variables. Its package-private constructor
     * means code outside the package gets a Builder only through builder().
     */
    public static final class Builder {
        Builder() {
        }

        public TopSpendingDailyQuery build() {
            // Each call returns a new query instance, and all instances return the same document,
            // variables and identifier.
            return new TopSpendingDailyQuery();
        }
    }
}
