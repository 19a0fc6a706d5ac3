/*
 * Wraps one UserInfo as a list item with its view type fixed at 1; timeout lives outside
 * data-class equality.
 */
package lorleno.gift_displayable.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListenerNotificationCardViewItem(
    val userInfo: UserInfo
): BaseRecyclerViewItem(TYPE_LISTENER_NOTIFICATION) {

    var timeout: Long = 0

    companion object {
        const val TYPE_LISTENER_NOTIFICATION = 1
    }
}
