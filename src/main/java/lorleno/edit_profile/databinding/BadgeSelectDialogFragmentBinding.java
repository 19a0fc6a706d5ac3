/*
 * Binds the badge_select_dialog_fragment layout to typed fields, including a FandomPinView from
 * the ui_components module. Creation always goes through bind, reached directly or via inflate,
 * which looks up seven child ids in turn and builds the binding only when every one is found; the
 * root itself is kept private and returned by getRoot.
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

public final class BadgeSelectDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as FandomPinView, so the view under pin_view must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FandomPinView pinView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private BadgeSelectDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSelect,
      @NonNull ConstraintLayout constraintLayout, @NonNull FandomPinView pinView,
      @NonNull TextView tvDetail, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.constraintLayout = constraintLayout;
    this.pinView = pinView;
    this.tvDetail = tvDetail;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, so calling with true and a null parent throws there.
    View root = inflater.inflate(R.layout.badge_select_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeSelectDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the view just sought; for example, a
    // layout lacking both tv_timer and tv_title reports tv_timer, because it is checked first.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.pin_view;
      FandomPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new BadgeSelectDialogFragmentBinding((ConstraintLayout) rootView, btnClose, btnSelect,
          constraintLayout, pinView, tvDetail, tvTimer, tvTitle);
    }
    // The resource name of the first missing id is appended to the message; NullPointerException
    // is the type thrown for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
