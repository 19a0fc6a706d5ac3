/*
 * Binds the fragment_user_guardians layout, exposing its seventeen required child views as typed
 * final fields over a ConstraintLayout root. inflate creates the tree and defers to bind. bind
 * looks up each child by id in a fixed order and passes them all to the private constructor. The
 * first missing id aborts with an exception naming it, so every field of a returned binding is
 * filled and callers can use the fields without null checks.
 */
package lorleno.guardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.guardian.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentUserGuardiansBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind infers the view type from the variable it is assigned to. A view of another
   * class under this id therefore fails with ClassCastException at bind time, not later.
   */
  @NonNull
  public final AvatarWithFrameView guardianUserAvatarImage;

  @NonNull
  public final FrameLayout guardianUserBgFrame;

  @NonNull
  public final ImageView guardianUserClockImage;

  @NonNull
  public final TextView guardianUserCreatorName;

  @NonNull
  public final LinearLayout guardianUserExpireLayout;

  @NonNull
  public final TextView guardianUserExpireTime;

  /**
   * Declared as a plain View, so any view class under this id is accepted; the same holds for the
   * other line fields.
   */
  @NonNull
  public final View guardianUserFormerLine1;

  @NonNull
  public final View guardianUserFormerLine2;

  /**
   * bind attaches neither an adapter nor a layout manager to the two RecyclerView fields; the code
   * using this binding must set them.
   */
  @NonNull
  public final RecyclerView guardianUserFormerList;

  @NonNull
  public final TextView guardianUserFormerTitle;

  @NonNull
  public final ImageView guardianUserInfo;

  @NonNull
  public final TextView guardianUserName;

  @NonNull
  public final ConstraintLayout guardianUserProgressFrame;

  @NonNull
  public final View guardianUserSignatureLine1;

  @NonNull
  public final View guardianUserSignatureLine2;

  @NonNull
  public final RecyclerView guardianUserSignatureList;

  @NonNull
  public final TextView guardianUserSignatureTitle;

  /**
   * Argument order must match the order in which bind passes the views. Several parameters share a
   * type (TextView, View), so swapped arguments would still compile but would bind the wrong
   * views.
   */
  private FragmentUserGuardiansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWithFrameView guardianUserAvatarImage,
      @NonNull FrameLayout guardianUserBgFrame, @NonNull ImageView guardianUserClockImage,
      @NonNull TextView guardianUserCreatorName, @NonNull LinearLayout guardianUserExpireLayout,
      @NonNull TextView guardianUserExpireTime, @NonNull View guardianUserFormerLine1,
      @NonNull View guardianUserFormerLine2, @NonNull RecyclerView guardianUserFormerList,
      @NonNull TextView guardianUserFormerTitle, @NonNull ImageView guardianUserInfo,
      @NonNull TextView guardianUserName, @NonNull ConstraintLayout guardianUserProgressFrame,
      @NonNull View guardianUserSignatureLine1, @NonNull View guardianUserSignatureLine2,
      @NonNull RecyclerView guardianUserSignatureList,
      @NonNull TextView guardianUserSignatureTitle) {
    this.rootView = rootView;
    this.guardianUserAvatarImage = guardianUserAvatarImage;
    this.guardianUserBgFrame = guardianUserBgFrame;
    this.guardianUserClockImage = guardianUserClockImage;
    this.guardianUserCreatorName = guardianUserCreatorName;
    this.guardianUserExpireLayout = guardianUserExpireLayout;
    this.guardianUserExpireTime = guardianUserExpireTime;
    this.guardianUserFormerLine1 = guardianUserFormerLine1;
    this.guardianUserFormerLine2 = guardianUserFormerLine2;
    this.guardianUserFormerList = guardianUserFormerList;
    this.guardianUserFormerTitle = guardianUserFormerTitle;
    this.guardianUserInfo = guardianUserInfo;
    this.guardianUserName = guardianUserName;
    this.guardianUserProgressFrame = guardianUserProgressFrame;
    this.guardianUserSignatureLine1 = guardianUserSignatureLine1;
    this.guardianUserSignatureLine2 = guardianUserSignatureLine2;
    this.guardianUserSignatureList = guardianUserSignatureList;
    this.guardianUserSignatureTitle = guardianUserSignatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGuardiansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuardiansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflated root comes back and can be cast in bind. A given parent
    // only shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_user_guardians, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuardiansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guardian_user_avatar_image;
      // Searches the root's descendants by id; a null result means the layout has no such view.
      AvatarWithFrameView guardianUserAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserAvatarImage == null) {
        break missingId;
      }

      id = R.id.guardian_user_bg_frame;
      FrameLayout guardianUserBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserBgFrame == null) {
        break missingId;
      }

      id = R.id.guardian_user_clock_image;
      ImageView guardianUserClockImage = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserClockImage == null) {
        break missingId;
      }

      id = R.id.guardian_user_creator_name;
      TextView guardianUserCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserCreatorName == null) {
        break missingId;
      }

      id = R.id.guardian_user_expire_layout;
      LinearLayout guardianUserExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserExpireLayout == null) {
        break missingId;
      }

      id = R.id.guardian_user_expire_time;
      TextView guardianUserExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserExpireTime == null) {
        break missingId;
      }

      id = R.id.guardian_user_former_line1;
      View guardianUserFormerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserFormerLine1 == null) {
        break missingId;
      }

      id = R.id.guardian_user_former_line2;
      View guardianUserFormerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserFormerLine2 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are missing, only the
      // first one in this sequence is reported.
      id = R.id.guardian_user_former_list;
      RecyclerView guardianUserFormerList = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserFormerList == null) {
        break missingId;
      }

      id = R.id.guardian_user_former_title;
      TextView guardianUserFormerTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserFormerTitle == null) {
        break missingId;
      }

      id = R.id.guardian_user_info;
      ImageView guardianUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserInfo == null) {
        break missingId;
      }

      id = R.id.guardian_user_name;
      TextView guardianUserName = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserName == null) {
        break missingId;
      }

      id = R.id.guardian_user_progress_frame;
      ConstraintLayout guardianUserProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserProgressFrame == null) {
        break missingId;
      }

      id = R.id.guardian_user_signature_line1;
      View guardianUserSignatureLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSignatureLine1 == null) {
        break missingId;
      }

      id = R.id.guardian_user_signature_line2;
      View guardianUserSignatureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSignatureLine2 == null) {
        break missingId;
      }

      id = R.id.guardian_user_signature_list;
      RecyclerView guardianUserSignatureList = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSignatureList == null) {
        break missingId;
      }

      id = R.id.guardian_user_signature_title;
      TextView guardianUserSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSignatureTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentUserGuardiansBinding((ConstraintLayout) rootView,
          guardianUserAvatarImage, guardianUserBgFrame, guardianUserClockImage,
          guardianUserCreatorName, guardianUserExpireLayout, guardianUserExpireTime,
          guardianUserFormerLine1, guardianUserFormerLine2, guardianUserFormerList,
          guardianUserFormerTitle, guardianUserInfo, guardianUserName, guardianUserProgressFrame,
          guardianUserSignatureLine1, guardianUserSignatureLine2, guardianUserSignatureList,
          guardianUserSignatureTitle);
    }
    // Reached only through a break. id still holds the id of the failed lookup, and it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
