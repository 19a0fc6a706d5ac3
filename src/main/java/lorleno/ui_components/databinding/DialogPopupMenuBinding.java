/*
 * Binds the dialog_popup_menu layout, a ConstraintLayout root that holds one RecyclerView. inflate
 * creates the tree and bind checks the single required child. The resulting binding's two
 * ConstraintLayout references, the private root and dialogPopupMenu, are the same object.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.R;

public final class DialogPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting because the root carries this id itself.
   */
  @NonNull
  public final ConstraintLayout dialogPopupMenu;

  @NonNull
  public final RecyclerView dialogPopupMenuRv;

  private DialogPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogPopupMenu, @NonNull RecyclerView dialogPopupMenuRv) {
    this.rootView = rootView;
    this.dialogPopupMenu = dialogPopupMenu;
    this.dialogPopupMenuRv = dialogPopupMenuRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand so that the root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.dialog_popup_menu, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another class throws ClassCastException
      // before the RecyclerView is checked.
      ConstraintLayout dialogPopupMenu = (ConstraintLayout) rootView;

      id = R.id.dialog_popup_menu_rv;
      RecyclerView dialogPopupMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupMenuRv == null) {
        break missingId;
      }

      return new DialogPopupMenuBinding((ConstraintLayout) rootView, dialogPopupMenu,
          dialogPopupMenuRv);
    }
    // The only break follows the dialog_popup_menu_rv lookup, so this message can name no other
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
