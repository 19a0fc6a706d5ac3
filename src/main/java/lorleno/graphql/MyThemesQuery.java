/*
 * Runs a GraphQL query with no variables that fetches the live_theme_user list, ordered by id
 * ascending, with each entry's nested live_theme, and maps the JSON reply into final-field Java
 * objects. To send it, the caller passes the query to the Apollo runtime, which builds the request
 * with composeRequestBody. To read the reply, parse hands it to SimpleOperationResponseParser,
 * which uses responseFieldMapper: Data.Mapper reads the list, Live_theme_user.Mapper reads each
 * element, and Live_theme.Mapper reads the nested object. Each model keeps a static
 * $responseFields table whose indexes are shared by its Mapper and its marshaller, so reading and
 * writing walk the fields in the same order. The models cache toString and hashCode lazily because
 * every field is final.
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

@SuppressWarnings("all")
public final class MyThemesQuery implements Query<MyThemesQuery.Data, MyThemesQuery.Data, Operation.Variables> {
  /**
   * operationId() returns this fixed string, and the request composer uses it when automatic
   * persisted queries are requested, so it must be kept in step with the document below.
   */
  public static final String OPERATION_ID = "6a4bcd1284c1552b69489af928cb0fcaf1accde938b6457e4be6b6080eecfac6";

  /**
   * Minified once at class load, so queryDocument() returns the compact text; the selected fields
   * must match the $responseFields tables, because the mappers look fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MyThemes {\n"
        + "  live_theme_user(order_by: [{id: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    live_theme_id\n"
        + "    user_uid\n"
        + "    active\n"
        + "    created_at\n"
        + "    expired_at\n"
        + "    expired_duration\n"
        + "    live_theme {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      message_input_background_url\n"
        + "      speaker_box_background_url\n"
        + "      chat_background_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name declared in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyThemes";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is used and Builder has nothing
   * to set.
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
    // Returns a fresh root mapper; mappers only hold child mappers, so no state carries over
    // between responses.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here; the parser reads the JSON and invokes
    // responseFieldMapper for the data object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters, so no custom scalar adapter is supplied by this overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns automatic persisted queries off and true sends the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example sending only the operation id without the
    // document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Package-private, so outside code obtains a Builder through MyThemesQuery.builder().
     */
    Builder() {
    }

    public MyThemesQuery build() {
      return new MyThemesQuery();
    }
  }

  /**
   * Root of the reply, holding the single top-level list.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by Mapper.map and written by the marshaller; the order_by argument is
     * recorded as a map entry, and false marks the list as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("live_theme_user", "live_theme_user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_by", "[{id=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Live_theme_user> live_theme_user;

    /**
     * Transient and volatile: not serialized, and a value cached by one thread is visible to
     * others; two threads may race, but both compute the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a computed hash of 0 is still treated as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Live_theme_user> live_theme_user) {
      // Throws NullPointerException with this message when the list is null, so a reply lacking it
      // fails during mapping.
      this.live_theme_user = Utils.checkNotNull(live_theme_user, "live_theme_user == null");
    }

    public List<Live_theme_user> live_theme_user() {
      return this.live_theme_user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under field 0; the ListWriter writes each element as an object through
          // that element's own marshaller.
          writer.writeList($responseFields[0], live_theme_user, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked because ListWriter receives a raw List; it holds only while
              // the list contains Live_theme_user items.
              for (Live_theme_user $item : (List<Live_theme_user>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "live_theme_user=" + live_theme_user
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
        // List.equals compares elements pairwise in order, using Live_theme_user.equals.
        return this.live_theme_user.equals(that.live_theme_user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1 and multiplying gives 1000003 before the XOR; for example, a list hash
        // of 0 yields 1000003.
        int h = 1;
        h *= 1000003;
        h ^= live_theme_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every list element.
       */
      final Live_theme_user.Mapper live_theme_userFieldMapper = new Live_theme_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and readObject hands each element's
        // fields to the shared child mapper.
        final List<Live_theme_user> live_theme_user = reader.readList($responseFields[0], new ResponseReader.ListReader<Live_theme_user>() {
              @Override
              public Live_theme_user read(ResponseReader.ListItemReader reader) {
                return reader.readObject(new ResponseReader.ObjectReader<Live_theme_user>() {
                  @Override
                  public Live_theme_user read(ResponseReader reader) {
                    return live_theme_userFieldMapper.map(reader);
                  }
                });
              }
            });
        // The constructor's null check rejects a null list here.
        return new Data(live_theme_user);
      }
    }
  }

  public static class Live_theme_user {
    /**
     * Nullable flags are false for the first six fields and true for expired_at, expired_duration
     * and live_theme; both TIMESTAMPTZ fields are later cast to Date, so the scalar adapters must
     * produce Date for that type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("live_theme_id", "live_theme_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expired_at", "expired_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expired_duration", "expired_duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("live_theme", "live_theme", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive because the field is non-nullable.
     */
    final int id;

    final int live_theme_id;

    final String user_uid;

    final boolean active;

    final Date created_at;

    /**
     * Null when the reply carries no expiry timestamp.
     */
    final Date expired_at;

    /**
     * Boxed so that a null value can be held.
     */
    final Integer expired_duration;

    /**
     * Null when the nested object is absent.
     */
    final Live_theme live_theme;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the three non-nullable reference fields are null-checked; primitives cannot be null,
     * and the nullable fields are stored as given.
     */
    public Live_theme_user(String __typename, int id, int live_theme_id, String user_uid, boolean active, Date created_at, Date expired_at, Integer expired_duration, Live_theme live_theme) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.live_theme_id = live_theme_id;
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      this.active = active;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.expired_at = expired_at;
      this.expired_duration = expired_duration;
      this.live_theme = live_theme;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int live_theme_id() {
      return this.live_theme_id;
    }

    public String user_uid() {
      return this.user_uid;
    }

    public boolean active() {
      return this.active;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Date expired_at() {
      return this.expired_at;
    }

    public Integer expired_duration() {
      return this.expired_duration;
    }

    public Live_theme live_theme() {
      return this.live_theme;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in table order, so the writer sees the same layout that Mapper.map
          // reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], live_theme_id);
          writer.writeString($responseFields[3], user_uid);
          writer.writeBoolean($responseFields[4], active);
          // The cast is required because writeCustom takes a CustomTypeField; entries 5 and 6 were
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], expired_at);
          writer.writeInt($responseFields[7], expired_duration);
          // A missing nested object is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[8], live_theme != null ? live_theme.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call; Date.toString formats in the default time zone that is in effect
        // at that moment.
        $toString = "Live_theme_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "live_theme_id=" + live_theme_id + ", "
          + "user_uid=" + user_uid + ", "
          + "active=" + active + ", "
          + "created_at=" + created_at + ", "
          + "expired_at=" + expired_at + ", "
          + "expired_duration=" + expired_duration + ", "
          + "live_theme=" + live_theme
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Live_theme_user) {
        Live_theme_user that = (Live_theme_user) o;
        // Non-nullable fields are compared directly, while the nullable ones use the null-safe
        // ternaries so that two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.live_theme_id == that.live_theme_id
         && this.user_uid.equals(that.user_uid)
         && this.active == that.active
         && this.created_at.equals(that.created_at)
         && ((this.expired_at == null) ? (that.expired_at == null) : this.expired_at.equals(that.expired_at))
         && ((this.expired_duration == null) ? (that.expired_duration == null) : this.expired_duration.equals(that.expired_duration))
         && ((this.live_theme == null) ? (that.live_theme == null) : this.live_theme.equals(that.live_theme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field; overflow wraps silently
        // in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Int fields are XORed in directly, so an id of 5 flips only the low bits of the running
        // value.
        h ^= id;
        h *= 1000003;
        h ^= live_theme_id;
        h *= 1000003;
        h ^= user_uid.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        // Null fields contribute 0, matching the null-safe equals above.
        h ^= (expired_at == null) ? 0 : expired_at.hashCode();
        h *= 1000003;
        h ^= (expired_duration == null) ? 0 : expired_duration.hashCode();
        h *= 1000003;
        h ^= (live_theme == null) ? 0 : live_theme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Live_theme_user> {
      /**
       * One nested mapper is created per element mapper and reused on every call.
       */
      final Live_theme.Mapper live_themeFieldMapper = new Live_theme.Mapper();

      @Override
      public Live_theme_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // If the reader returns a null Integer here, unboxing to int throws NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final int live_theme_id = reader.readInt($responseFields[2]);
        final String user_uid = reader.readString($responseFields[3]);
        final boolean active = reader.readBoolean($responseFields[4]);
        // The cast throws ClassCastException if the adapter for TIMESTAMPTZ yields something other
        // than Date.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Date expired_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Kept as Integer, so a null value is preserved instead of being unboxed.
        final Integer expired_duration = reader.readInt($responseFields[7]);
        // The ObjectReader passes the nested object's fields to Live_theme.Mapper.
        final Live_theme live_theme = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Live_theme>() {
          @Override
          public Live_theme read(ResponseReader reader) {
            return live_themeFieldMapper.map(reader);
          }
        });
        // The constructor's null checks apply to the values read above.
        return new Live_theme_user(__typename, id, live_theme_id, user_uid, active, created_at, expired_at, expired_duration, live_theme);
      }
    }
  }

  /**
   * Nested object of each entry; the three URL strings are nullable, and __typename, id and name
   * are required.
   */
  public static class Live_theme {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message_input_background_url", "message_input_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("speaker_box_background_url", "speaker_box_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chat_background_url", "chat_background_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String message_input_background_url;

    final String speaker_box_background_url;

    final String chat_background_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and name are checked; the URL fields may be null.
     */
    public Live_theme(String __typename, int id, String name, String message_input_background_url,
        String speaker_box_background_url, String chat_background_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.message_input_background_url = message_input_background_url;
      this.speaker_box_background_url = speaker_box_background_url;
      this.chat_background_url = chat_background_url;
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

    public String message_input_background_url() {
      return this.message_input_background_url;
    }

    public String speaker_box_background_url() {
      return this.speaker_box_background_url;
    }

    public String chat_background_url() {
      return this.chat_background_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same field order as the table and as Mapper.map.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], message_input_background_url);
          writer.writeString($responseFields[4], speaker_box_background_url);
          writer.writeString($responseFields[5], chat_background_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, like the other models.
        $toString = "Live_theme{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "message_input_background_url=" + message_input_background_url + ", "
          + "speaker_box_background_url=" + speaker_box_background_url + ", "
          + "chat_background_url=" + chat_background_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Live_theme) {
        Live_theme that = (Live_theme) o;
        // The URL fields use null-safe comparison; the required fields are compared directly.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.message_input_background_url == null) ? (that.message_input_background_url == null) : this.message_input_background_url.equals(that.message_input_background_url))
         && ((this.speaker_box_background_url == null) ? (that.speaker_box_background_url == null) : this.speaker_box_background_url.equals(that.speaker_box_background_url))
         && ((this.chat_background_url == null) ? (that.chat_background_url == null) : this.chat_background_url.equals(that.chat_background_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as Live_theme_user, with null URLs contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (message_input_background_url == null) ? 0 : message_input_background_url.hashCode();
        h *= 1000003;
        h ^= (speaker_box_background_url == null) ? 0 : speaker_box_background_url.hashCode();
        h *= 1000003;
        h ^= (chat_background_url == null) ? 0 : chat_background_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mapper because every field here is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Live_theme> {
      @Override
      public Live_theme map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // readString returns null for an absent URL, and the constructor accepts that.
        final String message_input_background_url = reader.readString($responseFields[3]);
        final String speaker_box_background_url = reader.readString($responseFields[4]);
        final String chat_background_url = reader.readString($responseFields[5]);
        return new Live_theme(__typename, id, name, message_input_background_url, speaker_box_background_url, chat_background_url);
      }
    }
  }
}
