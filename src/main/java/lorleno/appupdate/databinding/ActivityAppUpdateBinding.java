/*
 * Gives typed access to the views of the activity_app_update layout: action button, close and
 * image views, message and title. Both inflate overloads end in bind, which looks up each child id
 * once in a fixed order and either builds the object or throws naming the first id it could not
 * find. Fields are set once in the private constructor, so a binding stays tied to the view tree
 * it was bound to.
 */
package lorleno.appupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.appupdate.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appUpdateAction;

  @NonNull
  public final AppCompatImageView appUpdateClose;

  @NonNull
  public final AppCompatImageView appUpdateImage;

  @NonNull
  public final TextView appUpdateMessage;

  @NonNull
  public final TextView appUpdateTitle;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button appUpdateAction,
      @NonNull AppCompatImageView appUpdateClose, @NonNull AppCompatImageView appUpdateImage,
      @NonNull TextView appUpdateMessage, @NonNull TextView appUpdateTitle) {
    this.rootView = rootView;
    this.appUpdateAction = appUpdateAction;
    this.appUpdateClose = appUpdateClose;
    this.appUpdateImage = appUpdateImage;
    this.appUpdateMessage = appUpdateMessage;
    this.appUpdateTitle = appUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true: the parent only supplies layout
    // params, and with attach true inflate would return the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.app_update_action;
      Button appUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateAction == null) {
        break missingId;
      }

      id = R.id.app_update_close;
      AppCompatImageView appUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateClose == null) {
        break missingId;
      }

      id = R.id.app_update_image;
      AppCompatImageView appUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateImage == null) {
        break missingId;
      }

      id = R.id.app_update_message;
      TextView appUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateMessage == null) {
        break missingId;
      }

      id = R.id.app_update_title;
      TextView appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, appUpdateAction,
          appUpdateClose, appUpdateImage, appUpdateMessage, appUpdateTitle);
    }
    // getResourceName returns package:type/entry, so if only the close view is missing the message
    // is "Missing required view with ID: " followed by a name ending in ":id/app_update_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
