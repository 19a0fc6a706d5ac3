/*
 * Wraps an inflated R.layout.fragment_live_policy and gives callers its close button, start button
 * and policy text as typed fields. Both inflate forms end in bind, which finds the views by id.
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package lorleno.live_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_create.R;

/**
 * Binds the views of R.layout.fragment_live_policy. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class FragmentLivePolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnLiveStart;

  @NonNull
  public final TextView tvPolicy;

  private FragmentLivePolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      btnClose, @NonNull Button btnLiveStart, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLiveStart = btnLiveStart;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the root gets
    // default layout params once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that its own root comes back. When
    // attachToParent is true the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePolicyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. Breaking out of the block on the first null result
    // therefore puts that id's resource name in the exception.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_live_start;
      Button btnLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLivePolicyBinding((ConstraintLayout) rootView, btnClose,
          btnLiveStart, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
