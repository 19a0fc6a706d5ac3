/*
 * Defines a GraphQL query operation that fetches the top_spending_audience_pk list, filtered by a
 * receiver uid and a PK user id and sorted by total_spending in descending order. A caller fills
 * two optional inputs through Builder, and build() passes them to the constructor, which wraps
 * them in Variables. Variables supplies both the value map and the input marshaller used when the
 * request body is composed. Parsing goes through SimpleOperationResponseParser with Data.Mapper,
 * which reads the list and hands each element to Top_spending_audience_pk.Mapper. The marshallers
 * walk the same $responseFields arrays in the opposite direction, so reading and writing use the
 * same keys and order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
public final class PKTopSpendingQuery implements Query<PKTopSpendingQuery.Data, PKTopSpendingQuery.Data, PKTopSpendingQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and is not computed from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "b44c5e313a09b7a9b00ef64fdc95e266c6392d483b8116f79df949b15f2589cd";

  /**
   * Minified once when the class loads. Both variables have nullable types, which fits the Input
   * wrappers that may leave them absent or null. The selected fields must stay in step with
   * Top_spending_audience_pk.$responseFields, because the mapper reads exactly those five names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query PKTopSpending($uid: String, $pk_user_id: Int) {\n"
          + "  top_spending_audience_pk(where: {receiver_uid: {_eq: $uid}, pk_user_id: {_eq: $pk_user_id}}, order_by: [{total_spending: desc}]) {\n"
          + "    __typename\n"
          + "    uid\n"
          + "    tag_name\n"
          + "    profile_image_url\n"
          + "    display_name\n"
          + "  }\n"
          + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PKTopSpending";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final PKTopSpendingQuery.Variables variables;

  /**
   * The Input wrappers must be non-null, but each may still be absent or hold null. Both checks
   * run before Variables is built, so a null wrapper throws and no query is created.
   */
  public PKTopSpendingQuery(@NotNull Input<String> uid, @NotNull Input<Integer> pk_user_id) {
    Utils.checkNotNull(uid, "uid == null");
    Utils.checkNotNull(pk_user_id, "pk_user_id == null");
    variables = new PKTopSpendingQuery.Variables(uid, pk_user_id);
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
  public PKTopSpendingQuery.Data wrapData(PKTopSpendingQuery.Data data) {
    return data;
  }

  @Override
  public PKTopSpendingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PKTopSpendingQuery.Data> responseFieldMapper() {
    // A new mapper is created on each call, and it carries its own nested element mapper.
    return new PKTopSpendingQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parses Response for this operation from buffered source
   *
   */
  @NotNull
  public Response<PKTopSpendingQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here; this one does the actual response parsing through
    // the operation's mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Parses Response for this operation from byte string
   *
   */
  @NotNull
  public Response<PKTopSpendingQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Parses Response for this operation from buffered source
   *
   */
  @NotNull
  public Response<PKTopSpendingQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Default adapters are enough here because the query uses only the built-in String and Int
    // scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parses Response for this operation from byte string
   *
   */
  @NotNull
  public Response<PKTopSpendingQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks the persisted-query and document flags that the two overloads above fix.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * A single non-optional list field. Its arguments are stored as nested maps whose kind
     * Variable entries name uid and pk_user_id, mirroring the where clause. order_by is held as a
     * literal string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_audience_pk", "top_spending_audience_pk", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
          .put("pk_user_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "pk_user_id")
            .build())
          .build())
        .build())
        .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; the elements come from
     * Top_spending_audience_pk.Mapper.
     */
    final @NotNull List<Top_spending_audience_pk> top_spending_audience_pk;

    /**
     * The memo fields are transient and volatile. Two threads may both compute a value, but all
     * fields are final, so both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The hash needs a separate flag because a valid hash can be 0, so $hashCode alone cannot show
     * whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Top_spending_audience_pk> top_spending_audience_pk) {
      this.top_spending_audience_pk = Utils.checkNotNull(top_spending_audience_pk, "top_spending_audience_pk == null");
    }

    public @NotNull List<Top_spending_audience_pk> top_spending_audience_pk() {
      return this.top_spending_audience_pk;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes with the same field description the Mapper reads, so the output key matches
          // "top_spending_audience_pk".
          writer.writeList($responseFields[0], top_spending_audience_pk, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List cast holds because the list passed in is the field's own
              // List<Top_spending_audience_pk>.
              for (Top_spending_audience_pk $item : (List<Top_spending_audience_pk>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "top_spending_audience_pk=" + top_spending_audience_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PKTopSpendingQuery.Data) {
        PKTopSpendingQuery.Data that = (PKTopSpendingQuery.Data) o;
        // Equality depends only on the list, and List.equals compares the elements in order using
        // Top_spending_audience_pk.equals.
        return this.top_spending_audience_pk.equals(that.top_spending_audience_pk);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h becomes 1 * 1000003 XOR the list hash. For example, an empty list has hash 1, so h =
        // 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= top_spending_audience_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PKTopSpendingQuery.Data> {
      /**
       * A single element mapper is reused for every list item.
       */
      final Top_spending_audience_pk.Mapper top_spending_audience_pkFieldMapper = new Top_spending_audience_pk.Mapper();

      @Override
      public PKTopSpendingQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as an
        // object through the shared mapper.
        final List<Top_spending_audience_pk> top_spending_audience_pk = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_audience_pk>() {
          @Override
          public Top_spending_audience_pk read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_audience_pk>() {
              @Override
              public Top_spending_audience_pk read(ResponseReader reader) {
                return top_spending_audience_pkFieldMapper.map(reader);
              }
            });
          }
        });
        return new PKTopSpendingQuery.Data(top_spending_audience_pk);
      }
    }
  }

  public static class Top_spending_audience_pk {
    /**
     * Array order matters: the marshaller and the Mapper both refer to fields by index 0 to 4.
     * __typename is marked non-optional (false) and the other four are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uid;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable String display_name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_spending_audience_pk(@NotNull String __typename, @Nullable String uid,
        @Nullable String tag_name, @Nullable String profile_image_url,
        @Nullable String display_name) {
      // Only __typename is required; the other four fields may be null because the schema marks
      // them optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.display_name = display_name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the order of $responseFields, the same order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], tag_name);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], display_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_audience_pk{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "display_name=" + display_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_spending_audience_pk) {
        Top_spending_audience_pk that = (Top_spending_audience_pk) o;
        // The nullable fields use a null-safe comparison, so two nulls count as equal and a null
        // never equals a non-null value.
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies h by 1000003 and then XORs in its hash, and a null field
        // contributes 0. The result depends on field order, so swapping tag_name and display_name
        // values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Top_spending_audience_pk> {
      @Override
      public Top_spending_audience_pk map(ResponseReader reader) {
        // If __typename comes back null, the constructor's checkNotNull throws and the element is
        // not built.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String tag_name = reader.readString($responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String display_name = reader.readString($responseFields[4]);
        return new Top_spending_audience_pk(__typename, uid, tag_name, profile_image_url, display_name);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Input tells "absent" apart from "present with null", and that difference decides whether the
     * variable is sent at all.
     */
    private final @NotNull Input<String> uid;

    private final @NotNull Input<Integer> pk_user_id;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists uid before pk_user_id. The map is
     * transient and is rebuilt only through the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> uid, @NotNull Input<Integer> pk_user_id) {
      this.uid = uid;
      this.pk_user_id = pk_user_id;
      // Only defined inputs go into the map. A defined input whose value is null still adds a
      // "uid" key with a null value.
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
      if (pk_user_id.defined) {
        this.valueMap.put("pk_user_id", pk_user_id.value);
      }
    }

    public @NotNull Input<String> uid() {
      return this.uid;
    }

    public @NotNull Input<Integer> pk_user_id() {
      return this.pk_user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: absent inputs are skipped, and a defined input passes its value to
          // the writer even when that value is null.
          if (uid.defined) {
            writer.writeString("uid", uid.value);
          }
          if (pk_user_id.defined) {
            writer.writeInt("pk_user_id", pk_user_id.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Both inputs start absent, so a builder that is never configured sends no variables.
     */
    private @NotNull Input<String> uid = Input.absent();

    private @NotNull Input<Integer> pk_user_id = Input.absent();

    Builder() {
    }

    public Builder uid(@Nullable String uid) {
      // Input.fromNullable marks the input as defined even for null, so uid(null) sends an
      // explicit null instead of omitting the variable.
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public Builder pk_user_id(@Nullable Integer pk_user_id) {
      this.pk_user_id = Input.fromNullable(pk_user_id);
      return this;
    }

    public Builder uidInput(@NotNull Input<String> uid) {
      // Lets the caller pass an Input directly, for example Input.absent() to take back an earlier
      // uid(...) call.
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    public Builder pk_user_idInput(@NotNull Input<Integer> pk_user_id) {
      this.pk_user_id = Utils.checkNotNull(pk_user_id, "pk_user_id == null");
      return this;
    }

    public PKTopSpendingQuery build() {
      // Can be called more than once; each call builds a new query from the builder's current
      // values.
      return new PKTopSpendingQuery(uid, pk_user_id);
    }
  }
}
