/*
 * Wraps an inflated action bar that pairs a back ImageView with a PageIndicatorView, keeping the
 * root LinearLayout alongside them. inflate creates the layout and may add it to a parent. bind
 * then finds both children by id and builds the holder, or throws naming the first id it could not
 * find.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import lorleno.ui_components.R;

public final class ActionbarPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PageIndicatorView indicatorView;

  private ActionbarPageIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PageIndicatorView indicatorView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent present but attach set to false, the root gets layout params from that parent,
    // and attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarPageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_back first and then indicator_view, so when both are missing the error names
    // btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The result is cast to the declared type on assignment, so a view with this id of another
      // class fails with ClassCastException.
      PageIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ActionbarPageIndicatorBinding((LinearLayout) rootView, btnBack, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
