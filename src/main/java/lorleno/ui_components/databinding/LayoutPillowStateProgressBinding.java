/*
 * Wraps layout_pillow_state_progress without exposing any child view. The binding holds only its
 * root, which after inflate is the parent the layout was added to.
 */
package lorleno.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lorleno.ui_components.R;

public final class LayoutPillowStateProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPillowStateProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillowStateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pillow_state_progress, parent);
    return LayoutPillowStateProgressBinding.bind(parent);
  }

  @NonNull
  public static LayoutPillowStateProgressBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this test is the only guard. It is also the only
    // check here, because no child IDs are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPillowStateProgressBinding(rootView);
  }
}
