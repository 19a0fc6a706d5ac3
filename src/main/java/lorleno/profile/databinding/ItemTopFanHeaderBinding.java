/*
 * Wraps the item_top_fan_header layout so callers reach its avatar, divider line and three text
 * views through typed fields instead of repeated lookups. Callers either call inflate, which
 * builds the layout and hands the new root to bind, or pass an existing root to bind directly.
 * bind finds each child once and fails on the first one absent. The fields are final, so a binding
 * stays tied to the views it found when it was created.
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

public final class ItemTopFanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWithFrameView ivProfileTopFanHeader;

  @NonNull
  public final View lineTopFanHeader;

  @NonNull
  public final TextView tvCoinAmountTopFanHeader;

  @NonNull
  public final TextView tvDisplayNameTopFanHeader;

  @NonNull
  public final TextView tvTagNameTopFanHeader;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemTopFanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView ivProfileTopFanHeader, @NonNull View lineTopFanHeader,
      @NonNull TextView tvCoinAmountTopFanHeader, @NonNull TextView tvDisplayNameTopFanHeader,
      @NonNull TextView tvTagNameTopFanHeader) {
    this.rootView = rootView;
    this.ivProfileTopFanHeader = ivProfileTopFanHeader;
    this.lineTopFanHeader = lineTopFanHeader;
    this.tvCoinAmountTopFanHeader = tvCoinAmountTopFanHeader;
    this.tvDisplayNameTopFanHeader = tvDisplayNameTopFanHeader;
    this.tvTagNameTopFanHeader = tvTagNameTopFanHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater apply the parent's layout
    // parameters to the root before it is added.
    View root = inflater.inflate(R.layout.item_top_fan_header, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFanHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls to the error path below, with
    // id still holding the lookup that failed; for example, a missing divider leaves id as
    // R.id.line_top_fan_header.
    missingId: {
      id = R.id.iv_profile_top_fan_header;
      AvatarWithFrameView ivProfileTopFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopFanHeader == null) {
        break missingId;
      }

      id = R.id.line_top_fan_header;
      View lineTopFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineTopFanHeader == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_top_fan_header;
      TextView tvCoinAmountTopFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTopFanHeader == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_fan_header;
      TextView tvDisplayNameTopFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopFanHeader == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_fan_header;
      TextView tvTagNameTopFanHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopFanHeader == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTopFanHeaderBinding((ConstraintLayout) rootView, ivProfileTopFanHeader,
          lineTopFanHeader, tvCoinAmountTopFanHeader, tvDisplayNameTopFanHeader,
          tvTagNameTopFanHeader);
    }
    // Converts the numeric id to its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
