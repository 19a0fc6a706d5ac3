/*
 * Inflates or wraps the user rank layout and holds its root ConstraintLayout plus four required
 * children found by id. inflate produces the view tree and passes it to bind. bind checks
 * btn_close, btn_info, layout_title and rv_user_rank in that order, and either returns a complete
 * binding or throws for the first id not found.
 */
package lorleno.user_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.user_rank.R;

public final class FragmentUserRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvUserRank;

  private FragmentUserRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnInfo, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView rvUserRank) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInfo = btnInfo;
    this.layoutTitle = layoutTitle;
    this.rvUserRank = rvUserRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params; the explicit
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_user_rank;
      // The lookup is generic, so the result is typed by this local without an explicit cast; a
      // view with this id but of another type fails with ClassCastException at this assignment.
      RecyclerView rvUserRank = ViewBindings.findChildViewById(rootView, id);
      if (rvUserRank == null) {
        break missingId;
      }

      return new FragmentUserRankBinding((ConstraintLayout) rootView, btnClose, btnInfo,
          layoutTitle, rvUserRank);
    }
    // getResourceName turns the failing id into its full resource name. For example, with
    // btn_close present and btn_info missing, the message ends in btn_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
