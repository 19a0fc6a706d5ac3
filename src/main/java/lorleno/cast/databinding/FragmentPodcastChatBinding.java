/*
 * Holds typed references to the twelve child views of the fragment_podcast_chat layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * passes the results to the private constructor, so every instance has all twelve references set.
 * The fields are final, so a binding keeps pointing at the views found when it was built.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;
import lorleno.ui_components.view.AvatarView;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentPodcastChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFollow;

  @NonNull
  public final AvatarWithFrameView ivCreatorAvatar;

  /**
   * ivSpender1 to ivSpender3 are three separate fields bound to iv_spender_1, iv_spender_2 and
   * iv_spender_3. There is no array, so code that treats them as a group must name each one.
   */
  @NonNull
  public final AvatarView ivSpender1;

  @NonNull
  public final AvatarView ivSpender2;

  @NonNull
  public final AvatarView ivSpender3;

  @NonNull
  public final RecyclerView podcastRecycler;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGifts;

  @NonNull
  public final TextView tvTotalListener;

  @NonNull
  public final TextView tvTotalLollipop;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references it is
   * given.
   */
  private FragmentPodcastChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFollow, @NonNull AvatarWithFrameView ivCreatorAvatar,
      @NonNull AvatarView ivSpender1, @NonNull AvatarView ivSpender2, @NonNull AvatarView ivSpender3,
      @NonNull RecyclerView podcastRecycler, @NonNull TextView tvBtnFollow,
      @NonNull TextView tvCreatorName, @NonNull TextView tvTitle, @NonNull TextView tvTotalGifts,
      @NonNull TextView tvTotalListener, @NonNull TextView tvTotalLollipop) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivSpender1 = ivSpender1;
    this.ivSpender2 = ivSpender2;
    this.ivSpender3 = ivSpender3;
    this.podcastRecycler = podcastRecycler;
    this.tvBtnFollow = tvBtnFollow;
    this.tvCreatorName = tvCreatorName;
    this.tvTitle = tvTitle;
    this.tvTotalGifts = tvTotalGifts;
    this.tvTotalListener = tvTotalListener;
    this.tvTotalLollipop = tvTotalLollipop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, narrowed to LinearLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPodcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so
    // layout_width and layout_height on the root element are not applied until some container
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_podcast_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks out past the return, and id still holds the resource being looked up
    // for the message below. Lookups run in field order, so if both iv_spender_2 and tv_title are
    // missing, the error names iv_spender_2.
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById searches the descendants of rootView. The result is assigned to the
      // declared type without a check, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_creator_avatar;
      AvatarWithFrameView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_spender_1;
      AvatarView ivSpender1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpender1 == null) {
        break missingId;
      }

      id = R.id.iv_spender_2;
      AvatarView ivSpender2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpender2 == null) {
        break missingId;
      }

      id = R.id.iv_spender_3;
      AvatarView ivSpender3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpender3 == null) {
        break missingId;
      }

      id = R.id.podcast_recycler;
      RecyclerView podcastRecycler = ViewBindings.findChildViewById(rootView, id);
      if (podcastRecycler == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_gifts;
      TextView tvTotalGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGifts == null) {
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

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // passes every lookup and then throws ClassCastException here.
      return new FragmentPodcastChatBinding((LinearLayout) rootView, btnFollow, ivCreatorAvatar,
          ivSpender1, ivSpender2, ivSpender3, podcastRecycler, tvBtnFollow, tvCreatorName, tvTitle,
          tvTotalGifts, tvTotalListener, tvTotalLollipop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
