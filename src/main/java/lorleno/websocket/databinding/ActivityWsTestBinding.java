/*
 * Holds direct references to the ten required views of the activity_ws_test layout (seven buttons,
 * two text fields and one text view) under its ConstraintLayout root. The inflate overloads create
 * the view tree and pass it to bind. bind resolves each child by id and is the only caller of the
 * private constructor, so every instance has all fields set.
 */
package lorleno.websocket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.websocket.R;

public final class ActivityWsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtRoom;

  @NonNull
  public final TextView tvDisplayName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the fields
   * are final and never reassigned.
   */
  private ActivityWsTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull Button btnEnter, @NonNull Button btnLeave,
      @NonNull Button btnLogin, @NonNull Button btnLogout, @NonNull Button btnSend,
      @NonNull EditText edtMessage, @NonNull EditText edtRoom, @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnEnter = btnEnter;
    this.btnLeave = btnLeave;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.edtRoom = edtRoom;
    this.tvDisplayName = tvDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true it is then added through
    // addView, which places it after the parent's existing children.
    View root = inflater.inflate(R.layout.activity_ws_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWsTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // There are ten lookups in a fixed order, and the first null breaks out with id still holding
    // that view's id. For example, if btn_enter is absent, the block stops right after
    // btn_disconnect succeeds, and the message names btn_enter's resource.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_room;
      EditText edtRoom = ViewBindings.findChildViewById(rootView, id);
      if (edtRoom == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWsTestBinding((ConstraintLayout) rootView, btnConnect, btnDisconnect,
          btnEnter, btnLeave, btnLogin, btnLogout, btnSend, edtMessage, edtRoom, tvDisplayName);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
