/*
 * Binds four views of the layout_mission_game_stats_header layout: an ImageView, a
 * PillowStateProgress and two TextViews. Creation always goes through bind, either directly or at
 * the end of an inflate overload. bind looks up each ID in turn and builds the object only after
 * all four are found. Otherwise it throws NullPointerException naming the first missing ID. The
 * root must be a ConstraintLayout.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;
import lorleno.ui_components.view.PillowStateProgress;

public final class LayoutMissionGameStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupMissionStatsHInfo;

  @NonNull
  public final PillowStateProgress popupMissionStatsHProgress;

  @NonNull
  public final TextView popupMissionStatsHTime;

  @NonNull
  public final TextView popupMissionStatsHTimeLabel;

  private LayoutMissionGameStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupMissionStatsHInfo,
      @NonNull PillowStateProgress popupMissionStatsHProgress,
      @NonNull TextView popupMissionStatsHTime, @NonNull TextView popupMissionStatsHTimeLabel) {
    this.rootView = rootView;
    this.popupMissionStatsHInfo = popupMissionStatsHInfo;
    this.popupMissionStatsHProgress = popupMissionStatsHProgress;
    this.popupMissionStatsHTime = popupMissionStatsHTime;
    this.popupMissionStatsHTimeLabel = popupMissionStatsHTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionGameStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionGameStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When parent is given it still
    // shapes the root's layout params. The attach step below runs only if attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mission_game_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionGameStatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order and stop at the first failure. For example, if
    // only the time label is missing, the first three lookups succeed and id ends at
    // popup_mission_stats_h_time_label. The exception then names that label.
    missingId: {
      id = R.id.popup_mission_stats_h_info;
      ImageView popupMissionStatsHInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsHInfo == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_h_progress;
      // The lookup is generic, so the type is checked at this assignment. A view with this ID that
      // is not a PillowStateProgress throws ClassCastException here. It does not reach the
      // missing-ID path.
      PillowStateProgress popupMissionStatsHProgress = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsHProgress == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_h_time;
      TextView popupMissionStatsHTime = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsHTime == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_h_time_label;
      TextView popupMissionStatsHTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsHTimeLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The two TextViews share a type, so
      // swapping them would still compile but would bind each field to the wrong view.
      return new LayoutMissionGameStatsHeaderBinding((ConstraintLayout) rootView,
          popupMissionStatsHInfo, popupMissionStatsHProgress, popupMissionStatsHTime,
          popupMissionStatsHTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
