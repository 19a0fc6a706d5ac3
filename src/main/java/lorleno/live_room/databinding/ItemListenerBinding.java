/*
 * Gives typed access to the item_listener layout: a RelativeLayout root holding an ImageView, an
 * AvatarWithFrameView, a LinearLayout and three TextViews. Inflating goes through bind, which
 * resolves each child by id in field order. bind throws a NullPointerException naming the first id
 * it cannot find; otherwise it passes the views to the private constructor.
 */
package lorleno.live_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.live_room.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class ItemListenerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMoreOption;

  /**
   * findChildViewById returns its result through a generic type, so the assignment in bind checks
   * the class. A view of another class under iv_avatar would fail there with ClassCastException.
   */
  @NonNull
  public final AvatarWithFrameView ivAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvTagline;

  private ItemListenerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMoreOption,
      @NonNull AvatarWithFrameView ivAvatar, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBadge, @NonNull TextView tvDisplayName, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.btnMoreOption = btnMoreOption;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.tvBadge = tvBadge;
    this.tvDisplayName = tvDisplayName;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds LayoutParams from it without attaching. addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Example: if btn_more_option and iv_avatar are found but layout_content is not, the break
    // leaves id at R.id.layout_content. tv_badge and the later views are never searched, and the
    // message names layout_content.
    missingId: {
      id = R.id.btn_more_option;
      ImageView btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarWithFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // The cast comes last, after all six lookups. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemListenerBinding((RelativeLayout) rootView, btnMoreOption, ivAvatar,
          layoutContent, tvBadge, tvDisplayName, tvTagline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
