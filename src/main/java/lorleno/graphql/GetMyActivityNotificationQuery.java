/*
 * Builds and decodes a query for the newest 20 notifications, leaving out any notification whose
 * type is in a list the caller supplies. The list goes from Builder or the constructor into
 * Variables, which writes it as a JSON array of strings. The page size, the zero offset and the
 * newest-first order are fixed in the query text. Data.Mapper reads the notifications array and
 * hands each element to Notification.Mapper; that uses User.Mapper, which in turn uses the Agency,
 * Paid_frame and Top_frame mappers. In every result type, a $responseFields array ties the mapper
 * and marshaller indices together, and toString and hashCode are memoized.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetMyActivityNotificationQuery implements Query<GetMyActivityNotificationQuery.Data, GetMyActivityNotificationQuery.Data, GetMyActivityNotificationQuery.Variables> {
  /**
   * Opaque constant returned unchanged by operationId() and paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "cb9adfab49e320aada959ffda9d95f7026cebb9044452a5c73a3022d60bd3c23";

  /**
   * $type is a required list of required strings that feeds the _nin filter, so the result
   * excludes those types. limit, offset and order_by are literals that the Data descriptor repeats
   * and must keep matching. The user object and its three nested objects are selected so that the
   * mappers below can read them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyActivityNotification($type: [String!]!) {\n"
        + "  notifications(limit: 20, offset: 0, where: {type: {_nin: $type}}, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    type\n"
        + "    title\n"
        + "    body\n"
        + "    data\n"
        + "    created_at\n"
        + "    user {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      display_name\n"
        + "      tag_name\n"
        + "      profile_image_url\n"
        + "      agency {\n"
        + "        __typename\n"
        + "        badge_url\n"
        + "      }\n"
        + "      paid_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "      top_frame {\n"
        + "        __typename\n"
        + "        image_url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyActivityNotification";
    }
  };

  private final GetMyActivityNotificationQuery.Variables variables;

  /**
   * Rejects a null list; an empty list is accepted and passed through unchanged as the variable
   * value.
   */
  public GetMyActivityNotificationQuery(List<String> type) {
    Utils.checkNotNull(type, "type == null");
    variables = new GetMyActivityNotificationQuery.Variables(type);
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
  public GetMyActivityNotificationQuery.Data wrapData(GetMyActivityNotificationQuery.Data data) {
    return data;
  }

  @Override
  public GetMyActivityNotificationQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyActivityNotificationQuery.Data> responseFieldMapper() {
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
  public Response<GetMyActivityNotificationQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyActivityNotificationQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyActivityNotificationQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyActivityNotificationQuery.Data> parse(final ByteString byteString) throws IOException {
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
    /**
     * Has no default, so type(...) must be called before build().
     */
    private List<String> type;

    Builder() {
    }

    public Builder type(List<String> type) {
      this.type = type;
      return this;
    }

    public GetMyActivityNotificationQuery build() {
      // Fails with a NullPointerException naming the field if type(...) was never called or was
      // given null.
      Utils.checkNotNull(type, "type == null");
      return new GetMyActivityNotificationQuery(type);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the list exactly as given; marshaller() writes it item by item.
     */
    private final List<String> type;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * valueMap stores the list object itself under "type", the name of the $type variable.
     */
    Variables(List<String> type) {
      this.type = type;
      this.valueMap.put("type", type);
    }

    public List<String> type() {
      return type;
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
          // Writes the list as a JSON array with one string per element, in list order.
          writer.writeList("type", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterating the list here means each element is written with writeString, matching
              // the [String!]! type declared in the query.
              for (String $item : type) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root list field. Its argument map mirrors the query: literal limit 20 and offset 0, a
     * where clause whose _nin entry refers to the type variable, and order_by as a plain string.
     * The false flag marks the list as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(4)
          .put("limit", 20)
          .put("offset", 0)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("type", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_nin", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "type")
              .build())
            .build())
          .build())
          .put("order_by", "[{created_at=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required, so the constructor rejects null. Items keep the order in which the reader produced
     * them.
     */
    final List<Notification> notifications;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Notification> notifications) {
      this.notifications = Utils.checkNotNull(notifications, "notifications == null");
    }

    public List<Notification> notifications() {
      return this.notifications;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Casts each item to Notification and writes it as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[0], notifications, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Notification) item).marshaller());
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
          + "notifications=" + notifications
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
        // Compares the two lists, which checks each Notification in order with
        // Notification.equals; a null list is ruled out by the constructor.
        return this.notifications.equals(that.notifications);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the list hash. For an empty list (hash
      // 1): 1000003 XOR 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= notifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every notification in the list.
       */
      final Notification.Mapper notificationFieldMapper = new Notification.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the item reader once per array element, and each element is read as an
        // object through notificationFieldMapper.
        final List<Notification> notifications = reader.readList($responseFields[0], new ResponseReader.ListReader<Notification>() {
          @Override
          public Notification read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Notification>() {
              @Override
              public Notification read(ResponseReader reader) {
                return notificationFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the response makes this constructor throw, because notifications is
        // required.
        return new Data(notifications);
      }
    }
  }

  /**
   * One notification. Besides __typename and id, the fields type, title, data and created_at are
   * required; body and user may be null. data is a JSONB custom scalar held as a String, and
   * created_at is a TIMESTAMPTZ custom scalar held as a Date.
   */
  public static class Notification {
    /**
     * Indices 0 to 7 are used by marshaller() and Mapper. Entries 5 and 6 are cast to
     * ResponseField.CustomTypeField where used, so they must stay forCustomType entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, false, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String type;

    final String title;

    final String body;

    final String data;

    final Date created_at;

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the required fields at construction, so a response missing one fails here rather than
     * later. equals and hashCode call methods on these fields without null checks.
     */
    public Notification(String __typename, int id, String type, String title, String body, String data, Date created_at, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = Utils.checkNotNull(type, "type == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = body;
      this.data = Utils.checkNotNull(data, "data == null");
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String title() {
      return this.title;
    }

    public String body() {
      return this.body;
    }

    public String data() {
      return this.data;
    }

    public Date created_at() {
      return this.created_at;
    }

    public User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], body);
          // Custom scalars go through writeCustom, so the adapters registered for JSONB and
          // TIMESTAMPTZ do the encoding.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], data);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created_at);
          // Writes null for a missing user rather than calling marshaller() on it.
          writer.writeObject($responseFields[7], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notification{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "data=" + data + ", "
          + "created_at=" + created_at + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notification) {
        Notification that = (Notification) o;
        // Required fields are compared directly, while body and user are compared in a null-safe
        // way. created_at is compared with Date.equals, which compares millisecond times.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.type.equals(that.type)
         && this.title.equals(that.title)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && this.data.equals(that.data)
         && this.created_at.equals(that.created_at)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the other types; id is XORed in as its int value, and each
      // nullable field adds 0 when null. For id 42, the step is h *= 1000003 followed by h ^= 42.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notification> {
      /**
       * Created once per Notification.Mapper. Data.Mapper keeps a single Notification.Mapper, so
       * one User.Mapper serves the whole list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Notification map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a null id throws a NullPointerException when it is
        // unboxed here.
        final int id = reader.readInt($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String body = reader.readString($responseFields[4]);
        // The generic readCustomType is inferred as String here and Date on the next line. The
        // adapters in use must produce those types, or the assignment fails with a
        // ClassCastException.
        final String data = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // A null user comes back as null and is stored as is, because the field is optional.
        final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Notification(__typename, id, type, title, body, data, created_at, user);
      }
    }
  }

  /**
   * User attached to a notification. uid, display_name and tag_name are required;
   * profile_image_url and the three nested objects may be null.
   */
  public static class User {
    /**
     * Indices 0 to 7 are shared with marshaller() and Mapper. Entries 5 to 7 are nested objects,
     * and each is read with its own child mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uid;

    final String display_name;

    final String tag_name;

    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for __typename, uid, display_name and tag_name; the other four values are
     * stored as given.
     */
    public User(String __typename, String uid, String display_name, String tag_name, String profile_image_url, Agency agency, Paid_frame paid_frame, Top_frame top_frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.tag_name = Utils.checkNotNull(tag_name, "tag_name == null");
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uid() {
      return this.uid;
    }

    public String display_name() {
      return this.display_name;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public Agency agency() {
      return this.agency;
    }

    public Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public Top_frame top_frame() {
      return this.top_frame;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // Writes each nested object through its own marshaller, or as null when it is missing.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The four required strings are compared directly; the optional URL and the three nested
        // objects are compared in a null-safe way, using their own equals.
        return this.__typename.equals(that.__typename)
         && this.uid.equals(that.uid)
         && this.display_name.equals(that.display_name)
         && this.tag_name.equals(that.tag_name)
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-and-XOR steps, one per field in descriptor order. Each missing nested
      // object or URL contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Child mappers are created once per User.Mapper and reused for every user it reads.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // Each nested object is read only through its descriptor. A null comes back as null, which
        // the User constructor allows.
        final Agency agency = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agency>() {
          @Override
          public Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        final Paid_frame paid_frame = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Paid_frame>() {
          @Override
          public Paid_frame read(ResponseReader reader) {
            return paid_frameFieldMapper.map(reader);
          }
        });
        final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
          @Override
          public Top_frame read(ResponseReader reader) {
            return top_frameFieldMapper.map(reader);
          }
        });
        return new User(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame);
      }
    }
  }

  /**
   * Agency attached to a user. Both fields are required, so an Agency object that exists always
   * has a badge_url.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(String __typename, String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], badge_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agency{"
          + "__typename=" + __typename + ", "
          + "badge_url=" + badge_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agency) {
        Agency that = (Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is ((1*1000003) XOR the __typename hash) * 1000003, XORed with the badge_url
      // hash, in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both required strings; a null in either one fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Has the same two required fields and the same behaviour as Top_frame. The two classes differ
   * only in the User field that holds them and in the name printed by toString.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are checked, so equals and hashCode can call methods on them without null
     * guards.
     */
    public Paid_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paid_frame{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both required strings; a null in either one fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Frame held by User.top_frame; both fields are required and checked in the constructor.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_frame{"
          + "__typename=" + __typename + ", "
          + "image_url=" + image_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step scheme as Agency.hashCode, applied to __typename and image_url.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both required strings; a null in either one fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }
}
