/*
 * Builds a GraphQL mutation that sets a user's date of birth and gender in one update_user_profile
 * call, with either value optional. The constructor or Builder wraps each value as an Input.
 * Variables keeps only the defined ones in both its map and its writer, and composeRequestBody
 * serializes this object with them. A reply is parsed by Data.Mapper, which reads the single
 * update_user_profile field back as a JSON custom scalar held in a String.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

/**
 * Update birthdate and/or gender
 */
public final class EditProfileDobGenderMutation implements Mutation<EditProfileDobGenderMutation.Data, EditProfileDobGenderMutation.Data, EditProfileDobGenderMutation.Variables> {
  /**
   * Identifies this operation in persisted-query requests; the default request bodies send it in
   * place of the document text.
   */
  public static final String OPERATION_ID = "bf8948df54f9853a29fe76b36115a2051416c435710aa242d8a3377a5461726e";

  /**
   * Both variables are typed String without !, so either may be left out or sent as null;
   * queryDocument returns this minified text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EditProfileDobGender($dateOfBirth: String, $gender: String) {\n"
        + "  update_user_profile(objects: {date_of_birth: $dateOfBirth, gender: $gender})\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditProfileDobGender";
    }
  };

  private final EditProfileDobGenderMutation.Variables variables;

  /**
   * Both wrappers must be non-null. To leave a field out, pass Input.absent(), because a plain
   * null fails the check here.
   */
  public EditProfileDobGenderMutation(Input<String> dateOfBirth, Input<String> gender) {
    Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
    Utils.checkNotNull(gender, "gender == null");
    variables = new EditProfileDobGenderMutation.Variables(dateOfBirth, gender);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditProfileDobGenderMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditProfileDobGenderMutation.Data> responseFieldMapper() {
    return new EditProfileDobGenderMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.Response<EditProfileDobGenderMutation.Data> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The ByteString forms copy the bytes into a Buffer, and the
    // one-argument forms use ScalarTypeAdapters.DEFAULT, so custom JSON adapters take effect only
    // through the two-argument calls.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<EditProfileDobGenderMutation.Data> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<EditProfileDobGenderMutation.Data> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<EditProfileDobGenderMutation.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with sendQueryDocument false and autoPersistQueries
    // true, so only the operation id goes out unless the caller asks for the document.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean sendQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        sendQueryDocument,
        autoPersistQueries,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public EditProfileDobGenderMutation.Data wrapData(EditProfileDobGenderMutation.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * There is one entry per response field. The arguments map ties objects.date_of_birth and
     * objects.gender to the variables of those names, and the field is optional and read as the
     * JSON custom scalar. Mapper and marshaller both index this array at 0, so its order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("update_user_profile", "update_user_profile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
          .put("date_of_birth", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "dateOfBirth")
          .build())
          .put("gender", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gender")
          .build())
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String update_user_profile;

    /**
     * These are lazily filled caches. Volatile makes a filled value visible to other threads, and
     * a race only means two threads compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String update_user_profile) {
      this.update_user_profile = update_user_profile;
    }

    public String update_user_profile() {
      return this.update_user_profile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], update_user_profile);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_user_profile=" + update_user_profile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditProfileDobGenderMutation.Data) {
        EditProfileDobGenderMutation.Data that = (EditProfileDobGenderMutation.Data) o;
        // The comparison is null-safe: two Data objects whose fields are both null are equal.
        return ((this.update_user_profile == null) ? (that.update_user_profile == null) : this.update_user_profile.equals(that.update_user_profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with update_user_profile null, h stays 1 * 1000003 = 1000003; otherwise that
        // number is XORed with the string's hash.
        h *= 1000003;
        h ^= (update_user_profile == null) ? 0 : update_user_profile.hashCode();
        // The value is stored before the flag, so a thread that sees the flag set also reads the
        // finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditProfileDobGenderMutation.Data> {
      @Override
      public EditProfileDobGenderMutation.Data map(ResponseReader reader) {
        // The value is read through the adapter for CustomType.JSON into a String; a null value
        // gives a Data holding null, since the field is optional.
        final String update_user_profile = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new EditProfileDobGenderMutation.Data(update_user_profile);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> dateOfBirth;

    private final Input<String> gender;

    /**
     * Holds only defined inputs, in insertion order. An absent input has no key at all, while a
     * defined null maps its key to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> dateOfBirth, Input<String> gender) {
      this.dateOfBirth = dateOfBirth;
      this.gender = gender;
      if (dateOfBirth.defined) {
        this.valueMap.put("dateOfBirth", dateOfBirth.value);
      }
      if (gender.defined) {
        this.valueMap.put("gender", gender.value);
      }
    }

    public Input<String> dateOfBirth() {
      return dateOfBirth;
    }

    public Input<String> gender() {
      return gender;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the request JSON carries the same
          // keys as valueMap.
          if (dateOfBirth.defined) {
            writer.writeString("dateOfBirth", (String) dateOfBirth.value);
          }
          if (gender.defined) {
            writer.writeString("gender", (String) gender.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder that never sets this field sends no dateOfBirth key.
     */
    private Input<String> dateOfBirth = Input.absent();

    private Input<String> gender = Input.absent();

    Builder() {
    }

    public Builder dateOfBirth(String dateOfBirth) {
      // Wraps the value as defined even when it is null, so dateOfBirth(null) sends an explicit
      // null instead of omitting the key.
      this.dateOfBirth = Input.fromNullable(dateOfBirth);
      return this;
    }

    public Builder gender(String gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    /**
     * Accepts a prepared Input for callers that choose between absent and explicit null
     * themselves; the wrapper itself may not be null.
     */
    public Builder dateOfBirthInput(Input<String> dateOfBirth) {
      this.dateOfBirth = Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      return this;
    }

    public Builder genderInput(Input<String> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    /**
     * No checks are needed here, because both fields always hold a non-null Input.
     */
    public EditProfileDobGenderMutation build() {
      return new EditProfileDobGenderMutation(dateOfBirth, gender);
    }
  }
}
