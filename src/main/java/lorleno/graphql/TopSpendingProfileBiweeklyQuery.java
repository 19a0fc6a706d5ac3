/*
 * Defines one GraphQL read operation that asks the server for the users who spent the most on a
 * given receiver, filtering `receiver_uid` by `$uid` and ordering by `total_spending` descending.
 * A caller builds the query through `builder()` or the constructor, which wraps the optional `uid`
 * in `Variables`. `composeRequestBody` sends those variables with `QUERY_DOCUMENT`. The reply
 * comes back through `parse`, which uses `Data.Mapper`; that mapper walks the list and hands each
 * element to the entry mapper, and the entry mapper in turn calls the `Agency`, `Paid_frame` and
 * `Top_frame` mappers. Each value class keeps a `$responseFields` array that both its `Mapper` and
 * its `marshaller` index by position, so that array, the selection in `QUERY_DOCUMENT` and the
 * read and write calls must stay in the same order. Value objects are immutable and cache their
 * `toString` and `hashCode` on first use.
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
 * Query typed as `Query<Data, Data, Variables>`: the raw response data and the wrapped data are
 * the same type, which is why `wrapData` returns its argument unchanged. The only per-instance
 * state is the `Variables` object built from `uid` in the constructor.
 */
@SuppressWarnings("all")
public final class TopSpendingProfileBiweeklyQuery implements Query<TopSpendingProfileBiweeklyQuery.Data, TopSpendingProfileBiweeklyQuery.Data, TopSpendingProfileBiweeklyQuery.Variables> {
  /**
   * Fixed identifier returned by `operationId()`; `composeRequestBody` passes this query object to
   * the body composer, which can read it, for example when `autoPersistQueries` is true.
   */
  public static final String OPERATION_ID = "51851abc0a3f2446e1022b7d1daeede89e75d22a22c780538ff7729c2acdf73d";

  /**
   * Minified once when the class loads. Every field selected here needs a matching entry in the
   * `$responseFields` array of the class that models it. `__typename` is selected on each object
   * because each `Mapper` reads it as a non-null field and the constructors reject null for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TopSpendingProfileBiweekly($uid: String) {\n"
        + "  top_spending_users_for_profile_biweekly(where: {receiver_uid: {_eq: $uid}}, order_by: [{total_spending: desc}]) {\n"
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
   * Shared singleton returned by `name()`; the string matches the operation name written after the
   * `query` keyword in `QUERY_DOCUMENT`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TopSpendingProfileBiweekly";
    }
  };

  /**
   * Built once in the constructor and returned by every call to `variables()`, so all requests
   * made from this instance carry the same `uid`.
   */
  private final TopSpendingProfileBiweeklyQuery.Variables variables;

