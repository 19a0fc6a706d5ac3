/*
 * Wraps a category section row: a LinearLayout root holding an oval image, a title, a podcast
 * category container and a nested RecyclerView. inflate builds the row and delegates to bind. bind
 * finds the four children in a fixed order and constructs the binding only if all of them exist.
 * The binding only exposes these views; it sets no adapter, text or image itself.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ItemCategorySessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ConstraintLayout layoutPodcastCategory;

  /**
   * Exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCategory;

  /**
   * R.id.tv_title is a single constant shared by every layout using that id name. Because the
   * search is confined to this root's subtree, only this row's title is matched.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemCategorySessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOval,
      @NonNull ConstraintLayout layoutPodcastCategory, @NonNull RecyclerView recyclerCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.layoutPodcastCategory = layoutPodcastCategory;
    this.recyclerCategory = recyclerCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * From an adapter, pass the RecyclerView as parent with attachToParent false. The row then gets
   * layout params from the parent without being added, and the RecyclerView adds it itself.
   */
  @NonNull
  public static ItemCategorySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_oval, layout_podcast_category, recycler_category, tv_title. If the container and
   * the recycler are both absent, the exception names layout_podcast_category, since the block
   * exits at the first null.
   */
  @NonNull
  public static ItemCategorySessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.layout_podcast_category;
      ConstraintLayout layoutPodcastCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPodcastCategory == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds.
      return new ItemCategorySessionBinding((LinearLayout) rootView, ivOval,
          layoutPodcastCategory, recyclerCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
