/*
 * Describes the GraphQL query TopSpendingProfileDaily, which asks for the top-spending users for
 * one receiver uid, ordered by total spending from highest to lowest, and turns the JSON response
 * into immutable value objects. A caller builds the query with Builder or the constructor, and the
 * single optional uid lives in Variables, which exposes it as a map and also writes it into the
 * request body. Parsing goes through the library parser, which calls Data.Mapper. That mapper
 * reads the list and hands each element to the row Mapper, which passes the agency and the two
 * frame objects to their own mappers. Each value class pairs a static $responseFields array with a
 * marshaller and a mapper that walk the same indices in the same order.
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
 * Data serves as both the raw and the wrapped result type. The only per-instance state is the
 * Variables object, which is fixed at construction.
 */
public final class TopSpendingProfileDailyQuery implements Query<TopSpendingProfileDailyQuery.Data, TopSpendingProfileDailyQuery.Data, TopSpendingProfileDailyQuery.Variables> {
  /**
   * Returned unchanged by operationId() so the request composer can put it in request bodies.
   */
  public static final String OPERATION_ID = "88211125d1b6939a2ec2f700b1c225dad716c53d984573ec35757047d79bbaf3";

  /**
   * minify runs once when the class loads and strips the extra whitespace from the text below.
   * This selection set must match the $responseFields arrays of Data and the nested classes field
   * for field, because those arrays drive both reading and writing of the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopSpendingProfileDaily($uid: String) {\n"
        + "  top_spending_users_for_profile_daily(where: {receiver_uid: {_eq: $uid}}, order_by: [{total_spending: desc}]) {\n"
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
   * Every query instance shares this one OperationName, and its name() returns the operation name
   * used in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "TopSpendingProfileDaily";
    }
  };

  /**
   * Built once in the constructor, returned by variables() and never replaced.
   */
  private final TopSpendingProfileDailyQuery.Variables variables;

