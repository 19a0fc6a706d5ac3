/*
 * Holds typed references to the views of the item_cast_top_spender_header layout: a RelativeLayout
 * root with three slots, each made of a LinearLayout, an avatar and display-name, tag-name and
 * coin-amount text views, told apart by the suffixes 1, 2 and 3. The inflate overloads build the
 * view tree from the layout resource and hand it to bind. bind looks up every required child by id
 * and constructs the binding only when all fifteen are found. Callers then read the public final
 * fields to fill the slots and use getRoot to place the tree; every field is set once, in the
 * private constructor.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemCastTopSpenderHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three place layouts and the fields with suffixes 1, 2 and 3 are all set by bind from the
   * matching layout ids, for example tvCoinAmount2 from tv_coin_amount_2.
   */
  @NonNull
  public final LinearLayout firstPlaceLayout;

  @NonNull
  public final AvatarWithFrameView ivProfile1;

  @NonNull
  public final AvatarWithFrameView ivProfile2;

  @NonNull
  public final AvatarWithFrameView ivProfile3;

  @NonNull
  public final LinearLayout secondPlaceLayout;

  @NonNull
  public final LinearLayout thirdPlaceLayout;

  @NonNull
  public final TextView tvCoinAmount1;

  @NonNull
  public final TextView tvCoinAmount2;

  @NonNull
  public final TextView tvCoinAmount3;

  @NonNull
  public final TextView tvDisplayName1;

  @NonNull
  public final TextView tvDisplayName2;

  @NonNull
  public final TextView tvDisplayName3;

  @NonNull
  public final TextView tvTagName1;

  @NonNull
  public final TextView tvTagName2;

  @NonNull
  public final TextView tvTagName3;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * stores the arguments without further checks.
   */
  private ItemCastTopSpenderHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstPlaceLayout, @NonNull AvatarWithFrameView ivProfile1,
      @NonNull AvatarWithFrameView ivProfile2, @NonNull AvatarWithFrameView ivProfile3,
      @NonNull LinearLayout secondPlaceLayout, @NonNull LinearLayout thirdPlaceLayout,
      @NonNull TextView tvCoinAmount1, @NonNull TextView tvCoinAmount2,
      @NonNull TextView tvCoinAmount3, @NonNull TextView tvDisplayName1,
      @NonNull TextView tvDisplayName2, @NonNull TextView tvDisplayName3,
      @NonNull TextView tvTagName1, @NonNull TextView tvTagName2, @NonNull TextView tvTagName3) {
    this.rootView = rootView;
    this.firstPlaceLayout = firstPlaceLayout;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.ivProfile3 = ivProfile3;
    this.secondPlaceLayout = secondPlaceLayout;
    this.thirdPlaceLayout = thirdPlaceLayout;
    this.tvCoinAmount1 = tvCoinAmount1;
    this.tvCoinAmount2 = tvCoinAmount2;
    this.tvCoinAmount3 = tvCoinAmount3;
    this.tvDisplayName1 = tvDisplayName1;
    this.tvDisplayName2 = tvDisplayName2;
    this.tvDisplayName3 = tvDisplayName3;
    this.tvTagName1 = tvTagName1;
    this.tvTagName2 = tvTagName2;
    this.tvTagName3 = tvTagName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastTopSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastTopSpenderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true so that inflate returns the layout's own root
    // rather than the parent; the parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_cast_top_spender_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastTopSpenderHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so when a break leaves
    // the block it still holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null ends the search; for example, if
    // tv_coin_amount_2 is the only absent view, the six lookups before it succeed, the break fires
    // with id equal to R.id.tv_coin_amount_2, and that id is reported.
    missingId: {
      id = R.id.first_place_layout;
      // findChildViewById searches inside rootView and returns null when no view has the id; the
      // result takes the type of the variable it is assigned to, so a view of another class under
      // that id throws ClassCastException rather than giving null.
      LinearLayout firstPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceLayout == null) {
        break missingId;
      }

      id = R.id.iv_profile_1;
      AvatarWithFrameView ivProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile1 == null) {
        break missingId;
      }

      id = R.id.iv_profile_2;
      AvatarWithFrameView ivProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile2 == null) {
        break missingId;
      }

      id = R.id.iv_profile_3;
      AvatarWithFrameView ivProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile3 == null) {
        break missingId;
      }

      id = R.id.second_place_layout;
      LinearLayout secondPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceLayout == null) {
        break missingId;
      }

      id = R.id.third_place_layout;
      LinearLayout thirdPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_1;
      TextView tvCoinAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_2;
      TextView tvCoinAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_3;
      TextView tvCoinAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_display_name_1;
      TextView tvDisplayName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName1 == null) {
        break missingId;
      }

      id = R.id.tv_display_name_2;
      TextView tvDisplayName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName2 == null) {
        break missingId;
      }

      id = R.id.tv_display_name_3;
      TextView tvDisplayName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_1;
      TextView tvTagName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_2;
      TextView tvTagName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_name_3;
      TextView tvTagName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemCastTopSpenderHeaderBinding((RelativeLayout) rootView, firstPlaceLayout,
          ivProfile1, ivProfile2, ivProfile3, secondPlaceLayout, thirdPlaceLayout, tvCoinAmount1,
          tvCoinAmount2, tvCoinAmount3, tvDisplayName1, tvDisplayName2, tvDisplayName3, tvTagName1,
          tvTagName2, tvTagName3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example ending in id/tv_coin_amount_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
