/*
 * Immutable GraphQL input object for a live schedule: id is optional and held in an Apollo Input,
 * while started_at is a required plain String. The Builder starts id absent and started_at null,
 * and build() refuses to create an instance until started_at is set. The marshaller always writes
 * started_at and writes id only when defined. The hash is cached after the first computation.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for a live schedule; started_at is required
 */
public final class MyLiveScheduleInput implements InputType {
  private final Input<Integer> id;

  /**
   * Not wrapped in Input, so it has no absent state; an instance made through build() always
   * carries a non-null value here.
   */
  private final String started_at;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MyLiveScheduleInput(Input<Integer> id, String started_at) {
    this.id = id;
    this.started_at = started_at;
  }

  public Integer id() {
    return this.id.value;
  }

  public String started_at() {
    return this.started_at;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        // Written unconditionally, with no defined check, because build() rejects a null
        // started_at.
        writer.writeString("started_at", started_at);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Calls started_at.hashCode() directly, which depends on build() having rejected a null
      // started_at.
      h ^= started_at.hashCode();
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
    if (o instanceof MyLiveScheduleInput) {
      MyLiveScheduleInput that = (MyLiveScheduleInput) o;
      return this.id.equals(that.id)
       && this.started_at.equals(that.started_at);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> id = Input.absent();

    private String started_at;

    Builder() {
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder started_at(String started_at) {
      this.started_at = started_at;
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public MyLiveScheduleInput build() {
      // Throws before construction if started_at was never set or was set to null; for example,
      // builder().id(7).build() fails with the message "started_at == null".
      Utils.checkNotNull(started_at, "started_at == null");
      return new MyLiveScheduleInput(id, started_at);
    }
  }
}
