/*
 * Defines a fixed GraphQL query, with no variables, that fetches up to ten followed live creators
 * in ascending live_id order plus the user's profile following count, and turns responses into
 * immutable value objects. Requests are built by composeRequestBody from QUERY_DOCUMENT and
 * OPERATION_ID. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper, so Data.Mapper reads the two root lists and hands each element to
 * Followed_live_creator.Mapper (which nests Agency.Mapper) or Profile.Mapper. The marshallers walk
 * the same structure in reverse, and each class reads and writes fields by index into its own
 * $responseFields array. The only mutable state is the per-instance toString and hashCode caches.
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

import org.jetbrains.annotations.NotNull;

import lorleno.graphql.type.CustomType;

/**
 * Data is both the raw and the wrapped result type, and the variables are always empty, so no
 * variable values ever reach the request body.
 */
public final class LiveFollowedQuery implements Query<LiveFollowedQuery.Data, LiveFollowedQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId and so used by the request body composer as this operation's
   * identifier, for example when persisted queries are enabled.
   */
  public static final String OPERATION_ID = "6720c6300fbaa32e4e055cd4df30ec635758233fe1609702f04bfd1421a65a86";

  /**
   * Minified once, at class load. The selected field names must match the response names in the
   * nested $responseFields arrays, because the mappers look values up by those names. The limit of
   * 10 and the ascending live_id order are fixed here, so callers cannot change them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LiveFollowed {\n"
        + "  followed_live_creators(limit: 10, order_by: [{live_id: asc}]) {\n"
        + "    __typename\n"
        + "    live_id\n"
        + "    display_name\n"
        + "    profile_image_url\n"
        + "    tag_name\n"
        + "    uid\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "  }\n"
        + "  profile {\n"
        + "    __typename\n"
        + "    total_followings\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "LiveFollowed";
    }
  };

  /**
   * The library's shared empty-variables object, since the document declares no variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created on each call. It holds only stateless nested mappers, so nothing
   * carries over between responses.
   */
  @Override
  @NotNull
  public ResponseFieldMapper<LiveFollowedQuery.Data> responseFieldMapper() {
    return new LiveFollowedQuery.Data.Mapper();
  }

  /**
   * The builder has no settings, so every query it builds behaves identically. Its package-private
   * constructor means outside code can only get one through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The parser reads the JSON and maps the data through
   * responseFieldMapper, using the given adapters for custom scalars such as live_id.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default adapters. Followed_live_creator.Mapper casts the live_id custom value to
   * BigInteger, so an adapter that yields another type throws ClassCastException.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always sends the full query document and does not use persisted-query mode.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets callers choose between persisted-query mode and omitting the
   * document text.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * An identity method, because the raw and wrapped data types are the same class.
   */
  @Override
  @NotNull
  public Data wrapData(@NotNull LiveFollowedQuery.Data data) {
    return data;
  }

  /**
   * Holds no state. build() returns a new but equivalent query each time.
   */
  public static final class Builder {
    Builder() {
    }

    public LiveFollowedQuery build() {
      return new LiveFollowedQuery();
    }
  }

  /**
   * Only __typename is required. total_followings may be null when the response omits it or sends
   * null.
   */
  public static class Profile {
    /**
     * The marshaller and Mapper address these entries by position (0 and 1), so any reordering
     * must be done in all three places together.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("total_followings", "total_followings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total_followings;

    /**
     * These caches are transient so serialization skips them. They are volatile so threads see a
     * published value. Two threads may both compute a value, which is harmless because every field
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Testing $hashCode == 0 would recompute
     * the hash forever for objects that hash to 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename is rejected here by checkNotNull. A null total_followings is stored as is.
     */
    public Profile(@NotNull String __typename, @javax.annotation.Nullable Integer total_followings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_followings = total_followings;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @javax.annotation.Nullable
    public Integer total_followings() {
      return this.total_followings;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that captures this instance's fields. Calling it writes
      // them in $responseFields order.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_followings);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call and reused afterwards. This is valid only because the fields
      // never change.
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "total_followings=" + total_followings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // __typename can be compared directly because the constructor guarantees it is non-null.
        // The nullable count treats two nulls as equal.
        return (this.__typename.equals(that.__typename))
         && ((this.total_followings == null) ? (that.total_followings == null) : this.total_followings.equals(that.total_followings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with int overflow
        // simply wrapping. For a null count the result is ((1 * 1000003) ^ typenameHash) * 1000003
        // ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total_followings == null) ? 0 : total_followings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(ResponseReader reader) {
        // If the response lacks __typename, the null read here makes the constructor throw instead
        // of producing a half-filled Profile.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total_followings = reader.readInt($responseFields[1]);
        return new Profile(__typename, total_followings);
      }
    }
  }

  /**
   * Unlike Profile, both fields are required. A response with a null badge_url fails at
   * construction instead of producing an Agency with a missing URL.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through checkNotNull, matching the non-optional flags on the two response
     * fields.
     */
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

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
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
        // No null checks are needed because the constructor rejects null for both fields.
        return (this.__typename.equals(that.__typename))
         && (this.badge_url.equals(that.badge_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing scheme as Profile, but neither term can be null, so there is no 0
        // substitution.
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        // Reads by index, in the same order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Every field except __typename is optional. agency is a nested object that is either absent
   * (null) or a complete Agency.
   */
  public static class Followed_live_creator {
    /**
     * Index 1 is a custom-type field for the BIGINT scalar. Index 6 is an object field whose
     * contents are described by Agency.$responseFields.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("live_id", "live_id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final BigInteger live_id;

    final String display_name;

    final String profile_image_url;

    final String tag_name;

    final String uid;

    final Agency agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null. Absent optional values from the response pass through
     * as null.
     */
    public Followed_live_creator(@NotNull String __typename, @javax.annotation.Nullable BigInteger live_id, @javax.annotation.Nullable String display_name, @javax.annotation.Nullable String profile_image_url, @javax.annotation.Nullable String tag_name, @javax.annotation.Nullable String uid, @javax.annotation.Nullable Agency agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.live_id = live_id;
      this.display_name = display_name;
      this.profile_image_url = profile_image_url;
      this.tag_name = tag_name;
      this.uid = uid;
      this.agency = agency;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @javax.annotation.Nullable
    public BigInteger live_id() {
      return this.live_id;
    }

    @javax.annotation.Nullable
    public String display_name() {
      return this.display_name;
    }

    @javax.annotation.Nullable
    public String profile_image_url() {
      return this.profile_image_url;
    }

    @javax.annotation.Nullable
    public String tag_name() {
      return this.tag_name;
    }

    @javax.annotation.Nullable
    public String uid() {
      return this.uid;
    }

    @javax.annotation.Nullable
    public Agency agency() {
      return this.agency;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes the CustomTypeField subtype that
          // forCustomType produces. The scalar adapters turn the BigInteger into its JSON form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], live_id);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], tag_name);
          writer.writeString($responseFields[5], uid);
          // A null agency is written as a null object, and a present one through its own
          // marshaller. Without the check, calling marshaller() on a null agency would throw.
          writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followed_live_creator{"
          + "__typename=" + __typename + ", "
          + "live_id=" + live_id + ", "
          + "display_name=" + display_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "uid=" + uid + ", "
          + "agency=" + agency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Followed_live_creator) {
        Followed_live_creator that = (Followed_live_creator) o;
        // Every nullable field uses the both-null-or-equal test. agency is compared with
        // Agency.equals, which compares its contents.
        return (this.__typename.equals(that.__typename))
         && ((this.live_id == null) ? (that.live_id == null) : this.live_id.equals(that.live_id))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven rounds of multiply-then-XOR, in declaration order. Each null optional field adds 0
        // before the next multiply, so a null field still affects the final value through later
        // multiplications.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (live_id == null) ? 0 : live_id.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Followed_live_creator> {
      /**
       * Created once per mapper and reused for the agency of every creator that this mapper reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      @Override
      public Followed_live_creator map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns the adapter's decoded value as an Object, and it must be a
        // BigInteger for this cast to succeed.
        final BigInteger live_id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String tag_name = reader.readString($responseFields[4]);
        final String uid = reader.readString($responseFields[5]);
        // The nested object is read through a callback so that Agency.Mapper sees a reader scoped
        // to the agency object rather than the creator.
        final Agency agency = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        return new Followed_live_creator(__typename, live_id, display_name, profile_image_url, tag_name, uid, agency);
      }
    }
  }

  /**
   * The root result. Both lists are required, so a response missing either root field fails when
   * Data is constructed.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map repeats the limit and order_by values written into QUERY_DOCUMENT. profile
     * is declared as a list field, and the mapper and marshaller both treat it as a list.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("followed_live_creators", "followed_live_creators", new UnmodifiableMapBuilder<String, Object>(2)
          .put("limit", 10)
          .put("order_by", "[{live_id=asc}]")
          .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("profile", "profile", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Followed_live_creator> followed_live_creators;

    final List<Profile> profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The lists are stored as given, not copied, so equals and hashCode follow whatever list the
     * reader produced.
     */
    public Data(@NotNull List<Followed_live_creator> followed_live_creators, @NotNull List<Profile> profile) {
      this.followed_live_creators = Utils.checkNotNull(followed_live_creators, "followed_live_creators == null");
      this.profile = Utils.checkNotNull(profile, "profile == null");
    }

    @NotNull
    public List<Followed_live_creator> followed_live_creators() {
      return this.followed_live_creators;
    }

    @NotNull
    public List<Profile> profile() {
      return this.profile;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives raw items and casts each one to Followed_live_creator. A
          // foreign element in the list would throw ClassCastException while writing.
          writer.writeList($responseFields[0], followed_live_creators, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Followed_live_creator) item).marshaller());
              }
            }
          });
          // Profile items are written the same way, each through its own marshaller.
          writer.writeList($responseFields[1], profile, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Profile) item).marshaller());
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
          + "followed_live_creators=" + followed_live_creators + ", "
          + "profile=" + profile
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
        // List.equals compares elements in order, so the same creators in a different order are
        // not equal.
        return (this.followed_live_creators.equals(that.followed_live_creators))
         && (this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // List.hashCode depends on element order and on each element's memoized hash.
        h ^= followed_live_creators.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both element mappers are fields so that one instance serves every element of both lists.
       */
      final Followed_live_creator.Mapper followed_live_creatorFieldMapper = new Followed_live_creator.Mapper();

      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per list element, and each element is read as a nested
        // object through the shared creator mapper.
        final List<Followed_live_creator> followed_live_creators = reader.readList($responseFields[0], new ResponseReader.ListReader<Followed_live_creator>() {
          @Override
          public Followed_live_creator read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Followed_live_creator>() {
              @Override
              public Followed_live_creator read(ResponseReader reader) {
                return followed_live_creatorFieldMapper.map(reader);
              }
            });
          }
        });
        // Profile elements are read the same way as creators.
        final List<Profile> profile = reader.readList($responseFields[1], new ResponseReader.ListReader<Profile>() {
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
        // If either list came back null, checkNotNull in the constructor makes the whole mapping
        // fail.
        return new Data(followed_live_creators, profile);
      }
    }
  }
}
