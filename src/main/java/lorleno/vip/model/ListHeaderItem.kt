/*
 * List header row tagged TYPE_LIST_HEADER, holding an optional image URL and title.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListHeaderItem(
    val imageUrl: String?,
    val title: String?
) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_LIST_HEADER)
