/*
 * Header row item tagged TYPE_HEADER, pairing optional user info with a mutable isPosting flag
 * that starts false.
 */
package lorleno.fanboard.model

import lorleno.api_service.model.UserInfo
import lorleno.fanboard.model.FanboardRecyclerViewType.Companion.TYPE_HEADER
import lorleno.ui_components.base.BaseRecyclerViewItem

data class HeaderItem(
    val userInfo: UserInfo? = null,
    var isPosting: Boolean = false
) : BaseRecyclerViewItem(TYPE_HEADER)
