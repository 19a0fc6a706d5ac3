/*
 * Inflates or wraps the activity_setting layout, whose root is a RelativeLayout, and exposes a
 * LinearLayout and a Toolbar found inside it. Each inflate call runs bind on the new root. bind
 * returns a binding only when both views exist and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package lorleno.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorleno.setting.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout; it is the view passed to bind, not a copy.
     */
    private final RelativeLayout rootView;

    public final LinearLayout settingContentContainer;

    public final Toolbar settingToolBar;

    private ActivitySettingBinding(RelativeLayout rootView, LinearLayout settingContentContainer,
            Toolbar settingToolBar) {
        this.rootView = rootView;
        this.settingContentContainer = settingContentContainer;
        this.settingToolBar = settingToolBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call, so the root is added at most once, by the addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySettingBinding.bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The container is checked before the toolbar, so if both are missing the exception
            // names setting_content_container.
            id = R.id.setting_content_container;
            LinearLayout settingContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingContentContainer == null) {
                break missingId;
            }

            id = R.id.setting_tool_bar;
            Toolbar settingToolBar = ViewBindings.findChildViewById(rootView, id);
            if (settingToolBar == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, even when both
            // children were found.
            return new ActivitySettingBinding((RelativeLayout) rootView, settingContentContainer,
                    settingToolBar);
        }
        // id holds the lookup that failed, so the message names exactly one view, the first
        // missing one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
