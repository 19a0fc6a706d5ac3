/*
 * Header row wrapping a single required, non-null UserInfo, tagged with the header-user view type.
 */
package lorleno.gang.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangHeaderUserViewItem(
    val userInfo : UserInfo
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_HEADER_USER)
