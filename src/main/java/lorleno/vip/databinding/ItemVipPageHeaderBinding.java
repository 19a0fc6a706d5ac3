/*
 * Binds a page header with an info button, two avatars inside an avatar container, a title, a
 * description and a background view. Inflation ends in bind, which resolves seven ids in a fixed
 * order. The private constructor runs only when all seven lookups succeed. A missing view raises
 * NullPointerException naming the first id not found, and a view whose type differs from its field
 * raises ClassCastException.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;
import lorleno.vip.R;

public final class ItemVipPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final AvatarView ivAvatar;

  /**
   * A second AvatarView under a separate id, iv_avatar_2, so both avatars are found and set
   * independently.
   */
  @NonNull
  public final AvatarView ivAvatar2;

  @NonNull
  public final LinearLayoutCompat layoutAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type under view_bg satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewBg;

  private ItemVipPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInfo, @NonNull AvatarView ivAvatar, @NonNull AvatarView ivAvatar2,
      @NonNull LinearLayoutCompat layoutAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.layoutAvatar = layoutAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from a container apply only after the caller adds
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header's root for bind; passing true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_vip_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Lookups continue only while each one succeeds. If btn_info and iv_avatar exist but
      // iv_avatar_2 does not, the block exits here and the remaining four ids are never searched.
      id = R.id.iv_avatar_2;
      AvatarView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      // The result is cast to LinearLayoutCompat on assignment; a plain LinearLayout under this id
      // would throw ClassCastException.
      LinearLayoutCompat layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Needs no cast beyond View, so this check only guards against a missing view.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Built only when all seven views were found; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new ItemVipPageHeaderBinding((ConstraintLayout) rootView, btnInfo, ivAvatar, ivAvatar2,
          layoutAvatar, tvDescription, tvTitle, viewBg);
    }
    // id holds the first failing id, so the message names exactly one view, for example view_bg
    // when it is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
