/*
 * Gives typed access to the fragment_my_mission layout under a FrameLayout root: buttons and info
 * icons, images, two ConstraintLayout sections, two progress bars, a RecyclerView, a
 * SwipeRefreshLayout, a PillowLevelTag and a set of text views. inflate builds the tree and passes
 * it to bind, which resolves all twenty-two children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. Only bind calls the private constructor, so
 * every field of a returned object is non-null and keeps the view it was given.
 */
package lorleno.misson_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.misson_center.R;
import lorleno.ui_components.view.PillowLevelTag;

public final class FragmentMyMissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so the view at btn_spin may be any TextView or
   * subclass such as Button; only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnSpin;

  /**
   * The view at btn_task_info must be an ImageView or a subclass such as ImageButton, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnTaskInfo;

  @NonNull
  public final ImageView btnWheelInfo;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivSpinWheel;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ConstraintLayout layoutTopTask;

  @NonNull
  public final ConstraintLayout layoutWheel;

  @NonNull
  public final ProgressBar pgExp;

  @NonNull
  public final ProgressBar pgSpin;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMission;

  @NonNull
  public final PillowLevelTag tagLv;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvNeededExp;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSpinDetail;

  @NonNull
  public final TextView tvSpinProgress;

  @NonNull
  public final TextView tvSpinTitle;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskMainText;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Arguments follow the lookup order in bind, with the root first. Many share the type TextView
   * or ImageView, so swapping two of them still compiles but points fields at the wrong views;
   * keep this list and the call in bind in step.
   */
  private FragmentMyMissionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSpin,
      @NonNull ImageView btnTaskInfo, @NonNull ImageView btnWheelInfo, @NonNull ImageView ivClock,
      @NonNull ImageView ivSpinWheel, @NonNull ImageView ivTask,
      @NonNull ConstraintLayout layoutTopTask, @NonNull ConstraintLayout layoutWheel,
      @NonNull ProgressBar pgExp, @NonNull ProgressBar pgSpin, @NonNull RecyclerView rvTask,
      @NonNull SwipeRefreshLayout swipeRefreshMission, @NonNull PillowLevelTag tagLv,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvNeededExp,
      @NonNull TextView tvRemainTime, @NonNull TextView tvSpinDetail,
      @NonNull TextView tvSpinProgress, @NonNull TextView tvSpinTitle,
      @NonNull TextView tvTaskDetail, @NonNull TextView tvTaskMainText,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnSpin = btnSpin;
    this.btnTaskInfo = btnTaskInfo;
    this.btnWheelInfo = btnWheelInfo;
    this.ivClock = ivClock;
    this.ivSpinWheel = ivSpinWheel;
    this.ivTask = ivTask;
    this.layoutTopTask = layoutTopTask;
    this.layoutWheel = layoutWheel;
    this.pgExp = pgExp;
    this.pgSpin = pgSpin;
    this.rvTask = rvTask;
    this.swipeRefreshMission = swipeRefreshMission;
    this.tagLv = tagLv;
    this.tvCurrentExp = tvCurrentExp;
    this.tvNeededExp = tvNeededExp;
    this.tvRemainTime = tvRemainTime;
    this.tvSpinDetail = tvSpinDetail;
    this.tvSpinProgress = tvSpinProgress;
    this.tvSpinTitle = tvSpinTitle;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskMainText = tvTaskMainText;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Returned as FrameLayout, narrowing the View type that ViewBinding declares, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below rather than in the inflater, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and id keeps the last one tried. A break
    // therefore reports only the first absent view: if iv_clock and tv_remain_time are both
    // missing, only iv_clock is named.
    missingId: {
      id = R.id.btn_spin;
      TextView btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.btn_task_info;
      ImageView btnTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskInfo == null) {
        break missingId;
      }

      id = R.id.btn_wheel_info;
      ImageView btnWheelInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnWheelInfo == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_spin_wheel;
      ImageView ivSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinWheel == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree. These sections, like every view
      // looked up here, may be nested at any depth below the root, not only as direct children.
      id = R.id.layout_top_task;
      ConstraintLayout layoutTopTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTask == null) {
        break missingId;
      }

      id = R.id.layout_wheel;
      ConstraintLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.pg_exp;
      ProgressBar pgExp = ViewBindings.findChildViewById(rootView, id);
      if (pgExp == null) {
        break missingId;
      }

      id = R.id.pg_spin;
      ProgressBar pgSpin = ViewBindings.findChildViewById(rootView, id);
      if (pgSpin == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // If the layout holds the same id more than once, the lookup returns the first match it
      // reaches and the other views stay unbound.
      id = R.id.swipe_refresh_mission;
      SwipeRefreshLayout swipeRefreshMission = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMission == null) {
        break missingId;
      }

      id = R.id.tag_lv;
      // PillowLevelTag comes from lorleno.ui_components, so the view at tag_lv must be that
      // class or a subclass, or this assignment throws.
      PillowLevelTag tagLv = ViewBindings.findChildViewById(rootView, id);
      if (tagLv == null) {
        break missingId;
      }

      id = R.id.tv_current_exp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tv_needed_exp;
      TextView tvNeededExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeededExp == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_spin_detail;
      TextView tvSpinDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinDetail == null) {
        break missingId;
      }

      id = R.id.tv_spin_progress;
      TextView tvSpinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinProgress == null) {
        break missingId;
      }

      id = R.id.tv_spin_title;
      TextView tvSpinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinTitle == null) {
        break missingId;
      }

      // tv_task_detail, tv_task_title and iv_task also appear in other bindings of this package.
      // Each bind searches only its own rootView, so those ids never match views of another
      // layout.
      id = R.id.tv_task_detail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_main_text;
      TextView tvTaskMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMainText == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all
      // twenty-two children were found.
      return new FragmentMyMissionBinding((FrameLayout) rootView, btnSpin, btnTaskInfo,
          btnWheelInfo, ivClock, ivSpinWheel, ivTask, layoutTopTask, layoutWheel, pgExp, pgSpin,
          rvTask, swipeRefreshMission, tagLv, tvCurrentExp, tvNeededExp, tvRemainTime, tvSpinDetail,
          tvSpinProgress, tvSpinTitle, tvTaskDetail, tvTaskMainText, tvTaskTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_clock yields a
    // message ending in id/iv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
