/*
 * Binds nine child views of fragment_up_next_podcast under a LinearLayout root. inflate builds the
 * tree, and bind resolves each id in turn and either builds the holder or throws, naming the first
 * absent view. All fields are final and set once in the private constructor.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;

public final class FragmentUpNextPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is typed AppCompatImageView, while the other three buttons are plain ImageView. The
   * layout must put that class, or a subclass, on this id, or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView ivCastImage;

  /**
   * A nested LinearLayout separate from the root. Both have the same type, but only this one is
   * found by id; the root is whatever view was passed to bind.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvUpNextPodCast;

  @NonNull
  public final TextView tvCastAuthor;

  @NonNull
  public final TextView tvCastTitle;

  private FragmentUpNextPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ImageView btnNext, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPrev, @NonNull ImageView ivCastImage,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rvUpNextPodCast,
      @NonNull TextView tvCastAuthor, @NonNull TextView tvCastTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.ivCastImage = ivCastImage;
    this.layoutContent = layoutContent;
    this.rvUpNextPodCast = rvUpNextPodCast;
    this.tvCastAuthor = tvCastAuthor;
    this.tvCastTitle = tvCastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpNextPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The returned root belongs to
    // no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpNextPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_up_next_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpNextPodcastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids here mix camelCase (btnClose, ivCastImage, rvUpNextPodCast, tvCastAuthor, tvCastTitle)
    // and snake_case (btn_next, btn_play, btn_prev, layout_content). Each lookup uses the R
    // constant exactly as named, so renaming an id in the layout must be matched here.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.ivCastImage;
      ImageView ivCastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCastImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvUpNextPodCast;
      RecyclerView rvUpNextPodCast = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNextPodCast == null) {
        break missingId;
      }

      id = R.id.tvCastAuthor;
      TextView tvCastAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCastAuthor == null) {
        break missingId;
      }

      id = R.id.tvCastTitle;
      TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. If the layout's root element is not
      // a LinearLayout, the cast throws ClassCastException.
      return new FragmentUpNextPodcastBinding((LinearLayout) rootView, btnClose, btnNext, btnPlay,
          btnPrev, ivCastImage, layoutContent, rvUpNextPodCast, tvCastAuthor, tvCastTitle);
    }
    // If btn_play is the first missing view, the message names btn_play, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
