/*
 * Builds and parses a GraphQL mutation that inserts one playlist_podcast row linking a playlist id
 * to a podcast id, and returns the server's __typename and affected_rows count. A caller creates
 * it through the constructor or the Builder; either path wraps the two ids in Variables.
 * composeRequestBody hands the operation to Apollo's OperationRequestBodyComposer, which uses the
 * query document and the Variables marshaller. On the way back, parse feeds the response to
 * SimpleOperationResponseParser, which runs Data.Mapper and, nested inside it,
 * Insert_playlist_podcast.Mapper to build the result objects. The static fields are shared by
 * every instance, and per-call input lives only in the final fields of Variables.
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

public final class AddToMyPlaylistMutation implements Mutation<AddToMyPlaylistMutation.Data, AddToMyPlaylistMutation.Data, AddToMyPlaylistMutation.Variables> {
  /**
   * Fixed identifier that operationId() hands to the Apollo request and response machinery; it is
   * the same for every instance.
   */
  public static final String OPERATION_ID = "2118eaf4cbd28024b15b61be2f84bb612b3639bb655e005d7053435b745fd215";

  /**
   * Minified once at class load. $playlistId is a non-null Int and $podcastId a non-null bigint,
   * matching the int and BigInteger held in Variables. The objects argument is always a
   * single-element list, so one call links exactly one podcast.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddToMyPlaylist($playlistId: Int!, $podcastId: bigint!) {\n"
        + "  insert_playlist_podcast(objects: [{playlist_id: $playlistId, podcast_id: $podcastId}]) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so every mutation object reports the same operation name from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddToMyPlaylist";
    }
  };

  private final AddToMyPlaylistMutation.Variables variables;

  /**
   * A null podcastId makes checkNotNull throw before any Variables exist; playlistId is a
   * primitive and cannot be null.
   */
  public AddToMyPlaylistMutation(int playlistId, BigInteger podcastId) {
    Utils.checkNotNull(podcastId, "podcastId == null");
    variables = new AddToMyPlaylistMutation.Variables(playlistId, podcastId);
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
   * Data is already the result type, so the parsed data passes through unchanged.
   */
  @Override
  public AddToMyPlaylistMutation.Data wrapData(AddToMyPlaylistMutation.Data data) {
    return data;
  }

  @Override
  public AddToMyPlaylistMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Mapper on each call; SimpleOperationResponseParser uses it to turn the
   * response's data object into Data.
   */
  @Override
  public ResponseFieldMapper<AddToMyPlaylistMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here: the ByteString overloads copy the bytes into an
   * okio Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AddToMyPlaylistMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddToMyPlaylistMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddToMyPlaylistMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddToMyPlaylistMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The arguments false, true mean autoPersistQueries is off and the full query document is
   * included, as the parameter names of the three-argument overload show; the no-argument overload
   * does the same with default adapters.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Mutable staging object whose only check is in build(). An unset playlistId is sent as the int
   * default 0, while an unset podcastId fails in checkNotNull.
   */
  public static final class Builder {
    private int playlistId;

    private BigInteger podcastId;

    Builder() {
    }

    public Builder playlistId(int playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder podcastId(BigInteger podcastId) {
      this.podcastId = podcastId;
      return this;
    }

    public AddToMyPlaylistMutation build() {
      Utils.checkNotNull(podcastId, "podcastId == null");
      return new AddToMyPlaylistMutation(playlistId, podcastId);
    }
  }

  /**
   * Holds the two ids in two forms: typed fields that marshaller() writes, and a name-to-value map
   * for valueMap(). Both are filled only in the constructor, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    private final int playlistId;

    private final BigInteger podcastId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists playlistId before podcastId;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int playlistId, BigInteger podcastId) {
      this.playlistId = playlistId;
      this.podcastId = podcastId;
      this.valueMap.put("playlistId", playlistId);
      this.valueMap.put("podcastId", podcastId);
    }

    public int playlistId() {
      return playlistId;
    }

    public BigInteger podcastId() {
      return podcastId;
    }

    /**
     * Returns a read-only view of the internal map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes playlistId as a plain Int and podcastId through the adapter for CustomType.BIGINT, so
     * the adapters passed to composeRequestBody must handle that type.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("playlistId", playlistId);
          writer.writeCustom("podcastId", CustomType.BIGINT, podcastId);
        }
      };
    }
  }

  /**
   * Top-level response holder with one child. Its marshaller, equals and hashCode all accept a
   * null insert_playlist_podcast as a valid value.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field. The arguments map records the inline objects list, with
     * its two variable references, as one string. The true flag marks the field optional, so a
     * null insert result is kept as a null child.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_playlist_podcast", "insert_playlist_podcast", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objects", "[{playlist_id={kind=Variable, variableName=playlistId}, podcast_id={kind=Variable, variableName=podcastId}}]")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_playlist_podcast insert_playlist_podcast;

    /**
     * These three volatile caches let toString and hashCode compute their value once. The data
     * fields are final, so a race between two threads only makes both compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_playlist_podcast insert_playlist_podcast) {
      this.insert_playlist_podcast = insert_playlist_podcast;
    }

    public Insert_playlist_podcast insert_playlist_podcast() {
      return this.insert_playlist_podcast;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_playlist_podcast != null ? insert_playlist_podcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_playlist_podcast=" + insert_playlist_podcast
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
        return ((this.insert_playlist_podcast == null) ? (that.insert_playlist_podcast == null) : this.insert_playlist_podcast.equals(that.insert_playlist_podcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because 0 is a legal hash and cannot mean "not yet computed".
      // Example: with a null child, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_playlist_podcast == null) ? 0 : insert_playlist_podcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mapper is created once per Data.Mapper and reused by the ObjectReader callback
     * that readObject invokes for the nested field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_playlist_podcast.Mapper insert_playlist_podcastFieldMapper = new Insert_playlist_podcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Insert_playlist_podcast insert_playlist_podcast = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_playlist_podcast>() {
          @Override
          public Insert_playlist_podcast read(ResponseReader reader) {
            return insert_playlist_podcastFieldMapper.map(reader);
          }
        });
        return new Data(insert_playlist_podcast);
      }
    }
  }

  /**
   * Result of the insert: the response's __typename and the server's count of affected rows.
   */
  public static class Insert_playlist_podcast {
    /**
     * Both fields are declared non-optional. The Mapper reads them and the marshaller writes them
     * in this order.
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

    public Insert_playlist_podcast(String __typename, int affected_rows) {
      // A response without __typename throws here, so the parse fails instead of yielding a
      // half-filled object.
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
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_playlist_podcast{"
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
      if (o instanceof Insert_playlist_podcast) {
        Insert_playlist_podcast that = (Insert_playlist_podcast) o;
        // The constructor guarantees a non-null __typename, so it is dereferenced without a null
        // check.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains both fields: h = 1000003, XOR the typename hash, multiply by 1000003 again, then
      // XOR affected_rows. Int overflow simply wraps, and a change in either field changes the
      // result.
      if (!$hashCodeMemoized) {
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

    /**
     * Reads the fields in $responseFields order and passes them to the constructor, which enforces
     * the non-null typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Insert_playlist_podcast> {
      @Override
      public Insert_playlist_podcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_playlist_podcast(__typename, affected_rows);
      }
    }
  }
}
