/*
 * Table header row with four column titles, each nullable and defaulting to null, so any header
 * left unset stays null.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangConditionTableHeaderViewItem(
    val header1: String? = null,
    val header2: String? = null,
    val header3: String? = null,
    val header4: String? = null
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_CONDITION_TABLE_HEADER)
