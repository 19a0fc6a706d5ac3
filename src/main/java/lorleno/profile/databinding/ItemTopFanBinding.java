/*
 * Binds item_top_fan, a ConstraintLayout row showing a framed avatar, a divider line and text
 * views for coin amount, display name, number and tag name. Callers inflate the layout with one of
 * two overloads or pass an existing root to bind, and both end in the same lookup sequence. bind
 * checks the six children in a fixed order and throws a NullPointerException naming the first
 * absent one. Every field of a returned binding is therefore set.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemTopFanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the framed avatar type from the UI components module, so the layout's view with this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final AvatarWithFrameView ivProfileTopFan;

  /**
   * Exposed as a plain View, since only a line is drawn and no text or image API is needed.
   */
  @NonNull
  public final View lineTopFan;

  @NonNull
  public final TextView tvCoinAmountTopFan;

  @NonNull
  public final TextView tvDisplayNameTopFan;

  @NonNull
  public final TextView tvNumberTopFan;

  @NonNull
  public final TextView tvTagNameTopFan;

  private ItemTopFanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopFan, @NonNull View lineTopFan,
      @NonNull TextView tvCoinAmountTopFan, @NonNull TextView tvDisplayNameTopFan,
      @NonNull TextView tvNumberTopFan, @NonNull TextView tvTagNameTopFan) {
    this.rootView = rootView;
    this.ivProfileTopFan = ivProfileTopFan;
    this.lineTopFan = lineTopFan;
    this.tvCoinAmountTopFan = tvCoinAmountTopFan;
    this.tvDisplayNameTopFan = tvDisplayNameTopFan;
    this.tvNumberTopFan = tvNumberTopFan;
    this.tvTagNameTopFan = tvTagNameTopFan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below so bind receives the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_top_fan, parent, false);
    // A true attachToParent with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFanBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error message can name it after a break.
    int id;
    missingId: {
      // The avatar is checked first, so it is the one reported when several children are missing.
      id = R.id.iv_profile_top_fan;
      AvatarWithFrameView ivProfileTopFan = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopFan == null) {
        break missingId;
      }

      id = R.id.line_top_fan;
      View lineTopFan = ViewBindings.findChildViewById(rootView, id);
      if (lineTopFan == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_fan;
      TextView tvCoinAmountTopFan = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopFan == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_fan;
      TextView tvDisplayNameTopFan = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopFan == null) {
        break missingId;
      }

      id = R.id.tv_number_top_fan;
      TextView tvNumberTopFan = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTopFan == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_fan;
      TextView tvTagNameTopFan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopFan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemTopFanBinding((ConstraintLayout) rootView, ivProfileTopFan, lineTopFan,
          tvCoinAmountTopFan, tvDisplayNameTopFan, tvNumberTopFan, tvTagNameTopFan);
    }
    // For example, a missing tv_tag_name_top_fan leaves id at that value, and the message shows
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
