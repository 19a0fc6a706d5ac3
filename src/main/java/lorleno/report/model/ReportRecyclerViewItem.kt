/*
 * Holds one report row's nullable fields, tagged TYPE_REPORT so the adapter builds a
 * ReportItemViewHolder.
 */
package lorleno.report.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ReportRecyclerViewItem(
        val id: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val reportType: String? = null
) : BaseRecyclerViewItem(ReportRecyclerViewType.TYPE_REPORT)
