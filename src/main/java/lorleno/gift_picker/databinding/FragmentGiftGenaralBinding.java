/*
 * Binds the general gift picker layout: a ConstraintLayout root with a gift RecyclerView, custom,
 * x1, x5 and x10 buttons, a plain View, and a LinearLayout of tag filters inside a
 * HorizontalScrollView. The inflate overloads create the root, add it to a parent only when asked,
 * and pass it to bind. bind resolves eight children in a fixed order and builds an immutable
 * holder, or throws a NullPointerException naming the first id it could not find. The root that
 * getRoot returns is the one that was bound.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

public final class FragmentGiftGenaralBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout by the cast in bind, so getRoot can return that type without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftSelectorGiftRv;

  @NonNull
  public final Button giftSelectorGiftsCustomButton;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View giftSelectorGiftsLine;

  @NonNull
  public final Button giftSelectorGiftsX10Button;

  @NonNull
  public final Button giftSelectorGiftsX1Button;

  @NonNull
  public final Button giftSelectorGiftsX5Button;

  @NonNull
  public final LinearLayout layoutTagFilter;

  /**
   * The scroll view and the tag LinearLayout are found independently from rootView, so bind does
   * not check that one holds the other.
   */
  @NonNull
  public final HorizontalScrollView scrollTagFilter;

  private FragmentGiftGenaralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftSelectorGiftRv, @NonNull Button giftSelectorGiftsCustomButton,
      @NonNull View giftSelectorGiftsLine, @NonNull Button giftSelectorGiftsX10Button,
      @NonNull Button giftSelectorGiftsX1Button, @NonNull Button giftSelectorGiftsX5Button,
      @NonNull LinearLayout layoutTagFilter, @NonNull HorizontalScrollView scrollTagFilter) {
    this.rootView = rootView;
    this.giftSelectorGiftRv = giftSelectorGiftRv;
    this.giftSelectorGiftsCustomButton = giftSelectorGiftsCustomButton;
    this.giftSelectorGiftsLine = giftSelectorGiftsLine;
    this.giftSelectorGiftsX10Button = giftSelectorGiftsX10Button;
    this.giftSelectorGiftsX1Button = giftSelectorGiftsX1Button;
    this.giftSelectorGiftsX5Button = giftSelectorGiftsX5Button;
    this.layoutTagFilter = layoutTagFilter;
    this.scrollTagFilter = scrollTagFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftGenaralBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftGenaralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gift_genaral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftGenaralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. The x10 button is checked before the x1 button,
      // so if both are missing the x10 id is named.
      id = R.id.gift_selector_gift_rv;
      RecyclerView giftSelectorGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftRv == null) {
        break missingId;
      }

      id = R.id.gift_selector_gifts_custom_button;
      Button giftSelectorGiftsCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftsCustomButton == null) {
        break missingId;
      }

      id = R.id.gift_selector_gifts_line;
      View giftSelectorGiftsLine = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftsLine == null) {
        break missingId;
      }

      id = R.id.gift_selector_gifts_x10_button;
      Button giftSelectorGiftsX10Button = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftsX10Button == null) {
        break missingId;
      }

      id = R.id.gift_selector_gifts_x1_button;
      Button giftSelectorGiftsX1Button = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftsX1Button == null) {
        break missingId;
      }

      id = R.id.gift_selector_gifts_x5_button;
      Button giftSelectorGiftsX5Button = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectorGiftsX5Button == null) {
        break missingId;
      }

      id = R.id.layout_tag_filter;
      LinearLayout layoutTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFilter == null) {
        break missingId;
      }

      id = R.id.scroll_tag_filter;
      HorizontalScrollView scrollTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (scrollTagFilter == null) {
        break missingId;
      }

      // All eight views are non-null here. The cast throws ClassCastException if the bound root is
      // not a ConstraintLayout.
      return new FragmentGiftGenaralBinding((ConstraintLayout) rootView, giftSelectorGiftRv,
          giftSelectorGiftsCustomButton, giftSelectorGiftsLine, giftSelectorGiftsX10Button,
          giftSelectorGiftsX1Button, giftSelectorGiftsX5Button, layoutTagFilter, scrollTagFilter);
    }
    // Reached only through a break, so id is the view that was not found, and it is reported by
    // resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
