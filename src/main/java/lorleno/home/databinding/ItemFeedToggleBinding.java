/*
 * Binds a feed toggle bar: a ConstraintLayout root with four text buttons, a linear category
 * container and two horizontal scroll views. inflate creates the tree and passes its root to bind.
 * bind resolves the seven children in one fixed sequence and constructs the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ItemFeedToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields are all TextView, so only the id used in bind tells them apart.
   */
  @NonNull
  public final TextView btnAllFeed;

  @NonNull
  public final TextView btnPkFeed;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final LinearLayout layoutCategory;

  /**
   * scrollLayout and topLayout share a type, so if their ids were swapped in bind the code would
   * still compile, but each field would hold the other's view.
   */
  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final HorizontalScrollView topLayout;

  /**
   * Parameter order follows the field order and the lookup order in bind, and all eight arguments
   * are required non-null.
   */
  private ItemFeedToggleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAllFeed,
      @NonNull TextView btnPkFeed, @NonNull TextView btnVideo, @NonNull TextView btnVoice,
      @NonNull LinearLayout layoutCategory, @NonNull HorizontalScrollView scrollLayout,
      @NonNull HorizontalScrollView topLayout) {
    this.rootView = rootView;
    this.btnAllFeed = btnAllFeed;
    this.btnPkFeed = btnPkFeed;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.layoutCategory = layoutCategory;
    this.scrollLayout = scrollLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given; the parent only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.item_feed_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order: the four buttons, then layout_category, scroll_layout and
   * top_layout. For example, if only top_layout is missing, the first six succeed and the message
   * names top_layout.
   */
  @NonNull
  public static ItemFeedToggleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_all_feed;
      TextView btnAllFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAllFeed == null) {
        break missingId;
      }

      id = R.id.btn_pk_feed;
      TextView btnPkFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnPkFeed == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TextView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      HorizontalScrollView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new ItemFeedToggleBinding((ConstraintLayout) rootView, btnAllFeed, btnPkFeed, btnVideo,
          btnVoice, layoutCategory, scrollLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
