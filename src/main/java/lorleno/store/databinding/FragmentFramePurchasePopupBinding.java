/*
 * Inflates or wraps the fragment_frame_purchase_popup layout, a ConstraintLayout root, and exposes
 * nine descendant views. These include a nested ConstraintLayout and custom avatar and animation
 * views from other modules. Both inflate overloads pass the new root to bind. bind looks up each
 * ID in turn, breaking out of a labeled block at the first one that is missing. Reaching the
 * constructor therefore means all nine were found. A break leads to a NullPointerException whose
 * message names that one ID.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.gift_displayable.view.NewListenerDisplayableAnimationView;
import lorleno.store.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentFramePurchasePopupBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout returned by getRoot; it is a different object from
     * framePurchasePopupDialog.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this ID passes the lookup.
     */
    public final View bgEffect;

    public final ImageView btnClose;

    public final TextView btnPlayEffect;

    public final AvatarWithFrameView framePurchasePopupAvatar;

    public final TextView framePurchasePopupDescription;

    /**
     * A ConstraintLayout found inside the root, not the root itself; getRoot and this field return
     * different views.
     */
    public final ConstraintLayout framePurchasePopupDialog;

    public final TextView framePurchasePopupTitle;

    public final LinearLayout layoutBuyButton;

    /**
     * A NewListenerDisplayableAnimationView from the gift_displayable module; bind requires it
     * like the other children.
     */
    public final NewListenerDisplayableAnimationView roomEffect;

    /**
     * Private, so the only path to a binding is bind, which has already checked each argument for
     * null.
     */
    private FragmentFramePurchasePopupBinding(ConstraintLayout rootView, View bgEffect,
            ImageView btnClose, TextView btnPlayEffect,
            AvatarWithFrameView framePurchasePopupAvatar, TextView framePurchasePopupDescription,
            ConstraintLayout framePurchasePopupDialog, TextView framePurchasePopupTitle,
            LinearLayout layoutBuyButton, NewListenerDisplayableAnimationView roomEffect) {
        this.rootView = rootView;
        this.bgEffect = bgEffect;
        this.btnClose = btnClose;
        this.btnPlayEffect = btnPlayEffect;
        this.framePurchasePopupAvatar = framePurchasePopupAvatar;
        this.framePurchasePopupDescription = framePurchasePopupDescription;
        this.framePurchasePopupDialog = framePurchasePopupDialog;
        this.framePurchasePopupTitle = framePurchasePopupTitle;
        this.layoutBuyButton = layoutBuyButton;
        this.roomEffect = roomEffect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFramePurchasePopupBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentFramePurchasePopupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so attachToParent decides on its own whether the
        // addView below runs; it needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_frame_purchase_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentFramePurchasePopupBinding.bind(root);
    }

    public static FragmentFramePurchasePopupBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Nine lookups run in a fixed order; if btn_close and room_effect are both missing,
            // only btn_close is reported, since the search stops at the first failure.
            id = R.id.bg_effect;
            View bgEffect = ViewBindings.findChildViewById(rootView, id);
            if (bgEffect == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_play_effect;
            TextView btnPlayEffect = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayEffect == null) {
                break missingId;
            }

            id = R.id.frame_purchase_popup_avatar;
            // The generic return of findChildViewById is inferred as AvatarWithFrameView here, so
            // a view of another class with this ID would fail with ClassCastException, not with
            // the missing-ID exception.
            AvatarWithFrameView framePurchasePopupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (framePurchasePopupAvatar == null) {
                break missingId;
            }

            id = R.id.frame_purchase_popup_description;
            TextView framePurchasePopupDescription = ViewBindings.findChildViewById(rootView, id);
            if (framePurchasePopupDescription == null) {
                break missingId;
            }

            id = R.id.frame_purchase_popup_dialog;
            ConstraintLayout framePurchasePopupDialog = ViewBindings.findChildViewById(rootView, id);
            if (framePurchasePopupDialog == null) {
                break missingId;
            }

            id = R.id.frame_purchase_popup_title;
            TextView framePurchasePopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (framePurchasePopupTitle == null) {
                break missingId;
            }

            id = R.id.layout_buy_button;
            LinearLayout layoutBuyButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuyButton == null) {
                break missingId;
            }

            id = R.id.room_effect;
            NewListenerDisplayableAnimationView roomEffect = ViewBindings.findChildViewById(rootView, id);
            if (roomEffect == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children were found; a different
            // root class throws ClassCastException here.
            return new FragmentFramePurchasePopupBinding((ConstraintLayout) rootView, bgEffect,
                    btnClose, btnPlayEffect, framePurchasePopupAvatar, framePurchasePopupDescription,
                    framePurchasePopupDialog, framePurchasePopupTitle, layoutBuyButton, roomEffect);
        }
        // id holds the lookup that failed: if only layout_buy_button is absent, id was last set to
        // R.id.layout_buy_button, and the message gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
