/*
 * Holds references to the five child views of the search screen's layout, each found once by id so
 * callers can reach it as a field. inflate builds the view tree without attaching it, adds it to
 * the parent only on request, and passes it to bind. bind looks up each view in turn, stops at the
 * first one that is absent and throws with that view's resource name. Because the root is cast to
 * ConstraintLayout, a layout with a different root type fails with a ClassCastException.
 */
package lorleno.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lorleno.search.R;

/**
 * Binds the views of R.layout.activity_search. Every field is non-null, because bind throws when
 * any view is absent.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearchKeywordRemove;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final RecyclerView rvRecentSearchList;

  @NonNull
  public final TabLayout tlSearch;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      btnSearchKeywordRemove, @NonNull EditText etSearchKeyword, @NonNull RecyclerView
      rvRecentSearchList, @NonNull TabLayout tlSearch, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.btnSearchKeywordRemove = btnSearchKeywordRemove;
    this.etSearchKeyword = etSearchKeyword;
    this.rvRecentSearchList = rvRecentSearchList;
    this.tlSearch = tlSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the layout parameters written on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block with id still holding that view's id,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.btn_search_keyword_remove;
      ImageView btnSearchKeywordRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchKeywordRemove == null) {
        break missingId;
      }

      id = R.id.et_search_keyword;
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.rv_recent_search_list;
      RecyclerView rvRecentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearchList == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tlSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView,
          btnSearchKeywordRemove, etSearchKeyword, rvRecentSearchList, tlSearch,
          vpSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
