/*
 * Wraps a TopCreatorItem and its index as one list row tagged with the header type code.
 */
package lorleno.top_creator.model

import lorleno.api_service.model.TopCreatorItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TopCreatorHeaderViewItem(
    val index: Int,
    val topCreatorItem: TopCreatorItem
) : BaseRecyclerViewItem(TopCreatorsViewItemType.TYPE_HEADER)
