/*
 * Gives typed access to the single RecyclerView in the fragment_join_call_request_list layout.
 * inflate builds the tree and passes it to bind, which requires that view before constructing the
 * binding.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;

public final class FragmentJoinCallRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView joinCallRequestRv;

  private FragmentJoinCallRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView joinCallRequestRv) {
    this.rootView = rootView;
    this.joinCallRequestRv = joinCallRequestRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinCallRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCallRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, and any attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_join_call_request_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCallRequestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.join_call_request_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView joinCallRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentJoinCallRequestListBinding((ConstraintLayout) rootView,
          joinCallRequestRv);
    }
    // If join_call_request_rv is absent, the message reads "Missing required view with ID:
    // lorleno.live_join_call:id/join_call_request_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
