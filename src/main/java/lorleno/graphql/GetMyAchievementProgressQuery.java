/*
 * Builds and decodes a query that asks for progress on one achievement, passing the achievement id
 * as an optional integer argument. The id travels as an Input wrapper from Builder or the
 * constructor into Variables. There, an absent value is left out of both the variable map and the
 * written JSON, while a defined null is kept. The response holds one custom-scalar field, which
 * Data.Mapper reads as a String. Parsing and request composition use the same library calls as
 * GetMissionRuleQuery.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetMyAchievementProgressQuery implements Query<GetMyAchievementProgressQuery.Data, GetMyAchievementProgressQuery.Data, GetMyAchievementProgressQuery.Variables> {
  public static final String OPERATION_ID = "795c4af4d05ab41ce2767c23491239ac131561e4738813fa5851641238f94878";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyAchievementProgress($achievementId: Int) {\n"
        + "  my_achievement_progress(achievement_id: $achievementId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyAchievementProgress";
    }
  };

  private final GetMyAchievementProgressQuery.Variables variables;

  /**
   * The Input itself must not be null. To send no id, pass Input.absent(); to send an explicit
   * null, pass a defined Input that holds null.
   */
  public GetMyAchievementProgressQuery(Input<Integer> achievementId) {
    Utils.checkNotNull(achievementId, "achievementId == null");
    variables = new GetMyAchievementProgressQuery.Variables(achievementId);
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
  public GetMyAchievementProgressQuery.Data wrapData(GetMyAchievementProgressQuery.Data data) {
    return data;
  }

  @Override
  public GetMyAchievementProgressQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyAchievementProgressQuery.Data> responseFieldMapper() {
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
  public Response<GetMyAchievementProgressQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyAchievementProgressQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyAchievementProgressQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyAchievementProgressQuery.Data> parse(final ByteString byteString) throws IOException {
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
    /**
     * Starts absent, so calling build() without either setter yields a query whose variables omit
     * achievementId entirely.
     */
    private Input<Integer> achievementId = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null here
     * sends an explicit null instead of omitting the variable.
     */
    public Builder achievementId(Integer achievementId) {
      this.achievementId = Input.fromNullable(achievementId);
      return this;
    }

    /**
     * Lets a caller go back to the absent state with Input.absent(); null itself is rejected.
     */
    public Builder achievementIdInput(Input<Integer> achievementId) {
      this.achievementId = Utils.checkNotNull(achievementId, "achievementId == null");
      return this;
    }

    public GetMyAchievementProgressQuery build() {
      return new GetMyAchievementProgressQuery(achievementId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> achievementId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only a defined Input adds the key. An absent Input gives an empty map, fromNullable(5) gives
     * {achievementId=5}, and fromNullable(null) gives {achievementId=null}.
     */
    Variables(Input<Integer> achievementId) {
      this.achievementId = achievementId;
      if (achievementId.defined) {
        this.valueMap.put("achievementId", achievementId.value);
      }
    }

    public Input<Integer> achievementId() {
      return achievementId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor: nothing is written for an absent id, and a defined null is
          // passed to writeInt as null.
          if (achievementId.defined) {
            writer.writeInt("achievementId", achievementId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional root field typed by CustomType.JSON. Its argument map points
     * achievement_id at the achievementId variable, matching the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("my_achievement_progress", "my_achievement_progress", new UnmodifiableMapBuilder<String, Object>(1)
          .put("achievement_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "achievementId")
          .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Held as a String. It may be null, because the field is optional and the constructor does not
     * check it.
     */
    final String my_achievement_progress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String my_achievement_progress) {
      this.my_achievement_progress = my_achievement_progress;
    }

    public String my_achievement_progress() {
      return this.my_achievement_progress;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written through the custom-scalar path, so the adapter registered for CustomType.JSON
          // does the encoding.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], my_achievement_progress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "my_achievement_progress=" + my_achievement_progress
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
        return ((this.my_achievement_progress == null) ? (that.my_achievement_progress == null) : this.my_achievement_progress.equals(that.my_achievement_progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null value the hash is 1*1000003 XOR 0 = 1000003; otherwise the String's hash is
      // XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (my_achievement_progress == null) ? 0 : my_achievement_progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast requires the adapter for CustomType.JSON to return a String; any other type
        // fails here with a ClassCastException.
        final String my_achievement_progress = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(my_achievement_progress);
      }
    }
  }
}
