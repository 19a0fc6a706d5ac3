/*
 * Binds a list body row holding a pin view, an avatar, a tier icon inside a tier container, a
 * display name and a tier label. Two of the fields use custom view types from the ui_components
 * package. Both inflate overloads pass the root to bind, which resolves six ids in order. Bind
 * returns a binding only if every view exists and matches its declared type.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.vip.R;

public final class ItemVipListBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FandomPinView here. Another layout in this package reuses the fandompin_view id for a
   * ConstraintLayout, so the id alone does not fix the type.
   */
  @NonNull
  public final FandomPinView fandompinView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final LinearLayout layoutTier;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvTier;

  /**
   * Only bind calls this, passing six non-null children it has already found.
   */
  private ItemVipListBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FandomPinView fandompinView, @NonNull AvatarView ivAvatar, @NonNull ImageView ivTier,
      @NonNull LinearLayout layoutTier, @NonNull TextView tvDisplayname, @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.fandompinView = fandompinView;
    this.ivAvatar = ivAvatar;
    this.ivTier = ivTier;
    this.layoutTier = layoutTier;
    this.tvDisplayname = tvDisplayname;
    this.tvTier = tvTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row's own root for bind; adding to the parent is
    // done next, only on request.
    View root = inflater.inflate(R.layout.item_vip_list_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fandompin_view;
      // The generic lookup result is cast to FandomPinView on assignment. A view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      FandomPinView fandompinView = ViewBindings.findChildViewById(rootView, id);
      if (fandompinView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The same implicit cast applies for AvatarView; a plain ImageView with this id would fail
      // the cast.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.layout_tier;
      // The tier container is checked after the tier icon; if both are absent, the message names
      // iv_tier, because lookups stop at the first null.
      LinearLayout layoutTier = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      // Constructed only once all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemVipListBodyBinding((ConstraintLayout) rootView, fandompinView, ivAvatar, ivTier,
          layoutTier, tvDisplayname, tvTier);
    }
    // Converts the failing id to its resource name for the exception message, for example
    // tv_displayname when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
