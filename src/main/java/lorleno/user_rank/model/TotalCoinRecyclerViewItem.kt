/*
 * Coin summary row holding a coin total plus current and next ranks, tagged TYPE_COIN.
 */
package lorleno.user_rank.model

import lorleno.api_service.model.UserRank
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TotalCoinRecyclerViewItem (
    var totalCoin: Int? = null,
    var currentRank: UserRank? = null,
    var nextRank: UserRank? = null
) : BaseRecyclerViewItem(RankRecyclerViewType.TYPE_COIN)
