/*
 * Wraps the item_transaction_history layout as a ConstraintLayout root plus typed references to
 * the views inside it, so callers read fields instead of repeating id lookups. Both inflate
 * overloads build the view tree and pass it to bind; a caller can also call bind on a tree it
 * already inflated. bind looks up every id in a fixed order and constructs the instance only when
 * all are found. A missing view ends construction with a NullPointerException that names the
 * resource, so an instance never holds a null field.
 */
package lorleno.payment_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.payment_history.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it is cast to ConstraintLayout; getRoot returns this
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final ImageView btnShowDetail;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutMoreDetail;

  @NonNull
  public final View lineDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvC1R1;

  @NonNull
  public final TextView tvC1R2;

  @NonNull
  public final TextView tvC1R3;

  @NonNull
  public final TextView tvC2R1;

  @NonNull
  public final TextView tvC2R2;

  @NonNull
  public final TextView tvC2R3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMoreInfo, @NonNull ImageView btnShowDetail,
      @NonNull ConstraintLayout layoutDetail, @NonNull ConstraintLayout layoutMoreDetail,
      @NonNull View lineDetail, @NonNull TextView tvAmount, @NonNull TextView tvC1R1,
      @NonNull TextView tvC1R2, @NonNull TextView tvC1R3, @NonNull TextView tvC2R1,
      @NonNull TextView tvC2R2, @NonNull TextView tvC2R3, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.btnShowDetail = btnShowDetail;
    this.layoutDetail = layoutDetail;
    this.layoutMoreDetail = layoutMoreDetail;
    this.lineDetail = lineDetail;
    this.tvAmount = tvAmount;
    this.tvC1R1 = tvC1R1;
    this.tvC1R2 = tvC1R2;
    this.tvC1R3 = tvC1R3;
    this.tvC2R1 = tvC2R1;
    this.tvC2R2 = tvC2R2;
    this.tvC2R3 = tvC2R3;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout parameters for the root; attaching
    // is done by hand below. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after any break it still holds the id whose lookup
    // failed, and the error message is built from it.
    int id;
    // Lookups run top to bottom, and the first null result breaks out. Only the earliest missing
    // view is reported: if btn_more_info is found but btn_show_detail is not, the block exits with
    // id equal to R.id.btn_show_detail, and later ids are never checked.
    missingId: {
      id = R.id.btn_more_info;
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      ImageView btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_more_detail;
      ConstraintLayout layoutMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreDetail == null) {
        break missingId;
      }

      id = R.id.line_detail;
      View lineDetail = ViewBindings.findChildViewById(rootView, id);
      if (lineDetail == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_c_1_r_1;
      TextView tvC1R1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1R1 == null) {
        break missingId;
      }

      id = R.id.tv_c_1_r_2;
      TextView tvC1R2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1R2 == null) {
        break missingId;
      }

      id = R.id.tv_c_1_r_3;
      TextView tvC1R3 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1R3 == null) {
        break missingId;
      }

      id = R.id.tv_c_2_r_1;
      TextView tvC2R1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2R1 == null) {
        break missingId;
      }

      id = R.id.tv_c_2_r_2;
      TextView tvC2R2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2R2 == null) {
        break missingId;
      }

      id = R.id.tv_c_2_r_3;
      TextView tvC2R3 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2R3 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // because none of the lookups above checks the root's own type.
      return new ItemTransactionHistoryBinding((ConstraintLayout) rootView, btnMoreInfo,
          btnShowDetail, layoutDetail, layoutMoreDetail, lineDetail, tvAmount, tvC1R1, tvC1R2,
          tvC1R3, tvC2R1, tvC2R2, tvC2R3, tvDate, tvStatus, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
