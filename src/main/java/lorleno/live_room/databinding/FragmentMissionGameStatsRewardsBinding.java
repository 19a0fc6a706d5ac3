/*
 * Binds the fragment_mission_game_stats_rewards layout: a RecyclerView, two plain Views and two
 * TextViews under a ConstraintLayout root. inflate creates the tree unattached, adds it to parent
 * when asked, and calls bind; bind resolves each child by ID and builds the instance only when all
 * five are present, otherwise it throws naming the first absent one.
 */
package lorleno.live_room.databinding;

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

import lorleno.live_room.R;

public final class FragmentMissionGameStatsRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView missionStatsRewardsItems;

  @NonNull
  public final View missionStatsRewardsLine1;

  @NonNull
  public final View missionStatsRewardsLine2;

  /**
   * Like the other fields, never null once constructed, since bind throws instead of passing on a
   * missing view.
   */
  @NonNull
  public final TextView missionStatsRewardsRemark;

  @NonNull
  public final TextView missionStatsRewardsTitle;

  private FragmentMissionGameStatsRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView missionStatsRewardsItems, @NonNull View missionStatsRewardsLine1,
      @NonNull View missionStatsRewardsLine2, @NonNull TextView missionStatsRewardsRemark,
      @NonNull TextView missionStatsRewardsTitle) {
    this.rootView = rootView;
    this.missionStatsRewardsItems = missionStatsRewardsItems;
    this.missionStatsRewardsLine1 = missionStatsRewardsLine1;
    this.missionStatsRewardsLine2 = missionStatsRewardsLine2;
    this.missionStatsRewardsRemark = missionStatsRewardsRemark;
    this.missionStatsRewardsTitle = missionStatsRewardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionGameStatsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionGameStatsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission_game_stats_rewards, parent, false);
    // The root is added to parent before bind runs, so if a required view is missing the exception
    // arrives after parent already contains the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionGameStatsRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mission_stats_rewards_items;
      // findChildViewById returns null when no descendant of the root has the ID, which triggers
      // the break below.
      RecyclerView missionStatsRewardsItems = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsRewardsItems == null) {
        break missingId;
      }

      id = R.id.mission_stats_rewards_line_1;
      View missionStatsRewardsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsRewardsLine1 == null) {
        break missingId;
      }

      id = R.id.mission_stats_rewards_line_2;
      View missionStatsRewardsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsRewardsLine2 == null) {
        break missingId;
      }

      id = R.id.mission_stats_rewards_remark;
      TextView missionStatsRewardsRemark = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsRewardsRemark == null) {
        break missingId;
      }

      id = R.id.mission_stats_rewards_title;
      TextView missionStatsRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsRewardsTitle == null) {
        break missingId;
      }

      // Cast of the root itself; it throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentMissionGameStatsRewardsBinding((ConstraintLayout) rootView,
          missionStatsRewardsItems, missionStatsRewardsLine1, missionStatsRewardsLine2,
          missionStatsRewardsRemark, missionStatsRewardsTitle);
    }
    // Reports the resource name, for example
    // "lorleno.live_room:id/mission_stats_rewards_remark" when the remark text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
