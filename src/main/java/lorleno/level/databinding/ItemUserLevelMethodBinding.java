/*
 * Exposes the item_user_level_method layout as a typed holder with a description text, an image
 * and a name text inside a ConstraintLayout root. Inflation through either overload always
 * finishes in bind, which can also be called on a view created elsewhere. bind finds the three
 * children in a fixed order and builds the holder only when all exist; otherwise it throws, naming
 * the first absent ID. The references are final and never change.
 */
package lorleno.level.databinding;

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

import lorleno.level.R;

public final class ItemUserLevelMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemUserLevelMethodDesc;

  @NonNull
  public final ImageView itemUserLevelMethodImage;

  @NonNull
  public final TextView itemUserLevelMethodName;

  private ItemUserLevelMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemUserLevelMethodDesc, @NonNull ImageView itemUserLevelMethodImage,
      @NonNull TextView itemUserLevelMethodName) {
    this.rootView = rootView;
    this.itemUserLevelMethodDesc = itemUserLevelMethodDesc;
    this.itemUserLevelMethodImage = itemUserLevelMethodImage;
    this.itemUserLevelMethodName = itemUserLevelMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the optional attach is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_level_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelMethodBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The description is looked up before the image and the name, so its ID wins when several
      // views are missing.
      id = R.id.item_user_level_method_desc;
      TextView itemUserLevelMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelMethodDesc == null) {
        break missingId;
      }

      id = R.id.item_user_level_method_image;
      ImageView itemUserLevelMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelMethodImage == null) {
        break missingId;
      }

      id = R.id.item_user_level_method_name;
      TextView itemUserLevelMethodName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLevelMethodName == null) {
        break missingId;
      }

      // All three lookups returned non-null views, satisfying the @NonNull fields.
      return new ItemUserLevelMethodBinding((ConstraintLayout) rootView, itemUserLevelMethodDesc,
          itemUserLevelMethodImage, itemUserLevelMethodName);
    }
    // After a break, id is the ID of the lookup that returned null; if only the name is absent,
    // the message names item_user_level_method_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
