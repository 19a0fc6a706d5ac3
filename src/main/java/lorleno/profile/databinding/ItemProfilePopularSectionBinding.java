/*
 * Binds item_profile_popular_section, a LinearLayout root wrapping a single RecyclerView. Callers
 * either inflate the layout or bind an existing view, and both paths locate the RecyclerView and
 * keep it in a final field. The binding sets no adapter or layout manager; it only hands out the
 * reference.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;

public final class ItemProfilePopularSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemProfilePopular;

  private ItemProfilePopularSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemProfilePopular) {
    this.rootView = rootView;
    this.rvItemProfilePopular = rvItemProfilePopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePopularSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePopularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_popular_section, parent, false);
    // Attaching is a separate step after inflation, so bind always receives the layout root and
    // never the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePopularSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout has no view with this ID, bind throws a NullPointerException naming it
      // instead of returning a binding whose field is null.
      id = R.id.rvItemProfilePopular;
      RecyclerView rvItemProfilePopular = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProfilePopular == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ItemProfilePopularSectionBinding((LinearLayout) rootView, rvItemProfilePopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
