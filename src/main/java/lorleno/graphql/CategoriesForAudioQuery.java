/*
 * Fetches the room categories that are active in live audio, sorted ascending by their order
 * field, as a query with no variables. composeRequestBody turns the fixed query into a request
 * body. The parse overloads hand the response to SimpleOperationResponseParser, which calls
 * responseFieldMapper(); that runs Data.Mapper, which in turn runs Room_categories_v2.Mapper once
 * for each list element. marshaller() goes the other way and writes the same objects back out.
 * Both directions look up the static $responseFields arrays by index, so those arrays are the
 * state the read path and the write path share.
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data is both the raw result type and the wrapped result type, so wrapData has nothing to
 * convert. Variables stay empty because the filter and the ordering are literals in the query
 * text.
 */
public final class CategoriesForAudioQuery implements Query<CategoriesForAudioQuery.Data, CategoriesForAudioQuery.Data, Operation.Variables> {
  /**
   * operationId() returns this constant unchanged, and the request composer uses it to identify
   * the operation.
   */
  public static final String OPERATION_ID = "b1cfeee09af903627405e9168bd9d2712867d1fa13b44f99a29f69c4d3c29473";

  /**
   * Minifying removes the layout whitespace, so requests carry a compact query. The selected
   * fields must stay in step with Room_categories_v2.$responseFields, or the mappers will read
   * fields that the server never returned.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CategoriesForAudio {\n"
        + "  room_categories_v2(where: {active_in_live_audio: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    name\n"
        + "    emoticon\n"
        + "    created_at\n"
        + "    active_in_live_video\n"
        + "    active_in_live_audio\n"
        + "    active_in_live_all\n"
        + "    order\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CategoriesForAudio";
    }
  };

  /**
   * A query with no declared variables always shares the library's empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper, together with the nested element mapper that it holds.
    return new Data.Mapper();
  }

  /**
   * Builder has nothing to set, so build() just creates a new query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the JSON response and drives responseFieldMapper(). The adapters passed in
    // here decode custom scalars such as created_at.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wrapping the bytes in an okio Buffer lets this overload share the streaming parse path
    // instead of repeating it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Callers that give no adapters get ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags turn off automatic persisted queries and include the full query document, the same
    // as the no-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses whether to ask for persisted queries and whether to send the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * There is a single descriptor, for the top-level list. Its arguments map repeats the query's
     * literal where and order_by arguments, with the values stored as the strings "true" and
     * "[{order=asc}]". If the query text changes, this map must change with it. The false marks
     * the list as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("room_categories_v2", "room_categories_v2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("active_in_live_audio", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
        .build())
        .put("order_by", "[{order=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is never null once constructed, because the constructor checks it.
     */
    final List<Room_categories_v2> room_categories_v2;

