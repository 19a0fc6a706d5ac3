/*
 * Builds a filter over rows of the tags table as a GraphQL input object. The filter can nest other
 * filters through _and, _or and _not, and can compare the count, created_at, id, name and
 * updated_at columns. Each field is held in an Input wrapper, so it can be left out, set to a
 * value, or set to an explicit null. Builder collects the fields and build() makes the immutable
 * object. marshaller() walks the defined fields in a fixed order and recurses into nested filters
 * to write them out. equals compares the eight wrappers, and hashCode caches its result after the
 * first call.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Tags_bool_exp implements InputType {
  /**
   * _and and _or hold lists of expressions of this same type, so a filter forms a tree, and
   * marshalling, equality and hashing all recurse through it.
   */
  private final Input<List<Tags_bool_exp>> _and;

  private final Input<Tags_bool_exp> _not;

  private final Input<List<Tags_bool_exp>> _or;

  private final Input<Int_comparison_exp> count;

  private final Input<Timestamptz_comparison_exp> created_at;

  private final Input<Int_comparison_exp> id;

  private final Input<String_comparison_exp> name;

  private final Input<Timestamptz_comparison_exp> updated_at;

  /**
   * The flag is written only after $hashCode, and both fields are volatile, so a thread that sees
   * true also sees the stored hash. Threads that race on the first call each compute it.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  /**
   * This constructor is package-private, so code outside this package gets instances only from
   * Builder.build(). Builder always passes non-null wrappers. A null wrapper passed here directly
   * would make marshal, hashCode and equals throw NullPointerException.
   */
  Tags_bool_exp(Input<List<Tags_bool_exp>> and, Input<Tags_bool_exp> not,
      Input<List<Tags_bool_exp>> or, Input<Int_comparison_exp> count,
      Input<Timestamptz_comparison_exp> created_at, Input<Int_comparison_exp> id,
      Input<String_comparison_exp> name, Input<Timestamptz_comparison_exp> updated_at) {
    this._and = and;
    this._not = not;
    this._or = or;
    this.count = count;
    this.created_at = created_at;
    this.id = id;
    this.name = name;
    this.updated_at = updated_at;
  }

  /**
   * The getters unwrap the value, so a field that was never set and a field set to null both
   * return null. Only the marshaller tells the two apart, through the defined flag.
   */
  public List<Tags_bool_exp> _and() {
    return this._and.value;
  }

  public Tags_bool_exp _not() {
    return this._not.value;
  }

  public List<Tags_bool_exp> _or() {
    return this._or.value;
  }

  public Int_comparison_exp count() {
    return this.count.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Int_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp name() {
    return this.name.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined field is skipped, so no key is sent for it. A field that is defined with a
        // null value writes an explicit null, which GraphQL treats differently from an omitted
        // field.
        if (_and.defined) {
          // A null list is written as a null value, not an empty list. A null item inside the list
          // is written as a null object, and each non-null item recurses into its own marshaller.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Tags_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Tags_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Each column comparison hands off to its own marshaller. They are written after the three
        // logical operators, in declaration order.
        if (count.defined) {
          writer.writeObject("count", count.value != null ? count.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (name.defined) {
          writer.writeObject("name", name.value != null ? name.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then reused. Start at 1, and for each of the eight fields in
    // declaration order multiply by 1000003, then XOR in that wrapper's hash: after _and, h =
    // 1000003 ^ hash(_and), then h*1000003 ^ hash(_not), and so on. Int overflow simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Fields are compared in the same order hashCode combines them, so objects that are equal here
    // also produce equal hashes.
    if (o == this) {
      return true;
    }
    if (o instanceof Tags_bool_exp) {
      Tags_bool_exp that = (Tags_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.count.equals(that.count)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  /**
   * Every field starts as Input.absent(). The plain setters wrap their argument with
   * Input.fromNullable, so passing null marks the field as defined with a null value. Calls chain,
   * and a repeated call overwrites the earlier one.
   */
  public static final class Builder {
    private Input<List<Tags_bool_exp>> _and = Input.absent();

    private Input<Tags_bool_exp> _not = Input.absent();

    private Input<List<Tags_bool_exp>> _or = Input.absent();

    private Input<Int_comparison_exp> count = Input.absent();

    private Input<Timestamptz_comparison_exp> created_at = Input.absent();

    private Input<Int_comparison_exp> id = Input.absent();

    private Input<String_comparison_exp> name = Input.absent();

    private Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    Builder() {
    }

    public Builder _and(List<Tags_bool_exp> _and) {
      this._and = Input.<List<Tags_bool_exp>>fromNullable(_and);
      return this;
    }

    public Builder _not(Tags_bool_exp _not) {
      this._not = Input.<Tags_bool_exp>fromNullable(_not);
      return this;
    }

    public Builder _or(List<Tags_bool_exp> _or) {
      this._or = Input.<List<Tags_bool_exp>>fromNullable(_or);
      return this;
    }

    public Builder count(Int_comparison_exp count) {
      this.count = Input.<Int_comparison_exp>fromNullable(count);
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.<Timestamptz_comparison_exp>fromNullable(created_at);
      return this;
    }

    public Builder id(Int_comparison_exp id) {
      this.id = Input.<Int_comparison_exp>fromNullable(id);
      return this;
    }

    public Builder name(String_comparison_exp name) {
      this.name = Input.<String_comparison_exp>fromNullable(name);
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.<Timestamptz_comparison_exp>fromNullable(updated_at);
      return this;
    }

    /**
     * The setters ending in Input take a ready-made wrapper, which lets a field be reset to
     * Input.absent(). A null wrapper is rejected with a NullPointerException that names the field.
     */
    public Builder _andInput(Input<List<Tags_bool_exp>> _and) {
      this._and = Utils.<Input<List<Tags_bool_exp>>>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _notInput(Input<Tags_bool_exp> _not) {
      this._not = Utils.<Input<Tags_bool_exp>>checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _orInput(Input<List<Tags_bool_exp>> _or) {
      this._or = Utils.<Input<List<Tags_bool_exp>>>checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder countInput(Input<Int_comparison_exp> count) {
      this.count = Utils.<Input<Int_comparison_exp>>checkNotNull(count, "count == null");
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.<Input<Timestamptz_comparison_exp>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder idInput(Input<Int_comparison_exp> id) {
      this.id = Utils.<Input<Int_comparison_exp>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder nameInput(Input<String_comparison_exp> name) {
      this.name = Utils.<Input<String_comparison_exp>>checkNotNull(name, "name == null");
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.<Input<Timestamptz_comparison_exp>>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * No field is required. Calling build() with nothing set gives a filter that marshals to an
     * empty object.
     */
    public Tags_bool_exp build() {
      return new Tags_bool_exp(_and, _not, _or, count, created_at, id, name, updated_at);
    }
  }
}
