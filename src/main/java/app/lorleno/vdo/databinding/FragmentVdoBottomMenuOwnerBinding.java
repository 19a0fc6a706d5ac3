/*
 * Binds the owner variant of the bottom menu, R.layout.fragment_vdo_bottom_menu_owner. It holds
 * fifteen views in final public fields: five image views, three guidelines and seven text views,
 * two of them for an internet title and status. Both inflate overloads create the tree and hand
 * its root to bind, which is also public for trees inflated elsewhere. bind resolves every id
 * before the constructor runs, so an instance exists only when all fifteen views are present.
 * Nothing changes after construction.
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

public final class FragmentVdoBottomMenuOwnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnMirror;

  @NonNull
  public final ImageView btnScreenshot;

  @NonNull
  public final ImageView btnShare;

  /**
   * btnStop, like the other image views, is stored by reference. Listeners or images set on it act
   * directly on the view inside the layout.
   */
  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvBtnFlip;

  @NonNull
  public final TextView tvBtnMirror;

  @NonNull
  public final TextView tvBtnScreenshot;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvBtnStop;

  /**
   * Never null once construction succeeds. bind reaches it only after every button and guideline
   * lookup, so a missing button is reported before a missing status text.
   */
  @NonNull
  public final TextView tvInternetStatus;

  @NonNull
  public final TextView tvInternetTitle;

  private FragmentVdoBottomMenuOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFlip, @NonNull ImageView btnMirror, @NonNull ImageView btnScreenshot,
      @NonNull ImageView btnShare, @NonNull ImageView btnStop, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView tvBtnFlip,
      @NonNull TextView tvBtnMirror, @NonNull TextView tvBtnScreenshot, @NonNull TextView tvBtnShare,
      @NonNull TextView tvBtnStop, @NonNull TextView tvInternetStatus,
      @NonNull TextView tvInternetTitle) {
    this.rootView = rootView;
    this.btnFlip = btnFlip;
    this.btnMirror = btnMirror;
    this.btnScreenshot = btnScreenshot;
    this.btnShare = btnShare;
    this.btnStop = btnStop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvBtnFlip = tvBtnFlip;
    this.tvBtnMirror = tvBtnMirror;
    this.tvBtnScreenshot = tvBtnScreenshot;
    this.tvBtnShare = tvBtnShare;
    this.tvBtnStop = tvBtnStop;
    this.tvInternetStatus = tvInternetStatus;
    this.tvInternetTitle = tvInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoBottomMenuOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVdoBottomMenuOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToRoot false, so it returns the layout's own root even
    // when a parent is given. The parent serves only to produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_vdo_bottom_menu_owner, parent, false);
    // A null parent with attachToParent true fails at addView before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVdoBottomMenuOwnerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_flip;
      ImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      ImageView btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      ImageView btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      // Each lookup is limited to the views under rootView. btn_screenshot and btn_share are
      // therefore taken only from this tree, even if another layout on screen uses the same ids.
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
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

      id = R.id.tv_btn_flip;
      TextView tvBtnFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlip == null) {
        break missingId;
      }

      id = R.id.tv_btn_mirror;
      TextView tvBtnMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMirror == null) {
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

      id = R.id.tv_btn_stop;
      TextView tvBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStop == null) {
        break missingId;
      }

      id = R.id.tv_internet_status;
      TextView tvInternetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetStatus == null) {
        break missingId;
      }

      id = R.id.tv_internet_title;
      TextView tvInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentVdoBottomMenuOwnerBinding((ConstraintLayout) rootView, btnFlip, btnMirror,
          btnScreenshot, btnShare, btnStop, guideline1, guideline2, guideline3, tvBtnFlip,
          tvBtnMirror, tvBtnScreenshot, tvBtnShare, tvBtnStop, tvInternetStatus, tvInternetTitle);
    }
    // For example, if every view up to btn_share is found and btn_stop is not, id holds
    // R.id.btn_stop. The message then ends with its full resource name, of the form
    // package:id/btn_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
