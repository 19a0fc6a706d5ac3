/*
 * Gives typed access to the five children of the item_live_join_call_request layout: an
 * AvatarView, an ImageView and three TextViews under a ConstraintLayout root. inflate produces the
 * tree, and bind resolves each child by id in a fixed order, building the binding only when all
 * five are present. A single missing child aborts binding with a NullPointerException carrying
 * that child's resource name, so callers never hold a partly filled binding.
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
import lorleno.ui_components.view.AvatarView;

public final class ItemLiveJoinCallRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView joinCallRequestAvatar;

  @NonNull
  public final ImageView joinCallRequestMoreImage;

  @NonNull
  public final TextView joinCallRequestNameText;

  @NonNull
  public final TextView joinCallRequestStatusText;

  @NonNull
  public final TextView joinCallRequestTagNameText;

  /**
   * Takes every child already resolved; keeping it private ties construction to the checks in
   * bind.
   */
  private ItemLiveJoinCallRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView joinCallRequestAvatar, @NonNull ImageView joinCallRequestMoreImage,
      @NonNull TextView joinCallRequestNameText, @NonNull TextView joinCallRequestStatusText,
      @NonNull TextView joinCallRequestTagNameText) {
    this.rootView = rootView;
    this.joinCallRequestAvatar = joinCallRequestAvatar;
    this.joinCallRequestMoreImage = joinCallRequestMoreImage;
    this.joinCallRequestNameText = joinCallRequestNameText;
    this.joinCallRequestStatusText = joinCallRequestStatusText;
    this.joinCallRequestTagNameText = joinCallRequestTagNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below runs only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_join_call_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is avatar, image, name, status, then tag name. If, say, the status and tag name
    // views are both missing, the lookup stops at the status id and only that id is reported.
    missingId: {
      id = R.id.join_call_request_avatar;
      AvatarView joinCallRequestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestAvatar == null) {
        break missingId;
      }

      id = R.id.join_call_request_more_image;
      ImageView joinCallRequestMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestMoreImage == null) {
        break missingId;
      }

      id = R.id.join_call_request_name_text;
      TextView joinCallRequestNameText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestNameText == null) {
        break missingId;
      }

      id = R.id.join_call_request_status_text;
      TextView joinCallRequestStatusText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestStatusText == null) {
        break missingId;
      }

      id = R.id.join_call_request_tag_name_text;
      TextView joinCallRequestTagNameText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestTagNameText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is any view other than a ConstraintLayout, even if
      // all children were found.
      return new ItemLiveJoinCallRequestBinding((ConstraintLayout) rootView, joinCallRequestAvatar,
          joinCallRequestMoreImage, joinCallRequestNameText, joinCallRequestStatusText,
          joinCallRequestTagNameText);
    }
    // getResourceName turns the numeric id of the failed lookup into its readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
