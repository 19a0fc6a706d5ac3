/*
 * Builds a GraphQL mutation that inserts one follower row for each Followers_insert_input in a
 * list, and reads back the target_uid of each row returned. The conflict handling is written into
 * the document text, so the input list is the only variable. When a request body is composed,
 * Variables writes that list by asking each input object for its own marshaller. A response is
 * decoded in three levels: Data.Mapper reads the optional insert_followers object through
 * Insert_followers.Mapper, which reads the returning list item by item through Returning.Mapper.
 * Each nested mapper is held as a field and reused. Below the top level, every field is required,
 * and the constructors reject nulls.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import lorleno.graphql.type.Followers_insert_input;

public final class FollowUsersMutation implements Mutation<FollowUsersMutation.Data, FollowUsersMutation.Data, FollowUsersMutation.Variables> {
  /**
   * Returned by operationId(). When automatic persisted queries are requested, the composer can
   * send it in place of the document text.
   */
  public static final String OPERATION_ID = "bf28a504f98a488687e5b02f5b2a75a31c8dc2b13213167978644a2f9371c6b7";

  /**
   * The document asks for __typename at each object level, and the mappers below read it as a
   * required field. $targetUids must match the key that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FollowUsers($targetUids: [followers_insert_input!]!) {\n"
        + "  insert_followers(objects: $targetUids, on_conflict: {constraint: followers_pkey, update_columns: []}) {\n"
        + "    __typename\n"
        + "    returning {\n"
        + "      __typename\n"
        + "      target_uid\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowUsers";
    }
  };

  private final FollowUsersMutation.Variables variables;

  /**
   * Rejects a null list. The list is stored as given, not copied, so changes the caller makes to
   * it later change what gets sent.
   */
  public FollowUsersMutation(List<Followers_insert_input> targetUids) {
    Utils.checkNotNull(targetUids, "targetUids == null");
    variables = new FollowUsersMutation.Variables(targetUids);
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
  public FollowUsersMutation.Data wrapData(FollowUsersMutation.Data data) {
    // Raw and wrapped result types are both Data, so nothing is converted.
    return data;
  }

  @Override
  public FollowUsersMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowUsersMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper each call, which builds its own nested mappers once and reuses them for
    // the whole response.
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
  public Response<FollowUsersMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The library parser handles the response envelope and uses
    // responseFieldMapper() for the data object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FollowUsersMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FollowUsersMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FollowUsersMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document and does not request persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Caller-chosen flags. With autoPersistQueries true and withQueryDocument false, the body
    // names the operation only by OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent builder with no checks until build(). Like the constructor, it keeps the caller's list
   * reference.
   */
  public static final class Builder {
    private List<Followers_insert_input> targetUids;

    Builder() {
    }

    public Builder targetUids(List<Followers_insert_input> targetUids) {
      this.targetUids = targetUids;
      return this;
    }

    public FollowUsersMutation build() {
      // Same null check as the constructor, so a Builder that never received a list fails at
      // build().
      Utils.checkNotNull(targetUids, "targetUids == null");
      return new FollowUsersMutation(targetUids);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final List<Followers_insert_input> targetUids;

    /**
     * Maps targetUids to the list object itself. It is transient, so it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<Followers_insert_input> targetUids) {
      this.targetUids = targetUids;
      this.valueMap.put("targetUids", targetUids);
    }

    public List<Followers_insert_input> targetUids() {
      return targetUids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view of the map. The list it holds is the caller's own, so the view does not
      // stop changes to its elements.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes targetUids as a list, so an empty list is sent as an empty array.
          writer.writeList("targetUids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Followers_insert_input $item : targetUids) {
                // Each input object supplies its own marshaller, so the fields written per item
                // depend on Followers_insert_input.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * insert_followers is an optional object. Its objects argument refers to the targetUids
     * variable, while on_conflict is recorded as constant values taken from the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_followers", "insert_followers", new UnmodifiableMapBuilder<String, Object>(2)
          .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "targetUids")
          .build())
          .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
            .put("constraint", "followers_pkey")
            .put("update_columns", "[]")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Insert_followers insert_followers;

    /**
     * Lazily filled caches. They are volatile so other threads see them, and recomputing them is
     * harmless because insert_followers is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Insert_followers insert_followers) {
      this.insert_followers = insert_followers;
    }

    public Insert_followers insert_followers() {
      return this.insert_followers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null insert_followers is written as null. Otherwise the nested object writes its own
          // fields.
          writer.writeObject($responseFields[0], insert_followers != null ? insert_followers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_followers=" + insert_followers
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
        // Null-safe comparison that delegates to Insert_followers.equals, which compares both of
        // its fields.
        return ((this.insert_followers == null) ? (that.insert_followers == null) : this.insert_followers.equals(that.insert_followers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_followers == null) ? 0 : insert_followers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every insert_followers object this mapper reads.
       */
      final Insert_followers.Mapper insert_followersFieldMapper = new Insert_followers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded by the reused Insert_followers mapper. Because the field is
        // optional, the result may be null, and Data accepts that.
        final Insert_followers insert_followers = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_followers>() {
          @Override
          public Insert_followers read(ResponseReader reader) {
            return insert_followersFieldMapper.map(reader);
          }
        });
        return new Data(insert_followers);
      }
    }
  }

  public static class Insert_followers {
    /**
     * Both fields are marked required: the type name, and the list of returned rows.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_followers(String __typename, List<Returning> returning) {
      // checkNotNull returns its argument, so checking and assigning happen in one step. A
      // response missing either field fails here instead of producing a half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.returning = Utils.checkNotNull(returning, "returning == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Returning> returning() {
      return this.returning;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each element of returning with its own marshaller, in list order.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The cast holds because the Mapper builds this list from Returning objects only.
                listItemWriter.writeObject(((Returning) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_followers{"
          + "__typename=" + __typename + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_followers) {
        Insert_followers that = (Insert_followers) o;
        // Both fields are non-null by construction, so no null guard is needed. The list
        // comparison checks element by element with Returning.equals, so order matters.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiply-then-xor, so the order of fields affects the result.
        // An empty returning list hashes to 1, making the last step h ^ 1.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_followers> {
      /**
       * Reused for every element of the returning list read by this mapper.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_followers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is called once per element, and each element is read as an object by the
        // reused Returning mapper.
        final List<Returning> returning = reader.readList($responseFields[1], new ResponseReader.ListReader<Returning>() {
          @Override
          public Returning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Returning>() {
              @Override
              public Returning read(ResponseReader reader) {
                return returningFieldMapper.map(reader);
              }
            });
          }
        });
        return new Insert_followers(__typename, returning);
      }
    }
  }

  public static class Returning {
    /**
     * Both fields are required strings: the type name and the uid the inserted row points to.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("target_uid", "target_uid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String target_uid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing __typename or target_uid as soon as the response is mapped.
     */
    public Returning(String __typename, String target_uid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.target_uid = Utils.checkNotNull(target_uid, "target_uid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String target_uid() {
      return this.target_uid;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in the same order as $responseFields, so re-read output matches what the
          // Mapper expects.
          writer.writeString($responseFields[1], target_uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Returning{"
          + "__typename=" + __typename + ", "
          + "target_uid=" + target_uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Returning) {
        Returning that = (Returning) o;
        // Neither field can be null after construction, so plain equals calls are used.
        return this.__typename.equals(that.__typename)
         && this.target_uid.equals(that.target_uid);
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
        // Second round of multiply-then-xor. Swapping the two strings' values would generally
        // change the hash.
        h ^= target_uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      @Override
      public Returning map(ResponseReader reader) {
        // Reads in declaration order. A null for either field is rejected by the constructor on
        // the next line.
        final String __typename = reader.readString($responseFields[0]);
        final String target_uid = reader.readString($responseFields[1]);
        return new Returning(__typename, target_uid);
      }
    }
  }
}
