/*
 * Binds a list section header made of a tier icon and a title text under a ConstraintLayout root.
 * Both inflate overloads finish in bind, which looks up the icon and then the title and builds the
 * binding only when both are found. Otherwise it throws NullPointerException naming the first
 * absent id.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class ItemVipListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the iv_tier id with the list body row, but each binding resolves it only within its own
   * root.
   */
  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with two non-null children.
   */
  private ItemVipListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTier,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTier = ivTier;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attach false keeps the returned view
    // as the header root.
    View root = inflater.inflate(R.layout.item_vip_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if both views are absent, the message names iv_tier, not tv_title.
      id = R.id.iv_tier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemVipListHeaderBinding((ConstraintLayout) rootView, ivTier, tvTitle);
    }
    // getResourceName converts the saved id into a name such as tv_title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
