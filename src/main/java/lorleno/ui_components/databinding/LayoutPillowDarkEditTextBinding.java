/*
 * Wraps the layout_pillow_dark_edit_text resource in final, typed references to five of its views,
 * found by ID. Callers can pass an existing hierarchy to bind, or call inflate, which adds the
 * layout to a parent and then binds that parent. Either way, bind resolves every ID and returns a
 * fully populated instance or throws, so once construction succeeds no field is null.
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

public final class LayoutPillowDarkEditTextBinding implements ViewBinding {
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

  private LayoutPillowDarkEditTextBinding(@NonNull View rootView,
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
    return rootView;
  }

  @NonNull
  public static LayoutPillowDarkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to that parent. That
    // is why bind receives parent rather than a returned view, and the binding's root ends up
    // being the caller's own ViewGroup.
    inflater.inflate(R.layout.layout_pillow_dark_edit_text, parent);
    return LayoutPillowDarkEditTextBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowDarkEditTextBinding bind(@NonNull View rootView) {
    // The ID is stored just before each search and never changed after a successful one, so after
    // a break it still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.lorleno_et_message;
      // findChildViewById searches only the subtrees of rootView's children. A root that is not a
      // ViewGroup therefore fails on this first lookup, and the exception names
      // lorleno_et_message.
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
      ImageView lorlenoEtTextPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtTextPwdShow == null) {
        break missingId;
      }

      id = R.id.lorleno_et_title;
      TextView lorlenoEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoEtTitle == null) {
        break missingId;
      }

      return new LayoutPillowDarkEditTextBinding(rootView, lorlenoEtMessage, lorlenoEtText,
          lorlenoEtTextLayout, lorlenoEtTextPwdShow, lorlenoEtTitle);
    }
    // Reached only through a break. For example, if lorleno_et_text is absent, id equals
    // R.id.lorleno_et_text, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
