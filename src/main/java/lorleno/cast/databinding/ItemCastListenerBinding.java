/*
 * Holds the six bound child views of item_cast_listener under a RelativeLayout root. inflate
 * builds the view tree and hands its root to bind. bind finds each child by id and either
 * constructs the holder, with every final field set, or throws, naming the first missing id.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemCastListenerBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the chat, spender and fragment bindings, this root is a
   * RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMoreOption;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvTagline;

  private ItemCastListenerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMoreOption, @NonNull AvatarView ivAvatar,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvBadge,
      @NonNull TextView tvDisplayName, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.btnMoreOption = btnMoreOption;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.tvBadge = tvBadge;
    this.tvDisplayName = tvDisplayName;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the RelativeLayout root. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cast_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastListenerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. If btn_more_option is found but iv_avatar is not, the error
    // names iv_avatar and the last four ids are never searched.
    missingId: {
      id = R.id.btn_more_option;
      ImageView btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view under iv_avatar must be an AvatarView or a subclass; any other class throws
      // ClassCastException at this assignment.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root that is not a RelativeLayout passes
      // every id check and then throws ClassCastException.
      return new ItemCastListenerBinding((RelativeLayout) rootView, btnMoreOption, ivAvatar,
          layoutContent, tvBadge, tvDisplayName, tvTagline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