    /**
     * These transient volatile fields cache toString and hashCode. An object that changes after
     * construction would make both caches stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(
        List<Room_categories_v2> room_categories_v2) {
      // A null list throws NullPointerException with this message, which matches the non-optional
      // list descriptor.
      this.room_categories_v2 = Utils.checkNotNull(room_categories_v2, "room_categories_v2 == null");
    }

    public List<Room_categories_v2> room_categories_v2() {
      return this.room_categories_v2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The list is written under descriptor index 0, the same index that Mapper reads from.
          writer.writeList($responseFields[0], room_categories_v2, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop goes over the field rather than over the items parameter, and each
              // element writes itself through its own marshaller.
              for (Room_categories_v2 $item : room_categories_v2) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same moment. Both produce the same text, and
      // volatile makes the result visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "room_categories_v2=" + room_categories_v2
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
        return this.room_categories_v2.equals(that.room_categories_v2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, h starts at 1, becomes 1000003 after the multiply, and is then XORed with the
      // list's hash. The flag is set only after $hashCode is stored, so a reader that sees the
      // flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= room_categories_v2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is created per Data.Mapper and reused for every element of the list.
       */
      final Room_categories_v2.Mapper room_categories_v2FieldMapper = new Room_categories_v2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls read once for each array element. Each element is read as a nested object
        // and passed to the element mapper, and the resulting list goes into the Data constructor.
        final List<Room_categories_v2> room_categories_v2 = reader.readList($responseFields[0], new ResponseReader.ListReader<Room_categories_v2>() {
          @Override
          public Room_categories_v2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Room_categories_v2>() {
              @Override
              public Room_categories_v2 read(ResponseReader reader) {
                return room_categories_v2FieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(room_categories_v2);
      }
    }
  }

  public static class Room_categories_v2 {
    /**
     * Indexes 0 to 9 are shared by marshaller() and Mapper, so reordering this array means
     * changing both. Only __typename is non-optional (false); every other field is optional and
     * may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoticon", "emoticon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_video", "active_in_live_video", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_audio", "active_in_live_audio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active_in_live_all", "active_in_live_all", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String image_url;

    final String name;

    final String emoticon;

    /**
     * created_at is decoded from the TIMESTAMPTZ custom scalar by the supplied adapters.
     */
    final Date created_at;

    final Boolean active_in_live_video;

    final Boolean active_in_live_audio;

    final Boolean active_in_live_all;

    final Integer order;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room_categories_v2(String __typename, Integer id, String image_url, String name,
        String emoticon, Date created_at, Boolean active_in_live_video,
        Boolean active_in_live_audio, Boolean active_in_live_all, Integer order) {
      // __typename is the only required field. A null here throws, while every other argument may
      // be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = name;
      this.emoticon = emoticon;
      this.created_at = created_at;
      this.active_in_live_video = active_in_live_video;
      this.active_in_live_audio = active_in_live_audio;
      this.active_in_live_all = active_in_live_all;
      this.order = order;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String name() {
      return this.name;
    }

    public String emoticon() {
      return this.emoticon;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Boolean active_in_live_video() {
      return this.active_in_live_video;
    }

    public Boolean active_in_live_audio() {
      return this.active_in_live_audio;
    }

    public Boolean active_in_live_all() {
      return this.active_in_live_all;
    }

    public Integer order() {
      return this.order;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], emoticon);
          // The cast works because forCustomType builds a CustomTypeField, and writeCustom needs
          // that subtype.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeBoolean($responseFields[6], active_in_live_video);
          writer.writeBoolean($responseFields[7], active_in_live_audio);
          writer.writeBoolean($responseFields[8], active_in_live_all);
          writer.writeInt($responseFields[9], order);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Room_categories_v2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "emoticon=" + emoticon + ", "
          + "created_at=" + created_at + ", "
          + "active_in_live_video=" + active_in_live_video + ", "
          + "active_in_live_audio=" + active_in_live_audio + ", "
          + "active_in_live_all=" + active_in_live_all + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room_categories_v2) {
        Room_categories_v2 that = (Room_categories_v2) o;
        // __typename can be compared directly because it is never null. Every optional field is
        // compared in a null-safe way, so two nulls count as equal and a null never equals a
        // value.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.emoticon == null ? that.emoticon == null : this.emoticon.equals(that.emoticon))
         && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
         && (this.active_in_live_video == null ? that.active_in_live_video == null : this.active_in_live_video.equals(that.active_in_live_video))
         && (this.active_in_live_audio == null ? that.active_in_live_audio == null : this.active_in_live_audio.equals(that.active_in_live_audio))
         && (this.active_in_live_all == null ? that.active_in_live_all == null : this.active_in_live_all.equals(that.active_in_live_all))
         && (this.order == null ? that.order == null : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash mixes each field in the same order as equals, using 1000003 as the multiplier
        // and 0 for a null field. Equal objects therefore hash alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (emoticon == null) ? 0 : emoticon.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (active_in_live_video == null) ? 0 : active_in_live_video.hashCode();
        h *= 1000003;
        h ^= (active_in_live_audio == null) ? 0 : active_in_live_audio.hashCode();
        h *= 1000003;
        h ^= (active_in_live_all == null) ? 0 : active_in_live_all.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Room_categories_v2> {
      @Override
      public Room_categories_v2 map(ResponseReader reader) {
        // Fields are read in descriptor order. An absent optional field gives null, while a null
        // __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String emoticon = reader.readString($responseFields[4]);
        // The same CustomTypeField cast as in marshaller() lets the reader look up the adapter for
        // TIMESTAMPTZ.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Boolean active_in_live_video = reader.readBoolean($responseFields[6]);
        final Boolean active_in_live_audio = reader.readBoolean($responseFields[7]);
        final Boolean active_in_live_all = reader.readBoolean($responseFields[8]);
        final Integer order = reader.readInt($responseFields[9]);
        return new Room_categories_v2(__typename, id, image_url, name, emoticon, created_at, active_in_live_video, active_in_live_audio, active_in_live_all, order);
      }
    }
  }

  /**
   * There are no setters, because the query takes no variables. Each build() returns a new
   * instance, and all instances hold the same constants.
   */
  public static final class Builder {
    Builder() {
    }

    public CategoriesForAudioQuery build() {
      return new CategoriesForAudioQuery();
    }
  }
}
