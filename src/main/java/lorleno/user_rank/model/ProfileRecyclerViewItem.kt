/*
 * Profile list row holding an optional user, tagged with view type TYPE_PROFILE.
 */
package lorleno.user_rank.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ProfileRecyclerViewItem(
    var userInfo: UserInfo? = null
): BaseRecyclerViewItem(RankRecyclerViewType.TYPE_PROFILE)
