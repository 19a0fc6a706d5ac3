/*
 * Holds five child views of item_cast_spender under a LinearLayout root: an AvatarWithFrameView
 * and four TextViews. Building goes from inflate to bind to the private constructor. bind can also
 * be called directly on a view that is already inflated, which then needs this root type and all
 * five ids.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemCastSpenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarWithFrameView ivProfile;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTagName;

  private ItemCastSpenderBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarWithFrameView ivProfile, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvDisplayName, @NonNull TextView tvNumber, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvCoinAmount = tvCoinAmount;
    this.tvDisplayName = tvDisplayName;
    this.tvNumber = tvNumber;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so a null parent throws a
   * NullPointerException. When false, the caller adds the returned root.
   */
  @NonNull
  public static ItemCastSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cast_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastSpenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is tried in field order, and a null result jumps past the return. For example, a
    // missing tv_number leaves id set to tv_number, and tv_tag_name is never searched.
    missingId: {
      id = R.id.iv_profile;
      AvatarWithFrameView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemCastSpenderBinding((LinearLayout) rootView, ivProfile, tvCoinAmount,
          tvDisplayName, tvNumber, tvTagName);
    }
    // The reported name is the full resource name of the id that failed, built from the value held
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
