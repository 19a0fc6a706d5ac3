/*
 * Gives typed access to the selectable_frame_item layout: a ConstraintLayout root and seven child
 * views, including an ImageView and a Lottie LottieAnimationView. Both inflate overloads end in
 * bind, which looks up each child id in a fixed order and constructs the binding only if all seven
 * are present. A missing child stops the lookup at once and causes an exception naming its id. The
 * fields are final, so one instance always points into the single inflated tree passed to bind.
 */
package lorleno.edit_profile.databinding;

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

import lorleno.edit_profile.R;

public final class SelectableFrameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivFrame;

  /**
   * Held as the Lottie library's view type, so bind requires this id to sit on a
   * LottieAnimationView or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView lottieFrame;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvFrameName;

  /**
   * A plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewDisableOverlay;

  /**
   * Private, so bind is the only caller, which guarantees all seven children were found in one
   * tree.
   */
  private SelectableFrameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivFrame,
      @NonNull LottieAnimationView lottieFrame, @NonNull TextView tvCreateBy,
      @NonNull TextView tvExpDate, @NonNull TextView tvFrameName,
      @NonNull View viewDisableOverlay) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivFrame = ivFrame;
    this.lottieFrame = lottieFrame;
    this.tvCreateBy = tvCreateBy;
    this.tvExpDate = tvExpDate;
    this.tvFrameName = tvFrameName;
    this.viewDisableOverlay = viewDisableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and its layout_ attributes get no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root instead of
    // parent; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.selectable_frame_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableFrameItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.lottie_frame;
      // The lookup is cast to LottieAnimationView on assignment, so a plain ImageView or other
      // view under this id throws ClassCastException rather than breaking out.
      LottieAnimationView lottieFrame = ViewBindings.findChildViewById(rootView, id);
      if (lottieFrame == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_frame_name;
      TextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      id = R.id.view_disable_overlay;
      View viewDisableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableOverlay == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root class throws here even after
      // every lookup has succeeded.
      return new SelectableFrameItemBinding((ConstraintLayout) rootView, ivCheckbox, ivFrame,
          lottieFrame, tvCreateBy, tvExpDate, tvFrameName, viewDisableOverlay);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, if
    // iv_checkbox is absent, no later id is tried and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
