/*
 * A typed view holder for layout_pillow_radio_group, exposing its RadioGroup, a ConstraintLayout,
 * a HorizontalScrollView and two TextViews. inflate attaches the layout to the caller's parent and
 * hands that parent to bind. bind resolves the five IDs and builds the instance only when every
 * one is found; otherwise it throws, naming the first missing ID.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup lorlenoRadioGroup;

  @NonNull
  public final ConstraintLayout lorlenoRadioGroupItemsLayout;

  @NonNull
  public final TextView lorlenoRadioGroupMessage;

  @NonNull
  public final HorizontalScrollView lorlenoRadioGroupScroll;

  @NonNull
  public final TextView lorlenoRadioGroupTitle;

  private LayoutPillowRadioGroupBinding(@NonNull View rootView,
      @NonNull RadioGroup lorlenoRadioGroup,
      @NonNull ConstraintLayout lorlenoRadioGroupItemsLayout,
      @NonNull TextView lorlenoRadioGroupMessage,
      @NonNull HorizontalScrollView lorlenoRadioGroupScroll,
      @NonNull TextView lorlenoRadioGroupTitle) {
    this.rootView = rootView;
    this.lorlenoRadioGroup = lorlenoRadioGroup;
    this.lorlenoRadioGroupItemsLayout = lorlenoRadioGroupItemsLayout;
    this.lorlenoRadioGroupMessage = lorlenoRadioGroupMessage;
    this.lorlenoRadioGroupScroll = lorlenoRadioGroupScroll;
    this.lorlenoRadioGroupTitle = lorlenoRadioGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before any inflation takes place, so a null parent triggers no layout work at all.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_radio_group, parent);
    return LayoutPillowRadioGroupBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowRadioGroupBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup and is never changed after a successful one, so at a
    // break it identifies exactly the lookup that failed.
    int id;
    // Lookups run in declaration order and stop at the first absence. With the message and title
    // both missing, only lorleno_radio_group_message is reported.
    missingId: {
      id = R.id.lorleno_radio_group;
      RadioGroup lorlenoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoRadioGroup == null) {
        break missingId;
      }

      id = R.id.lorleno_radio_group_items_layout;
      ConstraintLayout lorlenoRadioGroupItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoRadioGroupItemsLayout == null) {
        break missingId;
      }

      id = R.id.lorleno_radio_group_message;
      TextView lorlenoRadioGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoRadioGroupMessage == null) {
        break missingId;
      }

      id = R.id.lorleno_radio_group_scroll;
      // Views are found at any depth below rootView, but never rootView itself, because only the
      // subtrees of its children are searched.
      HorizontalScrollView lorlenoRadioGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoRadioGroupScroll == null) {
        break missingId;
      }

      id = R.id.lorleno_radio_group_title;
      TextView lorlenoRadioGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (lorlenoRadioGroupTitle == null) {
        break missingId;
      }

      return new LayoutPillowRadioGroupBinding(rootView, lorlenoRadioGroup,
          lorlenoRadioGroupItemsLayout, lorlenoRadioGroupMessage, lorlenoRadioGroupScroll,
          lorlenoRadioGroupTitle);
    }
    // getResourceName returns the package-qualified name. When the scroll view is absent, the
    // message therefore reads "Missing required view with ID: " followed by the package, ":id/"
    // and lorleno_radio_group_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
