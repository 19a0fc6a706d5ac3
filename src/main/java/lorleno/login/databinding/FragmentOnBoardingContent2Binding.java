/*
 * Gives typed access to the header and content ImageViews of the fragment_on_boarding_content_2
 * layout, whose root is a ConstraintLayout. Both inflate overloads hand the inflated root to bind.
 * bind returns a binding only when both images are present, and otherwise throws with the missing
 * id.
 */
package lorleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.login.R;

public final class FragmentOnBoardingContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Private; instances come only from bind, directly or through inflate.
   */
  private FragmentOnBoardingContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root. Attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingContent2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked before iv_header, so when both are absent the exception names iv_content.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      return new FragmentOnBoardingContent2Binding((ConstraintLayout) rootView, ivContent,
          ivHeader);
    }
    // Reached only after a break. id holds the last id tried, which getResourceName turns into the
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
