/*
 * Defines a GraphQL query that fetches the suggested creators list, filtered by an optional gender
 * variable and ordered ascending, and turns the response into immutable value objects. Callers
 * build the query through Builder or the constructor, which stores the gender in Variables. The
 * Apollo runtime then reads queryDocument, operationId and the variables to compose a request
 * body. On the way back, parse hands the bytes to SimpleOperationResponseParser, which drives
 * Data.Mapper, which in turn runs the item Mapper once per list element. Each response type keeps
 * a static $responseFields array whose index order its mapper and marshaller share.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

/**
 * Uses Data as both the raw and the wrapped type parameter, which is why wrapData can hand back
 * its argument unchanged.
 */
@SuppressWarnings("ALL")
public final class GetSuggestedLiveCreatorsQuery implements Query<GetSuggestedLiveCreatorsQuery.Data, GetSuggestedLiveCreatorsQuery.Data, GetSuggestedLiveCreatorsQuery.Variables> {
  /**
   * Returned by operationId(), so the request body composer can identify the operation by this
   * value as well as by the document text.
   */
  public static final String OPERATION_ID = "388169817b770ec396b97d214eeb36b84a7aad957d204e6de550bb3b7a90c00e";

  /**
   * Minified once when the class loads. The document declares $gender as a nullable variable, so
   * the request stays valid when Variables leaves it out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSuggestedLiveCreators($gender: gender) {\n"
        + "  suggested_live_creators_for_following(where: {gender: {_eq: $gender}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    tag_name\n"
        + "    display_name\n"
        + "    description\n"
        + "    profile_image_url\n"
        + "    voice_url\n"
        + "    total_followers\n"
        + "    total_followings\n"
        + "    total_podcasts\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single constant shared by every instance; name() returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSuggestedLiveCreators";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final GetSuggestedLiveCreatorsQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be absent or hold null;
   * Utils.checkNotNull throws on a null wrapper before Variables is built.
   */
  public GetSuggestedLiveCreatorsQuery(@NotNull Input<String> gender) {
    Utils.checkNotNull(gender, "gender == null");
    variables = new GetSuggestedLiveCreatorsQuery.Variables(gender);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSuggestedLiveCreatorsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSuggestedLiveCreatorsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper holds its own item mapper for the list
    // elements.
    return new GetSuggestedLiveCreatorsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetSuggestedLiveCreatorsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here; it reads the whole response from source, using
    // this query's mapper and the given adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSuggestedLiveCreatorsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSuggestedLiveCreatorsQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT for callers that register no adapters; every
    // response field read here is a plain string or int.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSuggestedLiveCreatorsQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // document text plus whatever Variables.marshaller writes.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; for example (true, false, adapters) asks for a body that
    // relies on the operation id rather than the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetSuggestedLiveCreatorsQuery.Data wrapData(GetSuggestedLiveCreatorsQuery.Data data) {
    return data;
  }

  /**
   * Starts with an absent gender, so build() with no setter called yields a query whose variables
   * leave gender out entirely.
   */
  public static final class Builder {
    private @NotNull Input<String> gender = Input.absent();

    Builder() {
    }

