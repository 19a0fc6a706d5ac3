/*
 * Binds the dialog_pk_game_draw layout: a ConstraintLayout root with two AvatarView fields, paired
 * username texts, a badge image, battle text views, and the frames that hold them. inflate creates
 * the tree and delegates to bind. bind looks up each child id in a fixed order and constructs the
 * binding only when every lookup succeeds, otherwise it throws a NullPointerException that names
 * the first missing id. dialogPkDrawPopupLayout is taken directly from the root rather than found
 * by id, so it always refers to the same object as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.pk.R;
import lorleno.ui_components.view.AvatarView;

public final class DialogPkGameDrawBinding implements ViewBinding {
  /**
   * The root cast from the view given to bind; getRoot returns it, and the popup layout field
   * points to it as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView dialogPkDrawAvatar1;

  @NonNull
  public final AvatarView dialogPkDrawAvatar2;

  @NonNull
  public final ImageView dialogPkDrawBadge;

  @NonNull
  public final FrameLayout dialogPkDrawBattleBgFrame;

  @NonNull
  public final ConstraintLayout dialogPkDrawBattleFrame;

  @NonNull
  public final TextView dialogPkDrawBattleText;

  @NonNull
  public final TextView dialogPkDrawBattleText2;

  @NonNull
  public final ConstraintLayout dialogPkDrawFrame;

  @NonNull
  public final TextView dialogPkDrawMessageText;

  /**
   * Not a separate child: bind assigns the root here, so this field is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout dialogPkDrawPopupLayout;

  @NonNull
  public final TextView dialogPkDrawTitleText;

  @NonNull
  public final TextView dialogPkDrawUsername1;

  @NonNull
  public final TextView dialogPkDrawUsername2;

  /**
   * Private, so only bind can build an instance, after each argument has passed its null check.
   */
  private DialogPkGameDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView dialogPkDrawAvatar1, @NonNull AvatarView dialogPkDrawAvatar2,
      @NonNull ImageView dialogPkDrawBadge, @NonNull FrameLayout dialogPkDrawBattleBgFrame,
      @NonNull ConstraintLayout dialogPkDrawBattleFrame, @NonNull TextView dialogPkDrawBattleText,
      @NonNull TextView dialogPkDrawBattleText2, @NonNull ConstraintLayout dialogPkDrawFrame,
      @NonNull TextView dialogPkDrawMessageText, @NonNull ConstraintLayout dialogPkDrawPopupLayout,
      @NonNull TextView dialogPkDrawTitleText, @NonNull TextView dialogPkDrawUsername1,
      @NonNull TextView dialogPkDrawUsername2) {
    this.rootView = rootView;
    this.dialogPkDrawAvatar1 = dialogPkDrawAvatar1;
    this.dialogPkDrawAvatar2 = dialogPkDrawAvatar2;
    this.dialogPkDrawBadge = dialogPkDrawBadge;
    this.dialogPkDrawBattleBgFrame = dialogPkDrawBattleBgFrame;
    this.dialogPkDrawBattleFrame = dialogPkDrawBattleFrame;
    this.dialogPkDrawBattleText = dialogPkDrawBattleText;
    this.dialogPkDrawBattleText2 = dialogPkDrawBattleText2;
    this.dialogPkDrawFrame = dialogPkDrawFrame;
    this.dialogPkDrawMessageText = dialogPkDrawMessageText;
    this.dialogPkDrawPopupLayout = dialogPkDrawPopupLayout;
    this.dialogPkDrawTitleText = dialogPkDrawTitleText;
    this.dialogPkDrawUsername1 = dialogPkDrawUsername1;
    this.dialogPkDrawUsername2 = dialogPkDrawUsername2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout parameters come from a parent and the root is not
   * attached.
   */
  @NonNull
  public static DialogPkGameDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkGameDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; parent is used only for layout parameters, and the root
    // is added below when requested. A true attachToParent with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.dialog_pk_game_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkGameDrawBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block, so after a break it still holds the id that was just looked
    // up and not found.
    int id;
    // Each lookup that returns null breaks out at once, so the error names only the earliest
    // missing child in this order. For example, if both avatars are present but the badge is not,
    // the message names dialog_pk_draw_badge and the battle frames are never searched.
    missingId: {
      id = R.id.dialog_pk_draw_avatar_1;
      // Both avatar views are found by id like the other children; the declared type only has to
      // match what the layout holds at that id.
      AvatarView dialogPkDrawAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawAvatar1 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_avatar_2;
      AvatarView dialogPkDrawAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawAvatar2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_badge;
      ImageView dialogPkDrawBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawBadge == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_battle_bg_frame;
      FrameLayout dialogPkDrawBattleBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawBattleBgFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_battle_frame;
      ConstraintLayout dialogPkDrawBattleFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawBattleFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_battle_text;
      TextView dialogPkDrawBattleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawBattleText == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_battle_text_2;
      TextView dialogPkDrawBattleText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawBattleText2 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_frame;
      ConstraintLayout dialogPkDrawFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawFrame == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_message_text;
      TextView dialogPkDrawMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawMessageText == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById searches only below the root and
      // would not return the root itself. id is left unchanged, and a root that is not a
      // ConstraintLayout throws ClassCastException here, before the title and username lookups
      // run.
      ConstraintLayout dialogPkDrawPopupLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_pk_draw_title_text;
      TextView dialogPkDrawTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_username_1;
      TextView dialogPkDrawUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawUsername1 == null) {
        break missingId;
      }

      id = R.id.dialog_pk_draw_username_2;
      TextView dialogPkDrawUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPkDrawUsername2 == null) {
        break missingId;
      }

      // rootView appears twice: as the root and, through dialogPkDrawPopupLayout, as the popup
      // layout.
      return new DialogPkGameDrawBinding((ConstraintLayout) rootView, dialogPkDrawAvatar1,
          dialogPkDrawAvatar2, dialogPkDrawBadge, dialogPkDrawBattleBgFrame, dialogPkDrawBattleFrame,
          dialogPkDrawBattleText, dialogPkDrawBattleText2, dialogPkDrawFrame, dialogPkDrawMessageText,
          dialogPkDrawPopupLayout, dialogPkDrawTitleText, dialogPkDrawUsername1, dialogPkDrawUsername2);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
