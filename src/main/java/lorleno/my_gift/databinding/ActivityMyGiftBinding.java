/*
 * Gives typed access to the views of the activity_my_gift layout: a toolbar, a history button, a
 * swipe-refresh container with a RecyclerView, and a footer holding two text views. inflate
 * creates the tree and hands its root to bind. bind looks up all seven children by id and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package lorleno.my_gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.my_gift.R;

public final class ActivityMyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView rvMyGift;

  @NonNull
  public final SwipeRefreshLayout srlMyGift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomAmount;

  @NonNull
  public final TextView tvBottomTitle;

  private ActivityMyGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout layoutFooter, @NonNull RecyclerView rvMyGift,
      @NonNull SwipeRefreshLayout srlMyGift, @NonNull Toolbar toolbar,
      @NonNull TextView tvBottomAmount, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.layoutFooter = layoutFooter;
    this.rvMyGift = rvMyGift;
    this.srlMyGift = srlMyGift;
    this.toolbar = toolbar;
    this.tvBottomAmount = tvBottomAmount;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent. The explicit addView then attaches it only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order, from btn_history through tv_bottom_title. The first
    // null result exits the block, so later views are not searched once one is missing.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.rv_my_gift;
      RecyclerView rvMyGift = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGift == null) {
        break missingId;
      }

      id = R.id.srl_my_gift;
      SwipeRefreshLayout srlMyGift = ViewBindings.findChildViewById(rootView, id);
      if (srlMyGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_amount;
      TextView tvBottomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view
      // exception.
      return new ActivityMyGiftBinding((ConstraintLayout) rootView, btnHistory, layoutFooter,
          rvMyGift, srlMyGift, toolbar, tvBottomAmount, tvBottomTitle);
    }
    // For example, if srl_my_gift is missing but the three views before it exist, id equals
    // R.id.srl_my_gift, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
