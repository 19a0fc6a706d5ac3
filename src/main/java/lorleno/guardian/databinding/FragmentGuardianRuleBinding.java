/*
 * Binds the fragment_guardian_rule layout to typed view fields. inflate builds the view tree, and
 * bind finds each required child by id and hands them to the private constructor. A missing child
 * stops binding with an exception naming its resource, so every public field of a returned binding
 * is non-null.
 */
package lorleno.guardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.guardian.R;

public final class FragmentGuardianRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guardianRuleClose;

  @NonNull
  public final TextView guardianRuleDesc;

  @NonNull
  public final ConstraintLayout guardianRuleDialog;

  @NonNull
  public final ImageView guardianRuleImage;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout guardianRuleParentFrame;

  @NonNull
  public final TextView guardianRuleTitle;

  private FragmentGuardianRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guardianRuleClose, @NonNull TextView guardianRuleDesc,
      @NonNull ConstraintLayout guardianRuleDialog, @NonNull ImageView guardianRuleImage,
      @NonNull ConstraintLayout guardianRuleParentFrame, @NonNull TextView guardianRuleTitle) {
    this.rootView = rootView;
    this.guardianRuleClose = guardianRuleClose;
    this.guardianRuleDesc = guardianRuleDesc;
    this.guardianRuleDialog = guardianRuleDialog;
    this.guardianRuleImage = guardianRuleImage;
    this.guardianRuleParentFrame = guardianRuleParentFrame;
    this.guardianRuleTitle = guardianRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardianRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardianRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind expects. Any attaching is done afterwards with addView, and a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_guardian_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardianRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guardian_rule_close;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // inflated layout has no such view.
      ImageView guardianRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (guardianRuleClose == null) {
        break missingId;
      }

      id = R.id.guardian_rule_desc;
      TextView guardianRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (guardianRuleDesc == null) {
        break missingId;
      }

      id = R.id.guardian_rule_dialog;
      ConstraintLayout guardianRuleDialog = ViewBindings.findChildViewById(rootView, id);
      if (guardianRuleDialog == null) {
        break missingId;
      }

      id = R.id.guardian_rule_image;
      ImageView guardianRuleImage = ViewBindings.findChildViewById(rootView, id);
      if (guardianRuleImage == null) {
        break missingId;
      }

      // No lookup happens here: the parent frame is the root itself, cast to ConstraintLayout. The
      // cast throws ClassCastException if the inflated root has another type.
      ConstraintLayout guardianRuleParentFrame = (ConstraintLayout) rootView;

      id = R.id.guardian_rule_title;
      TextView guardianRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianRuleTitle == null) {
        break missingId;
      }

      return new FragmentGuardianRuleBinding((ConstraintLayout) rootView, guardianRuleClose,
          guardianRuleDesc, guardianRuleDialog, guardianRuleImage, guardianRuleParentFrame,
          guardianRuleTitle);
    }
    // getResourceName turns the failed id into its package-qualified name, in the form
    // package:id/name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
