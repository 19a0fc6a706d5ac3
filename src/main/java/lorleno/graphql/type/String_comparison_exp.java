package lorleno.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Boolean expression to compare columns of type "String".
 */
public final class String_comparison_exp implements InputType {
  /**
   * is equal to
   */
  private final Input<String> _eq;

  /**
   * is greater than
   */
  private final Input<String> _gt;

  /**
   * is greater than or equal to
   */
  private final Input<String> _gte;

  /**
   * does the column match the given case-insensitive pattern
   */
  private final Input<String> _ilike;

  /**
   * is in the given list
   */
  private final Input<List<String>> _in;

  /**
   * is null
   */
  private final Input<Boolean> _is_null;

  /**
   * does the column match the given pattern
   */
  private final Input<String> _like;

  /**
   * is less than
   */
  private final Input<String> _lt;

  /**
   * is less than or equal to
   */
  private final Input<String> _lte;

  /**
   * is not equal to
   */
  private final Input<String> _neq;

  /**
   * does the column NOT match the given case-insensitive pattern
   */
  private final Input<String> _nilike;

  /**
   * is not in the given list
   */
  private final Input<List<String>> _nin;

  /**
   * does the column NOT match the given pattern
   */
  private final Input<String> _nlike;

  /**
   * does the column NOT match the given SQL regular expression
   */
  private final Input<String> _nsimilar;

  /**
   * does the column match the given SQL regular expression
   */
  private final Input<String> _similar;

  /**
   * The hash is cached because every field is final and cannot change after construction.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private so instances come from Builder, which starts every field absent and rejects
   * null Inputs. That keeps every field non-null for the marshaller, hashCode and equals.
   */
  String_comparison_exp(Input<String> _eq, Input<String> _gt, Input<String> _gte,
      Input<String> _ilike, Input<List<String>> _in, Input<Boolean> _is_null, Input<String> _like,
      Input<String> _lt, Input<String> _lte, Input<String> _neq, Input<String> _nilike,
      Input<List<String>> _nin, Input<String> _nlike, Input<String> _nsimilar,
      Input<String> _similar) {
    this._eq = _eq;
    this._gt = _gt;
    this._gte = _gte;
    this._ilike = _ilike;
    this._in = _in;
    this._is_null = _is_null;
    this._like = _like;
    this._lt = _lt;
    this._lte = _lte;
    this._neq = _neq;
    this._nilike = _nilike;
    this._nin = _nin;
    this._nlike = _nlike;
    this._nsimilar = _nsimilar;
    this._similar = _similar;
  }

  /**
   * is equal to
   */
  public String _eq() {
    return this._eq.value;
  }

  /**
   * is greater than
   */
  public String _gt() {
    return this._gt.value;
  }

  /**
   * is greater than or equal to
   */
  public String _gte() {
    return this._gte.value;
  }

  /**
   * does the column match the given case-insensitive pattern
   */
  public String _ilike() {
    return this._ilike.value;
  }

  /**
   * is in the given list
   */
  public List<String> _in() {
    return this._in.value;
  }

  /**
   * is null
   */
  public Boolean _is_null() {
    return this._is_null.value;
  }

  /**
   * does the column match the given pattern
   */
  public String _like() {
    return this._like.value;
  }

  /**
   * is less than
   */
  public String _lt() {
    return this._lt.value;
  }

  /**
   * is less than or equal to
   */
  public String _lte() {
    return this._lte.value;
  }

  /**
   * is not equal to
   */
  public String _neq() {
    return this._neq.value;
  }

  /**
   * does the column NOT match the given case-insensitive pattern
   */
  public String _nilike() {
    return this._nilike.value;
  }

  /**
   * is not in the given list
   */
  public List<String> _nin() {
    return this._nin.value;
  }

  /**
   * does the column NOT match the given pattern
   */
  public String _nlike() {
    return this._nlike.value;
  }

  /**
   * does the column NOT match the given SQL regular expression
   */
  public String _nsimilar() {
    return this._nsimilar.value;
  }

