/*
 * Inflates or wraps the item_search_people layout and holds its root LinearLayout plus three
 * required child views as public final fields. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. Only when all three are found does it call the private
 * constructor. Otherwise it throws a NullPointerException naming the first ID it could not find,
 * so a returned binding never holds a null view.
 */
package lorleno.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.search.R;
import lorleno.ui_components.view.AvatarView;

public final class ItemSearchPeopleBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
     * cast.
     */
    private final LinearLayout rootView;

    public final AvatarView ivItemUserAvatar;

    public final TextView tvItemUserDisplayname;

    public final TextView tvItemUserTag;

    private ItemSearchPeopleBinding(LinearLayout rootView, AvatarView ivItemUserAvatar,
            TextView tvItemUserDisplayname, TextView tvItemUserTag) {
        this.rootView = rootView;
        this.ivItemUserAvatar = ivItemUserAvatar;
        this.tvItemUserDisplayname = tvItemUserDisplayname;
        this.tvItemUserTag = tvItemUserTag;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static ItemSearchPeopleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below, so
        // parent only supplies layout params here; with attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemSearchPeopleBinding.bind(root);
    }

    public static ItemSearchPeopleBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivItemUserAvatar;
            AvatarView ivItemUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivItemUserAvatar == null) {
                break missingId;
            }

            id = R.id.tvItemUserDisplayname;
            TextView tvItemUserDisplayname = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUserDisplayname == null) {
                break missingId;
            }

            id = R.id.tvItemUserTag;
            TextView tvItemUserTag = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUserTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is given a view other than this layout's root.
            return new ItemSearchPeopleBinding((LinearLayout) rootView, ivItemUserAvatar,
                    tvItemUserDisplayname, tvItemUserTag);
        }
        // Reached only through a break, with id still holding the ID that failed: if the avatar
        // and display name are found but the tag is not, the message names R.id.tvItemUserTag in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
