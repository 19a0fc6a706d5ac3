/*
 * Pairs a ranked TopCreatorItem with a spender's UserInfo to form a row tagged with the spender
 * header type code.
 */
package lorleno.top_creator.model

import lorleno.api_service.model.TopCreatorItem
import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TopCreatorSpenderHeaderViewItem(
    val index: Int,
    val topCreatorItem: TopCreatorItem,
    val spender: UserInfo
) : BaseRecyclerViewItem(TopCreatorsViewItemType.TYPE_SPENDER_HEADER)
