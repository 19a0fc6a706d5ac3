/*
 * Immutable filter object for an integer column with nine optional operators, from _eq and _gt to
 * the list operators _in and _nin and the _is_null flag. Each operator is held in an Apollo Input
 * that records whether it was set. A Builder starts every operator absent, its setters mark them
 * defined, and build() passes all nine wrappers to the constructor. On serialization, marshal
 * walks the operators in a fixed order and writes only the defined ones. The hash is cached after
 * the first call.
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
 * Boolean expression to compare columns of type "Int".
 */
public final class Int_comparison_exp implements InputType {
  private final Input<Integer> _eq;

  private final Input<Integer> _gt;

  private final Input<Integer> _gte;

  /**
   * _in and _nin hold whole lists of integers; they are the only fields that marshal through a
   * ListWriter instead of a single writeInt call.
   */
  private final Input<List<Integer>> _in;

  private final Input<Boolean> _is_null;

  private final Input<Integer> _lt;

  private final Input<Integer> _lte;

  private final Input<Integer> _neq;

  private final Input<List<Integer>> _nin;

  /**
   * Memoized hash: volatile so a value written by one thread is seen by others, transient so it is
   * not serialized.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(). Every parameter is expected to be a
   * non-null wrapper, and absence is encoded by Input.absent(), not by null.
   */
  Int_comparison_exp(Input<Integer> _eq, Input<Integer> _gt, Input<Integer> _gte,
      Input<List<Integer>> _in, Input<Boolean> _is_null, Input<Integer> _lt, Input<Integer> _lte,
      Input<Integer> _neq, Input<List<Integer>> _nin) {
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

  public Integer _eq() {
    return this._eq.value;
  }

  public Integer _gt() {
    return this._gt.value;
  }

  public Integer _gte() {
    return this._gte.value;
  }

  public List<Integer> _in() {
    return this._in.value;
  }

  /**
   * Like every accessor here, returns null both for an unset operator and for one set to null.
   */
  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Integer _lt() {
    return this._lt.value;
  }

  public Integer _lte() {
    return this._lte.value;
  }

  public Integer _neq() {
    return this._neq.value;
  }

  public List<Integer> _nin() {
    return this._nin.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each operator is tested on defined, not on value, so an operator set to null is still
        // written as an explicit null while an unset one is omitted.
        if (_eq.defined) {
          writer.writeInt("_eq", _eq.value);
        }
        if (_gt.defined) {
          writer.writeInt("_gt", _gt.value);
        }
        if (_gte.defined) {
          writer.writeInt("_gte", _gte.value);
        }
        if (_in.defined) {
          // A defined list whose value is null is written as a null list. Otherwise a ListWriter
          // is passed, and its write method iterates _in.value when the writer calls it, emitting
          // each element with writeInt.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : _in.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeInt("_lt", _lt.value);
        }
        if (_lte.defined) {
          writer.writeInt("_lte", _lte.value);
        }
        if (_neq.defined) {
          writer.writeInt("_neq", _neq.value);
        }
        if (_nin.defined) {
          // Same handling as _in: a null list is written as null, otherwise the elements are
          // written one by one.
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : _nin.value) {
                listItemWriter.writeInt($item);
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
      // Nine rounds of multiplying by 1000003 and then XORing with the next field's hash; the
      // fields are final, so a racing second computation yields the same h.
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
    if (o instanceof Int_comparison_exp) {
      Int_comparison_exp that = (Int_comparison_exp) o;
      // Two filters are equal only when all nine wrappers are equal, checked in the order the
      // fields are declared.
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

  public static final class Builder {
    private Input<Integer> _eq = Input.absent();

    private Input<Integer> _gt = Input.absent();

    private Input<Integer> _gte = Input.absent();

    private Input<List<Integer>> _in = Input.absent();

    private Input<Boolean> _is_null = Input.absent();

    private Input<Integer> _lt = Input.absent();

    private Input<Integer> _lte = Input.absent();

    private Input<Integer> _neq = Input.absent();

    private Input<List<Integer>> _nin = Input.absent();

    Builder() {
    }

    public Builder _eq(Integer _eq) {
      // fromNullable marks the operator defined even when the argument is null, so _eq(null) sends
      // an explicit null for _eq.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    public Builder _gt(Integer _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gte(Integer _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _in(List<Integer> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _is_null(Boolean _is_null) {
      this._is_null = Input.fromNullable(_is_null);
      return this;
    }

    public Builder _lt(Integer _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _lte(Integer _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _neq(Integer _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _nin(List<Integer> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _eqInput(Input<Integer> _eq) {
      // The *Input setters accept a ready wrapper, such as Input.absent() to clear an operator set
      // earlier; a null wrapper is rejected by checkNotNull rather than stored.
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gtInput(Input<Integer> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gteInput(Input<Integer> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _inInput(Input<List<Integer>> _in) {
      this._in = Utils.checkNotNull(_in, "_in == null");
      return this;
    }

    public Builder _is_nullInput(Input<Boolean> _is_null) {
      this._is_null = Utils.checkNotNull(_is_null, "_is_null == null");
      return this;
    }

    public Builder _ltInput(Input<Integer> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lteInput(Input<Integer> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neqInput(Input<Integer> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _ninInput(Input<List<Integer>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    public Int_comparison_exp build() {
      // No combination is checked: builder()._gt(5)._lt(3)._in(null).build() keeps all three.
      // Marshal then writes _gt 5, _in null and _lt 3 in declaration order, and the six unset
      // operators are omitted.
      return new Int_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
