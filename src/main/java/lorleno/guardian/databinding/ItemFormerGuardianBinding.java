/*
 * Binds the item_former_guardian layout. inflate or bind finds its avatar view and two text views
 * under a ConstraintLayout root and returns them as typed fields, throwing an exception named
 * after the first id it cannot find.
 */
package lorleno.guardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.guardian.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemFormerGuardianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemFormerImage;

  @NonNull
  public final TextView itemFormerName;

  @NonNull
  public final TextView itemFormerTime;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ItemFormerGuardianBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemFormerImage, @NonNull TextView itemFormerName,
      @NonNull TextView itemFormerTime) {
    this.rootView = rootView;
    this.itemFormerImage = itemFormerImage;
    this.itemFormerName = itemFormerName;
    this.itemFormerTime = itemFormerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormerGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormerGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. When attachToParent is true, the
    // root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_former_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormerGuardianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_former_image;
      AvatarView itemFormerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFormerImage == null) {
        break missingId;
      }

      id = R.id.item_former_name;
      TextView itemFormerName = ViewBindings.findChildViewById(rootView, id);
      if (itemFormerName == null) {
        break missingId;
      }

      id = R.id.item_former_time;
      TextView itemFormerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFormerTime == null) {
        break missingId;
      }

      // The root is cast directly; a root other than a ConstraintLayout raises ClassCastException.
      return new ItemFormerGuardianBinding((ConstraintLayout) rootView, itemFormerImage,
          itemFormerName, itemFormerTime);
    }
    // id still holds the lookup that failed, because each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
