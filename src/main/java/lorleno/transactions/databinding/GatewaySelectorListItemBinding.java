/*
 * Binds one row of the gateway_selector_list_item layout, giving callers its title text, two text
 * buttons and a Guideline as typed fields. inflate creates the row and passes its root to bind.
 * bind finds each required child in declaration order and throws on the first absent one. Because
 * every field is final and set only by the private constructor, a built instance always holds all
 * four views.
 */
package lorleno.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.transactions.R;

/**
 * A view binding class for the layout/gateway_selector_list_item view resource.
 */
public final class GatewaySelectorListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnQr;

    @NonNull
    public final TextView btnStore;

    @NonNull
    public final Guideline guide1;

    @NonNull
    public final TextView tvGatewayTitle;

    private GatewaySelectorListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnQr, @NonNull TextView btnStore, @NonNull Guideline guide1,
            @NonNull TextView tvGatewayTitle) {
        this.rootView = rootView;
        this.btnQr = btnQr;
        this.btnStore = btnStore;
        this.guide1 = guide1;
        this.tvGatewayTitle = tvGatewayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GatewaySelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back detached, and any layout parameters the XML
        // declares for it are not applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GatewaySelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. If attachToParent is true, the method adds
        // the root through parent.addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.gateway_selector_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GatewaySelectorListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run btn_qr, btn_store, guide_1, tv_gateway_title, and the first null result
        // stops the search with id still holding that view's id.
        missingId: {
            id = R.id.btn_qr;
            TextView btnQr = ViewBindings.findChildViewById(rootView, id);
            if (btnQr == null) {
                break missingId;
            }

            id = R.id.btn_store;
            TextView btnStore = ViewBindings.findChildViewById(rootView, id);
            if (btnStore == null) {
                break missingId;
            }

            // The Guideline is required like the visible views. A layout without guide_1 makes
            // bind throw even if both buttons and the title exist.
            id = R.id.guide_1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.tv_gateway_title;
            TextView tvGatewayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGatewayTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a row whose root has another type
            // fails with a ClassCastException after the four lookups.
            return new GatewaySelectorListItemBinding((ConstraintLayout) rootView, btnQr, btnStore,
                    guide1, tvGatewayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
