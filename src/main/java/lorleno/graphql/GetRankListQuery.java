/*
 * Describes a query with no arguments that fetches all ranks ordered by min_coins descending. Each
 * rank carries its id, name, description, coin bounds and image URL, and the JSON reply is mapped
 * to immutable objects. The outer class gives the Apollo runtime its operation id, document and
 * name. Its parse methods send the reply through SimpleOperationResponseParser to Data.Mapper,
 * which reads the ranks list and builds each element with Rank.Mapper. description, min_coins and
 * max_coins are nullable and held as String and Integer. The other fields are rejected when null.
 * The marshaller() methods write the same fields back out by the same indices.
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

public final class GetRankListQuery implements Query<GetRankListQuery.Data, GetRankListQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId(). The request composer uses it when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "3118379ed46dd3951f94df0d28cadfd6f5c752b3c32f1bb82679c020ac445f9f";

  /**
   * The descending sort puts the largest min_coins first. The selected fields and their order must
   * stay in step with Rank.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRankList {\n"
        + "  ranks(order_by: [{min_coins: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    min_coins\n"
        + "    max_coins\n"
        + "    image_url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRankList";
    }
  };

  private final Operation.Variables variables;

  public GetRankListQuery() {
    // The query declares no variables, so this always holds the shared empty instance.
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
  public GetRankListQuery.Data wrapData(GetRankListQuery.Data data) {
    // The wrapped type and Data are the same class here, so the parsed data is returned unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRankListQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and each mapper carries its own Rank.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetRankListQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here. The parser reads the JSON reply and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetRankListQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetRankListQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetRankListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the default adapters, with no automatic persisted query, and puts the full document in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * There is nothing to set, so build() does the same as the public constructor.
     */
    public GetRankListQuery build() {
      return new GetRankListQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records the descending order_by from the document. false marks the ranks
     * list itself as non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ranks", "ranks", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{min_coins=desc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Rank> ranks;

    /**
     * Caches filled on first use. transient keeps them out of Java serialization, and volatile
     * makes them visible across threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Rank> ranks) {
      // Rejects a null list with the given message. An empty list is accepted.
      this.ranks = Utils.checkNotNull(ranks, "ranks == null");
    }

    public List<Rank> ranks() {
      return this.ranks;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Rank writes itself through its own marshaller under the ranks key, in list order.
          writer.writeList($responseFields[0], ranks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Rank) item).marshaller());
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
          + "ranks=" + ranks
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
        return this.ranks.equals(that.ranks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With an empty list the hash is 1 * 1000003 = 1000003 XOR 1, the empty list's hash, giving
      // 1000002. The value is stored before the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ranks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Rank.Mapper rankFieldMapper = new Rank.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the item reader once per element. Each element is read as an object by
        // the shared Rank.Mapper, so the list keeps the reply's order.
        final List<Rank> ranks = reader.readList($responseFields[0], new ResponseReader.ListReader<Rank>() {
          @Override
          public Rank read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Rank>() {
              @Override
              public Rank read(ResponseReader reader) {
                return rankFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ranks);
      }
    }
  }

  public static class Rank {
    /**
     * Indices 3 to 5 are marked nullable (true), and the rest are non-null. Rank.Mapper and
     * marshaller() both use these indices, so the order must not change in only one place.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("min_coins", "min_coins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("max_coins", "max_coins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String description;

    /**
     * Held as Integer rather than int so that a missing value can stay null. The same applies to
     * max_coins.
     */
    final Integer min_coins;

    final Integer max_coins;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rank(String __typename, int id, String name, String description, Integer min_coins, Integer max_coins, String image_url) {
      // Only the non-null fields are checked. description, min_coins and max_coins are stored as
      // given, and a null there means the reply had no value.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.min_coins = min_coins;
      this.max_coins = max_coins;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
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

    public String description() {
      return this.description;
    }

    public Integer min_coins() {
      return this.min_coins;
    }

    public Integer max_coins() {
      return this.max_coins;
    }

    public String image_url() {
      return this.image_url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // writeInt takes the boxed Integer, so min_coins and max_coins pass through without
          // unboxing. id is boxed on the way in.
          writer.writeInt($responseFields[4], min_coins);
          writer.writeInt($responseFields[5], max_coins);
          writer.writeString($responseFields[6], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rank{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "min_coins=" + min_coins + ", "
          + "max_coins=" + max_coins + ", "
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
      if (o instanceof Rank) {
        Rank that = (Rank) o;
        // The three nullable fields use a null-safe comparison: two nulls are equal, and a null
        // never equals a value. The other fields call equals directly.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.min_coins == null) ? (that.min_coins == null) : this.min_coins.equals(that.min_coins))
         && ((this.max_coins == null) ? (that.max_coins == null) : this.max_coins.equals(that.max_coins))
         && this.image_url.equals(that.image_url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each nullable field contributes 0 when null. For example, a rank with no description XORs
      // 0 at that step, leaving h as the product from the step before.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (min_coins == null) ? 0 : min_coins.hashCode();
        h *= 1000003;
        h ^= (max_coins == null) ? 0 : max_coins.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rank> {
      @Override
      public Rank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into an int, so a null id in the reply throws a NullPointerException here.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Kept as an Integer, so a null stays null here, unlike id. The same holds for max_coins
        // on the next line.
        final Integer min_coins = reader.readInt($responseFields[4]);
        final Integer max_coins = reader.readInt($responseFields[5]);
        final String image_url = reader.readString($responseFields[6]);
        return new Rank(__typename, id, name, description, min_coins, max_coins, image_url);
      }
    }
  }
}
