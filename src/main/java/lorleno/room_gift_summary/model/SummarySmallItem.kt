/*
 * Smaller total row used when the room header is hidden.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SummarySmallItem(val amount: String? = null) : BaseRecyclerViewItem(GiftSummaryRecyclerViewType.TYPE_SUM_SMALL)
