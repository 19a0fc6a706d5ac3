/*
 * Binds the three buttons of the activity_gme_test layout to typed fields. Callers either use an
 * inflate method, which ends in bind, or call bind on a root inflated elsewhere. bind checks every
 * required view and throws if any is absent.
 */
package lorleno.live_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_player.R;

public final class ActivityGmeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnMic;

  @NonNull
  public final Button btnSpk;

  private ActivityGmeTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnMic, @NonNull Button btnSpk) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnMic = btnMic;
    this.btnSpk = btnSpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching happens
    // separately below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gme_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmeTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      Button btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_spk;
      Button btnSpk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityGmeTestBinding((LinearLayout) rootView, btnEnter, btnMic, btnSpk);
    }
    // If btn_mic is absent, id still holds R.id.btn_mic here, so the message names that view even
    // when btn_spk is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
