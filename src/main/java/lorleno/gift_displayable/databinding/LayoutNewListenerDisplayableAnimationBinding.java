/*
 * Binds the two required views of the new-listener animation, a Lottie animation view and an
 * avatar, after the layout's content is inflated directly into a parent that the caller supplies.
 * inflate attaches the content to that parent and passes the parent to bind, so the parent becomes
 * the binding's root. bind throws on the first missing id rather than returning a partial binding.
 */
package lorleno.gift_displayable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import lorleno.gift_displayable.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class LayoutNewListenerDisplayableAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView newListenerDisplayAnimationView;

  @NonNull
  public final AvatarWithFrameView newListenerDisplayAvatar;

  private LayoutNewListenerDisplayableAnimationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView newListenerDisplayAnimationView,
      @NonNull AvatarWithFrameView newListenerDisplayAvatar) {
    this.rootView = rootView;
    this.newListenerDisplayAnimationView = newListenerDisplayAnimationView;
    this.newListenerDisplayAvatar = newListenerDisplayAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewListenerDisplayableAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the parent is both the attach target and the
    // root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_new_listener_displayable_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewListenerDisplayableAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both views are missing, the animation
      // view's id is named.
      id = R.id.new_listener_display_animation_view;
      LottieAnimationView newListenerDisplayAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (newListenerDisplayAnimationView == null) {
        break missingId;
      }

      id = R.id.new_listener_display_avatar;
      AvatarWithFrameView newListenerDisplayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newListenerDisplayAvatar == null) {
        break missingId;
      }

      return new LayoutNewListenerDisplayableAnimationBinding(rootView,
          newListenerDisplayAnimationView, newListenerDisplayAvatar);
    }
    // This line is reached only through a break, so id is the id that failed; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
