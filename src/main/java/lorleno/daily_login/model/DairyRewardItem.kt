/*
 * Wraps one MyLoginRewardsItem as a recycler list row whose view type is TYPE_DAIRY_REWARD, the
 * value 1.
 */
package lorleno.daily_login.model

import lorleno.api_service.model.MyLoginRewardsItem
import lorleno.daily_login.model.DairyRewardRecyclerViewType.Companion.TYPE_DAIRY_REWARD
import lorleno.ui_components.base.BaseRecyclerViewItem

data class DairyRewardItem(
    val reward: MyLoginRewardsItem
) : BaseRecyclerViewItem(TYPE_DAIRY_REWARD)
