/*
 * Holds typed references to the eight views of the fragment_floating_player layout: a close
 * button, a live image, two containers, an animated Lottie status icon and three text views.
 * inflate builds the tree from the layout and hands the root to bind. bind resolves every id in
 * order and throws NullPointerException naming the first absent view. A root inflated by other
 * means can be passed to bind directly.
 */
package lorleno.live_player.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import lorleno.live_player.R;

public final class FragmentFloatingPlayerBinding implements ViewBinding {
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
   * The status icon is a LottieAnimationView, so the layout element with this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView fPlayerLiveStatusIcon;

  @NonNull
  public final TextView fPlayerTvPlayerType;

  @NonNull
  public final TextView fPlayerTvSpeakerName;

  @NonNull
  public final TextView fPlayerTvTitle;

  private FragmentFloatingPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach; addView below does it when requested. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_floating_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatingPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in field order, so if both f_player_btn_close and f_player_tv_title are
      // absent, the message names f_player_btn_close.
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
      // The description and status-icon containers are separate ConstraintLayouts inside the root,
      // and each one is required.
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

      // All eight lookups succeeded by this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentFloatingPlayerBinding((ConstraintLayout) rootView, fPlayerBtnClose,
          fPlayerImageLive, fPlayerLayoutDescription, fPlayerLayoutLiveStatusIcon,
          fPlayerLiveStatusIcon, fPlayerTvPlayerType, fPlayerTvSpeakerName, fPlayerTvTitle);
    }
    // id still holds the value of the failed lookup, which getResourceName expands to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
