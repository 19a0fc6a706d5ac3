/*
 * Wraps one UserInfo as a list item with view type fixed at 900, apart from the other types 1, 100
 * and 200.
 */
package lorleno.gift_displayable.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class NewListenerDisplayableViewItem(
    val user: UserInfo
): BaseRecyclerViewItem(TYPE_NEW_LISTENER) {

    companion object {
        const val TYPE_NEW_LISTENER = 900
    }
}
