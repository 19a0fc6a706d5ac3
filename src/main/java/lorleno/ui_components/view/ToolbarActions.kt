/*
 * Declares toolbar operations: a title, start and end actions with text, image, enabled state and
 * click callbacks, plus popup dismissal. Each member has a default body that does nothing, so
 * implementers override only what their toolbar supports.
 */
package lorleno.ui_components.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

public interface ToolbarActions {
    public fun setToolbarTitle(title: String) {}
    public fun setToolbarTitle(@StringRes resId: Int) {}

    public fun setToolbarStartActionText(text: String) {}
    public fun setToolbarStartActionImage(@DrawableRes resId: Int) {}
    public fun setToolbarStartActionText(@StringRes resId: Int) {}
    public fun setToolbarStartActionEnabled(enabled: Boolean) {}
    public fun onToolbarStartActionClick(callback: () -> Unit) {}

    public fun setToolbarEndActionText(text: String) {}
    public fun setToolbarEndActionImage(@DrawableRes resId: Int) {}
    public fun setToolbarEndActionText(@StringRes resId: Int) {}
    public fun setToolbarEndActionEnabled(enabled: Boolean) {}
    public fun onToolbarEndActionClick(callback: () -> Unit) {}

    public fun dismissPopup() {}
    /**
     * This is the only member whose default returns a value, true unless overridden.
     */
    public fun isDismissWhenPressedBackAction(): Boolean = true
}
