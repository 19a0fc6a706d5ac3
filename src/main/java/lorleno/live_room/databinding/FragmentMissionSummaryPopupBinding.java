/*
 * Turns the fragment_mission_summary_popup layout into an object that holds each of its views by
 * type. The two inflate overloads inflate the layout and then call bind. Callers with a tree
 * inflated elsewhere call bind directly. bind looks up twenty-six child views by id in a fixed
 * order and calls the private constructor only when every lookup succeeds, so no public field of a
 * returned binding is ever null. The first id it cannot find stops the lookups and becomes a
 * NullPointerException naming that id, so this class and the layout must change together.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarView;

public final class FragmentMissionSummaryPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ScrollView, so a layout whose top
   * element has another type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three rewarded slots are parallel. Each slot's avatar, badge, text and container share a
   * suffix from 1 to 3, matching the ids ava_rewarded_n, iv_badge_rewarded_n, tv_rewarded_n and
   * layout_rewarded_n.
   */
  @NonNull
  public final AvatarView avaRewarded1;

  @NonNull
  public final AvatarView avaRewarded2;

  @NonNull
  public final AvatarView avaRewarded3;

  @NonNull
  public final ImageView btnClose;

  /**
   * The four decor views are typed only as View, so these fields offer just the base View API. All
   * four are still required, and bind fails if any is missing.
   */
  @NonNull
  public final View decor1;

  @NonNull
  public final View decor2;

  @NonNull
  public final View decor3;

  @NonNull
  public final View decor4;

  @NonNull
  public final ImageView ivBadgeRewarded1;

  @NonNull
  public final ImageView ivBadgeRewarded2;

  @NonNull
  public final ImageView ivBadgeRewarded3;

  @NonNull
  public final ImageView ivMission;

  /**
   * layoutRewarded is a LinearLayout looked up on its own. bind does not check whether the three
   * ConstraintLayout slots sit inside it.
   */
  @NonNull
  public final LinearLayout layoutRewarded;

  @NonNull
  public final ConstraintLayout layoutRewarded1;

  @NonNull
  public final ConstraintLayout layoutRewarded2;

  @NonNull
  public final ConstraintLayout layoutRewarded3;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Only the RecyclerView reference is bound. Nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvSupporter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentOwner;

  @NonNull
  public final TextView tvRewarded1;

  @NonNull
  public final TextView tvRewarded2;

  @NonNull
  public final TextView tvRewarded3;

  @NonNull
  public final TextView tvRewardedPerson;

  @NonNull
  public final TextView tvSupporter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two in the call from bind would still compile. Keep that call in this parameter
   * order.
   */
  private FragmentMissionSummaryPopupBinding(@NonNull ScrollView rootView,
      @NonNull AvatarView avaRewarded1, @NonNull AvatarView avaRewarded2,
      @NonNull AvatarView avaRewarded3, @NonNull ImageView btnClose, @NonNull View decor1,
      @NonNull View decor2, @NonNull View decor3, @NonNull View decor4,
      @NonNull ImageView ivBadgeRewarded1, @NonNull ImageView ivBadgeRewarded2,
      @NonNull ImageView ivBadgeRewarded3, @NonNull ImageView ivMission,
      @NonNull LinearLayout layoutRewarded, @NonNull ConstraintLayout layoutRewarded1,
      @NonNull ConstraintLayout layoutRewarded2, @NonNull ConstraintLayout layoutRewarded3,
      @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView rvSupporter,
      @NonNull TextView tvContent, @NonNull TextView tvContentOwner, @NonNull TextView tvRewarded1,
      @NonNull TextView tvRewarded2, @NonNull TextView tvRewarded3,
      @NonNull TextView tvRewardedPerson, @NonNull TextView tvSupporter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avaRewarded1 = avaRewarded1;
    this.avaRewarded2 = avaRewarded2;
    this.avaRewarded3 = avaRewarded3;
    this.btnClose = btnClose;
    this.decor1 = decor1;
    this.decor2 = decor2;
    this.decor3 = decor3;
    this.decor4 = decor4;
    this.ivBadgeRewarded1 = ivBadgeRewarded1;
    this.ivBadgeRewarded2 = ivBadgeRewarded2;
    this.ivBadgeRewarded3 = ivBadgeRewarded3;
    this.ivMission = ivMission;
    this.layoutRewarded = layoutRewarded;
    this.layoutRewarded1 = layoutRewarded1;
    this.layoutRewarded2 = layoutRewarded2;
    this.layoutRewarded3 = layoutRewarded3;
    this.lottieAnim = lottieAnim;
    this.rvSupporter = rvSupporter;
    this.tvContent = tvContent;
    this.tvContentOwner = tvContentOwner;
    this.tvRewarded1 = tvRewarded1;
    this.tvRewarded2 = tvRewarded2;
    this.tvRewarded3 = tvRewarded3;
    this.tvRewardedPerson = tvRewardedPerson;
    this.tvSupporter = tvSupporter;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns ScrollView instead of the interface's View, so callers get the scroll container
   * without a cast. It is the same object that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params from the root's layout_width and
   * layout_height. A container that adds the root later falls back to its default params.
   */
  @NonNull
  public static FragmentMissionSummaryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent. Otherwise parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMissionSummaryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params that fit it, but always passes false for
    // attaching. With true, LayoutInflater would return the parent instead of the root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_mission_summary_popup, parent, false);
    // Adding the view by hand keeps the inflated ScrollView as the value given to bind. For
    // example, with a parent and true, the root becomes the parent's last child and the binding
    // still wraps the ScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, so an id carried only by
   * rootView itself would not be found.
   */
  @NonNull
  public static FragmentMissionSummaryPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out to one shared error path. The block ends in a return, so the
    // lines after it run only after a break.
    missingId: {
      // Lookups stop at the first miss. If both ava_rewarded_1 and tv_title are absent, only
      // ava_rewarded_1 is reported.
      id = R.id.ava_rewarded_1;
      AvatarView avaRewarded1 = ViewBindings.findChildViewById(rootView, id);
      if (avaRewarded1 == null) {
        break missingId;
      }

      id = R.id.ava_rewarded_2;
      AvatarView avaRewarded2 = ViewBindings.findChildViewById(rootView, id);
      if (avaRewarded2 == null) {
        break missingId;
      }

      id = R.id.ava_rewarded_3;
      AvatarView avaRewarded3 = ViewBindings.findChildViewById(rootView, id);
      if (avaRewarded3 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.decor_1;
      View decor1 = ViewBindings.findChildViewById(rootView, id);
      if (decor1 == null) {
        break missingId;
      }

      id = R.id.decor_2;
      View decor2 = ViewBindings.findChildViewById(rootView, id);
      if (decor2 == null) {
        break missingId;
      }

      id = R.id.decor_3;
      View decor3 = ViewBindings.findChildViewById(rootView, id);
      if (decor3 == null) {
        break missingId;
      }

      id = R.id.decor_4;
      View decor4 = ViewBindings.findChildViewById(rootView, id);
      if (decor4 == null) {
        break missingId;
      }

      id = R.id.iv_badge_rewarded_1;
      ImageView ivBadgeRewarded1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRewarded1 == null) {
        break missingId;
      }

      id = R.id.iv_badge_rewarded_2;
      ImageView ivBadgeRewarded2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRewarded2 == null) {
        break missingId;
      }

      id = R.id.iv_badge_rewarded_3;
      ImageView ivBadgeRewarded3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRewarded3 == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      ImageView ivMission = ViewBindings.findChildViewById(rootView, id);
      if (ivMission == null) {
        break missingId;
      }

      id = R.id.layout_rewarded;
      LinearLayout layoutRewarded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewarded == null) {
        break missingId;
      }

      id = R.id.layout_rewarded_1;
      ConstraintLayout layoutRewarded1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewarded1 == null) {
        break missingId;
      }

      id = R.id.layout_rewarded_2;
      ConstraintLayout layoutRewarded2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewarded2 == null) {
        break missingId;
      }

      id = R.id.layout_rewarded_3;
      ConstraintLayout layoutRewarded3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewarded3 == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rv_supporter;
      RecyclerView rvSupporter = ViewBindings.findChildViewById(rootView, id);
      if (rvSupporter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_owner;
      TextView tvContentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOwner == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_1;
      TextView tvRewarded1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarded1 == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_2;
      TextView tvRewarded2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarded2 == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_3;
      TextView tvRewarded3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarded3 == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_person;
      TextView tvRewardedPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedPerson == null) {
        break missingId;
      }

      id = R.id.tv_supporter;
      TextView tvSupporter = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all twenty-six lookups succeed. It throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentMissionSummaryPopupBinding((ScrollView) rootView, avaRewarded1,
          avaRewarded2, avaRewarded3, btnClose, decor1, decor2, decor3, decor4, ivBadgeRewarded1,
          ivBadgeRewarded2, ivBadgeRewarded3, ivMission, layoutRewarded, layoutRewarded1,
          layoutRewarded2, layoutRewarded3, lottieAnim, rvSupporter, tvContent, tvContentOwner,
          tvRewarded1, tvRewarded2, tvRewarded3, tvRewardedPerson, tvSupporter, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view in
    // "package:type/entry" form, e.g. "lorleno.live_room:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and names the
    // missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
