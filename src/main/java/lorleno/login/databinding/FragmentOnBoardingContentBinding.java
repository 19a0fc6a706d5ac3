/*
 * Gives typed access to the views of the fragment_on_boarding_content layout: a start TextView, an
 * image and a title, under a ConstraintLayout root. That root is exposed twice, through getRoot
 * and as onBoardingContentFrame. bind runs three id lookups in order and throws with the first
 * missing id, or returns a binding when all are present.
 */
package lorleno.login.databinding;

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

import lorleno.login.R;

public final class FragmentOnBoardingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout onBoardingContentFrame;

  @NonNull
  public final ImageView onBoardingContentImage;

  @NonNull
  public final TextView onBoardingContentTitle;

  /**
   * Private; instances come only from bind, directly or through inflate.
   */
  private FragmentOnBoardingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ConstraintLayout onBoardingContentFrame,
      @NonNull ImageView onBoardingContentImage, @NonNull TextView onBoardingContentTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.onBoardingContentFrame = onBoardingContentFrame;
    this.onBoardingContentImage = onBoardingContentImage;
    this.onBoardingContentTitle = onBoardingContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The content frame is the root view itself.
      ConstraintLayout onBoardingContentFrame = (ConstraintLayout) rootView;

      // No lookup is done for the frame, so it can never be the id reported as missing. If the
      // root is not a ConstraintLayout, the frame cast throws ClassCastException before this
      // lookup runs.
      id = R.id.on_boarding_content_image;
      ImageView onBoardingContentImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingContentImage == null) {
        break missingId;
      }

      // For example, if the image is found but the title is absent, id is
      // R.id.on_boarding_content_title at the break, and the message names it.
      id = R.id.on_boarding_content_title;
      TextView onBoardingContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingContentTitle == null) {
        break missingId;
      }

      return new FragmentOnBoardingContentBinding((ConstraintLayout) rootView, btnStart,
          onBoardingContentFrame, onBoardingContentImage, onBoardingContentTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
