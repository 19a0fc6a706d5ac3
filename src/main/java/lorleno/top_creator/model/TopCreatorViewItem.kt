/*
 * Wraps a TopCreatorItem and its index as an ordinary creator row tagged with the item type code.
 */
package lorleno.top_creator.model

import lorleno.api_service.model.TopCreatorItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TopCreatorViewItem(
    val index: Int,
    val topCreatorItem: TopCreatorItem
) : BaseRecyclerViewItem(TopCreatorsViewItemType.TYPE_ITEM)
