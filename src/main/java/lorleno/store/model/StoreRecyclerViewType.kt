/*
 * Holds the row-type constants that the store row models pass to BaseRecyclerViewItem.
 */
package lorleno.store.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class StoreRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {

  companion object {
    const val TYPE_FRAME_ITEM = 251
    const val TYPE_TICKET_ITEM = 252
    const val TYPE_FILTER_ITEM = 253
  }
}
