/*
 * Collects the ten child views of the item_hot_live layout, including an AvatarView and a
 * Guideline, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and only then constructs the binding, so every public field is a found,
 * non-null view. A missing child or a root of another type stops bind with an exception rather
 * than yielding a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarView;

/**
 * A view binding class for the layout item_hot_live
 */
public final class ItemHotLiveBinding implements ViewBinding {

  /**
   * The layout's root, exposed through getRoot; it is kept private while the children are public
   * fields.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView btnFollow;

  /**
   * Looked up like any other child, so a layout without the guideline id fails to bind even though
   * a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivTypeTag;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNowLive;

  @NonNull
  public final ConstraintLayout typeTagBg;

  /**
   * Only bind calls this, after every argument has been found, so the constructor assigns without
   * checking.
   */
  private ItemHotLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView btnFollow, @NonNull Guideline guideline, @NonNull ImageView ivLive,
      @NonNull ImageView ivTypeTag, @NonNull TextView tvContentName,
      @NonNull TextView tvCreatorName, @NonNull TextView tvDate, @NonNull TextView tvNowLive,
      @NonNull ConstraintLayout typeTagBg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnFollow = btnFollow;
    this.guideline = guideline;
    this.ivLive = ivLive;
    this.ivTypeTag = ivTypeTag;
    this.tvContentName = tvContentName;
    this.tvCreatorName = tvCreatorName;
    this.tvDate = tvDate;
    this.tvNowLive = tvNowLive;
    this.typeTagBg = typeTagBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: passes a null parent and false, so the root's layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the view is added with addView afterwards, and
   * a true flag with a null parent fails at that call.
   */
  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, from avatar_view to type_tag_bg, and the first null result ends
    // the block; with both btn_follow and tv_date absent, the error names btn_follow.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_type_tag;
      ImageView ivTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_now_live;
      TextView tvNowLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLive == null) {
        break missingId;
      }

      id = R.id.type_tag_bg;
      ConstraintLayout typeTagBg = ViewBindings.findChildViewById(rootView, id);
      if (typeTagBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check: a view of another type throws
      // ClassCastException even when all ten children were found.
      return new ItemHotLiveBinding((ConstraintLayout) rootView, avatarView, btnFollow, guideline,
          ivLive, ivTypeTag, tvContentName, tvCreatorName, tvDate, tvNowLive, typeTagBg);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
