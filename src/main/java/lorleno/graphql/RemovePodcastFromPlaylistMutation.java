/*
 * Describes one GraphQL mutation that deletes the link rows between a given playlist and a given
 * podcast and reports how many rows went. A caller builds it from a playlist id and a non-null
 * BigInteger podcast id, either through the constructor or through Builder. Those values sit in an
 * immutable Variables object, whose marshaller writes them into the request body that the Apollo
 * runtime composes. When a response arrives, parse hands it to the runtime parser. The parser
 * walks Data.Mapper and then Delete_playlist_podcast.Mapper to rebuild typed objects, and the
 * field table in each nested class fixes both the read order and how the arguments are wired.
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

import lorleno.graphql.type.CustomType;

public final class RemovePodcastFromPlaylistMutation implements Mutation<RemovePodcastFromPlaylistMutation.Data, RemovePodcastFromPlaylistMutation.Data, RemovePodcastFromPlaylistMutation.Variables> {
  /**
   * Returned by operationId(); the request composer can send it when persisted queries are turned
   * on through composeRequestBody, so it has to stay in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ed3e979d2ee38a1093b103ef62ce19dff23cb5db287dd77b2906a519b23235bf";

  /**
   * Minified once, when the class loads. The variable names $playlist_id and $podcast_id must
   * match the keys that Variables writes. The selected fields __typename and affected_rows must
   * match Delete_playlist_podcast.$responseFields, or the parsed values will not line up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemovePodcastFromPlaylist($playlist_id: Int!, $podcast_id: bigint!) {\n"
        + "  delete_playlist_podcast(where: {playlist_id: {_eq: $playlist_id}, podcast_id: {_eq: $podcast_id}}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemovePodcastFromPlaylist";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always returns the same
   * object.
   */
  private final RemovePodcastFromPlaylistMutation.Variables variables;

  /**
   * Only podcast_id is null-checked here. playlist_id is a primitive, so any int, including 0 or a
   * negative number, is passed through unchanged.
   */
  public RemovePodcastFromPlaylistMutation(int playlist_id, BigInteger podcast_id) {
    Utils.checkNotNull(podcast_id, "podcast_id == null");
    variables = new RemovePodcastFromPlaylistMutation.Variables(playlist_id, podcast_id);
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
  public RemovePodcastFromPlaylistMutation.Data wrapData(RemovePodcastFromPlaylistMutation.Data data) {
    return data;
  }

  @Override
  public RemovePodcastFromPlaylistMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemovePodcastFromPlaylistMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; its only state is the nested mapper it creates for
    // delete_playlist_podcast.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RemovePodcastFromPlaylistMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All the other parse overloads end up here, with the runtime parser driving
    // responseFieldMapper() over the source.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemovePodcastFromPlaylistMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemovePodcastFromPlaylistMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemovePodcastFromPlaylistMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults are: no automatic persisted-query mode, and the full query document included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays 0 if playlist_id(int) is never called, and that 0 is then sent as the playlist id.
     */
    private int playlist_id;

    private BigInteger podcast_id;

    Builder() {
    }

    public Builder playlist_id(int playlist_id) {
      this.playlist_id = playlist_id;
      return this;
    }

    public Builder podcast_id(BigInteger podcast_id) {
      this.podcast_id = podcast_id;
      return this;
    }

    public RemovePodcastFromPlaylistMutation build() {
      // Fails fast on a missing podcast id, before the constructor repeats the same check.
      Utils.checkNotNull(podcast_id, "podcast_id == null");
      return new RemovePodcastFromPlaylistMutation(playlist_id, podcast_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int playlist_id;

    private final BigInteger podcast_id;

    /**
     * Holds the same two values keyed by their GraphQL variable names, in insertion order. It is
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int playlist_id, BigInteger podcast_id) {
      this.playlist_id = playlist_id;
      this.podcast_id = podcast_id;
      this.valueMap.put("playlist_id", playlist_id);
      this.valueMap.put("podcast_id", podcast_id);
    }

    public int playlist_id() {
      return playlist_id;
    }

    public BigInteger podcast_id() {
      return podcast_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the values that go out with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("playlist_id", playlist_id);
          // Written as the BIGINT custom scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody must hold an adapter for it that turns the BigInteger into its wire
          // form.
          writer.writeCustom("podcast_id", CustomType.BIGINT, podcast_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry describing delete_playlist_podcast and its where argument. Each _eq leaf is a
     * variable reference, resolved by name against Variables, not a literal. The true flag marks
     * the field as nullable, which is why Data accepts a null value and writes one back.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_playlist_podcast", "delete_playlist_podcast", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("playlist_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "playlist_id")
              .build())
            .build())
            .put("podcast_id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "podcast_id")
              .build())
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Delete_playlist_podcast delete_playlist_podcast;

    /**
     * Cached toString result. Because the fields are final, two threads that race here each build
     * the same string, so the volatile write is enough.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be any int, including 0, so no hash
     * value can stand for "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_playlist_podcast delete_playlist_podcast) {
      this.delete_playlist_podcast = delete_playlist_podcast;
    }

    public Delete_playlist_podcast delete_playlist_podcast() {
      return this.delete_playlist_podcast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as an explicit null object, not skipped.
          writer.writeObject($responseFields[0], delete_playlist_podcast != null ? delete_playlist_podcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_playlist_podcast=" + delete_playlist_podcast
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
        return ((this.delete_playlist_podcast == null) ? (that.delete_playlist_podcast == null) : this.delete_playlist_podcast.equals(that.delete_playlist_podcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null field the result is (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (delete_playlist_podcast == null) ? 0 : delete_playlist_podcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_playlist_podcast.Mapper delete_playlist_podcastFieldMapper = new Delete_playlist_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at $responseFields[0] and maps its inner fields through the single
        // nested mapper that this Mapper holds.
        final Delete_playlist_podcast delete_playlist_podcast = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_playlist_podcast>() {
          @Override
          public Delete_playlist_podcast read(ResponseReader reader) {
            return delete_playlist_podcastFieldMapper.map(reader);
          }
        });
        return new Data(delete_playlist_podcast);
      }
    }
  }

  public static class Delete_playlist_podcast {
    /**
     * Both fields are required (false). The Mapper and the marshaller address them by index, so
     * entries 0 and 1 must keep this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_playlist_podcast(String __typename, int affected_rows) {
      // A response that lacks __typename fails here instead of building a half-empty object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // affected_rows is written as a plain int, with no custom adapter involved.
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_playlist_podcast{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_playlist_podcast) {
        Delete_playlist_podcast that = (Delete_playlist_podcast) o;
        // Both fields are required, so equals can be called directly without null guards.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With t the hash of __typename and n the value of affected_rows, the result is ((1000003
        // ^ t) * 1000003) ^ n, and int overflow wraps silently. Equal objects always get equal
        // hashes because equals compares the same two fields.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_playlist_podcast> {
      @Override
      public Delete_playlist_podcast map(ResponseReader reader) {
        // Read in table order: index 0 is __typename, index 1 is affected_rows.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_playlist_podcast(__typename, affected_rows);
      }
    }
  }
}
