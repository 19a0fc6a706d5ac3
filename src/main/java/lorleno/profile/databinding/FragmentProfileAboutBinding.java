/*
 * Holds typed references to the profile about layout: eight TextView titles, labels and values
 * plus a plain View, profileAboutTitleLine, on a LinearLayout root. inflate builds the tree from
 * the layout resource and passes its root to bind, or bind is called on a tree inflated elsewhere.
 * bind finds each child by ID in field order and throws a NullPointerException naming the first ID
 * that is absent. Otherwise it casts the root to LinearLayout and returns a binding whose fields
 * never change.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;

public final class FragmentProfileAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot and
   * the cast in bind both depend on the layout's top element being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileAboutBirthLabel;

  @NonNull
  public final TextView profileAboutBirthText;

  @NonNull
  public final TextView profileAboutDescriptionText;

  @NonNull
  public final TextView profileAboutDescriptionTitle;

  @NonNull
  public final TextView profileAboutDetailTitle;

  @NonNull
  public final TextView profileAboutJoinLabel;

  @NonNull
  public final TextView profileAboutJoinText;

  @NonNull
  public final TextView profileAboutTitle;

  /**
   * Declared as plain View, so bind accepts any view type for this ID, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View profileAboutTitleLine;

  private FragmentProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileAboutBirthLabel, @NonNull TextView profileAboutBirthText,
      @NonNull TextView profileAboutDescriptionText,
      @NonNull TextView profileAboutDescriptionTitle, @NonNull TextView profileAboutDetailTitle,
      @NonNull TextView profileAboutJoinLabel, @NonNull TextView profileAboutJoinText,
      @NonNull TextView profileAboutTitle, @NonNull View profileAboutTitleLine) {
    this.rootView = rootView;
    this.profileAboutBirthLabel = profileAboutBirthLabel;
    this.profileAboutBirthText = profileAboutBirthText;
    this.profileAboutDescriptionText = profileAboutDescriptionText;
    this.profileAboutDescriptionTitle = profileAboutDescriptionTitle;
    this.profileAboutDetailTitle = profileAboutDetailTitle;
    this.profileAboutJoinLabel = profileAboutJoinLabel;
    this.profileAboutJoinText = profileAboutJoinText;
    this.profileAboutTitle = profileAboutTitle;
    this.profileAboutTitleLine = profileAboutTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root; parent, if any,
    // only provides layout params, and the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the nine lookups, so a break leaves the failing ID in it.
    // For example, with profile_about_join_text missing, six lookups succeed before the break and
    // the message names profile_about_join_text.
    missingId: {
      id = R.id.profile_about_birth_label;
      TextView profileAboutBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutBirthLabel == null) {
        break missingId;
      }

      id = R.id.profile_about_birth_text;
      TextView profileAboutBirthText = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutBirthText == null) {
        break missingId;
      }

      id = R.id.profile_about_description_text;
      TextView profileAboutDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutDescriptionText == null) {
        break missingId;
      }

      id = R.id.profile_about_description_title;
      TextView profileAboutDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.profile_about_detail_title;
      TextView profileAboutDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutDetailTitle == null) {
        break missingId;
      }

      id = R.id.profile_about_join_label;
      TextView profileAboutJoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutJoinLabel == null) {
        break missingId;
      }

      id = R.id.profile_about_join_text;
      TextView profileAboutJoinText = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutJoinText == null) {
        break missingId;
      }

      id = R.id.profile_about_title;
      TextView profileAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutTitle == null) {
        break missingId;
      }

      id = R.id.profile_about_title_line;
      View profileAboutTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutTitleLine == null) {
        break missingId;
      }

      return new FragmentProfileAboutBinding((LinearLayout) rootView, profileAboutBirthLabel,
          profileAboutBirthText, profileAboutDescriptionText, profileAboutDescriptionTitle,
          profileAboutDetailTitle, profileAboutJoinLabel, profileAboutJoinText, profileAboutTitle,
          profileAboutTitleLine);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message
    // identifies the missing view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
