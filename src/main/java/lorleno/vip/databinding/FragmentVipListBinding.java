/*
 * Binds the fragment_vip_list layout to its root ConstraintLayout, a buy TextView, a bottom
 * ConstraintLayout and a RecyclerView. Both inflate overloads build the tree without attaching it
 * and then call bind. bind returns an instance only when all three children are found; otherwise
 * it throws with the missing id's name.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class FragmentVipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvVip;

  private FragmentVipListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView rvVip) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutBottom = layoutBottom;
    this.rvVip = rvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root is added by hand when attachToParent is
    // true, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go btn_buy, layout_bottom, rv_vip, and the first one that returns null ends the
    // block with id still set to it.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new FragmentVipListBinding((ConstraintLayout) rootView, btnBuy, layoutBottom, rvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
