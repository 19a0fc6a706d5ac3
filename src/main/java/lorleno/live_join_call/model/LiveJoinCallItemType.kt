/*
 * Integer view-type codes that recycler items pass to BaseRecyclerViewItem; the class itself can
 * also wrap any one code as an item.
 */
package lorleno.live_join_call.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveJoinCallItemType(type: Int) : BaseRecyclerViewItem(type) {
  companion object {
    /**
     * Codes run 1 to 10 with no repeats, so each one names one kind of row.
     */
    const val ITEM_LIVE_JOIN_CALL_REQUEST_BAR = 1
    const val ITEM_LIVE_JOIN_CALL_SPEAKER_BAR = 2
    const val ITEM_LIVE_JOIN_CALL_REQUEST_HEADER_CREATOR = 3
    const val ITEM_LIVE_JOIN_CALL_REQUEST_CREATOR = 4
    const val ITEM_LIVE_JOIN_CALL_SPEAKER_CREATOR = 5
    const val ITEM_LIVE_JOIN_CALL_REQUEST_HEADER = 6
    const val ITEM_LIVE_JOIN_CALL_REQUEST = 7
    const val ITEM_LIVE_JOIN_CALL_SPEAKER = 8
    const val ITEM_LIVE_JOIN_CALL_EMPTY = 9
    const val ITEM_LIVE_JOIN_CALL_INCREASE_SPEAKER = 10
  }
}
