/*
 * Binds the fragment_renew_frame layout's ConstraintLayout root and six required children to final
 * fields. The inflate overloads turn that layout into a view tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and either constructs the holder or throws at the
 * first missing one, so no instance ever has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.edit_profile.R;

public final class FragmentRenewFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a Button (which extends TextView) under btn_select also passes the
   * lookup.
   */
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RecyclerView rvRenewPackage;

  @NonNull
  public final TextView tvFrameName;

  @NonNull
  public final TextView tvRenewDetail;

  /**
   * Declared as a plain View, so any view class under view_puller satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewPuller;

  private FragmentRenewFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelect, @NonNull ImageView ivFrame,
      @NonNull RecyclerView rvRenewPackage, @NonNull TextView tvFrameName,
      @NonNull TextView tvRenewDetail, @NonNull View viewPuller) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivFrame = ivFrame;
    this.rvRenewPackage = rvRenewPackage;
    this.tvFrameName = tvFrameName;
    this.tvRenewDetail = tvRenewDetail;
    this.viewPuller = viewPuller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent, when given, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_renew_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // The selected-theme popup layout uses btn_select as well. Lookups are scoped to the
      // rootView passed in, so the two layouts never see each other's views.
      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.rv_renew_package;
      RecyclerView rvRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_frame_name;
      TextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      id = R.id.tv_renew_detail;
      TextView tvRenewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDetail == null) {
        break missingId;
      }

      id = R.id.view_puller;
      View viewPuller = ViewBindings.findChildViewById(rootView, id);
      if (viewPuller == null) {
        break missingId;
      }

      return new FragmentRenewFrameBinding((ConstraintLayout) rootView, btnSelect, ivFrame,
          rvRenewPackage, tvFrameName, tvRenewDetail, viewPuller);
    }
    // Reached only through a break, while id still holds the first unresolved lookup. For example,
    // if tv_frame_name is missing, checking stops there and view_puller is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
