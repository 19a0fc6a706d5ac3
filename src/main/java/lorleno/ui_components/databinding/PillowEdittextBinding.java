/*
 * Binds a RelativeLayout-rooted edit-text layout with an EditText, an ImageView, a title TextView
 * and a message TextView. The root is inflated on its own, attached to parent only when asked, and
 * then handed to bind. bind fetches the four children by ID and uses the root itself as
 * layoutParent. The field types come from the lookups in bind, so the layout must use matching
 * view classes.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class PillowEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtField;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private PillowEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtField,
      @NonNull ImageView ivShowPwd, @NonNull RelativeLayout layoutParent, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtField = edtField;
    this.ivShowPwd = ivShowPwd;
    this.layoutParent = layoutParent;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillowEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillowEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attach stays false here, so the single addView below is
    // the only attachment, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.pillow_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillowEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_field;
      EditText edtField = ViewBindings.findChildViewById(rootView, id);
      if (edtField == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout fails here with
      // ClassCastException before tv_msg and tv_title are searched.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PillowEdittextBinding((RelativeLayout) rootView, edtField, ivShowPwd, layoutParent,
          tvMsg, tvTitle);
    }
    // For example, if edt_field and iv_show_pwd are found but tv_msg is not, id still holds
    // tv_msg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
