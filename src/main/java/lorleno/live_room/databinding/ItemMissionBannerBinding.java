/*
 * Binds the item_mission_banner layout, rooted in a HorizontalScrollView, to an ImageView, a
 * ConstraintLayout and two TextViews. Both inflate methods end in bind, which searches the
 * children by id and stops at the first absent one. bind then throws with that id's resource name;
 * otherwise it builds the binding through the private constructor.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;

public final class ItemMissionBannerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView ivMission;

  /**
   * Same object as the root returned by getRoot, since bind assigns it by cast rather than by
   * lookup.
   */
  @NonNull
  public final HorizontalScrollView layoutGiftSlide;

  @NonNull
  public final ConstraintLayout movingLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMissionBannerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView ivMission, @NonNull HorizontalScrollView layoutGiftSlide,
      @NonNull ConstraintLayout movingLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMission = ivMission;
    this.layoutGiftSlide = layoutGiftSlide;
    this.movingLayout = movingLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent: the inflater is told not to attach, and
    // addView does it on the parent below.
    View root = inflater.inflate(R.layout.item_mission_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The order is iv_mission, then moving_layout, tv_content and tv_title. For example, with
    // tv_content and tv_title both absent, the break leaves id at R.id.tv_content and tv_title is
    // never searched.
    missingId: {
      id = R.id.iv_mission;
      ImageView ivMission = ViewBindings.findChildViewById(rootView, id);
      if (ivMission == null) {
        break missingId;
      }

      // Taken from rootView by cast, not searched, so no id is set for it and a missing-view error
      // can never name it.
      HorizontalScrollView layoutGiftSlide = (HorizontalScrollView) rootView;

      id = R.id.moving_layout;
      ConstraintLayout movingLayout = ViewBindings.findChildViewById(rootView, id);
      if (movingLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMissionBannerBinding((HorizontalScrollView) rootView, ivMission,
          layoutGiftSlide, movingLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
