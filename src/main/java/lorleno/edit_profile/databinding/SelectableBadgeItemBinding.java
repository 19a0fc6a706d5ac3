/*
 * Gives typed access to the selectable_badge_item layout through a ConstraintLayout root and six
 * children, one of them a FandomPinView. Either inflate overload inflates the layout and passes
 * its root to bind. bind checks the six ids one after another and returns a binding only when
 * every one is present. Otherwise it throws with the resource name of the first id it could not
 * find. All fields are final and non-null once built, so callers can use any child without null
 * checks.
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

import lorleno.edit_profile.R;
import lorleno.ui_components.view.FandomPinView;

public final class SelectableBadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FandomPinView fandomPin;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDisableOverlay;

  /**
   * Private, so every instance comes from bind with all six children found in the same rootView.
   */
  private SelectableBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FandomPinView fandomPin, @NonNull ImageView ivCheckbox, @NonNull TextView tvExpDate,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewDisableOverlay) {
    this.rootView = rootView;
    this.fandomPin = fandomPin;
    this.ivCheckbox = ivCheckbox;
    this.tvExpDate = tvExpDate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDisableOverlay = viewDisableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is unattached and its layout_ attributes
    // get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.selectable_badge_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableBadgeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fandom_pin;
      // The result is cast to FandomPinView on assignment, so a view of another class under this
      // id throws ClassCastException instead of taking the break.
      FandomPinView fandomPin = ViewBindings.findChildViewById(rootView, id);
      if (fandomPin == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_disable_overlay;
      View viewDisableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableOverlay == null) {
        break missingId;
      }

      // Succeeds only if rootView is a ConstraintLayout; otherwise the cast throws even though
      // every child was found.
      return new SelectableBadgeItemBinding((ConstraintLayout) rootView, fandomPin, ivCheckbox,
          tvExpDate, tvSubTitle, tvTitle, viewDisableOverlay);
    }
    // id is left at the last id tried, which is the missing one; for example, if only the overlay
    // is absent, the name ends in id/view_disable_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
