/*
 * Immutable GraphQL input object with four optional fields, each held in an Apollo Input wrapper
 * that records whether the field was set at all. Callers fill a Builder, where every field starts
 * absent, and then call build(). The marshaller writes only the fields marked defined, so unset
 * fields are left out of the request rather than sent as null. The hash is computed once from the
 * four wrappers and cached, and equals compares the wrappers field by field.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting into "followers"
 */
public final class Followers_insert_input implements InputType {
  /**
   * Holding an Input instead of a bare Boolean keeps "not set" apart from an explicit null; the
   * same holds for the other three fields.
   */
  private final Input<Boolean> hidden;

  private final Input<Integer> id;

  private final Input<Boolean> is_read;

  private final Input<String> target_uid;

  /**
   * Cached hash and its flag; transient keeps them out of Java serialization, and volatile makes a
   * computed value visible to other threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  Followers_insert_input(Input<Boolean> hidden, Input<Integer> id, Input<Boolean> is_read,
      Input<String> target_uid) {
    this.hidden = hidden;
    this.id = id;
    this.is_read = is_read;
    this.target_uid = target_uid;
  }

  public Boolean hidden() {
    // Returns null both when the field was never set and when it was set to null, so this accessor
    // alone cannot tell the two apart.
    return this.hidden.value;
  }

  public Integer id() {
    return this.id.value;
  }

  public Boolean is_read() {
    return this.is_read.value;
  }

  public String target_uid() {
    return this.target_uid.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (hidden.defined) {
          writer.writeBoolean("hidden", hidden.value);
        }
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (is_read.defined) {
          writer.writeBoolean("is_read", is_read.value);
        }
        if (target_uid.defined) {
          writer.writeString("target_uid", target_uid.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // If two threads race here, both compute the same h from the final fields, so the cache only
    // saves work; the multiply-then-XOR steps make the result depend on field order.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= hidden.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= is_read.hashCode();
      h *= 1000003;
      h ^= target_uid.hashCode();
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
    if (o instanceof Followers_insert_input) {
      Followers_insert_input that = (Followers_insert_input) o;
      return this.hidden.equals(that.hidden)
       && this.id.equals(that.id)
       && this.is_read.equals(that.is_read)
       && this.target_uid.equals(that.target_uid);
    }
    return false;
  }

  public static final class Builder {
    private Input<Boolean> hidden = Input.absent();

    private Input<Integer> id = Input.absent();

    private Input<Boolean> is_read = Input.absent();

    private Input<String> target_uid = Input.absent();

    Builder() {
    }

    public Builder hidden(Boolean hidden) {
      // fromNullable marks the field defined even for a null argument, so hidden(null) sends an
      // explicit null rather than omitting the field.
      this.hidden = Input.fromNullable(hidden);
      return this;
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder is_read(Boolean is_read) {
      this.is_read = Input.fromNullable(is_read);
      return this;
    }

    public Builder target_uid(String target_uid) {
      this.target_uid = Input.fromNullable(target_uid);
      return this;
    }

    public Builder hiddenInput(Input<Boolean> hidden) {
      // Takes a ready wrapper, such as Input.absent() to undo an earlier setter; a null wrapper is
      // rejected instead of stored, since marshal, hashCode and equals dereference it.
      this.hidden = Utils.checkNotNull(hidden, "hidden == null");
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder is_readInput(Input<Boolean> is_read) {
      this.is_read = Utils.checkNotNull(is_read, "is_read == null");
      return this;
    }

    public Builder target_uidInput(Input<String> target_uid) {
      this.target_uid = Utils.checkNotNull(target_uid, "target_uid == null");
      return this;
    }

    public Followers_insert_input build() {
      // No field is required, so a builder with every field absent yields an input that marshals
      // to no fields at all.
      return new Followers_insert_input(hidden, id, is_read, target_uid);
    }
  }
}
