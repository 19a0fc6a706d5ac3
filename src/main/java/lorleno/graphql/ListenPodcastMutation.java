/*
 * Builds and decodes the ListenPodcast GraphQL mutation, which passes one required bigint podcast
 * id and gets back a single nullable JSON field, listen_podcast. A caller builds the mutation with
 * the constructor or Builder, and the id is stored in a Variables instance whose value map and
 * marshaller supply it to the request. The composeRequestBody methods combine the query text with
 * those variables. The parse methods feed the reply through Data.Mapper into an immutable Data
 * value. Data's marshaller writes that value back out with the same field descriptor.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import org.jetbrains.annotations.NotNull;

import lorleno.graphql.type.CustomType;

public final class ListenPodcastMutation implements Mutation<ListenPodcastMutation.Data, ListenPodcastMutation.Data, ListenPodcastMutation.Variables> {
  /**
   * Constant returned by operationId(); it takes the place of the query text only when the
   * composer is asked for persisted queries.
   */
  public static final String OPERATION_ID = "920410e4a7b373d2feae362fec13f06a85ccb713a157129f1fdac2837f84b727";

  /**
   * Minified once at class load; the variable $podcast_id must match the key used in Variables'
   * value map, or the server would see an undefined variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ListenPodcast($podcast_id: bigint!) {\n"
        + "  listen_podcast(podcast_id: $podcast_id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListenPodcast";
    }
  };

  private final ListenPodcastMutation.Variables variables;

  /**
   * Rejects a null id, so variables always carries a non-null podcast_id.
   */
  public ListenPodcastMutation(@NotNull BigInteger podcast_id) {
    Utils.checkNotNull(podcast_id, "podcast_id == null");
    variables = new ListenPodcastMutation.Variables(podcast_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ListenPodcastMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ListenPodcastMutation.Data> responseFieldMapper() {
    return new ListenPodcastMutation.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload funnels into this one; the parser runs the mapper returned by
   * responseFieldMapper() and wraps data and errors in a Response.
   */
  @NotNull
  @Override
  public Response<ListenPodcastMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ListenPodcastMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the BufferedSource path can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ListenPodcastMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Falls back to the library's default scalar adapters for bigint and JSON.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ListenPodcastMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no persisted-query mode and the full query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks the mode; for example, true and false would send only OPERATION_ID and no
    // query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ListenPodcastMutation.Data wrapData(ListenPodcastMutation.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single field listen_podcast, the same name as in the schema; its podcast_id argument refers
     * to the operation variable, true marks it nullable, and the empty list means it has no
     * include or skip conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("listen_podcast", "listen_podcast", new UnmodifiableMapBuilder<String, Object>(1)
        .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "podcast_id")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String listen_podcast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String listen_podcast) {
      this.listen_podcast = listen_podcast;
    }

    public String listen_podcast() {
      return this.listen_podcast;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor as the mapper, so the value round-trips: mapping marshalled
          // output gives an equal Data.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], listen_podcast);
        }
      };
    }

    @Override
    public String toString() {
      // Computed lazily and cached; concurrent first calls may each compute it but store equal
      // results.
      if ($toString == null) {
        $toString = "Data{"
          + "listen_podcast=" + listen_podcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListenPodcastMutation.Data) {
        ListenPodcastMutation.Data that = (ListenPodcastMutation.Data) o;
        // Compares null-safely, treating two null listen_podcast values as equal.
        return ((this.listen_podcast == null) ? (that.listen_podcast == null) : this.listen_podcast.equals(that.listen_podcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with listen_podcast null the hash stays 1000003; otherwise the string's hash is
        // XORed into that seed.
        int h = 1000003;
        h ^= (listen_podcast == null) ? 0 : listen_podcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ListenPodcastMutation.Data> {
      @NotNull
      @Override
      public ListenPodcastMutation.Data map(@NotNull ResponseReader reader) {
        // The JSON custom scalar is cast to String, so the configured JSON adapter must produce a
        // String or null here.
        final String listen_podcast = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new ListenPodcastMutation.Data(listen_podcast);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map gives a stable variable order; it is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final BigInteger podcast_id;

    Variables(@NotNull BigInteger podcast_id) {
      this.podcast_id = podcast_id;
      this.valueMap.put("podcast_id", podcast_id);
    }

    @NotNull
    public BigInteger podcast_id() {
      return podcast_id;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view so outside code cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Emits the id under the query's variable name through the BIGINT scalar adapter.
          writer.writeCustom("podcast_id", CustomType.BIGINT, podcast_id);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Null until podcast_id(...) is called; an unset value is caught in build().
     */
    private BigInteger podcast_id;

    Builder() {
    }

    @NotNull
    public Builder podcast_id(@NotNull BigInteger podcast_id) {
      this.podcast_id = podcast_id;
      return this;
    }

    @NotNull
    public ListenPodcastMutation build() {
      // Fails before construction, with the constructor's message, if no id was supplied.
      Utils.checkNotNull(podcast_id, "podcast_id == null");
      return new ListenPodcastMutation(podcast_id);
    }
  }
}
