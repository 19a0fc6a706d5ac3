/*
 * Gives typed access to the views of the fragment_email_login layout: an action Button, a nested
 * ConstraintLayout frame, a forgot-password TextView, an ImageView, and username and password
 * fields of type LorleNoTextInput. inflate turns the layout into views and hands its root to bind.
 * bind checks the six children in a fixed order and builds the binding only when all are found.
 */
package lorleno.login.databinding;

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

import lorleno.login.R;
import lorleno.ui_components.view.LorleNoTextInput;

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the views directly and cannot swap them.
   */
  @NonNull
  public final Button loginActionBtn;

  /**
   * A nested ConstraintLayout found by id, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout loginFieldsFrame;

  @NonNull
  public final TextView loginForgotPasswordText;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final LorleNoTextInput loginPasswordEditText;

  @NonNull
  public final LorleNoTextInput loginUsernameEditText;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private FragmentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginActionBtn, @NonNull ConstraintLayout loginFieldsFrame,
      @NonNull TextView loginForgotPasswordText, @NonNull ImageView loginImage,
      @NonNull LorleNoTextInput loginPasswordEditText,
      @NonNull LorleNoTextInput loginUsernameEditText) {
    this.rootView = rootView;
    this.loginActionBtn = loginActionBtn;
    this.loginFieldsFrame = loginFieldsFrame;
    this.loginForgotPasswordText = loginForgotPasswordText;
    this.loginImage = loginImage;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginUsernameEditText = loginUsernameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the fragment layout's root. The optional addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if it is absent the exception names login_action_btn, even when other
      // views are also absent.
      id = R.id.login_action_btn;
      Button loginActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginActionBtn == null) {
        break missingId;
      }

      id = R.id.login_fields_frame;
      ConstraintLayout loginFieldsFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldsFrame == null) {
        break missingId;
      }

      // For example, if only the forgot-password text is absent, the first two lookups succeed, id
      // becomes R.id.login_forgot_password_text, and the break skips the remaining three lookups.
      id = R.id.login_forgot_password_text;
      TextView loginForgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.login_password_edit_text;
      // The password and username fields must both be LorleNoTextInput. A plain text field with
      // either id fails the assignment with ClassCastException.
      LorleNoTextInput loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_username_edit_text;
      LorleNoTextInput loginUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEditText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentEmailLoginBinding((ConstraintLayout) rootView, loginActionBtn,
          loginFieldsFrame, loginForgotPasswordText, loginImage, loginPasswordEditText,
          loginUsernameEditText);
    }
    // getResourceName turns the id from the failed lookup into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
