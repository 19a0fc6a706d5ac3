/*
 * Row data for one gang history user: user info, follow state, optional rank and rank image, and a
 * comment color int.
 */
package lorleno.gang.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangHistoryUserViewItem(
    val userInfo: UserInfo,
    val isFollowed: Boolean,
    val rank: String?,
    val rankImageUrl: String? = null,
    val commentColor: Int
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_HISTORY_USER)
