/*
 * Wraps one ComboItem as a recycler list row with view type TYPE_SMALL_COMBO_REWARD, the value 3,
 * and as a data class its equality compares that item.
 */
package lorleno.daily_login.model

import lorleno.api_service.model.ComboItem
import lorleno.daily_login.model.DairyRewardRecyclerViewType.Companion.TYPE_SMALL_COMBO_REWARD
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SmallComboRewardRewardItem(
    val comboItem: ComboItem
) :
    BaseRecyclerViewItem(TYPE_SMALL_COMBO_REWARD)
