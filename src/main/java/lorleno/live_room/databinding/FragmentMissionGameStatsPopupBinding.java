/*
 * Binds the fragment_mission_game_stats_popup layout, exposing an ImageView, an inner
 * ConstraintLayout, a ViewPager with a TabLayout, two plain Views, a TextView and a nested binding
 * for a header layout. inflate creates the tree without attaching, optionally adds it to parent,
 * and calls bind. bind checks the children in a fixed order and wraps the header view in
 * LayoutMissionGameStatsHeaderBinding before continuing, so it either returns a complete instance
 * or throws.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.live_room.R;

public final class FragmentMissionGameStatsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; it is the root cast to ConstraintLayout, not a child looked
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageView popupMissionStatsClose;

  @NonNull
  public final ConstraintLayout popupMissionStatsFrame;

  /**
   * A nested binding rather than a View, giving typed access to the header layout's own children.
   */
  @NonNull
  public final LayoutMissionGameStatsHeaderBinding popupMissionStatsHeader;

  @NonNull
  public final View popupMissionStatsLine1;

  @NonNull
  public final View popupMissionStatsLine2;

  @NonNull
  public final ViewPager popupMissionStatsPager;

  @NonNull
  public final TabLayout popupMissionStatsTab;

  @NonNull
  public final TextView popupMissionStatsTitle;

  private FragmentMissionGameStatsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull ImageView popupMissionStatsClose,
      @NonNull ConstraintLayout popupMissionStatsFrame,
      @NonNull LayoutMissionGameStatsHeaderBinding popupMissionStatsHeader,
      @NonNull View popupMissionStatsLine1, @NonNull View popupMissionStatsLine2,
      @NonNull ViewPager popupMissionStatsPager, @NonNull TabLayout popupMissionStatsTab,
      @NonNull TextView popupMissionStatsTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.popupMissionStatsClose = popupMissionStatsClose;
    this.popupMissionStatsFrame = popupMissionStatsFrame;
    this.popupMissionStatsHeader = popupMissionStatsHeader;
    this.popupMissionStatsLine1 = popupMissionStatsLine1;
    this.popupMissionStatsLine2 = popupMissionStatsLine2;
    this.popupMissionStatsPager = popupMissionStatsPager;
    this.popupMissionStatsTab = popupMissionStatsTab;
    this.popupMissionStatsTitle = popupMissionStatsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionGameStatsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionGameStatsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding to parent is decided only by attachToParent below;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mission_game_stats_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionGameStatsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing ID could be reported.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.popup_mission_stats_close;
      ImageView popupMissionStatsClose = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsClose == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_frame;
      ConstraintLayout popupMissionStatsFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsFrame == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_header;
      // Found as a plain View first so the null check can report this ID; only then is it handed
      // to the header binding.
      View popupMissionStatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsHeader == null) {
        break missingId;
      }
      // Built mid-sequence, so anything this nested bind throws surfaces before the line, pager,
      // tab and title IDs are checked.
      LayoutMissionGameStatsHeaderBinding binding_popupMissionStatsHeader = LayoutMissionGameStatsHeaderBinding.bind(popupMissionStatsHeader);

      id = R.id.popup_mission_stats_line1;
      View popupMissionStatsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsLine1 == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_line2;
      View popupMissionStatsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsLine2 == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_pager;
      // The generic lookup is cast to ViewPager; a view of another class with this ID would throw
      // ClassCastException rather than break.
      ViewPager popupMissionStatsPager = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsPager == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_tab;
      TabLayout popupMissionStatsTab = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsTab == null) {
        break missingId;
      }

      id = R.id.popup_mission_stats_title;
      TextView popupMissionStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMissionStatsTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as layoutParent, so getRoot() and
      // layoutParent return the same view.
      return new FragmentMissionGameStatsPopupBinding((ConstraintLayout) rootView, layoutParent,
          popupMissionStatsClose, popupMissionStatsFrame, binding_popupMissionStatsHeader,
          popupMissionStatsLine1, popupMissionStatsLine2, popupMissionStatsPager,
          popupMissionStatsTab, popupMissionStatsTitle);
    }
    // id still holds the first ID that was not found. For example, it gives
    // "lorleno.live_room:id/popup_mission_stats_close" if the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
