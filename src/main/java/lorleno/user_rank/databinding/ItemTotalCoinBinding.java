/*
 * Inflates or wraps the total coin layout and binds its root ConstraintLayout to fifteen required
 * child views: four FrameLayouts, two Guidelines, two ImageViews, two ConstraintLayouts, a
 * ProgressBar and four TextViews. inflate creates the view tree and passes it to bind. bind checks
 * the ids in a fixed order, from decor_1 to tv_total_coin_description, and builds the binding only
 * when each one is found. The first missing id stops the chain and is reported in the exception,
 * so a binding with a null field is never returned.
 */
package lorleno.user_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.user_rank.R;

public final class ItemTotalCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout decor1;

  @NonNull
  public final FrameLayout decor2;

  /**
   * Guidelines are looked up like any other child, so a layout without this id makes bind throw.
   */
  @NonNull
  public final Guideline guidelineProgress1;

  @NonNull
  public final Guideline guidelineProgress2;

  @NonNull
  public final ImageView ivCurrentRank;

  @NonNull
  public final ImageView ivNextRank;

  @NonNull
  public final ConstraintLayout layoutCurrentRank;

  @NonNull
  public final ConstraintLayout layoutNextRank;

  @NonNull
  public final FrameLayout progress1;

  @NonNull
  public final FrameLayout progress2;

  /**
   * The only ProgressBar bound here; its id differs from progress_1 and progress_2, which resolve
   * to FrameLayouts.
   */
  @NonNull
  public final ProgressBar progressRank;

  @NonNull
  public final TextView tvRankDescription;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoinDescription;

  /**
   * Parameter order must match the argument order used in bind; several parameters share a type,
   * so a swap would still compile.
   */
  private ItemTotalCoinBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout decor1,
      @NonNull FrameLayout decor2, @NonNull Guideline guidelineProgress1,
      @NonNull Guideline guidelineProgress2, @NonNull ImageView ivCurrentRank,
      @NonNull ImageView ivNextRank, @NonNull ConstraintLayout layoutCurrentRank,
      @NonNull ConstraintLayout layoutNextRank, @NonNull FrameLayout progress1,
      @NonNull FrameLayout progress2, @NonNull ProgressBar progressRank,
      @NonNull TextView tvRankDescription, @NonNull TextView tvRankTitle,
      @NonNull TextView tvTotalCoin, @NonNull TextView tvTotalCoinDescription) {
    this.rootView = rootView;
    this.decor1 = decor1;
    this.decor2 = decor2;
    this.guidelineProgress1 = guidelineProgress1;
    this.guidelineProgress2 = guidelineProgress2;
    this.ivCurrentRank = ivCurrentRank;
    this.ivNextRank = ivNextRank;
    this.layoutCurrentRank = layoutCurrentRank;
    this.layoutNextRank = layoutNextRank;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progressRank = progressRank;
    this.tvRankDescription = tvRankDescription;
    this.tvRankTitle = tvRankTitle;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinDescription = tvTotalCoinDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater only uses the parent for layout params; the
    // addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_total_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.decor_1;
      FrameLayout decor1 = ViewBindings.findChildViewById(rootView, id);
      if (decor1 == null) {
        break missingId;
      }

      id = R.id.decor_2;
      FrameLayout decor2 = ViewBindings.findChildViewById(rootView, id);
      if (decor2 == null) {
        break missingId;
      }

      id = R.id.guideline_progress_1;
      // A view with this id that is not a Guideline fails with ClassCastException at this
      // assignment.
      Guideline guidelineProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgress1 == null) {
        break missingId;
      }

      id = R.id.guideline_progress_2;
      Guideline guidelineProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgress2 == null) {
        break missingId;
      }

      id = R.id.iv_current_rank;
      ImageView ivCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentRank == null) {
        break missingId;
      }

      id = R.id.iv_next_rank;
      ImageView ivNextRank = ViewBindings.findChildViewById(rootView, id);
      if (ivNextRank == null) {
        break missingId;
      }

      id = R.id.layout_current_rank;
      ConstraintLayout layoutCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentRank == null) {
        break missingId;
      }

      id = R.id.layout_next_rank;
      ConstraintLayout layoutNextRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextRank == null) {
        break missingId;
      }

      id = R.id.progress_1;
      FrameLayout progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      FrameLayout progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_rank;
      // Lookup is by exact id, so progress_rank is distinct from the FrameLayouts found under
      // progress_1 and progress_2.
      ProgressBar progressRank = ViewBindings.findChildViewById(rootView, id);
      if (progressRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_description;
      TextView tvRankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDescription == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin_description;
      TextView tvTotalCoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinDescription == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; FrameLayout, ConstraintLayout,
      // ImageView and TextView arguments each appear more than once, so keep them aligned by name.
      return new ItemTotalCoinBinding((ConstraintLayout) rootView, decor1, decor2,
          guidelineProgress1, guidelineProgress2, ivCurrentRank, ivNextRank, layoutCurrentRank,
          layoutNextRank, progress1, progress2, progressRank, tvRankDescription, tvRankTitle,
          tvTotalCoin, tvTotalCoinDescription);
    }
    // For example, if progress_2 and tv_rank_title are both absent, the chain stops at progress_2
    // because it is checked first, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
