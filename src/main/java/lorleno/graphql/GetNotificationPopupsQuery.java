/*
 * Builds a GraphQL query that fetches the notification popups of one user, highest id first, and
 * turns the JSON reply into typed, immutable objects. The user_uid passed in is kept in Variables,
 * which serves both the request body and the argument map that refers to the $user_uid variable.
 * Request bodies come from OperationRequestBodyComposer. Parsing goes through
 * SimpleOperationResponseParser into Data.Mapper, which calls Notification_popup.Mapper for each
 * list item. Each popup also carries a data field of the JSON custom scalar, read and written
 * through the scalar adapters passed to parse and composeRequestBody.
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

import lorleno.graphql.type.CustomType;

public final class GetNotificationPopupsQuery implements Query<GetNotificationPopupsQuery.Data, GetNotificationPopupsQuery.Data, GetNotificationPopupsQuery.Variables> {
  /**
   * Constant identifier handed out by operationId(); it is a fixed string rather than something
   * derived from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "826678cc516ab583b8a63f62413ef46674ad423baf4e22d7b87f6adc4f7ddf24";

  /**
   * Whitespace is stripped once when the class is loaded. The query keeps only rows whose user_uid
   * equals the variable and orders them by id descending, so element 0 carries the largest id.
   * data is included alongside the text fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetNotificationPopups($user_uid: String!) {\n"
        + "  notification_popups(where: {user_uid: {_eq: $user_uid}}, order_by: [{id: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    body\n"
        + "    type\n"
        + "    image_url\n"
        + "    data\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance; name() always returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNotificationPopups";
    }
  };

  private final GetNotificationPopupsQuery.Variables variables;

  /**
   * A null user_uid fails here with a NullPointerException, so the query never carries a null
   * variable.
   */
  public GetNotificationPopupsQuery(String user_uid) {
    Utils.checkNotNull(user_uid, "user_uid == null");
    variables = new GetNotificationPopupsQuery.Variables(user_uid);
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
   * Raw and wrapped data are the same Data type, so the value is returned as is.
   */
  @Override
  public GetNotificationPopupsQuery.Data wrapData(GetNotificationPopupsQuery.Data data) {
    return data;
  }

  @Override
  public GetNotificationPopupsQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new, stateless-in-practice mapper that the parser uses to turn the reply
   * into Data.
   */
  @Override
  public ResponseFieldMapper<GetNotificationPopupsQuery.Data> responseFieldMapper() {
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
   * The adapters given here decide how the JSON data field is converted before
   * Notification_popup.Mapper casts it to String.
   */
  @Override
  public Response<GetNotificationPopupsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetNotificationPopupsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates, so there is one real parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters; whatever they return for the JSON type must be a String, or
   * the cast in Notification_popup.Mapper fails with a ClassCastException.
   */
  @Override
  public Response<GetNotificationPopupsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetNotificationPopupsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document without persisted-query handling, using the given adapters for
    // custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Exposes both flags that the shorter overloads fix to false and true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Because validation waits until build(), the setter can be called with null or skipped, and
   * build() then throws.
   */
  public static final class Builder {
    private String user_uid;

    Builder() {
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public GetNotificationPopupsQuery build() {
      Utils.checkNotNull(user_uid, "user_uid == null");
      return new GetNotificationPopupsQuery(user_uid);
    }
  }

  /**
   * Wraps the one query variable; the key "user_uid" used in valueMap and the marshaller must
   * match the $user_uid name in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String user_uid;

    /**
     * Insertion-ordered and written only by the constructor; transient keeps it out of Java
     * serialization.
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
      // Callers get a view that rejects modification, so the stored map stays as the constructor
      // left it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends user_uid as a JSON string in the variables object of the request.
          writer.writeString("user_uid", user_uid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the non-null (false) list field. Its argument map mirrors the
     * document: the nested _eq map with kind "Variable" tells the library to take the value of
     * user_uid from Variables, while order_by is stored as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("notification_popups", "notification_popups", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_uid")
              .build())
            .build())
          .build())
          .put("order_by", "[{id=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Notification_popup> notification_popups;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * null is refused and an empty list is allowed, so a user with no popups yields Data with an
     * empty list.
     */
    public Data(List<Notification_popup> notification_popups) {
      this.notification_popups = Utils.checkNotNull(notification_popups, "notification_popups == null");
    }

    public List<Notification_popup> notification_popups() {
      return this.notification_popups;
    }

    /**
     * Each element is written by its own marshaller under the list descriptor; the cast is needed
     * because the ListWriter callback gives an untyped List.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], notification_popups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Notification_popup) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built and then reused; since all fields are final, a concurrent second build
      // produces an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "notification_popups=" + notification_popups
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
        // Order matters: List.equals compares popups position by position using
        // Notification_popup.equals.
        return this.notification_popups.equals(that.notification_popups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The boolean flag lets a real hash of 0 be cached too. Example: if the list hashes to 5, h
      // becomes 1000003 and then 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= notification_popups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each popup in the list.
       */
      final Notification_popup.Mapper notification_popupFieldMapper = new Notification_popup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list item a nested object reader is opened and handed to the popup mapper;
        // items come back in reply order.
        final List<Notification_popup> notification_popups = reader.readList($responseFields[0], new ResponseReader.ListReader<Notification_popup>() {
          @Override
          public Notification_popup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Notification_popup>() {
              @Override
              public Notification_popup read(ResponseReader reader) {
                return notification_popupFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(notification_popups);
      }
    }
  }

  public static class Notification_popup {
    /**
     * Index positions tie this array to the marshaller and Mapper below. __typename and id are
     * non-null (false), the remaining five are nullable, and data is declared as the JSON custom
     * scalar, so forCustomType builds a CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String title;

    final String body;

    final String type;

    final String image_url;

    /**
     * Holds whatever String the JSON scalar adapter produced; it may be null.
     */
    final String data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Notification_popup(String __typename, int id, String title, String body, String type, String image_url, String data) {
      // Only __typename is null-checked; every other reference field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.body = body;
      this.type = type;
      this.image_url = image_url;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String body() {
      return this.body;
    }

    public String type() {
      return this.type;
    }

    public String image_url() {
      return this.image_url;
    }

    public String data() {
      return this.data;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      // The seven fields are written in descriptor order; data goes through writeCustom so the
      // JSON scalar adapter serialises it.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], body);
          writer.writeString($responseFields[4], type);
          writer.writeString($responseFields[5], image_url);
          // The cast holds because index 6 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], data);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notification_popup{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "type=" + type + ", "
          + "image_url=" + image_url + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notification_popup) {
        Notification_popup that = (Notification_popup) o;
        // __typename is compared directly since the constructor guarantees it is non-null; the
        // five nullable fields count two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over all seven fields in declaration order, with 0 for each null field
      // and id mixed in as its int value; computed once and then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notification_popup> {
      @Override
      public Notification_popup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String body = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        final String image_url = reader.readString($responseFields[5]);
        // The adapter result is cast to String, so the JSON scalar must be mapped to String or
        // this line throws a ClassCastException.
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // All seven values go to the constructor, which throws if __typename came back null.
        return new Notification_popup(__typename, id, title, body, type, image_url, data);
      }
    }
  }
}
