/*
 * Warning row tagged TYPE_WARNING; instances with the default id compare equal.
 */
package lorleno.vip.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class WarningItem(val id: Int = 1) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_WARNING)
