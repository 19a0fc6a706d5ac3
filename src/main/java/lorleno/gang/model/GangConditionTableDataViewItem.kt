/*
 * Table data row holding a rank color, a coin count and two nullable image URLs, all four required
 * since none has a default.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangConditionTableDataViewItem(
    val rankColor: Int,
    val coin: Int,
    val pinImageUrl: String?,
    val avatarImageUrl: String?
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_CONDITION_TABLE_DATA)
