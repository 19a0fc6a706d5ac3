/*
 * List body row tagged TYPE_LIST_BODY, pairing an optional tier name and image URL with an
 * optional VipUserItem.
 */
package lorleno.vip.model

import lorleno.api_service.model.VipUserItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ListBodyItem(
    val tierName: String?,
    val tierImageUrl: String?,
    val vipUserItem: VipUserItem?
) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_LIST_BODY)
