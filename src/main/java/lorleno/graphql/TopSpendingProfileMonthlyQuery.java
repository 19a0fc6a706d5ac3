/*
 * Defines one GraphQL query operation for the Apollo client: it fetches the rows of
 * top_spending_users_for_profile_monthly whose receiver_uid equals a given uid, sorted by
 * total_spending descending, and turns the response into immutable value objects. A caller gets an
 * instance from the Builder or the constructor, which wraps the uid in Variables;
 * composeRequestBody then sends the query document or its ID together with those variables. On the
 * way back, parse hands the bytes to SimpleOperationResponseParser, which drives Data.Mapper. That
 * mapper delegates each list item to the row mapper, and the row mapper delegates each nested
 * object to the Agency, Paid_frame or Top_frame mapper. Each value class also has a marshaller
 * that writes the same shape back out through the shared $responseFields descriptors, and each
 * caches its toString and hashCode.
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

import lorleno.graphql.type.CustomType;

/**
 * Data serves as both the parsed type and the wrapped type, because wrapData hands its argument
 * back unchanged.
 */
public final class TopSpendingProfileMonthlyQuery implements Query<TopSpendingProfileMonthlyQuery.Data, TopSpendingProfileMonthlyQuery.Data, TopSpendingProfileMonthlyQuery.Variables> {
  public static final String OPERATION_ID = "d5bd69847dbeccb8ef74aa919ab9953a41ad4159cc843c650d24525887e815ed";

