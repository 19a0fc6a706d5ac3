/*
 * Binds the toolbar layout: a ConstraintLayout root holding an AvatarWithFrameView and three
 * TextViews, each looked up by id in bind. layoutSmallHeader is not searched for; it is set to the
 * root itself, so it and getRoot return the same object. inflate creates the layout and passes the
 * root to bind, which throws a NullPointerException naming the first missing view.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView ivBarAvatar;

  /**
   * Same object as rootView, so changes made through it, such as visibility or padding, apply to
   * the whole toolbar.
   */
  @NonNull
  public final ConstraintLayout layoutSmallHeader;

  @NonNull
  public final TextView tvBarDisplayname;

  @NonNull
  public final TextView tvBarTagname;

  @NonNull
  public final TextView tvBarTime;

  private ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivBarAvatar, @NonNull ConstraintLayout layoutSmallHeader,
      @NonNull TextView tvBarDisplayname, @NonNull TextView tvBarTagname,
      @NonNull TextView tvBarTime) {
    this.rootView = rootView;
    this.ivBarAvatar = ivBarAvatar;
    this.layoutSmallHeader = layoutSmallHeader;
    this.tvBarDisplayname = tvBarDisplayname;
    this.tvBarTagname = tvBarTagname;
    this.tvBarTime = tvBarTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the toolbar root itself is returned; attaching happens below and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked before the root cast that follows it, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after the avatar lookup succeeds.
      id = R.id.iv_bar_avatar;
      AvatarWithFrameView ivBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBarAvatar == null) {
        break missingId;
      }

      // The root layout itself is the small header.
      ConstraintLayout layoutSmallHeader = (ConstraintLayout) rootView;

      id = R.id.tv_bar_displayname;
      TextView tvBarDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvBarDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_bar_tagname;
      TextView tvBarTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTagname == null) {
        break missingId;
      }

      id = R.id.tv_bar_time;
      TextView tvBarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutSmallHeader.
      return new ToolbarBinding((ConstraintLayout) rootView, ivBarAvatar, layoutSmallHeader,
          tvBarDisplayname, tvBarTagname, tvBarTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
