/*
 * Wraps the filter item layout, a ConstraintLayout holding two TextViews referenced as btnBuff and
 * btnFrame. inflate builds it from R.layout.item_filter and defers to bind, which either returns
 * both references or throws a NullPointerException naming the missing one.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.store.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuff;

  @NonNull
  public final TextView btnFrame;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuff,
      @NonNull TextView btnFrame) {
    this.rootView = rootView;
    this.btnBuff = btnBuff;
    this.btnFrame = btnFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it
    // manually. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_buff;
      TextView btnBuff = ViewBindings.findChildViewById(rootView, id);
      if (btnBuff == null) {
        break missingId;
      }

      id = R.id.btn_frame;
      TextView btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if both are missing, the error names btn_buff
      // because it is checked first.
      return new ItemFilterBinding((ConstraintLayout) rootView, btnBuff, btnFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
