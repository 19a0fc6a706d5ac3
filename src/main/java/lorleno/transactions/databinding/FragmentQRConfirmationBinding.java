/*
 * Gives typed, non-null references to the views of the fragment_q_r_confirmation layout. Both
 * inflate overloads create the layout and pass its root to bind, which looks up the six required
 * child views in a fixed order and builds the object through the private constructor. Callers can
 * also call bind directly on a view they inflated themselves. getRoot returns the ConstraintLayout
 * that contains every referenced view.
 */
package lorleno.transactions.databinding;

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

import lorleno.transactions.R;

/**
 * A view binding class for the layout/fragment_q_r_confirmation view resource.
 */
public final class FragmentQRConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvAmount2;

    @NonNull
    public final TextView tvAmount3;

    @NonNull
    public final TextView tvGateway;

    private FragmentQRConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSubmit, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
            @NonNull TextView tvGateway) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.linearLayout = linearLayout;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvGateway = tvGateway;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQRConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQRConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater return the layout's own root rather than the
        // parent, while the parent still supplies layout parameters. If attachToParent is true,
        // parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_q_r_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQRConfirmationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so a failed search leaves id naming that view. For
        // example, if btn_submit and linearLayout are found but tv_amount_1 is not, id stays
        // R.id.tv_amount_1 and the last three views are never searched.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount_1;
            TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tv_amount_2;
            TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount2 == null) {
                break missingId;
            }

            id = R.id.tv_amount_3;
            TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount3 == null) {
                break missingId;
            }

            id = R.id.tv_gateway;
            TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
            if (tvGateway == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the given root is not a
            // ConstraintLayout, even when all six children were found.
            return new FragmentQRConfirmationBinding((ConstraintLayout) rootView, btnSubmit,
                    linearLayout, tvAmount1, tvAmount2, tvAmount3, tvGateway);
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view by its full resource name rather than by its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
