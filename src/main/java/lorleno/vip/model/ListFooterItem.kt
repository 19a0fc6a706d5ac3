/*
 * Footer row tagged TYPE_LIST_FOOTER; instances with the default id compare equal.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListFooterItem(val id: Int = 1) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_LIST_FOOTER)
