/*
 * Describes what happens when an inserted tags row collides with an existing one. It names the
 * constraint to match, the columns listed for update, and an optional filter. constraint and
 * update_columns are required and checked in build(). where is optional and wrapped in Input.
 * marshaller() writes the enum values as their raw strings and nests the filter's own marshaller.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * on conflict condition type for table "tags"
 */
public final class Tags_on_conflict implements InputType {
  private final Tags_constraint constraint;

  /**
   * Required, but it may be empty. An empty list is written as an empty GraphQL list.
   */
  private final List<Tags_update_column> update_columns;

  private final Input<Tags_bool_exp> where;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  Tags_on_conflict(Tags_constraint constraint, List<Tags_update_column> update_columns,
      Input<Tags_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public Tags_constraint constraint() {
    return this.constraint;
  }

  public List<Tags_update_column> update_columns() {
    return this.update_columns;
  }

  public Tags_bool_exp where() {
    return this.where.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Enum values are sent by rawValue, so TAGS_NAME_KEY writes "tags_name_key". $UNKNOWN
        // would send the literal string "$UNKNOWN".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each column is written as its raw string, and a null entry in the list is written as
            // a null item.
            for (Tags_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= constraint.hashCode();
      h *= 1000003;
      // List.hashCode covers the elements in order. The same columns in a different order give a
      // different hash, and equals treats them as unequal.
      h ^= update_columns.hashCode();
      h *= 1000003;
      h ^= where.hashCode();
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
    if (o instanceof Tags_on_conflict) {
      Tags_on_conflict that = (Tags_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  public static final class Builder {
    private Tags_constraint constraint;

    private List<Tags_update_column> update_columns;

    private Input<Tags_bool_exp> where = Input.absent();

    Builder() {
    }

    public Builder constraint(Tags_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * The list is stored as the reference that was passed in, not wrapped in Input, because this
     * field cannot be omitted.
     */
    public Builder update_columns(List<Tags_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Tags_bool_exp where) {
      this.where = Input.<Tags_bool_exp>fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Tags_bool_exp> where) {
      this.where = Utils.<Input<Tags_bool_exp>>checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Both required fields are checked before the object is made. A missing one throws a
     * NullPointerException with the field name in its message, while where defaults to absent.
     */
    public Tags_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Tags_on_conflict(constraint, update_columns, where);
    }
  }
}
