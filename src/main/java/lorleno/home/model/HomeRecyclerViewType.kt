/*
 * Holds the integer view-type tags that the home row models pass to BaseRecyclerViewItem. The
 * class is also such an item itself and is built with whatever type it is given.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class HomeRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {

    /**
     * All twenty-four values are distinct, so each tag identifies one row kind. A new tag must
     * avoid every existing number, including 55, 555 and 88. Being const, the values are inlined
     * wherever they are used.
     */
    companion object {
        const val TYPE_LIVE = 4
        const val TYPE_HOT_LIVE = 24
        const val TYPE_PODCAST = 5
        const val TYPE_PODCAST_SMALL = 55
        const val TYPE_PODCAST_SMALL_FIX = 555
        const val TYPE_VERTICAL_PODCAST = 6
        const val TYPE_HORIZONTAL_LIST_SESSION = 8
        const val TYPE_HORIZONTAL_GRID_SESSION = 88
        const val TYPE_CATEGORY_SESSION = 9
        const val TYPE_SESSION_HEADER = 14
        const val TYPE_CATEGORY = 3
        const val TYPE_BANNER_SESSION = 11
        const val TYPE_BANNER = 10
        const val TYPE_RECOMMEND_SESSION = 13
        const val TYPE_RECOMMEND = 12
        const val TYPE_SESSION_LEADER = 15
        const val TYPE_LEADER = 16
        const val TYPE_MORE_CREATOR = 17
        const val TYPE_FEED_TOGGLE = 18
        const val TYPE_EMPTY_FEED = 19
        const val TYPE_NOTIFICATION_BANNER = 20
        const val TYPE_PK_TOGGLE = 21
        const val TYPE_RECENT_PLAY_PODCAST = 22
        const val TYPE_FOLLOWING_PODCAST = 23
    }
}
