/*
 * Wraps the activity_fanboard layout in a holder that gives direct access to the swipe-refresh
 * layout and the fragment container. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child view by ID and passes them to the private constructor, so every
 * instance comes from bind with all fields set.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;

public final class ActivityFanboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fanboardSwipe;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityFanboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout fanboardSwipe, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fanboardSwipe = fanboardSwipe;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but attaching is done by hand
    // below; a true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_fanboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view;
    // fanboard_swipe is checked before fragment_container.
    missingId: {
      id = R.id.fanboard_swipe;
      SwipeRefreshLayout fanboardSwipe = ViewBindings.findChildViewById(rootView, id);
      if (fanboardSwipe == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView is declared only as View; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityFanboardBinding((ConstraintLayout) rootView, fanboardSwipe,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
