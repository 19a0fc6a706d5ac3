/*
 * Binds the chat item layout, R.layout.item_vdo_chat, to seven typed child views, among them a
 * FlexboxLayout and custom avatar, level and pin views. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and aborts at the first absent id
 * with that id's resource name, so a returned object holds no null fields. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.lorleno.vdo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorleno.vdo.R;

import com.google.android.flexbox.FlexboxLayout;

import lorleno.ui_components.view.AvatarWithFrameView;
import lorleno.ui_components.view.FandomPinView;
import lorleno.ui_components.view.PillowLevelTag;

public final class ItemVdoChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * chatFrame and itemChatPins are container types. The binding only exposes them and adds no
     * children, so any content placed in them comes from the code that uses the binding.
     */
    @NonNull
    public final FlexboxLayout chatFrame;
    @NonNull
    public final AvatarWithFrameView itemChatAvatarImage;
    @NonNull
    public final TextView itemChatContent;
    @NonNull
    public final PillowLevelTag itemChatLevel;
    @NonNull
    public final TextView itemChatName;
    @NonNull
    public final LinearLayout itemChatPins;
    @NonNull
    public final FandomPinView pinView;

    private ItemVdoChatBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout chatFrame,
            @NonNull AvatarWithFrameView itemChatAvatarImage, @NonNull TextView itemChatContent,
            @NonNull PillowLevelTag itemChatLevel, @NonNull TextView itemChatName,
            @NonNull LinearLayout itemChatPins, @NonNull FandomPinView pinView) {
        this.rootView = rootView;
        this.chatFrame = chatFrame;
        this.itemChatAvatarImage = itemChatAvatarImage;
        this.itemChatContent = itemChatContent;
        this.itemChatLevel = itemChatLevel;
        this.itemChatName = itemChatName;
        this.itemChatPins = itemChatPins;
        this.pinView = pinView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVdoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVdoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, a non-null parent only shapes the root's LayoutParams. With
        // it true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_vdo_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVdoChatBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chat_frame;
            // A view with this id whose class is not FlexboxLayout throws ClassCastException at
            // the assignment. Only an absent view takes the break path.
            FlexboxLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
            if (chatFrame == null) {
                break missingId;
            }

            id = R.id.item_chat_avatar_image;
            AvatarWithFrameView itemChatAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (itemChatAvatarImage == null) {
                break missingId;
            }

            id = R.id.item_chat_content;
            TextView itemChatContent = ViewBindings.findChildViewById(rootView, id);
            if (itemChatContent == null) {
                break missingId;
            }

            id = R.id.item_chat_level;
            PillowLevelTag itemChatLevel = ViewBindings.findChildViewById(rootView, id);
            if (itemChatLevel == null) {
                break missingId;
            }

            id = R.id.item_chat_name;
            TextView itemChatName = ViewBindings.findChildViewById(rootView, id);
            if (itemChatName == null) {
                break missingId;
            }

            id = R.id.item_chat_pins;
            LinearLayout itemChatPins = ViewBindings.findChildViewById(rootView, id);
            if (itemChatPins == null) {
                break missingId;
            }

            // pin_view is the last id checked, so it is reported only when all six earlier views
            // were found.
            id = R.id.pin_view;
            FandomPinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            // The cast succeeds only for a ConstraintLayout root. Any other root fails here with
            // ClassCastException after all seven lookups have passed.
            return new ItemVdoChatBinding((ConstraintLayout) rootView, chatFrame, itemChatAvatarImage, itemChatContent,
                    itemChatLevel, itemChatName, itemChatPins, pinView);
        }
        // This line is reached only by a break, with id set to the first absent view. For example,
        // when chat_frame, the avatar and item_chat_content exist but item_chat_level does not,
        // the message names item_chat_level.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
