/*
 * Inflates or wraps the profile row layout, binding its root ConstraintLayout and six required
 * children found by id. inflate hands its fresh view tree to bind. bind resolves each id in turn
 * and builds the binding only when every view exists, so a constructed binding never holds a null
 * field. A missing view ends binding with an exception that names that id.
 */
package lorleno.user_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.user_rank.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final AvatarWithFrameView profileAvatar;

  @NonNull
  public final TextView tvProfileDiaplayname;

  @NonNull
  public final TextView tvProfileTagname;

  @NonNull
  public final TextView tvRank;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull LinearLayout layoutRank, @NonNull AvatarWithFrameView profileAvatar,
      @NonNull TextView tvProfileDiaplayname, @NonNull TextView tvProfileTagname,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.layoutRank = layoutRank;
    this.profileAvatar = profileAvatar;
    this.tvProfileDiaplayname = tvProfileDiaplayname;
    this.tvProfileTagname = tvProfileTagname;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot; when attachToParent is true the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      // Typed lookup: a view with this id that is not an AvatarWithFrameView fails with
      // ClassCastException instead of returning null.
      AvatarWithFrameView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.tv_profile_diaplayname;
      TextView tvProfileDiaplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDiaplayname == null) {
        break missingId;
      }

      id = R.id.tv_profile_tagname;
      TextView tvProfileTagname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTagname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemProfileBinding((ConstraintLayout) rootView, ivRank, layoutRank, profileAvatar,
          tvProfileDiaplayname, tvProfileTagname, tvRank);
    }
    // id holds the id of the check that failed. For example, it is tv_profile_tagname when the
    // four views checked before it are present and it is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
