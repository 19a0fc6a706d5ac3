/*
 * Binds the activity_go_cast layout, whose LinearLayout root holds two LorleNoEditText fields, a
 * LorleNoTagsEdit, a LorleNoSelector, a cover ImageView, a creator AvatarView, audio-selection
 * views, a ScrollView, a Toolbar and an uploading ConstraintLayout with a ProgressBar and status
 * texts. The inflate overloads inflate the layout resource and delegate to bind. bind resolves all
 * eighteen required children in a fixed order and constructs the binding only when every one is
 * present. On the first missing view, bind throws with that view's resource name instead of
 * returning a binding with a gap.
 */
package lorleno.cast_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast_create.R;
import lorleno.ui_components.view.AvatarView;
import lorleno.ui_components.view.LorleNoEditText;
import lorleno.ui_components.view.LorleNoSelector;
import lorleno.ui_components.view.LorleNoTagsEdit;

public final class ActivityGoCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the lookup in bind throws ClassCastException if the view under
   * btn_select_audio is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnSelectAudio;

  @NonNull
  public final LorleNoEditText edtCastName;

  @NonNull
  public final LorleNoEditText edtDescription;

  @NonNull
  public final LorleNoTagsEdit edtTag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AvatarView ivCreatorAvatar;

  /**
   * layoutUploading and progressCreate are resolved like every other field; bind does not change
   * their visibility or progress, so they start in whatever state the layout gives them.
   */
  @NonNull
  public final ConstraintLayout layoutUploading;

  @NonNull
  public final ProgressBar progressCreate;

  @NonNull
  public final ScrollView scrollGoCast;

  @NonNull
  public final LorleNoSelector selectorCategory;

  /**
   * The view under tool_bar_go_live must be the AndroidX Toolbar or a subclass of it for the
   * lookup to succeed.
   */
  @NonNull
  public final Toolbar toolBarGoLive;

  @NonNull
  public final TextView tvCreateStatus;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvSelectAudio;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView tvUploading;

  /**
   * Takes the root and the eighteen children in the same order bind finds them, and stores them
   * without checks, relying on bind to pass only non-null views.
   */
  private ActivityGoCastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectAudio, @NonNull LorleNoEditText edtCastName,
      @NonNull LorleNoEditText edtDescription, @NonNull LorleNoTagsEdit edtTag,
      @NonNull ImageView ivCover, @NonNull AvatarView ivCreatorAvatar,
      @NonNull ConstraintLayout layoutUploading, @NonNull ProgressBar progressCreate,
      @NonNull ScrollView scrollGoCast, @NonNull LorleNoSelector selectorCategory,
      @NonNull Toolbar toolBarGoLive, @NonNull TextView tvCreateStatus,
      @NonNull TextView tvDisplayName, @NonNull TextView tvSelectAudio,
      @NonNull TextView tvTagName, @NonNull TextView tvUploadHint,
      @NonNull TextView tvUploadImage, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.btnSelectAudio = btnSelectAudio;
    this.edtCastName = edtCastName;
    this.edtDescription = edtDescription;
    this.edtTag = edtTag;
    this.ivCover = ivCover;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.layoutUploading = layoutUploading;
    this.progressCreate = progressCreate;
    this.scrollGoCast = scrollGoCast;
    this.selectorCategory = selectorCategory;
    this.toolBarGoLive = toolBarGoLive;
    this.tvCreateStatus = tvCreateStatus;
    this.tvDisplayName = tvDisplayName;
    this.tvSelectAudio = tvSelectAudio;
    this.tvTagName = tvTagName;
    this.tvUploadHint = tvUploadHint;
    this.tvUploadImage = tvUploadImage;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; when attachToParent is
    // true the root is added afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_go_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoCastBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the last attempted id after a break.
    int id;
    // Breaking out of this block is the only way to reach the throw below; when all lookups are
    // non-null, the return inside the block ends the method first. For example, if
    // selector_category alone is absent, nine lookups succeed and the tenth breaks with id set to
    // R.id.selector_category.
    missingId: {
      id = R.id.btn_select_audio;
      LinearLayout btnSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAudio == null) {
        break missingId;
      }

      id = R.id.edt_cast_name;
      LorleNoEditText edtCastName = ViewBindings.findChildViewById(rootView, id);
      if (edtCastName == null) {
        break missingId;
      }

      id = R.id.edt_description;
      LorleNoEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_tag;
      LorleNoTagsEdit edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_creator_avatar;
      AvatarView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_uploading;
      ConstraintLayout layoutUploading = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploading == null) {
        break missingId;
      }

      id = R.id.progress_create;
      ProgressBar progressCreate = ViewBindings.findChildViewById(rootView, id);
      if (progressCreate == null) {
        break missingId;
      }

      id = R.id.scroll_go_cast;
      ScrollView scrollGoCast = ViewBindings.findChildViewById(rootView, id);
      if (scrollGoCast == null) {
        break missingId;
      }

      id = R.id.selector_category;
      LorleNoSelector selectorCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectorCategory == null) {
        break missingId;
      }

      id = R.id.tool_bar_go_live;
      Toolbar toolBarGoLive = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGoLive == null) {
        break missingId;
      }

      id = R.id.tv_create_status;
      TextView tvCreateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStatus == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_select_audio;
      TextView tvSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAudio == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root class throws
      // ClassCastException here even when every child was found.
      return new ActivityGoCastBinding((LinearLayout) rootView, btnSelectAudio, edtCastName,
          edtDescription, edtTag, ivCover, ivCreatorAvatar, layoutUploading, progressCreate,
          scrollGoCast, selectorCategory, toolBarGoLive, tvCreateStatus, tvDisplayName,
          tvSelectAudio, tvTagName, tvUploadHint, tvUploadImage, tvUploading);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the exception
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so inflate callers see the same exception type as bind
    // callers when the inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
