/*
 * Wraps an inflated bottom popup layout whose CoordinatorLayout root is also exposed as a field,
 * together with a FrameLayout child. The inflate overloads create the view, may add it to a
 * parent, and pass it to bind. bind requires the FrameLayout by id and throws naming that id if it
 * is absent.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class DialogBottomBlankPopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final CoordinatorLayout dialogBottomBlankPopup;

  @NonNull
  public final FrameLayout dialogBottomPopupBlankFragment;

  private DialogBottomBlankPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogBottomBlankPopup,
      @NonNull FrameLayout dialogBottomPopupBlankFragment) {
    this.rootView = rootView;
    this.dialogBottomBlankPopup = dialogBottomBlankPopup;
    this.dialogBottomPopupBlankFragment = dialogBottomPopupBlankFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBlankPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBlankPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it. addView below does the adding, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_blank_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBlankPopupBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout; any other type throws ClassCastException before the
    // FrameLayout lookup.
    CoordinatorLayout dialogBottomBlankPopup = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.dialog_bottom_popup_blank_fragment;
      FrameLayout dialogBottomPopupBlankFragment = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupBlankFragment == null) {
        break missingId;
      }

      return new DialogBottomBlankPopupBinding((CoordinatorLayout) rootView, dialogBottomBlankPopup,
          dialogBottomPopupBlankFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
