/*
 * Binds the views of the fragment_vdo_floating_player layout to eight typed final fields. Both
 * inflate overloads produce the layout's top view and hand it to bind. bind resolves the ids one
 * by one, builds the binding only when all eight are present, and otherwise throws naming the
 * first missing id. getRoot returns the bound ConstraintLayout itself, which is not one of the
 * eight looked-up fields.
 */
package app.lorleno.vdo.databinding;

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

import app.lorleno.vdo.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances are immutable holders of view references; they do not track later changes to the tree.
 */
public final class FragmentVdoFloatingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fPlayerBtnClose;

  @NonNull
  public final ImageView fPlayerImageLive;

  @NonNull
  public final ConstraintLayout fPlayerLayoutDescription;

  @NonNull
  public final ConstraintLayout fPlayerLayoutLiveStatusIcon;

  /**
   * Declared as LottieAnimationView, so the f_player_live_status_icon entry in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView fPlayerLiveStatusIcon;

  @NonNull
  public final TextView fPlayerTvPlayerType;

  @NonNull
  public final TextView fPlayerTvSpeakerName;

  @NonNull
  public final TextView fPlayerTvTitle;

  /**
   * Private, so a binding can exist only after bind has found every view.
   */
  private FragmentVdoFloatingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fPlayerBtnClose, @NonNull ImageView fPlayerImageLive,
      @NonNull ConstraintLayout fPlayerLayoutDescription,
      @NonNull ConstraintLayout fPlayerLayoutLiveStatusIcon,
      @NonNull LottieAnimationView fPlayerLiveStatusIcon, @NonNull TextView fPlayerTvPlayerType,
      @NonNull TextView fPlayerTvSpeakerName, @NonNull TextView fPlayerTvTitle) {
    this.rootView = rootView;
    this.fPlayerBtnClose = fPlayerBtnClose;
    this.fPlayerImageLive = fPlayerImageLive;
    this.fPlayerLayoutDescription = fPlayerLayoutDescription;
    this.fPlayerLayoutLiveStatusIcon = fPlayerLayoutLiveStatusIcon;
    this.fPlayerLiveStatusIcon = fPlayerLiveStatusIcon;
    this.fPlayerTvPlayerType = fPlayerTvPlayerType;
    this.fPlayerTvSpeakerName = fPlayerTvSpeakerName;
    this.fPlayerTvTitle = fPlayerTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdoFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so LayoutInflater returns the new top view and not parent; parent,
   * when present, still supplies the layout params.
   */
  @NonNull
  public static FragmentVdoFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vdo_floating_player, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eight ids below it; views are searched
   * among its descendants, not on rootView itself.
   */
  @NonNull
  public static FragmentVdoFloatingPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any failed check skips the constructor call and falls through to the throw,
    // with id left at that check. For example, a layout lacking only f_player_tv_title passes
    // seven lookups and then reports f_player_tv_title.
    missingId: {
      id = R.id.f_player_btn_close;
      ImageView fPlayerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerBtnClose == null) {
        break missingId;
      }

      id = R.id.f_player_image_live;
      ImageView fPlayerImageLive = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerImageLive == null) {
        break missingId;
      }

      id = R.id.f_player_layout_description;
      ConstraintLayout fPlayerLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerLayoutDescription == null) {
        break missingId;
      }

      id = R.id.f_player_layout_live_status_icon;
      ConstraintLayout fPlayerLayoutLiveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerLayoutLiveStatusIcon == null) {
        break missingId;
      }

      id = R.id.f_player_live_status_icon;
      LottieAnimationView fPlayerLiveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerLiveStatusIcon == null) {
        break missingId;
      }

      id = R.id.f_player_tv_player_type;
      TextView fPlayerTvPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerTvPlayerType == null) {
        break missingId;
      }

      id = R.id.f_player_tv_speaker_name;
      TextView fPlayerTvSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerTvSpeakerName == null) {
        break missingId;
      }

      id = R.id.f_player_tv_title;
      TextView fPlayerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fPlayerTvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException before any binding exists.
      return new FragmentVdoFloatingPlayerBinding((ConstraintLayout) rootView, fPlayerBtnClose,
          fPlayerImageLive, fPlayerLayoutDescription, fPlayerLayoutLiveStatusIcon,
          fPlayerLiveStatusIcon, fPlayerTvPlayerType, fPlayerTvSpeakerName, fPlayerTvTitle);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
