/*
 * Binds the item_mission_task layout, a ConstraintLayout root with an action view, an image, a
 * progress bar and three text views. inflate builds the tree and passes it to bind, which resolves
 * the six children by id in order or throws a NullPointerException naming the first absent one.
 * Only bind calls the private constructor, so no field is ever null.
 */
package lorleno.misson_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.misson_center.R;

public final class ItemMissionTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view at btn_action may be any TextView or subclass such as Button;
   * it is not required to be a Button.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivTask;

  /**
   * Only the reference is held; nothing here sets its range or progress.
   */
  @NonNull
  public final ProgressBar pgTask;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemMissionTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView ivTask, @NonNull ProgressBar pgTask, @NonNull TextView tvTaskDetail,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivTask = ivTask;
    this.pgTask = pgTask;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_mission_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionTaskBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. If pg_task and tv_task_title are both missing, the break at
    // pg_task stops the lookups and only pg_task is named.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // iv_task also appears in other bindings of this package; the search covers only this
      // rootView, so a view with that id in another layout never matches.
      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.pg_task;
      ProgressBar pgTask = ViewBindings.findChildViewById(rootView, id);
      if (pgTask == null) {
        break missingId;
      }

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast comes last; a root of another type throws ClassCastException only after all
      // six children are found.
      return new ItemMissionTaskBinding((ConstraintLayout) rootView, btnAction, ivTask, pgTask,
          tvTaskDetail, tvTaskProgress, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
