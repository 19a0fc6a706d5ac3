/*
 * Inflates or wraps the fragment_setting layout, a ScrollView root, and exposes eight child views
 * as public final fields. The inflate overloads build the view tree and hand it to bind. bind
 * searches rootView for each child ID in a fixed order and stops at the first one it cannot find.
 * That ID's resource name goes into a NullPointerException. When all eight are present, the root
 * and the children are passed in the same order to the private constructor, so a returned binding
 * holds no null fields.
 */
package lorleno.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.setting.R;
import lorleno.ui_components.view.SettingSelector;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ScrollView; callers get the concrete type without a cast.
     */
    private final ScrollView rootView;

    public final RelativeLayout btnBlockedUsers;

    public final RelativeLayout btnFaq;

    public final TextView btnLogout;

    public final RelativeLayout btnPolicy;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup, and callers must
     * cast to use subtype methods.
     */
    public final View lineDecor;

    /**
     * A SettingSelector instance from the ui_components module; bind requires it to be present
     * like the other children.
     */
    public final SettingSelector selectorLang;

    public final TextView tvVersionName;

    public final TextView tvVersionTitle;

    /**
     * Private, so a binding comes only from bind, after every argument has been checked for null.
     */
    private FragmentSettingBinding(ScrollView rootView, RelativeLayout btnBlockedUsers,
            RelativeLayout btnFaq, TextView btnLogout, RelativeLayout btnPolicy, View lineDecor,
            SettingSelector selectorLang, TextView tvVersionName, TextView tvVersionTitle) {
        this.rootView = rootView;
        this.btnBlockedUsers = btnBlockedUsers;
        this.btnFaq = btnFaq;
        this.btnLogout = btnLogout;
        this.btnPolicy = btnPolicy;
        this.lineDecor = lineDecor;
        this.selectorLang = selectorLang;
        this.tvVersionName = tvVersionName;
        this.tvVersionTitle = tvVersionTitle;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the addView below is called on
        // it directly.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSettingBinding.bind(root);
    }

    public static FragmentSettingBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookup order decides which ID is reported: with btn_faq and btn_policy both
            // missing, only btn_faq is named.
            id = R.id.btn_blocked_users;
            RelativeLayout btnBlockedUsers = ViewBindings.findChildViewById(rootView, id);
            if (btnBlockedUsers == null) {
                break missingId;
            }

            id = R.id.btn_faq;
            RelativeLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
            if (btnFaq == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_policy;
            RelativeLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.line_decor;
            View lineDecor = ViewBindings.findChildViewById(rootView, id);
            if (lineDecor == null) {
                break missingId;
            }

            id = R.id.selector_lang;
            SettingSelector selectorLang = ViewBindings.findChildViewById(rootView, id);
            if (selectorLang == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.tv_version_title;
            TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ScrollView, which bypasses the
            // missing-ID message.
            return new FragmentSettingBinding((ScrollView) rootView, btnBlockedUsers, btnFaq,
                    btnLogout, btnPolicy, lineDecor, selectorLang, tvVersionName, tvVersionTitle);
        }
        // getResourceName turns the numeric ID into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
