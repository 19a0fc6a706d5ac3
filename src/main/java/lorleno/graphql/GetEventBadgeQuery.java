/*
 * Runs a fixed GraphQL query with no variables for the icon banners whose active flag is true,
 * ordered by their order column, and parses the reply into immutable Data and Icon_banner objects.
 * The outer class gives the query text, name and id, and hands itself to the Apollo helpers to
 * build the request body and parse the reply. Data.Mapper reads the icon_banners list and sends
 * each element to Icon_banner.Mapper. The marshallers write the same fields back in the order of
 * each $responseFields array. Each banner carries a required id plus a nullable link, image URL
 * and required_token flag.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetEventBadgeQuery implements Query<GetEventBadgeQuery.Data, GetEventBadgeQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId() and not computed from QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "1531b02541e0dd6cba38ea6c4eb650b9db4b71fd681945dc0e806b4a3116d3c7";

  /**
   * Minified once at class load. The active filter and ordering are literals, so the query takes
   * no variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEventBadge {\n"
        + "  icon_banners(where: {active: {_eq: true}}, order_by: [{order: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    link_url\n"
        + "    icon_image_url\n"
        + "    required_token\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEventBadge";
    }
  };

  private final Operation.Variables variables;

  /**
   * Shares the library's empty variables object, since the query text declares none.
   */
  public GetEventBadgeQuery() {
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
  public GetEventBadgeQuery.Data wrapData(GetEventBadgeQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, holding its own Icon_banner.Mapper that is reused for
   * every element.
   */
  @Override
  public ResponseFieldMapper<GetEventBadgeQuery.Data> responseFieldMapper() {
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
   * Every parse overload ends here; the parser uses responseFieldMapper to turn the reply into
   * Data.
   */
  @Override
  public Response<GetEventBadgeQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so a single code path does the parsing.
   */
  @Override
  public Response<GetEventBadgeQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Default adapters are enough here, as the fields are declared only as String, Int and Boolean.
   */
  @Override
  public Response<GetEventBadgeQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetEventBadgeQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body includes the full
   * query text.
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
   * Holds no state; build() gives the same result as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetEventBadgeQuery build() {
      return new GetEventBadgeQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Arguments are kept as a nested map whose leaf values are strings: _eq is the string true,
     * and order_by is kept in its string form. The false flag marks the list as non-optional,
     * which matches the null check in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("icon_banners", "icon_banners", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("active", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", "true")
            .build())
          .build())
          .put("order_by", "[{order=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The reference is kept as given; the cached toString and hashCode assume the list stays
     * unchanged.
     */
    final List<Icon_banner> icon_banners;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Icon_banner> icon_banners) {
      this.icon_banners = Utils.checkNotNull(icon_banners, "icon_banners == null");
    }

    public List<Icon_banner> icon_banners() {
      return this.icon_banners;
    }

    /**
     * Writes the list with the same ResponseField the mapper reads, casting each item to
     * Icon_banner and using its marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], icon_banners, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Icon_banner) item).marshaller());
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
          + "icon_banners=" + icon_banners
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
        return this.icon_banners.equals(that.icon_banners);
      }
      return false;
    }

    /**
     * Memoized on the first call, with the flag written after the value. Example: an empty list
     * hashes to 1, giving 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= icon_banners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Icon_banner.Mapper icon_bannerFieldMapper = new Icon_banner.Mapper();

      /**
       * Reads each list element as an object through icon_bannerFieldMapper; the Data constructor
       * rejects a null list.
       */
      @Override
      public Data map(ResponseReader reader) {
        final List<Icon_banner> icon_banners = reader.readList($responseFields[0], new ResponseReader.ListReader<Icon_banner>() {
          @Override
          public Icon_banner read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Icon_banner>() {
              @Override
              public Icon_banner read(ResponseReader reader) {
                return icon_bannerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(icon_banners);
      }
    }
  }

  public static class Icon_banner {
    /**
     * Index order fixes the read and write order. Entries 0 (__typename) and 1 (id) are required,
     * while 2 to 4 are optional and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("link_url", "link_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon_image_url", "icon_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("required_token", "required_token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String link_url;

    final String icon_image_url;

    /**
     * A boxed Boolean, so a missing flag stays null instead of turning into false.
     */
    final Boolean required_token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; id is a primitive, and the three optional fields accept
     * null.
     */
    public Icon_banner(String __typename, int id, String link_url, String icon_image_url, Boolean required_token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.link_url = link_url;
      this.icon_image_url = icon_image_url;
      this.required_token = required_token;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String link_url() {
      return this.link_url;
    }

    public String icon_image_url() {
      return this.icon_image_url;
    }

    public Boolean required_token() {
      return this.required_token;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], link_url);
          writer.writeString($responseFields[3], icon_image_url);
          writer.writeBoolean($responseFields[4], required_token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_banner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "link_url=" + link_url + ", "
          + "icon_image_url=" + icon_image_url + ", "
          + "required_token=" + required_token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_banner) {
        Icon_banner that = (Icon_banner) o;
        // Compares id with == and the three optional fields null-safely, so null equals only null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.link_url == null) ? (that.link_url == null) : this.link_url.equals(that.link_url))
         && ((this.icon_image_url == null) ? (that.icon_image_url == null) : this.icon_image_url.equals(that.icon_image_url))
         && ((this.required_token == null) ? (that.required_token == null) : this.required_token.equals(that.required_token));
      }
      return false;
    }

    /**
     * A five-step fold: for each field, multiply h by 1000003, then XOR in its hash, using 0 for
     * null. id goes in as its raw value. Boolean.hashCode gives 1231 for true and 1237 for false,
     * so a required_token of true XORs 1231 into the last product.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (link_url == null) ? 0 : link_url.hashCode();
        h *= 1000003;
        h ^= (icon_image_url == null) ? 0 : icon_image_url.hashCode();
        h *= 1000003;
        h ^= (required_token == null) ? 0 : required_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon_banner> {
      @Override
      public Icon_banner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is unboxed from readInt, so the reply must hold it, as the required field declares.
        // Null link, image and token values pass straight through to the constructor.
        final int id = reader.readInt($responseFields[1]);
        final String link_url = reader.readString($responseFields[2]);
        final String icon_image_url = reader.readString($responseFields[3]);
        final Boolean required_token = reader.readBoolean($responseFields[4]);
        return new Icon_banner(__typename, id, link_url, icon_image_url, required_token);
      }
    }
  }
}
