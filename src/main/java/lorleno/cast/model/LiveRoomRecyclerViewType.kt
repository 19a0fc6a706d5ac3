/*
 * Defines row view type codes for a live room list: chat messages and shown gifts.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveRoomRecyclerViewType(type: Int) : BaseRecyclerViewItem(type){
    companion object{
        const val TYPE_CHAT = 1
        const val TYPE_SHOW_GIFT = 3
    }
}
