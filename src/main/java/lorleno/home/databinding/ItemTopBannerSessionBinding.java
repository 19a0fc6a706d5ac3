/*
 * Holds typed references for the item_top_banner_session layout: a ConstraintLayout root, a
 * PageIndicatorView from the com.rd library and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind finds the indicator, then the RecyclerView, and builds the instance only
 * when both exist. Callers reach the two views through the public final fields and the root
 * through getRoot. No method here configures either view.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import lorleno.home.R;

public final class ItemTopBannerSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id item_top_banner_ss_page_indicator. The view under that id must be a
   * PageIndicatorView, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView itemTopBannerSsPageIndicator;

  @NonNull
  public final RecyclerView itemTopBannerSsRv;

  private ItemTopBannerSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView itemTopBannerSsPageIndicator,
      @NonNull RecyclerView itemTopBannerSsRv) {
    this.rootView = rootView;
    this.itemTopBannerSsPageIndicator = itemTopBannerSsPageIndicator;
    this.itemTopBannerSsRv = itemTopBannerSsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBannerSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBannerSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_top_banner_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBannerSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the indicator is missing, the RecyclerView lookup never runs. The exception then names
    // item_top_banner_ss_page_indicator even when both views are absent.
    missingId: {
      id = R.id.item_top_banner_ss_page_indicator;
      PageIndicatorView itemTopBannerSsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemTopBannerSsPageIndicator == null) {
        break missingId;
      }

      id = R.id.item_top_banner_ss_rv;
      RecyclerView itemTopBannerSsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopBannerSsRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemTopBannerSessionBinding((ConstraintLayout) rootView,
          itemTopBannerSsPageIndicator, itemTopBannerSsRv);
    }
    // The id left in id after the break decides which name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
