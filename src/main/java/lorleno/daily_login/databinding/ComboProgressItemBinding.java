/*
 * Binds the combo_progress_item layout: two ImageViews and a TextView under a ConstraintLayout
 * root. inflate builds the tree and calls bind, and bind resolves the three children in order.
 * FragmentDailyRewardBinding also calls bind directly on three views it finds in its own layout,
 * so this class's checks and root cast apply to those views as well.
 */
package lorleno.daily_login.databinding;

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

import lorleno.daily_login.R;

public final class ComboProgressItemBinding implements ViewBinding {
  /**
   * When this class is bound through FragmentDailyRewardBinding, this root is the view found there
   * under a progress_item id, not a separately inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProgressItem;

  @NonNull
  public final TextView tvItem;

  private ComboProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivProgressItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivProgressItem = ivProgressItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.combo_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboProgressItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run iv_check, iv_progress_item, tv_item; the first missing one is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_progress_item;
      ImageView ivProgressItem = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; when this class is bound through
      // FragmentDailyRewardBinding, a progress item view of another type throws ClassCastException
      // from here.
      return new ComboProgressItemBinding((ConstraintLayout) rootView, ivCheck, ivProgressItem,
          tvItem);
    }
    // The id named is the inner one, for example iv_check. Even when this class is bound from
    // FragmentDailyRewardBinding, the message names this layout's id, not the progress_item id of
    // the outer view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
