/*
 * Binds the item_load_more_bottom_view layout, a ConstraintLayout root holding one progress bar,
 * to a typed field. Each inflate overload loads the layout and calls bind on its root. bind finds
 * the progress bar by ID, then builds the holder. If the bar is absent, it throws a
 * NullPointerException that names the missing resource.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class ItemLoadMoreBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemLoadMoreProgress;

  private ItemLoadMoreBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemLoadMoreProgress) {
    this.rootView = rootView;
    this.itemLoadMoreProgress = itemLoadMoreProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens in the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, with id naming the progress bar's ID.
    missingId: {
      id = R.id.item_load_more_progress;
      ProgressBar itemLoadMoreProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemLoadMoreProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new ItemLoadMoreBottomViewBinding((ConstraintLayout) rootView, itemLoadMoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
