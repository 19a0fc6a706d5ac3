/*
 * Gives typed, non-null access to the five child views of the item_horizontal_list_session layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and hand it to bind.
 * bind is the one place that resolves each child id and calls the private constructor. It throws
 * as soon as a lookup fails, so an instance exists only when every field holds a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

/**
 * A view binding class for the layout item_horizontal_list_session
 */
public final class ItemHorizontalListSessionBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ConstraintLayout layoutHorizontalListHead;

  @NonNull
  public final RecyclerView recyclerHorizontalList;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  private ItemHorizontalListSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOval, @NonNull ConstraintLayout layoutHorizontalListHead,
      @NonNull RecyclerView recyclerHorizontalList, @NonNull TextView tvOption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.layoutHorizontalListHead = layoutHorizontalListHead;
    this.recyclerHorizontalList = recyclerHorizontalList;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ItemHorizontalListSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but a non-null parent still supplies layout params.
   * addView runs afterwards only when attachToParent is true, and it then needs a non-null parent.
   */
  @NonNull
  public static ItemHorizontalListSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_list_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalListSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids are checked in a fixed order, so if tv_option and tv_title are both absent the error
    // names tv_option.
    missingId: {
      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_list_head;
      ConstraintLayout layoutHorizontalListHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalListHead == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_list;
      RecyclerView recyclerHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalList == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHorizontalListSessionBinding((LinearLayout) rootView, ivOval,
          layoutHorizontalListHead, recyclerHorizontalList, tvOption, tvTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // the package:type/entry form, so the message ends like ":id/iv_oval".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
