/*
 * Runs a GraphQL query for every level reward, sorted by required level ascending, and turns the
 * JSON reply into a tree of objects with final fields: Data → Level_reward → Level → Tag → Frame.
 * The outer class gives the Apollo runtime the document, name and identifier, and its parse
 * overloads all end in SimpleOperationResponseParser. That parser uses responseFieldMapper() to
 * get a Data.Mapper. Each Mapper reads its own $responseFields by index and hands nested objects
 * to the child Mapper it holds. Each marshaller() writes the same fields in the same index order,
 * so reading and writing mirror each other.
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

import lorleno.graphql.type.CustomType;

public final class LevelRewardsQuery implements Query<LevelRewardsQuery.Data, LevelRewardsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the query has no variables, so every instance reports
   * this same value.
   */
  public static final String OPERATION_ID = "e83a884e2ac07f6cf63c0ce5e3caa060ee2e982663901a1869ed2c885effe5fe";

  /**
   * Minified once, when the class loads. The selection set must name every field that the nested
   * $responseFields arrays list, because each Mapper reads by those entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LevelRewards {\n"
        + "  level_rewards(order_by: [{required_level: asc}]) {\n"
        + "    __typename\n"
        + "    title\n"
        + "    required_level\n"
        + "    data\n"
        + "    level {\n"
        + "      __typename\n"
        + "      tag {\n"
        + "        __typename\n"
        + "        frame {\n"
        + "          __typename\n"
        + "          image_url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object for all instances; it matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LevelRewards";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no variables; the constructor is
   * the only place that sets it.
   */
  private final Operation.Variables variables;

  public LevelRewardsQuery() {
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
  public LevelRewardsQuery.Data wrapData(LevelRewardsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LevelRewardsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The Builder has nothing to set, because the query takes no variables; build() does the same as
   * the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LevelRewardsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LevelRewardsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LevelRewardsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LevelRewardsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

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

  public static final class Builder {
    Builder() {
    }

    public LevelRewardsQuery build() {
      return new LevelRewardsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field whose argument map repeats the order_by from QUERY_DOCUMENT. It is
     * marked non-optional, and the constructor enforces that with checkNotNull.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("level_rewards", "level_rewards", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_by", "[{required_level=asc}]")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the reference the Mapper passes in; the constructor does not copy it.
     */
    final List<Level_reward> level_rewards;

    /**
     * Built on first use. It is volatile so other threads see a written value, and if two threads
     * race, both build an equal string, since every input is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Both fields are volatile, so a thread that reads true
     * here also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Level_reward> level_rewards) {
      this.level_rewards = Utils.checkNotNull(level_rewards, "level_rewards == null");
    }

    public List<Level_reward> level_rewards() {
      return this.level_rewards;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under $responseFields[0], so the output uses the same key and arguments the
          // Mapper reads. Each element is then written by its own Level_reward marshaller.
          writer.writeList($responseFields[0], level_rewards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Level_reward) item).marshaller());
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
          + "level_rewards=" + level_rewards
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
        // Equality rests only on the list, which compares elements in order through
        // Level_reward.equals. The same rewards in a different order are not equal.
        return this.level_rewards.equals(that.level_rewards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the list hash. For an empty list, whose
      // hashCode is 1, the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= level_rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every element of the list.
       */
      final Level_reward.Mapper level_rewardFieldMapper = new Level_reward.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the array under $responseFields[0] and maps each element as an object through
        // level_rewardFieldMapper. Elements keep the order they have in the response.
        final List<Level_reward> level_rewards = reader.readList($responseFields[0], new ResponseReader.ListReader<Level_reward>() {
          @Override
          public Level_reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Level_reward>() {
              @Override
              public Level_reward read(ResponseReader reader) {
                return level_rewardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(level_rewards);
      }
    }
  }

  public static class Level_reward {
    /**
     * Position matters: map and marshaller both use index 0 for __typename, 1 for title, 2 for
     * required_level, 3 for data and 4 for level. Only __typename and required_level are marked
     * non-optional, and data uses the JSON custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("required_level", "required_level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final int required_level;

    /**
     * Filled by the Mapper, which casts the value read for CustomType.JSON to String.
     */
    final String data;

    final Level level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. title, data and level may be null, matching their optional
     * flags, and required_level is a primitive.
     */
    public Level_reward(String __typename, String title, int required_level, String data, Level level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.required_level = required_level;
      this.data = data;
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public int required_level() {
      return this.required_level;
    }

    public String data() {
      return this.data;
    }

    public Level level() {
      return this.level;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeInt($responseFields[2], required_level);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], data);
          // A null level is written as a null object, so marshaller() is never called on null.
          writer.writeObject($responseFields[4], level != null ? level.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level_reward{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "required_level=" + required_level + ", "
          + "data=" + data + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Level_reward) {
        Level_reward that = (Level_reward) o;
        // __typename is compared with plain equals, because the constructor keeps it non-null, and
        // the int is compared with ==. Each optional field goes through a null-safe branch, so two
        // nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.required_level == that.required_level
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field goes through the same step: multiply by 1000003, then XOR its hash, with 0 for
      // a null. Int overflow wraps, which Java defines, so equal objects always produce the same
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        // The primitive is XORed in directly, so, for example, required_level 5 flips only the low
        // bits 101 of the running value.
        h ^= required_level;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level_reward> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      @Override
      public Level_reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final int required_level = reader.readInt($responseFields[2]);
        // Precondition: the scalar adapter in use must return a String for CustomType.JSON, or
        // this cast throws ClassCastException.
        final String data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // The nested level object is built by the levelFieldMapper this Mapper owns, and that
        // mapper is reused across calls to map.
        final Level level = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        return new Level_reward(__typename, title, required_level, data, level);
      }
    }
  }

  public static class Level {
    /**
     * Index 0 is __typename and index 1 is tag, in the order that map and marshaller both follow.
     * Only tag is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Tag tag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; tag may be null.
     */
    public Level(String __typename, Tag tag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tag = tag;
    }

    public String __typename() {
      return this.__typename;
    }

    public Tag tag() {
      return this.tag;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null tag is written as a null object instead of calling tag.marshaller().
          writer.writeObject($responseFields[1], tag != null ? tag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // The null-safe branch on tag lets two Levels without a tag compare equal.
        return this.__typename.equals(that.__typename)
         && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag));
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
        // A null tag adds 0 after the multiply, so such a Level hashes to (1000003 ^ typenameHash)
        // * 1000003.
        h ^= (tag == null) ? 0 : tag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level> {
      /**
       * Held for the life of this Mapper and reused for each tag it reads.
       */
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Tag tag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tag>() {
          @Override
          public Tag read(ResponseReader reader) {
            return tagFieldMapper.map(reader);
          }
        });
        return new Level(__typename, tag);
      }
    }
  }

  public static class Tag {
    /**
     * Same layout as Level: index 0 is __typename, and index 1 is the optional frame object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Frame frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * frame may be null; only __typename is checked.
     */
    public Tag(String __typename, Frame frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.frame = frame;
    }

    public String __typename() {
      return this.__typename;
    }

    public Frame frame() {
      return this.frame;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null frame is written as a null object, so marshaller() is never called on it.
          writer.writeObject($responseFields[1], frame != null ? frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "frame=" + frame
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
        // frame is compared null-safely, and a non-null frame goes through Frame.equals, which
        // compares both of its strings.
        return this.__typename.equals(that.__typename)
         && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame));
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
        // A null frame adds 0 here, the same way a null tag does in Level.
        h ^= (frame == null) ? 0 : frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      /**
       * Reused for every frame this Mapper reads.
       */
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Frame frame = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Frame>() {
          @Override
          public Frame read(ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        return new Tag(__typename, frame);
      }
    }
  }

  public static class Frame {
    /**
     * Unlike the other classes, image_url here is marked non-optional, so Frame null-checks a
     * second field in its constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String image_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Frame(String __typename, String image_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null image_url throws here, so every Frame that gets built has both strings set.
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
    }

    public String __typename() {
      return this.__typename;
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
          writer.writeString($responseFields[1], image_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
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
      if (o instanceof Frame) {
        Frame that = (Frame) o;
        // Both fields are non-null by construction, so plain equals works with no null branches.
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
        // Both hashes are used without null guards, because the constructor ensures neither field
        // is null.
        h ^= image_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper: it reads two strings and has no nested objects, so it holds no child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Frame> {
      @Override
      public Frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image_url = reader.readString($responseFields[1]);
        return new Frame(__typename, image_url);
      }
    }
  }
}
