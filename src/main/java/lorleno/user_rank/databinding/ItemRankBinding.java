/*
 * Inflates or wraps the rank row layout and exposes its root ConstraintLayout, one ImageView and
 * three TextViews as final fields. inflate creates the tree and delegates to bind. bind looks up
 * the four children by id in declaration order and throws, naming the first id that is absent, so
 * callers get either a complete binding or an exception.
 */
package lorleno.user_rank.databinding;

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

import lorleno.user_rank.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvRankDescription;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankRange;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull TextView tvRankDescription, @NonNull TextView tvRankName,
      @NonNull TextView tvRankRange) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvRankDescription = tvRankDescription;
    this.tvRankName = tvRankName;
    this.tvRankRange = tvRankRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent, so no layout params are taken from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens below only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_rank;
      // A view with this id that is not an ImageView fails with ClassCastException here rather
      // than ending the chain.
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_description;
      TextView tvRankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDescription == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_range;
      TextView tvRankRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRange == null) {
        break missingId;
      }

      // Every argument was checked non-null above; the root cast requires the layout's root to be
      // a ConstraintLayout.
      return new ItemRankBinding((ConstraintLayout) rootView, ivRank, tvRankDescription,
          tvRankName, tvRankRange);
    }
    // For example, when only tv_rank_range is missing, the first three lookups pass and this
    // reports tv_rank_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
