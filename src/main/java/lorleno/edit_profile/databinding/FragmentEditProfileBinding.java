/*
 * Binds the fragment_edit_profile form to typed final fields: a NestedScrollView root holding
 * name, tag, URL and description text fields, a date picker, a selector, an image list, a progress
 * bar and a blocking view. inflate builds the tree and passes the root to bind, which resolves
 * twelve ids in a fixed order before calling the private constructor. The labeled block lets the
 * constructor run only with every view present; otherwise one NullPointerException names the first
 * id absent, and a mismatched view class fails with ClassCastException instead.
 */
package lorleno.edit_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.edit_profile.R;
import lorleno.ui_components.view.LorleNoDatePicker;
import lorleno.ui_components.view.LorleNoEditText;
import lorleno.ui_components.view.LorleNoSelector;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is NestedScrollView because bind casts the root
   * to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView editProfileAboutMe;

  /**
   * Bound as a plain View, so any view class with this id satisfies bind; no cast to a narrower
   * type occurs.
   */
  @NonNull
  public final View editProfileBlockView;

  /**
   * Custom LorleNo views: the layout must declare these ids with these classes or subclasses,
   * else the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LorleNoDatePicker editProfileDateOfBirth;

  @NonNull
  public final LorleNoEditText editProfileDescription;

  /**
   * A ConstraintLayout under edit_profile_fields; unlike the plain View field, a view of another
   * class here fails the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout editProfileFields;

  @NonNull
  public final TextView editProfileImageHint;

  /**
   * RecyclerView for the images; bind only finds it and sets neither adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView editProfileImages;

  @NonNull
  public final LorleNoEditText editProfileName;

  @NonNull
  public final ProgressBar editProfileProgress;

  @NonNull
  public final LorleNoSelector editProfileSex;

  @NonNull
  public final LorleNoEditText editProfileTagName;

  @NonNull
  public final LorleNoEditText editProfileUrl;

  /**
   * Private: bind is the only caller, so every argument has already been checked for null.
   */
  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editProfileAboutMe, @NonNull View editProfileBlockView,
      @NonNull LorleNoDatePicker editProfileDateOfBirth,
      @NonNull LorleNoEditText editProfileDescription,
      @NonNull ConstraintLayout editProfileFields, @NonNull TextView editProfileImageHint,
      @NonNull RecyclerView editProfileImages, @NonNull LorleNoEditText editProfileName,
      @NonNull ProgressBar editProfileProgress, @NonNull LorleNoSelector editProfileSex,
      @NonNull LorleNoEditText editProfileTagName, @NonNull LorleNoEditText editProfileUrl) {
    this.rootView = rootView;
    this.editProfileAboutMe = editProfileAboutMe;
    this.editProfileBlockView = editProfileBlockView;
    this.editProfileDateOfBirth = editProfileDateOfBirth;
    this.editProfileDescription = editProfileDescription;
    this.editProfileFields = editProfileFields;
    this.editProfileImageHint = editProfileImageHint;
    this.editProfileImages = editProfileImages;
    this.editProfileName = editProfileName;
    this.editProfileProgress = editProfileProgress;
    this.editProfileSex = editProfileSex;
    this.editProfileTagName = editProfileTagName;
    this.editProfileUrl = editProfileUrl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the explicit addView below attaches instead, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked about_me, block_view, date_of_birth, description, fields, image_hint,
    // images, name, progress, sex, tag_name, url; if a layout lacks both edit_profile_images and
    // edit_profile_url, id still holds edit_profile_images' id when the break fires, so only that
    // one is reported.
    missingId: {
      id = R.id.edit_profile_about_me;
      TextView editProfileAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.edit_profile_block_view;
      View editProfileBlockView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBlockView == null) {
        break missingId;
      }

      id = R.id.edit_profile_date_of_birth;
      LorleNoDatePicker editProfileDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edit_profile_description;
      LorleNoEditText editProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDescription == null) {
        break missingId;
      }

      id = R.id.edit_profile_fields;
      ConstraintLayout editProfileFields = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFields == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_hint;
      TextView editProfileImageHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_images;
      RecyclerView editProfileImages = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImages == null) {
        break missingId;
      }

      id = R.id.edit_profile_name;
      LorleNoEditText editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress;
      ProgressBar editProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgress == null) {
        break missingId;
      }

      id = R.id.edit_profile_sex;
      LorleNoSelector editProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSex == null) {
        break missingId;
      }

      id = R.id.edit_profile_tag_name;
      LorleNoEditText editProfileTagName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTagName == null) {
        break missingId;
      }

      id = R.id.edit_profile_url;
      LorleNoEditText editProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUrl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires a NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, editProfileAboutMe,
          editProfileBlockView, editProfileDateOfBirth, editProfileDescription, editProfileFields,
          editProfileImageHint, editProfileImages, editProfileName, editProfileProgress,
          editProfileSex, editProfileTagName, editProfileUrl);
    }
    // The message carries the first missing view's full resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
