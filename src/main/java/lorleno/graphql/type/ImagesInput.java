/*
 * Immutable GraphQL input object for an image, with an optional image_url and order, each wrapped
 * in an Apollo Input that tracks whether it was set. The Builder starts both fields absent, and
 * build() passes them to the package-private constructor. The marshaller writes only defined
 * fields. The hash is computed once and cached, and equals compares both wrappers.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for an image URL and its order
 */
public final class ImagesInput implements InputType {
  private final Input<String> image_url;

  private final Input<Integer> order;

  /**
   * Memoized hash; transient so it is not serialized, volatile so a computed value is seen by
   * other threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ImagesInput(Input<String> image_url, Input<Integer> order) {
    this.image_url = image_url;
    this.order = order;
  }

  public String image_url() {
    return this.image_url.value;
  }

  public Integer order() {
    return this.order.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely; a field set through image_url(null) is defined and
        // is written as null.
        if (image_url.defined) {
          writer.writeString("image_url", image_url.value);
        }
        if (order.defined) {
          writer.writeInt("order", order.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Trace: h starts at 1 and becomes 1000003. It is XORed with image_url's hash, multiplied by
      // 1000003 again and XORed with order's hash. Int overflow just wraps.
      int h = 1;
      h *= 1000003;
      h ^= image_url.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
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
    if (o instanceof ImagesInput) {
      ImagesInput that = (ImagesInput) o;
      return this.image_url.equals(that.image_url)
       && this.order.equals(that.order);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} for {@link ImagesInput}
   */
  public static final class Builder {
    private Input<String> image_url = Input.absent();

    private Input<Integer> order = Input.absent();

    Builder() {
    }

    /**
     * Input field for {@link ImagesInput#image_url}
     */
    public Builder image_url(String image_url) {
      this.image_url = Input.fromNullable(image_url);
      return this;
    }

    /**
     * Input field for {@link ImagesInput#order}
     */
    public Builder order(Integer order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    /**
     * Input field for {@link ImagesInput#image_url}
     */
    public Builder image_urlInput(Input<String> image_url) {
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      return this;
    }

    /**
     * Input field for {@link ImagesInput#order}
     */
    public Builder orderInput(Input<Integer> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    /**
     * Builds {@link ImagesInput}
     */
    public ImagesInput build() {
      // Neither field is required, so build() never fails; the constructor relies on the builder
      // never holding a null wrapper, which the checkNotNull calls in the *Input setters ensure.
      return new ImagesInput(image_url, order);
    }
  }
}
