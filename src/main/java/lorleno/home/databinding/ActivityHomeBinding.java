/*
 * Binds the home activity layout, whose ConstraintLayout root is also exposed as homeDrawerLayout.
 * The layout also contains a nested layout bound through LayoutHomeBinding. inflate loads the tree
 * unattached, optionally adds it to a parent, and calls bind. bind finds the nested layout's view
 * by id and delegates its binding, so any exception thrown by that nested bind propagates out of
 * this one.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeDrawerLayout;

  @NonNull
  public final LayoutHomeBinding layoutHome;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeDrawerLayout, @NonNull LayoutHomeBinding layoutHome) {
    this.rootView = rootView;
    this.homeDrawerLayout = homeDrawerLayout;
    this.layoutHome = layoutHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for homeDrawerLayout: the root itself is cast, so this field and
      // getRoot() return the same object.
      ConstraintLayout homeDrawerLayout = (ConstraintLayout) rootView;

      // This is the only lookup that can fail here, so a failure always reports layout_home.
      id = R.id.layout_home;
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      // The found child is handed to LayoutHomeBinding.bind, and the layoutHome field holds the
      // resulting binding object, not the raw view.
      LayoutHomeBinding binding_layoutHome = LayoutHomeBinding.bind(layoutHome);

      return new ActivityHomeBinding((ConstraintLayout) rootView, homeDrawerLayout,
          binding_layoutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
