/*
 * Holds the single optional name used when inserting a tags row. It is built through Builder and
 * written by marshaller() as a GraphQL input object. The Input wrapper keeps an omitted name apart
 * from an explicit null, and hashCode caches its result after the first call.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "tags"
 */
public final class Tags_insert_input implements InputType {
  private final Input<String> name;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  Tags_insert_input(Input<String> name) {
    this.name = name;
  }

  public String name() {
    return this.name.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent name writes nothing. Calling name(null) on the builder makes the field
        // defined, so writeString receives null and an explicit null is sent.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With a single field the hash is h = 1 * 1000003 = 1000003, then XOR with the wrapper's hash.
    // It is computed once and cached.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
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
    if (o instanceof Tags_insert_input) {
      Tags_insert_input that = (Tags_insert_input) o;
      return this.name.equals(that.name);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> name = Input.absent();

    Builder() {
    }

    public Builder name(String name) {
      this.name = Input.<String>fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.<Input<String>>checkNotNull(name, "name == null");
      return this;
    }

    public Tags_insert_input build() {
      return new Tags_insert_input(name);
    }
  }
}
