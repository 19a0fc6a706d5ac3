/*
 * Gives typed access to the views of a follower row: three RelativeLayout buttons, an AvatarView
 * and two TextViews under a LinearLayout root. Both inflate overloads build R.layout.item_follower
 * and pass the root to bind. bind checks six children in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. The resulting object keeps only final
 * references and adds no state of its own.
 */
package lorleno.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.notification.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemFollowerBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root to LinearLayout, so the row's top view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnFollow;

  @NonNull
  public final RelativeLayout btnFollowing;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvTagline;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. For that reason none of
   * the fields can be null.
   */
  private ItemFollowerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDelete,
      @NonNull RelativeLayout btnFollow, @NonNull RelativeLayout btnFollowing,
      @NonNull AvatarView ivAvatar, @NonNull TextView tvDisplayname, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.ivAvatar = ivAvatar;
    this.tvDisplayname = tvDisplayname;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. The optional addView needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order is btn_delete, btn_follow, btn_following, iv_avatar, tv_displayname, tv_tagline. If
    // both iv_avatar and tv_tagline were absent, the break would come at iv_avatar with id equal
    // to R.id.iv_avatar, so tv_tagline would go unreported.
    missingId: {
      id = R.id.btn_delete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      RelativeLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_following;
      RelativeLayout btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      return new ItemFollowerBinding((LinearLayout) rootView, btnDelete, btnFollow, btnFollowing,
          ivAvatar, tvDisplayname, tvTagline);
    }
    // Only a break reaches here. The kept id is mapped to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