  /**
   * does the column match the given SQL regular expression
   */
  public String _similar() {
    return this._similar.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined operators are written. An expression built with no setters serializes as an
        // object with no fields, and a defined null operator is sent as null.
        if (_eq.defined) {
          writer.writeString("_eq", _eq.value);
        }
        if (_gt.defined) {
          writer.writeString("_gt", _gt.value);
        }
        if (_gte.defined) {
          writer.writeString("_gte", _gte.value);
        }
        if (_ilike.defined) {
          writer.writeString("_ilike", _ilike.value);
        }
        if (_in.defined) {
          // An explicit null list is written as null. Otherwise the ListWriter writes each
          // element.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements are written in list order. An empty list writes no items, which gives an
              // empty list rather than null.
              for (String $item : _in.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // A defined null here is written as null, which is a different input from false.
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_like.defined) {
          writer.writeString("_like", _like.value);
        }
        if (_lt.defined) {
          writer.writeString("_lt", _lt.value);
        }
        if (_lte.defined) {
          writer.writeString("_lte", _lte.value);
        }
        if (_neq.defined) {
          writer.writeString("_neq", _neq.value);
        }
        if (_nilike.defined) {
          writer.writeString("_nilike", _nilike.value);
        }
        if (_nin.defined) {
          // _nin follows the same null and empty-list rules as _in.
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : _nin.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (_nlike.defined) {
          writer.writeString("_nlike", _nlike.value);
        }
        if (_nsimilar.defined) {
          writer.writeString("_nsimilar", _nsimilar.value);
        }
        if (_similar.defined) {
          writer.writeString("_similar", _similar.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash. They store the same value, so either result is
    // correct.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Fields are folded in declaration order. Each step multiplies by 1000003 and then XORs in
      // the next field's hash, so reordering the steps changes hash values but not equality.
      h *= 1000003;
      h ^= _eq.hashCode();
      h *= 1000003;
      h ^= _gt.hashCode();
      h *= 1000003;
      h ^= _gte.hashCode();
      h *= 1000003;
      h ^= _ilike.hashCode();
      h *= 1000003;
      h ^= _in.hashCode();
      h *= 1000003;
      h ^= _is_null.hashCode();
      h *= 1000003;
      h ^= _like.hashCode();
      h *= 1000003;
      h ^= _lt.hashCode();
      h *= 1000003;
      h ^= _lte.hashCode();
      h *= 1000003;
      h ^= _neq.hashCode();
      h *= 1000003;
      h ^= _nilike.hashCode();
      h *= 1000003;
      h ^= _nin.hashCode();
      h *= 1000003;
      h ^= _nlike.hashCode();
      h *= 1000003;
      h ^= _nsimilar.hashCode();
      h *= 1000003;
      h ^= _similar.hashCode();
      // Store the hash before setting the flag. With both fields volatile, a thread that sees the
      // flag set also sees the hash. Swapping these lines could let a reader return 0.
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
    // Operators are compared as Input wrappers. _eq set to null and _eq never set are different
    // expressions and compare unequal.
    if (o instanceof String_comparison_exp) {
      String_comparison_exp that = (String_comparison_exp) o;
      return this._eq.equals(that._eq)
       && this._gt.equals(that._gt)
       && this._gte.equals(that._gte)
       && this._ilike.equals(that._ilike)
       && this._in.equals(that._in)
       && this._is_null.equals(that._is_null)
       && this._like.equals(that._like)
       && this._lt.equals(that._lt)
       && this._lte.equals(that._lte)
       && this._neq.equals(that._neq)
       && this._nilike.equals(that._nilike)
       && this._nin.equals(that._nin)
       && this._nlike.equals(that._nlike)
       && this._nsimilar.equals(that._nsimilar)
       && this._similar.equals(that._similar);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every operator starts absent, so only operators set on the builder reach the server.
     */
    private Input<String> _eq = Input.absent();

    private Input<String> _gt = Input.absent();

    private Input<String> _gte = Input.absent();

    private Input<String> _ilike = Input.absent();

    private Input<List<String>> _in = Input.absent();

    private Input<Boolean> _is_null = Input.absent();

    private Input<String> _like = Input.absent();

    private Input<String> _lt = Input.absent();

    private Input<String> _lte = Input.absent();

    private Input<String> _neq = Input.absent();

    private Input<String> _nilike = Input.absent();

    private Input<List<String>> _nin = Input.absent();

    private Input<String> _nlike = Input.absent();

    private Input<String> _nsimilar = Input.absent();

    private Input<String> _similar = Input.absent();

    Builder() {
    }

    /**
     * is equal to
     */
    public Builder _eq(String _eq) {
      // fromNullable marks the operator defined even for null, so _eq(null) sends _eq as null
      // rather than dropping the comparison.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * is greater than
     */
    public Builder _gt(String _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    /**
     * is greater than or equal to
     */
    public Builder _gte(String _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    /**
     * does the column match the given case-insensitive pattern
     */
    public Builder _ilike(String _ilike) {
      this._ilike = Input.fromNullable(_ilike);
      return this;
    }

    /**
     * is in the given list
     */
    public Builder _in(List<String> _in) {
      // _in(null) sends a null list. To leave _in out, don't call this setter, or pass an absent
      // Input to _inInput.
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
     * does the column match the given pattern
     */
    public Builder _like(String _like) {
      this._like = Input.fromNullable(_like);
      return this;
    }

    /**
     * is less than
     */
    public Builder _lt(String _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    /**
     * is less than or equal to
     */
    public Builder _lte(String _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    /**
     * is not equal to
     */
    public Builder _neq(String _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    /**
     * does the column NOT match the given case-insensitive pattern
     */
    public Builder _nilike(String _nilike) {
      this._nilike = Input.fromNullable(_nilike);
      return this;
    }

    /**
     * is not in the given list
     */
    public Builder _nin(List<String> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    /**
     * does the column NOT match the given pattern
     */
    public Builder _nlike(String _nlike) {
      this._nlike = Input.fromNullable(_nlike);
      return this;
    }

    /**
     * does the column NOT match the given SQL regular expression
     */
    public Builder _nsimilar(String _nsimilar) {
      this._nsimilar = Input.fromNullable(_nsimilar);
      return this;
    }

    /**
     * does the column match the given SQL regular expression
     */
    public Builder _similar(String _similar) {
      this._similar = Input.fromNullable(_similar);
      return this;
    }

    /**
     * is equal to
     */
    public Builder _eqInput(Input<String> _eq) {
      // Use this overload to pass an Input directly, such as an absent one. A null Input is
      // rejected so the marshaller never dereferences a null field.
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    /**
     * is greater than
     */
    public Builder _gtInput(Input<String> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    /**
     * is greater than or equal to
     */
    public Builder _gteInput(Input<String> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    /**
     * does the column match the given case-insensitive pattern
     */
    public Builder _ilikeInput(Input<String> _ilike) {
      this._ilike = Utils.checkNotNull(_ilike, "_ilike == null");
      return this;
    }

    /**
     * is in the given list
     */
    public Builder _inInput(Input<List<String>> _in) {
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
     * does the column match the given pattern
     */
    public Builder _likeInput(Input<String> _like) {
      this._like = Utils.checkNotNull(_like, "_like == null");
      return this;
    }

    /**
     * is less than
     */
    public Builder _ltInput(Input<String> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    /**
     * is less than or equal to
     */
    public Builder _lteInput(Input<String> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    /**
     * is not equal to
     */
    public Builder _neqInput(Input<String> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    /**
     * does the column NOT match the given case-insensitive pattern
     */
    public Builder _nilikeInput(Input<String> _nilike) {
      this._nilike = Utils.checkNotNull(_nilike, "_nilike == null");
      return this;
    }

    /**
     * is not in the given list
     */
    public Builder _ninInput(Input<List<String>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * does the column NOT match the given pattern
     */
    public Builder _nlikeInput(Input<String> _nlike) {
      this._nlike = Utils.checkNotNull(_nlike, "_nlike == null");
      return this;
    }

    /**
     * does the column NOT match the given SQL regular expression
     */
    public Builder _nsimilarInput(Input<String> _nsimilar) {
      this._nsimilar = Utils.checkNotNull(_nsimilar, "_nsimilar == null");
      return this;
    }

    /**
     * does the column match the given SQL regular expression
     */
    public Builder _similarInput(Input<String> _similar) {
      this._similar = Utils.checkNotNull(_similar, "_similar == null");
      return this;
    }

    /**
     * Arguments are positional and must match the constructor's parameter order. Most of them are
     * Input<String>, so a swapped pair still compiles. Setters replace the builder's Input
     * references, so later setter calls do not change an instance already built.
     */
    public String_comparison_exp build() {
      return new String_comparison_exp(_eq, _gt, _gte, _ilike, _in, _is_null, _like, _lt, _lte, _neq, _nilike, _nin, _nlike, _nsimilar, _similar);
    }
  }
}
