/*
 * Wraps the item_my_gift_received_empty layout, which has no bound child views, so the binding
 * holds only its LinearLayout root.
 */
package lorleno.my_gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lorleno.my_gift.R;

public final class ItemMyGiftReceivedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyGiftReceivedEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftReceivedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftReceivedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_gift_received_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftReceivedEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only validation. A null root
    // produces a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemMyGiftReceivedEmptyBinding((LinearLayout) rootView);
  }
}
