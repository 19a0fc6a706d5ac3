/*
 * Binds the fragment_gift_sheet layout to typed fields. It follows the same inflate-then-bind path
 * as the selector binding. bind finds nine descendant views, including the coin display, send
 * button, tab strip and a ViewPager. This layout's pager uses the id pager_gift_selector, and it
 * has no avatar, name, title or background frame views. An instance exists only if every lookup
 * succeeded.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * The references are final and captured once, so they stay tied to the tree given to bind.
 */
public final class FragmentGiftSheetBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftSelectorCoinAmount;

  @NonNull
  public final ImageView giftSelectorCoinImage;

  @NonNull
  public final View giftSelectorGiftAmountLine;

  @NonNull
  public final Button giftSelectorGiftSendButton;

  @NonNull
  public final View giftSelectorHeaderLine;

  @NonNull
  public final ImageView giftSelectorPlusImage;

  @NonNull
  public final ConstraintLayout giftSelectorProgressFrame;

  @NonNull
  public final ViewPager pagerGiftSelector;

  @NonNull
  public final TabLayout tabLayoutGiftSheet;

  /**
   * Reachable only through bind, which passes references it has already checked for null.
   */
  private FragmentGiftSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftSelectorCoinAmount, @NonNull ImageView giftSelectorCoinImage,
      @NonNull View giftSelectorGiftAmountLine, @NonNull Button giftSelectorGiftSendButton,
      @NonNull View giftSelectorHeaderLine, @NonNull ImageView giftSelectorPlusImage,
      @NonNull ConstraintLayout giftSelectorProgressFrame, @NonNull ViewPager pagerGiftSelector,
      @NonNull TabLayout tabLayoutGiftSheet) {
    this.rootView = rootView;
    this.giftSelectorCoinAmount = giftSelectorCoinAmount;
    this.giftSelectorCoinImage = giftSelectorCoinImage;
    this.giftSelectorGiftAmountLine = giftSelectorGiftAmountLine;
    this.giftSelectorGiftSendButton = giftSelectorGiftSendButton;
    this.giftSelectorHeaderLine = giftSelectorHeaderLine;
    this.giftSelectorPlusImage = giftSelectorPlusImage;
    this.giftSelectorProgressFrame = giftSelectorProgressFrame;
    this.pagerGiftSelector = pagerGiftSelector;
    this.tabLayoutGiftSheet = tabLayoutGiftSheet;
  }

  /**
   * Returns the root passed to bind, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no LayoutParams until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentGiftSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but is never attached here. inflate then
    // returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_gift_sheet, parent, false);
    // A true flag with a null parent throws from addView before any view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, over rootView's descendants only. The first id not found
   * becomes the one named in the exception.
   */
  @NonNull
  public static FragmentGiftSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup and skips the return.
    missingId: {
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

      // This layout's pager has its own id, distinct from gift_selector_gift_pager. A tree built
      // from the selector layout would therefore fail here even though it holds a pager.
      id = R.id.pager_gift_selector;
      ViewPager pagerGiftSelector = ViewBindings.findChildViewById(rootView, id);
      if (pagerGiftSelector == null) {
        break missingId;
      }

      id = R.id.tab_layout_gift_sheet;
      TabLayout tabLayoutGiftSheet = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGiftSheet == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root throws
      // ClassCastException at this point.
      return new FragmentGiftSheetBinding((ConstraintLayout) rootView, giftSelectorCoinAmount,
          giftSelectorCoinImage, giftSelectorGiftAmountLine, giftSelectorGiftSendButton,
          giftSelectorHeaderLine, giftSelectorPlusImage, giftSelectorProgressFrame,
          pagerGiftSelector, tabLayoutGiftSheet);
    }
    // Example: a tree lacking only tab_layout_gift_sheet passes the first eight lookups, then
    // reaches here with id set to that constant. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
