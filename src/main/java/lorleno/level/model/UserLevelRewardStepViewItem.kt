/*
 * Carries one level reward plus position and state flags for a reward-step row.
 */
package lorleno.level.model

import lorleno.api_service.model.LevelReward
import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_REWARD_STEP
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelRewardStepViewItem(
    val isTop: Boolean,
    val isBottom: Boolean,
    val isActive: Boolean,
    val isHighlight: Boolean,
    val isBeforeActive: Boolean,
    val levelReward: LevelReward
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_REWARD_STEP)
