/*
 * Total row used when the room header is shown.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SummaryItem(val amount: String? = null) : BaseRecyclerViewItem(GiftSummaryRecyclerViewType.TYPE_SUM)
