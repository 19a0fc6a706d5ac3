/*
 * Wraps one level tag as a reward row; it shares LevelTag with the small-tag row but uses another
 * view type.
 */
package lorleno.level.model

import lorleno.api_service.model.LevelTag
import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_REWARD
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelRewardViewItem(
    val levelTag: LevelTag
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_REWARD)
