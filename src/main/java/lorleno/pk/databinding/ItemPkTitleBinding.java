/*
 * Binds item_pk_title: a ConstraintLayout root containing the TextView pk_title. The inflate
 * overloads produce the root and delegate to bind. bind either returns a binding with a non-null
 * pk_title or throws a NullPointerException naming the missing id.
 */
package lorleno.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.pk.R;

/**
 * Binds the views of R.layout.item_pk_title. Every field is non-null, because bind throws when
 * any view is absent.
 */
public final class ItemPkTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pkTitle;

  private ItemPkTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pkTitle) {
    this.rootView = rootView;
    this.pkTitle = pkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, sets layout params only. With attachToParent true, a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.item_pk_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is searched beneath rootView, not on rootView itself.
      id = R.id.pk_title;
      TextView pkTitle = ViewBindings.findChildViewById(rootView, id);
      if (pkTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemPkTitleBinding((ConstraintLayout) rootView, pkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
