/*
 * Wraps one reward detail as a list item tagged with the reward-detail view type, and is
 * parcelable through Parcelize so it can be saved and restored.
 */
package lorleno.misson_center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lorleno.api_service.model.RewardDetail
import lorleno.ui_components.base.BaseRecyclerViewItem

@Parcelize
data class MissionRewardDetailItem(val rewardDetail: RewardDetail) :
    BaseRecyclerViewItem(MissionRecyclerViewType.TYPE_REWARD_DETAIL), Parcelable
