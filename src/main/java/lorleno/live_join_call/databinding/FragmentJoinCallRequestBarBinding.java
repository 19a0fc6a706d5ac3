/*
 * Gives typed access to the views of the fragment_join_call_request_bar layout: a count image, a
 * count text inside its own frame, a RecyclerView and a title. inflate creates the tree and always
 * ends in bind. bind checks the five ids in order and builds an instance only when all are
 * present, otherwise throwing with the first missing id's name. The result is immutable, since
 * each field is final and set once in the private constructor.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;

public final class FragmentJoinCallRequestBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinCallRequestBarCountImage;

  @NonNull
  public final TextView joinCallRequestBarCountText;

  @NonNull
  public final ConstraintLayout joinCallRequestBarCountTextFrame;

  @NonNull
  public final RecyclerView joinCallRequestBarRv;

  @NonNull
  public final TextView joinCallRequestBarTitle;

  private FragmentJoinCallRequestBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView joinCallRequestBarCountImage, @NonNull TextView joinCallRequestBarCountText,
      @NonNull ConstraintLayout joinCallRequestBarCountTextFrame,
      @NonNull RecyclerView joinCallRequestBarRv, @NonNull TextView joinCallRequestBarTitle) {
    this.rootView = rootView;
    this.joinCallRequestBarCountImage = joinCallRequestBarCountImage;
    this.joinCallRequestBarCountText = joinCallRequestBarCountText;
    this.joinCallRequestBarCountTextFrame = joinCallRequestBarCountTextFrame;
    this.joinCallRequestBarRv = joinCallRequestBarRv;
    this.joinCallRequestBarTitle = joinCallRequestBarTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast the root to, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinCallRequestBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params apply and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCallRequestBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed in, inflate returns the new layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_join_call_request_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCallRequestBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the exception names only the
      // earliest one, this one first.
      id = R.id.join_call_request_bar_count_image;
      ImageView joinCallRequestBarCountImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarCountImage == null) {
        break missingId;
      }

      id = R.id.join_call_request_bar_count_text;
      TextView joinCallRequestBarCountText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarCountText == null) {
        break missingId;
      }

      id = R.id.join_call_request_bar_count_text_frame;
      // The ConstraintLayout type is enforced by the cast on assignment: a view of another type
      // with this id throws ClassCastException rather than reaching break.
      ConstraintLayout joinCallRequestBarCountTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarCountTextFrame == null) {
        break missingId;
      }

      id = R.id.join_call_request_bar_rv;
      // The same cast rule holds for the androidx RecyclerView: a plain view under this id fails
      // with ClassCastException.
      RecyclerView joinCallRequestBarRv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarRv == null) {
        break missingId;
      }

      id = R.id.join_call_request_bar_title;
      TextView joinCallRequestBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCallRequestBarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is some other ViewGroup.
      return new FragmentJoinCallRequestBarBinding((ConstraintLayout) rootView,
          joinCallRequestBarCountImage, joinCallRequestBarCountText,
          joinCallRequestBarCountTextFrame, joinCallRequestBarRv, joinCallRequestBarTitle);
    }
    // Turns the int id into a name like lorleno.live_join_call:id/join_call_request_bar_rv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
