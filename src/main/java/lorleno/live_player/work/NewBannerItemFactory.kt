/*
 * Each call returns a new SingleLiveEvent for LiveBanner, so no two callers share an instance.
 */
package lorleno.live_player.work

import lorleno.live_player.LiveBanner
import lorleno.utils.SingleLiveEvent

internal object NewBannerItemFactory : () -> SingleLiveEvent<LiveBanner> {
    override fun invoke(): SingleLiveEvent<LiveBanner> {
        return SingleLiveEvent()
    }
}
