/*
 * Fetches the popup messages whose active flag is true, newest first by created_at, with no
 * variables. Each message is returned with its id, an optional image URL, an optional timestamp
 * and the active flag. Parsing goes through SimpleOperationResponseParser into Data.Mapper, which
 * reads the list item by item through a shared Popup_message.Mapper. Data requires a non-null
 * list, and each Popup_message requires a non-null type name. Both are immutable, marshal by
 * position in their $responseFields arrays, and cache their string and hash values.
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

public final class PopupMessageQuery implements Query<PopupMessageQuery.Data, PopupMessageQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "11ce7c9cf24b7f6785a83d7f7116a084a3b89ff0f97f4903af487581e63e70b6";

  /**
   * The filter and sort order are fixed in the document, so changing which messages are shown
   * means editing this text and the matching argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PopupMessage {\n"
        + "  popup_messages(where: {active: {_eq: true}}, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    created_at\n"
        + "    active\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PopupMessage";
    }
  };

  private final Operation.Variables variables;

  public PopupMessageQuery() {
    // The document declares no variables, so the shared empty Variables instance is used and
    // nothing is marshalled as input.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public PopupMessageQuery.Data wrapData(PopupMessageQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PopupMessageQuery.Data> responseFieldMapper() {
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
  public Response<PopupMessageQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PopupMessageQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PopupMessageQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PopupMessageQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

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

  public static final class Builder {
    Builder() {
    }

    public PopupMessageQuery build() {
      return new PopupMessageQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field is a non-null list (the false flag). The argument map mirrors the where and
     * order_by arguments, with _eq kept as the string "true" and order_by as its string rendering.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("popup_messages", "popup_messages", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("active", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", "true")
            .build())
          .build())
          .put("order_by", "[{created_at=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Popup_message> popup_messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Popup_message> popup_messages) {
      // A missing list throws "popup_messages == null", so a response with no messages must arrive
      // as an empty list, not null.
      this.popup_messages = Utils.checkNotNull(popup_messages, "popup_messages == null");
    }

    public List<Popup_message> popup_messages() {
      return this.popup_messages;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to Popup_message and written through its own marshaller. The order
          // of the list is kept, so the newest-first order from the server survives a round trip.
          writer.writeList($responseFields[0], popup_messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Popup_message) item).marshaller());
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
          + "popup_messages=" + popup_messages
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
        // Uses List.equals, which compares element by element in order, so the same messages in a
        // different order are not equal.
        return this.popup_messages.equals(that.popup_messages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= popup_messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Popup_message.Mapper popup_messageFieldMapper = new Popup_message.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The outer ListReader callback runs once per array element, and the inner ObjectReader
        // hands each element's reader to the one shared Popup_message mapper. An empty array
        // therefore yields an empty list.
        final List<Popup_message> popup_messages = reader.readList($responseFields[0], new ResponseReader.ListReader<Popup_message>() {
          @Override
          public Popup_message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Popup_message>() {
              @Override
              public Popup_message read(ResponseReader reader) {
                return popup_messageFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(popup_messages);
      }
    }
  }

  public static class Popup_message {
    /**
     * The marshaller and Mapper read and write by index, with __typename at 0, id at 1, image_url
     * at 2, created_at at 3 and active at 4, so reordering this array breaks both. Only image_url
     * and created_at may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String image_url;

    /**
     * Converted by the TIMESTAMPTZ custom-type adapter, so the ScalarTypeAdapters passed to parse
     * must be able to produce a java.util.Date for that type.
     */
    final Date created_at;

    final boolean active;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Popup_message(String __typename, int id, String image_url, Date created_at, boolean active) {
      // Only __typename is checked. image_url and created_at can legitimately be null, while id
      // and active are primitives and always have a value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.created_at = created_at;
      this.active = active;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public Date created_at() {
      return this.created_at;
    }

    public boolean active() {
      return this.active;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
          writer.writeBoolean($responseFields[4], active);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Popup_message{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "created_at=" + created_at + ", "
          + "active=" + active
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Popup_message) {
        Popup_message that = (Popup_message) o;
        // The type name, id and flag are compared directly. The two nullable fields are equal only
        // when both are null or when their equals methods agree.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && this.active == that.active;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds five fields, multiplying by 1000003 before each XOR and wrapping on overflow. The
      // boolean contributes Boolean.hashCode, which is 1231 for true and 1237 for false, so an
      // active and an inactive message with otherwise equal fields still hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(active).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Popup_message> {
      @Override
      public Popup_message map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        // The result type comes from the assignment target, so the TIMESTAMPTZ adapter's output is
        // used as a Date with no explicit cast.
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean active = reader.readBoolean($responseFields[4]);
        return new Popup_message(__typename, id, image_url, created_at, active);
      }
    }
  }
}
