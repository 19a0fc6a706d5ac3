/*
 * Binds coin_amount_list_item, a ConstraintLayout row with one ImageView and three TextViews.
 * inflate with a parent and false creates a row that takes its layout params from parent without
 * attaching it, while bind resolves the four children by ID. If any is absent, bind throws a
 * NullPointerException naming it rather than returning a partly filled binding.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

public final class CoinAmountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvUpdateAt;

  private CoinAmountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvCoinAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvUpdateAt) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCurrency = tvCurrency;
    this.tvUpdateAt = tvUpdateAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true adds the row to parent right away, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_amount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinAmountListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run imageView, tv_coin_amount, tv_currency, tv_update_at; the first null one leaves
    // this block with id still pointing at it, and later IDs are never checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_update_at;
      TextView tvUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAt == null) {
        break missingId;
      }

      // At this point all four lookups returned views, so every @NonNull field receives a non-null
      // value; only the root cast can still fail.
      return new CoinAmountListItemBinding((ConstraintLayout) rootView, imageView, tvCoinAmount,
          tvCurrency, tvUpdateAt);
    }
    // getResourceName resolves the ID against rootView's resources to produce a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
