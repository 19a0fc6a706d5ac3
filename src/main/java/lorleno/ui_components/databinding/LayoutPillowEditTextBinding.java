/*
 * Binds layout_pillow_edit_text to typed fields. It looks up the same five IDs in the same order
 * as the dark edit-text binding, so this layout must also supply lorleno_et_message,
 * lorleno_et_text, lorleno_et_text_layout, lorleno_et_text_pwd_show and lorleno_et_title. The two
 * classes differ only in which layout inflate loads.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lorlenoEtMessage;

  @NonNull
  public final EditText lorlenoEtText;

  @NonNull
  public final ConstraintLayout lorlenoEtTextLayout;

  @NonNull
  public final ImageView lorlenoEtTextPwdShow;

  @NonNull
  public final TextView lorlenoEtTitle;

  private LayoutPillowEditTextBinding(@NonNull View rootView,
      @NonNull TextView lorlenoEtMessage, @NonNull EditText lorlenoEtText,
      @NonNull ConstraintLayout lorlenoEtTextLayout,
      @NonNull ImageView lorlenoEtTextPwdShow, @NonNull TextView lorlenoEtTitle) {
    this.rootView = rootView;
    this.lorlenoEtMessage = lorlenoEtMessage;
    this.lorlenoEtText = lorlenoEtText;
    this.lorlenoEtTextLayout = lorlenoEtTextLayout;
    this.lorlenoEtTextPwdShow = lorlenoEtTextPwdShow;
    this.lorlenoEtTitle = lorlenoEtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind was given. After inflate, that is the parent passed in, not a
    // separate root created for this layout.
    return rootView;
  }

  @NonNull
  public static LayoutPillowEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException labelled "parent" before anything is
    // inflated, since the @NonNull annotation alone is not enforced at runtime.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_edit_text, parent);
    return LayoutPillowEditTextBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorleno_et_message;
      TextView lorlenoEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtMessage == null) {
        break missingId;
      }

      id = R.id.lorleno_et_text;
      EditText lorlenoEtText = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtText == null) {
        break missingId;
      }

      id = R.id.lorleno_et_text_layout;
      ConstraintLayout lorlenoEtTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtTextLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_et_text_pwd_show;
      // The lookups are independent, and each one searches rootView from its first child again.
      // Their order only decides which missing ID is reported first.
      ImageView lorlenoEtTextPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtTextPwdShow == null) {
        break missingId;
      }

      id = R.id.lorleno_et_title;
      TextView lorlenoEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtTitle == null) {
        break missingId;
      }

      return new LayoutPillowEditTextBinding(rootView, lorlenoEtMessage, lorlenoEtText,
          lorlenoEtTextLayout, lorlenoEtTextPwdShow, lorlenoEtTitle);
    }
    // When only the title is missing, every earlier lookup has succeeded and id holds
    // R.id.lorleno_et_title, so the message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
