/*
 * Holds typed references to the fifteen child views of the profile audio record layout, including
 * four nested ConstraintLayout containers, plus its root. Callers go through inflate, which builds
 * the tree from the layout resource and passes the root to bind, or they call bind directly on an
 * existing tree. bind must find every view before it constructs the object, and the first ID it
 * cannot find ends the lookup with a NullPointerException. Once built, all references are final
 * and point into that one tree.
 */
package lorleno.profile.databinding;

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

import lorleno.profile.R;

public final class ActivityProfileAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The four ConstraintLayout fields are containers found by ID below the root; they are distinct
   * from rootView, which is the tree's top view and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutRecorder;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerAction;

  @NonNull
  public final TextView tvTimerActionCancel;

  @NonNull
  public final TextView tvTimerCancel;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * tree. Argument order must match the call in bind, since many parameters share a type and a
   * swapped pair would still compile.
   */
  private ActivityProfileAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnRecord, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutRecorder,
      @NonNull ConstraintLayout layoutTimer, @NonNull TextView tvAction,
      @NonNull TextView tvDescription, @NonNull TextView tvLoading, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerAction, @NonNull TextView tvTimerActionCancel,
      @NonNull TextView tvTimerCancel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRecord = btnRecord;
    this.ivCancel = ivCancel;
    this.ivLoading = ivLoading;
    this.layoutCancel = layoutCancel;
    this.layoutLoading = layoutLoading;
    this.layoutRecorder = layoutRecorder;
    this.layoutTimer = layoutTimer;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvLoading = tvLoading;
    this.tvTimer = tvTimer;
    this.tvTimerAction = tvTimerAction;
    this.tvTimerActionCancel = tvTimerActionCancel;
    this.tvTimerCancel = tvTimerCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns this layout's root; parent, when given, only
    // supplies layout params, and the explicit addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAudioRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order inside one labelled block, and id is reassigned before
    // each, so a break leaves the failing ID in it. Example: with only tv_timer_cancel absent,
    // fourteen lookups succeed and the exception names tv_timer_cancel.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_recorder;
      ConstraintLayout layoutRecorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecorder == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      ConstraintLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_action;
      TextView tvTimerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerAction == null) {
        break missingId;
      }

      id = R.id.tv_timer_action_cancel;
      TextView tvTimerActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_timer_cancel;
      TextView tvTimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCancel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast then requires the layout
      // root to be a ConstraintLayout.
      return new ActivityProfileAudioRecordBinding((ConstraintLayout) rootView, btnClose, btnRecord,
          ivCancel, ivLoading, layoutCancel, layoutLoading, layoutRecorder, layoutTimer, tvAction,
          tvDescription, tvLoading, tvTimer, tvTimerAction, tvTimerActionCancel, tvTimerCancel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
