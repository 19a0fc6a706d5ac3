/*
 * Gift row of view type 1 with a selection flag.
 */
package lorleno.gift_picker.model

import lorleno.api_service.model.GiftItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class GiftViewItem(
    val gift : GiftItem,
    val isSelected: Boolean = false
): BaseRecyclerViewItem(TYPE_GIFT_ITEM) {

    /**
     * Declared outside the constructor, so equality and copy ignore it.
     */
    var onClick: (() -> Unit)? = null

    companion object{
        internal const val TYPE_GIFT_ITEM = 1
    }
}
