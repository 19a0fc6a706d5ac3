/*
 * Binds the badge-activity progress item layout to typed fields: two images, a redeem button,
 * name, description and progress texts, a rounded progress bar from the roundcornerprogressbar
 * library, and a ConstraintLayout Barrier. Both inflate overloads end in bind, which resolves
 * eight children by id one after another. Only when all eight are found does the private
 * constructor run, so any instance has every field set. A missing view stops binding with a
 * NullPointerException naming that view's resource, and a root of any other type than
 * ConstraintLayout fails with ClassCastException once all eight lookups have passed.
 */
package lorleno.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import lorleno.achievement.R;

public final class ItemBadgeActivityProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeActivityProgressCheckImage;

  @NonNull
  public final Button badgeActivityProgressCheckRedeem;

  @NonNull
  public final TextView badgeActivityProgressDesc;

  @NonNull
  public final Barrier badgeActivityProgressGuideline;

  @NonNull
  public final ImageView badgeActivityProgressImage;

  @NonNull
  public final TextView badgeActivityProgressName;

  @NonNull
  public final RoundCornerProgressBar badgeActivityProgressProgressBar;

  @NonNull
  public final TextView badgeActivityProgressProgressText;

  private ItemBadgeActivityProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeActivityProgressCheckImage,
      @NonNull Button badgeActivityProgressCheckRedeem,
      @NonNull TextView badgeActivityProgressDesc, @NonNull Barrier badgeActivityProgressGuideline,
      @NonNull ImageView badgeActivityProgressImage, @NonNull TextView badgeActivityProgressName,
      @NonNull RoundCornerProgressBar badgeActivityProgressProgressBar,
      @NonNull TextView badgeActivityProgressProgressText) {
    this.rootView = rootView;
    this.badgeActivityProgressCheckImage = badgeActivityProgressCheckImage;
    this.badgeActivityProgressCheckRedeem = badgeActivityProgressCheckRedeem;
    this.badgeActivityProgressDesc = badgeActivityProgressDesc;
    this.badgeActivityProgressGuideline = badgeActivityProgressGuideline;
    this.badgeActivityProgressImage = badgeActivityProgressImage;
    this.badgeActivityProgressName = badgeActivityProgressName;
    this.badgeActivityProgressProgressBar = badgeActivityProgressProgressBar;
    this.badgeActivityProgressProgressText = badgeActivityProgressProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind gets the layout root and not the parent;
    // adding it by hand afterwards keeps the parent's LayoutParams, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_badge_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeActivityProgressBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first view that could not be found.
    int id;
    // Eight lookups run in field order (check image, redeem, desc, guideline, image, name,
    // progress bar, progress text); if, say, both the button and the progress text are missing,
    // the button is the one reported.
    missingId: {
      id = R.id.badge_activity_progress_check_image;
      ImageView badgeActivityProgressCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressCheckImage == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_check_redeem;
      Button badgeActivityProgressCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressCheckRedeem == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_desc;
      TextView badgeActivityProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressDesc == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_guideline;
      Barrier badgeActivityProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressGuideline == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_image;
      ImageView badgeActivityProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressImage == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_name;
      TextView badgeActivityProgressName = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressName == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_progress_bar;
      // The lookup result is assigned straight to the library type, so a view of another class
      // under this id would fail with ClassCastException, not with the missing-view error.
      RoundCornerProgressBar badgeActivityProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.badge_activity_progress_progress_text;
      TextView badgeActivityProgressProgressText = ViewBindings.findChildViewById(rootView, id);
      if (badgeActivityProgressProgressText == null) {
        break missingId;
      }

      // The root cast happens last, after all eight children were found.
      return new ItemBadgeActivityProgressBinding((ConstraintLayout) rootView,
          badgeActivityProgressCheckImage, badgeActivityProgressCheckRedeem,
          badgeActivityProgressDesc, badgeActivityProgressGuideline, badgeActivityProgressImage,
          badgeActivityProgressName, badgeActivityProgressProgressBar,
          badgeActivityProgressProgressText);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
