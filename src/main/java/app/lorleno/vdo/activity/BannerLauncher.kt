/*
 * Turns a possibly null live banner into a banner view item, adds it to the activity's banner
 * priority queue and then starts that queue's fetch; a null banner does nothing.
 */
package app.lorleno.vdo.activity

import lorleno.live_player.LiveBanner
import lorleno.live_room.model.BannerViewItem

suspend fun VdoRoomActivity.bannerLauncher(banner: LiveBanner?) {
    banner?.let {
        // Missing title, content, image URL and source become empty strings, while liveId is
        // passed through as given.
        val title = it.title ?: ""
        val message = it.content ?: ""
        val imageUrl = it.imageUrl ?: ""
        // The banner type picks the banner layout. Unknown or null types get the global banner.
        val viewType = when (it.type) {
            "gift" -> BannerViewItem.TYPE_GIFT_SLIDE
            "mission" -> BannerViewItem.TYPE_MISSION_BANNER
            else -> BannerViewItem.TYPE_GLOBAL_BANNER
        }
        val liveId = it.liveId
        val source = it.source ?: ""
        val bannerItem = BannerViewItem(
            viewType,
            title,
            message,
            imageUrl,
            liveId,
            source
        )
        this.bannerPriorityQueue.addItem(bannerItem)
        this.bannerPriorityQueue.startFetchQueue()
    }
}
