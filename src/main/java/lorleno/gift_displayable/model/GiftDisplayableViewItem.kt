/*
 * Holds one list entry pairing a GiftItem with a UserInfo, a creation Date and optional text, and
 * passes the caller-chosen view type up to BaseRecyclerViewItem.
 */
package lorleno.gift_displayable.model

import java.util.Date
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class GiftDisplayableViewItem(
    val giftDisplayItem: GiftItem,
    val user: UserInfo,
    val createAt: Date,
    override val type: Int,
    val content: String = ""
): BaseRecyclerViewItem(type) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and each instance
     * starts at 0.
     */
    var timeout: Long = 0

    /**
     * Stays null until a caller assigns it, and like timeout it does not affect data-class
     * equality.
     */
    var onChangeAmount: ((Int) -> Unit)? = null

    companion object {
        const val TYPE_GIFT_GENERAL = 100
        const val TYPE_GIFT_PREMIUM = 200
    }
}
