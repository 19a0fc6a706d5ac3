/*
 * Holds a ranked TopCreatorItem and one spender's UserInfo as a row tagged with the spender item
 * code, separate from the spender header row.
 */
package lorleno.top_creator.model

import lorleno.api_service.model.TopCreatorItem
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TopCreatorSpenderViewItem(
    val index: Int,
    val topCreatorItem: TopCreatorItem,
    val spender: UserInfo
) : BaseRecyclerViewItem(TopCreatorsViewItemType.TYPE_SPENDER_ITEM)
