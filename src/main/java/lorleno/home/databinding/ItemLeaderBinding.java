/*
 * Exposes the title, the next button and three AvatarWithFrameView slots of the item_leader layout
 * under a ConstraintLayout root. inflate passes the fresh tree to bind, which resolves the five
 * ids in a fixed order. It builds the instance only when all five are found; otherwise it throws
 * with the name of the first missing id.
 */
package lorleno.home.databinding;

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

import lorleno.home.R;
import lorleno.ui_components.view.AvatarWithFrameView;

/**
 * A view binding class for the layout item_leader
 */
public final class ItemLeaderBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  /**
   * Each creator slot has its own id and each is required, so a layout that omits any of
   * iv_creator_1 to iv_creator_3 cannot bind.
   */
  @NonNull
  public final AvatarWithFrameView ivCreator1;

  @NonNull
  public final AvatarWithFrameView ivCreator2;

  @NonNull
  public final AvatarWithFrameView ivCreator3;

  @NonNull
  public final TextView tvBarTitle;

  private ItemLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull AvatarWithFrameView ivCreator1, @NonNull AvatarWithFrameView ivCreator2,
      @NonNull AvatarWithFrameView ivCreator3, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCreator1 = ivCreator1;
    this.ivCreator2 = ivCreator2;
    this.ivCreator3 = ivCreator3;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation; attaching is done by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks go btn_next, the three creator slots, then tv_bar_title; if iv_creator_2 and
    // tv_bar_title are both missing, the message names iv_creator_2.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_creator_1;
      AvatarWithFrameView ivCreator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreator1 == null) {
        break missingId;
      }

      id = R.id.iv_creator_2;
      AvatarWithFrameView ivCreator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreator2 == null) {
        break missingId;
      }

      id = R.id.iv_creator_3;
      AvatarWithFrameView ivCreator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreator3 == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout, after
      // all five children were found.
      return new ItemLeaderBinding((ConstraintLayout) rootView, btnNext, ivCreator1, ivCreator2,
          ivCreator3, tvBarTitle);
    }
    // Resolves the id left by the failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
