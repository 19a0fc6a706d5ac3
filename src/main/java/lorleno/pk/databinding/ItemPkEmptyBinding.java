/*
 * Binds the three required views of the item_pk_empty layout: a title, a description and an image,
 * under a RelativeLayout root. inflate creates the tree and hands its root to bind. bind looks the
 * views up by id in a fixed order and throws on the first one missing, and the private constructor
 * only stores what bind found.
 */
package lorleno.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.pk.R;

public final class ItemPkEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pkEmptyDescription;

  @NonNull
  public final ImageView pkEmptyImage;

  @NonNull
  public final TextView pkEmptyTitle;

  private ItemPkEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pkEmptyDescription, @NonNull ImageView pkEmptyImage,
      @NonNull TextView pkEmptyTitle) {
    this.rootView = rootView;
    this.pkEmptyDescription = pkEmptyDescription;
    this.pkEmptyImage = pkEmptyImage;
    this.pkEmptyTitle = pkEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A parent, when given, only provides layout params and is
    // then added to by hand, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if only pk_empty_image is absent, the description check passes, the image check
    // breaks out with id set to R.id.pk_empty_image, and that name ends the exception message.
    missingId: {
      id = R.id.pk_empty_description;
      TextView pkEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (pkEmptyDescription == null) {
        break missingId;
      }

      id = R.id.pk_empty_image;
      ImageView pkEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (pkEmptyImage == null) {
        break missingId;
      }

      id = R.id.pk_empty_title;
      TextView pkEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pkEmptyTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing view is reported before a root that
      // is not a RelativeLayout can fail with ClassCastException.
      return new ItemPkEmptyBinding((RelativeLayout) rootView, pkEmptyDescription, pkEmptyImage,
          pkEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
