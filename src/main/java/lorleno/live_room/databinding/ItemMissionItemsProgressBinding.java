/*
 * Binds the item_mission_items_progress layout: a ConstraintLayout root with a
 * RoundCornerProgressBar from the akexorcist roundcornerprogressbar library, an ImageView and a
 * TextView. Each inflate call creates the tree and passes its root to bind. bind finds the three
 * children by id in field order and throws a NullPointerException naming the first missing one.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package lorleno.live_room.databinding;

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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import lorleno.live_room.R;

public final class ItemMissionItemsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its declared type comes from an external library, and the assignment from findChildViewById
   * checks the class. The view under item_mission_itm_progress must therefore be this class or a
   * subclass.
   */
  @NonNull
  public final RoundCornerProgressBar itemMissionItmProgress;

  @NonNull
  public final ImageView itemMissionItmProgressImage;

  @NonNull
  public final TextView itemMissionItmProgressText;

  private ItemMissionItemsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerProgressBar itemMissionItmProgress,
      @NonNull ImageView itemMissionItmProgressImage,
      @NonNull TextView itemMissionItmProgressText) {
    this.rootView = rootView;
    this.itemMissionItmProgress = itemMissionItmProgress;
    this.itemMissionItmProgressImage = itemMissionItmProgressImage;
    this.itemMissionItmProgressText = itemMissionItmProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionItemsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionItemsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mission_items_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionItemsProgressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // If the progress bar is found but the image is not, id holds
    // R.id.item_mission_itm_progress_image at the break and the text view is never searched.
    missingId: {
      id = R.id.item_mission_itm_progress;
      RoundCornerProgressBar itemMissionItmProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionItmProgress == null) {
        break missingId;
      }

      id = R.id.item_mission_itm_progress_image;
      ImageView itemMissionItmProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionItmProgressImage == null) {
        break missingId;
      }

      id = R.id.item_mission_itm_progress_text;
      TextView itemMissionItmProgressText = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionItmProgressText == null) {
        break missingId;
      }

      return new ItemMissionItemsProgressBinding((ConstraintLayout) rootView,
          itemMissionItmProgress, itemMissionItmProgressImage, itemMissionItmProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
