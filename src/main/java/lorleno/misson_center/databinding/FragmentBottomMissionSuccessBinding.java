/*
 * Binds the fragment_bottom_mission_success layout, a ConstraintLayout root with an image and two
 * text views. inflate builds the tree and passes it to bind, which finds each child by id or
 * throws a NullPointerException naming the first one absent. layoutBg is the root itself rather
 * than a looked-up child, so it and getRoot return the same object.
 */
package lorleno.misson_center.databinding;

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

import lorleno.misson_center.R;

public final class FragmentBottomMissionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskTitle;

  private FragmentBottomMissionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTask, @NonNull ConstraintLayout layoutBg,
      @NonNull TextView tvTaskDetail, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.layoutBg = layoutBg;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_mission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMissionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_task, then tv_task_detail, then tv_task_title; id keeps the last one tried,
    // so a break names the first that is absent.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only below rootView
      // and never matches the root; a root of another type throws ClassCastException here, after
      // iv_task is found but before the text views are checked.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new FragmentBottomMissionSuccessBinding((ConstraintLayout) rootView, ivTask, layoutBg,
          tvTaskDetail, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
