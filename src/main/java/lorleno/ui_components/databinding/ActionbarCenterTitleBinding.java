/*
 * Wraps an inflated centered-title action bar layout, holding its root LinearLayout and its title
 * TextView as fields. Both inflate overloads end in bind, which checks that the title view exists
 * under the root and then either builds the holder or throws naming the missing id.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class ActionbarCenterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind takes it by casting the root
   * rather than by looking it up.
   */
  @NonNull
  public final LinearLayout layoutActionbar;

  @NonNull
  public final TextView tvCenterActionbarTitle;

  private ActionbarCenterTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutActionbar, @NonNull TextView tvCenterActionbarTitle) {
    this.rootView = rootView;
    this.layoutActionbar = layoutActionbar;
    this.tvCenterActionbarTitle = tvCenterActionbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent,
    // while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.actionbar_center_title, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCenterTitleBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
    LinearLayout layoutActionbar = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_center_actionbar_title;
      TextView tvCenterActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterActionbarTitle == null) {
        break missingId;
      }

      return new ActionbarCenterTitleBinding((LinearLayout) rootView, layoutActionbar, tvCenterActionbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
