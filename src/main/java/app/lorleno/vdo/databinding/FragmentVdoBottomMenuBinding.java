/*
 * Wraps the views of R.layout.fragment_vdo_bottom_menu in one object. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up four image views, three guidelines and
 * four text views by id and stores them in final public fields. Callers can also call bind
 * directly on a tree they inflated some other way, and that path fails the same way when a view is
 * absent. The fields are set once by the private constructor, and the object keeps no other state.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

public final class FragmentVdoBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnScreenshot;

  @NonNull
  public final ImageView btnShare;

  /**
   * The guidelines are looked up and kept like the other views, so bind also fails if the layout
   * drops any of them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvBtnExit;

  @NonNull
  public final TextView tvBtnReport;

  @NonNull
  public final TextView tvBtnScreenshot;

  @NonNull
  public final TextView tvBtnShare;

  private FragmentVdoBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull ImageView btnReport, @NonNull ImageView btnScreenshot, @NonNull ImageView btnShare,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvBtnExit, @NonNull TextView tvBtnReport, @NonNull TextView tvBtnScreenshot,
      @NonNull TextView tvBtnShare) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnReport = btnReport;
    this.btnScreenshot = btnScreenshot;
    this.btnShare = btnShare;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvBtnExit = tvBtnExit;
    this.tvBtnReport = tvBtnReport;
    this.tvBtnScreenshot = tvBtnScreenshot;
    this.tvBtnShare = tvBtnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVdoBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout root rather than the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_vdo_bottom_menu, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVdoBottomMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      ImageView btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_exit;
      TextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.tv_btn_report;
      TextView tvBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReport == null) {
        break missingId;
      }

      id = R.id.tv_btn_screenshot;
      TextView tvBtnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_btn_share;
      TextView tvBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShare == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new FragmentVdoBottomMenuBinding((ConstraintLayout) rootView, btnExit, btnReport,
          btnScreenshot, btnShare, guideline1, guideline2, guideline3, tvBtnExit, tvBtnReport,
          tvBtnScreenshot, tvBtnShare);
    }
    // id still holds the lookup that failed. If btn_exit and btn_report are found but
    // btn_screenshot is not, getResourceName returns a name of the form package:id/btn_screenshot.
    // The exception message is then "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
