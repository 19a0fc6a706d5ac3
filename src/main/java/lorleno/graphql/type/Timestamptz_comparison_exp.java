/*
 * Holds up to nine optional timestamp comparison operators (equality, ordering, list membership, a
 * null test) as an immutable GraphQL input value and writes it out through Apollo's input
 * marshalling. Each operator sits in an Apollo Input wrapper, so "never set" and "set to null"
 * stay distinct. The Builder starts every slot absent, its setters replace slots, and build hands
 * the wrappers to the instance. The marshaller later reads those same wrappers and writes only the
 * slots marked defined. Equality and the cached hash both cover all nine wrappers.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * expression to compare columns of type timestamptz.
 */
public final class Timestamptz_comparison_exp implements InputType {
  /**
   * Each operator slot stays absent unless a Builder call set it. The getters below expose only
   * the wrapped value, so an absent slot and one set to null both read as null there.
   */
  private final Input<Date> _eq;

  private final Input<Date> _gt;

  private final Input<Date> _gte;

  /**
   * The list slots (_in and _nin) are iterated only when the marshaller runs, so the list's
   * contents at that moment are what gets written.
   */
  private final Input<List<Date>> _in;

  private final Input<Boolean> _is_null;

  private final Input<Date> _lt;

  private final Input<Date> _lte;

  private final Input<Date> _neq;

  private final Input<List<Date>> _nin;

  /**
   * Set only after $hashCode has been stored, so a thread that sees true through this volatile
   * flag also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private. The Builder passes a non-null wrapper for every slot, and the methods below
   * dereference each wrapper without a null check.
   */
  Timestamptz_comparison_exp(Input<Date> _eq, Input<Date> _gt, Input<Date> _gte,
      Input<List<Date>> _in, Input<Boolean> _is_null, Input<Date> _lt, Input<Date> _lte,
      Input<Date> _neq, Input<List<Date>> _nin) {
    this._eq = _eq;
    this._gt = _gt;
    this._gte = _gte;
    this._in = _in;
    this._is_null = _is_null;
    this._lt = _lt;
    this._lte = _lte;
    this._neq = _neq;
    this._nin = _nin;
  }

  /**
   * is equal to
   */
  public Date _eq() {
    // Returns null both when the slot is absent and when it was explicitly set to null.
    return this._eq.value;
  }

  /**
   * is greater than
   */
  public Date _gt() {
    return this._gt.value;
  }

  /**
   * is greater than or equal to
   */
  public Date _gte() {
    return this._gte.value;
  }

  /**
   * is in given values
   */
  public List<Date> _in() {
    return this._in.value;
  }

  /**
   * is null
   */
  public Boolean _is_null() {
    return this._is_null.value;
  }

  /**
   * is less than
   */
  public Date _lt() {
    return this._lt.value;
  }

  /**
   * is less than or equal to
   */
  public Date _lte() {
    return this._lte.value;
  }

  /**
   * is not equal to
   */
  public Date _neq() {
    return this._neq.value;
  }

  /**
   * is not in given values
   */
  public List<Date> _nin() {
    return this._nin.value;
  }

