/*
 * Binds the item_top_spender layout, whose root is a LinearLayout, to typed views. inflate creates
 * the tree and calls bind. bind finds five required children by id and passes them to the private
 * constructor, which stores them as final fields. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package lorleno.top_creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.top_creator.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemTopSpenderBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, unlike the ConstraintLayout roots of the other bindings in this
   * package.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor; never null because bind rejects a missing view first.
   */
  @NonNull
  public final AvatarWithFrameView topSpenderIvProfile;

  @NonNull
  public final TextView topSpenderTvCoinAmount;

  @NonNull
  public final TextView topSpenderTvDisplayName;

  @NonNull
  public final TextView topSpenderTvNumber;

  @NonNull
  public final TextView topSpenderTvTagName;

  /**
   * Private; bind is the sole caller and has null-checked each view.
   */
  private ItemTopSpenderBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarWithFrameView topSpenderIvProfile, @NonNull TextView topSpenderTvCoinAmount,
      @NonNull TextView topSpenderTvDisplayName, @NonNull TextView topSpenderTvNumber,
      @NonNull TextView topSpenderTvTagName) {
    this.rootView = rootView;
    this.topSpenderIvProfile = topSpenderIvProfile;
    this.topSpenderTvCoinAmount = topSpenderTvCoinAmount;
    this.topSpenderTvDisplayName = topSpenderTvDisplayName;
    this.topSpenderTvNumber = topSpenderTvNumber;
    this.topSpenderTvTagName = topSpenderTvTagName;
  }

  /**
   * Gives back the stored root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static ItemTopSpenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemTopSpenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind expects.
    View root = inflater.inflate(R.layout.item_top_spender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and reports only the first one missing.
   */
  @NonNull
  public static ItemTopSpenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.top_spender_iv_profile;
      AvatarWithFrameView topSpenderIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (topSpenderIvProfile == null) {
        break missingId;
      }

      id = R.id.top_spender_tv_coin_amount;
      TextView topSpenderTvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (topSpenderTvCoinAmount == null) {
        break missingId;
      }

      id = R.id.top_spender_tv_display_name;
      TextView topSpenderTvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (topSpenderTvDisplayName == null) {
        break missingId;
      }

      id = R.id.top_spender_tv_number;
      TextView topSpenderTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (topSpenderTvNumber == null) {
        break missingId;
      }

      id = R.id.top_spender_tv_tag_name;
      TextView topSpenderTvTagName = ViewBindings.findChildViewById(rootView, id);
      if (topSpenderTvTagName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemTopSpenderBinding((LinearLayout) rootView, topSpenderIvProfile,
          topSpenderTvCoinAmount, topSpenderTvDisplayName, topSpenderTvNumber, topSpenderTvTagName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