  /**
   * Rejects a null `Input` but accepts `Input.absent()` or an `Input` holding null. The difference
   * matters in `Variables`, where only a defined `Input` is sent: a `Builder` that never had `uid`
   * set passes `Input.absent()`, so no `uid` variable reaches the server.
   */
  public TopSpendingProfileBiweeklyQuery(@NotNull Input<String> uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new TopSpendingProfileBiweeklyQuery.Variables(uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TopSpendingProfileBiweeklyQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new `Data.Mapper` on each call; that mapper owns its nested mapper, so separate
   * parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Data> responseFieldMapper() {
    return new TopSpendingProfileBiweeklyQuery.Data.Mapper();
  }

  /**
   * Holds the `uid` argument in two forms: the `Input` itself, and `valueMap`, which gets an entry
   * only when the `Input` is defined. `marshaller()` applies the same check, so both views agree
   * on whether the variable is present.
   */
  @SuppressWarnings("CanBeFinal")
  public static final class Variables extends Operation.Variables {
    /**
     * A `LinkedHashMap` keeps insertion order; the field is transient, so it is left out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> uid;

    /**
     * `Input.fromNullable(null)` gives a defined `Input` whose value is null, so the map gets
     * `uid` mapped to null and the variable is sent as an explicit null; `Input.absent()` leaves
     * the map empty.
     */
    Variables(@NotNull Input<String> uid) {
      this.uid = uid;
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
    }

    public Input<String> uid() {
      return this.uid;
    }

    /**
     * Returns a read-only view over the live map; callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes `uid` only when its `Input` is defined, matching the constructor's rule for
     * `valueMap`. A defined `Input` holding null is still written, as a null string.
     */
    @Override
    public InputFieldMarshaller marshaller() {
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
   * The returned `Builder` starts with `uid` absent, so `builder().build()` yields a query with no
   * variables at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> uid = Input.absent();

    Builder() {
    }

    /**
     * Passing null here still marks the variable as defined, which produces an explicit null in
     * the request, unlike never calling this method, which leaves it absent.
     */
    public Builder uid(@Nullable String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    /**
     * Lets the caller pick between absent and explicit values directly; a null `Input` fails here,
     * at the call, not later in `build()`.
     */
    public Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    /**
     * Each call creates a new query from the current `uid`; the builder can be reused afterwards.
     */
    public TopSpendingProfileBiweeklyQuery build() {
      return new TopSpendingProfileBiweeklyQuery(uid);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The three other `parse` overloads all end here. `SimpleOperationResponseParser` reads the JSON
   * and builds `Data` through `responseFieldMapper()`, and the adapters convert custom scalars
   * such as the NUMERIC `total_spending`.
   */
  @Override
  public Response<TopSpendingProfileBiweeklyQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TopSpendingProfileBiweeklyQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio `Buffer` so they can be read as a `BufferedSource` by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TopSpendingProfileBiweeklyQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses `ScalarTypeAdapters.DEFAULT` when the caller registers no adapters of its own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TopSpendingProfileBiweeklyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes `autoPersistQueries` false and `withQueryDocument` true, so the body carries the full
   * document text together with the variables.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Exposes both flags for callers that want a body with the document left out or with
   * persisted-query behaviour switched on.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The identity function, because the raw and wrapped data types are both `Data`.
   */
  @Override
  public TopSpendingProfileBiweeklyQuery.Data wrapData(TopSpendingProfileBiweeklyQuery.Data data) {
    return data;
  }

  /**
   * Root of the response: a single non-null list of ranked entries.
   */
  public static class Data implements Operation.Data {
    /**
     * The list field is marked non-null by the `false` argument. Its argument map mirrors the
     * `where` and `order_by` of `QUERY_DOCUMENT`: the leaf that holds `kind` `Variable` and
     * `variableName` `uid` refers to the operation variable rather than a literal, and the runtime
     * resolves it when it needs the field's arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("top_spending_users_for_profile_biweekly", "top_spending_users_for_profile_biweekly", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**Description: This field aggregates and returns the top spending users for the corresponding profile in the past biweek.*/
    final List<Top_spending_users_for_profile_biweekly> top_spending_users_for_profile_biweekly;

    /**
     * Filled on the first `toString()`. It is volatile so a value set on one thread is seen by
     * others; two threads racing here only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so the cached int alone cannot signal
     * "not computed yet". `$hashCode` is written before this flag, so a thread that sees the flag
     * as true also sees the hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list is rejected with a `NullPointerException`, but an empty list is allowed and
     * stands for a receiver with no spenders.
     */
    public Data(@NotNull List<Top_spending_users_for_profile_biweekly> top_spending_users_for_profile_biweekly) {
      this.top_spending_users_for_profile_biweekly = Utils.checkNotNull(top_spending_users_for_profile_biweekly, "top_spending_users_for_profile_biweekly == null");
    }

    public List<Top_spending_users_for_profile_biweekly> top_spending_users_for_profile_biweekly() {
      return this.top_spending_users_for_profile_biweekly;
    }

    /**
     * Writes the list back through the same `$responseFields[0]` descriptor the `Mapper` reads.
     * Each element is written by its own `marshaller`, so nesting is rebuilt level by level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], top_spending_users_for_profile_biweekly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is needed because `ListWriter` receives a raw `List`; each item
              // is the entry type stored in this field.
              for (Top_spending_users_for_profile_biweekly $item : (List<Top_spending_users_for_profile_biweekly>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built only once, so repeated calls return the same cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "top_spending_users_for_profile_biweekly=" + top_spending_users_for_profile_biweekly
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only the list; `List.equals` checks size and then each pair of elements with the
     * entry class's `equals`.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopSpendingProfileBiweeklyQuery.Data) {
        TopSpendingProfileBiweeklyQuery.Data that = (TopSpendingProfileBiweeklyQuery.Data) o;
        return this.top_spending_users_for_profile_biweekly.equals(that.top_spending_users_for_profile_biweekly);
      }
      return false;
    }

    /**
     * Worked example: with a list hash of 5, `h` is `1 * 1000003` = 1000003, then `1000003 ^ 5` =
     * 1000006, which is cached and returned on every later call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= top_spending_users_for_profile_biweekly.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one entry mapper that is reused for every element of every list this `Mapper` reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Data> {
      final Top_spending_users_for_profile_biweekly.Mapper top_spending_users_for_profile_biweeklyFieldMapper = new Top_spending_users_for_profile_biweekly.Mapper();

      @Override
      public TopSpendingProfileBiweeklyQuery.Data map(ResponseReader reader) {
        // Reads field 0 as a list; for each item the list reader opens an object scope and
        // delegates to the entry mapper. If the result were null, the `Data` constructor would
        // throw on it.
        final List<Top_spending_users_for_profile_biweekly> top_spending_users_for_profile_biweekly = reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_users_for_profile_biweekly>() {
          @Override
          public Top_spending_users_for_profile_biweekly read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_users_for_profile_biweekly>() {
              @Override
              public Top_spending_users_for_profile_biweekly read(ResponseReader reader) {
                return top_spending_users_for_profile_biweeklyFieldMapper.map(reader);
              }
            });
          }
        });
        return new TopSpendingProfileBiweeklyQuery.Data(top_spending_users_for_profile_biweekly);
      }
    }
  }

  /**
   * One ranked spender. Only `__typename` is required; every other field may be null because each
   * is declared nullable both in `$responseFields` and in the constructor.
   */
  public static class Top_spending_users_for_profile_biweekly {
    /**
     * The `marshaller` and `Mapper` use indexes 0 to 8 in this exact order. The boolean argument
     * marks nullability, with `true` meaning nullable, and `total_spending` is declared as the
     * custom scalar NUMERIC, not as a plain number.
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

    final String __typename;

    /**Description: User's ID*/
    final String uid;

    /**Description: User's display name*/
    final String display_name;

    /**Description: User's identifying tag name*/
    final String tag_name;

    /**Description: URL string for image for user (or receiver)'s profile image*/
    final String profile_image_url;

    final Agency agency;

    final Paid_frame paid_frame;

    final Top_frame top_frame;

    /**
     * The `Mapper` casts the adapter's result to `Double`, so whatever adapter is registered for
     * NUMERIC must return a `Double`; any other type causes a `ClassCastException` while mapping.
     */
    final Double total_spending;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only `__typename` is null-checked; all other arguments are stored as given, including nested
     * objects that may be null.
     */
    public Top_spending_users_for_profile_biweekly(@NotNull String __typename, @Nullable String uid,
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

    public Double total_spending() {
      return this.total_spending;
    }

    /**
     * A null nested object is written as null; otherwise its own `marshaller` writes it. Each
     * write uses the same index as the matching read in `Mapper.map`.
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
          writer.writeObject($responseFields[5], agency != null ? agency.marshaller() : null);
          writer.writeObject($responseFields[6], paid_frame != null ? paid_frame.marshaller() : null);
          writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
          // `writeCustom` needs a `CustomTypeField`, which is what `forCustomType` built at index
          // 8, so the cast holds as long as the array order is kept.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], total_spending);
        }
      };
    }

    /**
     * String concatenation prints null fields as the text `null`. Nested objects appear through
     * their own cached `toString`.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_spending_users_for_profile_biweekly{"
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

    /**
     * Each nullable field is compared null-safely, so two entries that both lack `uid` are equal
     * when every other field matches. `total_spending` uses `Double.equals`, so `NaN` equals `NaN`
     * while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly) {
        TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly that = (TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly) o;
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

    /**
     * Before each field the running value is multiplied by 1000003, then XORed with that field's
     * hash, with 0 for a null field. Field order therefore changes the result, and int overflow
     * wraps without error. For example, swapping the values of `uid` and `tag_name` usually gives
     * a different hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * The three nested mappers are created once per entry `Mapper` and reused for every entry it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly> {
      final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

      final Paid_frame.Mapper paid_frameFieldMapper = new Paid_frame.Mapper();

      final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

      /**
       * Reads the nine fields in the same index order the `marshaller` writes them. Nested objects
       * go through `ObjectReader` callbacks that hand the nested reader to the matching per-type
       * mapper.
       */
      @Override
      public TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uid = reader.readString($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String tag_name = reader.readString($responseFields[3]);
        final String profile_image_url = reader.readString($responseFields[4]);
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
        // The cast depends on the NUMERIC adapter returning a `Double`; see the field comment
        // above.
        final Double total_spending = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new TopSpendingProfileBiweeklyQuery.Top_spending_users_for_profile_biweekly(__typename, uid, display_name, tag_name, profile_image_url, agency, paid_frame, top_frame, total_spending);
      }
    }
  }

  /**
   * Both fields are required. When the parent entry has an `agency` object, that object must carry
   * a non-null `badge_url`, or its constructor throws while mapping; a missing `agency` on the
   * parent is allowed.
   */
  public static class Agency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**Description: URL string for the image badge for the agencies query*/
    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Agency(@NotNull String __typename, @NotNull String badge_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String badge_url() {
      return this.badge_url;
    }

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
      if (o instanceof TopSpendingProfileBiweeklyQuery.Agency) {
        TopSpendingProfileBiweeklyQuery.Agency that = (TopSpendingProfileBiweeklyQuery.Agency) o;
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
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
        h ^= badge_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in array order; the constructor then rejects a null `__typename` or
     * `badge_url` with a `NullPointerException`.
     */
    public static final class Mapper implements ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Agency> {
      @Override
      public TopSpendingProfileBiweeklyQuery.Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new TopSpendingProfileBiweeklyQuery.Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Same shape as `Top_frame` but a separate type. Because `equals` checks `instanceof` against
   * its own class, a `Paid_frame` never equals a `Top_frame` even when both fields match.
   */
  public static class Paid_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**Description: URL string for the paid frame image for the user query*/
    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paid_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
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
      if (o instanceof TopSpendingProfileBiweeklyQuery.Paid_frame) {
        TopSpendingProfileBiweeklyQuery.Paid_frame that = (TopSpendingProfileBiweeklyQuery.Paid_frame) o;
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
     * Reads `__typename` and `image_url` by index; the constructor enforces that neither is null.
     */
    public static final class Mapper implements ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Paid_frame> {
      @Override
      public TopSpendingProfileBiweeklyQuery.Paid_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new TopSpendingProfileBiweeklyQuery.Paid_frame(__typename, image_url);
      }
    }
  }

  /**
   * Models the `top_frame` object of an entry with two required strings. Its `equals` accepts only
   * `Top_frame` instances, keeping it distinct from `Paid_frame`.
   */
  public static class Top_frame {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**Description: URL string for the top frame image for the user query*/
    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Top_frame(@NotNull String __typename, @NotNull String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String image_url() {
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
      if (o instanceof TopSpendingProfileBiweeklyQuery.Top_frame) {
        TopSpendingProfileBiweeklyQuery.Top_frame that = (TopSpendingProfileBiweeklyQuery.Top_frame) o;
        return this.__typename.equals(that.__typename)
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: `h` becomes `1000003 ^ typenameHash`, is multiplied by 1000003 again and
      // is then XORed with `image_url`'s hash. The result is cached, and the flag is set after it.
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
     * Reads both strings by index and builds the frame; the constructor rejects a null
     * `__typename` or `image_url` with a `NullPointerException`.
     */
    public static final class Mapper implements ResponseFieldMapper<TopSpendingProfileBiweeklyQuery.Top_frame> {
      @Override
      public TopSpendingProfileBiweeklyQuery.Top_frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new TopSpendingProfileBiweeklyQuery.Top_frame(__typename, image_url);
      }
    }
  }
}
