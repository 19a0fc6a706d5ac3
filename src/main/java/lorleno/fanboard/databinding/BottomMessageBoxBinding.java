/*
 * Wraps the bottom_message_box layout: a send text view, a message edit field and the root
 * LinearLayout. It can be inflated on its own, or bound to an existing view as ActivityPostBinding
 * does with its included box. bind resolves the two children by ID, or throws naming the first one
 * missing.
 */
package lorleno.fanboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.fanboard.R;

public final class BottomMessageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout layoutTextBox;

  private BottomMessageBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edtMessage, @NonNull LinearLayout layoutTextBox) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.layoutTextBox = layoutTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; this needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMessageBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_send is checked before edt_message; if both are absent, only btn_send is reported.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      // layoutTextBox is the root view itself, cast rather than searched for, so it and rootView
      // refer to the same object. A root that is not a LinearLayout throws ClassCastException on
      // this line.
      LinearLayout layoutTextBox = (LinearLayout) rootView;

      return new BottomMessageBoxBinding((LinearLayout) rootView, btnSend, edtMessage,
          layoutTextBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
