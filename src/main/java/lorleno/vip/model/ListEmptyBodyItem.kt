/*
 * Empty-list placeholder row tagged TYPE_LIST_BODY_EMPTY; instances with the default id compare
 * equal.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListEmptyBodyItem(val id: Int = 1) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_LIST_BODY_EMPTY)
