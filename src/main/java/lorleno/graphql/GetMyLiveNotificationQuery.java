/*
 * Builds and decodes one GraphQL query for the Apollo runtime: it fetches up to 20 notifications
 * whose type is in a caller-given list of strings, newest created_at first, each with an optional
 * user and that user's agency badge and two frame images. A caller creates the query through the
 * constructor or Builder. Apollo reads queryDocument, variables and operationId to compose the
 * request, then parse hands a ResponseReader to Data.Mapper, which drives nested Notification,
 * User, Agency, Paid_frame and Top_frame mappers. Each nested type reads and writes its fields by
 * the indices of its own $responseFields array and caches its toString and hashCode.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert, and
 * Variables carries the single list argument that fills the _in filter.
 */
public final class GetMyLiveNotificationQuery implements Query<GetMyLiveNotificationQuery.Data, GetMyLiveNotificationQuery.Data, GetMyLiveNotificationQuery.Variables> {

    /**
     * The GraphQL query, represented as a String.
     */
    @NotNull
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetMyLiveNotification($type: [String!]!) {\n" +
                    "  notifications(limit: 20, offset: 0, where: {type: {_in: $type}}, order_by: [{created_at: desc}]) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    type\n" +
                    "    title\n" +
                    "    body\n" +
                    "    data\n" +
                    "    created_at\n" +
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
                    "}"
    );

    /**
     * The GraphQL query operation ID, represented as a String.
     */
    @NotNull
    public static final String OPERATION_ID = "c85b46487acad02398c2089d3535cccd735f23c1bef09b6acab5614a1a27642a";

    /**
     * One shared anonymous instance, returned by name() for every query object; its string is kept
     * equal to the operation name declared inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "GetMyLiveNotification";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the whole life of the query.
     */
    private final Variables variables;

    /**
     * Requires a non-null list. An empty list is accepted here and is sent as an empty array for
     * the _in filter.
     */
    public GetMyLiveNotificationQuery(@NotNull List<String> type) {
        Utils.checkNotNull(type, "type == null");
        variables = new Variables(type);
    }

