/*
 * Store list row for the filter bar; filterType is mutable and starts as FRAME.
 */
package lorleno.store.model

import lorleno.api_service.model.StoreItemType
import lorleno.ui_components.base.BaseRecyclerViewItem

data class StoreFilterViewItem(var filterType: StoreItemType = StoreItemType.FRAME) : BaseRecyclerViewItem(StoreRecyclerViewType.TYPE_FILTER_ITEM)
