/*
 * Condition section header row whose title may be null and defaults to null.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangConditionHeaderViewItem(
    val title: String? = null
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_CONDITION_HEADER)
