package lorleno.live_room.activity

import lorleno.live_player.LiveBanner
import lorleno.live_room.model.BannerViewItem

// Queues the banner with a priority based on its type and starts the banner queue.
suspend fun enqueueLiveBanner(banner: LiveBanner?, activity: LiveRoomMainActivity) {
    // A null banner queues nothing and does not start the queue.
    if (banner != null) {
        // Mission banners get the mission type, gift banners the gift slide and any other type the
        // global banner; missing text fields become empty strings.
        val bannerViewItem = BannerViewItem(
            when (banner.type) {
                "gift" -> BannerViewItem.TYPE_GIFT_SLIDE
                "mission" -> BannerViewItem.TYPE_MISSION_BANNER
                else -> BannerViewItem.TYPE_GLOBAL_BANNER
            },
            banner.title ?: "",
            banner.content ?: "",
            banner.imageUrl ?: "",
            banner.liveId,
            banner.source ?: ""
        )
        activity.bannerPriorityQueue.addItem(bannerViewItem)
        activity.bannerPriorityQueue.startFetchQueue()
    }
}
