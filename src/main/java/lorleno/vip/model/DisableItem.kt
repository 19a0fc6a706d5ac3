/*
 * Row tagged TYPE_DISABLE; two instances with the default id compare equal.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class DisableItem(val id: Int = 1) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_DISABLE)
