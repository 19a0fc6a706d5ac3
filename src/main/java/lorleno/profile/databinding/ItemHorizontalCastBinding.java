/*
 * Wraps the item_horizontal_cast layout, a LinearLayout root holding an avatar, a cover image and
 * five text views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by ID
 * and stores it in a public final field. A built binding never changes which views its fields
 * point to, so a caller can keep it and reuse the same references.
 */
package lorleno.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.profile.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemHorizontalCastBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers can use
   * LinearLayout methods on it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGift;

  @NonNull
  public final TextView tvTotalListener;

  @NonNull
  public final TextView tvTotalLollipop;

  private ItemHorizontalCastBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvCreateAt, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalGift, @NonNull TextView tvTotalListener,
      @NonNull TextView tvTotalLollipop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvCreateAt = tvCreateAt;
    this.tvTitle = tvTitle;
    this.tvTotalGift = tvTotalGift;
    this.tvTotalListener = tvTotalListener;
    this.tvTotalLollipop = tvTotalLollipop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ItemHorizontalCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is always false. The root then gets layout parameters from
    // the parent, and inflate still returns the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_horizontal_cast, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCastBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_gift;
      TextView tvTotalGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGift == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new ItemHorizontalCastBinding((LinearLayout) rootView, ivAvatar, ivCover, tvCreateAt,
          tvTitle, tvTotalGift, tvTotalListener, tvTotalLollipop);
    }
    // Reached only through a break. For example, if tv_title is absent, id still equals
    // R.id.tv_title and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
