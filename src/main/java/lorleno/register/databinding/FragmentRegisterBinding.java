/*
 * Gives direct references to the views of the fragment_register layout so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise builds a binding whose fields and getRoot all point into that single tree. bind can
 * also be called directly on an already inflated view, as long as its root is a ConstraintLayout
 * holding every listed id.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.register.R;
import lorleno.ui_components.view.LorleNoTextInput;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view passed to bind, cast to ConstraintLayout. getRoot
   * returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the descendant that bind found under the matching R.id. None can
   * be null, because bind throws before it constructs anything if a lookup fails.
   */
  @NonNull
  public final Button registerActionBtn;

  @NonNull
  public final TextView registerAlreadyHaveAccountText;

  @NonNull
  public final LorleNoTextInput registerDisplayNameEditText;

  @NonNull
  public final ConstraintLayout registerFieldsFrame;

  @NonNull
  public final ImageView registerImage;

  @NonNull
  public final LorleNoTextInput registerPasswordEditText;

  @NonNull
  public final TextView registerTermAgreeText;

  @NonNull
  public final CheckBox registerTermCheck;

  @NonNull
  public final TextView registerTermText;

  @NonNull
  public final LorleNoTextInput registerUsernameEditText;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the references with no further checks.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerActionBtn, @NonNull TextView registerAlreadyHaveAccountText,
      @NonNull LorleNoTextInput registerDisplayNameEditText,
      @NonNull ConstraintLayout registerFieldsFrame, @NonNull ImageView registerImage,
      @NonNull LorleNoTextInput registerPasswordEditText,
      @NonNull TextView registerTermAgreeText, @NonNull CheckBox registerTermCheck,
      @NonNull TextView registerTermText, @NonNull LorleNoTextInput registerUsernameEditText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.registerActionBtn = registerActionBtn;
    this.registerAlreadyHaveAccountText = registerAlreadyHaveAccountText;
    this.registerDisplayNameEditText = registerDisplayNameEditText;
    this.registerFieldsFrame = registerFieldsFrame;
    this.registerImage = registerImage;
    this.registerPasswordEditText = registerPasswordEditText;
    this.registerTermAgreeText = registerTermAgreeText;
    this.registerTermCheck = registerTermCheck;
    this.registerTermText = registerTermText;
    this.registerUsernameEditText = registerUsernameEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asks to attach. The parent
    // is still supplied so the root's layout params are built for it. Any attach happens by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. With a null parent this throws
      // NullPointerException, so callers asking to attach must supply a parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching. On a break, id still names the view that was not found.
    // Only the first missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.register_action_btn;
      Button registerActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerActionBtn == null) {
        break missingId;
      }

      id = R.id.register_already_have_account_text;
      TextView registerAlreadyHaveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (registerAlreadyHaveAccountText == null) {
        break missingId;
      }

      id = R.id.register_display_name_edit_text;
      LorleNoTextInput registerDisplayNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerDisplayNameEditText == null) {
        break missingId;
      }

      id = R.id.register_fields_frame;
      ConstraintLayout registerFieldsFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerFieldsFrame == null) {
        break missingId;
      }

      id = R.id.register_image;
      ImageView registerImage = ViewBindings.findChildViewById(rootView, id);
      if (registerImage == null) {
        break missingId;
      }

      id = R.id.register_password_edit_text;
      LorleNoTextInput registerPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEditText == null) {
        break missingId;
      }

      id = R.id.register_term_agree_text;
      TextView registerTermAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (registerTermAgreeText == null) {
        break missingId;
      }

      id = R.id.register_term_check;
      CheckBox registerTermCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerTermCheck == null) {
        break missingId;
      }

      id = R.id.register_term_text;
      TextView registerTermText = ViewBindings.findChildViewById(rootView, id);
      if (registerTermText == null) {
        break missingId;
      }

      id = R.id.register_username_edit_text;
      LorleNoTextInput registerUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerUsernameEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, registerActionBtn,
          registerAlreadyHaveAccountText, registerDisplayNameEditText, registerFieldsFrame,
          registerImage, registerPasswordEditText, registerTermAgreeText, registerTermCheck,
          registerTermText, registerUsernameEditText, textView);
    }
    // Converts the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
