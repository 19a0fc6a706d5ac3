/*
 * Describes one GraphQL query that fetches the active gifts whose type is in a caller-supplied
 * list, sorted by ascending price, and converts between its JSON response and immutable Java
 * objects. A GetGiftListQuery holds its Variables, which write the types list into the request
 * body built by OperationRequestBodyComposer; the query text and identifier come from the static
 * constants. On the way back, parse hands the response to SimpleOperationResponseParser. That
 * parser drives Data.Mapper, which reads each gift through Gift.Mapper, each tag through
 * Tag.Mapper and each nested tag record through Tag1.Mapper. The marshaller methods walk the same
 * tree the other way, writing each object out field by field in the index order of its
 * $responseFields array.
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

public final class GetGiftListQuery implements Query<GetGiftListQuery.Data, GetGiftListQuery.Data, GetGiftListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a literal, so it does not follow edits to
   * QUERY_DOCUMENT on its own.
   */
  public static final String OPERATION_ID = "1a7991ba18d7b1095d53ecb804cc1d545e51264dd79fd94f364b09d148dd29f7";

  /**
   * Query text, passed once through QueryDocumentMinifier.minify at class load so it can stay
   * readable here. It asks for gifts whose type is one of $types and which are active, ordered by
   * price ascending. The selection set must stay in step with the $responseFields arrays of Data,
   * Gift, Tag and Tag1, because the mappers read fields by those descriptors and never parse this
   * text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetGiftList($types: [String!]!) {\n"
        + "  gifts(where: {type: {_in: $types}, active: {_eq: true}}, order_by: [{price: asc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    image_url\n"
        + "    price\n"
        + "    type\n"
        + "    category\n"
        + "    animation\n"
        + "    data\n"
        + "    tags {\n"
        + "      __typename\n"
        + "      tag {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        order\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); one shared anonymous instance is enough because it holds no state.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGiftList";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final GetGiftListQuery.Variables variables;

  /**
   * Rejects a null list up front. An empty list is accepted and passed through, so $types is then
   * written as an empty array.
   */
  public GetGiftListQuery(List<String> types) {
    Utils.checkNotNull(types, "types == null");
    variables = new GetGiftListQuery.Variables(types);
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
   * Data is both the parsed type and the exposed type in the Query generics, so there is nothing
   * to wrap and the object is returned as is.
   */
  @Override
  public GetGiftListQuery.Data wrapData(GetGiftListQuery.Data data) {
    return data;
  }

  @Override
  public GetGiftListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper builds one Gift.Mapper, which builds one
   * Tag.Mapper and so on, so the whole mapper chain is created per call and not shared between
   * parses.
   */
  @Override
  public ResponseFieldMapper<GetGiftListQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor; Builder defers the null check on types until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString variants wrap their bytes in an okio Buffer,
   * and the variants without adapters use ScalarTypeAdapters.DEFAULT, which sets how the NUMERIC
   * and JSON custom scalars of Gift become Java values.
   */
  @Override
  public Response<GetGiftListQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftListQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftListQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetGiftListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short forms pass false for automatic persisted queries and true for sending the query
   * document; only the three-argument overload lets a caller change either flag.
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
   * Mutable holder for types. build() can be called more than once and returns a new query each
   * time, each built from whatever list reference was last set.
   */
  public static final class Builder {
    private List<String> types;

    Builder() {
    }

    public Builder types(List<String> types) {
      this.types = types;
      return this;
    }

    /**
     * Throws if types() was never called or was given null, so a half-configured builder fails
     * here and not later when the request body is composed.
     */
    public GetGiftListQuery build() {
      Utils.checkNotNull(types, "types == null");
      return new GetGiftListQuery(types);
    }
  }

  /**
   * Holds the single $types variable in two forms: the typed types field, which marshaller()
   * writes into the request body, and valueMap, keyed by the variable name without its dollar
   * sign.
   */
  public static final class Variables extends Operation.Variables {
    private final List<String> types;

    /**
     * Filled once in the constructor; valueMap() hands out an unmodifiable view of it, so callers
     * cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> types) {
      this.types = types;
      this.valueMap.put("types", types);
    }

    public List<String> types() {
      return types;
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
          // Writes $types as a JSON array of strings, one element per list entry in list order;
          // for types = ["a", "b"] the variables become {"types": ["a", "b"]}.
          writer.writeList("types", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : types) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of the response, holding the list found under the gifts key. The list is required both by
   * the false optional flag in its descriptor and by the constructor's null check.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptor for the gifts field, with its arguments as written in QUERY_DOCUMENT. The _in
     * value is recorded as a reference to the types variable (kind Variable) and not as a literal,
     * while active and order_by are fixed values. Reading and writing both use index 0 of this
     * array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("gifts", "gifts", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("type", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_in", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "types")
              .build())
            .build())
            .put("active", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", "true")
            .build())
          .build())
          .put("order_by", "[{price=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Gift> gifts;

    /**
     * These three caches are filled lazily by toString() and hashCode() from the final fields and
     * are never cleared.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Gift> gifts) {
      this.gifts = Utils.checkNotNull(gifts, "gifts == null");
    }

    public List<Gift> gifts() {
      return this.gifts;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each Gift through its own marshaller, so list items come out in the same order
          // and shape in which Gift.Mapper reads them.
          writer.writeList($responseFields[0], gifts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Gift) item).marshaller());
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
          + "gifts=" + gifts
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
        return this.gifts.equals(that.gifts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed on first use and then cached. $hashCode is written before the
      // volatile flag, so a thread that sees the flag set also sees the stored hash; two threads
      // racing here just compute the same value twice. For an empty gifts list, whose
      // List.hashCode() is 1, h = 1 * 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gifts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Gift.Mapper for the life of this mapper and reuses it for every list element
     * instead of creating one per gift.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Gift.Mapper giftFieldMapper = new Gift.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the gifts array element by element, reading each element as an object and handing
        // it to the shared Gift.Mapper. A response with three gifts yields a three-element list in
        // server order, which is price ascending as the query requests.
        final List<Gift> gifts = reader.readList($responseFields[0], new ResponseReader.ListReader<Gift>() {
          @Override
          public Gift read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Gift>() {
              @Override
              public Gift read(ResponseReader reader) {
                return giftFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(gifts);
      }
    }
  }

  /**
   * One gift from the response. Only __typename, id and tags are declared non-optional (false in
   * $responseFields); every other field may be null, and equals, hashCode and toString handle
   * those nulls explicitly.
   */
  public static class Gift {
    /**
     * This order is the contract between marshaller() and Mapper: both address fields by index, so
     * inserting or reordering an entry means updating every index use below. price and data are
     * custom scalars (NUMERIC and JSON) whose Java form depends on the ScalarTypeAdapters given to
     * parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("price", "price", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("animation", "animation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String image_url;

    /**
     * Java form of the NUMERIC scalar. The value arrives through readCustomType, so the scalar
     * adapter does the conversion, not this class.
     */
    final Double price;

    final String type;

    final String category;

    final String animation;

    /**
     * The JSON scalar is kept as a String; Mapper casts the value returned by readCustomType to
     * String before storing it here.
     */
    final String data;

    final List<Tag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and tags are null-checked. id is a primitive and cannot be null, and the
     * remaining reference fields are stored as given.
     */
    public Gift(String __typename, int id, String name, String image_url, Double price, String type, String category, String animation, String data, List<Tag> tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.image_url = image_url;
      this.price = price;
      this.type = type;
      this.category = category;
      this.animation = animation;
      this.data = data;
      this.tags = Utils.checkNotNull(tags, "tags == null");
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

    public String image_url() {
      return this.image_url;
    }

    public Double price() {
      return this.price;
    }

    public String type() {
      return this.type;
    }

    public String category() {
      return this.category;
    }

    public String animation() {
      return this.animation;
    }

    public String data() {
      return this.data;
    }

    public List<Tag> tags() {
      return this.tags;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], image_url);
          // Custom scalars go through writeCustom with the descriptor cast to CustomTypeField, so
          // the scalar adapter, not this code, decides how price is written out.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], price);
          writer.writeString($responseFields[5], type);
          writer.writeString($responseFields[6], category);
          writer.writeString($responseFields[7], animation);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], data);
          // Writes tags as an array of nested objects, each through Tag.marshaller(), mirroring
          // how Mapper reads them.
          writer.writeList($responseFields[9], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Tag) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gift{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "image_url=" + image_url + ", "
          + "price=" + price + ", "
          + "type=" + type + ", "
          + "category=" + category + ", "
          + "animation=" + animation + ", "
          + "data=" + data + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gift) {
        Gift that = (Gift) o;
        // Compares every field. Nullable fields count as equal when both sides are null, and tags
        // are compared with List.equals, which checks the Tag elements pairwise in order.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image_url == null) ? (that.image_url == null) : this.image_url.equals(that.image_url))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.animation == null) ? (that.animation == null) : this.animation.equals(that.animation))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in each field in the same order as equals: multiply by 1000003, then XOR the field's
      // hash, using 0 for null. The int id is XORed in directly, so for a __typename hash t and id
      // 5 the value after two steps is ((1 * 1000003 ^ t) * 1000003) ^ 5, with int overflow
      // wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (animation == null) ? 0 : animation.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in $responseFields order and passes them to the constructor, so a null
     * __typename or tags is rejected by the constructor's null check.
     */
    public static final class Mapper implements ResponseFieldMapper<Gift> {
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Gift map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is declared non-optional, so the value from readInt is unboxed straight into an int.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String image_url = reader.readString($responseFields[3]);
        final Double price = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String type = reader.readString($responseFields[5]);
        final String category = reader.readString($responseFields[6]);
        final String animation = reader.readString($responseFields[7]);
        // The JSON scalar comes back in whatever form its adapter produces and is cast to String
        // here to match the data field.
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // Each tag element is read as an object with the shared Tag.Mapper, and the resulting list
        // keeps server order.
        final List<Tag> tags = reader.readList($responseFields[9], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Gift(__typename, id, name, image_url, price, type, category, animation, data, tags);
      }
    }
  }

  /**
   * One entry of a gift's tags list: a wrapper whose only payload is the nested tag object, which
   * its descriptor marks as optional.
   */
  public static class Tag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Tag1 tag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(String __typename, Tag1 tag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tag = tag;
    }

    public String __typename() {
      return this.__typename;
    }

    public Tag1 tag() {
      return this.tag;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null tag is written as null instead of calling marshaller() on it, in line with the
          // optional flag on the tag field.
          writer.writeObject($responseFields[1], tag != null ? tag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "tag=" + tag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // tag is compared with Tag1.equals, which compares __typename, id, name and order in turn.
        return this.__typename.equals(that.__typename)
         && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Gift. A null tag contributes 0, so a Tag with a null tag
      // can share a hash with one whose Tag1 hashes to 0, yet equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      /**
       * One Tag1.Mapper shared by every Tag this mapper reads.
       */
      final Tag1.Mapper tag1FieldMapper = new Tag1.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject takes the nested tag object and hands its reader to Tag1.Mapper; the result,
        // null or not, is stored without further checks.
        final Tag1 tag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tag1>() {
          @Override
          public Tag1 read(ResponseReader reader) {
            return tag1FieldMapper.map(reader);
          }
        });
        return new Tag(__typename, tag);
      }
    }
  }

  /**
   * Inner tag record reached through Tag.tag: an id that must be present, plus an optional name
   * and order.
   */
  public static class Tag1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * Boxed Integer because order is optional, unlike id, which is a primitive int.
     */
    final Integer order;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag1(String __typename, int id, String name, Integer order) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.order = order;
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

    public Integer order() {
      return this.order;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // order goes to writeInt as the boxed Integer, so a null order is passed on unchanged.
          writer.writeInt($responseFields[3], order);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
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
      if (o instanceof Tag1) {
        Tag1 that = (Tag1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For id 7 with a null name and order, the steps are: h = 1000003 ^ hash(__typename), then h
      // * 1000003 ^ 7, then two more multiply steps that each XOR in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag1> {
      @Override
      public Tag1 map(ResponseReader reader) {
        // Reads the four fields by index in $responseFields order; id is unboxed into an int while
        // order stays an Integer so a null survives.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer order = reader.readInt($responseFields[3]);
        return new Tag1(__typename, id, name, order);
      }
    }
  }
}
