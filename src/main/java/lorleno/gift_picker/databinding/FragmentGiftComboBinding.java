/*
 * Binds the combo gift layout: a ConstraintLayout root holding a coin frame, three images, two
 * text views and a CircularProgressView from the shared ui_components module. inflate builds the
 * root, attaches it to a parent only on request, and hands it to bind. bind looks up the seven
 * children in a fixed order and returns a holder with final references to all of them. A missing
 * child stops binding at once with a NullPointerException that names its id, so a partly bound
 * instance cannot exist.
 */
package lorleno.gift_picker.databinding;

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

import lorleno.gift_picker.R;
import lorleno.ui_components.view.CircularProgressView;

public final class FragmentGiftComboBinding implements ViewBinding {
  /**
   * This is the same object that inflation returned or that was passed to bind, narrowed to
   * ConstraintLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout comboGiftCoinFrame;

  @NonNull
  public final ImageView comboGiftCoinImage;

  @NonNull
  public final TextView comboGiftCoinText;

  @NonNull
  public final ImageView comboGiftImage;

  @NonNull
  public final ImageView comboGiftItemImage;

  /**
   * It is typed as the custom CircularProgressView, so a view of another class under this id fails
   * the cast at lookup.
   */
  @NonNull
  public final CircularProgressView comboGiftProgress;

  @NonNull
  public final TextView comboGiftText;

  private FragmentGiftComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comboGiftCoinFrame, @NonNull ImageView comboGiftCoinImage,
      @NonNull TextView comboGiftCoinText, @NonNull ImageView comboGiftImage,
      @NonNull ImageView comboGiftItemImage, @NonNull CircularProgressView comboGiftProgress,
      @NonNull TextView comboGiftText) {
    this.rootView = rootView;
    this.comboGiftCoinFrame = comboGiftCoinFrame;
    this.comboGiftCoinImage = comboGiftCoinImage;
    this.comboGiftCoinText = comboGiftCoinText;
    this.comboGiftImage = comboGiftImage;
    this.comboGiftItemImage = comboGiftItemImage;
    this.comboGiftProgress = comboGiftProgress;
    this.comboGiftText = comboGiftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut creates a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if any, happens next through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The coin frame is checked first, so its id is reported when it and any later view are
      // missing. The coin image and text are searched from rootView, not from this frame.
      id = R.id.combo_gift_coin_frame;
      ConstraintLayout comboGiftCoinFrame = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftCoinFrame == null) {
        break missingId;
      }

      id = R.id.combo_gift_coin_image;
      ImageView comboGiftCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftCoinImage == null) {
        break missingId;
      }

      id = R.id.combo_gift_coin_text;
      TextView comboGiftCoinText = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftCoinText == null) {
        break missingId;
      }

      id = R.id.combo_gift_image;
      ImageView comboGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftImage == null) {
        break missingId;
      }

      id = R.id.combo_gift_item_image;
      ImageView comboGiftItemImage = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftItemImage == null) {
        break missingId;
      }

      id = R.id.combo_gift_progress;
      CircularProgressView comboGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftProgress == null) {
        break missingId;
      }

      id = R.id.combo_gift_text;
      TextView comboGiftText = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups pass, so a wrong root type
      // shows up as ClassCastException rather than as a missing id.
      return new FragmentGiftComboBinding((ConstraintLayout) rootView, comboGiftCoinFrame,
          comboGiftCoinImage, comboGiftCoinText, comboGiftImage, comboGiftItemImage,
          comboGiftProgress, comboGiftText);
    }
    // id holds the view that broke the block, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
