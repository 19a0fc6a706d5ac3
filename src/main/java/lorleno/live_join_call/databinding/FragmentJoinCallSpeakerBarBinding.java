/*
 * Gives typed access to the fragment_join_call_speaker_bar layout: a start button image, a
 * background image, a list count text, two further images and a RecyclerView. Each inflate path
 * builds the tree and ends in bind. bind checks six ids in a fixed order and either returns a
 * fully filled, immutable binding or throws NullPointerException naming the first id it could not
 * find. getRoot exposes the same ConstraintLayout for adding to a container.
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

public final class FragmentJoinCallSpeakerBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStartJoinCall;

  @NonNull
  public final ImageView ivSpeakerBg;

  @NonNull
  public final TextView joinCallSpeakerBarListCountText;

  @NonNull
  public final ImageView joinCallSpeakerBarListImage;

  @NonNull
  public final ImageView joinCallSpeakerBarRequestImage;

  @NonNull
  public final RecyclerView joinCallSpeakerBarRv;

  /**
   * Private, so bind is the only place that creates instances, and no field can be null once
   * constructed.
   */
  private FragmentJoinCallSpeakerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStartJoinCall, @NonNull ImageView ivSpeakerBg,
      @NonNull TextView joinCallSpeakerBarListCountText,
      @NonNull ImageView joinCallSpeakerBarListImage,
      @NonNull ImageView joinCallSpeakerBarRequestImage, @NonNull RecyclerView joinCallSpeakerBarRv) {
    this.rootView = rootView;
    this.btnStartJoinCall = btnStartJoinCall;
    this.ivSpeakerBg = ivSpeakerBg;
    this.joinCallSpeakerBarListCountText = joinCallSpeakerBarListCountText;
    this.joinCallSpeakerBarListImage = joinCallSpeakerBarListImage;
    this.joinCallSpeakerBarRequestImage = joinCallSpeakerBarRequestImage;
    this.joinCallSpeakerBarRv = joinCallSpeakerBarRv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinCallSpeakerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must attach getRoot itself, and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCallSpeakerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, so bind always
    // receives the layout's top view.
    View root = inflater.inflate(R.layout.fragment_join_call_speaker_bar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCallSpeakerBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow field order. If both btn_start_join_call and iv_speaker_bg are missing, only
      // btn_start_join_call is reported.
      id = R.id.btn_start_join_call;
      // The lookup result is cast to ImageView on assignment, so a wrongly typed view with this id
      // throws ClassCastException before any null check.
      ImageView btnStartJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartJoinCall == null) {
        break missingId;
      }

      id = R.id.iv_speaker_bg;
      ImageView ivSpeakerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerBg == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_list_count_text;
      TextView joinCallSpeakerBarListCountText = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarListCountText == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_list_image;
      ImageView joinCallSpeakerBarListImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarListImage == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_request_image;
      ImageView joinCallSpeakerBarRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarRequestImage == null) {
        break missingId;
      }

      id = R.id.join_call_speaker_bar_rv;
      // Last id checked; reaching the constructor means all six lookups returned non-null views.
      RecyclerView joinCallSpeakerBarRv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallSpeakerBarRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentJoinCallSpeakerBarBinding((ConstraintLayout) rootView, btnStartJoinCall,
          ivSpeakerBg, joinCallSpeakerBarListCountText, joinCallSpeakerBarListImage,
          joinCallSpeakerBarRequestImage, joinCallSpeakerBarRv);
    }
    // A missing btn_start_join_call yields "Missing required view with ID:
    // lorleno.live_join_call:id/btn_start_join_call".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
