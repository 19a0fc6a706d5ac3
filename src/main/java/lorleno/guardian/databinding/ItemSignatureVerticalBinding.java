/*
 * Binds the vertical signature item layout to typed view references. inflate loads the layout
 * without attaching it, adds it to a parent only when asked, and then hands the root to bind. bind
 * looks up each required child by id. It either builds an immutable holder or throws, naming the
 * first id it could not find. Callers keep the returned object and read its public final fields
 * instead of searching the view tree again.
 */
package lorleno.guardian.databinding;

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

import lorleno.guardian.R;

public final class ItemSignatureVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSignatureImage;

  @NonNull
  public final TextView itemSignatureName;

  private ItemSignatureVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSignatureImage, @NonNull TextView itemSignatureName) {
    this.rootView = rootView;
    this.itemSignatureImage = itemSignatureImage;
    this.itemSignatureName = itemSignatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching happens separately
    // below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_signature_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the lookup that failed, so
    // the exception below reports that exact resource.
    missingId: {
      id = R.id.item_signature_image;
      ImageView itemSignatureImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSignatureImage == null) {
        break missingId;
      }

      id = R.id.item_signature_name;
      TextView itemSignatureName = ViewBindings.findChildViewById(rootView, id);
      if (itemSignatureName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new ItemSignatureVerticalBinding((ConstraintLayout) rootView, itemSignatureImage,
          itemSignatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
