/*
 * Holds the optional column values for one inserted question_user_answers row and turns them into
 * GraphQL input fields. Each value sits in an Input that is either absent or defined, and a
 * defined Input may still carry null. The Builder starts every field absent, and its setters mark
 * fields defined. marshaller() later writes only the defined fields, so an absent field is left
 * out while a defined null is sent as null. equals and hashCode both run over all five Inputs, and
 * the hash is cached after it is first computed.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;

/**
 * input type for inserting data into table "question_user_answers"
 */
public final class Question_user_answers_insert_input implements InputType {
  private final Input<Integer> choice_id;

  private final Input<Date> created_at;

  private final Input<Integer> id;

  private final Input<Integer> question_id;

  private final Input<String> user_uid;

  /**
   * Set only after $hashCode is stored, so a reader that sees true also sees the cached value;
   * both fields are left out of Java serialization.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private: outside code builds instances through builder(), whose fields start absent
   * and whose Input setters reject a null Input.
   */
  Question_user_answers_insert_input(Input<Integer> choice_id, Input<Date> created_at,
      Input<Integer> id, Input<Integer> question_id, Input<String> user_uid) {
    this.choice_id = choice_id;
    this.created_at = created_at;
    this.id = id;
    this.question_id = question_id;
    this.user_uid = user_uid;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it was set to
   * null; only marshaller() treats those two cases differently.
   */
  public Integer choice_id() {
    return this.choice_id.value;
  }

  public Date created_at() {
    return this.created_at.value;
  }

  public Integer id() {
    return this.id.value;
  }

  public Integer question_id() {
    return this.question_id.value;
  }

  public String user_uid() {
    return this.user_uid.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined fields are skipped, so absent columns never appear in the written object,
        // while a defined field holding null is still written.
        if (choice_id.defined) {
          writer.writeInt("choice_id", choice_id.value);
        }
        if (created_at.defined) {
          // The date is written through the TIMESTAMPTZ custom scalar rather than a built-in
          // writer method.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (question_id.defined) {
          writer.writeInt("question_id", question_id.value);
        }
        if (user_uid.defined) {
          writer.writeString("user_uid", user_uid.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // On the first call, each field's hash is folded in by multiplying by 1000003 and then
    // XOR-ing. For example, if choice_id's hash were 0, h would go from 1 to 1000003, and the next
    // multiply would wrap to -721379959.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= choice_id.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= question_id.hashCode();
      h *= 1000003;
      h ^= user_uid.hashCode();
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
    // Equal only to another instance of this class whose five Inputs are pairwise equal.
    if (o instanceof Question_user_answers_insert_input) {
      Question_user_answers_insert_input that = (Question_user_answers_insert_input) o;
      return this.choice_id.equals(that.choice_id)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.question_id.equals(that.question_id)
       && this.user_uid.equals(that.user_uid);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> choice_id = Input.absent();

    private Input<Date> created_at = Input.absent();

    private Input<Integer> id = Input.absent();

    private Input<Integer> question_id = Input.absent();

    private Input<String> user_uid = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so passing null makes marshaller() send
     * an explicit null.
     */
    public Builder choice_id(Integer choice_id) {
      this.choice_id = Input.fromNullable(choice_id);
      return this;
    }

    public Builder created_at(Date created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder question_id(Integer question_id) {
      this.question_id = Input.fromNullable(question_id);
      return this;
    }

    public Builder user_uid(String user_uid) {
      this.user_uid = Input.fromNullable(user_uid);
      return this;
    }

    /**
     * Passing Input.absent() undoes an earlier set; a null Input fails the check and is not
     * stored.
     */
    public Builder choice_idInput(Input<Integer> choice_id) {
      this.choice_id = Utils.checkNotNull(choice_id, "choice_id == null");
      return this;
    }

    public Builder created_atInput(Input<Date> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder question_idInput(Input<Integer> question_id) {
      this.question_id = Utils.checkNotNull(question_id, "question_id == null");
      return this;
    }

    public Builder user_uidInput(Input<String> user_uid) {
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      return this;
    }

    public Question_user_answers_insert_input build() {
      return new Question_user_answers_insert_input(choice_id, created_at, id, question_id, user_uid);
    }
  }
}
