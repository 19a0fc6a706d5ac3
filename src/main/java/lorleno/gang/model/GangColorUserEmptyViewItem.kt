/*
 * Empty-state row whose image resource id and message both default to null.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangColorUserEmptyViewItem(
    val imageUrlResId: Int? = null,
    val message: String? = null
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_COLOR_USER_EMPTY)
