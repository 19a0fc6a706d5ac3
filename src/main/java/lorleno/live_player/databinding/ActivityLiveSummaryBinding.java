/*
 * Gives typed access to the seventeen views of the activity_live_summary layout: close and save
 * controls, a guideline, an avatar, nested containers and text views. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each view by id in field order and
 * creates the binding only when all of them are present. It can also be called on a root inflated
 * elsewhere.
 */
package lorleno.live_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_player.R;
import lorleno.ui_components.view.AvatarView;

public final class ActivityLiveSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Although named as a button, this is declared as a TextView, so the layout element with this id
   * must be a TextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnSaveImage;

  /**
   * The guideline is required like every other field, so removing it from the layout makes bind
   * throw even if no caller reads it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The lookup matches only by id, so a view of a class other than AvatarView carrying this id
   * fails at the assignment in bind.
   */
  @NonNull
  public final AvatarView ivAvatar;

  /**
   * This is a ConstraintLayout nested somewhere inside the root, separate from the root object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNewFollower;

  @NonNull
  public final LinearLayout layoutSumCoin;

  @NonNull
  public final LinearLayout layoutSumGift;

  @NonNull
  public final LinearLayout layoutSumListener;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvListener;

  @NonNull
  public final TextView tvNewFollower;

  @NonNull
  public final TextView tvSumCoin;

  @NonNull
  public final TextView tvSumGift;

  @NonNull
  public final TextView tvSumListener;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityLiveSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSaveImage, @NonNull Guideline guideline,
      @NonNull AvatarView ivAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutNewFollower, @NonNull LinearLayout layoutSumCoin,
      @NonNull LinearLayout layoutSumGift, @NonNull LinearLayout layoutSumListener,
      @NonNull TextView tvDisplayname, @NonNull TextView tvListener,
      @NonNull TextView tvNewFollower, @NonNull TextView tvSumCoin, @NonNull TextView tvSumGift,
      @NonNull TextView tvSumListener, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveImage = btnSaveImage;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.layoutNewFollower = layoutNewFollower;
    this.layoutSumCoin = layoutSumCoin;
    this.layoutSumGift = layoutSumGift;
    this.layoutSumListener = layoutSumListener;
    this.tvDisplayname = tvDisplayname;
    this.tvListener = tvListener;
    this.tvNewFollower = tvNewFollower;
    this.tvSumCoin = tvSumCoin;
    this.tvSumGift = tvSumGift;
    this.tvSumListener = tvSumListener;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it when asked. With attachToParent true
    // the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_live_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one, e.g. btn_close before tv_title.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      TextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_new_follower;
      LinearLayout layoutNewFollower = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewFollower == null) {
        break missingId;
      }

      id = R.id.layout_sum_coin;
      LinearLayout layoutSumCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSumCoin == null) {
        break missingId;
      }

      id = R.id.layout_sum_gift;
      LinearLayout layoutSumGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutSumGift == null) {
        break missingId;
      }

      id = R.id.layout_sum_listener;
      LinearLayout layoutSumListener = ViewBindings.findChildViewById(rootView, id);
      if (layoutSumListener == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_listener;
      TextView tvListener = ViewBindings.findChildViewById(rootView, id);
      if (tvListener == null) {
        break missingId;
      }

      id = R.id.tv_new_follower;
      TextView tvNewFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFollower == null) {
        break missingId;
      }

      id = R.id.tv_sum_coin;
      TextView tvSumCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCoin == null) {
        break missingId;
      }

      id = R.id.tv_sum_gift;
      TextView tvSumGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSumGift == null) {
        break missingId;
      }

      id = R.id.tv_sum_listener;
      TextView tvSumListener = ViewBindings.findChildViewById(rootView, id);
      if (tvSumListener == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups succeeded. The cast still requires the
      // layout root itself to be a ConstraintLayout.
      return new ActivityLiveSummaryBinding((ConstraintLayout) rootView, btnClose, btnSaveImage,
          guideline, ivAvatar, layoutContent, layoutNewFollower, layoutSumCoin, layoutSumGift,
          layoutSumListener, tvDisplayname, tvListener, tvNewFollower, tvSumCoin, tvSumGift,
          tvSumListener, tvTitle, tvTotalTime);
    }
    // getResourceName expands the numeric id into its full resource name, so a missing
    // tv_total_time gives a message ending in id/tv_total_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
