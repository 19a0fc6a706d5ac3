/*
 * Binds the fragment_gift_selector layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up thirteen descendant views by id and stores
 * them, with the ConstraintLayout root, in final fields. bind either returns a fully populated
 * instance or throws, so every field of an existing instance is non-null. Both inflate overloads
 * end in bind, so the same checks run however an instance is made.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.gift_picker.R;
import lorleno.ui_components.view.AvatarView;

/**
 * Holds no state beyond the view references captured at bind time; the fields are final and are
 * never reassigned.
 */
public final class FragmentGiftSelectorBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot. bind casts whatever view it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView giftSelectorAvatarImage;

  @NonNull
  public final FrameLayout giftSelectorBgFrame;

  @NonNull
  public final TextView giftSelectorCoinAmount;

  @NonNull
  public final ImageView giftSelectorCoinImage;

  @NonNull
  public final View giftSelectorGiftAmountLine;

  @NonNull
  public final ViewPager giftSelectorGiftPager;

  @NonNull
  public final Button giftSelectorGiftSendButton;

  @NonNull
  public final View giftSelectorHeaderLine;

  @NonNull
  public final TextView giftSelectorName;

  @NonNull
  public final ImageView giftSelectorPlusImage;

  @NonNull
  public final ConstraintLayout giftSelectorProgressFrame;

  @NonNull
  public final TextView giftSelectorTitle;

  @NonNull
  public final TabLayout tabLayoutGiftSheet;

  /**
   * Private, so instances only come from bind, which has already rejected every null. The
   * constructor itself stores the references without checking them.
   */
  private FragmentGiftSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView giftSelectorAvatarImage, @NonNull FrameLayout giftSelectorBgFrame,
      @NonNull TextView giftSelectorCoinAmount, @NonNull ImageView giftSelectorCoinImage,
      @NonNull View giftSelectorGiftAmountLine, @NonNull ViewPager giftSelectorGiftPager,
      @NonNull Button giftSelectorGiftSendButton, @NonNull View giftSelectorHeaderLine,
      @NonNull TextView giftSelectorName, @NonNull ImageView giftSelectorPlusImage,
      @NonNull ConstraintLayout giftSelectorProgressFrame, @NonNull TextView giftSelectorTitle,
      @NonNull TabLayout tabLayoutGiftSheet) {
    this.rootView = rootView;
    this.giftSelectorAvatarImage = giftSelectorAvatarImage;
    this.giftSelectorBgFrame = giftSelectorBgFrame;
    this.giftSelectorCoinAmount = giftSelectorCoinAmount;
    this.giftSelectorCoinImage = giftSelectorCoinImage;
    this.giftSelectorGiftAmountLine = giftSelectorGiftAmountLine;
    this.giftSelectorGiftPager = giftSelectorGiftPager;
    this.giftSelectorGiftSendButton = giftSelectorGiftSendButton;
    this.giftSelectorHeaderLine = giftSelectorHeaderLine;
    this.giftSelectorName = giftSelectorName;
    this.giftSelectorPlusImage = giftSelectorPlusImage;
    this.giftSelectorProgressFrame = giftSelectorProgressFrame;
    this.giftSelectorTitle = giftSelectorTitle;
    this.tabLayoutGiftSheet = tabLayoutGiftSheet;
  }

  /**
   * Returns the exact view that was passed to bind. When attachToParent was false, the caller must
   * add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Per LayoutInflater, the root's layout_ attributes are then not turned
   * into LayoutParams. Use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentGiftSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching that container. attachToRoot is
    // always false because inflate would otherwise return the parent rather than this layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_gift_selector, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * The root must come from fragment_gift_selector or an equivalent tree. Ids are searched among
   * rootView's descendants in the fixed order below, and the first id that finds nothing stops the
   * search.
   */
  @NonNull
  public static FragmentGiftSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return below, so control reaches the throw with id still holding the
    // lookup that failed. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.gift_selector_avatar_image;
      // The lookup result is cast to the declared type. A view with this id but a different class
      // fails with ClassCastException, not with the missing-view message.
      AvatarView giftSelectorAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorAvatarImage == null) {
        break missingId;
      }

      id = R.id.gift_selector_bg_frame;
      FrameLayout giftSelectorBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorBgFrame == null) {
        break missingId;
      }

      id = R.id.gift_selector_coin_amount;
      TextView giftSelectorCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorCoinAmount == null) {
        break missingId;
      }

      id = R.id.gift_selector_coin_image;
      ImageView giftSelectorCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorCoinImage == null) {
        break missingId;
      }

      id = R.id.gift_selector_gift_amount_line;
      View giftSelectorGiftAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftAmountLine == null) {
        break missingId;
      }

      id = R.id.gift_selector_gift_pager;
      ViewPager giftSelectorGiftPager = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftPager == null) {
        break missingId;
      }

      id = R.id.gift_selector_gift_send_button;
      Button giftSelectorGiftSendButton = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftSendButton == null) {
        break missingId;
      }

      id = R.id.gift_selector_header_line;
      View giftSelectorHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorHeaderLine == null) {
        break missingId;
      }

      id = R.id.gift_selector_name;
      TextView giftSelectorName = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorName == null) {
        break missingId;
      }

      id = R.id.gift_selector_plus_image;
      ImageView giftSelectorPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorPlusImage == null) {
        break missingId;
      }

      id = R.id.gift_selector_progress_frame;
      ConstraintLayout giftSelectorProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorProgressFrame == null) {
        break missingId;
      }

      id = R.id.gift_selector_title;
      TextView giftSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout_gift_sheet;
      TabLayout tabLayoutGiftSheet = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGiftSheet == null) {
        break missingId;
      }

      // The cast makes the root's class a requirement: a root that is not a ConstraintLayout
      // throws ClassCastException even after every child was found.
      return new FragmentGiftSelectorBinding((ConstraintLayout) rootView, giftSelectorAvatarImage,
          giftSelectorBgFrame, giftSelectorCoinAmount, giftSelectorCoinImage,
          giftSelectorGiftAmountLine, giftSelectorGiftPager, giftSelectorGiftSendButton,
          giftSelectorHeaderLine, giftSelectorName, giftSelectorPlusImage, giftSelectorProgressFrame,
          giftSelectorTitle, tabLayoutGiftSheet);
    }
    // Example: if the avatar and background frame are found but gift_selector_coin_amount is not,
    // id holds that constant here. getResourceName then gives its full name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time as a NullPointerException, so no instance with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
