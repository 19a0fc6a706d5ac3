/*
 * Progress header row holding progress against progressMax, plus nullable period text, rank name
 * and remark, all required.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangHeaderProgressViewItem(
    val expiredPeriodText : String?,
    val progress : Int,
    val progressMax : Int,
    val rankName : String?,
    val remark : String?
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_HEADER_PROGRESS)
