/*
 * Exposes the views of the fragment_suggest_follow layout: a ViewPager, a TabLayout, a title and
 * message, a plain View, and an action button. inflate turns the layout into a view tree and
 * passes its root to bind. bind resolves the six children in order and fails fast on the first id
 * it cannot find. The resulting fields and getRoot all refer to that one tree.
 */
package lorleno.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.register.R;

public final class FragmentSuggestFollowBinding implements ViewBinding {
  /**
   * Root passed to bind, stored after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button suggestFollowActionBtn;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View suggestFollowGradient;

  @NonNull
  public final TextView suggestFollowMessage;

  @NonNull
  public final ViewPager suggestFollowPager;

  @NonNull
  public final TabLayout suggestFollowTab;

  @NonNull
  public final TextView suggestFollowTitle;

  /**
   * Reached only through bind, once all six lookups have returned non-null views.
   */
  private FragmentSuggestFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button suggestFollowActionBtn, @NonNull View suggestFollowGradient,
      @NonNull TextView suggestFollowMessage, @NonNull ViewPager suggestFollowPager,
      @NonNull TabLayout suggestFollowTab, @NonNull TextView suggestFollowTitle) {
    this.rootView = rootView;
    this.suggestFollowActionBtn = suggestFollowActionBtn;
    this.suggestFollowGradient = suggestFollowGradient;
    this.suggestFollowMessage = suggestFollowMessage;
    this.suggestFollowPager = suggestFollowPager;
    this.suggestFollowTab = suggestFollowTab;
    this.suggestFollowTitle = suggestFollowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the attach
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_suggest_follow, parent, false);
    if (attachToParent) {
      // Adding requires a non-null parent. Passing true with null throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups overwrite id before each search, so after a break id identifies the missing view.
    // Later views are not checked.
    missingId: {
      id = R.id.suggest_follow_action_btn;
      Button suggestFollowActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowActionBtn == null) {
        break missingId;
      }

      id = R.id.suggest_follow_gradient;
      View suggestFollowGradient = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowGradient == null) {
        break missingId;
      }

      id = R.id.suggest_follow_message;
      TextView suggestFollowMessage = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowMessage == null) {
        break missingId;
      }

      id = R.id.suggest_follow_pager;
      ViewPager suggestFollowPager = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowPager == null) {
        break missingId;
      }

      id = R.id.suggest_follow_tab;
      TabLayout suggestFollowTab = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowTab == null) {
        break missingId;
      }

      id = R.id.suggest_follow_title;
      TextView suggestFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestFollowTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentSuggestFollowBinding((ConstraintLayout) rootView, suggestFollowActionBtn,
          suggestFollowGradient, suggestFollowMessage, suggestFollowPager, suggestFollowTab,
          suggestFollowTitle);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
