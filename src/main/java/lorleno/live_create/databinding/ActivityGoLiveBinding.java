/*
 * Binds the views of the activity_go_live layout to typed final fields, so a caller reaches each
 * one without doing its own lookups. Both inflate methods inflate that layout and pass the new
 * root to bind, and bind can also be given a root inflated elsewhere. bind resolves every required
 * id beneath the root in a fixed order, then passes the views and the root to the private
 * constructor, which only stores them. If any id is missing, bind throws, so a binding is never
 * returned with a field unset.
 */
package lorleno.live_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import lorleno.live_create.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final, so a
 * binding points at the same views for its whole life.
 */
public final class ActivityGoLiveBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. It is private, so callers reach it through getRoot, which
   * returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddCategory;

  /**
   * Typed as a ConstraintLayout container rather than a button widget, as are btnStart and
   * btnVideo; btnAddCategory and btnFilter, by contrast, are ImageViews.
   */
  @NonNull
  public final ConstraintLayout btnAudio;

  /**
   * Declared as AppCompatImageView. If the view with this id is of an unrelated class, the
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final ConstraintLayout btnVideo;

  @NonNull
  public final ConstraintLayout categoryFrame;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * An EditText whose contents callers read through getText when they need them; the binding holds
   * the view, not a copy of its text.
   */
  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final ImageView ivAudioBtn;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTopBannerGoLive;

  @NonNull
  public final ImageView ivVideoBtn;

  @NonNull
  public final AppCompatImageView ivVideoViewPermissionBlock;

  @NonNull
  public final ConstraintLayout joinCallFrame;

  @NonNull
  public final ImageView joinCallIcon;

  @NonNull
  public final LinearLayout layoutCategory;

  /**
   * A ConstraintLayout Barrier, a virtual helper that positions itself from the views it
   * references, yet bind looks it up and requires it like every other view.
   */
  @NonNull
  public final Barrier layoutCategoryGuideline;

  @NonNull
  public final ScrollView layoutCategoryScroll;

  @NonNull
  public final ConstraintLayout layoutLiveCreateAction;

  @NonNull
  public final ConstraintLayout layoutLiveModeTabs;

  @NonNull
  public final ConstraintLayout layoutUploading;

  @NonNull
  public final ConstraintLayout liveCoverLayout;

  @NonNull
  public final ConstraintLayout liveHeaderLayout;

  @NonNull
  public final FrameLayout liveLine1;

  @NonNull
  public final EditText liveName;

  @NonNull
  public final ScrollView scrollGoLive;

  @NonNull
  public final SwitchMaterial swSpeaker;

  /**
   * This is the AppCompat Toolbar class, not the platform android.widget.Toolbar, so code that
   * expects the platform type cannot take this field directly.
   */
  @NonNull
  public final Toolbar toolBarGoLive;

  @NonNull
  public final TextView tvAudioBtn;

  @NonNull
  public final TextView tvCategoryHint;

  @NonNull
  public final TextView tvJoinCallHint;

  @NonNull
  public final TextView tvStartBtn;

  @NonNull
  public final TextView tvTitleGoLive;

  @NonNull
  public final TextView tvVideoBtn;

  @NonNull
  public final TextView tvVideoViewPermissionBlock;

  /**
   * Held as a LinearLayout container, so anything shown in it is added as child views.
   */
  @NonNull
  public final LinearLayout videoView;

  @NonNull
  public final ConstraintLayout videoViewPermissionBlock;

  /**
   * Only assigns, with no checks here, because bind has already rejected nulls. Many parameters
   * share a type, so the argument order in bind's final call must match this list exactly; two
   * swapped TextViews would still compile and would bind the wrong views without any error.
   */
  private ActivityGoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddCategory, @NonNull ConstraintLayout btnAudio,
      @NonNull AppCompatImageView btnClose, @NonNull ImageView btnFilter,
      @NonNull ConstraintLayout btnStart, @NonNull ConstraintLayout btnVideo,
      @NonNull ConstraintLayout categoryFrame, @NonNull ImageView categoryIcon,
      @NonNull EditText edtDescription, @NonNull ImageView ivAudioBtn,
      @NonNull ImageView ivCameraIcon, @NonNull ImageView ivCover,
      @NonNull ImageView ivTopBannerGoLive, @NonNull ImageView ivVideoBtn,
      @NonNull AppCompatImageView ivVideoViewPermissionBlock,
      @NonNull ConstraintLayout joinCallFrame, @NonNull ImageView joinCallIcon,
      @NonNull LinearLayout layoutCategory, @NonNull Barrier layoutCategoryGuideline,
      @NonNull ScrollView layoutCategoryScroll,
      @NonNull ConstraintLayout layoutLiveCreateAction,
      @NonNull ConstraintLayout layoutLiveModeTabs, @NonNull ConstraintLayout layoutUploading,
      @NonNull ConstraintLayout liveCoverLayout, @NonNull ConstraintLayout liveHeaderLayout,
      @NonNull FrameLayout liveLine1, @NonNull EditText liveName, @NonNull ScrollView scrollGoLive,
      @NonNull SwitchMaterial swSpeaker, @NonNull Toolbar toolBarGoLive,
      @NonNull TextView tvAudioBtn, @NonNull TextView tvCategoryHint,
      @NonNull TextView tvJoinCallHint, @NonNull TextView tvStartBtn,
      @NonNull TextView tvTitleGoLive, @NonNull TextView tvVideoBtn,
      @NonNull TextView tvVideoViewPermissionBlock, @NonNull LinearLayout videoView,
      @NonNull ConstraintLayout videoViewPermissionBlock) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.btnAudio = btnAudio;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnStart = btnStart;
    this.btnVideo = btnVideo;
    this.categoryFrame = categoryFrame;
    this.categoryIcon = categoryIcon;
    this.edtDescription = edtDescription;
    this.ivAudioBtn = ivAudioBtn;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCover = ivCover;
    this.ivTopBannerGoLive = ivTopBannerGoLive;
    this.ivVideoBtn = ivVideoBtn;
    this.ivVideoViewPermissionBlock = ivVideoViewPermissionBlock;
    this.joinCallFrame = joinCallFrame;
    this.joinCallIcon = joinCallIcon;
    this.layoutCategory = layoutCategory;
    this.layoutCategoryGuideline = layoutCategoryGuideline;
    this.layoutCategoryScroll = layoutCategoryScroll;
    this.layoutLiveCreateAction = layoutLiveCreateAction;
    this.layoutLiveModeTabs = layoutLiveModeTabs;
    this.layoutUploading = layoutUploading;
    this.liveCoverLayout = liveCoverLayout;
    this.liveHeaderLayout = liveHeaderLayout;
    this.liveLine1 = liveLine1;
    this.liveName = liveName;
    this.scrollGoLive = scrollGoLive;
    this.swSpeaker = swSpeaker;
    this.toolBarGoLive = toolBarGoLive;
    this.tvAudioBtn = tvAudioBtn;
    this.tvCategoryHint = tvCategoryHint;
    this.tvJoinCallHint = tvJoinCallHint;
    this.tvStartBtn = tvStartBtn;
    this.tvTitleGoLive = tvTitleGoLive;
    this.tvVideoBtn = tvVideoBtn;
    this.tvVideoViewPermissionBlock = tvVideoViewPermissionBlock;
    this.videoView = videoView;
    this.videoViewPermissionBlock = videoViewPermissionBlock;
  }

  /**
   * Returns the same view that bind received, typed as a ConstraintLayout; this is the view
   * callers place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's own layout_ attributes
   * against, so it discards them, and the caller has to attach the root afterwards.
   */
  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent directly.
   */
  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the new root, and bind must receive the root. The parent still
    // supplies layout params here, and the separate addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_go_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout that
   * holds views of the expected classes under all the ids below. It does not check which layout
   * file those views came from.
   */
  @NonNull
  public static ActivityGoLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten just before each lookup, so after a break it still holds the id that
    // failed. Lookups run in field-name order and stop at the first miss: if both btn_audio and
    // btn_filter are absent, the break happens at btn_audio and the message names only that id.
    missingId: {
      id = R.id.btn_add_category;
      // findChildViewById searches the views beneath rootView and yields null when none of them
      // has this id; every later lookup follows the same pattern.
      ImageView btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      ConstraintLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ConstraintLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ConstraintLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.category_frame;
      ConstraintLayout categoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrame == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.iv_audio_btn;
      ImageView ivAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBtn == null) {
        break missingId;
      }

      id = R.id.iv_camera_icon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top_banner_go_live;
      ImageView ivTopBannerGoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBannerGoLive == null) {
        break missingId;
      }

      id = R.id.iv_video_btn;
      ImageView ivVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBtn == null) {
        break missingId;
      }

      id = R.id.iv_video_view_permission_block;
      AppCompatImageView ivVideoViewPermissionBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoViewPermissionBlock == null) {
        break missingId;
      }

      id = R.id.join_call_frame;
      ConstraintLayout joinCallFrame = ViewBindings.findChildViewById(rootView, id);
      if (joinCallFrame == null) {
        break missingId;
      }

      id = R.id.join_call_icon;
      ImageView joinCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinCallIcon == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_category_guideline;
      Barrier layoutCategoryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryGuideline == null) {
        break missingId;
      }

      id = R.id.layout_category_scroll;
      ScrollView layoutCategoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryScroll == null) {
        break missingId;
      }

      id = R.id.layout_live_create_action;
      ConstraintLayout layoutLiveCreateAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveCreateAction == null) {
        break missingId;
      }

      id = R.id.layout_live_mode_tabs;
      ConstraintLayout layoutLiveModeTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveModeTabs == null) {
        break missingId;
      }

      id = R.id.layout_uploading;
      ConstraintLayout layoutUploading = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploading == null) {
        break missingId;
      }

      id = R.id.live_cover_layout;
      ConstraintLayout liveCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverLayout == null) {
        break missingId;
      }

      id = R.id.live_header_layout;
      ConstraintLayout liveHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderLayout == null) {
        break missingId;
      }

      id = R.id.live_line_1;
      FrameLayout liveLine1 = ViewBindings.findChildViewById(rootView, id);
      if (liveLine1 == null) {
        break missingId;
      }

      id = R.id.live_name;
      EditText liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.scroll_go_live;
      ScrollView scrollGoLive = ViewBindings.findChildViewById(rootView, id);
      if (scrollGoLive == null) {
        break missingId;
      }

      id = R.id.sw_speaker;
      // SwitchMaterial comes from the Material Components library, so the view under this id must
      // be that class or a subclass for the assignment to succeed.
      SwitchMaterial swSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (swSpeaker == null) {
        break missingId;
      }

      id = R.id.tool_bar_go_live;
      Toolbar toolBarGoLive = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGoLive == null) {
        break missingId;
      }

      id = R.id.tv_audio_btn;
      TextView tvAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBtn == null) {
        break missingId;
      }

      id = R.id.tv_category_hint;
      TextView tvCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHint == null) {
        break missingId;
      }

      id = R.id.tv_join_call_hint;
      TextView tvJoinCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCallHint == null) {
        break missingId;
      }

      id = R.id.tv_start_btn;
      TextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_go_live;
      TextView tvTitleGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoLive == null) {
        break missingId;
      }

      id = R.id.tv_video_btn;
      TextView tvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBtn == null) {
        break missingId;
      }

      id = R.id.tv_video_view_permission_block;
      TextView tvVideoViewPermissionBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViewPermissionBlock == null) {
        break missingId;
      }

      id = R.id.video_view;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every view argument below is non-null.
      id = R.id.video_view_permission_block;
      ConstraintLayout videoViewPermissionBlock = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPermissionBlock == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise, after all the child lookups have
      // already succeeded.
      return new ActivityGoLiveBinding((ConstraintLayout) rootView, btnAddCategory, btnAudio,
          btnClose, btnFilter, btnStart, btnVideo, categoryFrame, categoryIcon, edtDescription,
          ivAudioBtn, ivCameraIcon, ivCover, ivTopBannerGoLive, ivVideoBtn, ivVideoViewPermissionBlock,
          joinCallFrame, joinCallIcon, layoutCategory, layoutCategoryGuideline, layoutCategoryScroll,
          layoutLiveCreateAction, layoutLiveModeTabs, layoutUploading, liveCoverLayout, liveHeaderLayout,
          liveLine1, liveName, scrollGoLive, swSpeaker, toolBarGoLive, tvAudioBtn, tvCategoryHint,
          tvJoinCallHint, tvStartBtn, tvTitleGoLive, tvVideoBtn, tvVideoViewPermissionBlock,
          videoView, videoViewPermissionBlock);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, for
    // the message. getResourceName throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a null out of the final fields, where it would otherwise
    // surface later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
