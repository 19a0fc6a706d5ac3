/*
 * Page header row tagged TYPE_PAGE_HEADER; caster and myVip start null and can be reassigned,
 * which changes equality and hashCode.
 */
package lorleno.vip.model

import lorleno.api_service.model.Caster
import lorleno.api_service.model.MyVip
import lorleno.ui_components.base.BaseRecyclerViewItem

data class PageHeaderItem(var caster: Caster? = null, var myVip: MyVip? = null) : BaseRecyclerViewItem(
    VipRecyclerViewType.TYPE_PAGE_HEADER
)
