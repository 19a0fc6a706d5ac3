/*
 * Binds R.layout.fragment_vdo_filter, whose ConstraintLayout root holds two FrameLayouts and a
 * Material TabLayout. The inflate overloads build the tree and pass its root to bind, which looks
 * up all three views before creating the instance.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentVdoFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer1;

  @NonNull
  public final FrameLayout layoutContainer2;

  /**
   * A TabLayout from the Material components library, found by id like the two containers.
   */
  @NonNull
  public final TabLayout tabFilter;

  private FragmentVdoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContainer1, @NonNull FrameLayout layoutContainer2,
      @NonNull TabLayout tabFilter) {
    this.rootView = rootView;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainer2 = layoutContainer2;
    this.tabFilter = tabFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVdoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching stays false here so the
    // returned view is the layout root, and the real attach happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vdo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVdoFilterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.layout_container_1;
      FrameLayout layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layout_container_2;
      FrameLayout layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException after all three lookups pass.
      return new FragmentVdoFilterBinding((ConstraintLayout) rootView, layoutContainer1,
          layoutContainer2, tabFilter);
    }
    // If, say, tab_filter is missing, id holds R.id.tab_filter, and the message ends with its name
    // of the form package:id/tab_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
