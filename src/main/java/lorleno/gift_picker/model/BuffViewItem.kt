/*
 * Buff row of view type 2 wrapping a gift with a selection flag.
 */
package lorleno.gift_picker.model

import lorleno.api_service.model.GiftItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class BuffViewItem(
    val gift : GiftItem,
    val isSelected: Boolean = false
): BaseRecyclerViewItem(TYPE_BUFF_ITEM) {
    /**
     * Ignored by equals and copy.
     */
    var onClick: (() -> Unit)? = null

    companion object{
        const val TYPE_BUFF_ITEM = 2
    }
}
