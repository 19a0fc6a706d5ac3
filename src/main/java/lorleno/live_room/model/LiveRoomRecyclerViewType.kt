/*
 * Holds the integer view-type codes that live-room row models such as EventBadgeItem pass to
 * BaseRecyclerViewItem to choose their row kind.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveRoomRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        /**
         * Uses 99, apart from the small message codes 1 to 7, so it does not collide with them.
         */
        const val TYPE_LOAD_MORE = 99

        /**
         * TYPE_CHAT has the value 1, the same as ListenerRecyclerViewType.TYPE_LISTENER, so the
         * two code sets are distinct only within their own list.
         */
        const val TYPE_CHAT = 1
        const val TYPE_GIFT = 2
        const val TYPE_FOLLOW = 3
        const val TYPE_REQUEST_CALL = 4
        const val TYPE_INFO = 5
        const val TYPE_GIFT_TEXT = 6
        const val TYPE_EVENT_BADGE = 7
        const val TYPE_ADMIN = 999

        /**
         * Mission codes sit in the 200 range, with 202 and 203 unused.
         */
        const val TYPE_MISSION_SUPPORTER = 201

        const val TYPE_MISSION_PLAYER = 204
        const val TYPE_MISSION_PLAYER_COIN = 205
        const val TYPE_MISSION_REWARD = 206
        const val TYPE_MISSION_ITEMS_PROGRESS = 207
    }
}
