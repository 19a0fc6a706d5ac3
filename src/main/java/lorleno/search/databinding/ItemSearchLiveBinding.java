/*
 * Holds the seven child views of one live search result row: an AvatarView from the shared ui
 * components, a cover image and five text fields. inflate creates the row, attaches it to the
 * parent only when asked, and passes it to bind. bind searches the seven ids in order. It either
 * returns an instance with every field set or throws, naming the first missing id.
 */
package lorleno.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.ui_components.view.AvatarView;

import lorleno.search.R;

/**
 * Binds the views of R.layout.item_search_live. Every field is non-null, because bind throws
 * when any view is absent.
 */
public final class ItemSearchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalListener;

  @NonNull
  public final TextView tvTotalLollipop;

  /**
   * Only bind constructs this, after every lookup has returned a view.
   */
  private ItemSearchLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView
      ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvCreateAt, @NonNull TextView
      tvDisplayname, @NonNull TextView tvTitle, @NonNull TextView tvTotalListener, @NonNull
      TextView tvTotalLollipop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvCreateAt = tvCreateAt;
    this.tvDisplayname = tvDisplayname;
    this.tvTitle = tvTitle;
    this.tvTotalListener = tvTotalListener;
    this.tvTotalLollipop = tvTotalLollipop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for its layout parameters even when the row is not attached; if attaching
    // was requested, it happens right after.
    View root = inflater.inflate(R.layout.item_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLiveBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, with id naming that view.
    missingId: {
      id = R.id.iv_avatar;
      // The lookup is typed by the assignment, so a view with this id that is not an AvatarView
      // fails with a ClassCastException instead of the missing-view error.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_listener;
      TextView tvTotalListener = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalListener == null) {
        break missingId;
      }

      id = R.id.tv_total_lollipop;
      TextView tvTotalLollipop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLollipop == null) {
        break missingId;
      }

      // All seven views were found; the cast here makes any root other than ConstraintLayout
      // throw.
      return new ItemSearchLiveBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tvCreateAt, tvDisplayname, tvTitle, tvTotalListener, tvTotalLollipop);
    }
    // The resource name has the form package:id/entry, so the message identifies exactly which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
