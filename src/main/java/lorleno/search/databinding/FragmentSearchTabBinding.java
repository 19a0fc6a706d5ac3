/*
 * Holds the four child views of a search tab's layout: an empty-state text, the results list, its
 * swipe-refresh wrapper and a header text. inflate builds the tree unattached, adds it to the
 * parent when asked and hands it to bind. bind checks the ids in order and throws on the first one
 * that is absent, naming it by its resource name.
 */
package lorleno.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.search.R;

/**
 * Binds the views of R.layout.fragment_search_tab. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class FragmentSearchTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final SwipeRefreshLayout srlSearchList;

  @NonNull
  public final TextView tvSearchRelatedHeader;

  /**
   * Only bind calls this, once all four views exist.
   */
  private FragmentSearchTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      emptyView, @NonNull RecyclerView rvSearchList, @NonNull SwipeRefreshLayout
      srlSearchList, @NonNull TextView tvSearchRelatedHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvSearchList = rvSearchList;
    this.srlSearchList = srlSearchList;
    this.tvSearchRelatedHeader = tvSearchRelatedHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still gives the root the parent's layout
    // parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view; e.g. an absent srl_search_list leaves id at
    // R.id.srl_search_list, and the message names that resource.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.srl_search_list;
      SwipeRefreshLayout srlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchList == null) {
        break missingId;
      }

      id = R.id.tv_search_related_header;
      TextView tvSearchRelatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRelatedHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentSearchTabBinding((ConstraintLayout) rootView, emptyView,
          rvSearchList, srlSearchList, tvSearchRelatedHeader);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
