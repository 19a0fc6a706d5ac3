/*
 * Holds typed references to the root ConstraintLayout, back ImageView, TabLayout and ViewPager of
 * activity_main_payment_history, so callers need no repeated findViewById. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks each child up by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find.
 */
package lorleno.payment_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lorleno.payment_history.R;

/**
 * Binds the views of R.layout.activity_main_payment_history. Every field is non-null, because
 * bind throws when any view is absent.
 */
public final class ActivityMainPaymentHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot, so an activity can pass it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabPaymentHistory;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull
      ImageView btnBack, @NonNull TabLayout tabPaymentHistory, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabPaymentHistory = tabPaymentHistory;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view stays detached. It
    // is attached below only on request, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out reports the view that was missing. With
    // both tab_payment_history and viewpager absent, the message names tab_payment_history.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tab_payment_history;
      TabLayout tabPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabPaymentHistory == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainPaymentHistoryBinding((ConstraintLayout) rootView, btnBack,
          tabPaymentHistory, viewpager);
    }
    // getResourceName expands the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
