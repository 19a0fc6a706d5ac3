/*
 * Binds the all-event activity layout, whose LinearLayout root holds a toolbar and a FrameLayout
 * container. inflate creates the view tree unattached, attaches it to the parent only on request,
 * and then calls bind. bind resolves both children by id before building the holder. A missing
 * child stops binding with a NullPointerException carrying the resource name.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;

public final class ActivityAllEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerAllEvent;

  @NonNull
  public final Toolbar toolbarAllEvent;

  private ActivityAllEventBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerAllEvent, @NonNull Toolbar toolbarAllEvent) {
    this.rootView = rootView;
    this.fragmentContainerAllEvent = fragmentContainerAllEvent;
    this.toolbarAllEvent = toolbarAllEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view. With no parent, the layout parameters declared on the
    // layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, container first, so if both children are absent the error
      // names the container's id.
      id = R.id.fragment_container_all_event;
      FrameLayout fragmentContainerAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAllEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_all_event;
      Toolbar toolbarAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllEvent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ActivityAllEventBinding((LinearLayout) rootView, fragmentContainerAllEvent,
          toolbarAllEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
