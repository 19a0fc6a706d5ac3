/*
 * Gives typed access to the views of the activity_on_boarding layout: a ViewPager, a
 * PageIndicatorView from the com.rd library, and a skip TextView, all under a ConstraintLayout
 * root. Inflation and binding both go through bind, which needs all three views.
 */
package lorleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import lorleno.login.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final PageIndicatorView onBoardingPageIndicator;

  @NonNull
  public final ViewPager onBoardingPager;

  /**
   * Private, so the three public fields are only ever set from views that bind found.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSkip,
      @NonNull PageIndicatorView onBoardingPageIndicator, @NonNull ViewPager onBoardingPager) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.onBoardingPageIndicator = onBoardingPageIndicator;
    this.onBoardingPager = onBoardingPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root. Attaching happens only by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.on_boarding_page_indicator;
      PageIndicatorView onBoardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.on_boarding_pager;
      // The assignment checks the view's type, so a view with this id that is not a ViewPager
      // throws ClassCastException rather than giving null.
      ViewPager onBoardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPager == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnSkip,
          onBoardingPageIndicator, onBoardingPager);
    }
    // For example, if the pager is absent but the other two views are found, id is
    // R.id.on_boarding_pager here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
