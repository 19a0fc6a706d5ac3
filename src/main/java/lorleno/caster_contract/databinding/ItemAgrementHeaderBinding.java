/*
 * Gives typed access to the item_agrement_header layout: an ImageView, iv_agreement, and a
 * TextView, tv_title, under a ConstraintLayout root. Both inflate overloads produce the view tree
 * and hand its root to bind. bind checks both children in order and builds the holder only if both
 * exist.
 */
package lorleno.caster_contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.caster_contract.R;

public final class ItemAgrementHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvTitle;

  private ItemAgrementHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgrementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgrementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_agrement_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgrementHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // iv_agreement is looked up first, so if both children are missing, the exception names
    // iv_agreement.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemAgrementHeaderBinding((ConstraintLayout) rootView, ivAgreement, tvTitle);
    }
    // id holds the last id assigned before the break; with the image present and tv_title absent,
    // the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
