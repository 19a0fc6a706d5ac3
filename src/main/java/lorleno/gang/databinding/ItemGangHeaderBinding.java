/*
 * Wraps the header item layout in typed fields, including an expiry row and a nested RecyclerView
 * of users. inflate builds the views from item_gang_header and hands the root to bind. bind checks
 * five ids in order and throws on the first that is missing. The holder only locates views and
 * never sets their content.
 */
package lorleno.gang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gang.R;

/**
 * ViewBinding заголовка (item_gang_header)
 */
public final class ItemGangHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemGangHeaderClockImage;

    /**
     * The expiry row container is bound as its own field, separate from the clock image and the
     * time text found under the same root.
     */
    @NonNull
    public final LinearLayout itemGangHeaderExpireLayout;

    @NonNull
    public final TextView itemGangHeaderExpireTime;

    @NonNull
    public final TextView itemGangHeaderTitle;

    /**
     * The users list is a nested RecyclerView. No adapter or layout manager is set here, so it
     * shows no items until the caller supplies both.
     */
    @NonNull
    public final RecyclerView itemGangHeaderUsers;

    private ItemGangHeaderBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView itemGangHeaderClockImage,
                                  @NonNull LinearLayout itemGangHeaderExpireLayout,
                                  @NonNull TextView itemGangHeaderExpireTime,
                                  @NonNull TextView itemGangHeaderTitle,
                                  @NonNull RecyclerView itemGangHeaderUsers) {
        this.rootView = rootView;
        this.itemGangHeaderClockImage = itemGangHeaderClockImage;
        this.itemGangHeaderExpireLayout = itemGangHeaderExpireLayout;
        this.itemGangHeaderExpireTime = itemGangHeaderExpireTime;
        this.itemGangHeaderTitle = itemGangHeaderTitle;
        this.itemGangHeaderUsers = itemGangHeaderUsers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGangHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGangHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply. It is added only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_gang_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGangHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go clock image, expire layout, expire time, title, users. Example: if the first
        // four are found but the list is absent, id holds item_gang_header_users at the throw. A
        // miss at the first lookup breaks out early, and a miss at any later one ends the block;
        // both reach the same throw.
        missingId:
        {
            id = R.id.item_gang_header_clock_image;
            ImageView itemGangHeaderClockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemGangHeaderClockImage != null) {
                id = R.id.item_gang_header_expire_layout;
                LinearLayout itemGangHeaderExpireLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (itemGangHeaderExpireLayout != null) {
                    id = R.id.item_gang_header_expire_time;
                    TextView itemGangHeaderExpireTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemGangHeaderExpireTime != null) {
                        id = R.id.item_gang_header_title;
                        TextView itemGangHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (itemGangHeaderTitle != null) {
                            id = R.id.item_gang_header_users;
                            RecyclerView itemGangHeaderUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (itemGangHeaderUsers != null) {
                                // All five children exist at this point. The root must be a
                                // ConstraintLayout, or the cast here throws ClassCastException.
                                return new ItemGangHeaderBinding((ConstraintLayout) rootView, itemGangHeaderClockImage,
                                                                 itemGangHeaderExpireLayout, itemGangHeaderExpireTime,
                                                                 itemGangHeaderTitle, itemGangHeaderUsers);
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // Example: "lorleno.gang:id/item_gang_header_users" when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
