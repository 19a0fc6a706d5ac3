/*
 * Binds the fragment_player layout, a LinearLayout carrying playback buttons, a favourite button
 * with a container and progress bar, an info button, a cover image, a time seek bar and seven text
 * views for times, title, display name and totals. inflate creates the tree and passes the root to
 * bind, which looks up all eighteen views in the order the fields are declared and stops at the
 * first absent one. The result is a holder whose public final fields let callers update the player
 * without repeated lookups; getRoot returns the view that gets shown.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;

public final class FragmentPlayerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type narrows the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * AppCompatImageView rather than ImageView, so the layout must use that class or a subclass
     * under btn_add_to_fav.
     */
    @NonNull
    public final AppCompatImageView btnAddToFav;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPlaylist;

    @NonNull
    public final ImageView btnPrev;

    @NonNull
    public final ImageView btnRepeat;

    @NonNull
    public final Button buttonInfoCast;

    @NonNull
    public final ImageView ivCover;

    /**
     * Looked up independently of btnAddToFav and progressBarFavorite; bind does not check how
     * these three views are nested.
     */
    @NonNull
    public final FrameLayout layoutBtnFav;

    @NonNull
    public final ProgressBar progressBarFavorite;

    /**
     * AppCompatSeekBar, so only that class or a subclass satisfies seek_time.
     */
    @NonNull
    public final AppCompatSeekBar seekTime;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalGift;

    @NonNull
    public final TextView tvTotalListener;

    @NonNull
    public final TextView tvTotalLollipop;

    /**
     * Private, so instances come only from bind, which never passes a null argument.
     */
    private FragmentPlayerBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatImageView btnAddToFav, @NonNull ImageView btnNext,
                                  @NonNull ImageView btnPlay, @NonNull ImageView btnPlaylist,
                                  @NonNull ImageView btnPrev, @NonNull ImageView btnRepeat,
                                  @NonNull Button buttonInfoCast, @NonNull ImageView ivCover,
                                  @NonNull FrameLayout layoutBtnFav,
                                  @NonNull ProgressBar progressBarFavorite,
                                  @NonNull AppCompatSeekBar seekTime, @NonNull TextView tvCurrentTime,
                                  @NonNull TextView tvDisplayName, @NonNull TextView tvEndTime,
                                  @NonNull TextView tvTitle, @NonNull TextView tvTotalGift,
                                  @NonNull TextView tvTotalListener,
                                  @NonNull TextView tvTotalLollipop) {
        // Stores each argument unchanged; the fields are final, so a holder stays bound to one
        // view tree for its lifetime.
        this.rootView = rootView;
        this.btnAddToFav = btnAddToFav;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPlaylist = btnPlaylist;
        this.btnPrev = btnPrev;
        this.btnRepeat = btnRepeat;
        this.buttonInfoCast = buttonInfoCast;
        this.ivCover = ivCover;
        this.layoutBtnFav = layoutBtnFav;
        this.progressBarFavorite = progressBarFavorite;
        this.seekTime = seekTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDisplayName = tvDisplayName;
        this.tvEndTime = tvEndTime;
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

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root below keeps root as the layout's own LinearLayout;
        // with true the inflater would return the parent and the cast in bind would fail.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks stop at the first failure; with both seek_time and tv_title absent, the exception
        // names seek_time and tv_title is never searched for.
        missingId: {
            id = R.id.btn_add_to_fav;
            // First lookup; if btn_add_to_fav is missing, none of the later seventeen views are
            // searched for.
            AppCompatImageView btnAddToFav = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToFav == null) {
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

            id = R.id.btn_playlist;
            ImageView btnPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaylist == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_repeat;
            ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.button_info_cast;
            // Must be a Button or a subclass; any other class with this id throws
            // ClassCastException here.
            Button buttonInfoCast = ViewBindings.findChildViewById(rootView, id);
            if (buttonInfoCast == null) {
                break missingId;
            }

            // iv_cover is also used by fragment_floating_cast; the lookup is limited to this
            // root's descendants, so the two never mix.
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_btn_fav;
            FrameLayout layoutBtnFav = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnFav == null) {
                break missingId;
            }

            id = R.id.progress_bar_favorite;
            // Any subclass of ProgressBar found under this id also passes.
            ProgressBar progressBarFavorite = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFavorite == null) {
                break missingId;
            }

            id = R.id.seek_time;
            AppCompatSeekBar seekTime = ViewBindings.findChildViewById(rootView, id);
            if (seekTime == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_display_name;
            TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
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

            // The eighteenth and last lookup; passing it means every constructor argument is
            // non-null.
            id = R.id.tv_total_lollipop;
            TextView tvTotalLollipop = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLollipop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root must be that class.
            return new FragmentPlayerBinding((LinearLayout) rootView, btnAddToFav, btnNext, btnPlay,
                    btnPlaylist, btnPrev, btnRepeat, buttonInfoCast, ivCover, layoutBtnFav,
                    progressBarFavorite, seekTime, tvCurrentTime, tvDisplayName, tvEndTime, tvTitle,
                    tvTotalGift, tvTotalListener, tvTotalLollipop);
        }
        // After a break, id holds the failing id, and getResourceName converts it to a readable
        // name such as one ending in id/tv_total_gift.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
