/*
 * Binds the item_recommend layout, rooted in a ConstraintLayout, to typed fields for an AvatarView
 * and a display-name TextView. inflate creates the root and defers to bind, which resolves both
 * children and throws on the first one not found.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvDisplayname;

  private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull TextView tvDisplayname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDisplayname = tvDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout_ attributes take effect only once a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root instead of parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to AvatarView on assignment, so an iv_avatar of another view type
      // throws ClassCastException instead of being reported as missing.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecommendBinding((ConstraintLayout) rootView, ivAvatar, tvDisplayname);
    }
    // id still holds the child whose lookup failed. If iv_avatar is absent, tv_displayname is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
