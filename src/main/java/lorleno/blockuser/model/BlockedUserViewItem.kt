/*
 * A list item holding a blocked user and an optional block date, typed by TypeBlockedUser's
 * ordinal.
 */
package lorleno.blockuser.model

import java.util.Date

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class BlockedUserViewItem(val userInfo: UserInfo, val createdAt: Date? = null) : BaseRecyclerViewItem(
    BlockUserRecyclerViewType.TypeBlockedUser.ordinal
)
