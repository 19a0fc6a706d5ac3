/*
 * Gives typed access to the modal_combo_reward layout: a dialog container, a combo image, a
 * RecyclerView for the combo rewards, and five text views. inflate creates the tree from the
 * layout and delegates to bind. bind checks the required children one at a time and stops at the
 * first that is absent. The root ConstraintLayout is reused as layoutBg instead of being looked
 * up, so both fields refer to one view. Nothing here fills the RecyclerView or sets any text;
 * callers do that through the returned fields.
 */
package lorleno.daily_login.databinding;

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

import lorleno.daily_login.R;

/**
 * Every field is final and is set once by the private constructor from the views that bind found.
 */
public final class ModalComboRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by combo_reward_dialog, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout comboRewardDialog;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Exposed as found; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvComboReward;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  private ModalComboRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comboRewardDialog, @NonNull ImageView ivCombo,
      @NonNull ConstraintLayout layoutBg, @NonNull RecyclerView rvComboReward,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvRewardTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.comboRewardDialog = comboRewardDialog;
    this.ivCombo = ivCombo;
    this.layoutBg = layoutBg;
    this.rvComboReward = rvComboReward;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalComboRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root in XML are not generated until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalComboRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the view itself; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.modal_combo_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalComboRewardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.combo_reward_dialog;
      ConstraintLayout comboRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (comboRewardDialog == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      // The root doubles as the background layout. No id is set for it, so a wrongly typed root
      // shows up as ClassCastException, not as the missing-view message.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.rv_combo_reward;
      RecyclerView rvComboReward = ViewBindings.findChildViewById(rootView, id);
      if (rvComboReward == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_description, tv_description_2 and tv_description_3 are separate ids checked one by one;
      // removing any one of them from the layout makes bind throw with that id.
      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModalComboRewardBinding((ConstraintLayout) rootView, comboRewardDialog, ivCombo,
          layoutBg, rvComboReward, tvDescription, tvDescription2, tvDescription3, tvRewardTitle,
          tvTitle);
    }
    // id still holds the id whose lookup returned null, e.g. tv_title when every earlier view was
    // found, and it is turned into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
