/*
 * Holds the fifteen child views of the item_live layout beneath a ConstraintLayout root: images,
 * text views, nested layouts, an AvatarView and a Lottie animation view. Both inflate overloads
 * pass the new tree to bind. bind finds each id one after another and calls the private
 * constructor only after the last lookup succeeds. Any missing child, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning a binding with gaps.
 */
package lorleno.home.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import lorleno.home.R;
import lorleno.ui_components.view.AvatarView;

/**
 * A view binding class for the layout item_live
 */
public final class ItemLiveBinding implements ViewBinding {

  /**
   * Root of the item, returned by getRoot and distinct from the child constraintLayout field
   * below.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by the id constraintLayout among the root's children;
   * findChildViewById does not match the root itself, so this is never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBbq;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNewCaster;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayout layoutBbq;

  @NonNull
  public final ConstraintLayout layoutNewCaster;

  @NonNull
  public final ConstraintLayout layoutRoomType;

  /**
   * A LottieAnimationView from the Lottie library, required like the other children, so the layout
   * must declare lottie_view for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvNewCaster;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalListener;

  /**
   * Called only from bind with views already checked for null, so it stores them as given.
   */
  private ItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivBbq, @NonNull ImageView ivCover, @NonNull ImageView ivNewCaster,
      @NonNull ImageView ivRoomType, @NonNull LinearLayout layoutBbq,
      @NonNull ConstraintLayout layoutNewCaster, @NonNull ConstraintLayout layoutRoomType,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvDisplayname,
      @NonNull TextView tvNewCaster, @NonNull TextView tvRoomType, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalListener) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivAvatar = ivAvatar;
    this.ivBbq = ivBbq;
    this.ivCover = ivCover;
    this.ivNewCaster = ivNewCaster;
    this.ivRoomType = ivRoomType;
    this.layoutBbq = layoutBbq;
    this.layoutNewCaster = layoutNewCaster;
    this.layoutRoomType = layoutRoomType;
    this.lottieView = lottieView;
    this.tvDisplayname = tvDisplayname;
    this.tvNewCaster = tvNewCaster;
    this.tvRoomType = tvRoomType;
    this.tvTitle = tvTitle;
    this.tvTotalListener = tvTotalListener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached root whose layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only informs layout params, and addView runs
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Fifteen lookups run in field order from constraintLayout to tv_total_listener; when several
    // are missing, the earliest decides the message, so iv_cover is named over tv_title.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bbq;
      ImageView ivBbq = ViewBindings.findChildViewById(rootView, id);
      if (ivBbq == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new_caster;
      ImageView ivNewCaster = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCaster == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      // layout_bbq is a LinearLayout while the other nested layouts are ConstraintLayouts. The
      // lookup result is cast to the variable's type, so a view of another type under this id
      // throws ClassCastException rather than the missing-view message.
      id = R.id.layout_bbq;
      LinearLayout layoutBbq = ViewBindings.findChildViewById(rootView, id);
      if (layoutBbq == null) {
        break missingId;
      }

      id = R.id.layout_new_caster;
      ConstraintLayout layoutNewCaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCaster == null) {
        break missingId;
      }

      id = R.id.layout_room_type;
      ConstraintLayout layoutRoomType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomType == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_new_caster;
      TextView tvNewCaster = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCaster == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_listener;
      TextView tvTotalListener = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalListener == null) {
        break missingId;
      }

      // The root cast is checked last, so a non-ConstraintLayout root throws ClassCastException
      // only after all fifteen children were found.
      return new ItemLiveBinding((ConstraintLayout) rootView, constraintLayout, ivAvatar, ivBbq,
          ivCover, ivNewCaster, ivRoomType, layoutBbq, layoutNewCaster, layoutRoomType, lottieView,
          tvDisplayname, tvNewCaster, tvRoomType, tvTitle, tvTotalListener);
    }
    // id still names the lookup that broke out; getResourceName renders it as package:id/name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
