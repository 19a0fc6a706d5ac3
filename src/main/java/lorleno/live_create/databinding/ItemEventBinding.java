/*
 * Wraps an inflated R.layout.item_event and exposes its banner image and selection frame as typed
 * fields. Inflating always runs through bind, which finds both views by id under the
 * ConstraintLayout root that getRoot returns.
 */
package lorleno.live_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_create.R;

/**
 * Binds the views of R.layout.item_event. Every field is non-null, because bind throws when any
 * view is absent.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FrameLayout layoutSelected;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull FrameLayout layoutSelected) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutSelected = layoutSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its own root is returned. It is then added only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // The banner is looked up first, then the selection frame. Whichever is missing first is
    // named, through id, in the NullPointerException.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      FrameLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemEventBinding((ConstraintLayout) rootView, ivBanner, layoutSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
