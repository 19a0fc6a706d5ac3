/*
 * Binds layout_home: a ConstraintLayout root with eighteen child views. They include two
 * FrameLayouts, a Toolbar, a CustomViewPager, and LinearLayouts, ImageViews and TextViews whose
 * names end in Event, Home, HotLive and Profile. inflate creates the tree from
 * R.layout.layout_home and hands it to bind. bind searches the root for every child by id and
 * builds the binding only when all eighteen are present. Each view is found independently, so the
 * binding records no nesting between, for example, btnHome and ivBtnHome. The fields are final, so
 * the same view objects are returned for the life of the binding.
 */
package lorleno.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.home.R;
import lorleno.utils.CustomViewPager;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails before any other child is checked.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Unlike the other btn fields, which are LinearLayouts, this one is an ImageView. Code that
   * handles the btn fields alike must allow for both types.
   */
  @NonNull
  public final ImageView btnCreateContent;

  @NonNull
  public final LinearLayout btnEvent;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnHotLive;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final ImageView ivBtnEvent;

  @NonNull
  public final ImageView ivBtnHome;

  @NonNull
  public final ImageView ivBtnHotLive;

  @NonNull
  public final ImageView ivBtnProfile;

  /**
   * A LinearLayout looked up by layout_more_option, after the four iv fields.
   */
  @NonNull
  public final LinearLayout layoutMoreOption;

  /**
   * Typed as CustomViewPager from lorleno.utils. If the layout declares a different class under
   * pager_home, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager pagerHome;

  @NonNull
  public final FrameLayout playHome;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * tool_bar_home must be the appcompat class for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final Toolbar toolBarHome;

  @NonNull
  public final TextView tvBtnEvent;

  @NonNull
  public final TextView tvBtnHome;

  @NonNull
  public final TextView tvBtnHotLive;

  @NonNull
  public final TextView tvBtnProfile;

  /**
   * Parameters come in the same order as the field declarations and the lookups in bind. Keep all
   * three in step when a view is added or removed, because neighbouring parameters of one type,
   * such as the four LinearLayouts, would swap without a compile error.
   */
  private LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView btnCreateContent,
      @NonNull LinearLayout btnEvent, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnHotLive, @NonNull LinearLayout btnProfile,
      @NonNull ImageView ivBtnEvent, @NonNull ImageView ivBtnHome, @NonNull ImageView ivBtnHotLive,
      @NonNull ImageView ivBtnProfile, @NonNull LinearLayout layoutMoreOption,
      @NonNull CustomViewPager pagerHome, @NonNull FrameLayout playHome,
      @NonNull Toolbar toolBarHome, @NonNull TextView tvBtnEvent, @NonNull TextView tvBtnHome,
      @NonNull TextView tvBtnHotLive, @NonNull TextView tvBtnProfile) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnCreateContent = btnCreateContent;
    this.btnEvent = btnEvent;
    this.btnHome = btnHome;
    this.btnHotLive = btnHotLive;
    this.btnProfile = btnProfile;
    this.ivBtnEvent = ivBtnEvent;
    this.ivBtnHome = ivBtnHome;
    this.ivBtnHotLive = ivBtnHotLive;
    this.ivBtnProfile = ivBtnProfile;
    this.layoutMoreOption = layoutMoreOption;
    this.pagerHome = pagerHome;
    this.playHome = playHome;
    this.toolBarHome = toolBarHome;
    this.tvBtnEvent = tvBtnEvent;
    this.tvBtnHome = tvBtnHome;
    this.tvBtnHotLive = tvBtnHotLive;
    this.tvBtnProfile = tvBtnProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the layout root and not any of the
    // eighteen children.
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root. Any attaching to
    // parent happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eighteen lookups run in declaration order, each storing its id before searching. The
    // first null breaks out, so if btn_home and tv_btn_profile were both missing, only btn_home
    // would be reported.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_create_content;
      ImageView btnCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateContent == null) {
        break missingId;
      }

      id = R.id.btn_event;
      LinearLayout btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_hot_live;
      LinearLayout btnHotLive = ViewBindings.findChildViewById(rootView, id);
      if (btnHotLive == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.iv_btn_event;
      ImageView ivBtnEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEvent == null) {
        break missingId;
      }

      id = R.id.iv_btn_home;
      ImageView ivBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHome == null) {
        break missingId;
      }

      id = R.id.iv_btn_hot_live;
      ImageView ivBtnHotLive = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHotLive == null) {
        break missingId;
      }

      id = R.id.iv_btn_profile;
      ImageView ivBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnProfile == null) {
        break missingId;
      }

      id = R.id.layout_more_option;
      LinearLayout layoutMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreOption == null) {
        break missingId;
      }

      id = R.id.pager_home;
      // The implicit cast to CustomViewPager happens on this assignment, before the null check, so
      // a wrongly typed view throws here rather than breaking out.
      CustomViewPager pagerHome = ViewBindings.findChildViewById(rootView, id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.play_home;
      FrameLayout playHome = ViewBindings.findChildViewById(rootView, id);
      if (playHome == null) {
        break missingId;
      }

      id = R.id.tool_bar_home;
      Toolbar toolBarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolBarHome == null) {
        break missingId;
      }

      id = R.id.tv_btn_event;
      TextView tvBtnEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEvent == null) {
        break missingId;
      }

      id = R.id.tv_btn_home;
      TextView tvBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHome == null) {
        break missingId;
      }

      id = R.id.tv_btn_hot_live;
      TextView tvBtnHotLive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHotLive == null) {
        break missingId;
      }

      id = R.id.tv_btn_profile;
      TextView tvBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnProfile == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutHomeBinding((ConstraintLayout) rootView, bottomContainer, btnCreateContent,
          btnEvent, btnHome, btnHotLive, btnProfile, ivBtnEvent, ivBtnHome, ivBtnHotLive,
          ivBtnProfile, layoutMoreOption, pagerHome, playHome, toolBarHome, tvBtnEvent, tvBtnHome,
          tvBtnHotLive, tvBtnProfile);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
