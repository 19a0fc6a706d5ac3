/*
 * Binds the fragment_live_gift_summary layout, whose ConstraintLayout root must contain a
 * RecyclerView with ID live_gift_summary_rv. inflate creates the tree and forwards it to bind,
 * which returns a binding holding that list or throws when it is absent.
 */
package lorleno.room_gift_summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.room_gift_summary.R;

public final class FragmentLiveGiftSummaryBinding implements ViewBinding {
  /**
   * bind casts rootView to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveGiftSummaryRv;

  private FragmentLiveGiftSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liveGiftSummaryRv) {
    this.rootView = rootView;
    this.liveGiftSummaryRv = liveGiftSummaryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_live_gift_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_gift_summary_rv;
      RecyclerView liveGiftSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftSummaryRv == null) {
        break missingId;
      }

      return new FragmentLiveGiftSummaryBinding((ConstraintLayout) rootView, liveGiftSummaryRv);
    }
    // Only reached when the single lookup fails, so id always equals R.id.live_gift_summary_rv
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
