/*
 * Wraps the small profile header layout, giving callers its root and four inner views as typed
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed order and throws on the first one that is absent, so the private
 * constructor fills every field only after all four are found.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarView;

public final class LayoutProfileMainHeaderSmallBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final AvatarView profileHeaderSmallAvatar;

  @NonNull
  public final TextView profileHeaderSmallName;

  @NonNull
  public final TextView profileHeaderSmallTagName;

  private LayoutProfileMainHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfo, @NonNull AvatarView profileHeaderSmallAvatar,
      @NonNull TextView profileHeaderSmallName, @NonNull TextView profileHeaderSmallTagName) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.profileHeaderSmallAvatar = profileHeaderSmallAvatar;
    this.profileHeaderSmallName = profileHeaderSmallName;
    this.profileHeaderSmallTagName = profileHeaderSmallTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMainHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMainHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which is what
    // bind needs. A given parent still supplies layout params, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_main_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMainHeaderSmallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.profile_header_small_avatar;
      AvatarView profileHeaderSmallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSmallAvatar == null) {
        break missingId;
      }

      id = R.id.profile_header_small_name;
      TextView profileHeaderSmallName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSmallName == null) {
        break missingId;
      }

      id = R.id.profile_header_small_tag_name;
      TextView profileHeaderSmallTagName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSmallTagName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException. The
      // lookups above search only its descendants.
      return new LayoutProfileMainHeaderSmallBinding((ConstraintLayout) rootView, layoutInfo,
          profileHeaderSmallAvatar, profileHeaderSmallName, profileHeaderSmallTagName);
    }
    // Only a break reaches this point, so id names the first lookup that came back null. If
    // layout_info is absent, the message ends with its full resource name and the other three
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
