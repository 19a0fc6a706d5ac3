/*
 * Binds the register-addition layout, a ConstraintLayout root, to fourteen typed final fields. The
 * birthdate group is a frame, a title, a text, a down-arrow image and a LorleNoSpinner. The
 * another, female and male entries each pair an AppCompatImageView with a TextView, alongside a
 * gender title and the screen's title and message. Both inflate overloads lead to bind, which
 * resolves every field by ID in declaration order and throws on the first one absent.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.register.R;
import lorleno.ui_components.view.LorleNoSpinner;

public final class FragmentRegisterAdditionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, the same type the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the three gender images, so only ImageView members are
   * reachable without a cast.
   */
  @NonNull
  public final ImageView registerAdditionBirthdateDownArrow;

  @NonNull
  public final ConstraintLayout registerAdditionBirthdateFrame;

  /**
   * The field type is LorleNoSpinner rather than a framework spinner, so callers reach that
   * class's own members directly.
   */
  @NonNull
  public final LorleNoSpinner registerAdditionBirthdateSpinner;

  @NonNull
  public final TextView registerAdditionBirthdateText;

  @NonNull
  public final TextView registerAdditionBirthdateTitle;

  /**
   * The three gender images are AppCompatImageView fields, so AppCompat members need no cast. Each
   * image is declared just before its matching TextView.
   */
  @NonNull
  public final AppCompatImageView registerAdditionGenderAnotherImage;

  @NonNull
  public final TextView registerAdditionGenderAnotherText;

  @NonNull
  public final AppCompatImageView registerAdditionGenderFemaleImage;

  @NonNull
  public final TextView registerAdditionGenderFemaleText;

  @NonNull
  public final AppCompatImageView registerAdditionGenderMaleImage;

  @NonNull
  public final TextView registerAdditionGenderMaleText;

  @NonNull
  public final TextView registerAdditionGenderTitle;

  @NonNull
  public final TextView registerAdditionMessage;

  @NonNull
  public final TextView registerAdditionTitle;

  /**
   * Several TextView parameters sit in a row, so a call from bind with two of them swapped would
   * still compile. This order and the argument order in bind must change together.
   */
  private FragmentRegisterAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registerAdditionBirthdateDownArrow,
      @NonNull ConstraintLayout registerAdditionBirthdateFrame,
      @NonNull LorleNoSpinner registerAdditionBirthdateSpinner,
      @NonNull TextView registerAdditionBirthdateText,
      @NonNull TextView registerAdditionBirthdateTitle,
      @NonNull AppCompatImageView registerAdditionGenderAnotherImage,
      @NonNull TextView registerAdditionGenderAnotherText,
      @NonNull AppCompatImageView registerAdditionGenderFemaleImage,
      @NonNull TextView registerAdditionGenderFemaleText,
      @NonNull AppCompatImageView registerAdditionGenderMaleImage,
      @NonNull TextView registerAdditionGenderMaleText,
      @NonNull TextView registerAdditionGenderTitle, @NonNull TextView registerAdditionMessage,
      @NonNull TextView registerAdditionTitle) {
    this.rootView = rootView;
    this.registerAdditionBirthdateDownArrow = registerAdditionBirthdateDownArrow;
    this.registerAdditionBirthdateFrame = registerAdditionBirthdateFrame;
    this.registerAdditionBirthdateSpinner = registerAdditionBirthdateSpinner;
    this.registerAdditionBirthdateText = registerAdditionBirthdateText;
    this.registerAdditionBirthdateTitle = registerAdditionBirthdateTitle;
    this.registerAdditionGenderAnotherImage = registerAdditionGenderAnotherImage;
    this.registerAdditionGenderAnotherText = registerAdditionGenderAnotherText;
    this.registerAdditionGenderFemaleImage = registerAdditionGenderFemaleImage;
    this.registerAdditionGenderFemaleText = registerAdditionGenderFemaleText;
    this.registerAdditionGenderMaleImage = registerAdditionGenderMaleImage;
    this.registerAdditionGenderMaleText = registerAdditionGenderMaleText;
    this.registerAdditionGenderTitle = registerAdditionGenderTitle;
    this.registerAdditionMessage = registerAdditionMessage;
    this.registerAdditionTitle = registerAdditionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied, and the caller
    // must add the root with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated ConstraintLayout rather than the
    // parent. If attachToParent is true, the root is added here by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAdditionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // Lookups follow field order, so when several IDs are absent the first in that order is
      // reported. For example, if both the down arrow and the title are missing, only
      // register_addition_birthdate_down_arrow is named.
      id = R.id.register_addition_birthdate_down_arrow;
      ImageView registerAdditionBirthdateDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionBirthdateDownArrow == null) {
        break missingId;
      }

      id = R.id.register_addition_birthdate_frame;
      ConstraintLayout registerAdditionBirthdateFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionBirthdateFrame == null) {
        break missingId;
      }

      id = R.id.register_addition_birthdate_spinner;
      // This must resolve to a LorleNoSpinner, not just any spinner, or the assignment throws
      // ClassCastException.
      LorleNoSpinner registerAdditionBirthdateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionBirthdateSpinner == null) {
        break missingId;
      }

      id = R.id.register_addition_birthdate_text;
      TextView registerAdditionBirthdateText = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionBirthdateText == null) {
        break missingId;
      }

      id = R.id.register_addition_birthdate_title;
      TextView registerAdditionBirthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionBirthdateTitle == null) {
        break missingId;
      }

      // Gender views are checked image then text for the another, female and male entries in turn,
      // so a layout missing the whole female pair reports its image ID.
      id = R.id.register_addition_gender_another_image;
      AppCompatImageView registerAdditionGenderAnotherImage = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderAnotherImage == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_another_text;
      TextView registerAdditionGenderAnotherText = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderAnotherText == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_female_image;
      AppCompatImageView registerAdditionGenderFemaleImage = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderFemaleImage == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_female_text;
      TextView registerAdditionGenderFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderFemaleText == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_male_image;
      AppCompatImageView registerAdditionGenderMaleImage = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderMaleImage == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_male_text;
      TextView registerAdditionGenderMaleText = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderMaleText == null) {
        break missingId;
      }

      id = R.id.register_addition_gender_title;
      TextView registerAdditionGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionGenderTitle == null) {
        break missingId;
      }

      // The message and title text views come last, so they are checked only once every birthdate
      // and gender view has been found.
      id = R.id.register_addition_message;
      TextView registerAdditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionMessage == null) {
        break missingId;
      }

      id = R.id.register_addition_title;
      TextView registerAdditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerAdditionTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new FragmentRegisterAdditionBinding((ConstraintLayout) rootView,
          registerAdditionBirthdateDownArrow, registerAdditionBirthdateFrame,
          registerAdditionBirthdateSpinner, registerAdditionBirthdateText,
          registerAdditionBirthdateTitle, registerAdditionGenderAnotherImage,
          registerAdditionGenderAnotherText, registerAdditionGenderFemaleImage,
          registerAdditionGenderFemaleText, registerAdditionGenderMaleImage,
          registerAdditionGenderMaleText, registerAdditionGenderTitle, registerAdditionMessage,
          registerAdditionTitle);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName expands it into
    // a full package:type/entry string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
