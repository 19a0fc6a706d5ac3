/*
 * Holds typed references to the profile main layout's toolbar, a FrameLayout container and a
 * next-show label, on a ConstraintLayout root. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds the three views by ID and either returns a binding with
 * final fields or throws a NullPointerException naming the first ID it could not find.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;

public final class ActivityProfileMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout profileMainFragment;

  @NonNull
  public final Toolbar profileMainToolbar;

  @NonNull
  public final TextView tvNextShow;

  private ActivityProfileMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout profileMainFragment, @NonNull Toolbar profileMainToolbar,
      @NonNull TextView tvNextShow) {
    this.rootView = rootView;
    this.profileMainFragment = profileMainFragment;
    this.profileMainToolbar = profileMainToolbar;
    this.tvNextShow = tvNextShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root; this short form must never
    // attach, since addView would have no parent to call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order profile_main_fragment, profile_main_toolbar, tv_next_show. The
    // first null breaks out with id still naming it, so a layout lacking both the toolbar and the
    // label reports only profile_main_toolbar.
    missingId: {
      id = R.id.profile_main_fragment;
      FrameLayout profileMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileMainFragment == null) {
        break missingId;
      }

      id = R.id.profile_main_toolbar;
      Toolbar profileMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileMainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_next_show;
      TextView tvNextShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNextShow == null) {
        break missingId;
      }

      return new ActivityProfileMainBinding((ConstraintLayout) rootView, profileMainFragment,
          profileMainToolbar, tvNextShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
