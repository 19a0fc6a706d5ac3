package lorleno.home.model

import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseRecyclerViewItem

// Recycler view item type 1: achievement reward entry.
data class RewardViewItem(
    val achievementReward: AchievementReward?
) : BaseRecyclerViewItem(
    type = NotiRewardRecyclerViewType.ACHIEVEMENT_REWARD
)
