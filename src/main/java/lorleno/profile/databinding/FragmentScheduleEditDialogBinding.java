/*
 * Exposes fifteen required views of the fragment_schedule_edit_dialog layout, including a
 * SingleDateAndTimePicker, as final fields of one binding whose root is a ConstraintLayout.
 * Callers either use an inflate overload, which builds the tree and delegates to bind, or call
 * bind directly on a tree they already have. bind resolves the views one id at a time in a fixed
 * order and stops at the first absent id, throwing with that id's resource name. An instance
 * therefore exists only when all fifteen views were found, and getRoot returns the same root that
 * was passed to bind.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import lorleno.profile.R;

public final class FragmentScheduleEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSchedule;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDateTimeOk;

  @NonNull
  public final TextView btnSave;

  /**
   * ViewBindings.findChildViewById is generic, so if the layout element has a different class,
   * bind fails with ClassCastException at the assignment instead of getting null.
   */
  @NonNull
  public final SingleDateAndTimePicker dateTimePicker;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomPicker;

  @NonNull
  public final ConstraintLayout layoutDateTimePicker;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * line1 and view2 keep the plain View type, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private FragmentScheduleEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddSchedule, @NonNull TextView btnCancel,
      @NonNull TextView btnDateTimeOk, @NonNull TextView btnSave,
      @NonNull SingleDateAndTimePicker dateTimePicker, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottomPicker, @NonNull ConstraintLayout layoutDateTimePicker,
      @NonNull ConstraintLayout layoutHeader, @NonNull View line1, @NonNull RecyclerView rvSchedule,
      @NonNull TextView tvDisplayname, @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnAddSchedule = btnAddSchedule;
    this.btnCancel = btnCancel;
    this.btnDateTimeOk = btnDateTimeOk;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.layoutBottom = layoutBottom;
    this.layoutBottomPicker = layoutBottomPicker;
    this.layoutDateTimePicker = layoutDateTimePicker;
    this.layoutHeader = layoutHeader;
    this.line1 = line1;
    this.rvSchedule = rvSchedule;
    this.tvDisplayname = tvDisplayname;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes get no layout params built from a
    // parent, so the caller must supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_schedule_edit_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup a single exit: break jumps past the return to
    // the code that reports id.
    missingId: {
      id = R.id.btn_add_schedule;
      TextView btnAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSchedule == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_date_time_ok;
      TextView btnDateTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTimeOk == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      SingleDateAndTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_picker;
      ConstraintLayout layoutBottomPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPicker == null) {
        break missingId;
      }

      id = R.id.layout_date_time_picker;
      ConstraintLayout layoutDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimePicker == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several arguments share the
      // TextView or ConstraintLayout type, so a swap would still compile.
      return new FragmentScheduleEditDialogBinding((ConstraintLayout) rootView, btnAddSchedule,
          btnCancel, btnDateTimeOk, btnSave, dateTimePicker, layoutBottom, layoutBottomPicker,
          layoutDateTimePicker, layoutHeader, line1, rvSchedule, tvDisplayname, tvEmpty, tvTitle,
          view2);
    }
    // Runs only after a break, when id holds the first missing view. For example, if the nine
    // lookups before line1 succeed but line1 is absent, the message names R.id.line1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding escapes, and none of the later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
