/*
 * Binds item_schedule_view, a ConstraintLayout with two guidelines and date, day-of-week and time
 * text views. Unlike ItemScheduleEditBinding, it has no close button and does not search for a
 * nested picker layout. Its layoutPicker field refers to the root itself. bind resolves the
 * guidelines and text views in order and throws on the first one that is missing.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;

public final class ItemScheduleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the same object as rootView, so changes made through layoutPicker affect the whole
   * item's root.
   */
  @NonNull
  public final ConstraintLayout layoutPicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvTime;

  private ItemScheduleViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout layoutPicker,
      @NonNull TextView tvDate, @NonNull TextView tvDayOfWeek, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutPicker = layoutPicker;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as layoutPicker.
    return rootView;
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker is taken from rootView rather than looked up, so only the guidelines and text
      // views can make bind fail.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The root view itself serves as the picker layout
      ConstraintLayout layoutPicker = (ConstraintLayout) rootView;

      // The cast above runs before this lookup. A non-ConstraintLayout root therefore throws
      // ClassCastException even when every text view is present.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // layoutPicker is passed twice, filling both rootView and the layoutPicker field with the
      // root view.
      return new ItemScheduleViewBinding(layoutPicker, guideline, guideline2, layoutPicker, tvDate,
          tvDayOfWeek, tvTime);
    }
    // Reached only via a break, with id holding the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
