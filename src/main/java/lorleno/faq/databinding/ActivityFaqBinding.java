/*
 * Gives typed access to the views of the activity_faq layout: its LinearLayout root, a search
 * EditText, a RecyclerView and a Toolbar. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and creates the binding only when all three are
 * found. If a child is missing, it throws a NullPointerException naming that id. The fields are
 * final, so a binding stays tied to the tree it was made from.
 */
package lorleno.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.faq.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final Toolbar toolBarFaq;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull RecyclerView rvFaq, @NonNull Toolbar toolBarFaq) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvFaq = rvFaq;
    this.toolBarFaq = toolBarFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, because inflating
    // with attach true would return the parent, not the layout's own root, and bind needs that
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tool_bar_faq;
      Toolbar toolBarFaq = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFaq == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityFaqBinding((LinearLayout) rootView, edtSearch, rvFaq, toolBarFaq);
    }
    // This line is reached only through a break, so id holds the last id tried. For example, if
    // edt_search is found but rv_faq is not, the message names rv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
