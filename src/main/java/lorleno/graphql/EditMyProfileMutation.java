/*
 * Builds, sends and decodes a GraphQL mutation that updates the signed-in user's profile through
 * the Apollo client runtime. A caller fills a Builder, whose fields start absent, and build()
 * passes the seven Input values through the constructor into an immutable Variables object.
 * Variables serves those values twice: valueMap() gives a map of them, and marshaller() writes
 * them as request JSON, in both cases skipping any input that is not defined. The runtime uses
 * queryDocument(), operationId() and the marshaller to compose the request body, then parses the
 * reply via Data.Mapper into a Data holding the single update_user_profile scalar.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;
import lorleno.graphql.type.ImagesInput;

public final class EditMyProfileMutation implements Mutation<EditMyProfileMutation.Data, EditMyProfileMutation.Data, EditMyProfileMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() for the request composer; it is not derived at
   * runtime from QUERY_DOCUMENT, so it must be replaced whenever the document text changes.
   */
  public static final String OPERATION_ID = "a83032b9f4fe3c54538d0f1a2b7fcb474de10ccc669e4bf229d304deb9df17df";

  /**
   * Minified once when the class loads; every variable is nullable, and all seven are packed into
   * the single objects argument of update_user_profile, which selects no subfields because it
   * returns a scalar.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EditMyProfile($displayName: String, $dateOfBirth: String, $gender: String, $description: String, $profileImageUrl: String, $images: [imagesInput], $deleteImageOrders: [Int]) {\n"
        + "  update_user_profile(objects: {display_name: $displayName, date_of_birth: $dateOfBirth, gender: $gender, description: $description, profile_image_url: $profileImageUrl, images: $images, delete_image_orders: $deleteImageOrders})\n"
        + "}");

  /**
   * Shared immutable name used by name(); it matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditMyProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so repeated requests from one instance carry
   * the same values.
   */
  private final EditMyProfileMutation.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper; the wrapped value may still be null or absent,
   * and that difference decides what gets sent.
   */
  public EditMyProfileMutation(@NotNull Input<String> displayName, @NotNull Input<String> dateOfBirth,
      @NotNull Input<String> gender, @NotNull Input<String> description,
      @NotNull Input<String> profileImageUrl, @NotNull Input<List<ImagesInput>> images,
      @NotNull Input<List<Integer>> deleteImageOrders) {
    Utils.checkNotNull(displayName, "displayName == null");
    Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
    Utils.checkNotNull(gender, "gender == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(profileImageUrl, "profileImageUrl == null");
    Utils.checkNotNull(images, "images == null");
    Utils.checkNotNull(deleteImageOrders, "deleteImageOrders == null");
    // Variables copies the wrappers in this order, and the order also fixes the key order in its
    // value map.
    variables = new EditMyProfileMutation.Variables(displayName, dateOfBirth, gender, description, profileImageUrl, images, deleteImageOrders);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditMyProfileMutation.Variables variables() {
    return variables;
  }

  /**
   * A new stateless Mapper on each call; it reads only field 0 of Data.$responseFields.
   */
  @Override
  public ResponseFieldMapper<EditMyProfileMutation.Data> responseFieldMapper() {
    return new EditMyProfileMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here, so the library's response parser drives this
   * operation's Mapper with the given scalar adapters.
   */
  @Override
  public Response<EditMyProfileMutation.Data> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EditMyProfileMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which decide how the JSON custom scalar in the reply is
   * turned into a value.
   */
  @Override
  public Response<EditMyProfileMutation.Data> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EditMyProfileMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic query persistence while still sending the full document, the same
    // as the zero-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to request persistence and whether to include the document
   * text, for instance sending only the operation id.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both the parsed and the wrapped type, so the parsed object is returned
   * unchanged.
   */
  @NotNull
  @Override
  public EditMyProfileMutation.Data wrapData(EditMyProfileMutation.Data data) {
    return data;
  }

  /**
   * Immutable result holding the raw value of the update_user_profile field; only that field takes
   * part in equality, hashing and toString.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map links each key of the objects argument to the variable whose value fills
     * it, using the kind Variable entry. The true flag marks the field as optional, so a null
     * value is accepted, and CustomType.JSON routes it through the JSON scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("update_user_profile", "update_user_profile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(7)
          .put("display_name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "displayName")
          .build())
          .put("date_of_birth", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "dateOfBirth")
          .build())
          .put("gender", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gender")
          .build())
          .put("description", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "description")
          .build())
          .put("profile_image_url", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "profileImageUrl")
          .build())
          .put("images", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "images")
          .build())
          .put("delete_image_orders", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deleteImageOrders")
          .build())
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whatever the JSON scalar adapter produced for the field, read as a String; it may be
     * null.
     */
    final String update_user_profile;

    /**
     * Cached toString text, built on first use; it can be reused because the object is immutable.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String update_user_profile) {
      this.update_user_profile = update_user_profile;
    }

    public String update_user_profile() {
      return this.update_user_profile;
    }

    /**
     * Writes the single field back through the same ResponseField descriptor that Mapper reads
     * from, so reading and writing stay in step.
     */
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
      // Two threads may each build the string; the results are equal, so the duplicate work does
      // no harm.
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
      if (o instanceof EditMyProfileMutation.Data) {
        EditMyProfileMutation.Data that = (EditMyProfileMutation.Data) o;
        // Null-aware comparison: two Data objects whose field is null are equal.
        return ((this.update_user_profile == null) ? (that.update_user_profile == null) : this.update_user_profile.equals(that.update_user_profile));
      }
      return false;
    }

    /**
     * Memoized after the first call. For a null field, h = 1 * 1000003 ^ 0 = 1000003; for a
     * non-null field, 1000003 is XORed with the string's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_user_profile == null) ? 0 : update_user_profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditMyProfileMutation.Data> {
      @Override
      public EditMyProfileMutation.Data map(ResponseReader reader) {
        // Reads the custom scalar using the descriptor at index 0, the only entry in
        // $responseFields.
        final String update_user_profile = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new EditMyProfileMutation.Data(update_user_profile);
      }
    }
  }

  /**
   * Holds the seven inputs as Input wrappers, so each can be absent, explicitly null or set to a
   * value.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> displayName;

    private final Input<String> dateOfBirth;

    private final Input<String> gender;

    private final Input<String> description;

    private final Input<String> profileImageUrl;

    private final Input<List<ImagesInput>> images;

    private final Input<List<Integer>> deleteImageOrders;

    /**
     * Insertion ordered, so the keys follow the constructor's order; the map is not serialized and
     * is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> displayName, @NotNull Input<String> dateOfBirth,
        @NotNull Input<String> gender, @NotNull Input<String> description,
        @NotNull Input<String> profileImageUrl, @NotNull Input<List<ImagesInput>> images,
        @NotNull Input<List<Integer>> deleteImageOrders) {
      this.displayName = displayName;
      this.dateOfBirth = dateOfBirth;
      this.gender = gender;
      this.description = description;
      this.profileImageUrl = profileImageUrl;
      this.images = images;
      this.deleteImageOrders = deleteImageOrders;
      // Each key is added only when its input is defined; an absent input has no key at all, while
      // an explicitly null one maps to null.
      if (displayName.defined) {
        valueMap.put("displayName", displayName.value);
      }
      if (dateOfBirth.defined) {
        valueMap.put("dateOfBirth", dateOfBirth.value);
      }
      if (gender.defined) {
        valueMap.put("gender", gender.value);
      }
      if (description.defined) {
        valueMap.put("description", description.value);
      }
      if (profileImageUrl.defined) {
        valueMap.put("profileImageUrl", profileImageUrl.value);
      }
      if (images.defined) {
        valueMap.put("images", images.value);
      }
      if (deleteImageOrders.defined) {
        valueMap.put("deleteImageOrders", deleteImageOrders.value);
      }
    }

    public Input<String> displayName() {
      return this.displayName;
    }

    public Input<String> dateOfBirth() {
      return this.dateOfBirth;
    }

    public Input<String> gender() {
      return this.gender;
    }

    public Input<String> description() {
      return this.description;
    }

    public Input<String> profileImageUrl() {
      return this.profileImageUrl;
    }

    public Input<List<ImagesInput>> images() {
      return this.images;
    }

    public Input<List<Integer>> deleteImageOrders() {
      return this.deleteImageOrders;
    }

    /**
     * Gives a read-only view, so callers cannot change the map the request is built from.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Matches the valueMap rule: undefined inputs are left out of the JSON, and defined ones
          // are written even when their value is null.
          if (Variables.this.displayName.defined) {
            writer.writeString("displayName", Variables.this.displayName.value);
          }
          if (Variables.this.dateOfBirth.defined) {
            writer.writeString("dateOfBirth", Variables.this.dateOfBirth.value);
          }
          if (Variables.this.gender.defined) {
            writer.writeString("gender", Variables.this.gender.value);
          }
          if (Variables.this.description.defined) {
            writer.writeString("description", Variables.this.description.value);
          }
          if (Variables.this.profileImageUrl.defined) {
            writer.writeString("profileImageUrl", Variables.this.profileImageUrl.value);
          }
          if (Variables.this.images.defined) {
            // A defined but null list passes a null ListWriter, so images is written as JSON null
            // rather than an empty array.
            writer.writeList("images", Variables.this.images.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ImagesInput $item : Variables.this.images.value) {
                  // Each element writes itself through its own marshaller, and a null element
                  // becomes a null entry in the array.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (Variables.this.deleteImageOrders.defined) {
            writer.writeList("deleteImageOrders", Variables.this.deleteImageOrders.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : Variables.this.deleteImageOrders.value) {
                  // Elements are written one after another in list order; a null Integer is passed
                  // through as-is.
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Mutable, fluent, and not safe to share between threads; each call to build() creates a new
   * mutation from the current field values.
   */
  public static final class Builder {
    /**
     * All fields begin absent, so any setter that is never called leaves that variable out of the
     * request entirely.
     */
    private Input<String> displayName = Input.absent();

    private Input<String> dateOfBirth = Input.absent();

    private Input<String> gender = Input.absent();

    private Input<String> description = Input.absent();

    private Input<String> profileImageUrl = Input.absent();

    private Input<List<ImagesInput>> images = Input.absent();

    private Input<List<Integer>> deleteImageOrders = Input.absent();

    Builder() {
    }

    public Builder displayName(@Nullable String displayName) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null here
      // sends an explicit null rather than omitting displayName. The other plain setters behave
      // the same way.
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public Builder dateOfBirth(@Nullable String dateOfBirth) {
      this.dateOfBirth = Input.fromNullable(dateOfBirth);
      return this;
    }

    public Builder gender(@Nullable String gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder profileImageUrl(@Nullable String profileImageUrl) {
      this.profileImageUrl = Input.fromNullable(profileImageUrl);
      return this;
    }

    public Builder images(@Nullable List<ImagesInput> images) {
      this.images = Input.fromNullable(images);
      return this;
    }

    public Builder deleteImageOrders(@Nullable List<Integer> deleteImageOrders) {
      this.deleteImageOrders = Input.fromNullable(deleteImageOrders);
      return this;
    }

    /**
     * The Input-taking setters store the wrapper exactly as given, so passing Input.absent() turns
     * an earlier setting back into an omitted variable; a null wrapper is rejected.
     */
    public Builder displayNameInput(@NotNull Input<String> displayName) {
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      return this;
    }

    public Builder dateOfBirthInput(@NotNull Input<String> dateOfBirth) {
      this.dateOfBirth = Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      return this;
    }

    public Builder genderInput(@NotNull Input<String> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    public Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder profileImageUrlInput(@NotNull Input<String> profileImageUrl) {
      this.profileImageUrl = Utils.checkNotNull(profileImageUrl, "profileImageUrl == null");
      return this;
    }

    public Builder imagesInput(@NotNull Input<List<ImagesInput>> images) {
      this.images = Utils.checkNotNull(images, "images == null");
      return this;
    }

    public Builder deleteImageOrdersInput(@NotNull Input<List<Integer>> deleteImageOrders) {
      this.deleteImageOrders = Utils.checkNotNull(deleteImageOrders, "deleteImageOrders == null");
      return this;
    }

    /**
     * Setters may be called any number of times before this; only the last value given for each
     * field is used.
     */
    public EditMyProfileMutation build() {
      return new EditMyProfileMutation(displayName, dateOfBirth, gender, description, profileImageUrl, images, deleteImageOrders);
    }
  }
}