  /**
   * The new builder has all nine operators absent; call setters, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this instance's wrappers when marshal runs and writes fields
    // in a fixed order, from _eq through _nin.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping an undefined slot leaves the key out entirely, while a slot defined with a null
        // value is written as an explicit null.
        if (_eq.defined) {
          writer.writeCustom("_eq", CustomType.TIMESTAMPTZ, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.TIMESTAMPTZ, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.TIMESTAMPTZ, _gte.value != null ? _gte.value : null);
        }
        // A null list is written as a null value. Otherwise the writer calls the ListWriter below,
        // which emits each date as a timestamptz custom value.
        if (_in.defined) {
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are taken from the list at write time. A null item is passed on to the item
              // writer unchanged.
              for (Date $item : _in.value) {
                listItemWriter.writeCustom(CustomType.TIMESTAMPTZ, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          // The Boolean may be null when the slot was set with a null value.
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.TIMESTAMPTZ, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.TIMESTAMPTZ, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.TIMESTAMPTZ, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Date $item : _nin.value) {
                listItemWriter.writeCustom(CustomType.TIMESTAMPTZ, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next wrapper's hash, with int
      // overflow wrapping silently. For example, h becomes 1 * 1000003 = 1000003, is XORed with
      // _eq's hash, and is then multiplied by 1000003 again. The order of the fields changes the
      // result.
      int h = 1;
      h *= 1000003;
      h ^= _eq.hashCode();
      h *= 1000003;
      h ^= _gt.hashCode();
      h *= 1000003;
      h ^= _gte.hashCode();
      h *= 1000003;
      h ^= _in.hashCode();
      h *= 1000003;
      h ^= _is_null.hashCode();
      h *= 1000003;
      h ^= _lt.hashCode();
      h *= 1000003;
      h ^= _lte.hashCode();
      h *= 1000003;
      h ^= _neq.hashCode();
      h *= 1000003;
      h ^= _nin.hashCode();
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
    // A null argument fails instanceof and falls through to false. Otherwise all nine wrappers
    // must be equal, the same fields that are mixed into hashCode.
    if (o instanceof Timestamptz_comparison_exp) {
      Timestamptz_comparison_exp that = (Timestamptz_comparison_exp) o;
      return this._eq.equals(that._eq)
       && this._gt.equals(that._gt)
       && this._gte.equals(that._gte)
       && this._in.equals(that._in)
       && this._is_null.equals(that._is_null)
       && this._lt.equals(that._lt)
       && this._lte.equals(that._lte)
       && this._neq.equals(that._neq)
       && this._nin.equals(that._nin);
    }
    return false;
  }

  /**
   * A mutable builder whose slots all start absent; any slot left unset is left out of the
   * marshalled output.
   */
  public static final class Builder {
    private Input<Date> _eq = Input.absent();

    private Input<Date> _gt = Input.absent();

    private Input<Date> _gte = Input.absent();

    private Input<List<Date>> _in = Input.absent();

    private Input<Boolean> _is_null = Input.absent();

    private Input<Date> _lt = Input.absent();

    private Input<Date> _lte = Input.absent();

    private Input<Date> _neq = Input.absent();

    private Input<List<Date>> _nin = Input.absent();

    Builder() {
    }

    /**
     * is equal to
     */
    public Builder _eq(Date _eq) {
      // Wraps the value with fromNullable, so passing null marks the slot defined with a null
      // value, and it is sent as an explicit null rather than omitted.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * is greater than
     */
    public Builder _gt(Date _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    /**
     * is greater than or equal to
     */
    public Builder _gte(Date _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    /**
     * is in given values
     */
    public Builder _in(List<Date> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    /**
     * is null
     */
    public Builder _is_null(Boolean _is_null) {
      this._is_null = Input.fromNullable(_is_null);
      return this;
    }

    /**
     * is less than
     */
    public Builder _lt(Date _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    /**
     * is less than or equal to
     */
    public Builder _lte(Date _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    /**
     * is not equal to
     */
    public Builder _neq(Date _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    /**
     * is not in given values
     */
    public Builder _nin(List<Date> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    /**
     * is equal to
     */
    public Builder _eqInput(Input<Date> _eq) {
      // This Input variant lets a caller pass Input.absent() to clear a slot again. A null wrapper
      // is rejected with an exception carrying the given message.
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    /**
     * is greater than
     */
    public Builder _gtInput(Input<Date> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    /**
     * is greater than or equal to
     */
    public Builder _gteInput(Input<Date> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    /**
     * is in given values
     */
    public Builder _inInput(Input<List<Date>> _in) {
      this._in = Utils.checkNotNull(_in, "_in == null");
      return this;
    }

    /**
     * is null
     */
    public Builder _is_nullInput(Input<Boolean> _is_null) {
      this._is_null = Utils.checkNotNull(_is_null, "_is_null == null");
      return this;
    }

    /**
     * is less than
     */
    public Builder _ltInput(Input<Date> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    /**
     * is less than or equal to
     */
    public Builder _lteInput(Input<Date> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    /**
     * is not equal to
     */
    public Builder _neqInput(Input<Date> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    /**
     * is not in given values
     */
    public Builder _ninInput(Input<List<Date>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    public Timestamptz_comparison_exp build() {
      // Passes the current wrapper references. Reassigning builder slots afterwards does not touch
      // an instance already built, so one builder can produce several instances.
      return new Timestamptz_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
