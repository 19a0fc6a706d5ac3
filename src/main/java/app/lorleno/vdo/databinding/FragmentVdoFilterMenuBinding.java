/*
 * Binds the views of the fragment_vdo_filter_menu layout to typed final fields, so callers can
 * reach them without doing their own id lookups. Both inflate overloads build the view tree and
 * pass its top view to bind. bind looks up fourteen ids in a fixed order and either builds the
 * binding or throws for the first id it cannot find. The constructor is private, so every instance
 * comes from bind and has all of its fields non-null. getRoot hands back the ConstraintLayout that
 * was bound.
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

/**
 * An instance only holds references into the one tree it was bound to and never reinflates or
 * refreshes them, so a new view tree needs a new bind call.
 */
public final class FragmentVdoFilterMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnFilter0;

  @NonNull
  public final ImageView btnFilter1;

  @NonNull
  public final ImageView btnFilter2;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ConstraintLayout layoutAdjustFilter;

  @NonNull
  public final ConstraintLayout layoutMainFilter;

  /**
   * bind assigns the generic lookup result to an AppCompatSeekBar local, so if seek_filter in the
   * layout is another view class, bind fails there with a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekFilter;

  @NonNull
  public final TextView tvBtnFilter0;

  @NonNull
  public final TextView tvBtnFilter1;

  @NonNull
  public final TextView tvBtnFilter2;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterPercent;

  /**
   * Stores the references without checking them; bind is the only caller and has already ruled out
   * null for each one.
   */
  private FragmentVdoFilterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView btnFilter0,
      @NonNull ImageView btnFilter1, @NonNull ImageView btnFilter2, @NonNull ImageView ivFilter,
      @NonNull ConstraintLayout layoutAdjustFilter, @NonNull ConstraintLayout layoutMainFilter,
      @NonNull AppCompatSeekBar seekFilter, @NonNull TextView tvBtnFilter0,
      @NonNull TextView tvBtnFilter1, @NonNull TextView tvBtnFilter2, @NonNull TextView tvFilterName,
      @NonNull TextView tvFilterPercent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnFilter0 = btnFilter0;
    this.btnFilter1 = btnFilter1;
    this.btnFilter2 = btnFilter2;
    this.ivFilter = ivFilter;
    this.layoutAdjustFilter = layoutAdjustFilter;
    this.layoutMainFilter = layoutMainFilter;
    this.seekFilter = seekFilter;
    this.tvBtnFilter0 = tvBtnFilter0;
    this.tvBtnFilter1 = tvBtnFilter1;
    this.tvBtnFilter2 = tvBtnFilter2;
    this.tvFilterName = tvFilterName;
    this.tvFilterPercent = tvFilterPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static FragmentVdoFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so that LayoutInflater returns the layout's
   * own top view rather than parent; if parent is given, it still supplies the layout params.
   */
  @NonNull
  public static FragmentVdoFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vdo_filter_menu, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, but rootView must be a ConstraintLayout whose
   * descendants carry all fourteen ids.
   */
  @NonNull
  public static FragmentVdoFilterMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out past the return, so control reaches the throw with id still
    // holding the failed lookup. For example, if btn_cancel is found but btn_confirm is not, the
    // message names btn_confirm, and no later ids are checked.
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

      id = R.id.btn_filter_0;
      ImageView btnFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter0 == null) {
        break missingId;
      }

      id = R.id.btn_filter_1;
      ImageView btnFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter1 == null) {
        break missingId;
      }

      id = R.id.btn_filter_2;
      ImageView btnFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter2 == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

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

      id = R.id.seek_filter;
      AppCompatSeekBar seekFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekFilter == null) {
        break missingId;
      }

      id = R.id.tv_btn_filter_0;
      TextView tvBtnFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFilter0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_filter_1;
      TextView tvBtnFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_filter_2;
      TextView tvBtnFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_filter_percent;
      TextView tvFilterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPercent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentVdoFilterMenuBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnFilter0, btnFilter1, btnFilter2, ivFilter, layoutAdjustFilter, layoutMainFilter,
          seekFilter, tvBtnFilter0, tvBtnFilter1, tvBtnFilter2, tvFilterName, tvFilterPercent);
    }
    // Turns the failing numeric id into its full resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
