/*
 * Detail-section row tagged TYPE_DETAIL; its mutable fandom name and package list both feed
 * data-class equality.
 */
package lorleno.vip.model

import lorleno.api_service.model.VipPackagesItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class DetailItem(
    var fandomName: String,
    val details: MutableList<VipPackagesItem>
) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_DETAIL)
