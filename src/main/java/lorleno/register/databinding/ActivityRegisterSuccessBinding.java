/*
 * Binds the registration success screen: eight views found under a CoordinatorLayout root, each
 * exposed as a typed final field. They are an action button, an app bar, a ConstraintLayout frame,
 * an image, three text views and a toolbar. Both inflate overloads lead to bind, which resolves
 * all eight by ID in a fixed order and throws on the first one absent. The constructor runs only
 * after every lookup succeeds, so no public field is ever null.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import lorleno.register.R;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button registerSuccessActionBtn;

  @NonNull
  public final AppBarLayout registerSuccessAppbar;

  @NonNull
  public final ConstraintLayout registerSuccessFrame;

  @NonNull
  public final ImageView registerSuccessImage;

  @NonNull
  public final TextView registerSuccessMessage;

  @NonNull
  public final TextView registerSuccessMessageDetail;

  @NonNull
  public final TextView registerSuccessTitle;

  @NonNull
  public final Toolbar registerSuccessToolbar;

  private ActivityRegisterSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button registerSuccessActionBtn, @NonNull AppBarLayout registerSuccessAppbar,
      @NonNull ConstraintLayout registerSuccessFrame, @NonNull ImageView registerSuccessImage,
      @NonNull TextView registerSuccessMessage, @NonNull TextView registerSuccessMessageDetail,
      @NonNull TextView registerSuccessTitle, @NonNull Toolbar registerSuccessToolbar) {
    this.rootView = rootView;
    this.registerSuccessActionBtn = registerSuccessActionBtn;
    this.registerSuccessAppbar = registerSuccessAppbar;
    this.registerSuccessFrame = registerSuccessFrame;
    this.registerSuccessImage = registerSuccessImage;
    this.registerSuccessMessage = registerSuccessMessage;
    this.registerSuccessMessageDetail = registerSuccessMessageDetail;
    this.registerSuccessTitle = registerSuccessTitle;
    this.registerSuccessToolbar = registerSuccessToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, which is what bind
    // must receive. When attachToParent is true, the root is added below instead, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in the order the fields are declared, and that order fixes which ID the error
    // reports when several are missing. If both the action button and the toolbar are absent, only
    // the action button is named.
    missingId: {
      id = R.id.register_success_action_btn;
      Button registerSuccessActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessActionBtn == null) {
        break missingId;
      }

      id = R.id.register_success_appbar;
      AppBarLayout registerSuccessAppbar = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessAppbar == null) {
        break missingId;
      }

      id = R.id.register_success_frame;
      ConstraintLayout registerSuccessFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessFrame == null) {
        break missingId;
      }

      id = R.id.register_success_image;
      ImageView registerSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessImage == null) {
        break missingId;
      }

      id = R.id.register_success_message;
      TextView registerSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessMessage == null) {
        break missingId;
      }

      id = R.id.register_success_message_detail;
      TextView registerSuccessMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessMessageDetail == null) {
        break missingId;
      }

      id = R.id.register_success_title;
      TextView registerSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessTitle == null) {
        break missingId;
      }

      id = R.id.register_success_toolbar;
      Toolbar registerSuccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessToolbar == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a CoordinatorLayout throws
      // ClassCastException after all eight lookups succeed.
      return new ActivityRegisterSuccessBinding((CoordinatorLayout) rootView,
          registerSuccessActionBtn, registerSuccessAppbar, registerSuccessFrame,
          registerSuccessImage, registerSuccessMessage, registerSuccessMessageDetail,
          registerSuccessTitle, registerSuccessToolbar);
    }
    // Only a break reaches this point, with id holding the lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
