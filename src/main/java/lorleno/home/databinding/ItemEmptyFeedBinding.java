/*
 * Binds the empty-feed placeholder layout, a ConstraintLayout holding an image and a message text.
 * inflate creates the tree and calls bind. bind requires both children and throws a
 * NullPointerException naming the first one not found.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;

public final class ItemEmptyFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Searched before tvNoFeed, so it decides the error message when both are missing.
   */
  @NonNull
  public final ImageView ivNoFeed;

  @NonNull
  public final TextView tvNoFeed;

  private ItemEmptyFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoFeed,
      @NonNull TextView tvNoFeed) {
    this.rootView = rootView;
    this.ivNoFeed = ivNoFeed;
    this.tvNoFeed = tvNoFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is added to parent afterward only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_feed;
      ImageView ivNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFeed == null) {
        break missingId;
      }

      id = R.id.tv_no_feed;
      TextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeed == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so neither field can be null.
      return new ItemEmptyFeedBinding((ConstraintLayout) rootView, ivNoFeed, tvNoFeed);
    }
    // For example, a missing tv_no_feed yields the message "Missing required view with ID: "
    // followed by its package-qualified name ending in id/tv_no_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
