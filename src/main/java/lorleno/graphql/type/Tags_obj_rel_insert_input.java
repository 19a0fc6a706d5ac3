/*
 * Pairs a tags insert payload with an optional conflict rule, for inserting a related tags row as
 * part of another insert. data is required: build() rejects null, and the marshaller always writes
 * it. on_conflict is written only when defined. Marshalling goes down through Tags_on_conflict
 * into Tags_bool_exp, because the conflict rule carries its own constraint, column list and
 * filter.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for remote table "tags"
 */
public final class Tags_obj_rel_insert_input implements InputType {
  /**
   * data is held directly rather than in an Input, because it is mandatory and can never be left
   * out of the payload.
   */
  private final Tags_insert_input data;

  private final Input<Tags_on_conflict> on_conflict;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  Tags_obj_rel_insert_input(Tags_insert_input data, Input<Tags_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Tags_insert_input data() {
    return this.data;
  }

  public Tags_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // data is written without a null check, which relies on build() having rejected a null
        // data.
        writer.writeObject("data", data.marshaller());
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The hash combines data first, then on_conflict, the same order equals uses. The hash of
      // data is itself cached inside that object.
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tags_obj_rel_insert_input) {
      Tags_obj_rel_insert_input that = (Tags_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  public static final class Builder {
    private Tags_insert_input data;

    private Input<Tags_on_conflict> on_conflict = Input.absent();

    Builder() {
    }

    public Builder data(Tags_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Tags_on_conflict on_conflict) {
      this.on_conflict = Input.<Tags_on_conflict>fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Tags_on_conflict> on_conflict) {
      this.on_conflict = Utils.<Input<Tags_on_conflict>>checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Tags_obj_rel_insert_input build() {
      // Throws a NullPointerException naming data when data() was never called or was given null.
      // on_conflict may stay absent.
      Utils.checkNotNull(data, "data == null");
      return new Tags_obj_rel_insert_input(data, on_conflict);
    }
  }
}
