/*
 * Row for one gift in the summary list, built from one pushed GiftSummary entry.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GiftSummaryItem(
        var name: String? = null,
        var image_url: String? = null,
        var amount: Int? = null,
        var exchangeRate: Double? = null,
        var gift_id: Int? = null
) : BaseRecyclerViewItem(GiftSummaryRecyclerViewType.TYPE_GIFT)
