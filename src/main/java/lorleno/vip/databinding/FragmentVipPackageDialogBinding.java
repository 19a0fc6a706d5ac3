/*
 * Wraps the inflated package dialog layout and keeps direct references to its back button, page
 * indicator, coin text and view pager, so callers never search the tree again. Both inflate
 * overloads end in bind, and callers that already hold an inflated tree can call bind directly.
 * Bind resolves each child by id in a fixed order and returns a binding only when all four are
 * present; otherwise it throws. Each call builds a new, independent instance, and none of them
 * share state.
 */
package lorleno.vip.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import lorleno.vip.R;

public final class FragmentVipPackageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PageIndicatorView pageIndicatorPackage;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ViewPager viewPagerPackage;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentVipPackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull PageIndicatorView pageIndicatorPackage,
      @NonNull TextView tvCoin, @NonNull ViewPager viewPagerPackage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pageIndicatorPackage = pageIndicatorPackage;
    this.tvCoin = tvCoin;
    this.viewPagerPackage = viewPagerPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against. Callers that need those parameters should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it.
    // Attachment stays false here because inflating with attach true returns the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_vip_package_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPackageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.page_indicator_package;
      PageIndicatorView pageIndicatorPackage = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorPackage == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.view_pager_package;
      ViewPager viewPagerPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPackage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new FragmentVipPackageDialogBinding((ConstraintLayout) rootView, btnBack,
          pageIndicatorPackage, tvCoin, viewPagerPackage);
    }
    // id still holds the value assigned just before the failed lookup. If only the view pager is
    // absent, the message ends with the view_pager_package resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
