/*
 * Binds R.layout.fragment_vdo_custom_filter_menu: eighteen views of mixed kinds, each kept in a
 * final public field. Among them are text and image buttons, an image, two nested
 * ConstraintLayouts, two AppCompatSeekBars and seven text views. Both inflate overloads build the
 * tree and call bind, which looks each id up under the root and stops at the first missing one.
 * The private constructor only runs when all eighteen were found, so no field is ever null. The
 * instance is read-only after construction.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

public final class FragmentVdoCustomFilterMenuBinding implements ViewBinding {
  /**
   * Handed out by getRoot. It is distinct from layoutAdjustFilter and layoutMainFilter, which are
   * ConstraintLayouts nested below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnConfirm are TextViews, unlike the ImageView buttons that follow. Each lookup
   * result is assigned to the declared type, so a different view class at that id in the layout
   * throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnRuddy;

  @NonNull
  public final ImageView btnSharpen;

  @NonNull
  public final ImageView btnWhiteness;

  @NonNull
  public final ImageView ivFilter;

  /**
   * The two nested layouts are found like any other view. Views placed inside them are still found
   * by bind, because the search goes down through every level below the root.
   */
  @NonNull
  public final ConstraintLayout layoutAdjustFilter;

  @NonNull
  public final ConstraintLayout layoutMainFilter;

  /**
   * Kept as AppCompatSeekBar, so callers get its progress API without casting.
   */
  @NonNull
  public final AppCompatSeekBar seekRuddy;

  @NonNull
  public final AppCompatSeekBar seekWhiteness;

  @NonNull
  public final TextView tvBtnReset;

  @NonNull
  public final TextView tvBtnRuddy;

  @NonNull
  public final TextView tvBtnSharpen;

  @NonNull
  public final TextView tvBtnWhiteness;

  @NonNull
  public final TextView tvFilterName;

  /**
   * The field and its id, tv_rudy_percent, are spelled this way, and bind relies on that exact id.
   */
  @NonNull
  public final TextView tvRudyPercent;

  @NonNull
  public final TextView tvWhitenessPercent;

  private FragmentVdoCustomFilterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView btnReset,
      @NonNull ImageView btnRuddy, @NonNull ImageView btnSharpen, @NonNull ImageView btnWhiteness,
      @NonNull ImageView ivFilter, @NonNull ConstraintLayout layoutAdjustFilter,
      @NonNull ConstraintLayout layoutMainFilter, @NonNull AppCompatSeekBar seekRuddy,
      @NonNull AppCompatSeekBar seekWhiteness, @NonNull TextView tvBtnReset,
      @NonNull TextView tvBtnRuddy, @NonNull TextView tvBtnSharpen, @NonNull TextView tvBtnWhiteness,
      @NonNull TextView tvFilterName, @NonNull TextView tvRudyPercent,
      @NonNull TextView tvWhitenessPercent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnRuddy = btnRuddy;
    this.btnSharpen = btnSharpen;
    this.btnWhiteness = btnWhiteness;
    this.ivFilter = ivFilter;
    this.layoutAdjustFilter = layoutAdjustFilter;
    this.layoutMainFilter = layoutMainFilter;
    this.seekRuddy = seekRuddy;
    this.seekWhiteness = seekWhiteness;
    this.tvBtnReset = tvBtnReset;
    this.tvBtnRuddy = tvBtnRuddy;
    this.tvBtnSharpen = tvBtnSharpen;
    this.tvBtnWhiteness = tvBtnWhiteness;
    this.tvFilterName = tvFilterName;
    this.tvRudyPercent = tvRudyPercent;
    this.tvWhitenessPercent = tvWhitenessPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoCustomFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVdoCustomFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself, which bind then
    // casts to ConstraintLayout. Passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_vdo_custom_filter_menu, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a real
    // parent. The root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVdoCustomFilterMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_ruddy;
      ImageView btnRuddy = ViewBindings.findChildViewById(rootView, id);
      if (btnRuddy == null) {
        break missingId;
      }

      id = R.id.btn_sharpen;
      ImageView btnSharpen = ViewBindings.findChildViewById(rootView, id);
      if (btnSharpen == null) {
        break missingId;
      }

      id = R.id.btn_whiteness;
      ImageView btnWhiteness = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteness == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // A ConstraintLayout found here is stored as a child view reference only. The class's root
      // stays rootView.
      id = R.id.layout_adjust_filter;
      ConstraintLayout layoutAdjustFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjustFilter == null) {
        break missingId;
      }

      id = R.id.layout_main_filter;
      ConstraintLayout layoutMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFilter == null) {
        break missingId;
      }

      id = R.id.seek_ruddy;
      AppCompatSeekBar seekRuddy = ViewBindings.findChildViewById(rootView, id);
      if (seekRuddy == null) {
        break missingId;
      }

      id = R.id.seek_whiteness;
      AppCompatSeekBar seekWhiteness = ViewBindings.findChildViewById(rootView, id);
      if (seekWhiteness == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.tv_btn_ruddy;
      TextView tvBtnRuddy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRuddy == null) {
        break missingId;
      }

      id = R.id.tv_btn_sharpen;
      TextView tvBtnSharpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharpen == null) {
        break missingId;
      }

      id = R.id.tv_btn_whiteness;
      TextView tvBtnWhiteness = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWhiteness == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_rudy_percent;
      TextView tvRudyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRudyPercent == null) {
        break missingId;
      }

      id = R.id.tv_whiteness_percent;
      TextView tvWhitenessPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitenessPercent == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast of rootView can still throw if the
      // layout's root is some other ViewGroup.
      return new FragmentVdoCustomFilterMenuBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, btnReset, btnRuddy, btnSharpen, btnWhiteness, ivFilter, layoutAdjustFilter,
          layoutMainFilter, seekRuddy, seekWhiteness, tvBtnReset, tvBtnRuddy, tvBtnSharpen,
          tvBtnWhiteness, tvFilterName, tvRudyPercent, tvWhitenessPercent);
    }
    // id is the first id not found. For example, if iv_filter is absent, every later lookup is
    // skipped and the message names the resource as package:id/iv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
