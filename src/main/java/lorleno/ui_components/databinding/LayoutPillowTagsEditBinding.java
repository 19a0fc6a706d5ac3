/*
 * Holds typed references to the four views of the tags-edit layout: a title TextView, a message
 * TextView, a TagsEditText and the ConstraintLayout around it. The layout is inflated straight
 * into a parent supplied by the caller, and that parent becomes the binding's root, so the binding
 * never creates a root view of its own. bind looks up the four children in a fixed order and stops
 * at the first one that is absent.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;
import lorleno.ui_components.view.TagsEditText;

public final class LayoutPillowTagsEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lorlenoTagsEditMessage;

  @NonNull
  public final TagsEditText lorlenoTagsEditText;

  @NonNull
  public final ConstraintLayout lorlenoTagsEditTextLayout;

  @NonNull
  public final TextView lorlenoTagsEditTitle;

  private LayoutPillowTagsEditBinding(@NonNull View rootView,
      @NonNull TextView lorlenoTagsEditMessage, @NonNull TagsEditText lorlenoTagsEditText,
      @NonNull ConstraintLayout lorlenoTagsEditTextLayout,
      @NonNull TextView lorlenoTagsEditTitle) {
    this.rootView = rootView;
    this.lorlenoTagsEditMessage = lorlenoTagsEditMessage;
    this.lorlenoTagsEditText = lorlenoTagsEditText;
    this.lorlenoTagsEditTextLayout = lorlenoTagsEditTextLayout;
    this.lorlenoTagsEditTitle = lorlenoTagsEditTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowTagsEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's views to parent and does not return a separate
    // root, so bind runs on parent to find them.
    inflater.inflate(R.layout.layout_pillow_tags_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPillowTagsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorleno_tags_edit_message;
      TextView lorlenoTagsEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTagsEditMessage == null) {
        break missingId;
      }

      id = R.id.lorleno_tags_edit_text;
      TagsEditText lorlenoTagsEditText = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTagsEditText == null) {
        break missingId;
      }

      id = R.id.lorleno_tags_edit_text_layout;
      ConstraintLayout lorlenoTagsEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTagsEditTextLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_tags_edit_title;
      TextView lorlenoTagsEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoTagsEditTitle == null) {
        break missingId;
      }

      return new LayoutPillowTagsEditBinding(rootView, lorlenoTagsEditMessage,
          lorlenoTagsEditText, lorlenoTagsEditTextLayout, lorlenoTagsEditTitle);
    }
    // Reached only through a break, with id holding the resource ID of the first missing view.
    // getResourceName turns that ID into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
