/*
 * Binds the item_live_join_call_speaker_header layout, a ConstraintLayout root holding a
 * FrameLayout, a RecyclerView and a TextView. It follows the same inflate-then-bind flow as the
 * creator header binding, but with a different layout and field set, and the title text is checked
 * last rather than first. bind returns a binding only when all three children resolve by id;
 * otherwise it throws with the name of the first missing id.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;

public final class ItemLiveJoinCallSpeakerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout joinCallSpeakerRequestLine;

  @NonNull
  public final RecyclerView joinCallSpeakerRequestRv;

  @NonNull
  public final TextView joinCallSpeakerRequestTitle;

  /**
   * Kept private so fields are set only from views that bind has already found.
   */
  private ItemLiveJoinCallSpeakerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout joinCallSpeakerRequestLine,
      @NonNull RecyclerView joinCallSpeakerRequestRv,
      @NonNull TextView joinCallSpeakerRequestTitle) {
    this.rootView = rootView;
    this.joinCallSpeakerRequestLine = joinCallSpeakerRequestLine;
    this.joinCallSpeakerRequestRv = joinCallSpeakerRequestRv;
    this.joinCallSpeakerRequestTitle = joinCallSpeakerRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_join_call_speaker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallSpeakerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is line, list, then title. If the FrameLayout and the title are both missing, only
      // the FrameLayout's id appears in the error.
      id = R.id.join_call_speaker_request_line;
      FrameLayout joinCallSpeakerRequestLine = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerRequestLine == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_request_rv;
      RecyclerView joinCallSpeakerRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerRequestRv == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_request_title;
      TextView joinCallSpeakerRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerRequestTitle == null) {
        break missingId;
      }

      return new ItemLiveJoinCallSpeakerHeaderBinding((ConstraintLayout) rootView,
          joinCallSpeakerRequestLine, joinCallSpeakerRequestRv, joinCallSpeakerRequestTitle);
    }
    // Converts the failing numeric id into its resource name so the error identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
