/*
 * Binds item_section_header: a ConstraintLayout root with one TextView, tv_session_name. inflate
 * builds the header view and passes it to bind. bind finds the text view by id or throws a
 * NullPointerException carrying the missing resource name.
 */
package lorleno.podcast_filter_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.podcast_filter_feed.R;

/**
 * Binds the views of R.layout.item_section_header. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the id tv_session_name, not the layout name.
   */
  @NonNull
  public final TextView tvSessionName;

  private ItemSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      tvSessionName) {
    this.rootView = rootView;
    this.tvSessionName = tvSessionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects layout params only. The view is attached solely when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // One lookup, so a failure always reports tv_session_name.
      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      // The cast expects the header root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSectionHeaderBinding((ConstraintLayout) rootView, tvSessionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
