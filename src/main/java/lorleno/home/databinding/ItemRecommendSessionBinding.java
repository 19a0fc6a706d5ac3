/*
 * Wraps the item_recommend_session layout so callers get its LinearLayout root, a RecyclerView and
 * a title TextView as typed fields instead of searching by id. Both inflate overloads build the
 * view tree and hand it to bind, and bind is the only path to the private constructor. bind can
 * also wrap a tree inflated elsewhere, as long as it has the expected ids. The fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ItemRecommendSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that both child
   * views exist.
   */
  private ItemRecommendSessionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRecommend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerRecommend = recyclerRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is fixed to false so the call returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_recommend_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // was not found. If the RecyclerView exists but tv_title does not, the exception below names
    // tv_title.
    missingId: {
      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemRecommendSessionBinding((LinearLayout) rootView, recyclerRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
