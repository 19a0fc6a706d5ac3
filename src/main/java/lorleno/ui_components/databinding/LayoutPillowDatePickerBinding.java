/*
 * Gives typed access to the five views of layout_pillow_date_picker: one ImageView, three
 * TextViews and a ConstraintLayout. bind is the single construction path, and inflate only
 * attaches the layout resource to a parent before binding that parent. The private constructor is
 * called only after all five lookups succeed.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lorlenoDatePickerCalendarIcon;

  @NonNull
  public final TextView lorlenoDatePickerMessage;

  @NonNull
  public final TextView lorlenoDatePickerTextLabel;

  @NonNull
  public final ConstraintLayout lorlenoDatePickerTextLayout;

  @NonNull
  public final TextView lorlenoDatePickerTitle;

  private LayoutPillowDatePickerBinding(@NonNull View rootView,
      @NonNull ImageView lorlenoDatePickerCalendarIcon,
      @NonNull TextView lorlenoDatePickerMessage, @NonNull TextView lorlenoDatePickerTextLabel,
      @NonNull ConstraintLayout lorlenoDatePickerTextLayout,
      @NonNull TextView lorlenoDatePickerTitle) {
    this.rootView = rootView;
    this.lorlenoDatePickerCalendarIcon = lorlenoDatePickerCalendarIcon;
    this.lorlenoDatePickerMessage = lorlenoDatePickerMessage;
    this.lorlenoDatePickerTextLabel = lorlenoDatePickerTextLabel;
    this.lorlenoDatePickerTextLayout = lorlenoDatePickerTextLayout;
    this.lorlenoDatePickerTitle = lorlenoDatePickerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // bind searches the whole parent and returns the earliest matching child. If the parent
    // already holds a view with one of these IDs from an earlier inflate, the field points at that
    // earlier view, not necessarily the one just added.
    inflater.inflate(R.layout.layout_pillow_date_picker, parent);
    return LayoutPillowDatePickerBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break. Control cannot fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.lorleno_date_picker_calendar_icon;
      ImageView lorlenoDatePickerCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoDatePickerCalendarIcon == null) {
        break missingId;
      }

      id = R.id.lorleno_date_picker_message;
      TextView lorlenoDatePickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoDatePickerMessage == null) {
        break missingId;
      }

      id = R.id.lorleno_date_picker_text_label;
      TextView lorlenoDatePickerTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoDatePickerTextLabel == null) {
        break missingId;
      }

      id = R.id.lorleno_date_picker_text_layout;
      ConstraintLayout lorlenoDatePickerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoDatePickerTextLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_date_picker_title;
      TextView lorlenoDatePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoDatePickerTitle == null) {
        break missingId;
      }

      return new LayoutPillowDatePickerBinding(rootView, lorlenoDatePickerCalendarIcon,
          lorlenoDatePickerMessage, lorlenoDatePickerTextLabel,
          lorlenoDatePickerTextLayout, lorlenoDatePickerTitle);
    }
    // This local String shares the label's name, which Java allows because labels live in a
    // separate namespace. It holds the resolved resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
