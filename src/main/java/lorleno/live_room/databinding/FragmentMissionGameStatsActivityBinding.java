/*
 * Binds the views of the fragment_mission_game_stats_activity layout to typed final fields: two
 * RecyclerViews, two TextViews and four plain Views under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * existing view tree to bind directly. bind looks up every required child by ID and either builds
 * the object with all eight found or throws, so a constructed instance never holds a null field.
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

public final class FragmentMissionGameStatsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView missionStatsActivityItems;

  /**
   * Typed only as View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View missionStatsActivityLine1;

  @NonNull
  public final View missionStatsActivityLine2;

  @NonNull
  public final View missionStatsActivityLine3;

  @NonNull
  public final View missionStatsActivityLine4;

  @NonNull
  public final RecyclerView missionStatsActivityPlayers;

  @NonNull
  public final TextView missionStatsActivityTitle;

  @NonNull
  public final TextView missionStatsActivityTitle2;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMissionGameStatsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView missionStatsActivityItems, @NonNull View missionStatsActivityLine1,
      @NonNull View missionStatsActivityLine2, @NonNull View missionStatsActivityLine3,
      @NonNull View missionStatsActivityLine4, @NonNull RecyclerView missionStatsActivityPlayers,
      @NonNull TextView missionStatsActivityTitle, @NonNull TextView missionStatsActivityTitle2) {
    this.rootView = rootView;
    this.missionStatsActivityItems = missionStatsActivityItems;
    this.missionStatsActivityLine1 = missionStatsActivityLine1;
    this.missionStatsActivityLine2 = missionStatsActivityLine2;
    this.missionStatsActivityLine3 = missionStatsActivityLine3;
    this.missionStatsActivityLine4 = missionStatsActivityLine4;
    this.missionStatsActivityPlayers = missionStatsActivityPlayers;
    this.missionStatsActivityTitle = missionStatsActivityTitle;
    this.missionStatsActivityTitle2 = missionStatsActivityTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionGameStatsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionGameStatsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can create layout
    // params suited to it, and the optional attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_mission_game_stats_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionGameStatsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the ID that failed; checks run in field order, so with several missing views only the first
    // one is reported.
    missingId: {
      id = R.id.mission_stats_activity_items;
      // findChildViewById searches the root's descendants and returns null on no match; the
      // generic result is cast to RecyclerView, so a view with this ID of another type would fail
      // with a ClassCastException instead.
      RecyclerView missionStatsActivityItems = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityItems == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_line_1;
      View missionStatsActivityLine1 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityLine1 == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_line_2;
      View missionStatsActivityLine2 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityLine2 == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_line_3;
      View missionStatsActivityLine3 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityLine3 == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_line_4;
      View missionStatsActivityLine4 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityLine4 == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_players;
      RecyclerView missionStatsActivityPlayers = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityPlayers == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_title;
      TextView missionStatsActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityTitle == null) {
        break missingId;
      }

      id = R.id.mission_stats_activity_title2;
      TextView missionStatsActivityTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (missionStatsActivityTitle2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentMissionGameStatsActivityBinding((ConstraintLayout) rootView,
          missionStatsActivityItems, missionStatsActivityLine1, missionStatsActivityLine2,
          missionStatsActivityLine3, missionStatsActivityLine4, missionStatsActivityPlayers,
          missionStatsActivityTitle, missionStatsActivityTitle2);
    }
    // For example, a missing item list gives "Missing required view with ID:
    // lorleno.live_room:id/mission_stats_activity_items".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
