/*
 * Wraps one StoreItem as a list row tagged with the frame row type.
 */
package lorleno.store.model

import lorleno.api_service.model.StoreItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class StoreFrameViewItem(val item: StoreItem) : BaseRecyclerViewItem(StoreRecyclerViewType.TYPE_FRAME_ITEM)
