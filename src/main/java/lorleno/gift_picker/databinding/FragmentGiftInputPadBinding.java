/*
 * Wraps one inflated numeric keypad screen and gives typed, non-null references to each of its
 * views, so callers never look views up by ID themselves. The two inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind looks up every required view in
 * a fixed order, wraps each of the ten digit keys in its own LayoutNumPadItemBinding, and passes
 * everything to the private constructor. If any lookup fails, construction stops and a
 * NullPointerException names the first missing ID. The resulting object holds only final
 * references and keeps no other state.
 */
package lorleno.gift_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_picker.R;

/**
 * Instances come only from bind, directly or through inflate. So every public field points to a
 * view that was present in the tree when the binding was made.
 */
public final class FragmentGiftInputPadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach the tree's
   * top only through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftAmountInputBackButton;

  @NonNull
  public final FrameLayout giftAmountInputBgFrame;

  @NonNull
  public final TextView giftAmountInputCoinAmount;

  @NonNull
  public final ImageView giftAmountInputCoinImage;

  @NonNull
  public final ImageButton giftAmountInputDeleteButton;

  /**
   * Text field found under gift_amount_input_edit_text. The field only references the view;
   * reading or changing its text is left to the caller.
   */
  @NonNull
  public final EditText giftAmountInputEditText;

  @NonNull
  public final View giftAmountInputHeaderLine;

  @NonNull
  public final View giftAmountInputLine;

  @NonNull
  public final ImageView giftAmountInputPlusImage;

  @NonNull
  public final Button giftAmountInputSubmitButton;

  @NonNull
  public final View giftAmountInputSubmitLine;

  @NonNull
  public final ConstraintLayout giftAmountInputTextFrame;

  /**
   * Both guideline fields are looked up and checked like any other view, so a layout without them
   * fails bind even though nothing here uses them.
   */
  @NonNull
  public final Guideline giftAmountInputV1Guideline;

  @NonNull
  public final Guideline giftAmountInputV2Guideline;

  /**
   * Each digit key is held as a nested binding rather than a raw View. Callers reach the key's
   * inner views through that object's own fields.
   */
  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin0;

  /**
   * Frame found under a separate ID from the key itself. Its lookup comes right after the key's,
   * so a failure here is reported only once the key has already been bound.
   */
  @NonNull
  public final FrameLayout giftAmountPin0Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin1;

  @NonNull
  public final FrameLayout giftAmountPin1Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin2;

  @NonNull
  public final FrameLayout giftAmountPin2Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin3;

  @NonNull
  public final FrameLayout giftAmountPin3Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin4;

  @NonNull
  public final FrameLayout giftAmountPin4Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin5;

  @NonNull
  public final FrameLayout giftAmountPin5Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin6;

  @NonNull
  public final FrameLayout giftAmountPin6Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin7;

  @NonNull
  public final FrameLayout giftAmountPin7Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin8;

  @NonNull
  public final FrameLayout giftAmountPin8Layout;

  @NonNull
  public final LayoutNumPadItemBinding giftAmountPin9;

  @NonNull
  public final FrameLayout giftAmountPin9Layout;

  /**
   * Last view bind checks, so it is only reported as missing when every earlier lookup succeeded.
   */
  @NonNull
  public final FrameLayout giftAmountPinBgFrame;

  private FragmentGiftInputPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftAmountInputBackButton, @NonNull FrameLayout giftAmountInputBgFrame,
      @NonNull TextView giftAmountInputCoinAmount, @NonNull ImageView giftAmountInputCoinImage,
      @NonNull ImageButton giftAmountInputDeleteButton,
      @NonNull EditText giftAmountInputEditText, @NonNull View giftAmountInputHeaderLine,
      @NonNull View giftAmountInputLine, @NonNull ImageView giftAmountInputPlusImage,
      @NonNull Button giftAmountInputSubmitButton, @NonNull View giftAmountInputSubmitLine,
      @NonNull ConstraintLayout giftAmountInputTextFrame,
      @NonNull Guideline giftAmountInputV1Guideline, @NonNull Guideline giftAmountInputV2Guideline,
      @NonNull LayoutNumPadItemBinding giftAmountPin0, @NonNull FrameLayout giftAmountPin0Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin1, @NonNull FrameLayout giftAmountPin1Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin2, @NonNull FrameLayout giftAmountPin2Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin3, @NonNull FrameLayout giftAmountPin3Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin4, @NonNull FrameLayout giftAmountPin4Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin5, @NonNull FrameLayout giftAmountPin5Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin6, @NonNull FrameLayout giftAmountPin6Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin7, @NonNull FrameLayout giftAmountPin7Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin8, @NonNull FrameLayout giftAmountPin8Layout,
      @NonNull LayoutNumPadItemBinding giftAmountPin9, @NonNull FrameLayout giftAmountPin9Layout,
      @NonNull FrameLayout giftAmountPinBgFrame) {
    // Assignments only copy references; no view is changed, measured or attached here.
    this.rootView = rootView;
    this.giftAmountInputBackButton = giftAmountInputBackButton;
    this.giftAmountInputBgFrame = giftAmountInputBgFrame;
    this.giftAmountInputCoinAmount = giftAmountInputCoinAmount;
    this.giftAmountInputCoinImage = giftAmountInputCoinImage;
    this.giftAmountInputDeleteButton = giftAmountInputDeleteButton;
    this.giftAmountInputEditText = giftAmountInputEditText;
    this.giftAmountInputHeaderLine = giftAmountInputHeaderLine;
    this.giftAmountInputLine = giftAmountInputLine;
    this.giftAmountInputPlusImage = giftAmountInputPlusImage;
    this.giftAmountInputSubmitButton = giftAmountInputSubmitButton;
    this.giftAmountInputSubmitLine = giftAmountInputSubmitLine;
    this.giftAmountInputTextFrame = giftAmountInputTextFrame;
    this.giftAmountInputV1Guideline = giftAmountInputV1Guideline;
    this.giftAmountInputV2Guideline = giftAmountInputV2Guideline;
    this.giftAmountPin0 = giftAmountPin0;
    this.giftAmountPin0Layout = giftAmountPin0Layout;
    this.giftAmountPin1 = giftAmountPin1;
    this.giftAmountPin1Layout = giftAmountPin1Layout;
    this.giftAmountPin2 = giftAmountPin2;
    this.giftAmountPin2Layout = giftAmountPin2Layout;
    this.giftAmountPin3 = giftAmountPin3;
    this.giftAmountPin3Layout = giftAmountPin3Layout;
    this.giftAmountPin4 = giftAmountPin4;
    this.giftAmountPin4Layout = giftAmountPin4Layout;
    this.giftAmountPin5 = giftAmountPin5;
    this.giftAmountPin5Layout = giftAmountPin5Layout;
    this.giftAmountPin6 = giftAmountPin6;
    this.giftAmountPin6Layout = giftAmountPin6Layout;
    this.giftAmountPin7 = giftAmountPin7;
    this.giftAmountPin7Layout = giftAmountPin7Layout;
    this.giftAmountPin8 = giftAmountPin8;
    this.giftAmountPin8Layout = giftAmountPin8Layout;
    this.giftAmountPin9 = giftAmountPin9;
    this.giftAmountPin9Layout = giftAmountPin9Layout;
    this.giftAmountPinBgFrame = giftAmountPinBgFrame;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, the same object that
   * bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftInputPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching. The root then gets
    // no layout params from a parent, so whoever adds it to a container later supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the addView call below is made on
   * it directly. With a null parent and false, it behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentGiftInputPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. With
    // true, LayoutInflater would return the parent instead of the new layout root, and bind would
    // then search the wrong view. Passing parent still lets the inflater build fitting layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_gift_input_pad, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so that root stays the inflated layout's own top
      // view.
      parent.addView(root);
    }
    // Lookup and validation are the same whether or not the root was attached, because bind only
    // looks inside root.
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as it holds every required ID and its root
   * is a ConstraintLayout. The lookups run in a fixed order, and the first absent ID ends the
   * search. For example, if both the back button and pin 3 are missing, only the back button is
   * reported.
   */
  @NonNull
  public static FragmentGiftInputPadBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that failed. The error message
    // below depends on that order of assignment then search.
    int id;
    // Labeled block: each break missingId skips the rest of the block, including the return, and
    // lands on the error code after it. A successful pass never leaves through the bottom of the
    // block, because it returns first.
    missingId: {
      id = R.id.gift_amount_input_back_button;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // ID. The result is cast to the type of the variable it is assigned to. A view of another
      // class under that ID would cause a ClassCastException rather than the missing-ID error.
      ImageView giftAmountInputBackButton = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputBackButton == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_bg_frame;
      FrameLayout giftAmountInputBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputBgFrame == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_coin_amount;
      TextView giftAmountInputCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputCoinAmount == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_coin_image;
      ImageView giftAmountInputCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputCoinImage == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_delete_button;
      ImageButton giftAmountInputDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputDeleteButton == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_edit_text;
      EditText giftAmountInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputEditText == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_header_line;
      View giftAmountInputHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputHeaderLine == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_line;
      View giftAmountInputLine = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputLine == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_plus_image;
      ImageView giftAmountInputPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputPlusImage == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_submit_button;
      Button giftAmountInputSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputSubmitButton == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_submit_line;
      View giftAmountInputSubmitLine = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputSubmitLine == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_text_frame;
      ConstraintLayout giftAmountInputTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputTextFrame == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_v1_guideline;
      Guideline giftAmountInputV1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputV1Guideline == null) {
        break missingId;
      }

      id = R.id.gift_amount_input_v2_guideline;
      Guideline giftAmountInputV2Guideline = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountInputV2Guideline == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_0;
      // Digit keys are fetched as plain Views, because their type comes from the included key
      // layout. They are only typed through the binding made in the next step.
      View giftAmountPin0 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin0 == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a key is bound before the next ID is
      // looked up. Anything LayoutNumPadItemBinding.bind throws is not caught here and goes
      // straight to the caller.
      LayoutNumPadItemBinding binding_giftAmountPin0 = LayoutNumPadItemBinding.bind(giftAmountPin0);

      // Each key's frame is checked separately from the key. A layout that has the key but lacks
      // its frame still fails here.
      id = R.id.gift_amount_pin_0_layout;
      FrameLayout giftAmountPin0Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin0Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_1;
      View giftAmountPin1 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin1 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin1 = LayoutNumPadItemBinding.bind(giftAmountPin1);

      id = R.id.gift_amount_pin_1_layout;
      FrameLayout giftAmountPin1Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin1Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_2;
      View giftAmountPin2 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin2 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin2 = LayoutNumPadItemBinding.bind(giftAmountPin2);

      id = R.id.gift_amount_pin_2_layout;
      FrameLayout giftAmountPin2Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin2Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_3;
      View giftAmountPin3 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin3 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin3 = LayoutNumPadItemBinding.bind(giftAmountPin3);

      id = R.id.gift_amount_pin_3_layout;
      FrameLayout giftAmountPin3Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin3Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_4;
      View giftAmountPin4 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin4 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin4 = LayoutNumPadItemBinding.bind(giftAmountPin4);

      id = R.id.gift_amount_pin_4_layout;
      FrameLayout giftAmountPin4Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin4Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_5;
      View giftAmountPin5 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin5 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin5 = LayoutNumPadItemBinding.bind(giftAmountPin5);

      id = R.id.gift_amount_pin_5_layout;
      FrameLayout giftAmountPin5Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin5Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_6;
      View giftAmountPin6 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin6 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin6 = LayoutNumPadItemBinding.bind(giftAmountPin6);

      id = R.id.gift_amount_pin_6_layout;
      FrameLayout giftAmountPin6Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin6Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_7;
      View giftAmountPin7 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin7 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin7 = LayoutNumPadItemBinding.bind(giftAmountPin7);

      id = R.id.gift_amount_pin_7_layout;
      FrameLayout giftAmountPin7Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin7Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_8;
      View giftAmountPin8 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin8 == null) {
        break missingId;
      }
      LayoutNumPadItemBinding binding_giftAmountPin8 = LayoutNumPadItemBinding.bind(giftAmountPin8);

      id = R.id.gift_amount_pin_8_layout;
      FrameLayout giftAmountPin8Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin8Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_9;
      View giftAmountPin9 = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin9 == null) {
        break missingId;
      }
      // Last of the ten key bindings. Digits are processed in ascending order 0 to 9, each key
      // followed by its frame.
      LayoutNumPadItemBinding binding_giftAmountPin9 = LayoutNumPadItemBinding.bind(giftAmountPin9);

      id = R.id.gift_amount_pin_9_layout;
      FrameLayout giftAmountPin9Layout = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPin9Layout == null) {
        break missingId;
      }

      id = R.id.gift_amount_pin_bg_frame;
      // Final lookup. Passing this check means every ID that bind requires was found.
      FrameLayout giftAmountPinBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountPinBgFrame == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException. That
      // check runs only after all child lookups have passed.
      return new FragmentGiftInputPadBinding((ConstraintLayout) rootView,
          giftAmountInputBackButton, giftAmountInputBgFrame, giftAmountInputCoinAmount,
          giftAmountInputCoinImage, giftAmountInputDeleteButton, giftAmountInputEditText,
          giftAmountInputHeaderLine, giftAmountInputLine, giftAmountInputPlusImage,
          giftAmountInputSubmitButton, giftAmountInputSubmitLine, giftAmountInputTextFrame,
          giftAmountInputV1Guideline, giftAmountInputV2Guideline, binding_giftAmountPin0,
          giftAmountPin0Layout, binding_giftAmountPin1, giftAmountPin1Layout,
          binding_giftAmountPin2, giftAmountPin2Layout, binding_giftAmountPin3,
          giftAmountPin3Layout, binding_giftAmountPin4, giftAmountPin4Layout,
          binding_giftAmountPin5, giftAmountPin5Layout, binding_giftAmountPin6,
          giftAmountPin6Layout, binding_giftAmountPin7, giftAmountPin7Layout,
          binding_giftAmountPin8, giftAmountPin8Layout, binding_giftAmountPin9,
          giftAmountPin9Layout, giftAmountPinBgFrame);
    }
    // Reached only through a break, so id is the failed lookup's ID. getResourceName turns it into
    // a readable package:type/entry name for the message. For example, a missing edit text is
    // reported as id/gift_amount_input_edit_text, prefixed with the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers catching
    // missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
