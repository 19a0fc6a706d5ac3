/*
 * Binds a layout whose root view is itself a TextView, so there are no children to look up and the
 * binding holds only that root.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lorleno.store.R;

public final class ViewBuyButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewBuyButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the single TextView without attaching, then adds it to parent only when asked;
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.view_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyButtonBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBuyButtonBinding((TextView) rootView);
  }
}
