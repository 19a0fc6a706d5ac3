/*
 * Builds and parses one GraphQL mutation that deletes notification popup rows whose id appears in
 * a list of integers, and returns the count of affected rows. The id list comes in through the
 * constructor or the Builder and is held by Variables. Variables offers the list as a map and,
 * when OperationRequestBodyComposer assembles the request around the minified QUERY_DOCUMENT,
 * writes it as a JSON array. On parsing, SimpleOperationResponseParser calls Data.Mapper, which
 * delegates the nested object to Delete_notification_popups.Mapper. The resulting objects are
 * immutable and cache their toString and hashCode.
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

public final class DeleteNotificationPopupsMutation implements Mutation<DeleteNotificationPopupsMutation.Data, DeleteNotificationPopupsMutation.Data, DeleteNotificationPopupsMutation.Variables> {
  /**
   * Constant identifier returned by operationId(); it is the same for every instance, whatever ids
   * it carries.
   */
  public static final String OPERATION_ID = "7eaf7d16037e6378f06238a91de2162bf2675f283278bfa2c815af19b1406a5e";

  /**
   * Minified once, when the class loads. $id must be a non-null list of non-null Int, and
   * Variables writes it under that name. The selected fields, __typename and affected_rows, have
   * to match Delete_notification_popups.$responseFields so that the parsed result lines up with
   * what was requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteNotificationPopups($id: [Int!]!) {\n"
        + "  delete_notification_popups(where: {id: {_in: $id}}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteNotificationPopups";
    }
  };

  private final DeleteNotificationPopupsMutation.Variables variables;

  /**
   * A null list is rejected immediately, so variables is always set. The list is kept by reference
   * rather than copied, so edits the caller makes afterwards reach the request. An empty list
   * passes the check and is written as an empty array.
   */
  public DeleteNotificationPopupsMutation(List<Integer> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteNotificationPopupsMutation.Variables(id);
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
  public DeleteNotificationPopupsMutation.Data wrapData(DeleteNotificationPopupsMutation.Data data) {
    return data;
  }

  @Override
  public DeleteNotificationPopupsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteNotificationPopupsMutation.Data> responseFieldMapper() {
    // Returns a new mapper per call; it carries only a stateless nested mapper.
    return new Data.Mapper();
  }

  /**
   * Builder path to the same constructor; build() checks id for null first.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeleteNotificationPopupsMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Target of all four parse overloads. The parser handles the response envelope and hands the
    // data section to responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteNotificationPopupsMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteNotificationPopupsMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters, which cover the Int and String fields this operation reads.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteNotificationPopupsMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the query text and leaves persisted-query mode off; the three-argument overload
    // exposes both choices.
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
    private List<Integer> id;

    Builder() {
    }

    /**
     * Keeps the reference as given and overwrites any earlier value. Passing null is not rejected
     * until build().
     */
    public Builder id(List<Integer> id) {
      this.id = id;
      return this;
    }

    public DeleteNotificationPopupsMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeleteNotificationPopupsMutation(id);
    }
  }

  /**
   * Carries the one id variable both as a typed field and as valueMap. Because marshaller() reads
   * the field rather than the map, the two stay consistent only because neither is reassigned
   * after construction.
   */
  public static final class Variables extends Operation.Variables {
    private final List<Integer> id;

    /**
     * Not serialized, and populated in the constructor. LinkedHashMap preserves insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<Integer> id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public List<Integer> id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view: entries cannot be added or removed through it, but the list value is
      // the caller's own object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each id in list order, duplicates included; the list [4, 4, 9] produces an "id"
          // array of 4, 4, 9.
          writer.writeList("id", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : id) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Response payload holding the optional delete result.
   */
  public static class Data implements Operation.Data {
    /**
     * Metadata for the one response field. The nested maps encode where: {id: {_in: $id}}, and
     * kind plus variableName say that _in takes the value of variable id, not a literal. Passing
     * true marks the field as optional, so Data tolerates a null result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_notification_popups", "delete_notification_popups", new UnmodifiableMapBuilder<String, Object>(1)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_in", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
              .build())
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Delete_notification_popups delete_notification_popups;

    /**
     * toString and hashCode store their results in these fields, which are volatile so that other
     * threads see a value once it is written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept because a computed hash may itself be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Delete_notification_popups delete_notification_popups) {
      this.delete_notification_popups = delete_notification_popups;
    }

    public Delete_notification_popups delete_notification_popups() {
      return this.delete_notification_popups;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Avoids calling marshaller() on a missing nested object by passing null instead.
          writer.writeObject($responseFields[0], delete_notification_popups != null ? delete_notification_popups.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The cache stays valid because the field is final. Concurrent first calls may each build
      // the string, but they produce identical results.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_notification_popups=" + delete_notification_popups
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
        // Treats two null results as equal, and otherwise compares the nested objects.
        return ((this.delete_notification_popups == null) ? (that.delete_notification_popups == null) : this.delete_notification_popups.equals(that.delete_notification_popups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field the result is 1 * 1000003 ^ 0 = 1000003. The hash is stored before the
      // flag is set, so a reader that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_notification_popups == null) ? 0 : delete_notification_popups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and shared across map calls.
       */
      final Delete_notification_popups.Mapper delete_notification_popupsFieldMapper = new Delete_notification_popups.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a reader scoped to the nested object and delegates to the field
        // mapper. Whatever comes back, including null, becomes the Data field.
        final Delete_notification_popups delete_notification_popups = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_notification_popups>() {
          @Override
          public Delete_notification_popups read(ResponseReader reader) {
            return delete_notification_popupsFieldMapper.map(reader);
          }
        });
        return new Data(delete_notification_popups);
      }
    }
  }

  /**
   * Delete result: the GraphQL type name plus the count of rows reported as affected.
   */
  public static class Delete_notification_popups {
    /**
     * The marshaller and the Mapper address these entries by index, 0 and 1, so their order must
     * not change. Both fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_notification_popups(String __typename, int affected_rows) {
      // Only __typename can be null, and it is checked. affected_rows is a primitive, and 0 is a
      // legitimate count.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_notification_popups{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_notification_popups) {
        Delete_notification_popups that = (Delete_notification_popups) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Combines the fields: h = ((1 * 1000003) ^ typeHash) * 1000003 ^ affected_rows. Overflow
        // wraps silently in int arithmetic.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_notification_popups> {
      @Override
      public Delete_notification_popups map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxes the value read into a primitive int, so it cannot stay null.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_notification_popups(__typename, affected_rows);
      }
    }
  }
}
