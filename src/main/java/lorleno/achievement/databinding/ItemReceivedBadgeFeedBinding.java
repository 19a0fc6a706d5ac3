/*
 * Binds the received-badge feed item layout to typed fields: a close image, a badge image, name
 * and description texts, and a ConstraintLayout Guideline. Both inflate overloads end in bind,
 * which looks up the five children by id in a fixed order. The private constructor runs only once
 * all five are found, so every instance carries non-null views. A missing child stops binding with
 * a NullPointerException naming that child's resource, and a root that is not a ConstraintLayout
 * fails at the cast.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.achievement.R;

public final class ItemReceivedBadgeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView receivedBadgeFeedClose;

  @NonNull
  public final TextView receivedBadgeFeedDesc;

  @NonNull
  public final Guideline receivedBadgeFeedGuideline;

  @NonNull
  public final ImageView receivedBadgeFeedImage;

  @NonNull
  public final TextView receivedBadgeFeedName;

  private ItemReceivedBadgeFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView receivedBadgeFeedClose, @NonNull TextView receivedBadgeFeedDesc,
      @NonNull Guideline receivedBadgeFeedGuideline, @NonNull ImageView receivedBadgeFeedImage,
      @NonNull TextView receivedBadgeFeedName) {
    this.rootView = rootView;
    this.receivedBadgeFeedClose = receivedBadgeFeedClose;
    this.receivedBadgeFeedDesc = receivedBadgeFeedDesc;
    this.receivedBadgeFeedGuideline = receivedBadgeFeedGuideline;
    this.receivedBadgeFeedImage = receivedBadgeFeedImage;
    this.receivedBadgeFeedName = receivedBadgeFeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedBadgeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedBadgeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent; addView
    // then attaches it when requested, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_received_badge_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedBadgeFeedBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // Order is close, desc, guideline, image, name; when several are absent, the first one in this
    // order is the one reported.
    missingId: {
      id = R.id.received_badge_feed_close;
      ImageView receivedBadgeFeedClose = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeFeedClose == null) {
        break missingId;
      }

      id = R.id.received_badge_feed_desc;
      TextView receivedBadgeFeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeFeedDesc == null) {
        break missingId;
      }

      id = R.id.received_badge_feed_guideline;
      // A view under this id that is not a Guideline fails with ClassCastException on this
      // assignment instead of the missing-view error.
      Guideline receivedBadgeFeedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeFeedGuideline == null) {
        break missingId;
      }

      id = R.id.received_badge_feed_image;
      ImageView receivedBadgeFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeFeedImage == null) {
        break missingId;
      }

      id = R.id.received_badge_feed_name;
      TextView receivedBadgeFeedName = ViewBindings.findChildViewById(rootView, id);
      if (receivedBadgeFeedName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all five children were found.
      return new ItemReceivedBadgeFeedBinding((ConstraintLayout) rootView, receivedBadgeFeedClose,
          receivedBadgeFeedDesc, receivedBadgeFeedGuideline, receivedBadgeFeedImage,
          receivedBadgeFeedName);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
