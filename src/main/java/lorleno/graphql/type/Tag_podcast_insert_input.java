/*
 * Carries the optional fields of one inserted tag_podcast row, including an optional nested tag
 * insert object, and writes them out as GraphQL input. The Builder starts all four fields absent,
 * its setters mark them defined, and build() hands the Inputs to the constructor unchanged.
 * marshaller() writes only defined fields and descends into the nested tag through that object's
 * own marshaller. equals and a cached hashCode compare and mix all four Inputs.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigInteger;

/**
 * input type for inserting data into table "tag_podcast"
 */
public final class Tag_podcast_insert_input implements InputType {
  private final Input<Integer> id;

  private final Input<BigInteger> podcast_id;

  private final Input<Tags_obj_rel_insert_input> tag;

  private final Input<Integer> tag_id;

  /**
   * Written after $hashCode, so a reader that sees true finds the cached hash already stored.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  Tag_podcast_insert_input(Input<Integer> id, Input<BigInteger> podcast_id,
      Input<Tags_obj_rel_insert_input> tag, Input<Integer> tag_id) {
    this.id = id;
    this.podcast_id = podcast_id;
    this.tag = tag;
    this.tag_id = tag_id;
  }

  public Integer id() {
    return this.id.value;
  }

  public BigInteger podcast_id() {
    return this.podcast_id.value;
  }

  public Tags_obj_rel_insert_input tag() {
    return this.tag.value;
  }

  public Integer tag_id() {
    return this.tag_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field is written only when defined; absent ones are left out of the object entirely.
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (podcast_id.defined) {
          // The BigInteger is written through the BIGINT custom scalar rather than writeInt.
          writer.writeCustom("podcast_id", CustomType.BIGINT, podcast_id.value != null ? podcast_id.value : null);
        }
        if (tag.defined) {
          // A non-null tag is written as a nested object through its own marshaller; a defined
          // null tag is written as null, and nothing is called on it.
          writer.writeObject("tag", tag.value != null ? tag.value.marshaller() : null);
        }
        if (tag_id.defined) {
          writer.writeInt("tag_id", tag_id.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for id, podcast_id, tag and tag_id in turn multiplies by 1000003 and XORs
    // in that Input's hash. The result is stored so later calls skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= podcast_id.hashCode();
      h *= 1000003;
      h ^= tag.hashCode();
      h *= 1000003;
      h ^= tag_id.hashCode();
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
    // Instances of any other class are never equal, even when they carry the same values.
    if (o instanceof Tag_podcast_insert_input) {
      Tag_podcast_insert_input that = (Tag_podcast_insert_input) o;
      return this.id.equals(that.id)
       && this.podcast_id.equals(that.podcast_id)
       && this.tag.equals(that.tag)
       && this.tag_id.equals(that.tag_id);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> id = Input.absent();

    private Input<BigInteger> podcast_id = Input.absent();

    private Input<Tags_obj_rel_insert_input> tag = Input.absent();

    private Input<Integer> tag_id = Input.absent();

    Builder() {
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder podcast_id(BigInteger podcast_id) {
      this.podcast_id = Input.fromNullable(podcast_id);
      return this;
    }

    /**
     * Passing null marks tag defined but empty, so the output carries tag as null with no nested
     * fields.
     */
    public Builder tag(Tags_obj_rel_insert_input tag) {
      this.tag = Input.fromNullable(tag);
      return this;
    }

    public Builder tag_id(Integer tag_id) {
      this.tag_id = Input.fromNullable(tag_id);
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder podcast_idInput(Input<BigInteger> podcast_id) {
      this.podcast_id = Utils.checkNotNull(podcast_id, "podcast_id == null");
      return this;
    }

    /**
     * Input.absent() removes the tag from the output again; a null Input is rejected with the
     * given message.
     */
    public Builder tagInput(Input<Tags_obj_rel_insert_input> tag) {
      this.tag = Utils.checkNotNull(tag, "tag == null");
      return this;
    }

    public Builder tag_idInput(Input<Integer> tag_id) {
      this.tag_id = Utils.checkNotNull(tag_id, "tag_id == null");
      return this;
    }

    /**
     * build() applies no rule between tag and tag_id, so both can be defined at once.
     */
    public Tag_podcast_insert_input build() {
      return new Tag_podcast_insert_input(id, podcast_id, tag, tag_id);
    }
  }
}
