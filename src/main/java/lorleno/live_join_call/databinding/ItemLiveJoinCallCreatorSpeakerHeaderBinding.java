/*
 * Holds typed references to the three child views of the
 * item_live_join_call_creator_speaker_header layout: a TextView, a FrameLayout and a RecyclerView
 * under a ConstraintLayout root. Both inflate methods build the view tree and hand it to bind.
 * bind looks up each child by id and either returns a fully populated binding or throws, naming
 * the first id it could not find.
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

public final class ItemLiveJoinCallCreatorSpeakerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView joinCallSpeakerCreatorBarListCountText;

  @NonNull
  public final FrameLayout joinCallSpeakerCreatorRequestLine;

  @NonNull
  public final RecyclerView joinCallSpeakerCreatorRequestRv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every field is
   * non-null.
   */
  private ItemLiveJoinCallCreatorSpeakerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView joinCallSpeakerCreatorBarListCountText,
      @NonNull FrameLayout joinCallSpeakerCreatorRequestLine,
      @NonNull RecyclerView joinCallSpeakerCreatorRequestRv) {
    this.rootView = rootView;
    this.joinCallSpeakerCreatorBarListCountText = joinCallSpeakerCreatorBarListCountText;
    this.joinCallSpeakerCreatorRequestLine = joinCallSpeakerCreatorRequestLine;
    this.joinCallSpeakerCreatorRequestRv = joinCallSpeakerCreatorRequestRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root, but
    // attaching is always done separately below. If attachToParent is true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_join_call_creator_speaker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorSpeakerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order listed, so when several are missing the error names the first
    // one. For example, a missing count text is reported even if the RecyclerView is also absent.
    missingId: {
      id = R.id.join_call_speaker_creator_bar_list_count_text;
      TextView joinCallSpeakerCreatorBarListCountText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerCreatorBarListCountText == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_creator_request_line;
      FrameLayout joinCallSpeakerCreatorRequestLine = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerCreatorRequestLine == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_creator_request_rv;
      RecyclerView joinCallSpeakerCreatorRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerCreatorRequestRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all three children were found.
      return new ItemLiveJoinCallCreatorSpeakerHeaderBinding((ConstraintLayout) rootView,
          joinCallSpeakerCreatorBarListCountText, joinCallSpeakerCreatorRequestLine,
          joinCallSpeakerCreatorRequestRv);
    }
    // id still holds the last id tried, so getResourceName turns it into a readable resource name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
