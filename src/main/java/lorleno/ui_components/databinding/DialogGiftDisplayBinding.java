/*
 * Gives typed references to the views of dialog_gift_display: a ConstraintLayout root holding
 * three TextViews, an ImageView and a Lottie animation view. inflate builds the tree from the
 * layout and hands its root to bind. bind looks up the five required ids in a fixed order and
 * constructs the binding only when all are present; otherwise it throws, naming the missing view's
 * resource. The fields are set once and the binding keeps no other state.
 */
package lorleno.ui_components.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import lorleno.ui_components.R;

public final class DialogGiftDisplayBinding implements ViewBinding {
  /**
   * No public field points at the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftDisplayAmount;

  /**
   * The view under this id in the layout must be a LottieAnimationView or a subclass, or bind
   * throws ClassCastException during the lookup.
   */
  @NonNull
  public final LottieAnimationView giftDisplayAnimationBackground;

  @NonNull
  public final ImageView giftDisplayImageView;

  @NonNull
  public final TextView giftDisplayName;

  @NonNull
  public final TextView giftDisplaySend;

  private DialogGiftDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftDisplayAmount,
      @NonNull LottieAnimationView giftDisplayAnimationBackground,
      @NonNull ImageView giftDisplayImageView, @NonNull TextView giftDisplayName,
      @NonNull TextView giftDisplaySend) {
    this.rootView = rootView;
    this.giftDisplayAmount = giftDisplayAmount;
    this.giftDisplayAnimationBackground = giftDisplayAnimationBackground;
    this.giftDisplayImageView = giftDisplayImageView;
    this.giftDisplayName = giftDisplayName;
    this.giftDisplaySend = giftDisplaySend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while the
    // returned view is still the root that bind expects.
    View root = inflater.inflate(R.layout.dialog_gift_display, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDisplayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the first view not found.
    int id;
    // Checks run in the order amount, animation background, image, name, send; the first null ends
    // the block, and only that view is reported.
    missingId: {
      id = R.id.gift_display_amount;
      TextView giftDisplayAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAmount == null) {
        break missingId;
      }

      id = R.id.gift_display_animation_background;
      LottieAnimationView giftDisplayAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayAnimationBackground == null) {
        break missingId;
      }

      id = R.id.gift_display_image_view;
      ImageView giftDisplayImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayImageView == null) {
        break missingId;
      }

      id = R.id.gift_display_name;
      TextView giftDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayName == null) {
        break missingId;
      }

      id = R.id.gift_display_send;
      TextView giftDisplaySend = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplaySend == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong class would throw ClassCastException.
      return new DialogGiftDisplayBinding((ConstraintLayout) rootView, giftDisplayAmount,
          giftDisplayAnimationBackground, giftDisplayImageView, giftDisplayName, giftDisplaySend);
    }
    // Produces a message of the form "Missing required view with ID: " followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
