/*
 * Defines a GraphQL query with no variables that selects the `profile` list and its nested
 * objects, and turns the JSON response into Java value objects through the Apollo runtime.
 * GetMyProfileQuery supplies the query text, a fixed operation id and name, and a Data.Mapper.
 * parse() hands the response to SimpleOperationResponseParser, which runs Data.Mapper; that calls
 * Profile.Mapper, which calls one Mapper per nested type down to Tag and Frame. Each value class
 * keeps a static $responseFields table whose indexes its Mapper and its marshaller share, so
 * reading and writing visit the fields in one order. Value objects have final fields and cache
 * toString and hashCode on first use.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Apollo Query whose raw and wrapped data types are both Data and whose variables are always
 * empty. An instance holds nothing of its own beyond the shared empty variables object, so two
 * instances differ only in identity.
 */
public final class GetMyProfileQuery
        implements Query<GetMyProfileQuery.Data, GetMyProfileQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier returned by operationId() and read when a body is composed with
     * autoPersistQueries true. It is a literal and is not computed from QUERY_DOCUMENT, so editing
     * the query text leaves it unchanged; the two have to be kept in step by hand.
     */
    public static final String OPERATION_ID = "954b8a057ef3d45850f18d6963ab8d9a08c58674824007e885319b292d996222";
    /**
     * Minified once, when the class is initialized, so queryDocument() and every composed body
     * reuse the same compact string. Each field selected here needs a matching $responseFields
     * entry in the class that reads it. A field added here but not to a table is returned by the
     * server but never read by the mappers. A field added only to a table is never requested, so
     * it reads as null or fails a required check.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getMyProfile {\n"
                    + "  profile {\n"
                    + "    __typename\n"
                    + "    uid\n"
                    + "    tag_name\n"
                    + "    display_name\n"
                    + "    description\n"
                    + "    date_of_birth\n"
                    + "    gender\n"
                    + "    total_lives\n"
                    + "    total_podcasts\n"
                    + "    total_likes\n"
                    + "    total_gifts\n"
                    + "    total_followers\n"
                    + "    total_followings\n"
                    + "    profile_image_url\n"
                    + "    cover_image_url\n"
                    + "    gme_id\n"
                    + "    images {\n"
                    + "      __typename\n"
                    + "      order\n"
                    + "      image_url\n"
                    + "    }\n"
                    + "    agency {\n"
                    + "      __typename\n"
                    + "      badge_url\n"
                    + "      id\n"
                    + "    }\n"
                    + "    managed_agencies {\n"
                    + "      __typename\n"
                    + "      agency_id\n"
                    + "    }\n"
                    + "    paid_frame {\n"
                    + "      __typename\n"
                    + "      image_url\n"
                    + "    }\n"
                    + "    top_frame {\n"
                    + "      __typename\n"
                    + "      image_url\n"
                    + "    }\n"
                    + "    rank {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      image_url\n"
                    + "    }\n"
                    + "    tier {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "    }\n"
                    + "    images {\n"
                    + "      __typename\n"
                    + "      image_url\n"
                    + "      order\n"
                    + "    }\n"
                    + "    level\n"
                    + "    level_detail {\n"
                    + "      __typename\n"
                    + "      level\n"
                    + "      level_tag_id\n"
                    + "      required_experiences\n"
                    + "      tag {\n"
                    + "        __typename\n"
                    + "        id\n"
                    + "        sample_text\n"
                    + "        title\n"
                    + "        description\n"
                    + "        background_color_1\n"
                    + "        background_color_2\n"
                    + "        border_color\n"
                    + "        icon_url\n"
                    + "        text_color\n"
                    + "        frame {\n"
                    + "          __typename\n"
                    + "          image_url\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    fandom_pin {\n"
                    + "      __typename\n"
                    + "      badge_background_url\n"
                    + "      badge_counter_color\n"
                    + "      badge_icon_url\n"
                    + "      caster_uid\n"
                    + "      fandom_name\n"
                    + "      fandom_text_color\n"
                    + "      vip_count\n"
                    + "    }\n"
                    + "    agency_user {\n"
                    + "      __typename\n"
                    + "      fandom_name\n"
                    + "      video_active\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returns the operation name declared in QUERY_DOCUMENT (`query getMyProfile`). The two
     * strings are written separately, so renaming the operation means changing both.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getMyProfile";
        }
    };

    /**
     * The query declares no variables, so every instance shares Operation.EMPTY_VARIABLES and
     * variables() returns it as is.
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

    /**
     * Returns a fresh Data.Mapper on each call. Building it also builds a Profile.Mapper and,
     * through that, one mapper per nested type. A caller that maps many responses can therefore
     * keep one returned mapper and reuse it.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Raw and wrapped data types are both Data, so the parsed value passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Builder has no setters because there are no variables; builder().build() gives the same
     * result as the implicit public constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * SimpleOperationResponseParser reads the JSON from source and runs this query's
     * responseFieldMapper() over its data. The adapters passed here decide what the DATE, GENDER
     * and BIGINT custom scalars become. The mappers then cast those values to Date, String and
     * BigInteger, and any other runtime type makes the cast throw ClassCastException.
     */
    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Writes the bytes into a new okio Buffer so they can be read as a BufferedSource, then uses
     * the overload above.
     */
    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the custom-scalar casts described above depend on
     * whatever values the default adapters produce.
     */
    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Combines the two shortcuts: DEFAULT adapters, and the ByteString overload that wraps the
     * bytes in a Buffer before parsing.
     */
    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * QUERY_DOCUMENT rather than relying on OPERATION_ID alone.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same fixed pair of flags as the overload above, with ScalarTypeAdapters.DEFAULT. With no
     * variables there are no custom values for the adapters to serialize.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller pick both flags. For example, (true, false, adapters) asks compose for a
     * body without the query text that leans on OPERATION_ID, while the other two overloads fix
     * the pair at (false, true).
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Returns the literal OPERATION_ID; nothing here checks it against QUERY_DOCUMENT.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Has no settable state. Its constructor is package-private, so code outside this package
     * reaches it only through builder().
     */
    public static final class Builder {
        Builder() {
        }

        public GetMyProfileQuery build() {
            return new GetMyProfileQuery();
        }
    }

    /**
     * Top of the parsed tree: the value under the response's `profile` key. The field table marks
     * that key as required, so a null list can never be wrapped in a Data.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry, index 0, for the required `profile` list with no arguments and no
         * conditions. Both marshaller() and Mapper.map() look it up by that index.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("profile", "profile", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null once constructed. An empty list is accepted, and each element is a Profile
         * read by Profile.Mapper.
         */
        final List<Profile> profile;

        /**
         * Cached toString result, where null means it has not been built yet. Being volatile, a
         * string stored by one thread becomes visible to others.
         */
        private transient volatile String $toString;

        /**
         * Cached hash, meaningful only once $hashCodeMemoized is true. A separate flag is needed
         * because 0 is a legal hash and cannot mark "not yet computed".
         */
        private transient volatile int $hashCode;

        /**
         * Set by hashCode() only after $hashCode has been written.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Utils.checkNotNull rejects null with the message "profile == null". This is where a
         * response with a null `profile` value fails while Data.Mapper builds the result.
         */
        public Data(List<Profile> profile) {
            this.profile = Utils.checkNotNull(profile, "profile == null");
        }

        public List<Profile> profile() {
            return this.profile;
        }

        /**
         * Returns a marshaller that writes the list under $responseFields[0]. Each element is
         * written as an object through Profile.marshaller(), which writes its own nested objects
         * the same way, so the whole tree is emitted recursively.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], profile, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter receives the items as a raw List, so they are cast to
                            // List<Profile> before each element is marshalled.
                            for (Profile item : (List<Profile>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built on the first call and reused afterwards, so a later change to the list's elements
         * does not appear in the cached text. Two threads calling it first at the same moment may
         * each build and store the string.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "profile=" + profile
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when the other object is a Data, or a subclass, whose profile list is equal
         * element by element under Profile.equals. The identity check short-cuts comparing an
         * object with itself.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.profile.equals(that.profile);
            }
            return false;
        }

        /**
         * Starts from 1, multiplies by 1000003 and xors in the list hash, giving 1000003 ^
         * profile.hashCode(). For an empty list, whose hash is 1 by the List contract, the result
         * is 1000002. Every class in this file folds its fields with this same multiply-then-xor
         * step.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= profile.hashCode();
                $hashCode = h;
                // The flag is written after $hashCode. Because both fields are volatile, a thread
                // that reads the flag as true also sees the stored hash. Swapping the two writes
                // would let such a reader see true and return the default 0.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Data by reading the `profile` list and handing each element to one
         * Profile.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every list element. Profile.Mapper keeps
             * only final child mappers and works in local variables, so one instance can read any
             * number of profiles.
             */
            final Profile.Mapper profileFieldMapper = new Profile.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element. readObject then opens that
                // element as a nested object, so Profile.Mapper reads its fields relative to it.
                final List<Profile> profile = reader.readList($responseFields[0], new ResponseReader.ListReader<Profile>() {
                    @Override
                    public Profile read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Profile>() {
                            @Override
                            public Profile read(ResponseReader reader) {
                                return profileFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from readList is rejected here, by the Data constructor, not
                // earlier.
                return new Data(profile);
            }
        }
    }

    /**
     * One element of the profile list. Of its 27 fields only __typename, images and
     * managed_agencies are required; the rest may be null, and that includes every nested single
     * object.
     */
    public static class Profile {
        /**
         * Index order is the contract shared by marshaller() and Mapper.map(): entry i is read
         * into and written from the same field. Inserting an entry shifts every later index, so
         * all three places must change together. The boolean argument marks a field optional, and
         * the three entries marked false are exactly the ones the constructor null-checks. Entries
         * 5 and 6 are custom scalars adapted as DATE and GENDER.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("gender", "gender", null, true, CustomType.GENDER, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_lives", "total_lives", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_podcasts", "total_podcasts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_likes", "total_likes", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_gifts", "total_gifts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_followers", "total_followers", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total_followings", "total_followings", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cover_image_url", "cover_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gme_id", "gme_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("managed_agencies", "managed_agencies", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("tier", "tier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("level_detail", "level_detail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("fandom_pin", "fandom_pin", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("agency_user", "agency_user", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Required and included in equals and hashCode, so two profiles with identical data but a
         * different __typename are unequal.
         */
        final String __typename;
        final String uid;
        final String tag_name;
        final String display_name;
        final String description;
        /**
         * The value the DATE custom-type adapter produced, cast to Date; null when the response
         * value is null.
         */
        final Date date_of_birth;
        /**
         * Read through the GENDER custom-type adapter but held as a String, so the adapter has to
         * yield a String for the cast in Mapper.map() to succeed.
         */
        final String gender;
        /**
         * Boxed counts, so that null stays distinct from 0 in equals. In hashCode, however, null
         * and an Integer 0 both contribute 0, so the hash alone does not separate them.
         */
        final Integer total_lives;
        final Integer total_podcasts;
        final Integer total_likes;
        final Integer total_gifts;
        final Integer total_followers;
        final Integer total_followings;
        final String profile_image_url;
        final String cover_image_url;
        final String gme_id;
        /**
         * Required list, never null after construction; each element is an Image whose own fields
         * are all required.
         */
        final List<Image> images;
        /**
         * Nullable. marshaller() passes a null marshaller for it, and equals treats two nulls as
         * equal.
         */
        final Agency agency;
        /**
         * Required list, checked by the constructor; each element carries a required int
         * agency_id.
         */
        final List<Managed_agency> managed_agencies;
        final Paid_frame paid_frame;
        final Top_frame top_frame;
        final Rank rank;
        final Tier tier;
        /**
         * A nullable Integer here, while Level_detail.level is a required int. A profile can
         * therefore hold a level_detail with a level even when this field is null.
         */
        final Integer level;
        final Level_detail level_detail;
        final Fandom_pin fandom_pin;
        final Agency_user agency_user;

        /**
         * Per-instance caches with the same meaning and write order as those in Data.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores every argument as given, after null-checking the three required ones. A null
         * __typename, images or managed_agencies fails with a message naming that field, such as
         * "images == null".
         */
        public Profile(String __typename, String uid, String tag_name, String display_name, String description, Date date_of_birth, String gender, Integer total_lives, Integer total_podcasts, Integer total_likes, Integer total_gifts, Integer total_followers, Integer total_followings, String profile_image_url, String cover_image_url, String gme_id, List<Image> images, Agency agency, List<Managed_agency> managed_agencies, Paid_frame paid_frame, Top_frame top_frame, Rank rank, Tier tier, Integer level, Level_detail level_detail, Fandom_pin fandom_pin, Agency_user agency_user) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = uid;
            this.tag_name = tag_name;
            this.display_name = display_name;
            this.description = description;
            this.date_of_birth = date_of_birth;
            this.gender = gender;
            this.total_lives = total_lives;
            this.total_podcasts = total_podcasts;
            this.total_likes = total_likes;
            this.total_gifts = total_gifts;
            this.total_followers = total_followers;
            this.total_followings = total_followings;
            this.profile_image_url = profile_image_url;
            this.cover_image_url = cover_image_url;
            this.gme_id = gme_id;
            this.images = Utils.checkNotNull(images, "images == null");
            this.agency = agency;
            this.managed_agencies = Utils.checkNotNull(managed_agencies, "managed_agencies == null");
            this.paid_frame = paid_frame;
            this.top_frame = top_frame;
            this.rank = rank;
            this.tier = tier;
            this.level = level;
            this.level_detail = level_detail;
            this.fandom_pin = fandom_pin;
            this.agency_user = agency_user;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uid() {
            return this.uid;
        }

        public String tag_name() {
            return this.tag_name;
        }

        public String display_name() {
            return this.display_name;
        }

        public String description() {
            return this.description;
        }

        /**
         * Returns the stored Date itself. java.util.Date is mutable, so changing it through this
         * reference alters the Profile, while the cached toString and hashCode keep their earlier
         * results.
         */
        public Date date_of_birth() {
            return this.date_of_birth;
        }

        public String gender() {
            return this.gender;
        }

        public Integer total_lives() {
            return this.total_lives;
        }

        public Integer total_podcasts() {
            return this.total_podcasts;
        }

        public Integer total_likes() {
            return this.total_likes;
        }

        public Integer total_gifts() {
            return this.total_gifts;
        }

        public Integer total_followers() {
            return this.total_followers;
        }

        public Integer total_followings() {
            return this.total_followings;
        }

        public String profile_image_url() {
            return this.profile_image_url;
        }

        public String cover_image_url() {
            return this.cover_image_url;
        }

        public String gme_id() {
            return this.gme_id;
        }

        /**
         * Returns the stored list reference. Changing its elements later is not reflected in an
         * already cached toString or hashCode.
         */
        public List<Image> images() {
            return this.images;
        }

        public Agency agency() {
            return this.agency;
        }

        public List<Managed_agency> managed_agencies() {
            return this.managed_agencies;
        }

        public Paid_frame paid_frame() {
            return this.paid_frame;
        }

        public Top_frame top_frame() {
            return this.top_frame;
        }

        public Rank rank() {
            return this.rank;
        }

        public Tier tier() {
            return this.tier;
        }

        public Integer level() {
            return this.level;
        }

        public Level_detail level_detail() {
            return this.level_detail;
        }

        public Fandom_pin fandom_pin() {
            return this.fandom_pin;
        }

        public Agency_user agency_user() {
            return this.agency_user;
        }

        /**
         * Writes all 27 fields in table order. Scalars go straight to the writer, custom scalars
         * go through writeCustom, lists go through a ListWriter that marshals each element, and
         * nested objects go through their own marshaller or null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uid);
                    writer.writeString($responseFields[2], tag_name);
                    writer.writeString($responseFields[3], display_name);
                    writer.writeString($responseFields[4], description);
                    // Entries 5 and 6 are built with forCustomType, so the downcast to
                    // CustomTypeField holds. Switching either entry to another factory would make
                    // this cast throw at runtime.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date_of_birth);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], gender);
                    writer.writeInt($responseFields[7], total_lives);
                    writer.writeInt($responseFields[8], total_podcasts);
                    writer.writeInt($responseFields[9], total_likes);
                    writer.writeInt($responseFields[10], total_gifts);
                    writer.writeInt($responseFields[11], total_followers);
                    writer.writeInt($responseFields[12], total_followings);
                    writer.writeString($responseFields[13], profile_image_url);
                    writer.writeString($responseFields[14], cover_image_url);
                    writer.writeString($responseFields[15], gme_id);
                    // The ListWriter is handed the images list and marshals each Image as an
                    // object, in list order.
                    writer.writeList($responseFields[16], images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Image item : (List<Image>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // A null object is passed as a null marshaller, so the writer records a null
                    // value instead of calling into a missing object. The other nullable objects
                    // below follow the same pattern.
                    writer.writeObject($responseFields[17], agency != null ? agency.marshaller() : null);
                    // Same element-by-element ListWriter as for images, using
                    // Managed_agency.marshaller().
                    writer.writeList($responseFields[18], managed_agencies, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Managed_agency item : (List<Managed_agency>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[19], paid_frame != null ? paid_frame.marshaller() : null);
                    writer.writeObject($responseFields[20], top_frame != null ? top_frame.marshaller() : null);
                    writer.writeObject($responseFields[21], rank != null ? rank.marshaller() : null);
                    writer.writeObject($responseFields[22], tier != null ? tier.marshaller() : null);
                    // level is a nullable Integer and goes to writeInt as is, null included.
                    writer.writeInt($responseFields[23], level);
                    writer.writeObject($responseFields[24], level_detail != null ? level_detail.marshaller() : null);
                    writer.writeObject($responseFields[25], fandom_pin != null ? fandom_pin.marshaller() : null);
                    writer.writeObject($responseFields[26], agency_user != null ? agency_user.marshaller() : null);
                }
            };
        }

        /**
         * Assembled the first time from every field's own toString. Nested objects contribute
         * their own cached strings, and lists contribute those of their elements.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Profile{"
                        + "__typename=" + __typename
                        + ", uid=" + uid
                        + ", tag_name=" + tag_name
                        + ", display_name=" + display_name
                        + ", description=" + description
                        + ", date_of_birth=" + date_of_birth
                        + ", gender=" + gender
                        + ", total_lives=" + total_lives
                        + ", total_podcasts=" + total_podcasts
                        + ", total_likes=" + total_likes
                        + ", total_gifts=" + total_gifts
                        + ", total_followers=" + total_followers
                        + ", total_followings=" + total_followings
                        + ", profile_image_url=" + profile_image_url
                        + ", cover_image_url=" + cover_image_url
                        + ", gme_id=" + gme_id
                        + ", images=" + images
                        + ", agency=" + agency
                        + ", managed_agencies=" + managed_agencies
                        + ", paid_frame=" + paid_frame
                        + ", top_frame=" + top_frame
                        + ", rank=" + rank
                        + ", tier=" + tier
                        + ", level=" + level
                        + ", level_detail=" + level_detail
                        + ", fandom_pin=" + fandom_pin
                        + ", agency_user=" + agency_user
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared with equals directly, since the constructor guarantees they
         * are non-null. Each nullable field uses the ternary form, so two nulls match and a null
         * never matches a value. The && chain stops at the first field that differs, in
         * declaration order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                return this.__typename.equals(that.__typename)
                        && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
                        && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
                        && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.date_of_birth == null) ? (that.date_of_birth == null) : this.date_of_birth.equals(that.date_of_birth))
                        && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                        && ((this.total_lives == null) ? (that.total_lives == null) : this.total_lives.equals(that.total_lives))
                        && ((this.total_podcasts == null) ? (that.total_podcasts == null) : this.total_podcasts.equals(that.total_podcasts))
                        && ((this.total_likes == null) ? (that.total_likes == null) : this.total_likes.equals(that.total_likes))
                        && ((this.total_gifts == null) ? (that.total_gifts == null) : this.total_gifts.equals(that.total_gifts))
                        && ((this.total_followers == null) ? (that.total_followers == null) : this.total_followers.equals(that.total_followers))
                        && ((this.total_followings == null) ? (that.total_followings == null) : this.total_followings.equals(that.total_followings))
                        && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
                        && ((this.cover_image_url == null) ? (that.cover_image_url == null) : this.cover_image_url.equals(that.cover_image_url))
                        && ((this.gme_id == null) ? (that.gme_id == null) : this.gme_id.equals(that.gme_id))
                        && this.images.equals(that.images)
                        && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
                        && this.managed_agencies.equals(that.managed_agencies)
                        && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
                        && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
                        && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                        && ((this.tier == null) ? (that.tier == null) : this.tier.equals(that.tier))
                        && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
                        && ((this.level_detail == null) ? (that.level_detail == null) : this.level_detail.equals(that.level_detail))
                        && ((this.fandom_pin == null) ? (that.fandom_pin == null) : this.fandom_pin.equals(that.fandom_pin))
                        && ((this.agency_user == null) ? (that.agency_user == null) : this.agency_user.equals(that.agency_user));
            }
            return false;
        }

        /**
         * Folds the fields in the same order as equals. Each step multiplies the running value by
         * 1000003, letting int overflow wrap, then xors in the field hash, or 0 for null. After
         * the first field h is 1000003 ^ __typename.hashCode(); the next step multiplies that by
         * 1000003 before xoring in uid.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (tag_name == null) ? 0 : tag_name.hashCode();
                h *= 1000003;
                h ^= (display_name == null) ? 0 : display_name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (date_of_birth == null) ? 0 : date_of_birth.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (total_lives == null) ? 0 : total_lives.hashCode();
                h *= 1000003;
                h ^= (total_podcasts == null) ? 0 : total_podcasts.hashCode();
                h *= 1000003;
                h ^= (total_likes == null) ? 0 : total_likes.hashCode();
                h *= 1000003;
                h ^= (total_gifts == null) ? 0 : total_gifts.hashCode();
                h *= 1000003;
                h ^= (total_followers == null) ? 0 : total_followers.hashCode();
                h *= 1000003;
                h ^= (total_followings == null) ? 0 : total_followings.hashCode();
                h *= 1000003;
                h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
                h *= 1000003;
                h ^= (cover_image_url == null) ? 0 : cover_image_url.hashCode();
                h *= 1000003;
                h ^= (gme_id == null) ? 0 : gme_id.hashCode();
                h *= 1000003;
                h ^= images.hashCode();
                h *= 1000003;
                h ^= (agency == null) ? 0 : agency.hashCode();
                h *= 1000003;
                h ^= managed_agencies.hashCode();
                h *= 1000003;
                h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
                h *= 1000003;
                h ^= (top_frame == null) ? 0 : top_frame.hashCode();
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= (tier == null) ? 0 : tier.hashCode();
                h *= 1000003;
                h ^= (level == null) ? 0 : level.hashCode();
                h *= 1000003;
                h ^= (level_detail == null) ? 0 : level_detail.hashCode();
                h *= 1000003;
                h ^= (fandom_pin == null) ? 0 : fandom_pin.hashCode();
                h *= 1000003;
                h ^= (agency_user == null) ? 0 : agency_user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one mapper per nested object type, created with this mapper and reused for every
         * Profile it reads. None of them keeps state between calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Profile> {
            final Image.Mapper imageFieldMapper = new Image.Mapper();
            final Agency.Mapper agencyFieldMapper = new Agency.Mapper();
            final Managed_agency.Mapper managed_agencyFieldMapper = new Managed_agency.Mapper();
            final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();
            final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();
            final Rank.Mapper rankFieldMapper = new Rank.Mapper();
            final Tier.Mapper tierFieldMapper = new Tier.Mapper();
            final Level_detail.Mapper level_detailFieldMapper = new Level_detail.Mapper();
            final Fandom_pin.Mapper fandom_pinFieldMapper = new Fandom_pin.Mapper();
            final Agency_user.Mapper agency_userFieldMapper = new Agency_user.Mapper();

            /**
             * Reads the fields into locals in table order, including nested lists and objects,
             * then passes them all to the constructor, which applies the null checks for the three
             * required fields.
             */
            @Override
            public Profile map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String uid = reader.readString($responseFields[1]);
                final String tag_name = reader.readString($responseFields[2]);
                final String display_name = reader.readString($responseFields[3]);
                final String description = reader.readString($responseFields[4]);
                // readCustomType returns an Object produced by the adapter for CustomType.DATE;
                // any type other than Date makes this cast throw ClassCastException.
                final Date date_of_birth = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                // The GENDER adapter's result is cast to String to match the field type.
                final String gender = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                // Counts stay boxed, so a null in the response is kept as null instead of failing
                // an unboxing.
                final Integer total_lives = reader.readInt($responseFields[7]);
                final Integer total_podcasts = reader.readInt($responseFields[8]);
                final Integer total_likes = reader.readInt($responseFields[9]);
                final Integer total_gifts = reader.readInt($responseFields[10]);
                final Integer total_followers = reader.readInt($responseFields[11]);
                final Integer total_followings = reader.readInt($responseFields[12]);
                final String profile_image_url = reader.readString($responseFields[13]);
                final String cover_image_url = reader.readString($responseFields[14]);
                final String gme_id = reader.readString($responseFields[15]);
                // Each images element is read as a nested object and mapped by the shared
                // imageFieldMapper. The constructor requires the resulting list.
                final List<Image> images = reader.readList($responseFields[16], new ResponseReader.ListReader<Image>() {
                    @Override
                    public Image read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Image>() {
                            @Override
                            public Image read(ResponseReader reader) {
                                return imageFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Nested single objects are read with readObject and the matching child mapper; a
                // null agency is passed through to the constructor, which accepts it.
                final Agency agency = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Agency>() {
                    @Override
                    public Agency read(ResponseReader reader) {
                        return agencyFieldMapper.map(reader);
                    }
                });
                // Same list-of-objects pattern as images, mapped by managed_agencyFieldMapper.
                final List<Managed_agency> managed_agencies = reader.readList($responseFields[18], new ResponseReader.ListReader<Managed_agency>() {
                    @Override
                    public Managed_agency read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Managed_agency>() {
                            @Override
                            public Managed_agency read(ResponseReader reader) {
                                return managed_agencyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // paid_frame, top_frame, rank and tier below follow the agency pattern, each with
                // its own child mapper and each nullable.
                final Paid_frame paid_frame = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Paid_frame>() {
                    @Override
                    public Paid_frame read(ResponseReader reader) {
                        return paid_frameFieldMapper.map(reader);
                    }
                });
                final Top_frame top_frame = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Top_frame>() {
                    @Override
                    public Top_frame read(ResponseReader reader) {
                        return top_frameFieldMapper.map(reader);
                    }
                });
                final Rank rank = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Rank>() {
                    @Override
                    public Rank read(ResponseReader reader) {
                        return rankFieldMapper.map(reader);
                    }
                });
                final Tier tier = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Tier>() {
                    @Override
                    public Tier read(ResponseReader reader) {
                        return tierFieldMapper.map(reader);
                    }
                });
                // Read as Integer, unlike the required int level inside Level_detail.
                final Integer level = reader.readInt($responseFields[23]);
                // level_detail's mapper reads a nested tag, and the tag mapper reads a nested
                // frame, so this call descends to Level_detail, Tag and Frame.
                final Level_detail level_detail = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<Level_detail>() {
                    @Override
                    public Level_detail read(ResponseReader reader) {
                        return level_detailFieldMapper.map(reader);
                    }
                });
                // fandom_pin's mapper reads vip_count through the BIGINT adapter; every other
                // field it reads is a plain string.
                final Fandom_pin fandom_pin = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Fandom_pin>() {
                    @Override
                    public Fandom_pin read(ResponseReader reader) {
                        return fandom_pinFieldMapper.map(reader);
                    }
                });
                final Agency_user agency_user = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<Agency_user>() {
                    @Override
                    public Agency_user read(ResponseReader reader) {
                        return agency_userFieldMapper.map(reader);
                    }
                });
                // Arguments must follow the constructor's parameter order. Several neighbours
                // share a type (long runs of String and Integer), so swapping two of them still
                // compiles but stores values in the wrong fields.
                return new Profile(__typename, uid, tag_name, display_name, description, date_of_birth, gender, total_lives, total_podcasts, total_likes, total_gifts, total_followers, total_followings, profile_image_url, cover_image_url, gme_id, images, agency, managed_agencies, paid_frame, top_frame, rank, tier, level, level_detail, fandom_pin, agency_user);
            }
        }
    }

    /**
     * Element of Profile.images. All three fields are required, and order is a primitive int.
     */
    public static class Image {
        /**
         * Every entry is marked non-optional; indexes 0 to 2 are shared by marshaller() and
         * Mapper.map().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        /**
         * Primitive int. A null order in the response fails in Mapper.map() when readInt's Integer
         * is unboxed, before the constructor is reached.
         */
        final int order;
        final String image_url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The two String fields are null-checked. order needs no check because an int cannot be
         * null.
         */
        public Image(String __typename, int order, String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.order = order;
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int order() {
            return this.order;
        }

        public String image_url() {
            return this.image_url;
        }

        /**
         * Writes __typename, order and image_url in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], order);
                    writer.writeString($responseFields[2], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename
                        + ", order=" + order
                        + ", image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        /**
         * order is compared with == because it is a primitive, and the two strings with equals;
         * both strings are non-null by construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.__typename.equals(that.__typename)
                        && this.order == that.order
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        /**
         * order is xored in as its raw int value. With __typename hash t, order 2 and image_url
         * hash u, the result is ((((1000003 ^ t) * 1000003) ^ 2) * 1000003) ^ u, in wrapping int
         * arithmetic.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= order;
                h *= 1000003;
                h ^= image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the three fields in table order.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Assigning readInt's Integer to an int unboxes it, so a null value throws
                // NullPointerException here.
                final int order = reader.readInt($responseFields[1]);
                final String image_url = reader.readString($responseFields[2]);
                return new Image(__typename, order, image_url);
            }
        }
    }

    /**
     * Nullable at the Profile level, but when present all three of its fields are required.
     */
    public static class Agency {
        /**
         * badge_url and id are non-optional; id is read as an int.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String badge_url;
        /**
         * Primitive int, so it cannot hold null. It is compared with == and hashed as its raw
         * value.
         */
        final int id;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks both strings; id is taken as is.
         */
        public Agency(String __typename, String badge_url, int id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public String badge_url() {
            return this.badge_url;
        }

        public int id() {
            return this.id;
        }

        /**
         * Writes __typename, badge_url and id in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], badge_url);
                    writer.writeInt($responseFields[2], id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Agency{"
                        + "__typename=" + __typename
                        + ", badge_url=" + badge_url
                        + ", id=" + id
                        + "}";
            }
            return $toString;
        }

        /**
         * Strings are compared with equals, both non-null by construction, and id with ==.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Agency) {
                Agency that = (Agency) o;
                return this.__typename.equals(that.__typename)
                        && this.badge_url.equals(that.badge_url)
                        && this.id == that.id;
            }
            return false;
        }

        /**
         * id is xored in last, so two agencies that differ only in id differ only in that final
         * step. Ids 4 and 5, for example, give hashes that differ only in the lowest bit.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= badge_url.hashCode();
                h *= 1000003;
                h ^= id;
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
                // Unboxes readInt's Integer into an int, so a null id throws NullPointerException
                // here.
                final int id = reader.readInt($responseFields[2]);
                return new Agency(__typename, badge_url, id);
            }
        }
    }

    /**
     * Element of Profile.managed_agencies, holding a required __typename and a required int
     * agency_id.
     */
    public static class Managed_agency {
        /**
         * Both entries are non-optional; index 1 is read and written as an int.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("agency_id", "agency_id", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        /**
         * Primitive int, compared with == and hashed as its raw value.
         */
        final int agency_id;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked; agency_id, being an int, cannot be null.
         */
        public Managed_agency(String __typename, int agency_id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.agency_id = agency_id;
        }

        public String __typename() {
            return this.__typename;
        }

        public int agency_id() {
            return this.agency_id;
        }

        /**
         * Writes the two fields in table order: __typename, then agency_id.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], agency_id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Managed_agency{"
                        + "__typename=" + __typename
                        + ", agency_id=" + agency_id
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when the other object is a Managed_agency with the same __typename and the same
         * agency_id.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Managed_agency) {
                Managed_agency that = (Managed_agency) o;
                return this.__typename.equals(that.__typename)
                        && this.agency_id == that.agency_id;
            }
            return false;
        }

        /**
         * With __typename hash t and agency_id 7, the result is ((1000003 ^ t) * 1000003) ^ 7, in
         * wrapping int arithmetic.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= agency_id;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Managed_agency> {
            @Override
            public Managed_agency map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // A null agency_id throws NullPointerException while readInt's Integer is unboxed.
                final int agency_id = reader.readInt($responseFields[1]);
                return new Managed_agency(__typename, agency_id);
            }
        }
    }

    /**
     * Nullable Profile object with two required strings. It has the same shape as Top_frame and
     * Frame, but equals requires an instance of Paid_frame, so none of the three compare equal to
     * one another.
     */
    public static class Paid_frame {
        /**
         * Both entries are non-optional strings; indexes 0 and 1 are shared by marshaller() and
         * Mapper.map().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String image_url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks both strings, so a Paid_frame with a null image_url cannot be built.
         */
        public Paid_frame(String __typename, String image_url) {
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
         * Writes __typename, then image_url.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Paid_frame{"
                        + "__typename=" + __typename
                        + ", image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares both strings with equals; both are non-null by construction.
         */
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

        /**
         * Two fields folded: ((1000003 ^ __typename hash) * 1000003) ^ image_url hash.
         */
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
         * Stateless. A null image_url read here reaches the constructor and fails its null check.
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
     * Nullable Profile object with the same two required strings as Paid_frame, kept as its own
     * type so values read from top_frame stay distinct from paid_frame values in equals.
     */
    public static class Top_frame {
        /**
         * Both entries are non-optional strings at indexes 0 and 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String image_url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks __typename and image_url with messages naming each field.
         */
        public Top_frame(String __typename, String image_url) {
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
         * Writes the two strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Top_frame{"
                        + "__typename=" + __typename
                        + ", image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another Top_frame whose two strings are equal.
         */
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

        /**
         * Same two-field fold as Paid_frame. Equal data therefore gives equal hashes across the
         * two types even though equals separates them.
         */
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
         * Stateless mapper; reads __typename and image_url, then constructs.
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
     * Nullable Profile object with three required strings: __typename, name and image_url.
     */
    public static class Rank {
        /**
         * All three entries are non-optional; indexes 0 to 2 are shared by marshaller() and
         * Mapper.map().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String name;
        final String image_url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks all three strings, so every Rank holds non-null values.
         */
        public Rank(String __typename, String name, String image_url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.image_url = Utils.checkNotNull(image_url, "image_url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String image_url() {
            return this.image_url;
        }

        /**
         * Writes __typename, name and image_url in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Rank{"
                        + "__typename=" + __typename
                        + ", name=" + name
                        + ", image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        /**
         * All three fields are non-null, so plain equals calls suffice, with no null handling.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Rank) {
                Rank that = (Rank) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        /**
         * Folds three string hashes; with hashes a, b and c the result is ((((1000003 ^ a) *
         * 1000003) ^ b) * 1000003) ^ c.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= image_url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the three strings in table order before constructing.
         */
        public static final class Mapper implements ResponseFieldMapper<Rank> {
            @Override
            public Rank map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String image_url = reader.readString($responseFields[2]);
                return new Rank(__typename, name, image_url);
            }
        }
    }

    /**
     * Nullable Profile object with two required strings, __typename and name.
     */
    public static class Tier {
        /**
         * Both entries are non-optional strings at indexes 0 and 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String name;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks both strings.
         */
        public Tier(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        /**
         * Writes __typename, then name.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tier{"
                        + "__typename=" + __typename
                        + ", name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another Tier with equal __typename and name.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tier) {
                Tier that = (Tier) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Two-field fold: ((1000003 ^ __typename hash) * 1000003) ^ name hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the two strings in table order.
         */
        public static final class Mapper implements ResponseFieldMapper<Tier> {
            @Override
            public Tier map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                return new Tier(__typename, name);
            }
        }
    }

    /**
     * Nullable Profile object that pairs two required ints with a nullable Integer and a nullable
     * nested Tag.
     */
    public static class Level_detail {
        /**
         * Entries 1 and 2 are required ints, entry 3 is an optional int and entry 4 is an optional
         * object; marshaller() and Mapper.map() use these indexes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("level_tag_id", "level_tag_id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("required_experiences", "required_experiences", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        /**
         * Required primitive, unlike the nullable Integer Profile.level.
         */
        final int level;
        final int level_tag_id;
        /**
         * Boxed because the field is optional. A null here and an Integer 0 both contribute 0 to
         * hashCode, although equals tells them apart.
         */
        final Integer required_experiences;
        /**
         * Nullable nested Tag, written as null by marshaller() when absent.
         */
        final Tag tag;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked. The two ints cannot be null, and the Integer and Tag
         * are nullable.
         */
        public Level_detail(String __typename, int level, int level_tag_id, Integer required_experiences, Tag tag) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.level = level;
            this.level_tag_id = level_tag_id;
            this.required_experiences = required_experiences;
            this.tag = tag;
        }

        public String __typename() {
            return this.__typename;
        }

        public int level() {
            return this.level;
        }

        public int level_tag_id() {
            return this.level_tag_id;
        }

        public Integer required_experiences() {
            return this.required_experiences;
        }

        public Tag tag() {
            return this.tag;
        }

        /**
         * Writes the fields in table order; tag is written through its own marshaller, or as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], level);
                    writer.writeInt($responseFields[2], level_tag_id);
                    writer.writeInt($responseFields[3], required_experiences);
                    writer.writeObject($responseFields[4], tag != null ? tag.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Level_detail{"
                        + "__typename=" + __typename
                        + ", level=" + level
                        + ", level_tag_id=" + level_tag_id
                        + ", required_experiences=" + required_experiences
                        + ", tag=" + tag
                        + "}";
            }
            return $toString;
        }

        /**
         * The ints are compared with ==, the nullable Integer and Tag with the null-safe ternary,
         * and __typename with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Level_detail) {
                Level_detail that = (Level_detail) o;
                return this.__typename.equals(that.__typename)
                        && this.level == that.level
                        && this.level_tag_id == that.level_tag_id
                        && ((this.required_experiences == null) ? (that.required_experiences == null) : this.required_experiences.equals(that.required_experiences))
                        && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag));
            }
            return false;
        }

        /**
         * level and level_tag_id are xored in as raw ints, and required_experiences and tag as
         * their hashes or 0, each after a multiplication by 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= level;
                h *= 1000003;
                h ^= level_tag_id;
                h *= 1000003;
                h ^= (required_experiences == null) ? 0 : required_experiences.hashCode();
                h *= 1000003;
                h ^= (tag == null) ? 0 : tag.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Tag.Mapper, created with this mapper and reused for every Level_detail it
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Level_detail> {
            final Tag.Mapper tagFieldMapper = new Tag.Mapper();

            @Override
            public Level_detail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Both level and level_tag_id are unboxed from readInt, so a null in either throws
                // NullPointerException.
                final int level = reader.readInt($responseFields[1]);
                final int level_tag_id = reader.readInt($responseFields[2]);
                // Kept as Integer, so a null value survives.
                final Integer required_experiences = reader.readInt($responseFields[3]);
                // The nested tag is read with readObject and mapped by tagFieldMapper; it may be
                // null.
                final Tag tag = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Tag>() {
                    @Override
                    public Tag read(ResponseReader reader) {
                        return tagFieldMapper.map(reader);
                    }
                });
                return new Level_detail(__typename, level, level_tag_id, required_experiences, tag);
            }
        }
    }

    /**
     * Nullable object inside Level_detail. Five fields are required: __typename, id and the three
     * colour strings background_color_1, background_color_2 and text_color. The rest, including
     * the nested Frame, may be null.
     */
    public static class Tag {
        /**
         * Eleven entries, indexes 0 to 10; the false flags on entries 0, 1, 5, 6 and 9 match the
         * required fields.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sample_text", "sample_text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("background_color_1", "background_color_1", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("background_color_2", "background_color_2", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("border_color", "border_color", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon_url", "icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text_color", "text_color", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final int id;
        final String sample_text;
        final String title;
        final String description;
        final String background_color_1;
        final String background_color_2;
        final String border_color;
        final String icon_url;
        final String text_color;
        final Frame frame;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks the four required strings. id is an int and cannot be null, and the other
         * five arguments are stored even when null.
         */
        public Tag(String __typename, int id, String sample_text, String title, String description, String background_color_1, String background_color_2, String border_color, String icon_url, String text_color, Frame frame) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.sample_text = sample_text;
            this.title = title;
            this.description = description;
            this.background_color_1 = Utils.checkNotNull(background_color_1, "background_color_1 == null");
            this.background_color_2 = Utils.checkNotNull(background_color_2, "background_color_2 == null");
            this.border_color = border_color;
            this.icon_url = icon_url;
            this.text_color = Utils.checkNotNull(text_color, "text_color == null");
            this.frame = frame;
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String sample_text() {
            return this.sample_text;
        }

        public String title() {
            return this.title;
        }

        public String description() {
            return this.description;
        }

        public String background_color_1() {
            return this.background_color_1;
        }

        public String background_color_2() {
            return this.background_color_2;
        }

        public String border_color() {
            return this.border_color;
        }

        public String icon_url() {
            return this.icon_url;
        }

        public String text_color() {
            return this.text_color;
        }

        public Frame frame() {
            return this.frame;
        }

        /**
         * Writes all eleven fields in table order, ending with frame through its own marshaller,
         * or null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], sample_text);
                    writer.writeString($responseFields[3], title);
                    writer.writeString($responseFields[4], description);
                    writer.writeString($responseFields[5], background_color_1);
                    writer.writeString($responseFields[6], background_color_2);
                    writer.writeString($responseFields[7], border_color);
                    writer.writeString($responseFields[8], icon_url);
                    writer.writeString($responseFields[9], text_color);
                    writer.writeObject($responseFields[10], frame != null ? frame.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tag{"
                        + "__typename=" + __typename
                        + ", id=" + id
                        + ", sample_text=" + sample_text
                        + ", title=" + title
                        + ", description=" + description
                        + ", background_color_1=" + background_color_1
                        + ", background_color_2=" + background_color_2
                        + ", border_color=" + border_color
                        + ", icon_url=" + icon_url
                        + ", text_color=" + text_color
                        + ", frame=" + frame
                        + "}";
            }
            return $toString;
        }

        /**
         * Mixes three comparison forms: equals for the required strings, == for id, and the
         * null-safe ternary for the optional strings and frame.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && ((this.sample_text == null) ? (that.sample_text == null) : this.sample_text.equals(that.sample_text))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && this.background_color_1.equals(that.background_color_1)
                        && this.background_color_2.equals(that.background_color_2)
                        && ((this.border_color == null) ? (that.border_color == null) : this.border_color.equals(that.border_color))
                        && ((this.icon_url == null) ? (that.icon_url == null) : this.icon_url.equals(that.icon_url))
                        && this.text_color.equals(that.text_color)
                        && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame));
            }
            return false;
        }

        /**
         * Folds eleven fields in table order. id enters as its raw int, and each nullable field as
         * its hash or 0.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= (sample_text == null) ? 0 : sample_text.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= background_color_1.hashCode();
                h *= 1000003;
                h ^= background_color_2.hashCode();
                h *= 1000003;
                h ^= (border_color == null) ? 0 : border_color.hashCode();
                h *= 1000003;
                h ^= (icon_url == null) ? 0 : icon_url.hashCode();
                h *= 1000003;
                h ^= text_color.hashCode();
                h *= 1000003;
                h ^= (frame == null) ? 0 : frame.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Frame.Mapper, reused for every Tag it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Tag> {
            final Frame.Mapper frameFieldMapper = new Frame.Mapper();

            @Override
            public Tag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // A null id throws NullPointerException while readInt's Integer is unboxed.
                final int id = reader.readInt($responseFields[1]);
                final String sample_text = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                final String description = reader.readString($responseFields[4]);
                final String background_color_1 = reader.readString($responseFields[5]);
                final String background_color_2 = reader.readString($responseFields[6]);
                final String border_color = reader.readString($responseFields[7]);
                final String icon_url = reader.readString($responseFields[8]);
                final String text_color = reader.readString($responseFields[9]);
                // frame is read as a nested object and may be null.
                final Frame frame = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Frame>() {
                    @Override
                    public Frame read(ResponseReader reader) {
                        return frameFieldMapper.map(reader);
                    }
                });
                return new Tag(__typename, id, sample_text, title, description, background_color_1, background_color_2, border_color, icon_url, text_color, frame);
            }
        }
    }

    /**
     * Nullable object inside Tag with two required strings; same layout as Paid_frame and
     * Top_frame, but a separate type for equals.
     */
    public static class Frame {
        /**
         * Both entries are non-optional strings at indexes 0 and 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String image_url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null-checks both strings, so a Frame always has an image_url.
         */
        public Frame(String __typename, String image_url) {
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
         * Writes __typename, then image_url.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], image_url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Frame{"
                        + "__typename=" + __typename
                        + ", image_url=" + image_url
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another Frame with equal __typename and image_url.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frame) {
                Frame that = (Frame) o;
                return this.__typename.equals(that.__typename)
                        && this.image_url.equals(that.image_url);
            }
            return false;
        }

        /**
         * Same two-field fold as the other frame types.
         */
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
         * Stateless; reads the two strings and constructs the Frame.
         */
        public static final class Mapper implements ResponseFieldMapper<Frame> {
            @Override
            public Frame map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String image_url = reader.readString($responseFields[1]);
                return new Frame(__typename, image_url);
            }
        }
    }

    /**
     * Nullable Profile object in which everything except __typename may be null. vip_count is a
     * BIGINT custom scalar held as BigInteger.
     */
    public static class Fandom_pin {
        /**
         * Entry 7 is built with forCustomType, which is why marshaller() and Mapper.map() downcast
         * it to CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_background_url", "badge_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_counter_color", "badge_counter_color", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("badge_icon_url", "badge_icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("caster_uid", "caster_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fandom_name", "fandom_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fandom_text_color", "fandom_text_color", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("vip_count", "vip_count", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String badge_background_url;
        final String badge_counter_color;
        final String badge_icon_url;
        final String caster_uid;
        final String fandom_name;
        final String fandom_text_color;
        /**
         * The BIGINT adapter's result is stored as BigInteger; null when the response value is
         * null.
         */
        final BigInteger vip_count;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked; the other seven arguments are stored even when null.
         */
        public Fandom_pin(String __typename, String badge_background_url, String badge_counter_color, String badge_icon_url, String caster_uid, String fandom_name, String fandom_text_color, BigInteger vip_count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.badge_background_url = badge_background_url;
            this.badge_counter_color = badge_counter_color;
            this.badge_icon_url = badge_icon_url;
            this.caster_uid = caster_uid;
            this.fandom_name = fandom_name;
            this.fandom_text_color = fandom_text_color;
            this.vip_count = vip_count;
        }

        public String __typename() {
            return this.__typename;
        }

        public String badge_background_url() {
            return this.badge_background_url;
        }

        public String badge_counter_color() {
            return this.badge_counter_color;
        }

        public String badge_icon_url() {
            return this.badge_icon_url;
        }

        public String caster_uid() {
            return this.caster_uid;
        }

        public String fandom_name() {
            return this.fandom_name;
        }

        public String fandom_text_color() {
            return this.fandom_text_color;
        }

        public BigInteger vip_count() {
            return this.vip_count;
        }

        /**
         * Writes the seven strings with writeString and vip_count with writeCustom, in table
         * order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], badge_background_url);
                    writer.writeString($responseFields[2], badge_counter_color);
                    writer.writeString($responseFields[3], badge_icon_url);
                    writer.writeString($responseFields[4], caster_uid);
                    writer.writeString($responseFields[5], fandom_name);
                    writer.writeString($responseFields[6], fandom_text_color);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], vip_count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Fandom_pin{"
                        + "__typename=" + __typename
                        + ", badge_background_url=" + badge_background_url
                        + ", badge_counter_color=" + badge_counter_color
                        + ", badge_icon_url=" + badge_icon_url
                        + ", caster_uid=" + caster_uid
                        + ", fandom_name=" + fandom_name
                        + ", fandom_text_color=" + fandom_text_color
                        + ", vip_count=" + vip_count
                        + "}";
            }
            return $toString;
        }

        /**
         * BigInteger.equals compares numeric value, so two pins whose vip_count is 5 match even
         * when the objects differ.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Fandom_pin) {
                Fandom_pin that = (Fandom_pin) o;
                return this.__typename.equals(that.__typename)
                        && ((this.badge_background_url == null) ? (that.badge_background_url == null) : this.badge_background_url.equals(that.badge_background_url))
                        && ((this.badge_counter_color == null) ? (that.badge_counter_color == null) : this.badge_counter_color.equals(that.badge_counter_color))
                        && ((this.badge_icon_url == null) ? (that.badge_icon_url == null) : this.badge_icon_url.equals(that.badge_icon_url))
                        && ((this.caster_uid == null) ? (that.caster_uid == null) : this.caster_uid.equals(that.caster_uid))
                        && ((this.fandom_name == null) ? (that.fandom_name == null) : this.fandom_name.equals(that.fandom_name))
                        && ((this.fandom_text_color == null) ? (that.fandom_text_color == null) : this.fandom_text_color.equals(that.fandom_text_color))
                        && ((this.vip_count == null) ? (that.vip_count == null) : this.vip_count.equals(that.vip_count));
            }
            return false;
        }

        /**
         * Folds eight fields; each nullable one contributes its hash, or 0 when null.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (badge_background_url == null) ? 0 : badge_background_url.hashCode();
                h *= 1000003;
                h ^= (badge_counter_color == null) ? 0 : badge_counter_color.hashCode();
                h *= 1000003;
                h ^= (badge_icon_url == null) ? 0 : badge_icon_url.hashCode();
                h *= 1000003;
                h ^= (caster_uid == null) ? 0 : caster_uid.hashCode();
                h *= 1000003;
                h ^= (fandom_name == null) ? 0 : fandom_name.hashCode();
                h *= 1000003;
                h ^= (fandom_text_color == null) ? 0 : fandom_text_color.hashCode();
                h *= 1000003;
                h ^= (vip_count == null) ? 0 : vip_count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Fandom_pin> {
            @Override
            public Fandom_pin map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String badge_background_url = reader.readString($responseFields[1]);
                final String badge_counter_color = reader.readString($responseFields[2]);
                final String badge_icon_url = reader.readString($responseFields[3]);
                final String caster_uid = reader.readString($responseFields[4]);
                final String fandom_name = reader.readString($responseFields[5]);
                final String fandom_text_color = reader.readString($responseFields[6]);
                // Casts the BIGINT adapter's result to BigInteger; any other type throws
                // ClassCastException here.
                final BigInteger vip_count = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                return new Fandom_pin(__typename, badge_background_url, badge_counter_color, badge_icon_url, caster_uid, fandom_name, fandom_text_color, vip_count);
            }
        }
    }

    /**
     * Nullable Profile object with a nullable fandom_name and a required boolean video_active.
     */
    public static class Agency_user {
        /**
         * Entry 2 is a non-optional boolean built with forBoolean; entry 1 is optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fandom_name", "fandom_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("video_active", "video_active", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String fandom_name;
        /**
         * Primitive, so a present Agency_user always carries true or false.
         */
        final boolean video_active;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked; fandom_name may be null.
         */
        public Agency_user(String __typename, String fandom_name, boolean video_active) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fandom_name = fandom_name;
            this.video_active = video_active;
        }

        public String __typename() {
            return this.__typename;
        }

        public String fandom_name() {
            return this.fandom_name;
        }

        public boolean video_active() {
            return this.video_active;
        }

        /**
         * Writes __typename, fandom_name and video_active in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], fandom_name);
                    writer.writeBoolean($responseFields[2], video_active);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Agency_user{"
                        + "__typename=" + __typename
                        + ", fandom_name=" + fandom_name
                        + ", video_active=" + video_active
                        + "}";
            }
            return $toString;
        }

        /**
         * video_active is compared with ==, and fandom_name with the null-safe ternary.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Agency_user) {
                Agency_user that = (Agency_user) o;
                return this.__typename.equals(that.__typename)
                        && ((this.fandom_name == null) ? (that.fandom_name == null) : this.fandom_name.equals(that.fandom_name))
                        && this.video_active == that.video_active;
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
                h ^= (fandom_name == null) ? 0 : fandom_name.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so this last step xors one
                // of those two constants into the running value.
                h ^= Boolean.valueOf(video_active).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Agency_user> {
            @Override
            public Agency_user map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String fandom_name = reader.readString($responseFields[1]);
                // readBoolean's result is unboxed into a boolean, so a null video_active throws
                // NullPointerException here.
                final boolean video_active = reader.readBoolean($responseFields[2]);
                return new Agency_user(__typename, fandom_name, video_active);
            }
        }
    }
}
