/*
 * Gives typed access to the views of the fragment_on_boarding_content_4 layout: a start TextView
 * and header and content ImageViews, under a ConstraintLayout root. Both inflate overloads pass
 * the inflated root to bind. bind looks up the three children in order and builds the binding only
 * when all are found.
 */
package lorleno.login.databinding;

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

import lorleno.login.R;

public final class FragmentOnBoardingContent4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Private, so the three public fields always hold views found by bind.
   */
  private FragmentOnBoardingContent4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ImageView ivContent, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingContent4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingContent4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root. addView attaches it only on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_on_boarding_content_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingContent4Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // btn_start is checked first, so if it is absent the exception names it even when the images
      // are also absent.
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // For example, with btn_start and iv_content present but iv_header absent, id is
      // R.id.iv_header when the break jumps to the exception.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnBoardingContent4Binding((ConstraintLayout) rootView, btnStart, ivContent,
          ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
