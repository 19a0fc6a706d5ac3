/*
 * Binds the header progress layout to typed fields: a round-corner progress bar plus rank, remark
 * and time texts and a time icon, under a ConstraintLayout root. inflate builds the views from
 * item_gang_header_progress and passes the root to bind. bind requires all seven children, checks
 * them in a fixed order and throws on the first one missing. The holder only keeps references and
 * does not set progress or text.
 */
package lorleno.gang.databinding;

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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import lorleno.gang.R;

/**
 * ViewBinding прогресса в заголовке (item_gang_header_progress)
 */
public final class ItemGangHeaderProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The progress bar comes from the round-corner progress bar library. The view at this id must
     * be that class, or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RoundCornerProgressBar gangProgressProgress;

    /**
     * The rank value and its label are separate TextViews with separate ids, and both are
     * required.
     */
    @NonNull
    public final TextView gangProgressRank;

    @NonNull
    public final TextView gangProgressRankLabel;

    @NonNull
    public final TextView gangProgressRemark;

    /**
     * The time value, its icon and its label are three distinct required views. Removing any of
     * them from the layout makes bind throw.
     */
    @NonNull
    public final TextView gangProgressTime;

    @NonNull
    public final ImageView gangProgressTimeImage;

    @NonNull
    public final TextView gangProgressTimeLabel;

    private ItemGangHeaderProgressBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundCornerProgressBar gangProgressProgress,
                                          @NonNull TextView gangProgressRank,
                                          @NonNull TextView gangProgressRankLabel,
                                          @NonNull TextView gangProgressRemark,
                                          @NonNull TextView gangProgressTime,
                                          @NonNull ImageView gangProgressTimeImage,
                                          @NonNull TextView gangProgressTimeLabel) {
        this.rootView = rootView;
        this.gangProgressProgress = gangProgressProgress;
        this.gangProgressRank = gangProgressRank;
        this.gangProgressRankLabel = gangProgressRankLabel;
        this.gangProgressRemark = gangProgressRemark;
        this.gangProgressTime = gangProgressTime;
        this.gangProgressTimeImage = gangProgressTimeImage;
        this.gangProgressTimeLabel = gangProgressTimeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangHeaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangHeaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The explicit addView needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gang_header_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangHeaderProgressBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order, and id is overwritten before each one. Example: if the
        // progress bar and rank are found but the rank label is missing, id holds
        // gang_progress_rank_label at the throw. Remark, time, image and time label are then never
        // looked up.
        missingId:
        {
            id = R.id.gang_progress_progress;
            RoundCornerProgressBar gangProgressProgress = (RoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (gangProgressProgress != null) {
                id = R.id.gang_progress_rank;
                TextView gangProgressRank = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (gangProgressRank != null) {
                    id = R.id.gang_progress_rank_label;
                    TextView gangProgressRankLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (gangProgressRankLabel != null) {
                        id = R.id.gang_progress_remark;
                        TextView gangProgressRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (gangProgressRemark != null) {
                            id = R.id.gang_progress_time;
                            TextView gangProgressTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (gangProgressTime != null) {
                                id = R.id.gang_progress_time_image;
                                ImageView gangProgressTimeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (gangProgressTimeImage != null) {
                                    id = R.id.gang_progress_time_label;
                                    TextView gangProgressTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (gangProgressTimeLabel != null) {
                                        // Constructed only after all seven lookups succeeded. The
                                        // root cast to ConstraintLayout happens here.
                                        return new ItemGangHeaderProgressBinding((ConstraintLayout) rootView, gangProgressProgress,
                                                                                 gangProgressRank, gangProgressRankLabel,
                                                                                 gangProgressRemark, gangProgressTime,
                                                                                 gangProgressTimeImage, gangProgressTimeLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only a missing progress bar leaves through this break. Any later miss ends the
                // nested ifs and the block, reaching the same throw with id set to the absent
                // view.
                break missingId;
            }
        }
        // Example: "lorleno.gang:id/gang_progress_time_label" when only the time label is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
