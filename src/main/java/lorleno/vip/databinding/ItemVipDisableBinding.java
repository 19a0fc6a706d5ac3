/*
 * Binds a small layout made of a register text view, a warning icon and a description text, so
 * callers can set its text and listeners without searching the tree. Both inflate overloads
 * inflate the layout and hand its root to bind. Bind checks the three ids in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package lorleno.vip.databinding;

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

import lorleno.vip.R;

public final class ItemVipDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVipRegister;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, and only after confirming that all three children exist.
   */
  private ItemVipDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipRegister, @NonNull ImageView icWarning,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnVipRegister = btnVipRegister;
    this.icWarning = icWarning;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so layout_* attributes on it are not resolved until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; requesting attachment with
    // a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_vip_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDisableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The register view is checked first, so when several views are absent the error always
      // names btn_vip_register.
      id = R.id.btn_vip_register;
      TextView btnVipRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRegister == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemVipDisableBinding((ConstraintLayout) rootView, btnVipRegister, icWarning,
          tvDescription);
    }
    // The id of the failed lookup is converted to its resource name; a missing tv_description
    // yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
