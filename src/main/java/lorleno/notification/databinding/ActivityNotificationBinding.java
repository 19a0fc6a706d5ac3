/*
 * Gives typed access to the views of the notification screen layout: a ViewPager, its TabLayout
 * and a toolbar. Either inflate overload builds the tree from R.layout.activity_notification and
 * hands the root to bind. bind resolves the three children in a fixed order and throws on the
 * first that cannot be found. Instances hold only these final references, so a new root needs a
 * new binding.
 */
package lorleno.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lorleno.notification.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this field. The cast in bind makes a LinearLayout top view a precondition of
   * the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerNotification;

  @NonNull
  public final TabLayout tabNotification;

  @NonNull
  public final Toolbar toolBarNotification;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerNotification, @NonNull TabLayout tabNotification,
      @NonNull Toolbar toolBarNotification) {
    this.rootView = rootView;
    this.pagerNotification = pagerNotification;
    this.tabNotification = tabNotification;
    this.toolBarNotification = toolBarNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that a non-null parent only supplies layout params. addView
    // then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The pager is checked first, then the tabs, then the toolbar. If the pager exists but the tab
    // strip does not, the break leaves with id equal to R.id.tab_notification and the toolbar is
    // never looked up.
    missingId: {
      id = R.id.pager_notification;
      ViewPager pagerNotification = ViewBindings.findChildViewById(rootView, id);
      if (pagerNotification == null) {
        break missingId;
      }

      id = R.id.tab_notification;
      TabLayout tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      id = R.id.tool_bar_notification;
      Toolbar toolBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNotification == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, pagerNotification,
          tabNotification, toolBarNotification);
    }
    // Only a failed lookup gets here. getResourceName maps the kept id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
