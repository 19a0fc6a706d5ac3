/*
 * Defines an Apollo GraphQL query that takes no variables and asks for the fandom_pin_user list.
 * It also holds the immutable value classes that turn the JSON response into objects and write
 * them back. Apollo reads queryDocument, operationId and variables to compose the request body.
 * The parse overloads then hand the response to SimpleOperationResponseParser, which maps the root
 * with Data.Mapper, and that mapper reads each list element through Fandom_pin_user.Mapper. Each
 * $responseFields array is shared by its class's Mapper (reading) and marshaller (writing), so the
 * field indexes must stay in step with the query text and the constructor arguments.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

/**
 * Data serves both as the raw response type and as the wrapped result, which is why wrapData can
 * return its argument unchanged; Operation.Variables is used because the query declares no
 * arguments.
 */
public final class GetMyFandomPinQuery implements Query<GetMyFandomPinQuery.Data, GetMyFandomPinQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); whether it is sent with the document, or without
   * it, depends on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "7bd265bff94a916dd2a9a2b381f06f8324f2976589a57ecc5614933b6b21c79a";
  
  /**
   * Minified once when the class loads, so every request carries the compact text. The fields
   * inside fandom_pin_user appear in the same order as Fandom_pin_user.$responseFields, from
   * __typename at index 0 to badge_border_colors at index 14.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMyFandomPin {\n"
    + "  fandom_pin_user {\n"
    + "    __typename\n"
    + "    id\n"
    + "    user_uid\n"
    + "    vip_count\n"
    + "    vip_package_id\n"
    + "    fandom_text_color\n"
    + "    fandom_name\n"
    + "    expired_at\n"
    + "    caster_uid\n"
    + "    badge_icon_url\n"
    + "    badge_counter_color\n"
    + "    badge_background_url\n"
    + "    active\n"
    + "    badge_background_colors\n"
    + "    badge_border_colors\n"
    + "  }\n"
    + "}"
  );
  
  /**
   * One shared anonymous instance; the name it returns matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMyFandomPin";
    }
  };
  
  /**
   * The query has no arguments, so every instance carries the same empty variables and any two
   * instances build the same request.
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
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is built on each call; it keeps only a nested item mapper and no per-response
    // state.
    return new Data.Mapper();
  }
  
  @Override
  public Data wrapData(Data data) {
    return data;
  }
  
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }
  
  @Override
  public Response<Data> parse(ByteString string, ScalarTypeAdapters adapters) throws IOException {
    // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload, so all
    // four parse overloads end in the same SimpleOperationResponseParser call.
    return parse(new Buffer().write(string), adapters);
  }
  
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default adapter set when the caller registers none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Data> parse(ByteString string) throws IOException {
    return parse(string, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the default request
    // always includes the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }
  
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // Lets the caller pick both flags, for example asking for a persisted-query request that
    // leaves out the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }
  
  /**
   * Entry point for building the query, because the Builder constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Holds no fields because there are no variables to set; each build() call returns a new query
   * that behaves exactly like any other.
   */
  public static final class Builder {
    Builder() {
    }
    
    public GetMyFandomPinQuery build() {
      return new GetMyFandomPinQuery();
    }
  }
  
  /**
   * Root of the response; it holds the list of pin rows and nothing else.
   */
  public static class Data implements Operation.Data {
    /**
     * One required list field with no conditions. Index 0 is read by Mapper and written by
     * marshaller, so both must use the same entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("fandom_pin_user", "fandom_pin_user", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * Stored as given, without a copy; the cached toString and hashCode below assume the list is
     * not changed after construction.
     */
    final List<Fandom_pin_user> fandom_pin_user;
    
    /**
     * Lazily built text, cached after the first call. It is volatile so a value written by one
     * thread is seen by others; two threads racing only build the same string twice.
     */
    private transient volatile String $toString;
    
    /**
     * Holds the computed hash. It is written before $hashCodeMemoized is set, so any thread that
     * sees the flag as true also sees the finished value.
     */
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(List<Fandom_pin_user> fandom_pin_user) {
      // Rejects null because the list field is declared non-optional; a response without the list
      // therefore fails here instead of later.
      this.fandom_pin_user = Utils.checkNotNull(fandom_pin_user, "fandom_pin_user == null");
    }
    
    public List<Fandom_pin_user> fandom_pin_user() {
      return this.fandom_pin_user;
    }
    
    /**
     * Writes the list back through a ResponseWriter using the same field descriptor that Mapper
     * reads. Each element is written as a nested object by its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], fandom_pin_user, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list is cast to Fandom_pin_user elements; a null element would fail when
              // its marshaller is requested.
              for (Fandom_pin_user $item : (List<Fandom_pin_user>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
    
    @Override
    public String toString() {
      // Built only on the first call, so later changes to the list's contents would not show in
      // the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "fandom_pin_user=" + fandom_pin_user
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
        // Delegates to List.equals, which compares element by element in order using
        // Fandom_pin_user.equals.
        return this.fandom_pin_user.equals(that.fandom_pin_user);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1, multiplies by 1000003 and XORs in the list hash. For an empty list, whose
        // hash is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= fandom_pin_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final Fandom_pin_user.Mapper fandom_pin_userFieldMapper = new Fandom_pin_user.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. The ListReader opens each element
        // as an object and passes the nested reader to the item mapper, so each element becomes
        // one Fandom_pin_user.
        final List<Fandom_pin_user> fandom_pin_user = reader.readList($responseFields[0], new ResponseReader.ListReader<Fandom_pin_user>() {
          @Override
          public Fandom_pin_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Fandom_pin_user>() {
              @Override
              public Fandom_pin_user read(ResponseReader reader) {
                return fandom_pin_userFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader is rejected by the Data constructor.
        return new Data(fandom_pin_user);
      }
    }
  }
  
  /**
   * One pin row from the response. Only __typename is required; every other field may be null when
   * the server omits it or sends null.
   */
  public static class Fandom_pin_user {
    /**
     * The true argument marks every entry after __typename as optional. The forCustomType entries
     * carry the scalar kind that lets the adapters convert them, and the marshaller and Mapper
     * both address these entries by fixed index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("vip_count", "vip_count", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vip_package_id", "vip_package_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fandom_text_color", "fandom_text_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fandom_name", "fandom_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expired_at", "expired_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caster_uid", "caster_uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_icon_url", "badge_icon_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_counter_color", "badge_counter_color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_background_url", "badge_background_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("badge_background_colors", "badge_background_colors", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("badge_border_colors", "badge_border_colors", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final Integer id;
    
    final String user_uid;
    
    /**
     * Stored as BigInteger because the field is declared with the BIGINT custom type.
     */
    final BigInteger vip_count;
    
    final Integer vip_package_id;
    
    final String fandom_text_color;
    
    final String fandom_name;
    
    /**
     * Stored as Date because the field is declared with the TIMESTAMPTZ custom type.
     */
    final Date expired_at;
    
    final String caster_uid;
    
    final String badge_icon_url;
    
    final String badge_counter_color;
    
    final String badge_background_url;
    
    final Boolean active;
    
    /**
     * JSON custom values are kept as whatever object the adapter returns; this field and
     * badge_border_colors carry no further type.
     */
    final Object badge_background_colors;
    
    final Object badge_border_colors;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Fandom_pin_user(String __typename, Integer id, String user_uid, BigInteger vip_count, Integer vip_package_id, String fandom_text_color, String fandom_name, Date expired_at, String caster_uid, String badge_icon_url, String badge_counter_color, String badge_background_url, Boolean active, Object badge_background_colors, Object badge_border_colors) {
      // Only __typename is checked for null, which matches it being the one non-optional entry in
      // $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.user_uid = user_uid;
      this.vip_count = vip_count;
      this.vip_package_id = vip_package_id;
      this.fandom_text_color = fandom_text_color;
      this.fandom_name = fandom_name;
      this.expired_at = expired_at;
      this.caster_uid = caster_uid;
      this.badge_icon_url = badge_icon_url;
      this.badge_counter_color = badge_counter_color;
      this.badge_background_url = badge_background_url;
      this.active = active;
      this.badge_background_colors = badge_background_colors;
      this.badge_border_colors = badge_border_colors;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Integer id() {
      return this.id;
    }
    
    public String user_uid() {
      return this.user_uid;
    }
    
    public BigInteger vip_count() {
      return this.vip_count;
    }
    
    public Integer vip_package_id() {
      return this.vip_package_id;
    }
    
    public String fandom_text_color() {
      return this.fandom_text_color;
    }
    
    public String fandom_name() {
      return this.fandom_name;
    }
    
    public Date expired_at() {
      return this.expired_at;
    }
    
    public String caster_uid() {
      return this.caster_uid;
    }
    
    public String badge_icon_url() {
      return this.badge_icon_url;
    }
    
    public String badge_counter_color() {
      return this.badge_counter_color;
    }
    
    public String badge_background_url() {
      return this.badge_background_url;
    }
    
    public Boolean active() {
      return this.active;
    }
    
    public Object badge_background_colors() {
      return this.badge_background_colors;
    }
    
    public Object badge_border_colors() {
      return this.badge_border_colors;
    }
    
    /**
     * Writes the fields in index order 0 to 14. The custom-scalar entries are cast to
     * CustomTypeField, which holds because forCustomType built them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], user_uid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], vip_count);
          writer.writeInt($responseFields[4], vip_package_id);
          writer.writeString($responseFields[5], fandom_text_color);
          writer.writeString($responseFields[6], fandom_name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], expired_at);
          writer.writeString($responseFields[8], caster_uid);
          writer.writeString($responseFields[9], badge_icon_url);
          writer.writeString($responseFields[10], badge_counter_color);
          writer.writeString($responseFields[11], badge_background_url);
          writer.writeBoolean($responseFields[12], active);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], badge_background_colors);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], badge_border_colors);
        }
      };
    }
    
    @Override
    public String toString() {
      // Includes all fifteen fields, with nulls printed as "null", and caches the string after the
      // first call.
      if ($toString == null) {
        $toString = "Fandom_pin_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_uid=" + user_uid + ", "
          + "vip_count=" + vip_count + ", "
          + "vip_package_id=" + vip_package_id + ", "
          + "fandom_text_color=" + fandom_text_color + ", "
          + "fandom_name=" + fandom_name + ", "
          + "expired_at=" + expired_at + ", "
          + "caster_uid=" + caster_uid + ", "
          + "badge_icon_url=" + badge_icon_url + ", "
          + "badge_counter_color=" + badge_counter_color + ", "
          + "badge_background_url=" + badge_background_url + ", "
          + "active=" + active + ", "
          + "badge_background_colors=" + badge_background_colors + ", "
          + "badge_border_colors=" + badge_border_colors
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fandom_pin_user) {
        Fandom_pin_user that = (Fandom_pin_user) o;
        // __typename is compared directly because it can never be null. Every other field is
        // compared in a null-safe way, where two nulls count as equal and a null never equals a
        // value.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.user_uid == null) ? (that.user_uid == null) : this.user_uid.equals(that.user_uid))
         && ((this.vip_count == null) ? (that.vip_count == null) : this.vip_count.equals(that.vip_count))
         && ((this.vip_package_id == null) ? (that.vip_package_id == null) : this.vip_package_id.equals(that.vip_package_id))
         && ((this.fandom_text_color == null) ? (that.fandom_text_color == null) : this.fandom_text_color.equals(that.fandom_text_color))
         && ((this.fandom_name == null) ? (that.fandom_name == null) : this.fandom_name.equals(that.fandom_name))
         && ((this.expired_at == null) ? (that.expired_at == null) : this.expired_at.equals(that.expired_at))
         && ((this.caster_uid == null) ? (that.caster_uid == null) : this.caster_uid.equals(that.caster_uid))
         && ((this.badge_icon_url == null) ? (that.badge_icon_url == null) : this.badge_icon_url.equals(that.badge_icon_url))
         && ((this.badge_counter_color == null) ? (that.badge_counter_color == null) : this.badge_counter_color.equals(that.badge_counter_color))
         && ((this.badge_background_url == null) ? (that.badge_background_url == null) : this.badge_background_url.equals(that.badge_background_url))
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.badge_background_colors == null) ? (that.badge_background_colors == null) : this.badge_background_colors.equals(that.badge_background_colors))
         && ((this.badge_border_colors == null) ? (that.badge_border_colors == null) : this.badge_border_colors.equals(that.badge_border_colors));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each field in declaration order, the running hash is multiplied by 1000003 and then
        // XORed with the field's hash, with null adding 0. The result depends on field order, and
        // int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (user_uid == null) ? 0 : user_uid.hashCode();
        h *= 1000003;
        h ^= (vip_count == null) ? 0 : vip_count.hashCode();
        h *= 1000003;
        h ^= (vip_package_id == null) ? 0 : vip_package_id.hashCode();
        h *= 1000003;
        h ^= (fandom_text_color == null) ? 0 : fandom_text_color.hashCode();
        h *= 1000003;
        h ^= (fandom_name == null) ? 0 : fandom_name.hashCode();
        h *= 1000003;
        h ^= (expired_at == null) ? 0 : expired_at.hashCode();
        h *= 1000003;
        h ^= (caster_uid == null) ? 0 : caster_uid.hashCode();
        h *= 1000003;
        h ^= (badge_icon_url == null) ? 0 : badge_icon_url.hashCode();
        h *= 1000003;
        h ^= (badge_counter_color == null) ? 0 : badge_counter_color.hashCode();
        h *= 1000003;
        h ^= (badge_background_url == null) ? 0 : badge_background_url.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (badge_background_colors == null) ? 0 : badge_background_colors.hashCode();
        h *= 1000003;
        h ^= (badge_border_colors == null) ? 0 : badge_border_colors.hashCode();
        // The hash is stored before the flag is set, so concurrent callers either recompute the
        // same value or read the finished one.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Fandom_pin_user> {
      @Override
      public Fandom_pin_user map(ResponseReader reader) {
        // Each field is read by its index in $responseFields. Optional fields come back as null
        // when they are absent, and a null __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String user_uid = reader.readString($responseFields[2]);
        // The cast depends on the BIGINT adapter returning a BigInteger; any other type fails here
        // with a ClassCastException.
        final BigInteger vip_count = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Integer vip_package_id = reader.readInt($responseFields[4]);
        final String fandom_text_color = reader.readString($responseFields[5]);
        final String fandom_name = reader.readString($responseFields[6]);
        // Likewise, the TIMESTAMPTZ adapter must yield a java.util.Date for this cast to hold.
        final Date expired_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String caster_uid = reader.readString($responseFields[8]);
        final String badge_icon_url = reader.readString($responseFields[9]);
        final String badge_counter_color = reader.readString($responseFields[10]);
        final String badge_background_url = reader.readString($responseFields[11]);
        final Boolean active = reader.readBoolean($responseFields[12]);
        // JSON values are passed on without a cast, so their runtime type is whatever the
        // registered adapter produces.
        final Object badge_background_colors = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final Object badge_border_colors = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        // The arguments are given positionally, so their order must match the constructor's
        // parameter list exactly.
        return new Fandom_pin_user(__typename, id, user_uid, vip_count, vip_package_id, fandom_text_color, fandom_name, expired_at, caster_uid, badge_icon_url, badge_counter_color, badge_background_url, active, badge_background_colors, badge_border_colors);
      }
    }
  }
}
