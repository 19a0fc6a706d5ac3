/*
 * Binds the badge-activity item layout, a name, a description and an image under a
 * ConstraintLayout root, to typed fields. The inflate overloads feed bind, and bind builds the
 * object only when every child is present, so the public fields are never null.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

public final class ItemBadgeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeActivityDesc;

  @NonNull
  public final ImageView badgeActivityImage;

  @NonNull
  public final TextView badgeActivityName;

  private ItemBadgeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeActivityDesc, @NonNull ImageView badgeActivityImage,
      @NonNull TextView badgeActivityName) {
    this.rootView = rootView;
    this.badgeActivityDesc = badgeActivityDesc;
    this.badgeActivityImage = badgeActivityImage;
    this.badgeActivityName = badgeActivityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false, so the returned view is the layout root that bind
    // expects; addView then attaches it when asked, and throws NullPointerException if the parent
    // is null.
    View root = inflater.inflate(R.layout.item_badge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeActivityBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // Lookups go desc, image, name; the first absent view in that order ends the block and is the
    // one named in the error.
    missingId: {
      id = R.id.badge_activity_desc;
      TextView badgeActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityDesc == null) {
        break missingId;
      }

      id = R.id.badge_activity_image;
      ImageView badgeActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityImage == null) {
        break missingId;
      }

      id = R.id.badge_activity_name;
      TextView badgeActivityName = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityName == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout at the layout root, or it throws ClassCastException
      // after all lookups have passed.
      return new ItemBadgeActivityBinding((ConstraintLayout) rootView, badgeActivityDesc,
          badgeActivityImage, badgeActivityName);
    }
    // The resource name gives the message the full id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
