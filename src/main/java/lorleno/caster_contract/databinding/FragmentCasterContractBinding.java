/*
 * Holds typed references to the views of fragment_caster_contract: two text views, a bottom-bar
 * layout, a RecyclerView, and the ConstraintLayout root, which is exposed both through getRoot and
 * as casterContract. Both inflate overloads create the tree and delegate to bind. bind looks up
 * each required child in a fixed order and stops at the first one missing, so an instance exists
 * only when every field could be filled.
 */
package lorleno.caster_contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.caster_contract.R;

public final class FragmentCasterContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  /**
   * This is the same object as the root, not a separate child; bind takes it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout casterContract;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so callers obtain instances only through bind or inflate, which pass arguments only
   * after their null checks.
   */
  private FragmentCasterContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext,
      @NonNull ConstraintLayout casterContract, @NonNull ConstraintLayout layoutBottomBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.casterContract = casterContract;
    this.layoutBottomBar = layoutBottomBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasterContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under attachToParent; true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_caster_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasterContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order btn_cancel, btn_next, layout_bottom_bar, recyclerView; if several
    // are missing, only the first in that order is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is reused by cast rather than
      // looked up. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the last two lookups run.
      ConstraintLayout casterContract = (ConstraintLayout) rootView;

      id = R.id.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCasterContractBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          casterContract, layoutBottomBar, recyclerView);
    }
    // For example, if btn_cancel exists but btn_next does not, id was last set to R.id.btn_next,
    // and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
