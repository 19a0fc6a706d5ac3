/*
 * Builds the GetPodcastList GraphQL request, which asks for the single `up_next_podcasts` field
 * filtered by five optional variables, and turns the JSON reply back into a `Data` object. Callers
 * fill a `Builder` and call `build()`, which wraps the five `Input` values in `Variables`.
 * `Variables` gives them to Apollo twice: as a map of only the defined values, and as a marshaller
 * that writes those same values into the request body. On the reply side, `parse` hands the bytes
 * to Apollo's parser, which drives `Data.Mapper` through the shared `$responseFields` descriptor.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetPodcastListQuery implements Query<GetPodcastListQuery.Data, GetPodcastListQuery.Data, GetPodcastListQuery.Variables> {
  /**
   * Identifies this operation for persisted-query requests; `operationId()` returns the same
   * literal, so both must change together.
   */
  public static final String OPERATION_ID = "e632118c91c9729537b09560bac794c0eb2568afae7890881c006207914724fa";

  /**
   * The query text is minified once, when the class loads, and that text is what
   * `composeRequestBody` sends when the query document is included.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetPodcastList($podcast_id: bigint, $category_id: Int, $user_uid: String, $playlist_id: Int, $type: String) {\n"
        + "  up_next_podcasts(podcast_id: $podcast_id, category_id: $category_id, user_uid: $user_uid, playlist_id: $playlist_id, type: $type)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPodcastList";
    }
  };

  private final GetPodcastListQuery.Variables variables;

  /**
   * Each argument must be a non-null `Input` wrapper, though the wrapper may be absent or hold
   * null. `Input.absent()` leaves a variable out of the request, while a defined null is sent as
   * an explicit null.
   */
  public GetPodcastListQuery(Input<BigInteger> podcast_id,
      Input<Integer> category_id, Input<String> user_uid,
      Input<Integer> playlist_id, Input<String> type) {
    Utils.checkNotNull(podcast_id, "podcast_id == null");
    Utils.checkNotNull(category_id, "category_id == null");
    Utils.checkNotNull(user_uid, "user_uid == null");
    Utils.checkNotNull(playlist_id, "playlist_id == null");
    Utils.checkNotNull(type, "type == null");
    variables = new GetPodcastListQuery.Variables(podcast_id, category_id, user_uid, playlist_id, type);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPodcastListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPodcastListQuery.Data> responseFieldMapper() {
    return new GetPodcastListQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetPodcastListQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three `parse` overloads all end here: byte strings are copied into an okio
    // `Buffer`, and a missing adapter set falls back to `ScalarTypeAdapters.DEFAULT`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastListQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPodcastListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPodcastListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false then true means the body carries the full query text and does not ask for
    // automatic persisted queries.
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
    return "e632118c91c9729537b09560bac794c0eb2568afae7890881c006207914724fa";
  }

  @Override
  public GetPodcastListQuery.Data wrapData(GetPodcastListQuery.Data data) {
    // Data is returned unwrapped because this operation uses `Data` for both its raw and wrapped
    // types.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map is filled once, in the constructor, so it always matches the final fields below.
     * `LinkedHashMap` keeps the keys in declaration order, and `transient` keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<BigInteger> podcast_id;

    private final Input<Integer> category_id;

    private final Input<String> user_uid;

    private final Input<Integer> playlist_id;

    private final Input<String> type;

    Variables(Input<BigInteger> podcast_id, Input<Integer> category_id, Input<String> user_uid,
        Input<Integer> playlist_id, Input<String> type) {
      this.podcast_id = podcast_id;
      this.category_id = category_id;
      this.user_uid = user_uid;
      this.playlist_id = playlist_id;
      this.type = type;
      // A key is added only when its `Input` is defined. For example,
      // `builder().type(null).build()` gives a map of `{type=null}`, but a builder with nothing
      // set gives an empty map.
      if (podcast_id.defined) {
        this.valueMap.put("podcast_id", podcast_id.value);
      }
      if (category_id.defined) {
        this.valueMap.put("category_id", category_id.value);
      }
      if (user_uid.defined) {
        this.valueMap.put("user_uid", user_uid.value);
      }
      if (playlist_id.defined) {
        this.valueMap.put("playlist_id", playlist_id.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
    }

    public Input<BigInteger> podcast_id() {
      return podcast_id;
    }

    public Input<Integer> category_id() {
      return category_id;
    }

    public Input<String> user_uid() {
      return user_uid;
    }

    public Input<Integer> playlist_id() {
      return playlist_id;
    }

    public Input<String> type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add variables that the marshaller would never
      // write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The defined checks here mirror those in the constructor, so the written JSON body and
      // `valueMap()` always name the same variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (Variables.this.podcast_id.defined) {
            // `podcast_id` is declared as the `bigint` scalar, so it goes through the BIGINT
            // adapter from the supplied `ScalarTypeAdapters` rather than a built-in writer.
            writer.writeCustom("podcast_id", CustomType.BIGINT, Variables.this.podcast_id.value != null ? Variables.this.podcast_id.value : null);
          }
          if (Variables.this.category_id.defined) {
            writer.writeInt("category_id", Variables.this.category_id.value);
          }
          if (Variables.this.user_uid.defined) {
            writer.writeString("user_uid", Variables.this.user_uid.value);
          }
          if (Variables.this.playlist_id.defined) {
            writer.writeInt("playlist_id", Variables.this.playlist_id.value);
          }
          if (Variables.this.type.defined) {
            writer.writeString("type", Variables.this.type.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor both maps each argument of `up_next_podcasts` to the query variable of
     * the same name and marks the field as an optional JSON scalar. `Mapper` and `marshaller()`
     * both index it at 0, so the two must stay in step if fields are added.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("up_next_podcasts", "up_next_podcasts", new UnmodifiableMapBuilder<String, Object>(5)
        .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "podcast_id")
        .build())
        .put("category_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category_id")
        .build())
        .put("user_uid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_uid")
        .build())
        .put("playlist_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlist_id")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The field may be null, because its descriptor is marked optional, and `equals` and
     * `hashCode` both allow for that.
     */
    final String up_next_podcasts;

    /**
     * This caches the text from the first `toString` call, which is sound because the only field
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * In `hashCode` the value is stored before this volatile flag is set, so a thread that sees
     * the flag as true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String up_next_podcasts) {
      this.up_next_podcasts = up_next_podcasts;
    }

    public String up_next_podcasts() {
      return this.up_next_podcasts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], Data.this.up_next_podcasts);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "up_next_podcasts=" + up_next_podcasts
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
        return (this.up_next_podcasts == null) ? (that.up_next_podcasts == null) : this.up_next_podcasts.equals(that.up_next_podcasts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The result starts at 1 × 1000003 = 1000003, and when the field is null that is the final
        // value, since XOR with 0 changes nothing.
        h *= 1000003;
        h ^= (up_next_podcasts == null) ? 0 : up_next_podcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Apollo's `ResponseReader` turns the JSON value into a String through the scalar adapters
        // passed to `parse`.
        final String up_next_podcasts = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(up_next_podcasts);
      }
    }
  }

  public static final class Builder {
    /**
     * All five variables start absent, so any setter that is never called leaves its variable out
     * of both the variable map and the request body.
     */
    private Input<BigInteger> podcast_id = Input.absent();

    private Input<Integer> category_id = Input.absent();

    private Input<String> user_uid = Input.absent();

    private Input<Integer> playlist_id = Input.absent();

    private Input<String> type = Input.absent();

    Builder() {
    }

    public Builder podcast_id(BigInteger podcast_id) {
      // Calling this with null still marks the variable as defined, so the request sends an
      // explicit null rather than leaving the variable out.
      this.podcast_id = Input.fromNullable(podcast_id);
      return this;
    }

    public Builder category_id(Integer category_id) {
      this.category_id = Input.fromNullable(category_id);
      return this;
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = Input.fromNullable(user_uid);
      return this;
    }

    public Builder playlist_id(Integer playlist_id) {
      this.playlist_id = Input.fromNullable(playlist_id);
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder podcast_idInput(Input<BigInteger> podcast_id) {
      // This reports a null wrapper at once; to leave the variable out, pass `Input.absent()`
      // instead.
      this.podcast_id = Utils.checkNotNull(podcast_id, "podcast_id == null");
      return this;
    }

    public Builder category_idInput(Input<Integer> category_id) {
      this.category_id = Utils.checkNotNull(category_id, "category_id == null");
      return this;
    }

    public Builder user_uidInput(Input<String> user_uid) {
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      return this;
    }

    public Builder playlist_idInput(Input<Integer> playlist_id) {
      this.playlist_id = Utils.checkNotNull(playlist_id, "playlist_id == null");
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Each call creates a new query holding the builder's current inputs, so one builder can be
     * changed and reused to make different queries.
     */
    public GetPodcastListQuery build() {
      return new GetPodcastListQuery(podcast_id, category_id, user_uid, playlist_id, type);
    }
  }
}
