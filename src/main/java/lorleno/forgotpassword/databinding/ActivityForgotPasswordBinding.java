/*
 * Gives typed access to the nine required views of the forgot-password layout. Callers either
 * inflate the layout through one of the inflate methods, both of which end in bind, or hand an
 * already inflated root to bind. bind looks the children up in a fixed order. It either returns an
 * instance holding all of them or throws naming the first one it could not find. Every field is
 * final and set once by the private constructor, so an instance never changes.
 */
package lorleno.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.forgotpassword.R;
import lorleno.ui_components.view.LorleNoTextInput;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Top view of the layout itself, not a parent it may be attached to; exposed only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button forgotPasswordActionBtn;

  @NonNull
  public final AppBarLayout forgotPasswordAppbar;

  @NonNull
  public final ConstraintLayout forgotPasswordFieldsFrame;

  @NonNull
  public final ImageView forgotPasswordImage;

  @NonNull
  public final ProgressBar forgotPasswordMainProgress;

  @NonNull
  public final TextView forgotPasswordSubTitle;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final Toolbar forgotPasswordToolbar;

  /**
   * If a view under this id is of another class, the assignment in bind throws ClassCastException
   * rather than the missing-view error; the same holds for every field.
   */
  @NonNull
  public final LorleNoTextInput forgotPasswordUsernameEditText;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view already
   * found under rootView.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button forgotPasswordActionBtn, @NonNull AppBarLayout forgotPasswordAppbar,
      @NonNull ConstraintLayout forgotPasswordFieldsFrame, @NonNull ImageView forgotPasswordImage,
      @NonNull ProgressBar forgotPasswordMainProgress, @NonNull TextView forgotPasswordSubTitle,
      @NonNull TextView forgotPasswordTitle, @NonNull Toolbar forgotPasswordToolbar,
      @NonNull LorleNoTextInput forgotPasswordUsernameEditText) {
    this.rootView = rootView;
    this.forgotPasswordActionBtn = forgotPasswordActionBtn;
    this.forgotPasswordAppbar = forgotPasswordAppbar;
    this.forgotPasswordFieldsFrame = forgotPasswordFieldsFrame;
    this.forgotPasswordImage = forgotPasswordImage;
    this.forgotPasswordMainProgress = forgotPasswordMainProgress;
    this.forgotPasswordSubTitle = forgotPasswordSubTitle;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
    this.forgotPasswordUsernameEditText = forgotPasswordUsernameEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the inflater then has no container to build layout params
    // from, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attaching: inflating with attach true would return the parent,
    // and bind would then search and cast the wrong view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of activity_forgot_password; the children are searched beneath
   * it.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.forgot_password_action_btn;
      Button forgotPasswordActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordActionBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_appbar;
      AppBarLayout forgotPasswordAppbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordAppbar == null) {
        break missingId;
      }

      id = R.id.forgot_password_fields_frame;
      ConstraintLayout forgotPasswordFieldsFrame = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFieldsFrame == null) {
        break missingId;
      }

      // Example: if the button, app bar and fields frame are found but this image is not, the
      // break leaves id equal to R.id.forgot_password_image and the message below names it.
      id = R.id.forgot_password_image;
      ImageView forgotPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordImage == null) {
        break missingId;
      }

      id = R.id.forgot_password_main_progress;
      ProgressBar forgotPasswordMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordMainProgress == null) {
        break missingId;
      }

      id = R.id.forgot_password_sub_title;
      TextView forgotPasswordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_toolbar;
      Toolbar forgotPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_password_username_edit_text;
      LorleNoTextInput forgotPasswordUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordUsernameEditText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout, after all lookups have run.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView,
          forgotPasswordActionBtn, forgotPasswordAppbar, forgotPasswordFieldsFrame,
          forgotPasswordImage, forgotPasswordMainProgress, forgotPasswordSubTitle,
          forgotPasswordTitle, forgotPasswordToolbar, forgotPasswordUsernameEditText);
    }
    // Converts the numeric id into its full resource name for a readable message; only the first
    // missing view is reported, even when later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
