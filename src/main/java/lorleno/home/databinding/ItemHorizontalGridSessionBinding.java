/*
 * Binds a horizontal grid section: a LinearLayout root with an oval image, a header container,
 * option and title texts, and a RecyclerView for the grid. inflate inflates the layout and hands
 * its root to bind. bind resolves the five children in fixed order and returns a binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ItemHorizontalGridSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOval;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the root itself, which is
   * a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutHorizontalGridHead;

  /**
   * The option and title fields are both TextView, so only their ids distinguish them; a swapped
   * id would compile and still bind the wrong view.
   */
  @NonNull
  public final TextView layoutHorizontalGridOption;

  @NonNull
  public final TextView layoutHorizontalGridTitle;

  /**
   * Exposed unconfigured; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerHorizontalGrid;

  private ItemHorizontalGridSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOval, @NonNull ConstraintLayout layoutHorizontalGridHead,
      @NonNull TextView layoutHorizontalGridOption, @NonNull TextView layoutHorizontalGridTitle,
      @NonNull RecyclerView recyclerHorizontalGrid) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.layoutHorizontalGridHead = layoutHorizontalGridHead;
    this.layoutHorizontalGridOption = layoutHorizontalGridOption;
    this.layoutHorizontalGridTitle = layoutHorizontalGridTitle;
    this.recyclerHorizontalGrid = recyclerHorizontalGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalGridSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalGridSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the inflated root. addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_grid_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_oval, layout_horizontal_grid_head, layout_horizontal_grid_option,
   * layout_horizontal_grid_title, recycler_horizontal_grid. For example, if the head and the
   * recycler are both absent, the error names layout_horizontal_grid_head, and the recycler is
   * never searched.
   */
  @NonNull
  public static ItemHorizontalGridSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_grid_head;
      ConstraintLayout layoutHorizontalGridHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalGridHead == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_grid_option;
      TextView layoutHorizontalGridOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalGridOption == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_grid_title;
      TextView layoutHorizontalGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalGridTitle == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_grid;
      RecyclerView recyclerHorizontalGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalGrid == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemHorizontalGridSessionBinding((LinearLayout) rootView, ivOval,
          layoutHorizontalGridHead, layoutHorizontalGridOption, layoutHorizontalGridTitle,
          recyclerHorizontalGrid);
    }
    // The id still holds the last attempted lookup, so its package-qualified resource name
    // identifies the failing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
