/*
 * Binds the item_live_join_call_empty layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. Inflation either stands alone or adds the root to a given parent, and
 * every path ends in bind, which resolves both children or throws.
 */
package lorleno.live_join_call.databinding;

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

import lorleno.live_join_call.R;

public final class ItemLiveJoinCallEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinCallRequestEmptyImage;

  @NonNull
  public final TextView joinCallRequestEmptyMessage;

  private ItemLiveJoinCallEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView joinCallRequestEmptyImage,
      @NonNull TextView joinCallRequestEmptyMessage) {
    this.rootView = rootView;
    this.joinCallRequestEmptyImage = joinCallRequestEmptyImage;
    this.joinCallRequestEmptyMessage = joinCallRequestEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params. It also means that attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_join_call_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image is checked before the message, so if both are missing the exception names the
      // image id.
      id = R.id.join_call_request_empty_image;
      ImageView joinCallRequestEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestEmptyImage == null) {
        break missingId;
      }

      id = R.id.join_call_request_empty_message;
      TextView joinCallRequestEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestEmptyMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout causes a
      // ClassCastException here.
      return new ItemLiveJoinCallEmptyBinding((ConstraintLayout) rootView, joinCallRequestEmptyImage,
          joinCallRequestEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
