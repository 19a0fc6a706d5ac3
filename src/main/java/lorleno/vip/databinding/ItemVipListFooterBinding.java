/*
 * Wraps a footer layout whose children need no references, so the binding carries only its
 * ConstraintLayout root. The inflate overloads still route through bind, which performs no id
 * lookups.
 */
package lorleno.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lorleno.vip.R;

public final class ItemVipListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state; bind validates it before calling this.
   */
  private ItemVipListFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the footer's own root is returned; attaching is done separately when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation. A null view
    // throws NullPointerException with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemVipListFooterBinding((ConstraintLayout) rootView);
  }
}
