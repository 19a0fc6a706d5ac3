/*
 * Holds typed references to the views of the fragment_profile_top_fans layout so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind finds nine required descendants by id and passes them,
 * with the root, to the private constructor. The root must be a LinearLayout because bind casts
 * it, and getRoot returns that same root. Every field is final and non-null, so a binding always
 * matches the tree it was bound from.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarView;

public final class FragmentProfileTopFansBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGiftTopFans;

  @NonNull
  public final ConstraintLayout frameLayoutTopFansUser;

  @NonNull
  public final AvatarView ivProfileTopFans;

  @NonNull
  public final TextView profileTopFanTitle;

  @NonNull
  public final RecyclerView rvTopFans;

  @NonNull
  public final TabLayout tabLayoutTopFans;

  @NonNull
  public final TextView tvDisplayNameTopFans;

  @NonNull
  public final TextView tvTagNameTopFans;

  /**
   * Bound from R.id.view with the plain View type, so callers that need a subclass must cast it
   * themselves.
   */
  @NonNull
  public final View view;

  private FragmentProfileTopFansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnGiftTopFans, @NonNull ConstraintLayout frameLayoutTopFansUser,
      @NonNull AvatarView ivProfileTopFans, @NonNull TextView profileTopFanTitle,
      @NonNull RecyclerView rvTopFans, @NonNull TabLayout tabLayoutTopFans,
      @NonNull TextView tvDisplayNameTopFans, @NonNull TextView tvTagNameTopFans,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnGiftTopFans = btnGiftTopFans;
    this.frameLayoutTopFansUser = frameLayoutTopFansUser;
    this.ivProfileTopFans = ivProfileTopFans;
    this.profileTopFanTitle = profileTopFanTitle;
    this.rvTopFans = rvTopFans;
    this.tabLayoutTopFans = tabLayoutTopFans;
    this.tvDisplayNameTopFans = tvDisplayNameTopFans;
    this.tvTagNameTopFans = tvTagNameTopFans;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent, and it still returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_profile_top_fans, parent, false);
    // attachToParent works only with a non-null parent; true with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTopFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup yields null and control breaks out of
    // the block, id still names the missing view; later ids are never checked.
    missingId: {
      id = R.id.btn_gift_top_fans;
      ImageView btnGiftTopFans = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftTopFans == null) {
        break missingId;
      }

      id = R.id.frame_layout_top_fans_user;
      ConstraintLayout frameLayoutTopFansUser = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopFansUser == null) {
        break missingId;
      }

      id = R.id.iv_profile_top_fans;
      AvatarView ivProfileTopFans = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTopFans == null) {
        break missingId;
      }

      id = R.id.profile_top_fan_title;
      TextView profileTopFanTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTopFanTitle == null) {
        break missingId;
      }

      id = R.id.rvTopFans;
      RecyclerView rvTopFans = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFans == null) {
        break missingId;
      }

      id = R.id.tab_layout_top_fans;
      TabLayout tabLayoutTopFans = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTopFans == null) {
        break missingId;
      }

      id = R.id.tv_display_name_top_fans;
      TextView tvDisplayNameTopFans = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTopFans == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_top_fans;
      TextView tvTagNameTopFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameTopFans == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentProfileTopFansBinding((LinearLayout) rootView, btnGiftTopFans,
          frameLayoutTopFansUser, ivProfileTopFans, profileTopFanTitle, rvTopFans, tabLayoutTopFans,
          tvDisplayNameTopFans, tvTagNameTopFans, view);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rvTopFans is
    // reported by a name ending in id/rvTopFans rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