  /**
   * Input tells an absent value apart from a defined one, including a defined null. The wrapper
   * itself must not be null, and that is checked here before Variables is built.
   */
  public TopSpendingProfileDailyQuery(@NotNull Input<String> uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new TopSpendingProfileDailyQuery.Variables(uid);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Because Data is also the wrapped type, no conversion happens here.
   */
  @Override
  public TopSpendingProfileDailyQuery.Data wrapData(TopSpendingProfileDailyQuery.Data data) {
    return data;
  }

  @Override
  public TopSpendingProfileDailyQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. Its only fields are the child mappers it creates for
   * itself.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder starts with uid absent, so calling build() without uid or uidInput sends no uid
   * variable at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four parse overloads end here. The library parser reads JSON from source, builds Data
   * through responseFieldMapper(), and uses the given adapters for custom scalars such as NUMERIC.
   */
  @Override
  public @NotNull Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Falls back to the library's default adapter set.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Turns off automatic persisted-query mode and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both flags to the caller. With withQueryDocument false, the body carries no document
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Starts absent. That differs from an explicit null: an absent uid is left out of the
     * variables, while uid(null) defines it with a null value.
     */
    private @NotNull Input<String> uid = Input.<String>absent();

    Builder() {
    }

    /**
     * fromNullable marks the input as defined even when uid is null. So a null argument still puts
     * a uid entry, with the value null, into the variables and the request.
     */
    public TopSpendingProfileDailyQuery.Builder uid(@Nullable String uid) {
      this.uid = Input.<String>fromNullable(uid);
      return this;
    }

    /**
     * For callers that already hold an Input, for example Input.absent() to go back to the omitted
     * state. A null wrapper is rejected.
     */
    public TopSpendingProfileDailyQuery.Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    /**
     * Each call makes a new query from the current uid, so one builder can produce several
     * queries.
     */
    public TopSpendingProfileDailyQuery build() {
      return new TopSpendingProfileDailyQuery(uid);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of the defined variables only. Because it is transient, Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final @NotNull Input<String> uid;

    Variables(@NotNull Input<String> uid) {
      this.uid = uid;
      // Only a defined Input adds an entry. For example, Input.absent() leaves the map empty,
      // while Input.fromNullable(null) gives {uid=null}.
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
    }

    public @NotNull Input<String> uid() {
      return uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as the map: an absent uid writes nothing, and a defined one
          // writes its value, which may be null.
          if (Variables.this.uid.defined) {
            writer.writeString("uid", (String) Variables.this.uid.value);
          }
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Holds a single entry, the required list field and its arguments. The where argument nests
     * receiver_uid._eq as a reference to the uid variable rather than a literal, so the reader can
     * resolve it against the operation's variables. order_by is kept as a literal string. Both the
     * marshaller and the mapper use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_daily", "top_spending_users_for_profile_daily", new UnmodifiableMapBuilder<String, Object>(2)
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
     * Required, and the constructor rejects null. An empty list is accepted.
     */
    final @NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily;

    /**
     * Values are cached lazily. The fields they are built from are final, so two threads racing
     * here only compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * $hashCode is written before this flag is set. Both are volatile, so any thread that sees the
     * flag as true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily) {
      this.top_spending_users_for_profile_daily = Utils.checkNotNull(top_spending_users_for_profile_daily, "top_spending_users_for_profile_daily == null");
    }

    public @NotNull List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily() {
      return this.top_spending_users_for_profile_daily;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller. The cast holds because the list is
          // typed to rows.
          writer.writeList($responseFields[0], top_spending_users_for_profile_daily, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object i : items) {
                listItemWriter.writeObject(((Top_spending_users_for_profile_daily) i).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "top_spending_users_for_profile_daily=" + top_spending_users_for_profile_daily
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
        // Uses List.equals, so order matters: the same rows in a different order are not equal.
        return this.top_spending_users_for_profile_daily.equals(that.top_spending_users_for_profile_daily);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, whose hashCode is 1 under the List contract, h is 1 * 1000003 =
      // 1000003, and then 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_daily.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One instance is reused for every element within a map call.
       */
      final Top_spending_users_for_profile_daily.Mapper top_spending_users_for_profile_dailyFieldMapper = new Top_spending_users_for_profile_daily.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // passed to the row mapper.
        final List<Top_spending_users_for_profile_daily> top_spending_users_for_profile_daily = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_daily>() {
          @Override
          public Top_spending_users_for_profile_daily read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_daily>() {
              @Override
              public Top_spending_users_for_profile_daily read(ResponseReader reader) {
                return top_spending_users_for_profile_dailyFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields null for the list, the constructor's null check throws.
        return new Data(top_spending_users_for_profile_daily);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Top_spending_users_for_profile_daily {
    /**
     * Nine fields in a fixed order. The marshaller and the Mapper reach them by index 0 to 8, so
     * adding or reordering an entry here means updating both. Only __typename is required; the
     * rest, including the three nested objects, may be null. total_spending is bound to the
     * NUMERIC custom scalar.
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
     * Held as a Double. The mapper casts whatever the NUMERIC adapter returns to Double, so the
     * adapter for that scalar has to produce a Double.
     */
    final @Nullable Double total_spending;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Top_spending_users_for_profile_daily(@NotNull String __typename, @Nullable String uid,
        @Nullable String display_name, @Nullable String tag_name, @Nullable String profile_image_url,
        @Nullable Agency agency, @Nullable Paid_frame paid_frame, @Nullable Top_frame top_frame,
        @Nullable Double total_spending) {
      // Only __typename is checked; every other argument may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that the mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uid);
          writer.writeString($responseFields[2], display_name);
          writer.writeString($responseFields[3], tag_name);
          writer.writeString($responseFields[4], profile_image_url);
          // A null nested object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          // The cast is needed because writeCustom takes a CustomTypeField. Index 8 is created
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], total_spending);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_daily{"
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
      if (o instanceof Top_spending_users_for_profile_daily) {
        Top_spending_users_for_profile_daily that = (Top_spending_users_for_profile_daily) o;
        // Compares each nullable field in a null-aware way: two nulls match, but a null and a
        // value do not. total_spending uses Double.equals, so 0.0 and -0.0 count as different and
        // NaN counts as equal to NaN.
        return this.__typename.equals(that.__typename)
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
         && (this.paid_frame == null ? that.paid_frame == null : this.paid_frame.equals(that.paid_frame))
         && (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame))
         && (this.total_spending == null ? that.total_spending == null : this.total_spending.equals(that.total_spending));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with int wraparound.
        // A null field contributes 0. So for a row with only __typename set to hash t, h is
        // 1000003 ^ t, then multiplied by 1000003 eight more times.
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

    public static final class Mapper implements ResponseFieldMapper<Top_spending_users_for_profile_daily> {
      /**
       * One child mapper per nested object. Each is created with this mapper and reused for every
       * row it maps.
       */
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      @Override
      public Top_spending_users_for_profile_daily map(ResponseReader reader) {
        // Reads follow $responseFields order from 0 to 8, the same order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
        // The nested mapper builds the object from the sub-reader. Because the field is optional,
        // the resulting value may be null.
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
        // readCustomType returns an Object from the NUMERIC adapter. The cast throws
        // ClassCastException if that adapter produced any type other than Double.
        final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new Top_spending_users_for_profile_daily(__typename, uid, display_name, tag_name,
            profile_image_url, agency, paid_frame, top_frame, total_spending);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Agency {
    /**
     * Both fields are required, and the constructor rejects null for either. So a response that
     * includes agency without badge_url fails when this object is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String badge_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws as soon as either value is null, before the object exists.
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
          // Writes index 0 then index 1, matching the order the Mapper reads.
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
        // Neither field can be null, so plain equals is enough with no null checks.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With field hashes t and b, the result is ((1000003 ^ t) * 1000003) ^ b in wrapping int
        // arithmetic.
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
        // Reads index 0 then index 1 and passes both to the constructor, which enforces non-null.
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Paid_frame {
    /**
     * Both entries are required, so a paid_frame object without image_url fails the constructor's
     * null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
          // Writes fields in index order, the same order the Mapper reads them.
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
        // Both fields are non-null by construction, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With hashes t and i, the result is ((1000003 ^ t) * 1000003) ^ i with int wraparound.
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
        // Reads both fields in order, and the constructor then rejects a null in either.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Paid_frame(__typename, image_url);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Top_frame {
    /**
     * Index 0 is __typename and index 1 is image_url. Both are required, and the marshaller and
     * Mapper rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String image_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
          // Writes in the same index order that the Mapper reads.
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
        // Both fields are guaranteed non-null, so direct equals calls are enough.
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Gives the same value as Paid_frame for equal strings, because the formula ((1000003 ^ t)
        // * 1000003) ^ i is identical. Equality still differs by class.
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
        // Reads index 0 then index 1. A null in either makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Top_frame(__typename, image_url);
      }
    }
  }
}
