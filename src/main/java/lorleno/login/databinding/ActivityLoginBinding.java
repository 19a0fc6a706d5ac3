/*
 * Gives typed access to the views of the activity_login layout, under a ConstraintLayout root: two
 * LinearLayoutCompat buttons, a TextView button, an image, and two text views. A caller inflates
 * the layout through inflate or wraps an existing root with bind. Either way, bind looks up all
 * six children in a fixed order and returns a binding only when every one is present.
 */
package lorleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnFbLogin;

  @NonNull
  public final LinearLayoutCompat btnGoogleLogin;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnFbLogin, @NonNull LinearLayoutCompat btnGoogleLogin,
      @NonNull TextView btnOther, @NonNull ImageView loginImage,
      @NonNull TextView tvConsent, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnOther = btnOther;
    this.loginImage = loginImage;
    this.tvConsent = tvConsent;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both tv_consent and tv_policy
      // are absent, only tv_consent is named, because it is checked first.
      id = R.id.btn_fb_login;
      LinearLayoutCompat btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      LinearLayoutCompat btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnFbLogin, btnGoogleLogin,
          btnOther, loginImage, tvConsent, tvPolicy);
    }
    // id holds the failed lookup, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
