/*
 * Gives typed access to the item_live_join_call_creator_request layout: a more-options image, an
 * action Button, an AvatarView and two texts. inflate builds the tree and always ends in bind.
 * bind looks up five ids in order and builds an immutable binding only when all are found. The
 * first missing id turns into a NullPointerException carrying its resource name.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;
import lorleno.ui_components.view.AvatarView;

/**
 * Binds item_live_join_call_creator_request. The avatar field is the AvatarView from
 * lorleno.ui_components, so this layout relies on that view class.
 */
public final class ItemLiveJoinCallCreatorRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnJoinCallRequestMore;

  /**
   * Typed as Button, so the layout must declare a Button (or subclass) under this id for bind to
   * succeed.
   */
  @NonNull
  public final Button joinCallRequestCreatorActionButton;

  @NonNull
  public final AvatarView joinCallRequestCreatorAvatar;

  @NonNull
  public final TextView joinCallRequestCreatorNameText;

  @NonNull
  public final TextView joinCallRequestCreatorTagNameText;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ItemLiveJoinCallCreatorRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnJoinCallRequestMore,
      @NonNull Button joinCallRequestCreatorActionButton,
      @NonNull AvatarView joinCallRequestCreatorAvatar,
      @NonNull TextView joinCallRequestCreatorNameText,
      @NonNull TextView joinCallRequestCreatorTagNameText) {
    this.rootView = rootView;
    this.btnJoinCallRequestMore = btnJoinCallRequestMore;
    this.joinCallRequestCreatorActionButton = joinCallRequestCreatorActionButton;
    this.joinCallRequestCreatorAvatar = joinCallRequestCreatorAvatar;
    this.joinCallRequestCreatorNameText = joinCallRequestCreatorNameText;
    this.joinCallRequestCreatorTagNameText = joinCallRequestCreatorTagNameText;
  }

  /**
   * Returns the root already typed as ConstraintLayout, as cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallCreatorRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own top view; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.item_live_join_call_creator_request, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_join_call_request_more;
      ImageView btnJoinCallRequestMore = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCallRequestMore == null) {
        break missingId;
      }

      id = R.id.join_call_request_creator_action_button;
      // The lookup result is cast to Button on assignment. A plain TextView or other view under
      // this id throws ClassCastException instead of reaching break.
      Button joinCallRequestCreatorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestCreatorActionButton == null) {
        break missingId;
      }

      id = R.id.join_call_request_creator_avatar;
      // The same cast rule holds for AvatarView: the layout must inflate that class under this id.
      AvatarView joinCallRequestCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.join_call_request_creator_name_text;
      TextView joinCallRequestCreatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestCreatorNameText == null) {
        break missingId;
      }

      id = R.id.join_call_request_creator_tag_name_text;
      TextView joinCallRequestCreatorTagNameText = ViewBindings.findChildViewById(rootView, id);
      // Last check; past it all five lookups are non-null.
      if (joinCallRequestCreatorTagNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's top view is not a ConstraintLayout.
      return new ItemLiveJoinCallCreatorRequestBinding((ConstraintLayout) rootView,
          btnJoinCallRequestMore, joinCallRequestCreatorActionButton, joinCallRequestCreatorAvatar,
          joinCallRequestCreatorNameText, joinCallRequestCreatorTagNameText);
    }
    // Reports only the first absent id, for example
    // lorleno.live_join_call:id/btn_join_call_request_more when that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
