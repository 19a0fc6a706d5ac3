/*
 * Gives typed, non-null references to every view of the dialog_bottom_popup layout: a
 * CoordinatorLayout root with an app bar, toolbar, title, a FrameLayout, and start and end frames
 * that each hold an image button and a text button. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required id in a fixed order and calls the
 * private constructor only when all ten are found. Callers place the tree through getRoot and
 * reach its views through the public final fields, which are set once and never change.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.ui_components.R;

public final class DialogBottomPopupBinding implements ViewBinding {
  /**
   * Same object as dialogPopupMenu's sibling field dialogBottomPopup; kept separately so getRoot
   * can meet the ViewBinding contract while returning the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout root itself, bound by casting rootView rather than by an id lookup, so it is the
   * same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout dialogBottomPopup;

  @NonNull
  public final AppBarLayout dialogBottomPopupAppbar;

  @NonNull
  public final ImageView dialogBottomPopupEndButton;

  @NonNull
  public final ConstraintLayout dialogBottomPopupEndFrame;

  @NonNull
  public final Button dialogBottomPopupEndTextButton;

  /**
   * Looked up like the other children, so removing this view from the layout makes bind throw even
   * if no code reads the field.
   */
  @NonNull
  public final FrameLayout dialogBottomPopupFragment;

  @NonNull
  public final ImageView dialogBottomPopupStartButton;

  @NonNull
  public final ConstraintLayout dialogBottomPopupStartFrame;

  @NonNull
  public final Button dialogBottomPopupStartTextButton;

  @NonNull
  public final TextView dialogBottomPopupTitle;

  @NonNull
  public final Toolbar dialogBottomPopupToolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogBottomPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogBottomPopup, @NonNull AppBarLayout dialogBottomPopupAppbar,
      @NonNull ImageView dialogBottomPopupEndButton,
      @NonNull ConstraintLayout dialogBottomPopupEndFrame,
      @NonNull Button dialogBottomPopupEndTextButton,
      @NonNull FrameLayout dialogBottomPopupFragment,
      @NonNull ImageView dialogBottomPopupStartButton,
      @NonNull ConstraintLayout dialogBottomPopupStartFrame,
      @NonNull Button dialogBottomPopupStartTextButton, @NonNull TextView dialogBottomPopupTitle,
      @NonNull Toolbar dialogBottomPopupToolbar) {
    this.rootView = rootView;
    this.dialogBottomPopup = dialogBottomPopup;
    this.dialogBottomPopupAppbar = dialogBottomPopupAppbar;
    this.dialogBottomPopupEndButton = dialogBottomPopupEndButton;
    this.dialogBottomPopupEndFrame = dialogBottomPopupEndFrame;
    this.dialogBottomPopupEndTextButton = dialogBottomPopupEndTextButton;
    this.dialogBottomPopupFragment = dialogBottomPopupFragment;
    this.dialogBottomPopupStartButton = dialogBottomPopupStartButton;
    this.dialogBottomPopupStartFrame = dialogBottomPopupStartFrame;
    this.dialogBottomPopupStartTextButton = dialogBottomPopupStartTextButton;
    this.dialogBottomPopupTitle = dialogBottomPopupTitle;
    this.dialogBottomPopupToolbar = dialogBottomPopupToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from parent while still returning the root; attaching through inflate would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_bottom_popup, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPopupBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException even when every child id is present.
    CoordinatorLayout dialogBottomPopup = (CoordinatorLayout) rootView;
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found; Java accepts the read after the block because every break follows an assignment.
    int id;
    // The only normal exit is the return inside this labeled block, and each break jumps to the
    // error path below. Lookups run in the order written, so when several views are missing only
    // the first, starting with dialog_bottom_popup_appbar, is reported.
    missingId: {
      id = R.id.dialog_bottom_popup_appbar;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id throws ClassCastException here instead of the NullPointerException below.
      AppBarLayout dialogBottomPopupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupAppbar == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_end_button;
      ImageView dialogBottomPopupEndButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupEndButton == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_end_frame;
      ConstraintLayout dialogBottomPopupEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupEndFrame == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_end_text_button;
      Button dialogBottomPopupEndTextButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupEndTextButton == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_fragment;
      FrameLayout dialogBottomPopupFragment = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupFragment == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_start_button;
      ImageView dialogBottomPopupStartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupStartButton == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_start_frame;
      ConstraintLayout dialogBottomPopupStartFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupStartFrame == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_start_text_button;
      Button dialogBottomPopupStartTextButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupStartTextButton == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_title;
      TextView dialogBottomPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_popup_toolbar;
      Toolbar dialogBottomPopupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomPopupToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; casting rootView again cannot fail here
      // because the same cast already succeeded above.
      return new DialogBottomPopupBinding((CoordinatorLayout) rootView, dialogBottomPopup,
          dialogBottomPopupAppbar, dialogBottomPopupEndButton, dialogBottomPopupEndFrame,
          dialogBottomPopupEndTextButton, dialogBottomPopupFragment, dialogBottomPopupStartButton,
          dialogBottomPopupStartFrame, dialogBottomPopupStartTextButton, dialogBottomPopupTitle,
          dialogBottomPopupToolbar);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // title view yields a message ending in id/dialog_bottom_popup_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
