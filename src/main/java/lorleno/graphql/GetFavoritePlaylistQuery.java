/*
 * Builds a GraphQL query for the playlists whose user_uid equals a given string, ordered by id
 * ascending, and maps the reply into immutable value objects. A caller creates the query through
 * the constructor or the Builder. Both reject a null user_uid and store it in Variables, which the
 * request body composer reads through its marshaller. When the reply arrives, parse hands it to
 * the library parser. That parser walks Data.Mapper and, for each list element, Playlist.Mapper,
 * guided by the static $responseFields tables. Data and Playlist can write themselves back through
 * their marshallers, and they cache their toString and hashCode results.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetFavoritePlaylistQuery implements Query<GetFavoritePlaylistQuery.Data, GetFavoritePlaylistQuery.Data, GetFavoritePlaylistQuery.Variables> {
  /**
   * Constant string returned by operationId(); it is the same for every instance whatever the
   * variables hold.
   */
  public static final String OPERATION_ID = "d62149ed499303eaed86b1d03965ed7f664caf5407e96d6df2adaea4bf4d5758";

  /**
   * Minified once at class load. The document declares $user_uid as a non-null String, so
   * Variables has to carry a value under exactly that name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFavoritePlaylist($user_uid: String!) {\n"
        + "  playlists(where: {user_uid: {_eq: $user_uid}}, order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFavoritePlaylist";
    }
  };

  private final GetFavoritePlaylistQuery.Variables variables;

  /**
   * Rejecting null here means every constructed query already holds a complete Variables object
   * before any request is composed.
   */
  public GetFavoritePlaylistQuery(String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new GetFavoritePlaylistQuery.Variables(user_uid);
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
   * Returns its argument unchanged, because Data is both the raw and the wrapped type in the Query
   * signature.
   */
  @Override
  public GetFavoritePlaylistQuery.Data wrapData(GetFavoritePlaylistQuery.Data data) {
    return data;
  }

  @Override
  public GetFavoritePlaylistQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFavoritePlaylistQuery.Data> responseFieldMapper() {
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
  public Response<GetFavoritePlaylistQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the data block through responseFieldMapper(), so Data.Mapper
    // decides the shape of the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFavoritePlaylistQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer, so both input forms share the one
    // BufferedSource parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFavoritePlaylistQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFavoritePlaylistQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the full query text goes into the body.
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
    private String user_uid;

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public GetFavoritePlaylistQuery build() {
      // Fails with the constructor's message if user_uid(...) was never called or was given null;
      // repeated calls to the setter keep only the last value.
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new GetFavoritePlaylistQuery(user_uid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    /**
     * Insertion-ordered map exposed through valueMap(). It is transient, so Java serialization
     * skips it and keeps only the user_uid field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String user_uid) {
      this.user_uid = user_uid;
      this.valueMap.put("user_uid", user_uid);
    }

    public String user_uid() {
      return user_uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key has to match the $user_uid variable in QUERY_DOCUMENT, because the value
          // written here is the one the server binds to that variable.
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. The argument map mirrors the where filter, with _eq
     * recorded as a reference to the user_uid variable instead of a literal. The false flag marks
     * the list as non-optional, and the order_by argument is kept as the text shown.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("playlists", "playlists", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_uid")
              .build())
            .build())
          .build())
          .put("order_by", "[{id=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Playlist> playlists;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Playlist> playlists) {
      // A null list is rejected, matching the non-optional flag in $responseFields; an empty list
      // is accepted.
      this.playlists = Utils.checkNotNull(playlists, "playlists == null");
    }

    public List<Playlist> playlists() {
      return this.playlists;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to Playlist and written through its own marshaller, so the list
          // may hold only Playlist objects.
          writer.writeList($responseFields[0], playlists, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Playlist) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused. Concurrent first calls may each build it,
      // which only costs work, since they produce the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "playlists=" + playlists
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
        // Equality depends only on the list contents and order, so two results with the same
        // playlists in the same sequence are equal.
        return this.playlists.equals(that.playlists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; $hashCode is written before the volatile flag, so a thread that sees the
      // flag set also sees the value. For an empty list, whose hashCode is 1, h goes from 1 to
      // 1000003, then 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= playlists.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Playlist.Mapper is created per Data.Mapper and reused for every list element.
       */
      final Playlist.Mapper playlistFieldMapper = new Playlist.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and handed to Playlist.Mapper, so the result has one Playlist per JSON element, in reply
        // order.
        final List<Playlist> playlists = reader.readList($responseFields[0], new ResponseReader.ListReader<Playlist>() {
          @Override
          public Playlist read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Playlist>() {
              @Override
              public Playlist read(ResponseReader reader) {
                return playlistFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(playlists);
      }
    }
  }

  public static class Playlist {
    /**
     * Position matters: marshaller and Mapper index this array as 0 for __typename, 1 for id and 2
     * for name. Only name is flagged optional, so it alone may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must not be null, id is a primitive and so cannot be null, and name is stored as
     * given, possibly null.
     */
    public Playlist(String __typename, int id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as $responseFields; a null name is passed to the writer as
          // is.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playlist{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist) {
        Playlist that = (Playlist) o;
        // name is compared null-aware because it is the only field allowed to be null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in declaration order, multiplying by 1000003 before each XOR. A
      // null name contributes 0, so the last XOR leaves the value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlist> {
      @Override
      public Playlist map(ResponseReader reader) {
        // Reads each field through its descriptor in array order; the constructor then rejects a
        // null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Playlist(__typename, id, name);
      }
    }
  }
}
