/*
 * Gives typed access to the item_profile_image layout through its ConstraintLayout root and six
 * child views held in public final fields. inflate builds the view tree and hands it to bind. bind
 * looks up the six ids in a fixed order, stops at the first one that is absent, and constructs the
 * binding only when all six are present. The fields are assigned once, so an instance is tied to
 * one inflated item, and reusing the binding means reusing that same tree.
 */
package lorleno.edit_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.edit_profile.R;

public final class ItemProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemProfileImageAdd;

  @NonNull
  public final ImageView itemProfileImageAvatar;

  @NonNull
  public final ImageView itemProfileImageStarImage;

  @NonNull
  public final TextView itemProfileImageStarLabel;

  /**
   * bind assigns the lookup result to a LinearLayout variable, so the layout must declare this id
   * on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout itemProfileImageStarLayout;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ItemProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemProfileImageAdd, @NonNull ImageView itemProfileImageAvatar,
      @NonNull ImageView itemProfileImageStarImage, @NonNull TextView itemProfileImageStarLabel,
      @NonNull LinearLayout itemProfileImageStarLayout, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.itemProfileImageAdd = itemProfileImageAdd;
    this.itemProfileImageAvatar = itemProfileImageAvatar;
    this.itemProfileImageStarImage = itemProfileImageStarImage;
    this.itemProfileImageStarLabel = itemProfileImageStarLabel;
    this.itemProfileImageStarLayout = itemProfileImageStarLayout;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, so the returned root is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's root view; a non-null
    // parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.item_profile_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, because addView is called on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_profile_image_add;
      ImageView itemProfileImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageAdd == null) {
        break missingId;
      }

      id = R.id.item_profile_image_avatar;
      ImageView itemProfileImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageAvatar == null) {
        break missingId;
      }

      id = R.id.item_profile_image_star_image;
      ImageView itemProfileImageStarImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageStarImage == null) {
        break missingId;
      }

      id = R.id.item_profile_image_star_label;
      TextView itemProfileImageStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageStarLabel == null) {
        break missingId;
      }

      id = R.id.item_profile_image_star_layout;
      // The generic lookup is cast on assignment, so a view of another class carrying this id
      // throws ClassCastException instead of taking the break.
      LinearLayout itemProfileImageStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageStarLayout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even though all six children
      // were found.
      return new ItemProfileImageBinding((ConstraintLayout) rootView, itemProfileImageAdd,
          itemProfileImageAvatar, itemProfileImageStarImage, itemProfileImageStarLabel,
          itemProfileImageStarLayout, tvIndex);
    }
    // This line is reached only through a break, so id still holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
