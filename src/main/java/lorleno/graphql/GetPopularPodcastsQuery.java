/*
 * Describes one GraphQL query that fetches a page of popular podcasts, selected by limit and
 * offset, and maps the JSON reply into nested immutable value objects. A caller builds the query
 * through the constructor or Builder, which stores the two integers in Variables. The
 * composeRequestBody overloads hand the operation to Apollo's OperationRequestBodyComposer, which
 * writes the request body. The parse overloads feed the reply to SimpleOperationResponseParser,
 * and responseFieldMapper supplies Data.Mapper for it; that mapper descends through
 * Popular_podcast, User, Agency, Paid_frame and Top_frame mappers. Each model class has one static
 * $responseFields table, which its Mapper reads from and its marshaller writes to by position, so
 * the order of those entries is load-bearing.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Query whose raw and wrapped data types are both Data, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetPopularPodcastsQuery implements Query<GetPopularPodcastsQuery.Data, GetPopularPodcastsQuery.Data, GetPopularPodcastsQuery.Variables> {
    /**
     * Fixed identifier returned unchanged by operationId(); nothing in this class computes or
     * checks it against the document text.
     */
    public static final String OPERATION_ID = "d3cc39a5c66204330929efdd4e23a5ff8aae714066815c9897b2984ccab259aa";

    /**
     * Minified once, at class load. Both variables are declared Int!, so Variables always carries
     * two primitive ints. Every object selection asks for __typename because each model
     * constructor rejects a null __typename. The order of fields here matches the order of the
     * $responseFields tables below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPopularPodcasts($limit: Int!, $offset: Int!) {\n" +
            "  popular_podcasts(limit: $limit, offset: $offset) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    total_gifts\n" +
            "    total_likes\n" +
            "    total_listeners\n" +
            "    duration\n" +
            "    created_at\n" +
            "    cover_image_url\n" +
            "    user {\n" +
            "      __typename\n" +
            "      uid\n" +
            "      display_name\n" +
            "      tag_name\n" +
            "      profile_image_url\n" +
            "      agency {\n" +
            "        __typename\n" +
            "        badge_url\n" +
            "      }\n" +
            "      paid_frame {\n" +
            "        __typename\n" +
            "        image_url\n" +
            "      }\n" +
            "      top_frame {\n" +
            "        __typename\n" +
            "        image_url\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The name returned here is the same operation name that appears in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPopularPodcasts";
        }
    };

    /**
     * Built once in the constructor and never replaced, so one query instance always sends the
     * same limit and offset.
     */
    private final GetPopularPodcastsQuery.Variables variables;

    /**
     * No range check is made: negative or zero values are stored and sent exactly as given.
     */
    public GetPopularPodcastsQuery(int limit, int offset) {
        variables = new GetPopularPodcastsQuery.Variables(limit, offset);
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
     * Identity, because the parsed Data is already the type callers receive.
     */
    @Override
    public GetPopularPodcastsQuery.Data wrapData(GetPopularPodcastsQuery.Data data) {
        return data;
    }

    @Override
    public GetPopularPodcastsQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh root mapper on each call, and that mapper builds its own chain of child
     * mappers (Popular_podcast, User, Agency, frames) when it is constructed.
     */
    @Override
    public ResponseFieldMapper<GetPopularPodcastsQuery.Data> responseFieldMapper() {
        return new GetPopularPodcastsQuery.Data.Mapper();
    }

    /**
     * Builder fields start at 0, so any value the caller never sets reaches the query as 0.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Main parse path; the other three parse overloads all end up here.
     */
    @Override
    public Response<Data> parse(final BufferedSource source,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(final ByteString byteString,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so byte input reuses the stream-based parse above
        // rather than a separate code path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters. Popular_podcast.Mapper casts the BIGINT and TIMESTAMPTZ
     * values to BigInteger and Date, so if the adapters yield other types, those casts throw
     * ClassCastException; pass a suitable ScalarTypeAdapters to the two-argument overload instead.
     */
    @Override
    public Response<GetPopularPodcastsQuery.Data> parse(
            BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same default-adapter behaviour as the stream overload, reached by way of the
     * ByteString-plus-adapters overload.
     */
    @Override
    public Response<GetPopularPodcastsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixed flags: automatic query persistence off and the full query document included, so the
     * complete text is always in the body.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The only overload that lets the caller choose whether to persist queries and whether to
     * include the document text.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Immutable value for the top_frame selection under user: two strings, both required once
     * built.
     */
    public static class Top_frame {
        /**
         * Index 0 is __typename and index 1 is image_url, both marked non-optional. The marshaller
         * and Mapper address these entries by position, so swapping them would pair each value
         * with the wrong field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String image_url;

        /**
         * Cached toString result. Concurrent first calls may both build it, which is harmless
         * because the text depends only on final fields.
         */
        private transient volatile String $toString;

        /**
         * Cached hash; it is valid only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Separate flag, because 0 is a legal hash and cannot mark the not-yet-computed state.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Top_frame(String __typename, String image_url) {
            // Utils.checkNotNull throws with the given message, so a reply missing either field
            // fails here and does not yield a half-filled object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String image_url() {
            return this.image_url;
        }

        /**
         * Writes the two fields back in table order, for example when storing or re-emitting a
         * response.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Top_frame.this.__typename);
                    writer.writeString($responseFields[1], Top_frame.this.image_url);
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily on first call and reused afterwards, since the fields never change.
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
            // Both fields are non-null by construction, so plain equals calls are enough here
            // without null guards.
            if (o instanceof Top_frame) {
                Top_frame that = (Top_frame) o;
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003 and XORs in each field hash in turn; int overflow
            // simply wraps. With one field hashing to 5, the result is 1 * 1000003 = 1000003, then
            // 1000003 ^ 5 = 1000006, before the next multiply.
            if (!$hashCodeMemoized) {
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

        /**
         * Stateless mapper; one instance is reused for every top frame that User.Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Top_frame> {
            @Override
            public Top_frame map(ResponseReader reader) {
                // Reads in table order; a null from the reader is passed on and rejected by the
                // constructor.
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Top_frame(__typename, image_url);
            }
        }
    }

    /**
     * Value for paid_frame under user, with the same two required strings, table layout and
     * caching scheme as Top_frame.
     */
    public static class Paid_frame {
        /**
         * Index 0 is __typename and index 1 is image_url; the marshaller and Mapper depend on this
         * order.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Paid_frame(String __typename, String image_url) {
            // Both checks throw on null, so a built Paid_frame always has both strings.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String image_url() {
            return this.image_url;
        }

        /**
         * Emits __typename and then image_url, matching the table indexes.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Paid_frame.this.__typename);
                    writer.writeString($responseFields[1], Paid_frame.this.image_url);
                }
            };
        }

        @Override
        public String toString() {
            // Lazily cached, like Top_frame's toString.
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
            // A Top_frame with identical strings is still unequal, because the instanceof test is
            // on Paid_frame.
            if (o instanceof Paid_frame) {
                Paid_frame that = (Paid_frame) o;
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003-then-XOR scheme as Top_frame, over the two required
            // strings.
            if (!$hashCodeMemoized) {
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

        /**
         * Stateless; User.Mapper keeps one instance and reuses it for each user.
         */
        public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
            @Override
            public Paid_frame map(ResponseReader reader) {
                // Any null returned here makes the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Paid_frame(__typename, image_url);
            }
        }
    }

    /**
     * Value for the agency selection under user: __typename plus badge_url, both required.
     */
    public static class Agency {
        /**
         * Index 0 is __typename and index 1 is badge_url; both are non-optional, and the
         * positional use below depends on this order.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String badge_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Agency(String __typename, String badge_url) {
            // Null for either field throws at construction.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String badge_url() {
            return this.badge_url;
        }

        /**
         * Writes __typename and then badge_url in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Agency.this.__typename);
                    writer.writeString($responseFields[1], Agency.this.badge_url);
                }
            };
        }

        @Override
        public String toString() {
            // Built once, then reused.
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
            // Compares only Agency instances, field by field.
            if (o instanceof Agency) {
                Agency that = (Agency) o;
                return this.__typename.equals(that.__typename)
                        && this.badge_url.equals(that.badge_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hashing scheme as the frame classes, over __typename and badge_url.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= badge_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reused by User.Mapper for every agency it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Agency> {
            @Override
            public Agency map(ResponseReader reader) {
                // Reads both strings in table order before constructing.
                final String __typename = reader.readString($responseFields[0]);
                final String badge_url = reader.readString($responseFields[1]);
                return new Agency(__typename, badge_url);
            }
        }
    }

    /**
     * Value for the user that owns a podcast. Four strings are required; the profile image and the
     * three nested objects may each be null.
     */
    public static class User {
        /**
         * Indexes 0 to 3 hold the required strings, index 4 the optional profile_image_url, and
         * indexes 5 to 7 the optional agency, paid_frame and top_frame objects. The optional flag
         * (true) on 4 to 7 is what allows those values to be absent.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String uid;

        final String display_name;

        final String tag_name;

        final String profile_image_url;

        final Agency agency;

        final Paid_frame paid_frame;

        final Top_frame top_frame;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, String uid, String display_name, String tag_name, String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
            // Only the first four arguments are checked; a null among them throws here.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
            this.display_name = Utils.checkNotNull(display_name, "display_name == null");
            this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
            // The optional fields are stored without a check, so their getters can return null and
            // callers must test for it.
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
         * Scalars are written first, then each nested object through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], User.this.__typename);
                    writer.writeString($responseFields[1], User.this.uid);
                    writer.writeString($responseFields[2], User.this.display_name);
                    writer.writeString($responseFields[3], User.this.tag_name);
                    writer.writeString($responseFields[4], User.this.profile_image_url);
                    // A null nested object is written as null, because calling marshaller() on it
                    // would throw.
                    writer.writeObject($responseFields[5], User.this.agency != null ? User.this.agency.marshaller() : null);
                    writer.writeObject($responseFields[6], User.this.paid_frame != null ? User.this.paid_frame.marshaller() : null);
                    writer.writeObject($responseFields[7], User.this.top_frame != null ? User.this.top_frame.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Nested objects appear through their own toString, and an absent one prints as
                // null.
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // The required strings use plain equals, while each optional field treats two
                // nulls as equal and null against non-null as unequal.
                return this.__typename.equals(that.__typename)
                        && this.uid.equals(that.uid)
                        && this.display_name.equals(that.display_name)
                        && this.tag_name.equals(that.tag_name)
                        && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
                        && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
                        && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
                        && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the nested classes, extended over eight fields.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uid.hashCode();
                h *= 1000003;
                h ^= display_name.hashCode();
                h *= 1000003;
                h ^= tag_name.hashCode();
                h *= 1000003;
                // A null optional field adds 0 before the next multiply, which keeps hashCode
                // consistent with the null-aware equals.
                h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
                h *= 1000003;
                h ^= (agency == null) ? 0 : agency.hashCode();
                h *= 1000003;
                h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
                h *= 1000003;
                h ^= (top_frame == null) ? 0 : top_frame.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper for each nested object type, created with this mapper and reused
         * for every user it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<User> {
            /**
             * Shared across calls; Agency.Mapper keeps no state, so the reuse is sound.
             */
            final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

            final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

            final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

            @Override
            public User map(ResponseReader reader) {
                // Reads scalars in table order, indexes 0 to 4.
                final String __typename = reader.readString($responseFields[0]);
                final String uid = reader.readString($responseFields[1]);
                final String display_name = reader.readString($responseFields[2]);
                final String tag_name = reader.readString($responseFields[3]);
                final String profile_image_url = reader.readString($responseFields[4]);
                // Each nested read passes a small ObjectReader that forwards the nested reader to
                // the matching child mapper.
                final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
                    @Override
                    public Agency read(ResponseReader reader) {
                        return agencyFieldMapper.map(reader);
                    }
                });
                // Same delegation as agency, for index 6.
                final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
                    @Override
                    public Paid_frame read(ResponseReader reader) {
                        return paid_frameFieldMapper.map(reader);
                    }
                });
                // Same delegation, for index 7.
                final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
                    @Override
                    public Top_frame read(ResponseReader reader) {
                        return top_frameFieldMapper.map(reader);
                    }
                });
                // The constructor enforces the four required strings; the other values pass
                // through even when null.
                return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
            }
        }
    }

    /**
     * One element of the popular_podcasts list. Apart from __typename, every field is optional and
     * may be null.
     */
    public static class Popular_podcast {
        /**
         * Table order: 0 __typename, 1 id (BIGINT custom scalar), 2 name, 3 to 6 the four integer
         * counts and duration, 7 created_at (TIMESTAMPTZ custom scalar), 8 cover_image_url, 9 the
         * nested user. Indexes 1 and 7 are created with forCustomType, which the casts in
         * marshaller and Mapper depend on.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("total_listeners", "total_listeners", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        /**
         * Stored as BigInteger, so values beyond the long range are kept without loss.
         */
        final BigInteger id;

        final String name;

        /**
         * The counts are boxed Integer rather than int, so a missing value stays null and is not
         * turned into 0.
         */
        final Integer total_gifts;

        final Integer total_likes;

        final Integer total_listeners;

        final Integer duration;

        final Date created_at;

        final String cover_image_url;

        final User user;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Popular_podcast(String __typename, BigInteger id, String name, Integer total_gifts, Integer total_likes, Integer total_listeners, Integer duration, Date created_at, String cover_image_url, User user) {
            // Only __typename is checked; every other argument may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.total_gifts = total_gifts;
            this.total_likes = total_likes;
            this.total_listeners = total_listeners;
            this.duration = duration;
            this.created_at = created_at;
            this.cover_image_url = cover_image_url;
            this.user = user;
        }

        public String __typename() {
            return this.__typename;
        }

        public BigInteger id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public Integer total_gifts() {
            return this.total_gifts;
        }

        public Integer total_likes() {
            return this.total_likes;
        }

        public Integer total_listeners() {
            return this.total_listeners;
        }

        public Integer duration() {
            return this.duration;
        }

        public Date created_at() {
            return this.created_at;
        }

        public String cover_image_url() {
            return this.cover_image_url;
        }

        public User user() {
            return this.user;
        }

        /**
         * Writes all ten fields in table order, with the two custom scalars going through
         * writeCustom.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Popular_podcast.this.__typename);
                    // The cast to CustomTypeField succeeds only while index 1 holds a
                    // forCustomType entry; moving entries in the table would throw here.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Popular_podcast.this.id);
                    writer.writeString($responseFields[2], Popular_podcast.this.name);
                    writer.writeInt($responseFields[3], Popular_podcast.this.total_gifts);
                    writer.writeInt($responseFields[4], Popular_podcast.this.total_likes);
                    writer.writeInt($responseFields[5], Popular_podcast.this.total_listeners);
                    writer.writeInt($responseFields[6], Popular_podcast.this.duration);
                    // Same cast rule for created_at at index 7.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], Popular_podcast.this.created_at);
                    writer.writeString($responseFields[8], Popular_podcast.this.cover_image_url);
                    // A null user is written as null, not marshalled.
                    writer.writeObject($responseFields[9], Popular_podcast.this.user != null ? Popular_podcast.this.user.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached; the nested user's text, and through it the agency and frames, is built
                // in at the first call.
                $toString = "Popular_podcast{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "total_gifts=" + total_gifts + ", "
                        + "total_likes=" + total_likes + ", "
                        + "total_listeners=" + total_listeners + ", "
                        + "duration=" + duration + ", "
                        + "created_at=" + created_at + ", "
                        + "cover_image_url=" + cover_image_url + ", "
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Popular_podcast) {
                Popular_podcast that = (Popular_podcast) o;
                // __typename is compared directly, and the nine optional fields are compared
                // null-safely.
                return this.__typename.equals(that.__typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.total_gifts == null ? that.total_gifts == null : this.total_gifts.equals(that.total_gifts))
                        && (this.total_likes == null ? that.total_likes == null : this.total_likes.equals(that.total_likes))
                        && (this.total_listeners == null ? that.total_listeners == null : this.total_listeners.equals(that.total_listeners))
                        && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
                        && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
                        && (this.cover_image_url == null ? that.cover_image_url == null : this.cover_image_url.equals(that.cover_image_url))
                        && (this.user == null ? that.user == null : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Ten rounds of multiply-and-XOR, with 0 standing in for each null field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
                h *= 1000003;
                h ^= (total_likes == null) ? 0 : total_likes.hashCode();
                h *= 1000003;
                h ^= (total_listeners == null) ? 0 : total_listeners.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (created_at == null) ? 0 : created_at.hashCode();
                h *= 1000003;
                h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one User.Mapper, which itself holds the three nested mappers, so a whole list is
         * read with a single set of mapper objects.
         */
        public static final class Mapper implements ResponseFieldMapper<Popular_podcast> {
            final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public Popular_podcast map(ResponseReader reader) {
                // Reads fields strictly by table index, matching the marshaller.
                final String __typename = reader.readString($responseFields[0]);
                // The cast assumes the scalar adapter for BIGINT returns a BigInteger; any other
                // type throws ClassCastException.
                final BigInteger id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final Integer total_gifts = reader.readInt($responseFields[3]);
                final Integer total_likes = reader.readInt($responseFields[4]);
                final Integer total_listeners = reader.readInt($responseFields[5]);
                final Integer duration = reader.readInt($responseFields[6]);
                // The same assumption for TIMESTAMPTZ and java.util.Date.
                final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                final String cover_image_url = reader.readString($responseFields[8]);
                // Reads the nested user through the reused User.Mapper.
                final User user = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // The constructor enforces only the non-null __typename.
                return new Popular_podcast(__typename, id, name, total_gifts, total_likes, total_listeners, duration, created_at, cover_image_url, user);
            }
        }
    }

    /**
     * Root of the reply: the popular_podcasts list, which must be present even if it is empty.
     */
    public static class Data implements Operation.Data {
        /**
         * One list field whose argument map links the limit and offset arguments to variables of
         * the same names, mirroring the query text. These names match the keys that Variables puts
         * into its valueMap, and the list is marked non-optional (false).
         */
        static final ResponseField[] $responseFields = {ResponseField.forList("popular_podcasts", "popular_podcasts", new UnmodifiableMapBuilder<String, Object>(2)
                .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "limit")
                        .build())
                .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "offset")
                        .build())
                .build(), false, Collections.<ResponseField.Condition>emptyList())};

        final List<Popular_podcast> popular_podcasts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Popular_podcast> popular_podcasts) {
            // Rejects a missing list, but the elements themselves are not checked here.
            this.popular_podcasts = Utils.checkNotNull(popular_podcasts, "popular_podcasts == null");
        }

        public List<Popular_podcast> popular_podcasts() {
            return this.popular_podcasts;
        }

        /**
         * Writes the list by handing each element's own marshaller to the list item writer.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], Data.this.popular_podcasts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is unchecked, but the items are this object's own
                            // popular_podcasts list.
                            for (Popular_podcast item : (List<Popular_podcast>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Uses List.toString, which in turn calls each Popular_podcast's cached toString.
                $toString = "Data{"
                        + "popular_podcasts=" + popular_podcasts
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
                // List equality, so the same podcasts in another order are not equal.
                return this.popular_podcasts.equals(that.popular_podcasts);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds in List.hashCode, which depends on element order and on each element's
            // memoized hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= popular_podcasts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Root mapper, created by responseFieldMapper() each time it is called.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One element mapper is shared by every item in the list.
             */
            final Popular_podcast.Mapper popular_podcastFieldMapper = new Popular_podcast.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The list reader calls read once per element, and each element is read as a
                // nested object by the shared mapper.
                final List<Popular_podcast> popular_podcasts = reader.readList($responseFields[0], new ResponseReader.ListReader<Popular_podcast>() {
                    @Override
                    public Popular_podcast read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Popular_podcast>() {
                            @Override
                            public Popular_podcast read(ResponseReader reader) {
                                return popular_podcastFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from the reader makes the Data constructor throw.
                return new Data(popular_podcasts);
            }
        }
    }

    /**
     * Immutable pair of page parameters, exposed both as a map and through an input marshaller.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists limit before offset, the same
         * order the marshaller writes them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int limit;

        private final int offset;

        /**
         * Package-private, so callers reach it only through the query constructor or Builder.
         */
        Variables(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
            // The ints are boxed to Integer when they go into the map.
            this.valueMap.put("limit", limit);
            this.valueMap.put("offset", offset);
        }

        public int limit() {
            return limit;
        }

        public int offset() {
            return offset;
        }

        /**
         * Returns a read-only view on every call, so callers cannot change the values that will be
         * sent.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes both variables as ints under the names declared in QUERY_DOCUMENT, limit first.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", limit);
                    writer.writeInt("offset", offset);
                }
            };
        }
    }

    /**
     * Mutable and not thread-safe; it holds values only until build() is called.
     */
    public static final class Builder {
        /**
         * Defaults to 0 when limit() is never called.
         */
        private int limit;

        /**
         * Defaults to 0 when offset() is never called.
         */
        private int offset;

        /**
         * Package-private; callers obtain a builder from GetPopularPodcastsQuery.builder().
         */
        Builder() {
        }

        /**
         * Returns this, so calls can be chained; a later call overwrites an earlier one.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Each call creates a new query from the current values, so one builder can produce
         * several queries, for example one per page with increasing offset.
         */
        public GetPopularPodcastsQuery build() {
            return new GetPopularPodcastsQuery(limit, offset);
        }
    }
}
