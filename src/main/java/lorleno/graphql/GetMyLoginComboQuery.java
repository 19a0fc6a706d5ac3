/*
 * Defines a read-only query with no arguments that asks for the current user's login combo and
 * turns the JSON reply into immutable objects. A request body is built from QUERY_DOCUMENT and the
 * empty variables; a reply flows through parse into Data.Mapper, which hands the nested object to
 * My_login_combo.Mapper, which in turn maps each list element with Reward.Mapper or
 * Progress.Mapper. Each value class keeps a $responseFields array whose order is shared by its
 * mapper (reading) and its marshaller (writing back). toString and hashCode results are cached per
 * instance after the first call.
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
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The query itself carries no state beyond the empty variables, so any two instances behave the
 * same; Data serves as both the parsed and the wrapped result type.
 */
public final class GetMyLoginComboQuery implements Query<GetMyLoginComboQuery.Data, GetMyLoginComboQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request body composer can use it in place of the query text
   * when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "5746a76631574dc7dc321e68070a71935b3152c52ad84bfd7e5d4088bb65ae86";

  /**
   * Minified once when the class loads. The selected fields must stay in step with the
   * $responseFields arrays below, because the mappers only read what those arrays name; a field
   * added here but not there is silently dropped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetMyLoginCombo {\n"
          + "  my_login_combo {\n"
          + "    __typename\n"
          + "    current_days\n"
          + "    rewards {\n"
          + "      __typename\n"
          + "      id\n"
          + "      image_url\n"
          + "      name\n"
          + "      detail\n"
          + "    }\n"
          + "    progress {\n"
          + "      __typename\n"
          + "      cumulative_days\n"
          + "      image_url\n"
          + "      has_claimed\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyLoginCombo";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used and serialized
   * as an empty set.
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

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh root mapper per call; it builds its own nested mappers, so nothing is shared between
    // parses.
    return new Data.Mapper();
  }

  /**
   * The builder has no setters since there are no variables to supply.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply, runs responseFieldMapper() over the data section and
    // returns the mapped Data together with any errors from the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Default adapters suffice here because every selected field is a built-in String, Int or
    // Boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: persisted-query mode is off and the full query text is always included in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are forwarded unchanged, so the caller decides whether the id, the text or both
    // are sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // No transformation: the parsed Data is returned as the final result.
    return data;
  }

  /**
   * One entry of the progress list. Only __typename is required; the other fields may be null, as
   * the nullable flag true in the array allows.
   */
  public static class Progress {
    /**
     * Indices 0 to 3 are used directly by the marshaller and the mapper, so reordering this array
     * without updating both would write or read the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cumulative_days", "cumulative_days", null, true, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("has_claimed", "has_claimed", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer cumulative_days;

    final String image_url;

    final Boolean has_claimed;

    /**
     * The three cache fields are transient, so they are skipped by Java serialization, and
     * volatile, so a value set by one thread is seen by others; a race merely recomputes the same
     * result because the data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Progress(String __typename, Integer cumulative_days, String image_url,
        Boolean has_claimed) {
      // Throws NullPointerException with the given message when the type name is missing; the
      // other arguments are stored as they are, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cumulative_days = cumulative_days;
      this.image_url = image_url;
      this.has_claimed = has_claimed;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer cumulative_days() {
      return this.cumulative_days;
    }

    public String image_url() {
      return this.image_url;
    }

    /**
     * If the user has claimed the reward
     */
    public Boolean has_claimed() {
      return this.has_claimed;
    }

    /**
     * Writes the fields back in array order, with the nullable ones written as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], cumulative_days);
          writer.writeString($responseFields[2], image_url);
          writer.writeBoolean($responseFields[3], has_claimed);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls return the same string.
      if ($toString == null) {
        $toString = "Progress{"
          + "__typename=" + __typename + ", "
          + "cumulative_days=" + cumulative_days + ", "
          + "image_url=" + image_url + ", "
          + "has_claimed=" + has_claimed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // __typename can be compared without a null check because the constructor rejects null;
        // every other field uses a null-safe comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.cumulative_days == null ? that.cumulative_days == null : this.cumulative_days.equals(that.cumulative_days))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.has_claimed == null ? that.has_claimed == null : this.has_claimed.equals(that.has_claimed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled, because 0 is a possible hash value and could
      // not serve as an "unset" marker.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field multiplies the running value by 1000003 and then XORs in the field hash, with
        // null counting as 0; int overflow wraps around, which is harmless for hashing.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cumulative_days == null) ? 0 : cumulative_days.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (has_claimed == null) ? 0 : has_claimed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Progress> {
      @Override
      public Progress map(ResponseReader reader) {
        // Reads the fields in array order; a missing __typename makes the constructor throw rather
        // than yield a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final Integer cumulative_days = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final Boolean has_claimed = reader.readBoolean($responseFields[3]);
        return new Progress(__typename, cumulative_days, image_url, has_claimed);
      }
    }
  }

  /**
   * One entry of the rewards list, with the same nullability rules as Progress: only __typename is
   * required.
   */
  public static class Reward {
    /**
     * Five entries, indexed 0 to 4 by the marshaller and the mapper below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("image_url", "image_url", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("detail", "detail", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer id;

    final String image_url;

    final String name;

    final String detail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; id, image_url, name and detail may each be null.
     */
    public Reward(String __typename, Integer id, String image_url, String name, String detail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = image_url;
      this.name = name;
      this.detail = detail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    /**
     * The image url of the reward
     */
    public String image_url() {
      return this.image_url;
    }

    /**
     * The name of the reward
     */
    public String name() {
      return this.name;
    }

    /**
     * The detail of the reward
     */
    public String detail() {
      return this.detail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Field order matches $responseFields so the written JSON mirrors the selection in
          // QUERY_DOCUMENT.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], detail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reward{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "detail=" + detail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // Same pattern as Progress: a direct compare for the required type name and null-safe
        // compares for the rest.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.image_url == null ? that.image_url == null : this.image_url.equals(that.image_url))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.detail == null ? that.detail == null : this.detail.equals(that.detail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over five fields, cached after the first computation.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (image_url == null) ? 0 : image_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reward> {
      @Override
      public Reward map(ResponseReader reader) {
        // Each read is keyed by its ResponseField, so the reader looks up the named field rather
        // than relying on position in the JSON.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String detail = reader.readString($responseFields[4]);
        return new Reward(__typename, id, image_url, name, detail);
      }
    }
  }

  /**
   * The object under the query's root field: a day count plus two lists. The lists may be null,
   * and the constructor keeps the references it receives.
   */
  public static class My_login_combo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("current_days", "current_days", null, true, Collections.emptyList()),
      ResponseField.forList("rewards", "rewards", null, true, Collections.emptyList()),
      ResponseField.forList("progress", "progress", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer current_days;

    final List<Reward> rewards;

    final List<Progress> progress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; null lists are accepted and stay null.
     */
    public My_login_combo(String __typename, Integer current_days, List<Reward> rewards,
        List<Progress> progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current_days = current_days;
      this.rewards = rewards;
      this.progress = progress;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The number of days the user has logged in
     */
    public Integer current_days() {
      return this.current_days;
    }

    /**
     * The rewards
     */
    public List<Reward> rewards() {
      return this.rewards;
    }

    /**
     * The progress of rewards
     */
    public List<Progress> progress() {
      return this.progress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], current_days);
          // writeList passes the raw list to the ListWriter, which writes each Reward through that
          // element's own marshaller as a nested object.
          writer.writeList($responseFields[2], rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast relies on the list holding only Reward elements, which the
              // typed field guarantees for lists built by the mapper.
              for (Reward $item : (List<Reward>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], progress, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Progress $item : (List<Progress>) items) {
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
        // The lists print through List.toString, which calls each element's cached toString.
        $toString = "My_login_combo{"
          + "__typename=" + __typename + ", "
          + "current_days=" + current_days + ", "
          + "rewards=" + rewards + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof My_login_combo) {
        My_login_combo that = (My_login_combo) o;
        // Lists compare with List.equals, which checks size and then each element in order with
        // the element classes' equals.
        return this.__typename.equals(that.__typename)
         && (this.current_days == null ? that.current_days == null : this.current_days.equals(that.current_days))
         && (this.rewards == null ? that.rewards == null : this.rewards.equals(that.rewards))
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress));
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
        h ^= (current_days == null) ? 0 : current_days.hashCode();
        h *= 1000003;
        // List.hashCode combines the elements' hashCodes in order, so the same elements in a
        // different order give a different hash.
        h ^= (rewards == null) ? 0 : rewards.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<My_login_combo> {
      /**
       * One nested mapper of each kind is created per My_login_combo.Mapper and reused for every
       * list element.
       */
      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

      final Progress.Mapper progressFieldMapper = new Progress.Mapper();

      @Override
      public My_login_combo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer current_days = reader.readInt($responseFields[1]);
        // For each element the list reader opens that item's object and hands its scoped reader to
        // the Reward mapper, so the fields are read relative to that element.
        final List<Reward> rewards = reader.readList($responseFields[2], new ResponseReader.ListReader<Reward>() {
          @Override
          public Reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reward>() {
              @Override
              public Reward read(ResponseReader reader) {
                return rewardFieldMapper.map(reader);
              }
            });
          }
        });
        // The same two-level read as for rewards, applied to the progress list with the Progress
        // mapper.
        final List<Progress> progress = reader.readList($responseFields[3], new ResponseReader.ListReader<Progress>() {
          @Override
          public Progress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Progress>() {
              @Override
              public Progress read(ResponseReader reader) {
                return progressFieldMapper.map(reader);
              }
            });
          }
        });
        return new My_login_combo(__typename, current_days, rewards, progress);
      }
    }
  }

  /**
   * The root of the reply. Its single field is nullable, so a reply whose my_login_combo is null
   * still maps to a Data instance.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("my_login_combo", "my_login_combo", null, true, Collections.emptyList())
    };

    final My_login_combo my_login_combo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(My_login_combo my_login_combo) {
      this.my_login_combo = my_login_combo;
    }

    public My_login_combo my_login_combo() {
      return this.my_login_combo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when the combo is absent; otherwise the nested marshaller
          // writes the whole subtree.
          writer.writeObject($responseFields[0], my_login_combo != null ? my_login_combo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "my_login_combo=" + my_login_combo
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
        // Null-safe: two Data objects that both lack a combo are equal.
        return (this.my_login_combo == null ? that.my_login_combo == null : this.my_login_combo.equals(that.my_login_combo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With no combo the result is 1 × 1000003 XOR 0 = 1000003; otherwise the combo's own
        // cached hash is mixed in.
        h ^= (my_login_combo == null) ? 0 : my_login_combo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper, so every parse through responseFieldMapper() gets its own
       * chain of mappers.
       */
      final My_login_combo.Mapper my_login_comboFieldMapper = new My_login_combo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader is only invoked when the field holds an object, and it delegates the
        // nested fields to the combo mapper.
        final My_login_combo my_login_combo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<My_login_combo>() {
          @Override
          public My_login_combo read(ResponseReader reader) {
            return my_login_comboFieldMapper.map(reader);
          }
        });
        return new Data(my_login_combo);
      }
    }
  }

  /**
   * The constructor is package-private, so code outside the package obtains a builder through
   * GetMyLoginComboQuery.builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetMyLoginComboQuery build() {
      // Returns a new query on every call; with no variables, all instances are interchangeable.
      return new GetMyLoginComboQuery();
    }
  }
}
