/*
 * Binds the fragment_floating_cast layout, a ConstraintLayout with a nested status layout, a type
 * label, a Lottie animation view, close, cover and play images and two text views. Both inflate
 * overloads create the tree and pass its root to bind, which resolves the eight views in order.
 * bind either returns a holder with every field filled or throws naming the first missing id.
 * Fields are final and assigned once in the private constructor, so a holder always reflects the
 * tree it was bound to.
 */
package lorleno.cast.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import lorleno.cast.R;

public final class FragmentFloatingCastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same class as the root, but found among the root's descendants, so this is a separate nested
     * layout and never the root itself.
     */
    @NonNull
    public final ConstraintLayout fPlayerLayoutLiveStatusIcon;

    @NonNull
    public final TextView fPlayerTvPlayerType;

    /**
     * Typed as LottieAnimationView, so the layout must use that class under iv_cast.
     */
    @NonNull
    public final LottieAnimationView ivCast;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvCastName;

    @NonNull
    public final TextView tvDisplayname;

    private FragmentFloatingCastBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout fPlayerLayoutLiveStatusIcon,
                                        @NonNull TextView fPlayerTvPlayerType,
                                        @NonNull LottieAnimationView ivCast,
                                        @NonNull ImageView ivClose, @NonNull ImageView ivCover,
                                        @NonNull ImageView ivPlay, @NonNull TextView tvCastName,
                                        @NonNull TextView tvDisplayname) {
        this.rootView = rootView;
        this.fPlayerLayoutLiveStatusIcon = fPlayerLayoutLiveStatusIcon;
        this.fPlayerTvPlayerType = fPlayerTvPlayerType;
        this.ivCast = ivCast;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvCastName = tvCastName;
        this.tvDisplayname = tvDisplayname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFloatingCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloatingCastBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; with true it would return the parent instead of the
        // layout root, and bind could not cast the parent to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_floating_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFloatingCastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step overwrites id before its lookup, so after a break id names exactly the view
        // that failed; with iv_cast and tv_displayname both missing, only iv_cast is reported.
        missingId: {
            id = R.id.f_player_layout_live_status_icon;
            ConstraintLayout fPlayerLayoutLiveStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (fPlayerLayoutLiveStatusIcon == null) {
                break missingId;
            }

            id = R.id.f_player_tv_player_type;
            TextView fPlayerTvPlayerType = ViewBindings.findChildViewById(rootView, id);
            if (fPlayerTvPlayerType == null) {
                break missingId;
            }

            id = R.id.iv_cast;
            LottieAnimationView ivCast = ViewBindings.findChildViewById(rootView, id);
            if (ivCast == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_cast_name;
            TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
            if (tvCastName == null) {
                break missingId;
            }

            // Last lookup; when it passes, every field of the holder is known to be non-null.
            id = R.id.tv_displayname;
            TextView tvDisplayname = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayname == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; if it is not,
            // ClassCastException is thrown after all lookups have passed.
            return new FragmentFloatingCastBinding((ConstraintLayout) rootView,
                    fPlayerLayoutLiveStatusIcon, fPlayerTvPlayerType, ivCast, ivClose, ivCover, ivPlay,
                    tvCastName, tvDisplayname);
        }
        // Turns the numeric id into its resource name for the message, such as a name ending in
        // id/iv_play.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
