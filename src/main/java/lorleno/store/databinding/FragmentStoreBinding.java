/*
 * Inflates or wraps the fragment_store layout, a ConstraintLayout root, and exposes thirteen
 * descendant views as public final fields. They include text and image views, a FlexboxLayout, a
 * ProgressBar, a ViewPager, a TabLayout and an avatar view from ui_components. Both inflate
 * overloads pass the new root to bind. bind looks up each ID in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException with that ID's resource name. Only
 * when all thirteen are found does it build the immutable binding.
 */
package lorleno.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import lorleno.store.R;
import lorleno.ui_components.view.AvatarWithFrameView;

public final class FragmentStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout; bind casts the passed view to this type.
     */
    private final ConstraintLayout rootView;

    /**
     * An AvatarWithFrameView; bind requires it like every other child.
     */
    public final AvatarWithFrameView storeHeaderAvatar;

    public final TextView storeHeaderCoin;

    public final ImageView storeHeaderCoinImage;

    /**
     * A FlexboxLayout from the flexbox library, found by ID like the other views; bind does not
     * check whether the TextView and ImageView fields are its children.
     */
    public final FlexboxLayout storeHeaderCurrency;

    public final TextView storeHeaderDiamond;

    public final ImageView storeHeaderDiamondImage;

    public final TextView storeHeaderName;

    public final ImageView storeHeaderPlusImage;

    public final TextView storeHeaderRuby;

    public final ImageView storeHeaderRubyImage;

    /**
     * A ProgressBar that bind requires to be present; its visibility is left as the layout sets
     * it.
     */
    public final ProgressBar storeMainProgress;

    /**
     * The ViewPager from androidx.viewpager, not ViewPager2; a view of another class under this ID
     * fails the typed assignment in bind.
     */
    public final ViewPager storePager;

    /**
     * The Material TabLayout; bind only finds it and does not link it to storePager.
     */
    public final TabLayout storeTabLayout;

    /**
     * Private, so a binding comes only from bind; each argument has been checked for null before
     * this runs, in the same order as the fields.
     */
    private FragmentStoreBinding(ConstraintLayout rootView, AvatarWithFrameView storeHeaderAvatar,
            TextView storeHeaderCoin, ImageView storeHeaderCoinImage,
            FlexboxLayout storeHeaderCurrency, TextView storeHeaderDiamond,
            ImageView storeHeaderDiamondImage, TextView storeHeaderName,
            ImageView storeHeaderPlusImage, TextView storeHeaderRuby,
            ImageView storeHeaderRubyImage, ProgressBar storeMainProgress, ViewPager storePager,
            TabLayout storeTabLayout) {
        this.rootView = rootView;
        this.storeHeaderAvatar = storeHeaderAvatar;
        this.storeHeaderCoin = storeHeaderCoin;
        this.storeHeaderCoinImage = storeHeaderCoinImage;
        this.storeHeaderCurrency = storeHeaderCurrency;
        this.storeHeaderDiamond = storeHeaderDiamond;
        this.storeHeaderDiamondImage = storeHeaderDiamondImage;
        this.storeHeaderName = storeHeaderName;
        this.storeHeaderPlusImage = storeHeaderPlusImage;
        this.storeHeaderRuby = storeHeaderRuby;
        this.storeHeaderRubyImage = storeHeaderRubyImage;
        this.storeMainProgress = storeMainProgress;
        this.storePager = storePager;
        this.storeTabLayout = storeTabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the addView below is the only attach step; with
        // attachToParent true and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentStoreBinding.bind(root);
    }

    public static FragmentStoreBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Thirteen lookups, each overwriting id before it searches, so a failed search always
            // leaves id naming the view that failed.
            id = R.id.store_header_avatar;
            AvatarWithFrameView storeHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderAvatar == null) {
                break missingId;
            }

            id = R.id.store_header_coin;
            TextView storeHeaderCoin = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderCoin == null) {
                break missingId;
            }

            id = R.id.store_header_coin_image;
            ImageView storeHeaderCoinImage = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderCoinImage == null) {
                break missingId;
            }

            id = R.id.store_header_currency;
            FlexboxLayout storeHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderCurrency == null) {
                break missingId;
            }

            // If the coin views are found but store_header_diamond is not, the block ends here and
            // none of the eight later IDs is checked.
            id = R.id.store_header_diamond;
            TextView storeHeaderDiamond = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderDiamond == null) {
                break missingId;
            }

            id = R.id.store_header_diamond_image;
            ImageView storeHeaderDiamondImage = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderDiamondImage == null) {
                break missingId;
            }

            id = R.id.store_header_name;
            TextView storeHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderName == null) {
                break missingId;
            }

            id = R.id.store_header_plus_image;
            ImageView storeHeaderPlusImage = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderPlusImage == null) {
                break missingId;
            }

            id = R.id.store_header_ruby;
            TextView storeHeaderRuby = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderRuby == null) {
                break missingId;
            }

            id = R.id.store_header_ruby_image;
            ImageView storeHeaderRubyImage = ViewBindings.findChildViewById(rootView, id);
            if (storeHeaderRubyImage == null) {
                break missingId;
            }

            id = R.id.store_main_progress;
            ProgressBar storeMainProgress = ViewBindings.findChildViewById(rootView, id);
            if (storeMainProgress == null) {
                break missingId;
            }

            id = R.id.store_pager;
            // Inferred as androidx ViewPager; a different pager class under this ID throws
            // ClassCastException here, not the missing-ID exception.
            ViewPager storePager = ViewBindings.findChildViewById(rootView, id);
            if (storePager == null) {
                break missingId;
            }

            id = R.id.store_tab_layout;
            TabLayout storeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeTabLayout == null) {
                break missingId;
            }

            // Casts the root last, so a wrong root class fails with ClassCastException only after
            // every child lookup has succeeded.
            return new FragmentStoreBinding((ConstraintLayout) rootView, storeHeaderAvatar,
                    storeHeaderCoin, storeHeaderCoinImage, storeHeaderCurrency, storeHeaderDiamond,
                    storeHeaderDiamondImage, storeHeaderName, storeHeaderPlusImage, storeHeaderRuby,
                    storeHeaderRubyImage, storeMainProgress, storePager, storeTabLayout);
        }
        // id still holds the failed lookup: if only store_tab_layout is missing, id was last set
        // to R.id.store_tab_layout, and the message gives that name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
