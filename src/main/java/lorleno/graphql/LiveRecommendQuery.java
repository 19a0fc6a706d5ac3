/*
 * Defines a fixed GraphQL query with no variables that fetches a list of suggested live creators,
 * each with an optional agency badge, together with immutable typed result classes. A caller gets
 * an instance from builder(), the Apollo runtime builds the request body from QUERY_DOCUMENT and
 * OPERATION_ID, and parse() passes the response to SimpleOperationResponseParser, which uses
 * responseFieldMapper() to build the result. Data.Mapper reads the list and hands each element to
 * Suggested_live_creator.Mapper, which in turn hands the nested agency object to Agency.Mapper.
 * Each result class pairs a $responseFields table with a marshaller that writes the same fields
 * back in the same index order, and caches its toString and hashCode lazily.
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
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class LiveRecommendQuery implements Query<LiveRecommendQuery.Data, LiveRecommendQuery.Data, Operation.Variables> {
  /**
   * Constant identifier returned by operationId() and so seen by OperationRequestBodyComposer
   * through this object; it is a literal, so it does not follow edits to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1a6d8e18f0c79fde0b65cfc0906fbf9b73e3b3bf36ef92c8998dffceb63324f2";

  /**
   * Minified once at class load. The response names requested here must match the names in the
   * $responseFields tables below, because the mappers look values up by those names. The order_by
   * argument sorts by live_id and then order, both ascending, so the list order seen in Data is
   * decided by the server.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LiveRecommend {\n"
        + "  suggested_live_creators(order_by: [{live_id: asc, order: asc}]) {\n"
        + "    __typename\n"
        + "    display_name\n"
        + "    live_id\n"
        + "    profile_image_url\n"
        + "    tag_name\n"
        + "    uid\n"
        + "    agency {\n"
        + "      __typename\n"
        + "      badge_url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance returned by name(); the string matches the operation name written in
   * the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LiveRecommend";
    }
  };

  /**
   * The query declares no variables, so every instance holds the library's shared empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper per call; the mapper keeps only child mapper instances, not any data from
   * a previous response.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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
   * Central parse path: the other three overloads end here, after wrapping a ByteString in an okio
   * Buffer or filling in ScalarTypeAdapters.DEFAULT. The adapters given here decide what Java type
   * the BIGINT live_id becomes, and Suggested_live_creator.Mapper casts that value to BigInteger.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so the BufferedSource overload can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses fixed flags: autoPersistQueries false and withQueryDocument true, the same pair
   * composeRequestBody() uses with default adapters.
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
   * Forwards the caller's flags unchanged, for callers that need a different combination than the
   * two fixed overloads.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Both type parameters of Query are Data, so the parsed data is already the wrapped form and is
   * returned as is.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One list field whose argument map carries order_by as a string form of the query argument.
     * The false flag marks the field as not optional, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forList("suggested_live_creators",
                    "suggested_live_creators",
                    new UnmodifiableMapBuilder<String, Object>(1).put("order_by", "[{live_id=asc, order=asc}]").build(), false, Collections.<ResponseField.Condition>emptyList())
            };

    /**
     * Holds the list reference passed to the constructor; elements are Suggested_live_creator
     * objects built by the mapper.
     */
    final List<LiveRecommendQuery.Suggested_live_creator> suggested_live_creators;

    /**
     * Lazily built cache; transient keeps it out of Java serialization and volatile makes a write
     * from one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash; checking $hashCode against 0 instead
     * would recompute every time the hash happens to be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list through Utils.checkNotNull with the given message; an empty list is
     * accepted.
     */
    public Data(List<LiveRecommendQuery.Suggested_live_creator> suggested_live_creators) {
      this.suggested_live_creators = Utils.checkNotNull(suggested_live_creators, "suggested_live_creators == null");

    }

    public List<LiveRecommendQuery.Suggested_live_creator> suggested_live_creators() {
      return this.suggested_live_creators;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same ResponseField the mapper reads, delegating each element
          // to its own marshaller. The cast is unchecked because ListWriter receives a raw List.
          writer.writeList($responseFields[0], suggested_live_creators,
                  new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                      for (LiveRecommendQuery.Suggested_live_creator $item : (List<LiveRecommendQuery.Suggested_live_creator>) value) {
                        listItemWriter.writeObject($item.marshaller());
                      }
                    }
                  });
        }
      };
    }

    /**
     * The cached text embeds the list's toString, which calls each element's toString, so the
     * first call also fills the elements' caches.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "suggested_live_creators=" + suggested_live_creators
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
        return this.suggested_live_creators.equals(that.suggested_live_creators);
      }
      return false;
    }

    /**
     * Computes 1 * 1000003 XOR the list's hash. For an empty list, whose hash is 1 by the List
     * contract, that gives 1000003 ^ 1 = 1000002. The value is cached, so later changes to the
     * list contents would not be reflected.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= suggested_live_creators.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final LiveRecommendQuery.Suggested_live_creator.Mapper suggested_live_creatorFieldMapper = new LiveRecommendQuery.Suggested_live_creator.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // Reads each list item as a nested object and delegates field reading to the child mapper,
        // so Data.Mapper never touches individual creator fields itself.
        final List<Suggested_live_creator> suggested_live_creators = reader.readList($responseFields[0], new ResponseReader.ListReader<Suggested_live_creator>() {
          @Override
          public Suggested_live_creator read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Suggested_live_creator>() {
              @Override
              public Suggested_live_creator read(ResponseReader reader) {
                return suggested_live_creatorFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(suggested_live_creators);
      }
    }
  }

  public static class Suggested_live_creator {
    /**
     * Index order here is shared by the marshaller and the mapper, so inserting or moving an entry
     * means updating both. Only __typename is marked not optional; every other field is optional,
     * and live_id uses the BIGINT custom type.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("live_id", "live_id", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("tag_name", "tag_name", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("agency", "agency", null, true, Collections.<ResponseField.Condition>emptyList())
            };

    final String __typename;

    final String display_name;

    final BigInteger live_id;

    final String profile_image_url;

    final String tag_name;

    final String uid;

    final LiveRecommendQuery.Agency agency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; all other arguments may be null, matching their optional
     * flags in $responseFields.
     */
    public Suggested_live_creator(String __typename, String display_name, BigInteger live_id,
        String profile_image_url, String tag_name, String uid, LiveRecommendQuery.Agency agency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = display_name;
      this.live_id = live_id;
      this.profile_image_url = profile_image_url;
      this.tag_name = tag_name;
      this.uid = uid;
      this.agency = agency;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_name() {
      return this.display_name;
    }

    public BigInteger live_id() {
      return this.live_id;
    }

    public String profile_image_url() {
      return this.profile_image_url;
    }

    public String tag_name() {
      return this.tag_name;
    }

    public String uid() {
      return this.uid;
    }

    public LiveRecommendQuery.Agency agency() {
      return this.agency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          // The cast is required because the array is typed as ResponseField, while index 2 was
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], live_id);
          writer.writeString($responseFields[3], profile_image_url);
          writer.writeString($responseFields[4], tag_name);
          writer.writeString($responseFields[5], uid);
          // A null agency is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Suggested_live_creator{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "live_id=" + live_id + ", "
          + "profile_image_url=" + profile_image_url + ", "
          + "tag_name=" + tag_name + ", "
          + "uid=" + uid + ", "
          + "agency=" + agency
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly since the constructor guarantees it is non-null; every
     * optional field uses a null-safe comparison so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Suggested_live_creator) {
        Suggested_live_creator that = (Suggested_live_creator) o;
        return this.__typename.equals(that.__typename)
         && (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
         && (this.live_id == null ? that.live_id == null : this.live_id.equals(that.live_id))
         && (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
         && (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
         && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
         && (this.agency == null ? that.agency == null : this.agency.equals(that.agency));
      }
      return false;
    }

    /**
     * Same multiply-by-1000003 then XOR chain as Data, one step per field in declaration order; a
     * null field contributes 0 to its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (live_id == null) ? 0 : live_id.hashCode();
        h *= 1000003;
        h ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
        h *= 1000003;
        h ^= (tag_name == null) ? 0 : tag_name.hashCode();
        h *= 1000003;
        h ^= (uid == null) ? 0 : uid.hashCode();
        h *= 1000003;
        h ^= (agency == null) ? 0 : agency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Agency.Mapper per creator mapper, reused for every creator that has an agency.
     */
    public static final class Mapper implements ResponseFieldMapper<Suggested_live_creator> {
      final LiveRecommendQuery.Agency.Mapper agencyFieldMapper = new LiveRecommendQuery.Agency.Mapper();

      public Mapper() {
      }

      @Override
      public Suggested_live_creator map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        // readCustomType returns Object; the cast throws ClassCastException if the adapter
        // registered for BIGINT produces a type other than BigInteger.
        final BigInteger live_id = (BigInteger) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String profile_image_url = reader.readString($responseFields[3]);
        final String tag_name = reader.readString($responseFields[4]);
        final String uid = reader.readString($responseFields[5]);
        // Delegates the nested object to agencyFieldMapper; the constructor below accepts a null
        // agency, so a creator without one is still built.
        final LiveRecommendQuery.Agency agency = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<LiveRecommendQuery.Agency>() {
          @Override
          public LiveRecommendQuery.Agency read(ResponseReader reader) {
            return agencyFieldMapper.map(reader);
          }
        });
        return new Suggested_live_creator(__typename, display_name, live_id, profile_image_url, tag_name, uid, agency);
      }
    }
  }

  public static class Agency {
    /**
     * Both fields are marked not optional, matching the two null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("badge_url", "badge_url", null, false, Collections.<ResponseField.Condition>emptyList())
            };

    final String __typename;

    final String badge_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a response missing either one fails here instead of producing a
     * partial Agency.
     */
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
        // No null handling is needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.badge_url.equals(that.badge_url);
      }
      return false;
    }

    /**
     * Two-step chain: (1000003 ^ typenameHash) * 1000003 ^ badgeUrlHash, cached after the first
     * call.
     */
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

    public static final class Mapper implements ResponseFieldMapper<Agency> {
      public Mapper() {
      }

      @Override
      public Agency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String badge_url = reader.readString($responseFields[1]);
        return new Agency(__typename, badge_url);
      }
    }
  }

  /**
   * Has nothing to set because the query takes no variables; the package-private constructor means
   * outside code reaches it only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Returns a new query each call; instances differ only by identity since they share the same
     * constants and empty variables.
     */
    public LiveRecommendQuery build() {
      return new LiveRecommendQuery();
    }
  }
}
