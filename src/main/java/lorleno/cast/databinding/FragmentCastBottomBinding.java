/*
 * Binds the fragment_cast_bottom layout, a LinearLayout holding gift, like and send image buttons
 * and a message field, to typed final fields. inflate creates the view tree and defers to bind,
 * which checks the four ids in a fixed order. Callers get either a holder with every field set or
 * an exception, and getRoot returns the LinearLayout to be placed on screen.
 */
package lorleno.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.cast.R;

public final class FragmentCastBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnGift;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final EditText edtMessage;

    private FragmentCastBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGift,
                                      @NonNull ImageView btnLike, @NonNull ImageView btnSend,
                                      @NonNull EditText edtMessage) {
        this.rootView = rootView;
        this.btnGift = btnGift;
        this.btnLike = btnLike;
        this.btnSend = btnSend;
        this.edtMessage = edtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCastBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCastBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cast_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCastBottomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, so only the first absent view is reported: if both btn_like
        // and edt_message are missing, the message names btn_like.
        missingId: {
            id = R.id.btn_gift;
            ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.btn_like;
            ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edt_message;
            EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
            if (edtMessage == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must itself be a LinearLayout
            // or the cast throws.
            return new FragmentCastBottomBinding((LinearLayout) rootView, btnGift, btnLike, btnSend,
                    edtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no holder ever exists with a null field, which keeps the @NonNull
        // annotations on the fields true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
