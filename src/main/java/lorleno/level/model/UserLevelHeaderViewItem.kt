/*
 * Holds the user info and a nullable level for the single row tagged with the header view type.
 */
package lorleno.level.model

import lorleno.api_service.model.Level
import lorleno.api_service.model.UserInfo
import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_HEADER
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelHeaderViewItem(
    val userInfo: UserInfo,
    val userLevel: Level?
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_HEADER)
