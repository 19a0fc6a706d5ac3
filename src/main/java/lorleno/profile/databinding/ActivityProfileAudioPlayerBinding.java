/*
 * Holds typed references to the views of the profile audio player layout: a close button, a framed
 * avatar, a timer label and a BlobVisualizer on a ConstraintLayout root. inflate creates the tree
 * from the layout resource and hands the root to bind. bind finds each view by ID and throws a
 * NullPointerException naming the first missing one, or returns a binding whose fields never
 * change.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravk.audiovisualizer.visualizer.BlobVisualizer;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ActivityProfileAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AvatarWithFrameView ivAvatar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final BlobVisualizer visualizer;

  private ActivityProfileAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AvatarWithFrameView ivAvatar,
      @NonNull TextView tvTimer, @NonNull BlobVisualizer visualizer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivAvatar = ivAvatar;
    this.tvTimer = tvTimer;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAudioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups share one labelled block. Any null breaks straight to the code after it
    // with id holding the failed ID, so the constructor is reached only when btn_close, iv_avatar,
    // tv_timer and visualizer are all present.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.visualizer;
      BlobVisualizer visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type would throw
      // ClassCastException here even though every child was found.
      return new ActivityProfileAudioPlayerBinding((ConstraintLayout) rootView, btnClose, ivAvatar,
          tvTimer, visualizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
