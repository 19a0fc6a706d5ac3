/*
 * Pairs one content category with a mutable selection flag, as a list row tagged with the category
 * view type.
 */
package lorleno.live_create.model

import lorleno.api_service.model.ContentCategoryItem
import lorleno.live_create.model.CreateLiveRecyclerViewType.Companion.TYPE_CATEGORY
import lorleno.ui_components.base.BaseRecyclerViewItem

data class CategoryRecyclerItem(
    val category: ContentCategoryItem,
    var isSelected: Boolean
): BaseRecyclerViewItem(TYPE_CATEGORY)
