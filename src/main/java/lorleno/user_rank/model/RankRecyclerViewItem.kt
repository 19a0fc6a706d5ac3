/*
 * List row holding one optional rank, tagged with view type TYPE_RANK.
 */
package lorleno.user_rank.model

import lorleno.api_service.model.UserRank
import lorleno.ui_components.base.BaseRecyclerViewItem

data class RankRecyclerViewItem(
    var rank: UserRank? = null
): BaseRecyclerViewItem(RankRecyclerViewType.TYPE_RANK)
