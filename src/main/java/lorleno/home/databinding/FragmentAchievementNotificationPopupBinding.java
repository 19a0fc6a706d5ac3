/*
 * Binds the achievement notification popup layout: eleven children under a ConstraintLayout root,
 * among them text views, image views, two plain View sections and a RecyclerView. inflate loads
 * the layout unattached, attaches it only when asked, and passes the root to bind. bind resolves
 * the children one after another, keeping the id of the current lookup. The first absent view ends
 * binding with a NullPointerException naming it. On success the holder exposes every child through
 * public final fields that are never null.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class FragmentAchievementNotificationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementNotiPopupDescription;

  /**
   * Found by id as a child of the root, so it is a separate object from the ConstraintLayout
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout achievementNotiPopupDialog;

  @NonNull
  public final ImageView achievementNotiPopupImage;

  @NonNull
  public final TextView achievementNotiPopupMoreButton;

  @NonNull
  public final TextView achievementNotiPopupTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnInventory;

  /**
   * The two section fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View levelNotiPopupSectionL1;

  @NonNull
  public final View levelNotiPopupSectionL2;

  @NonNull
  public final TextView notiPopupSection;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvReward;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swap would
   * compile but wire the wrong view to a field.
   */
  private FragmentAchievementNotificationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementNotiPopupDescription,
      @NonNull ConstraintLayout achievementNotiPopupDialog,
      @NonNull ImageView achievementNotiPopupImage,
      @NonNull TextView achievementNotiPopupMoreButton,
      @NonNull TextView achievementNotiPopupTitle, @NonNull ImageView btnClose,
      @NonNull TextView btnInventory, @NonNull View levelNotiPopupSectionL1,
      @NonNull View levelNotiPopupSectionL2, @NonNull TextView notiPopupSection,
      @NonNull RecyclerView rvReward) {
    this.rootView = rootView;
    this.achievementNotiPopupDescription = achievementNotiPopupDescription;
    this.achievementNotiPopupDialog = achievementNotiPopupDialog;
    this.achievementNotiPopupImage = achievementNotiPopupImage;
    this.achievementNotiPopupMoreButton = achievementNotiPopupMoreButton;
    this.achievementNotiPopupTitle = achievementNotiPopupTitle;
    this.btnClose = btnClose;
    this.btnInventory = btnInventory;
    this.levelNotiPopupSectionL1 = levelNotiPopupSectionL1;
    this.levelNotiPopupSectionL2 = levelNotiPopupSectionL2;
    this.notiPopupSection = notiPopupSection;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementNotificationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementNotificationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater. With attachToParent true the
    // parent must be non-null, and getRoot() still returns the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_achievement_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementNotificationPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id at the failing view. For
    // example, a layout lacking btn_close fails after five successful lookups and reports
    // btn_close.
    missingId: {
      id = R.id.achievement_noti_popup_description;
      TextView achievementNotiPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (achievementNotiPopupDescription == null) {
        break missingId;
      }

      id = R.id.achievement_noti_popup_dialog;
      ConstraintLayout achievementNotiPopupDialog = ViewBindings.findChildViewById(rootView, id);
      if (achievementNotiPopupDialog == null) {
        break missingId;
      }

      id = R.id.achievement_noti_popup_image;
      ImageView achievementNotiPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementNotiPopupImage == null) {
        break missingId;
      }

      id = R.id.achievement_noti_popup_more_button;
      TextView achievementNotiPopupMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementNotiPopupMoreButton == null) {
        break missingId;
      }

      id = R.id.achievement_noti_popup_title;
      TextView achievementNotiPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementNotiPopupTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_inventory;
      TextView btnInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnInventory == null) {
        break missingId;
      }

      id = R.id.level_noti_popup_section_l1;
      View levelNotiPopupSectionL1 = ViewBindings.findChildViewById(rootView, id);
      if (levelNotiPopupSectionL1 == null) {
        break missingId;
      }

      id = R.id.level_noti_popup_section_l2;
      View levelNotiPopupSectionL2 = ViewBindings.findChildViewById(rootView, id);
      if (levelNotiPopupSectionL2 == null) {
        break missingId;
      }

      id = R.id.noti_popup_section;
      TextView notiPopupSection = ViewBindings.findChildViewById(rootView, id);
      if (notiPopupSection == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the NullPointerException used for missing children.
      return new FragmentAchievementNotificationPopupBinding((ConstraintLayout) rootView,
          achievementNotiPopupDescription, achievementNotiPopupDialog, achievementNotiPopupImage,
          achievementNotiPopupMoreButton, achievementNotiPopupTitle, btnClose, btnInventory,
          levelNotiPopupSectionL1, levelNotiPopupSectionL2, notiPopupSection, rvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
