/*
 * Gives typed access to the item_user_level_small_tag layout, a ConstraintLayout root holding one
 * PillowLevelTag. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * the tag view by id and returns a binding with both fields set, or throws a NullPointerException
 * naming the missing id.
 */
package lorleno.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.level.R;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemUserLevelSmallTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillowLevelTag itemUserLevelTagView;

  private ItemUserLevelSmallTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillowLevelTag itemUserLevelTagView) {
    this.rootView = rootView;
    this.itemUserLevelTagView = itemUserLevelTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelSmallTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelSmallTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than parent, so bind
    // gets the right view; attaching happens next, only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_level_small_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelSmallTagBinding bind(@NonNull View rootView) {
    // The id is kept so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_user_level_tag_view;
      PillowLevelTag itemUserLevelTagView = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelTagView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemUserLevelSmallTagBinding((ConstraintLayout) rootView, itemUserLevelTagView);
    }
    // The id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
