/*
 * Holds typed references to the views of the dialog_pk_game_winner layout so callers can reach
 * each one without their own id lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds every required child by id, throws if any is absent, and otherwise
 * hands all of them to the private constructor. bind can also be called directly on a tree that
 * was inflated elsewhere. The instance only stores the references it is given and never changes
 * the views, so any state lives in the views and in the code that uses them.
 */
package lorleno.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.pk.R;
import lorleno.ui_components.view.AvatarView;

public final class DialogPkGameWinnerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a ConstraintLayout and casts
   * it without checking first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView dialogPkWinnerAvatar;

  @NonNull
  public final ImageView dialogPkWinnerBadge;

  @NonNull
  public final FrameLayout dialogPkWinnerBattleBgFrame;

  @NonNull
  public final ConstraintLayout dialogPkWinnerBattleFrame;

  @NonNull
  public final TextView dialogPkWinnerBattleText;

  @NonNull
  public final TextView dialogPkWinnerBattleText2;

  @NonNull
  public final ConstraintLayout dialogPkWinnerFrame;

  /**
   * Unlike the other fields, this one does not come from a child lookup. bind assigns it the root
   * itself, so this field and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout dialogPkWinnerPopupLayout;

  @NonNull
  public final TextView dialogPkWinnerSupportersLabel;

  /**
   * This class sets neither an adapter nor a layout manager on the list, so the caller must
   * provide them before it can show items.
   */
  @NonNull
  public final RecyclerView dialogPkWinnerSupportersList;

  @NonNull
  public final TextView dialogPkWinnerText;

  /**
   * The top-supporter views come in three slots numbered 1 to 3. Each slot has a ConstraintLayout
   * here, an AvatarView in the A field and an ImageView in the F field with the same number, so
   * code that fills one slot should use the three fields that share its number.
   */
  @NonNull
  public final ConstraintLayout dialogPkWinnerTopSupporters1;

  @NonNull
  public final ConstraintLayout dialogPkWinnerTopSupporters2;

  @NonNull
  public final ConstraintLayout dialogPkWinnerTopSupporters3;

  @NonNull
  public final AvatarView dialogPkWinnerTopSupportersA1;

  @NonNull
  public final AvatarView dialogPkWinnerTopSupportersA2;

  @NonNull
  public final AvatarView dialogPkWinnerTopSupportersA3;

  @NonNull
  public final FrameLayout dialogPkWinnerTopSupportersBg;

  @NonNull
  public final ImageView dialogPkWinnerTopSupportersF1;

  @NonNull
  public final ImageView dialogPkWinnerTopSupportersF2;

  @NonNull
  public final ImageView dialogPkWinnerTopSupportersF3;

  @NonNull
  public final ConstraintLayout dialogPkWinnerTopSupportersFrame;

  @NonNull
  public final TextView dialogPkWinnerUsername;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * tree. The arguments are stored as given, in the same order as the fields.
   */
  private DialogPkGameWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView dialogPkWinnerAvatar, @NonNull ImageView dialogPkWinnerBadge,
      @NonNull FrameLayout dialogPkWinnerBattleBgFrame,
      @NonNull ConstraintLayout dialogPkWinnerBattleFrame,
      @NonNull TextView dialogPkWinnerBattleText, @NonNull TextView dialogPkWinnerBattleText2,
      @NonNull ConstraintLayout dialogPkWinnerFrame,
      @NonNull ConstraintLayout dialogPkWinnerPopupLayout,
      @NonNull TextView dialogPkWinnerSupportersLabel,
      @NonNull RecyclerView dialogPkWinnerSupportersList, @NonNull TextView dialogPkWinnerText,
      @NonNull ConstraintLayout dialogPkWinnerTopSupporters1,
      @NonNull ConstraintLayout dialogPkWinnerTopSupporters2,
      @NonNull ConstraintLayout dialogPkWinnerTopSupporters3,
      @NonNull AvatarView dialogPkWinnerTopSupportersA1,
      @NonNull AvatarView dialogPkWinnerTopSupportersA2,
      @NonNull AvatarView dialogPkWinnerTopSupportersA3,
      @NonNull FrameLayout dialogPkWinnerTopSupportersBg,
      @NonNull ImageView dialogPkWinnerTopSupportersF1,
      @NonNull ImageView dialogPkWinnerTopSupportersF2,
      @NonNull ImageView dialogPkWinnerTopSupportersF3,
      @NonNull ConstraintLayout dialogPkWinnerTopSupportersFrame,
      @NonNull TextView dialogPkWinnerUsername) {
    this.rootView = rootView;
    this.dialogPkWinnerAvatar = dialogPkWinnerAvatar;
    this.dialogPkWinnerBadge = dialogPkWinnerBadge;
    this.dialogPkWinnerBattleBgFrame = dialogPkWinnerBattleBgFrame;
    this.dialogPkWinnerBattleFrame = dialogPkWinnerBattleFrame;
    this.dialogPkWinnerBattleText = dialogPkWinnerBattleText;
    this.dialogPkWinnerBattleText2 = dialogPkWinnerBattleText2;
    this.dialogPkWinnerFrame = dialogPkWinnerFrame;
    this.dialogPkWinnerPopupLayout = dialogPkWinnerPopupLayout;
    this.dialogPkWinnerSupportersLabel = dialogPkWinnerSupportersLabel;
    this.dialogPkWinnerSupportersList = dialogPkWinnerSupportersList;
    this.dialogPkWinnerText = dialogPkWinnerText;
    this.dialogPkWinnerTopSupporters1 = dialogPkWinnerTopSupporters1;
    this.dialogPkWinnerTopSupporters2 = dialogPkWinnerTopSupporters2;
    this.dialogPkWinnerTopSupporters3 = dialogPkWinnerTopSupporters3;
    this.dialogPkWinnerTopSupportersA1 = dialogPkWinnerTopSupportersA1;
    this.dialogPkWinnerTopSupportersA2 = dialogPkWinnerTopSupportersA2;
    this.dialogPkWinnerTopSupportersA3 = dialogPkWinnerTopSupportersA3;
    this.dialogPkWinnerTopSupportersBg = dialogPkWinnerTopSupportersBg;
    this.dialogPkWinnerTopSupportersF1 = dialogPkWinnerTopSupportersF1;
    this.dialogPkWinnerTopSupportersF2 = dialogPkWinnerTopSupportersF2;
    this.dialogPkWinnerTopSupportersF3 = dialogPkWinnerTopSupportersF3;
    this.dialogPkWinnerTopSupportersFrame = dialogPkWinnerTopSupportersFrame;
    this.dialogPkWinnerUsername = dialogPkWinnerUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the inflater has nothing to build
   * the root's layout params from, so the root only gets them once it is added to a container.
   */
  @NonNull
  public static DialogPkGameWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkGameWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent then still supplies layout params for the root, while the actual add happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_pk_game_winner, parent, false);
    // When attachToParent is true, parent must not be null because it is dereferenced here. The
    // root is added as the last child of parent before any id lookup, so it stays attached even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first missing one, so the error names only
   * that view even if several are absent. On success, every field of the result is non-null.
   */
  @NonNull
  public static DialogPkGameWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the tree has dialog_pk_winner_avatar but not dialog_pk_winner_badge, the second
    // check breaks out with id set to R.id.dialog_pk_winner_badge. The code after the block turns
    // that id into its resource name, so the exception message ends with
    // id/dialog_pk_winner_badge.
    missingId: {
      id = R.id.dialog_pk_winner_avatar;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its result
      // is cast to the type of the target variable, so a view with the right id but a different
      // class throws ClassCastException here instead of the missing-view error.
      AvatarView dialogPkWinnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_badge;
      ImageView dialogPkWinnerBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerBadge == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_battle_bg_frame;
      FrameLayout dialogPkWinnerBattleBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerBattleBgFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_battle_frame;
      ConstraintLayout dialogPkWinnerBattleFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerBattleFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_battle_text;
      TextView dialogPkWinnerBattleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerBattleText == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_battle_text_2;
      TextView dialogPkWinnerBattleText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerBattleText2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_frame;
      ConstraintLayout dialogPkWinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerFrame == null) {
        break missingId;
      }

      // The popup layout is the root, so it is taken by casting rootView; a child lookup would
      // never match the root. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, after the first seven views were found and before the remaining ones are
      // checked.
      ConstraintLayout dialogPkWinnerPopupLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_pk_winner_supporters_label;
      TextView dialogPkWinnerSupportersLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerSupportersLabel == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_supporters_list;
      RecyclerView dialogPkWinnerSupportersList = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerSupportersList == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_text;
      TextView dialogPkWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerText == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_1;
      ConstraintLayout dialogPkWinnerTopSupporters1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupporters1 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_2;
      ConstraintLayout dialogPkWinnerTopSupporters2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupporters2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_3;
      ConstraintLayout dialogPkWinnerTopSupporters3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupporters3 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_a_1;
      AvatarView dialogPkWinnerTopSupportersA1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersA1 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_a_2;
      AvatarView dialogPkWinnerTopSupportersA2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersA2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_a_3;
      AvatarView dialogPkWinnerTopSupportersA3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersA3 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_bg;
      FrameLayout dialogPkWinnerTopSupportersBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersBg == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_f_1;
      ImageView dialogPkWinnerTopSupportersF1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersF1 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_f_2;
      ImageView dialogPkWinnerTopSupportersF2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersF2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_f_3;
      ImageView dialogPkWinnerTopSupportersF3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersF3 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_top_supporters_frame;
      ConstraintLayout dialogPkWinnerTopSupportersFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerTopSupportersFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_winner_username;
      TextView dialogPkWinnerUsername = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkWinnerUsername == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The root is passed both as rootView and as
      // dialogPkWinnerPopupLayout. The arguments must follow the constructor's order exactly,
      // because several neighbours share a type and a swap would still compile.
      return new DialogPkGameWinnerBinding((ConstraintLayout) rootView, dialogPkWinnerAvatar,
          dialogPkWinnerBadge, dialogPkWinnerBattleBgFrame, dialogPkWinnerBattleFrame,
          dialogPkWinnerBattleText, dialogPkWinnerBattleText2, dialogPkWinnerFrame,
          dialogPkWinnerPopupLayout, dialogPkWinnerSupportersLabel, dialogPkWinnerSupportersList,
          dialogPkWinnerText, dialogPkWinnerTopSupporters1, dialogPkWinnerTopSupporters2,
          dialogPkWinnerTopSupporters3, dialogPkWinnerTopSupportersA1,
          dialogPkWinnerTopSupportersA2, dialogPkWinnerTopSupportersA3,
          dialogPkWinnerTopSupportersBg, dialogPkWinnerTopSupportersF1,
          dialogPkWinnerTopSupportersF2, dialogPkWinnerTopSupportersF3,
          dialogPkWinnerTopSupportersFrame, dialogPkWinnerUsername);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // getResourceName turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which matches the @NonNull
    // result. Callers that must cope with a layout lacking these views have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
