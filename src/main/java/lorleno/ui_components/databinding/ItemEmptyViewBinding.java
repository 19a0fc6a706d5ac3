/*
 * Binds the item_empty_view layout, a LinearLayout root holding an image, a message and a title,
 * to typed fields. The inflate overloads load the layout and pass its root to bind. bind looks up
 * the image, then the message, then the title by ID. The first one not found ends the lookup with
 * a NullPointerException naming that ID. Only when all three are found is the holder built.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemEmptyImage;

  @NonNull
  public final TextView itemEmptyMessage;

  @NonNull
  public final TextView itemEmptyTitle;

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemEmptyImage, @NonNull TextView itemEmptyMessage,
      @NonNull TextView itemEmptyTitle) {
    this.rootView = rootView;
    this.itemEmptyImage = itemEmptyImage;
    this.itemEmptyMessage = itemEmptyMessage;
    this.itemEmptyTitle = itemEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the view unattached, and the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if both message and title are missing, the exception names
    // item_empty_message.
    missingId: {
      id = R.id.item_empty_image;
      AppCompatImageView itemEmptyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyImage == null) {
        break missingId;
      }

      id = R.id.item_empty_message;
      TextView itemEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyMessage == null) {
        break missingId;
      }

      id = R.id.item_empty_title;
      TextView itemEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, matching the declared type of
      // rootView.
      return new ItemEmptyViewBinding((LinearLayout) rootView, itemEmptyImage, itemEmptyMessage,
          itemEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
