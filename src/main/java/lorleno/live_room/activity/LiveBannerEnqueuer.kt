package lorleno.live_room.activity

import lorleno.live_player.LiveBanner
import lorleno.live_room.model.BannerViewItem

// Queues the banner with a priority based on its type and starts the banner queue.
suspend fun enqueueLiveBanner(banner: LiveBanner?, activity: LiveRoomMainActivity) {
    // A null banner queues nothing and does not start the queue.
    if (banner != null) {
        // Mission banners get 500, gift banners 300 and any other type 400; missing text fields
        // become empty strings.
        val bannerViewItem = BannerViewItem(
            when (banner.type) {
                "gift" -> 300
                "mission" -> 500
                else -> 400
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
