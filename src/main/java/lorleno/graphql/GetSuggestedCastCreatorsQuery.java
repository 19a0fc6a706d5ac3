/*
 * Defines one GraphQL query, for use with the Apollo runtime, that fetches a list of suggested
 * podcast creators. The list can be filtered by an optional gender variable and is sorted
 * ascending by an order field. A caller builds the query through Builder or the constructor, which
 * fixes a Variables object. Apollo then composes the request body from the query document or
 * operation id plus those variables. The response is parsed by Data.Mapper, which hands each list
 * element to Suggested_podcast_creators_for_following.Mapper. Each result type also has a
 * marshaller that writes it back in the same field order, and each lazily memoizes its toString
 * and hashCode.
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

public final class GetSuggestedCastCreatorsQuery implements Query<GetSuggestedCastCreatorsQuery.Data, GetSuggestedCastCreatorsQuery.Data, GetSuggestedCastCreatorsQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); the request composer can send it when automatic
   * persisted queries are requested instead of, or alongside, the full document.
   */
  public static final String OPERATION_ID = "c7a172331438b496e0794449c781b5c7d233a1d24258f9b60a39bb6da422345b";

  /**
   * Minified once at class load; the selection set names the same ten fields, in the same order,
   * as Suggested_podcast_creators_for_following.$responseFields, and $gender feeds the where
   * filter's _eq comparison.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSuggestedCastCreators($gender: gender) {\n"
        + "  suggested_podcast_creators_for_following(where: {gender: {_eq: $gender}}, order_by: [{order: asc}]) {\n"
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
   * Fixed name returned by name(), matching the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSuggestedCastCreators";
    }
  };

  /**
   * Set once in the constructor; every request body built from this instance carries these same
   * variables.
   */
  private final GetSuggestedCastCreatorsQuery.Variables variables;

  /**
   * The wrapper itself must be non-null, but it may be absent (variable not sent) or defined with
   * a null value (variable sent as null); Variables keeps that distinction.
   */
  public GetSuggestedCastCreatorsQuery(@NotNull Input<String> gender) {
    Utils.checkNotNull(gender, "gender == null");
    variables = new GetSuggestedCastCreatorsQuery.Variables(gender);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSuggestedCastCreatorsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSuggestedCastCreatorsQuery.Data> responseFieldMapper() {
    // A new mapper on each call; it carries its own nested item mapper, so mappers are not shared
    // between queries.
    return new GetSuggestedCastCreatorsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetSuggestedCastCreatorsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON response from the source and turns its data part into Data through
    // responseFieldMapper(), with custom scalars handled by the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSuggestedCastCreatorsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory buffer so the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSuggestedCastCreatorsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSuggestedCastCreatorsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the full document is
    // sent rather than relying on a persisted hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetSuggestedCastCreatorsQuery.Data wrapData(GetSuggestedCastCreatorsQuery.Data data) {
    // Data is both the operation data type and the wrapped type, so no wrapping is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One non-nullable list field whose arguments mirror the query: where.gender._eq is a Variable
     * reference that resolves to the gender variable at request time, and order_by is kept as a
     * literal string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("suggested_podcast_creators_for_following", "suggested_podcast_creators_for_following", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**
     * Never null once constructed, since the constructor checks it; items come from the nested
     * mapper.
     */
    final List<Suggested_podcast_creators_for_following> suggested_podcast_creators_for_following;

    /**
     * Memo fields are transient so they are not serialized, and volatile so a value computed on
     * one thread is seen by others; a race only recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 is valid and could not signal "not yet computed"
     * on its own.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Suggested_podcast_creators_for_following> suggested_podcast_creators_for_following) {
      this.suggested_podcast_creators_for_following = Utils.checkNotNull(suggested_podcast_creators_for_following, "suggested_podcast_creators_for_following == null");
    }

    public  List<Suggested_podcast_creators_for_following> suggested_podcast_creators_for_following() {
      return this.suggested_podcast_creators_for_following;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through the writer and emits each element through its own marshaller,
          // so the output keeps list order.
          writer.writeList($responseFields[0], suggested_podcast_creators_for_following, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast; the items are this object's own list passed back by writeList.
              for (Suggested_podcast_creators_for_following item : (List<Suggested_podcast_creators_for_following>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached; safe to cache because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "suggested_podcast_creators_for_following=" + suggested_podcast_creators_for_following
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSuggestedCastCreatorsQuery.Data) {
        GetSuggestedCastCreatorsQuery.Data that = (GetSuggestedCastCreatorsQuery.Data) o;
        // List equality compares element by element with the nested equals, so order matters.
        return this.suggested_podcast_creators_for_following.equals(that.suggested_podcast_creators_for_following);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003, then XOR in the field hash; with one field the result
        // is 1000003 ^ listHash.
        int h = 1;
        h *= 1000003;
        h ^= suggested_podcast_creators_for_following.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSuggestedCastCreatorsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final Suggested_podcast_creators_for_following.Mapper suggested_podcast_creators_for_followingFieldMapper = new Suggested_podcast_creators_for_following.Mapper();

      @Override
      public GetSuggestedCastCreatorsQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON array element; each element is read as an
        // object and mapped by the nested mapper.
        final List<Suggested_podcast_creators_for_following> suggested_podcast_creators_for_following = reader.readList($responseFields[0], new ResponseReader.ListReader<Suggested_podcast_creators_for_following>() {
          @Override
          public Suggested_podcast_creators_for_following read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Suggested_podcast_creators_for_following>() {
              @Override
              public Suggested_podcast_creators_for_following read(ResponseReader reader) {
                return suggested_podcast_creators_for_followingFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list would be rejected here by the constructor's non-null check.
        return new GetSuggestedCastCreatorsQuery.Data(suggested_podcast_creators_for_following);
      }
    }
  }

  public static class Suggested_podcast_creators_for_following {
    /**
     * Position matters: the marshaller and the Mapper both address fields by index 0 to 9. Only
     * __typename is non-nullable (the false flag); the other nine fields may be null.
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

    final String __typename;

    final String uid;

    final String tag_name;

    final String display_name;

    final String description;

    final String profile_image_url;

    final String voice_url;

    final Integer total_followers;

    final Integer total_followings;

    final Integer total_podcasts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Suggested_podcast_creators_for_following(@NotNull String __typename, @Nullable String uid,
        @Nullable String tag_name, @Nullable String display_name, @Nullable String description,
        @Nullable String profile_image_url, @Nullable String voice_url,
        @Nullable Integer total_followers, @Nullable Integer total_followings,
        @Nullable Integer total_podcasts) {
      // Only __typename is checked; the other nine values are stored as given, null included.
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

    public @NotNull String __typename() {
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
          // Writes in the same index order as $responseFields, so reading the output back with
          // Mapper gives an equal object.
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
        $toString = "Suggested_podcast_creators_for_following{"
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
      if (o instanceof GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following) {
        GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following that = (GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following) o;
        // Each nullable field counts as equal when both sides are null, or when both are non-null
        // and equal; __typename needs no null test because the constructor enforces it.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.voice_url == null) ? (that.voice_url == null) : this.voice_url.equals(that.voice_url))
         && ((this.total_followers == null) ? (that.total_followers == null) : this.total_followers.equals(that.total_followers))
         && ((this.total_followings == null) ? (that.total_followings == null) : this.total_followings.equals(that.total_followings))
         && ((this.total_podcasts == null) ? (that.total_podcasts == null) : this.total_podcasts.equals(that.total_podcasts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR chain over all ten fields in declaration order, with a null field
        // contributing 0; so two objects that differ only in which field is null still usually
        // hash differently.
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

    public static final class Mapper implements ResponseFieldMapper<GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following> {
      @Override
      public GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following map(
          ResponseReader reader) {
        // If __typename were missing or null in the response, the constructor check below would
        // reject the item.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String display_name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final String profile_image_url = reader.readString($responseFields[5]);
        final String voice_url = reader.readString($responseFields[6]);
        // readInt returns a boxed Integer, so a JSON null or an absent count stays null rather
        // than becoming 0.
        final Integer total_followers = reader.readInt($responseFields[7]);
        final Integer total_followings = reader.readInt($responseFields[8]);
        final Integer total_podcasts = reader.readInt($responseFields[9]);
        // Argument order must match the constructor's parameter order, since all the strings share
        // one type and a swap would still compile.
        return new GetSuggestedCastCreatorsQuery.Suggested_podcast_creators_for_following(__typename, uid, tag_name, display_name, description, profile_image_url, voice_url, total_followers, total_followings, total_podcasts);
      }
    }
  }

  /**
   * Holds the single gender variable in two forms: the valueMap and a marshaller that writes the
   * JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<String> gender;

    /**
     * LinkedHashMap keeps insertion order; transient so the map is not serialized, and it holds
     * only variables that were defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> gender) {
      this.gender = gender;
      // An absent Input leaves gender out of the map entirely; Input.fromNullable(null) is
      // defined, so it puts an explicit null.
      if (gender.defined) {
        this.valueMap.put("gender", gender.value);
      }
    }

    public @NotNull Input<String> gender() {
      return this.gender;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor: gender is written only when defined, so an absent value
          // produces no gender key in the request.
          if (gender.defined) {
            // Written as the GENDER custom scalar, so the adapter registered for that type encodes
            // the value.
            writer.writeCustom("gender", CustomType.GENDER, gender.value != null ? gender.value : null);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a gender call sends the query with no gender variable at
     * all.
     */
    private @NotNull Input<String> gender = Input.absent();

    Builder() {
    }

    public Builder gender(@Nullable String gender) {
      // Wraps even a null argument as a defined input, so gender(null) sends an explicit null,
      // unlike never calling it.
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder genderInput(@NotNull Input<String> gender) {
      // Lets the caller pass a ready-made Input, for example Input.absent() to clear an earlier
      // gender(...) call; only a null wrapper is rejected.
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    public GetSuggestedCastCreatorsQuery build() {
      // The constructor checks the wrapper again, so both construction paths enforce the same
      // rule.
      return new GetSuggestedCastCreatorsQuery(gender);
    }
  }
}
