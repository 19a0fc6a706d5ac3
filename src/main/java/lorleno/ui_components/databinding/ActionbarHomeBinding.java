/*
 * Wraps an inflated home action bar layout, exposing its notification button container, search
 * button and new-notification view as fields. Both inflate overloads end in bind, which looks up
 * each view by id under the root in a fixed order. It builds the holder only when all three views
 * are present.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class ActionbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnActionbarNoti;

  @NonNull
  public final ImageView btnActionbarSearch;

  @NonNull
  public final View viewNewNoti;

  private ActionbarHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnActionbarNoti,
      @NonNull ImageView btnActionbarSearch, @NonNull View viewNewNoti) {
    this.rootView = rootView;
    this.btnActionbarNoti = btnActionbarNoti;
    this.btnActionbarSearch = btnActionbarSearch;
    this.viewNewNoti = viewNewNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching follows attachToParent through
    // addView, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.actionbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the
    // message names the first missing view. For example, if btn_actionbar_search is absent, the
    // error names it even when view_new_noti is also absent.
    missingId: {
      id = R.id.btn_actionbar_noti;
      RelativeLayout btnActionbarNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnActionbarNoti == null) {
        break missingId;
      }

      id = R.id.btn_actionbar_search;
      ImageView btnActionbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnActionbarSearch == null) {
        break missingId;
      }

      id = R.id.view_new_noti;
      View viewNewNoti = ViewBindings.findChildViewById(rootView, id);
      if (viewNewNoti == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all three lookups succeed.
      return new ActionbarHomeBinding((LinearLayout) rootView, btnActionbarNoti, btnActionbarSearch,
          viewNewNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
