/*
 * Inflates or wraps the rank info layout and resolves its required child views once, so callers
 * reach them through final fields instead of repeated lookups. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing id. The root ConstraintLayout
 * serves both as getRoot and as layoutBg.
 */
package lorleno.user_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.user_rank.R;

public final class FragmentRankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivRank;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final FrameLayout layoutHelper;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private FragmentRankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivRank, @NonNull ConstraintLayout layoutBg,
      @NonNull FrameLayout layoutHelper, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivRank = ivRank;
    this.layoutBg = layoutBg;
    this.layoutHelper = layoutHelper;
    this.layoutImage = layoutImage;
    this.layoutInfo = layoutInfo;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation only borrows the parent's layout params; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no descendant carries this id, and that null ends the
      // lookup chain at this id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it cannot be missing; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_helper;
      FrameLayout layoutHelper = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelper == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRankInfoBinding((ConstraintLayout) rootView, btnClose, ivRank,
          layoutBg, layoutHelper, layoutImage, layoutInfo, tvBody, tvTitle);
    }
    // id still holds the last id tried, so if both iv_rank and tv_body are absent the chain stops
    // at iv_rank and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
