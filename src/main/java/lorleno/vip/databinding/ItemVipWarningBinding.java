/*
 * Binds the item_vip_warning layout's root ConstraintLayout to its warning ImageView and
 * description TextView, exposing both as non-null fields. Either inflate overload creates the
 * layout without letting the inflater attach it, adds it to the parent by hand only if asked, then
 * hands the root to bind. bind looks up each child by id and either builds the instance or throws,
 * naming the first id it could not find.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class ItemVipWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final TextView tvDescription;

  private ItemVipWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icWarning,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.icWarning = icWarning;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent still supplies
    // layout params; attaching happens just below, and only when requested.
    View root = inflater.inflate(R.layout.item_vip_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWarningBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and the block breaks out at the first null, so only that one id
    // is reported and later ids are never checked; reaching the return means every view was found.
    missingId: {
      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemVipWarningBinding((ConstraintLayout) rootView, icWarning, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
