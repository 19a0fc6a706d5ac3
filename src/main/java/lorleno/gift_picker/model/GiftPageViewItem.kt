/*
 * Groups gift rows into one page row of view type 101 for a paged list.
 */
package lorleno.gift_picker.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GiftPageViewItem(
    val gifts: List<GiftViewItem>,
): BaseRecyclerViewItem(TYPE_GIFT_PAGE_ITEM) {

    companion object{
        internal const val TYPE_GIFT_PAGE_ITEM = 101
    }
}
