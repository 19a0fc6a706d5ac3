/*
 * Binds one package entry from the package_item layout, exposing its buy button, two images, an
 * extra-info container and four text views as typed fields. inflate creates the view tree and
 * hands the root to bind. bind searches for the eight required children in a fixed order and
 * throws on the first missing one. It constructs the binding only when all eight are present.
 * getRoot returns the outer ConstraintLayout, which is distinct from btnBuyCoin, itself a nested
 * ConstraintLayout.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/package_item view resource.
 */
public final class PackageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout rather than a button widget. Callers that set a click listener attach it
     * to this container.
     */
    @NonNull
    public final ConstraintLayout btnBuyCoin;

    @NonNull
    public final ImageView ivHotLabel;

    @NonNull
    public final ImageView ivPackage;

    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSumAmount;

    private PackageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBuyCoin, @NonNull ImageView ivHotLabel,
            @NonNull ImageView ivPackage, @NonNull LinearLayout layoutExtra,
            @NonNull TextView tvAmount, @NonNull TextView tvExtra, @NonNull TextView tvPrice,
            @NonNull TextView tvSumAmount) {
        this.rootView = rootView;
        this.btnBuyCoin = btnBuyCoin;
        this.ivHotLabel = ivHotLabel;
        this.ivPackage = ivPackage;
        this.layoutExtra = layoutExtra;
        this.tvAmount = tvAmount;
        this.tvExtra = tvExtra;
        this.tvPrice = tvPrice;
        this.tvSumAmount = tvSumAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the entry is returned detached, and its layout parameters are not
        // resolved against the list or container it will later join.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the entry root. When attachToParent is
        // true, the following addView does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.package_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order of lookup: btn_buy_coin, iv_hot_label, iv_package, layout_extra, tv_amount,
        // tv_extra, tv_price, tv_sum_amount. For example, if only tv_price is missing, seven
        // searches run, the break keeps id at R.id.tv_price, and tv_sum_amount is never searched.
        missingId: {
            id = R.id.btn_buy_coin;
            ConstraintLayout btnBuyCoin = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyCoin == null) {
                break missingId;
            }

            id = R.id.iv_hot_label;
            ImageView ivHotLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivHotLabel == null) {
                break missingId;
            }

            id = R.id.iv_package;
            ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivPackage == null) {
                break missingId;
            }

            id = R.id.layout_extra;
            LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sum_amount;
            // This is the last lookup, so reaching the constructor below means every one of the
            // eight searches returned a view.
            TextView tvSumAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSumAmount == null) {
                break missingId;
            }

            // The cast applies to the outer root only. A root of any other type throws
            // ClassCastException even though btnBuyCoin was found.
            return new PackageItemBinding((ConstraintLayout) rootView, btnBuyCoin, ivHotLabel,
                    ivPackage, layoutExtra, tvAmount, tvExtra, tvPrice, tvSumAmount);
        }
        // The missing id is reported by its full resource name, so the exception identifies which
        // of the eight entries the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
