/*
 * Pairs one popup menu row with the view type the list adapter draws it with.
 */
package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ItemPopupMenuViewItem(
    override val type: Int,
    val menu: ItemPopupMenu
) : BaseRecyclerViewItem(type)
