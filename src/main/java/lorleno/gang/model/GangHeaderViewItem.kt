/*
 * Row data for the gang header: optional name and color texts plus its nested header user items,
 * tagged TYPE_GANG_HEADER.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangHeaderViewItem(
    val username: String? = null,
    val colorText: String? = null,
    val colorName: String? = null,
    val gangViewItems: List<GangHeaderUserViewItem>
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_HEADER)
