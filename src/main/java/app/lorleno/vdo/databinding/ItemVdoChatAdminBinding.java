/*
 * Binds the admin chat item layout, R.layout.item_vdo_chat_admin, to four typed child views: one
 * ImageView and three TextViews. The inflate overloads create the tree and always finish in bind.
 * bind looks the children up in a fixed order and throws at the first absent id, so a returned
 * object never holds a null view. The root must be a ConstraintLayout for bind's cast to succeed.
 */
package app.lorleno.vdo.databinding;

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

import app.lorleno.vdo.R;

public final class ItemVdoChatAdminBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView itemChatAdminAvatar;
    @NonNull
    public final TextView itemChatAdminContent;
    @NonNull
    public final TextView itemChatAdminName;
    @NonNull
    public final TextView itemChatAdminTag;

    private ItemVdoChatAdminBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemChatAdminAvatar,
            @NonNull TextView itemChatAdminContent, @NonNull TextView itemChatAdminName,
            @NonNull TextView itemChatAdminTag) {
        this.rootView = rootView;
        this.itemChatAdminAvatar = itemChatAdminAvatar;
        this.itemChatAdminContent = itemChatAdminContent;
        this.itemChatAdminName = itemChatAdminName;
        this.itemChatAdminTag = itemChatAdminTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVdoChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVdoChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root LayoutParams of the parent's type
        // and still returns the item's own root. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_vdo_chat_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVdoChatAdminBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // If item_chat_admin_avatar and item_chat_admin_tag are both absent, the avatar lookup
            // fails first and only its name reaches the exception. The remaining ids are never
            // searched.
            id = R.id.item_chat_admin_avatar;
            ImageView itemChatAdminAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemChatAdminAvatar == null) {
                break missingId;
            }

            id = R.id.item_chat_admin_content;
            TextView itemChatAdminContent = ViewBindings.findChildViewById(rootView, id);
            if (itemChatAdminContent == null) {
                break missingId;
            }

            id = R.id.item_chat_admin_name;
            TextView itemChatAdminName = ViewBindings.findChildViewById(rootView, id);
            if (itemChatAdminName == null) {
                break missingId;
            }

            id = R.id.item_chat_admin_tag;
            TextView itemChatAdminTag = ViewBindings.findChildViewById(rootView, id);
            if (itemChatAdminTag == null) {
                break missingId;
            }

            // This throws ClassCastException if the bound root is not a ConstraintLayout, even
            // after all four lookups succeed.
            return new ItemVdoChatAdminBinding((ConstraintLayout) rootView, itemChatAdminAvatar, itemChatAdminContent,
                    itemChatAdminName, itemChatAdminTag);
        }
        // Here id still holds the failed lookup's id, and it is turned into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
