/*
 * Binds item_schedule_list, a ConstraintLayout root with a decorative line, a framed profile
 * avatar and two text views for date and display name. Both inflate overloads lead into bind,
 * which checks the four children in order and throws on the first missing one. A returned binding
 * therefore holds non-null references to all four.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View decorLine;

  @NonNull
  public final AvatarWithFrameView ivProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplayname;

  private ItemScheduleListBinding(@NonNull ConstraintLayout rootView, @NonNull View decorLine,
      @NonNull AvatarWithFrameView ivProfile, @NonNull TextView tvDate,
      @NonNull TextView tvDisplayname) {
    this.rootView = rootView;
    this.decorLine = decorLine;
    this.ivProfile = ivProfile;
    this.tvDate = tvDate;
    this.tvDisplayname = tvDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done afterwards so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so a failure reports the exact child that is missing.
    int id;
    missingId: {
      // decor_line is checked first, so it is the one reported if several children are missing.
      id = R.id.decor_line;
      View decorLine = ViewBindings.findChildViewById(rootView, id);
      if (decorLine == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AvatarWithFrameView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemScheduleListBinding((ConstraintLayout) rootView, decorLine, ivProfile, tvDate,
          tvDisplayname);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
