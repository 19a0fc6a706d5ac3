/*
 * Binds the two children of the item_more_creator layout, a nested ConstraintLayout and the
 * tvMoreFollow text view, under a ConstraintLayout root. inflate hands the new tree to bind, which
 * finds both ids and builds the instance, or throws with the name of the first one missing.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

/**
 * A view binding class for the layout item_more_creator
 */
public final class ItemMoreCreatorBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Found among the root's children by the id constraintLayout2, so it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView tvMoreFollow;

  private ItemMoreCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView tvMoreFollow) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.tvMoreFollow = tvMoreFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root with addView afterwards and
   * then needs a non-null parent.
   */
  @NonNull
  public static ItemMoreCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // constraintLayout2 is checked before tv_more_follow, so if both are absent the error names
    // constraintLayout2.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_more_follow;
      TextView tvMoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFollow == null) {
        break missingId;
      }

      return new ItemMoreCreatorBinding((ConstraintLayout) rootView, constraintLayout2,
          tvMoreFollow);
    }
    // Converts the id left by the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
