/*
 * Binds the fragment_mission_game_stats_players layout: one RecyclerView, two plain Views and a
 * TextView under a ConstraintLayout root. Both inflate overloads inflate with attachToRoot false,
 * optionally add the root to parent, and hand it to bind, which returns a fully populated instance
 * or throws.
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

public final class FragmentMissionGameStatsPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView missionStatsPlayersItems;

  /**
   * Declared as View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View missionStatsPlayersLine1;

  @NonNull
  public final View missionStatsPlayersLine2;

  @NonNull
  public final TextView missionStatsPlayersTitle;

  private FragmentMissionGameStatsPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView missionStatsPlayersItems, @NonNull View missionStatsPlayersLine1,
      @NonNull View missionStatsPlayersLine2, @NonNull TextView missionStatsPlayersTitle) {
    this.rootView = rootView;
    this.missionStatsPlayersItems = missionStatsPlayersItems;
    this.missionStatsPlayersLine1 = missionStatsPlayersLine1;
    this.missionStatsPlayersLine2 = missionStatsPlayersLine2;
    this.missionStatsPlayersTitle = missionStatsPlayersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionGameStatsPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionGameStatsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachment stays under
    // the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_mission_game_stats_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionGameStatsPlayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mission_stats_players_items;
      RecyclerView missionStatsPlayersItems = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsPlayersItems == null) {
        break missingId;
      }

      id = R.id.mission_stats_players_line_1;
      View missionStatsPlayersLine1 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsPlayersLine1 == null) {
        break missingId;
      }

      id = R.id.mission_stats_players_line_2;
      View missionStatsPlayersLine2 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsPlayersLine2 == null) {
        break missingId;
      }

      id = R.id.mission_stats_players_title;
      TextView missionStatsPlayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsPlayersTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with a ClassCastException after all four children were found.
      return new FragmentMissionGameStatsPlayersBinding((ConstraintLayout) rootView,
          missionStatsPlayersItems, missionStatsPlayersLine1, missionStatsPlayersLine2,
          missionStatsPlayersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without the title view the message ends with
    // lorleno.live_room:id/mission_stats_players_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
