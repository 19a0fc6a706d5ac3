/*
 * Wraps one RewardsItem as a recycler list row tagged with view type TYPE_COMBO, the value 2.
 */
package lorleno.daily_login.model

import lorleno.api_service.model.RewardsItem
import lorleno.daily_login.model.DairyRewardRecyclerViewType.Companion.TYPE_COMBO
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ComboRewardItem(val reward: RewardsItem) :
    BaseRecyclerViewItem(TYPE_COMBO)
