/*
 * Binds the received-badge item layout to typed fields: amount and name texts, an image, and a
 * FrameLayout line under a ConstraintLayout root. The inflate overloads always reach bind, which
 * builds the instance only after all four children are found by id, so none of the public fields
 * are ever null.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

public final class ItemReceivedBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView receivedBadgeAmount;

  @NonNull
  public final ImageView receivedBadgeImage;

  @NonNull
  public final FrameLayout receivedBadgeLine;

  @NonNull
  public final TextView receivedBadgeName;

  private ItemReceivedBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receivedBadgeAmount, @NonNull ImageView receivedBadgeImage,
      @NonNull FrameLayout receivedBadgeLine, @NonNull TextView receivedBadgeName) {
    this.rootView = rootView;
    this.receivedBadgeAmount = receivedBadgeAmount;
    this.receivedBadgeImage = receivedBadgeImage;
    this.receivedBadgeLine = receivedBadgeLine;
    this.receivedBadgeName = receivedBadgeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the layout root for bind; the explicit addView
    // then attaches it if requested, and throws NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.item_received_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedBadgeBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // Lookups go amount, image, line, name; with two views missing, for example image and name,
    // the message names the image.
    missingId: {
      id = R.id.received_badge_amount;
      TextView receivedBadgeAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeAmount == null) {
        break missingId;
      }

      id = R.id.received_badge_image;
      ImageView receivedBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeImage == null) {
        break missingId;
      }

      id = R.id.received_badge_line;
      // If a view under this id is not a FrameLayout, this assignment fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout receivedBadgeLine = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeLine == null) {
        break missingId;
      }

      id = R.id.received_badge_name;
      TextView receivedBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups have
      // passed.
      return new ItemReceivedBadgeBinding((ConstraintLayout) rootView, receivedBadgeAmount,
          receivedBadgeImage, receivedBadgeLine, receivedBadgeName);
    }
    // The full resource name makes the error identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
