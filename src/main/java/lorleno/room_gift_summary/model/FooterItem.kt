/*
 * Marker row that always closes the gift summary list.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FooterItem(val name: String? = "") : BaseRecyclerViewItem(GiftSummaryRecyclerViewType.TYPE_FOOTER)
