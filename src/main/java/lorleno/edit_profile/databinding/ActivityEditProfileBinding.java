/*
 * Binds the activity_edit_profile layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds the container and toolbar by id and only then builds the binding,
 * so every public field is non-null once a binding exists.
 */
package lorleno.edit_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.edit_profile.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editProfileContentContainer;

  @NonNull
  public final Toolbar toolBarEditProfile;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editProfileContentContainer, @NonNull Toolbar toolBarEditProfile) {
    this.rootView = rootView;
    this.editProfileContentContainer = editProfileContentContainer;
    this.toolBarEditProfile = toolBarEditProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; the explicit
    // addView does the attaching, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break leaves id holding that view's id, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.edit_profile_content_container;
      LinearLayout editProfileContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileContentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar_edit_profile;
      Toolbar toolBarEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolBarEditProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, editProfileContentContainer,
          toolBarEditProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
