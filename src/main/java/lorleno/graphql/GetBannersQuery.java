/*
 * Describes a GraphQL query, built on the Apollo Android runtime, that fetches active banners
 * sorted by their order value and takes no variables. To parse a response, the runtime calls
 * Data.Mapper, which reads the public_banners list and hands each element to Public_banner.Mapper.
 * The marshaller methods write the same fields back out, in the same order. The parse overloads
 * and the composeRequestBody overloads each fill in defaults and delegate to a single method,
 * which calls the library.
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

public final class GetBannersQuery implements Query<GetBannersQuery.Data, GetBannersQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId() on every instance, because the query has no variables that
   * could vary it.
   */
  public static final String OPERATION_ID = "3b1db6d3a4e91dfb88fd49792818a2d37bf6bf0a0b8390eac71df38dbf7dfe30";

  /**
   * The filter (active equal to true) and the ascending sort by order are applied by the server.
   * No client code here filters or re-sorts the list. The selected fields appear in the same order
   * as Public_banner.responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBanners {\n"
        + "  public_banners(where: {active: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    image_url\n"
        + "    link_url\n"
        + "    order\n"
        + "    created_at\n"
        + "    active\n"
        + "    required_token\n"
        + "    type\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBanners";
    }
  };

  /**
   * Every instance shares the library's empty variables object, since the document declares no
   * variables.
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
    // A fresh mapper is created on each call. Its nested Public_banner.Mapper keeps no state
    // between items.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because Data is used as both the raw and the wrapped data type in the Query
    // generics.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here, and only this one does the actual parsing.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString path can reuse the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and to sending the full query document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  public static class Public_banner {
    /**
     * Indexes 0 to 8 are read positionally by both marshal and Mapper.map, so reordering this
     * array means changing both. Only __typename has optional set to false; every other field may
     * be absent or null.
     */
    static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("link_url", "link_url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("required_token", "required_token", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final Integer id;

    final String image_url;

    final String link_url;

    final Integer order;

    final Date created_at;

    final Boolean active;

    final Boolean required_token;

    final String type;

    /**
     * These caches are transient, so serialization skips them, and volatile, so other threads see
     * the values written. Two threads racing may each compute a value, but they get the same
     * result because every field is final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
     */
    private transient volatile boolean hashCodeMemoized;

    public Public_banner(final String __typename, final Integer id, final String image_url, final 
        String link_url, final Integer order, final Date created_at,
                         final Boolean active, final Boolean required_token, final String type) {
      // Only __typename is null-checked, which matches the responseFields flags; every other
      // argument may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url= image_url;
      this.link_url = link_url;
      this.order = order;
      this.created_at = created_at;
      this.active = active;
      this.required_token = required_token;
      this.type = type;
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

    public String link_url() {
      return this.link_url;
    }

    public Integer order() {
      return this.order;
    }

    public Date created_at() {
      return this.created_at;
    }

    public Boolean active() {
      return this.active;
    }

    public Boolean required_token() {
      return this.required_token;
    }

    public String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write uses the responseFields entry at the same index as the matching read in
          // Mapper.map.
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], id);
          writer.writeString(responseFields[2], image_url);
          writer.writeString(responseFields[3], link_url);
          writer.writeInt(responseFields[4], order);
          // The cast holds because forCustomType builds a CustomTypeField, which is what
          // writeCustom requires.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[5], created_at);
          writer.writeBoolean(responseFields[6], active);
          writer.writeBoolean(responseFields[7], required_token);
          writer.writeString(responseFields[8], type);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused for later calls.
      if (toStringCache == null) {
        toStringCache = "Public_banner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "link_url=" + link_url + ", "
          + "order=" + order + ", "
          + "created_at=" + created_at + ", "
          + "active=" + active + ", "
          + "required_token=" + required_token + ", "
          + "type=" + type
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Public_banner) {
        Public_banner that = (Public_banner) obj;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-safe comparison, where two nulls count as equal.
        return (this.__typename.equals(that.__typename)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url)) && (this.link_url == null ? that.link_url == null : this.link_url.equals(that.link_url)) && (this.order == null ? that.order == null : this.order.equals(that.order)) && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at)) && (this.active == null ? that.active == null : this.active.equals(that.active)) && (this.required_token == null ? that.required_token == null : this.required_token.equals(that.required_token)) && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null counting as 0. The int arithmetic overflows and wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (link_url == null) ? 0 : link_url.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (required_token == null) ? 0 : required_token.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        // The value is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the finished hash.
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Public_banner> {
      @Override
      public Public_banner map(ResponseReader reader) {
        // Reads proceed in array order, matching the order of the writes in the marshaller.
        final String __typename = reader.readString(responseFields[0]);
        final Integer id = reader.readInt(responseFields[1]);
        final String image_url = reader.readString(responseFields[2]);
        final String link_url = reader.readString(responseFields[3]);
        final Integer order = reader.readInt(responseFields[4]);
        // The cast requires the scalar adapters in use to turn TIMESTAMPTZ into a java.util.Date;
        // any other object type makes it throw ClassCastException.
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) responseFields[5]);
        final Boolean active = reader.readBoolean(responseFields[6]);
        final Boolean required_token = reader.readBoolean(responseFields[7]);
        final String type = reader.readString(responseFields[8]);
        return new Public_banner(__typename, id, image_url, link_url, order, created_at, 
            active, required_token, type);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's arguments repeat the document's filter and ordering as a nested map. The values
     * are plain strings, such as "true" and "[{order=asc}]", not typed values. Optional is false,
     * so the list itself is required.
     */
    static final ResponseField[] responseFields = {ResponseField.forList("public_banners", "public_banners", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("active", new UnmodifiableMapBuilder<String, Object>(1)
                .put("_eq", "true")
            .build())
        .build())
        .put("order_by", "[{order=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())};

    final List<Public_banner> public_banners;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Data(final List<Public_banner> public_banners) {
      // Only the list reference is checked for null; its elements are stored without any check.
      this.public_banners = Utils.checkNotNull(public_banners, "public_banners == null");
    }

    public List<Public_banner> public_banners() {
      return this.public_banners;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The library calls this ListWriter with the list, and each banner is written as a
          // nested object through its own marshaller.
          writer.writeList(responseFields[0], public_banners, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked because ListWriter receives a raw List; it holds only
              // because the list comes from the typed public_banners field.
              for (Public_banner $item : (List<Public_banner>)items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "public_banners=" + public_banners
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // Uses List.equals, so two Data objects are equal only with the same banners in the same
        // order.
        return this.public_banners.equals(that.public_banners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses the same scheme as Public_banner. For example, an empty list has hash 1, giving 1 *
        // 1000003 ^ 1 = 1000002.
        h ^= public_banners.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single item mapper is reused for every list element; this is possible because it keeps
       * no state.
       */
      final Public_banner.Mapper public_bannerFieldMapper = new Public_banner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList invokes this ListReader once per element. Each element is read as an object and
        // mapped into a Public_banner.
        final List<Public_banner> public_banners = reader.readList(responseFields[0], new ResponseReader.ListReader<Public_banner>() {
          @Override
          public Public_banner read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Public_banner>() {
              @Override
              public Public_banner read(ResponseReader reader) {
                return public_bannerFieldMapper.map(reader);
              }
            });
          }
        });
        // If readList returns null, the checkNotNull call in the Data constructor throws a
        // NullPointerException.
        return new Data(public_banners);
      }
    }
  }

  public static final class Builder {
    /**
     * The constructor is package-private, so outside code gets a Builder only through
     * GetBannersQuery.builder().
     */
    Builder() {
    }

    public GetBannersQuery build() {
      // The builder has no settings, so each call returns a new query that behaves the same as any
      // other.
      return new GetBannersQuery();
    }
  }
}
