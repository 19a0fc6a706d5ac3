/*
 * Binds the item_suggest_follow layout, whose root is a PillowMaskableFrameLayout. Its children
 * include two AppCompatImageView buttons, an image, a RoundCornerProgressBar, a
 * LottieAnimationView, and title and detail texts. inflate builds the tree and calls bind. bind
 * resolves the seven children in a fixed order and throws NullPointerException naming the first id
 * it cannot find. A returned binding therefore has every field set, and getRoot returns the root
 * typed as PillowMaskableFrameLayout.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import lorleno.register.R;
import lorleno.ui_components.view.PillowMaskableFrameLayout;

public final class ItemSuggestFollowBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a PillowMaskableFrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final PillowMaskableFrameLayout rootView;

  @NonNull
  public final TextView itemSuggestFollowDetail;

  /**
   * Both button fields are AppCompatImageView, so bind needs the views under these ids to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView itemSuggestFollowFollowBtn;

  @NonNull
  public final ImageView itemSuggestFollowImage;

  @NonNull
  public final AppCompatImageView itemSuggestFollowPlayBtn;

  /**
   * Typed as RoundCornerProgressBar from the library imported above, not a platform ProgressBar.
   */
  @NonNull
  public final RoundCornerProgressBar itemSuggestFollowProgress;

  @NonNull
  public final TextView itemSuggestFollowTitle;

  /**
   * Typed as LottieAnimationView from the imported Lottie library.
   */
  @NonNull
  public final LottieAnimationView itemSuggestFollowWaveAnimation;

  /**
   * Called only from bind, after all seven lookups returned views.
   */
  private ItemSuggestFollowBinding(@NonNull PillowMaskableFrameLayout rootView,
      @NonNull TextView itemSuggestFollowDetail,
      @NonNull AppCompatImageView itemSuggestFollowFollowBtn,
      @NonNull ImageView itemSuggestFollowImage,
      @NonNull AppCompatImageView itemSuggestFollowPlayBtn,
      @NonNull RoundCornerProgressBar itemSuggestFollowProgress,
      @NonNull TextView itemSuggestFollowTitle,
      @NonNull LottieAnimationView itemSuggestFollowWaveAnimation) {
    this.rootView = rootView;
    this.itemSuggestFollowDetail = itemSuggestFollowDetail;
    this.itemSuggestFollowFollowBtn = itemSuggestFollowFollowBtn;
    this.itemSuggestFollowImage = itemSuggestFollowImage;
    this.itemSuggestFollowPlayBtn = itemSuggestFollowPlayBtn;
    this.itemSuggestFollowProgress = itemSuggestFollowProgress;
    this.itemSuggestFollowTitle = itemSuggestFollowTitle;
    this.itemSuggestFollowWaveAnimation = itemSuggestFollowWaveAnimation;
  }

  @Override
  @NonNull
  public PillowMaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever attachToParent says. The parent, possibly null, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_suggest_follow, parent, false);
    if (attachToParent) {
      // Only when attaching is requested. This needs a non-null parent, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first absent view. Views
    // after it are never searched.
    missingId: {
      id = R.id.item_suggest_follow_detail;
      TextView itemSuggestFollowDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowDetail == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_follow_btn;
      AppCompatImageView itemSuggestFollowFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowFollowBtn == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_image;
      ImageView itemSuggestFollowImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowImage == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_play_btn;
      AppCompatImageView itemSuggestFollowPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowPlayBtn == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_progress;
      RoundCornerProgressBar itemSuggestFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowProgress == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_title;
      TextView itemSuggestFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowTitle == null) {
        break missingId;
      }

      id = R.id.item_suggest_follow_wave_animation;
      LottieAnimationView itemSuggestFollowWaveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestFollowWaveAnimation == null) {
        break missingId;
      }

      // The root cast requires a PillowMaskableFrameLayout at the top of the tree, otherwise it
      // throws ClassCastException.
      return new ItemSuggestFollowBinding((PillowMaskableFrameLayout) rootView,
          itemSuggestFollowDetail, itemSuggestFollowFollowBtn, itemSuggestFollowImage,
          itemSuggestFollowPlayBtn, itemSuggestFollowProgress, itemSuggestFollowTitle,
          itemSuggestFollowWaveAnimation);
    }
    // The int id is turned into its resource name so the error identifies the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
