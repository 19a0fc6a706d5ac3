/*
 * Gives typed access to the renew_package_item layout: its ConstraintLayout root and five child
 * views. The three-argument inflate turns the layout resource into views, optionally adds them to
 * a parent, and passes the root to bind. bind resolves each child by id and either returns a fully
 * populated binding or throws. No method changes state, so the object is a fixed index into one
 * view tree.
 */
package lorleno.edit_profile.databinding;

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

import lorleno.edit_profile.R;

public final class RenewPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Found among the root's descendants, so it is a different view from the ConstraintLayout
   * returned by getRoot, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDuration;

  private RenewPackageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvCoin,
      @NonNull TextView tvDiscount, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.layoutMain = layoutMain;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's own root; attaching is handled by the next step only
    // when asked.
    View root = inflater.inflate(R.layout.renew_package_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewPackageItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // The lookup result is cast to ConstraintLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout, or the cast throws after every lookup
      // has succeeded.
      return new RenewPackageItemBinding((ConstraintLayout) rootView, ivCoin, layoutMain, tvCoin,
          tvDiscount, tvDuration);
    }
    // id still holds the value from the failed lookup, so the message reports the first absent
    // view, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