  /**
   * Minified once, when the class loads. The fields selected here must stay in step with the
   * $responseFields arrays of the nested classes, since the mappers read only what those
   * descriptors name. The list order in Data is the server order that order_by produces.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopSpendingProfileMonthly($uid: String) {\n"
        + "  top_spending_users_for_profile_monthly(where: {receiver_uid: {_eq: $uid}}, order_by: [{total_spending: desc}]) {\n"
        + "    __typename\n"
        + "    uid\n"
        + "    display_name\n"
        + "    tag_name\n"
        + "    profile_image_url\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "    paid_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "    top_frame {\n"
        + "      __typename\n"
        + "      image_url\n"
        + "    }\n"
        + "    total_spending\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance. Its name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopSpendingProfileMonthly";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so a query object always sends the same
   * variables.
   */
  private final TopSpendingProfileMonthlyQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. An absent Input leaves uid out of the request,
   * while a defined Input, even one holding null, puts a uid entry into the variables.
   */
  public TopSpendingProfileMonthlyQuery(@NotNull Input<String> uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new TopSpendingProfileMonthlyQuery.Variables(uid);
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
   * Identity mapping; no further wrapping happens between the parsed Data and what callers
   * receive.
   */
  @Override
  public TopSpendingProfileMonthlyQuery.Data wrapData(TopSpendingProfileMonthlyQuery.Data data) {
    return data;
  }

  @Override
  public TopSpendingProfileMonthlyQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, and that mapper builds its own nested row mapper.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull 
  public static TopSpendingProfileMonthlyQuery.Builder builder() {
    return new TopSpendingProfileMonthlyQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here; the parser uses this operation's responseFieldMapper to build
   * Data from the JSON.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into an okio Buffer so that byte input follows the same BufferedSource
   * path as streamed input.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, so NUMERIC must already decode to Double without any custom
   * registration for the mapper cast to succeed.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means no automatic persisted query and the full query document
    // included, as the parameter names of the three-argument overload show.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged, letting the caller choose whether the document text goes
   * into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * uid starts as Input.absent(), so calling build() without a setter gives a query whose variable
   * map is empty.
   */
  public static final class Builder {
    private @NotNull Input<String> uid = Input.absent();

    /**
     * Package-private; outside code obtains a builder through builder().
     */
    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when uid is null, so uid(null) sends an
     * explicit null instead of leaving the variable out.
     */
    public TopSpendingProfileMonthlyQuery.Builder uid(@Nullable String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    /**
     * Use this to pass Input.absent() deliberately; only a null wrapper is rejected.
     */
    public TopSpendingProfileMonthlyQuery.Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    public TopSpendingProfileMonthlyQuery build() {
      return new TopSpendingProfileMonthlyQuery(uid);
    }
  }

  /**
   * Both valueMap and the marshaller check uid.defined, so the map and the serialized variables
   * always agree on whether uid is present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Input<String> uid;

    Variables(@NotNull Input<String> uid) {
      this.uid = uid;
      if (uid.defined) {
        // When uid is defined, the stored value may still be null, and the map keeps that null
        // entry.
        this.valueMap.put("uid", uid.value);
      }
    }

    public @NotNull Input<String> uid() {
      return this.uid;
    }

    /**
     * Callers get a read-only view, so they cannot add entries that the marshaller would not
     * write.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes uid only when it is defined; a defined null goes through writeString as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (uid.defined) {
            writer.writeString("uid", uid.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single list field and is always non-null after
   * construction.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the where and order_by of QUERY_DOCUMENT. The _eq entry is a
     * variable reference, with kind Variable and variableName uid, resolved against Variables at
     * run time. order_by is kept as a literal string. The false marks the list as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_monthly", "top_spending_users_for_profile_monthly", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("receiver_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
      .put("order_by", "[{total_spending=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The list is stored as passed, not copied.
     */
    final @NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly;

    /**
     * Lazily built string cache; volatile so that other threads see the string once it is set.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed". Two racing threads may each compute the hash, but they get the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly) {
      this.top_spending_users_for_profile_monthly = Utils.checkNotNull(top_spending_users_for_profile_monthly, "top_spending_users_for_profile_monthly == null");
    }

    public @NotNull List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly() {
      return this.top_spending_users_for_profile_monthly;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through a ListWriter, which emits each row as a nested object using
          // that row's own marshaller.
          writer.writeList($responseFields[0], top_spending_users_for_profile_monthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw-typed callback parameter, so items is cast back to the row type before each
              // element is marshalled.
              for (Top_spending_users_for_profile_monthly $item : (List<Top_spending_users_for_profile_monthly>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that.
      if ($toString == null) {
        $toString = "Data{top_spending_users_for_profile_monthly=" + top_spending_users_for_profile_monthly + "}";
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
        // Delegates to List.equals, so two Data objects are equal when their rows are equal
        // element by element in the same order.
        return this.top_spending_users_for_profile_monthly.equals(that.top_spending_users_for_profile_monthly);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies by 1000003, then XORs in the list hash. For an empty list,
      // List.hashCode() is 1, so h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_monthly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one row mapper and reuses it for every list item in a response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Top_spending_users_for_profile_monthly.Mapper top_spending_users_for_profile_monthlyFieldMapper = new Top_spending_users_for_profile_monthly.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to the shared row mapper. A JSON null
        // element reaches the row mapper only if the reader calls it, so null rows are left to the
        // reader's handling.
        final List<Top_spending_users_for_profile_monthly> top_spending_users_for_profile_monthly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_monthly>() {
          @Override
          public Top_spending_users_for_profile_monthly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_monthly>() {
              @Override
              public Top_spending_users_for_profile_monthly read(ResponseReader reader) {
                return top_spending_users_for_profile_monthlyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(top_spending_users_for_profile_monthly);
      }
    }
  }

  /**
   * One ranked row of the result. Only __typename is required; every other field may be null.
   */
  public static class Top_spending_users_for_profile_monthly {
    /**
     * The index order here is what the marshaller and the Mapper rely on: [0] __typename, [1] to
     * [4] strings, [5] to [7] nested objects, [8] total_spending. total_spending is a NUMERIC
     * custom scalar that is decoded through the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paid_frame", "paid_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("top_frame", "top_frame", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uid;

    final @Nullable String display_name;

    final @Nullable String tag_name;

    final @Nullable String profile_image_url;

    final @Nullable Agency agency;

    final @Nullable Paid_frame paid_frame;

    final @Nullable Top_frame top_frame;

    /**
     * Holds the decoded NUMERIC value. It is null when the server sends null or omits the field.
     */
    final @Nullable Double total_spending;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the nullable fields are stored as given.
     */
    public Top_spending_users_for_profile_monthly(@NotNull String __typename, @Nullable String uid,
        @Nullable String display_name, @Nullable String tag_name, @Nullable String profile_image_url,
        @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame,
        @Nullable Double total_spending) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
      this.display_name = display_name;
      this.tag_name = tag_name;
      this.profile_image_url = profile_image_url;
      this.agency = agency;
      this.paid_frame = paid_frame;
      this.top_frame = top_frame;
      this.total_spending = total_spending;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uid() {
      return this.uid;
    }

    public @Nullable String display_name() {
      return this.display_name;
    }

    public @Nullable String tag_name() {
      return this.tag_name;
    }

    public @Nullable String profile_image_url() {
      return this.profile_image_url;
    }

    public @Nullable Agency agency() {
      return this.agency;
    }

    public @Nullable Paid_frame paid_frame() {
      return this.paid_frame;
    }

    public @Nullable Top_frame top_frame() {
      return this.top_frame;
    }

    public @Nullable Double total_spending() {
      return this.total_spending;
    }

    /**
     * Writes the fields in the same order as $responseFields, using the matching descriptor index
     * for each.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // A missing nested object is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // produced at index 8.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], total_spending);
        }
      };
    }

    @Override
    public String toString() {
      // Caches the first rendering; nested objects appear through their own cached toString.
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_monthly{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid + ", "
          + "display_name=" + display_name + ", "
          + "tag_name=" + tag_name + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "agency=" + agency + ", "
          + "paid_frame=" + paid_frame + ", "
          + "top_frame=" + top_frame + ", "
          + "total_spending=" + total_spending
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_spending_users_for_profile_monthly) {
        Top_spending_users_for_profile_monthly that = (Top_spending_users_for_profile_monthly) o;
        // Compares the nullable fields null-safely. total_spending uses Double.equals, so 0.0 and
        // -0.0 count as different while two NaN values count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.tag_name == null) ? (that.tag_name == null) : this.tag_name.equals(that.tag_name))
         && ((this.profile_image_url == null) ? (that.profile_image_url == null) : this.profile_image_url.equals(that.profile_image_url))
         && ((this.agency == null) ? (that.agency == null) : this.agency.equals(that.agency))
         && ((this.paid_frame == null) ? (that.paid_frame == null) : this.paid_frame.equals(that.paid_frame))
         && ((this.top_frame == null) ? (that.top_frame == null) : this.top_frame.equals(that.top_frame))
         && ((this.total_spending == null) ? (that.total_spending == null) : this.total_spending.equals(that.total_spending));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Repeats a multiply-then-XOR step for each of the nine fields in declaration order; a
        // null field adds 0. Integer overflow simply wraps, which is harmless for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        h *= 1000003;
        h ^= (paid_frame == null) ? 0 : paid_frame.hashCode();
        h *= 1000003;
        h ^= (top_frame == null) ? 0 : top_frame.hashCode();
        h *= 1000003;
        h ^= (total_spending == null) ? 0 : total_spending.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested mappers are created once per row mapper and shared across every row it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_monthly> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_monthly map(ResponseReader reader) {
        // Reads the fields in the order of the descriptors; __typename is declared non-nullable,
        // so a missing value fails later in the constructor check.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // readObject calls the nested mapper only when the object is present; otherwise agency
        // stays null.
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
        // Requires the adapter for CustomType.NUMERIC to produce a Double or null; any other
        // result type throws ClassCastException at this cast.
        final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new Top_spending_users_for_profile_monthly(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame, total_spending);
      }
    }
  }

  /**
   * Agency badge nested in a row. Both of its fields are declared non-nullable in its descriptors
   * and checked in the constructor.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or badge_url throws here, so a response missing either field fails to map.
     */
    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String badge_url() {
      return this.badge_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes in descriptor order, matching what the Mapper reads.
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
        // Two non-null fields, so a plain equals is enough and no null guards are needed.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over two fields: h = ((1 * 1000003) ^ hash(__typename)) *
      // 1000003 ^ hash(badge_url).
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      @Override
      public Agency map(ResponseReader reader) {
        // Reads both strings and lets the constructor reject nulls.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Frame image attached to a row; it has the same shape as Top_frame but is a distinct class.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or image_url, so a partial frame object in the response fails to
     * map.
     */
    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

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
      // The instanceof check is on Paid_frame alone, so a Top_frame with identical values never
      // equals a Paid_frame.
      if (o instanceof Paid_frame) {
        Paid_frame that = (Paid_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized with the same two-field scheme as Agency.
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

    public static final class Mapper implements ResponseFieldMapper<Paid_frame> {
      @Override
      public Paid_frame map(ResponseReader reader) {
        // Reads the fields in descriptor order; the constructor enforces non-null.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Second frame image on a row, mapped independently of Paid_frame through its own descriptors.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or image_url, just as Paid_frame does.
     */
    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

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
      // Equality is limited to Top_frame instances, even though Paid_frame holds identical fields.
      if (o instanceof Top_frame) {
        Top_frame that = (Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like the other nested classes: two rounds of multiply by 1000003 and XOR.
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

    public static final class Mapper implements ResponseFieldMapper<Top_frame> {
      @Override
      public Top_frame map(ResponseReader reader) {
        // Reads __typename and image_url in descriptor order before the constructor checks them
        // for null.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }
}
