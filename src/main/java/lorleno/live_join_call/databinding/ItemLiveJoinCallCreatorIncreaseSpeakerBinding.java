/*
 * Gives typed access to the single plus-button image in the
 * item_live_join_call_creator_increase_speaker layout. inflate builds the tree and hands it to
 * bind, which requires btn_plus before constructing the binding.
 */
package lorleno.live_join_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_join_call.R;

public final class ItemLiveJoinCallCreatorIncreaseSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlus;

  private ItemLiveJoinCallCreatorIncreaseSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlus) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinCallCreatorIncreaseSpeakerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the caller owns attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorIncreaseSpeakerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's own top view, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_live_join_call_creator_increase_speaker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinCallCreatorIncreaseSpeakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_plus;
      // A view with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new ItemLiveJoinCallCreatorIncreaseSpeakerBinding((ConstraintLayout) rootView, btnPlus);
    }
    // A missing button gives the message "Missing required view with ID:
    // lorleno.live_join_call:id/btn_plus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