    @Override
    @NotNull
    public String queryDocument() {
        // Returns the minified text, which is computed once when the class is initialized, not the
        // indented source it was built from.
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public Variables variables() {
        return variables;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh Data.Mapper on each call. Each one creates its own nested Notification and User
        // mappers through field initializers, so separate parses share no mapper objects.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(@Nullable Data data) {
        // Identity, because the first two type parameters of Query are both Data here.
        return data;
    }

    public static Builder builder() {
        // Alternative to the constructor for callers that set the list in a separate step. build()
        // still demands a non-null list.
        return new Builder();
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. SimpleOperationResponseParser reads the JSON response
        // and turns its data part into Data through the mapper from responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that a ByteString can take the same
        // BufferedSource path as the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so the JSONB and TIMESTAMPTZ fields are decoded by
        // whatever adapters that default supplies. See the casts in Notification.Mapper.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // false turns off automatic persisted queries and true includes the full query document,
        // the same pair of flags the no-argument form below uses.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's two flags straight to the composer instead of the fixed false/true
        // pair used by the other two overloads.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the one query variable in two forms: the typed list used by type() and marshaller(),
     * and a name-keyed map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled once in the constructor. LinkedHashMap keeps entries in insertion order, so
         * valueMap() lists variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final List<String> type;

        Variables(@NotNull List<String> type) {
            this.type = type;
            // The key "type" is the variableName that the _in argument in Data.$responseFields
            // refers to, and the $type variable name in QUERY_DOCUMENT.
            valueMap.put("type", type);
        }

        public List<String> type() {
            return type;
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot add, replace or remove
            // entries through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Serializes the variable as an array under "type", writing one string per
                    // element in list order. An empty list writes an empty array.
                    writer.writeList("type", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : type) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Root of the response. The notifications list keeps the order in which the server returned
     * it, and the query asks for newest created_at first.
     */
    public static class Data implements Operation.Data {
        /**
         * The single root field with its fixed limit 20 and offset 0, a where filter whose _in
         * holds a reference to the "type" variable rather than a literal, and order_by. These
         * arguments must stay in step with the ones written in QUERY_DOCUMENT. The false flag
         * marks the list as required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("limit", 20)
                        .put("offset", 0)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("type", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_in", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "type")
                                                .build())
                                        .build())
                                .build())
                        .put("order_by", "[{created_at=desc}]")
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null after construction. It may be empty when no notification matches the given
         * types.
         */
        @NotNull
        final List<Notification> notifications;

        /**
         * Null until the first toString call, then holds the text built at that time.
         */
        private transient volatile String $toString;

        /**
         * Paired with $hashCodeMemoized instead of using 0 to mean "not computed", so a hash that
         * really is 0 is still cached.
         */
        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode is stored. Since both fields are volatile, a thread that reads
         * true here also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null list through Utils.checkNotNull. This is also where parsing fails if the
         * response holds a null notifications value.
         */
        public Data(@NotNull List<Notification> notifications) {
            this.notifications = Utils.checkNotNull(notifications, "notifications == null");
        }

        @NotNull
        public List<Notification> notifications() {
            return this.notifications;
        }

        /**
         * The unchecked warning comes from casting the raw List that the ListWriter receives back
         * to List<Notification>.
         */
        @SuppressWarnings("unchecked")
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each notification as a nested object through that notification's own
                    // marshaller, reversing what Data.Mapper reads.
                    writer.writeList($responseFields[0], notifications, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Notification $item : (List<Notification>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        @NotNull
        public String toString() {
            // Built lazily on the first call. Concurrent first calls may each build the string,
            // but from the same final fields, so they store equal text.
            if ($toString == null) {
                $toString = "Data{"
                        + "notifications=" + notifications
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also rejects null, so no separate null check is needed.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.notifications.equals(that.notifications);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1 and multiplies by 1000003 before XOR-ing in the list's hash. For an
                // empty list, whose hash is 1, this gives 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= notifications.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the root field with one Notification.Mapper, created together with this mapper and
         * reused for every list item.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Notification.Mapper notificationFieldMapper = new Notification.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element. Each element is read as an
                // object and passed to the shared Notification mapper.
                final List<Notification> notifications = reader.readList($responseFields[0], new ResponseReader.ListReader<Notification>() {
                    @Override
                    public Notification read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Notification>() {
                            @Override
                            public Notification read(ResponseReader reader) {
                                return notificationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from the reader fails here, in the null check of the Data
                // constructor.
                return new Data(notifications);
            }
        }
    }

    /**
     * One notification: required scalar fields, a nullable body, data decoded from the JSONB
     * custom type and held as a String, created_at from TIMESTAMPTZ held as a Date, and an
     * optional user.
     */
    public static class Notification {
        /**
         * Mapper and marshaller both depend on this index order. Indices 5 and 6 are cast to
         * CustomTypeField, so a plain field placed in those slots would throw ClassCastException.
         * Only body and user are marked optional (true); every other field must be present.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("data", "data", null, false, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * A primitive, so unlike the other required fields it needs no null check in the
         * constructor.
         */
        final int id;

        @NotNull
        final String type;

        @NotNull
        final String title;

        @Nullable
        final String body;

        /**
         * The JSONB value as a String, in whatever form the scalar adapter in use at parse time
         * produced it.
         */
        @NotNull
        final String data;

        @NotNull
        final Date created_at;

        @Nullable
        final User user;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required fields go through Utils.checkNotNull, while body and user are stored as given
         * and may be null.
         */
        public Notification(@NotNull String __typename, int id, @NotNull String type, @NotNull String title, @Nullable String body, @NotNull String data, @NotNull Date created_at, @Nullable User user) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.type = Utils.checkNotNull(type, "type == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = body;
            this.data = Utils.checkNotNull(data, "data == null");
            this.created_at = Utils.checkNotNull(created_at, "created_at == null");
            this.user = user;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String type() {
            return this.type;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @Nullable
        public String body() {
            return this.body;
        }

        @NotNull
        public String data() {
            return this.data;
        }

        @NotNull
        public Date created_at() {
            return this.created_at;
        }

        @Nullable
        public User user() {
            return this.user;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], type);
                    writer.writeString($responseFields[3], title);
                    // body may be null here, matching its optional flag at index 4.
                    writer.writeString($responseFields[4], body);
                    // The cast is needed because writeCustom takes a CustomTypeField. It holds
                    // because indices 5 and 6 were built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created_at);
                    // A missing user is written as a null object, so no marshaller is asked for
                    // when user is null.
                    writer.writeObject($responseFields[7], user != null ? user.marshaller() : null);
                }
            };
        }

        @Override
        @NotNull
        public String toString() {
            // A null body or user prints as "null" through string concatenation.
            if ($toString == null) {
                $toString = "Notification{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "type=" + type + ", "
                        + "title=" + title + ", "
                        + "body=" + body + ", "
                        + "data=" + data + ", "
                        + "created_at=" + created_at + ", "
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
            if (o instanceof Notification) {
                Notification that = (Notification) o;
                // Nullable fields are compared null-safely: two nulls are equal, and a null
                // against a non-null is not.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.type.equals(that.type)
                        && this.title.equals(that.title)
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && this.data.equals(that.data)
                        && this.created_at.equals(that.created_at)
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-then-XOR chain as Data, one step per field in declaration
            // order, with null fields adding 0. int overflow wraps around as Java defines, which a
            // hash tolerates.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // The int id is XOR-ed in directly, with no boxing or hashCode call. For example,
                // id 5 flips the low bits 101 of the running value.
                h ^= id;
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (body == null) ? 0 : body.hashCode();
                h *= 1000003;
                h ^= data.hashCode();
                h *= 1000003;
                h ^= created_at.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one User.Mapper for the life of this mapper, so every notification in a list
         * reuses it.
         */
        public static final class Mapper implements ResponseFieldMapper<Notification> {
            final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public Notification map(ResponseReader reader) {
                // Fields are read in $responseFields order into locals, and the constructor then
                // validates them together.
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                final String body = reader.readString($responseFields[4]);
                // Both casts depend on the scalar adapters turning JSONB into a String and
                // TIMESTAMPTZ into a Date. An adapter that yields another type makes these lines
                // throw ClassCastException.
                final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                // The ObjectReader runs only when a user object is present; otherwise user stays
                // null, which the constructor allows.
                final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // Argument order must match the constructor's parameter order. Several parameters
                // are Strings, so a swap would still compile.
                return new Notification(__typename, id, type, title, body, data, created_at, user);
            }
        }
    }

    /**
     * The notification's user: four required strings, an optional profile image URL and three
     * optional nested objects.
     */
    public static class User {
        /**
         * Only profile_image_url and the three object fields are optional. Indices 5 to 7 are read
         * and written as nested objects by Mapper and marshaller.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String uid;

        @NotNull
        final String display_name;

        @NotNull
        final String tag_name;

        @Nullable
        final String profile_image_url;

        @Nullable
        final Agency agency;

        @Nullable
        final Paid_frame paid_frame;

        @Nullable
        final Top_frame top_frame;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks the four required strings, and stores the optional ones unchanged.
         */
        public User(@NotNull String __typename, @NotNull String uid, @NotNull String display_name, @NotNull String tag_name, @Nullable String profile_image_url, @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
            this.display_name = Utils.checkNotNull(display_name, "display_name == null");
            this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
            this.profile_image_url = profile_image_url;
            this.agency = agency;
            this.paid_frame = paid_frame;
            this.top_frame = top_frame;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String uid() {
            return this.uid;
        }

        @NotNull
        public String display_name() {
            return this.display_name;
        }

        @NotNull
        public String tag_name() {
            return this.tag_name;
        }

        @Nullable
        public String profile_image_url() {
            return this.profile_image_url;
        }

        @Nullable
        public Agency agency() {
            return this.agency;
        }

        @Nullable
        public Paid_frame paid_frame() {
            return this.paid_frame;
        }

        @Nullable
        public Top_frame top_frame() {
            return this.top_frame;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uid);
                    writer.writeString($responseFields[2], display_name);
                    writer.writeString($responseFields[3], tag_name);
                    writer.writeString($responseFields[4], profile_image_url);
                    // Each optional object is written through its own marshaller, or as null when
                    // absent.
                    writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
                    writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
                    writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
                }
            };
        }

        @Override
        @NotNull
        public String toString() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // Uses the same null-safe comparison as Notification.equals across all eight
                // fields, so two users with both frames absent can still be equal.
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
            // Eight-step chain in field order, with absent optional objects adding 0 at their
            // step.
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
         * Keeps one mapper per nested type, so a list of notifications reuses all three.
         */
        public static final class Mapper implements ResponseFieldMapper<User> {
            final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

            final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

            final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

            @Override
            public User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String uid = reader.readString($responseFields[1]);
                final String display_name = reader.readString($responseFields[2]);
                final String tag_name = reader.readString($responseFields[3]);
                final String profile_image_url = reader.readString($responseFields[4]);
                // Each nested object is mapped only if present. The three blocks differ only in
                // field index and mapper.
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
                // The constructor rejects a null __typename, uid, display_name or tag_name taken
                // from the response.
                return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
            }
        }
    }

    /**
     * Badge data for a user's agency, present only when the user's agency field is non-null.
     */
    public static class Agency {
        /**
         * Both fields are required, so an agency object without badge_url fails in the
         * constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String badge_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Agency(@NotNull String __typename, @NotNull String badge_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String badge_url() {
            return this.badge_url;
        }

        /**
         * Writes __typename then badge_url at the same indices Mapper reads them from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], badge_url);
                }
            };
        }

        @Override
        @NotNull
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
                return this.__typename.equals(that.__typename)
                        && this.badge_url.equals(that.badge_url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For this two-field type the hash is ((1000003 ^ h1) * 1000003) ^ h2, where h1 and h2
            // are the two strings' hashes.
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
         * Stateless: it reads the two strings in array order and leaves validation to the
         * constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<Agency> {
            @Override
            public Agency map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String badge_url = reader.readString($responseFields[1]);
                return new Agency(__typename, badge_url);
            }
        }
    }

    /**
     * Same shape as Agency and Top_frame: __typename plus a required image_url.
     */
    public static class Paid_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String image_url() {
            return this.image_url;
        }

        /**
         * Writes __typename then image_url at the indices Mapper reads them from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        @NotNull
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
         * Stateless, so User.Mapper can hold one instance and reuse it for every user.
         */
        public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
            @Override
            public Paid_frame map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Paid_frame(__typename, image_url);
            }
        }
    }

    /**
     * Has the same fields as Paid_frame but is a separate type. equals checks instanceof
     * Top_frame, so a Paid_frame never equals a Top_frame, even with equal fields.
     */
    public static class Top_frame {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String image_url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Top_frame(@NotNull String __typename, @NotNull String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String image_url() {
            return this.image_url;
        }

        /**
         * Writes the two fields in array order, mirroring Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        @NotNull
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
         * Stateless reader for the top_frame object, reused by User.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Top_frame> {
            @Override
            public Top_frame map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Top_frame(__typename, image_url);
            }
        }
    }

    /**
     * Mutable holder for the one argument. type(...) can be called again to replace the list
     * before build().
     */
    public static final class Builder {
        private List<String> type;

        Builder() {
        }

        /**
         * Stores the list without a null check, so a null is caught only in build().
         */
        public Builder type(@NotNull List<String> type) {
            this.type = type;
            return this;
        }

        public GetMyLiveNotificationQuery build() {
            // Fails with a named message before the constructor runs, and the constructor repeats
            // the same check.
            Utils.checkNotNull(type, "type == null");
            return new GetMyLiveNotificationQuery(type);
        }
    }
}