    public Builder gender(@Nullable String gender) {
      // Any argument becomes a defined Input, so gender(null) sends an explicit null, while never
      // calling a setter leaves gender absent.
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder genderInput(@NotNull Input<String> gender) {
      // Takes a ready-made Input so a caller can reset the value to Input.absent(); a null wrapper
      // is rejected.
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    public GetSuggestedLiveCreatorsQuery build() {
      return new GetSuggestedLiveCreatorsQuery(gender);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that holds only the defined variables; transient keeps it out of
     * serialized form, and valueMap() exposes it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> gender;

    Variables(@NotNull Input<String> gender) {
      this.gender = gender;
      // An absent input adds no key, while a defined input adds one even when its value is null,
      // so {gender=null} and {} stay distinct.
      if (gender.defined) {
        this.valueMap.put("gender", gender.value);
      }
    }

    @NotNull public Input<String> gender() {
      return this.gender;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: an absent gender is not written at all, and a
          // defined one is written through the GENDER custom type, null included.
          if (gender.defined) {
            writer.writeCustom("gender", CustomType.GENDER, gender.value != null ? gender.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding the single list of suggested creators.
   */
  public static class Data implements Operation.Data {
    /**
     * The where argument refers to the gender variable by name (kind Variable) rather than holding
     * a literal, and order_by holds a fixed value; false marks the list as required. Index 0 is
     * read by Mapper and written by marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("suggested_live_creators_for_following", "suggested_live_creators_for_following", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("gender", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gender")
          .build())
        .build())
      .build())
        .put("order_by", "[{order=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following> suggested_live_creators_for_following;

    /**
     * These three fields cache toString and hashCode. Transient keeps them out of serialized form,
     * and volatile makes a stored value visible to other threads. A race can compute a value
     * twice, which gives the same result while the list is unchanged.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(
        @NotNull List<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following> suggested_live_creators_for_following) {
       // Rejects a null list to match the required field; an empty list is accepted.
       this.suggested_live_creators_for_following = Utils.checkNotNull(suggested_live_creators_for_following, "suggested_live_creators_for_following == null");
    }

    @NotNull
    public List<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following> suggested_live_creators_for_following() {
      return this.suggested_live_creators_for_following;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back element by element, with each element's own marshaller. Every
          // element is cast, so the list must hold only Suggested_live_creators_for_following
          // instances.
          writer.writeList($responseFields[0], suggested_live_creators_for_following, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following) $item).marshaller());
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
          + "suggested_live_creators_for_following=" + suggested_live_creators_for_following
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSuggestedLiveCreatorsQuery.Data) {
        GetSuggestedLiveCreatorsQuery.Data that = (GetSuggestedLiveCreatorsQuery.Data) o;
        // Equality rests on list contents alone, so two Data objects with element-wise equal lists
        // are equal.
        return this.suggested_live_creators_for_following.equals(that.suggested_live_creators_for_following);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003 and XORed with the list hash. An
      // empty list, whose hash is 1, gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= suggested_live_creators_for_following.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSuggestedLiveCreatorsQuery.Data> {
      /**
       * One item mapper is reused for every element; it keeps no state between calls.
       */
      final GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following.Mapper suggested_live_creators_for_followingFieldMapper = new GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following.Mapper();

      @Override
      public GetSuggestedLiveCreatorsQuery.Data map(ResponseReader reader) {
        // readList walks the response array, and for each element readObject hands a nested reader
        // to the item mapper.
        final List<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following> suggested_live_creators_for_following = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following>() {
          @Override
          public GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following>() {
              @Override
              public GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following read(ResponseReader reader) {
                return suggested_live_creators_for_followingFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields null for the list, the Data constructor throws instead of building
        // an empty result.
        return new GetSuggestedLiveCreatorsQuery.Data(suggested_live_creators_for_following);
      }
    }
  }

  /**
   * One creator entry from the list, holding the ten selected fields.
   */
  public static class Suggested_live_creators_for_following {
    /**
     * This order fixes indexes 0 to 9, which Mapper and marshaller share. Only __typename is
     * marked non-optional; the other nine fields may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("voice_url", "voice_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_followers", "total_followers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_followings", "total_followings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_podcasts", "total_podcasts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uid;

    final @Nullable String tag_name;

    final @Nullable String display_name;

    final @Nullable String description;

    final @Nullable String profile_image_url;

    final @Nullable String voice_url;

    final @Nullable Integer total_followers;

    final @Nullable Integer total_followings;

    final @Nullable Integer total_podcasts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Suggested_live_creators_for_following(@NotNull String __typename,
        @Nullable String uid, @Nullable String tag_name, @Nullable String display_name,
        @Nullable String description, @Nullable String profile_image_url,
        @Nullable String voice_url, @Nullable Integer total_followers,
        @Nullable Integer total_followings, @Nullable Integer total_podcasts) {
       // Only __typename is checked; the other nine values are stored as given, nulls included.
       this.__typename = Utils.checkNotNull(__typename, "__typename == null");
       this.uid = uid;
       this.tag_name = tag_name;
       this.display_name = display_name;
       this.description = description;
       this.profile_image_url = profile_image_url;
       this.voice_url = voice_url;
       this.total_followers = total_followers;
       this.total_followings = total_followings;
       this.total_podcasts = total_podcasts;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String voice_url() {
      return this.voice_url;
    }

    public @Nullable Integer total_followers() {
      return this.total_followers;
    }

    public @Nullable Integer total_followings() {
      return this.total_followings;
    }

    public @Nullable Integer total_podcasts() {
      return this.total_podcasts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each field at the same index it has in $responseFields, null values included
          // for the nullable fields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], display_name);
          writer.writeString($responseFields[4], description);
          writer.writeString($responseFields[5], profile_image_url);
          writer.writeString($responseFields[6], voice_url);
          writer.writeInt($responseFields[7], total_followers);
          writer.writeInt($responseFields[8], total_followings);
          writer.writeInt($responseFields[9], total_podcasts);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Suggested_live_creators_for_following{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "display_name=" + display_name + ", "
          + "description=" + description + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "voice_url=" + voice_url + ", "
          + "total_followers=" + total_followers + ", "
          + "total_followings=" + total_followings + ", "
          + "total_podcasts=" + total_podcasts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following) {
        GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following that = (GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following) o;
        // Compares all ten fields. A nullable pair counts as equal when both are null or when
        // equals holds, so the Integer totals compare by value rather than identity.
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.voice_url == null ? that.voice_url == null : this.voice_url.equals(that.voice_url))
         && (this.total_followers == null ? that.total_followers == null : this.total_followers.equals(that.total_followers))
         && (this.total_followings == null ? that.total_followings == null : this.total_followings.equals(that.total_followings))
         && (this.total_podcasts == null ? that.total_podcasts == null : this.total_podcasts.equals(that.total_podcasts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the ten fields in declaration order, multiplying by 1000003 before each XOR and
      // using 0 for a null field. Int overflow simply wraps, and the result is cached after the
      // first call.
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
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (voice_url == null) ? 0 : voice_url.hashCode();
        h *= 1000003;
        h ^= (total_followers == null) ? 0 : total_followers.hashCode();
        h *= 1000003;
        h ^= (total_followings == null) ? 0 : total_followings.hashCode();
        h *= 1000003;
        h ^= (total_podcasts == null) ? 0 : total_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following> {
      @Override
      public GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following map(ResponseReader reader) {
        // __typename is required by the constructor, so a null value read here makes construction
        // throw; the other nine values pass through as read.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final String profile_image_url = reader.readString($responseFields[5]);
        final String voice_url = reader.readString($responseFields[6]);
        final Integer total_followers = reader.readInt($responseFields[7]);
        final Integer total_followings = reader.readInt($responseFields[8]);
        final Integer total_podcasts = reader.readInt($responseFields[9]);
        // Arguments follow the constructor's parameter order, which matches the field order in
        // $responseFields.
        return new GetSuggestedLiveCreatorsQuery.Suggested_live_creators_for_following(__typename, uid, tag_name, display_name, description, profile_image_url, voice_url, total_followers, total_followings, total_podcasts);
      }
    }
  }
}
