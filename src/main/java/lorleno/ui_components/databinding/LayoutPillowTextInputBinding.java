/*
 * Gives typed access to a text-input layout's views: an AppCompatEditText, a Material
 * TextInputLayout, the ConstraintLayout holding them, and the ImageView with ID
 * lorleno_ti_text_pwd_show. inflate adds the layout to a given parent and binds that parent, so
 * all four views must be descendants of it. bind also works on any view tree built elsewhere from
 * the same layout. A lookup that finds nothing ends with a NullPointerException that names the
 * missing ID.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText lorlenoTiText;

  @NonNull
  public final TextInputLayout lorlenoTiTextInput;

  @NonNull
  public final ConstraintLayout lorlenoTiTextLayout;

  @NonNull
  public final ImageView lorlenoTiTextPwdShow;

  private LayoutPillowTextInputBinding(@NonNull View rootView,
      @NonNull AppCompatEditText lorlenoTiText,
      @NonNull TextInputLayout lorlenoTiTextInput,
      @NonNull ConstraintLayout lorlenoTiTextLayout,
      @NonNull ImageView lorlenoTiTextPwdShow) {
    this.rootView = rootView;
    this.lorlenoTiText = lorlenoTiText;
    this.lorlenoTiTextInput = lorlenoTiTextInput;
    this.lorlenoTiTextLayout = lorlenoTiTextLayout;
    this.lorlenoTiTextPwdShow = lorlenoTiTextPwdShow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it is both the target the inflated views are attached to and
    // the root handed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPillowTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before searching, so a break reports exactly
    // the view that was absent. For example, if lorleno_ti_text is found but lorleno_ti_text_input
    // is not, id still holds lorleno_ti_text_input when the block is left.
    missingId: {
      id = R.id.lorleno_ti_text;
      AppCompatEditText lorlenoTiText = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTiText == null) {
        break missingId;
      }

      id = R.id.lorleno_ti_text_input;
      TextInputLayout lorlenoTiTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTiTextInput == null) {
        break missingId;
      }

      id = R.id.lorleno_ti_text_layout;
      ConstraintLayout lorlenoTiTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTiTextLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_ti_text_pwd_show;
      ImageView lorlenoTiTextPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTiTextPwdShow == null) {
        break missingId;
      }

      return new LayoutPillowTextInputBinding(rootView, lorlenoTiText, lorlenoTiTextInput,
          lorlenoTiTextLayout, lorlenoTiTextPwdShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
