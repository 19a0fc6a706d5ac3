/*
 * Each call creates a fresh SingleLiveEvent that carries a LiveBanner value.
 */
package app.lorleno.vdo_player.work

import lorleno.live_player.LiveBanner
import lorleno.utils.SingleLiveEvent

object NewBannerItemInit : Function0<SingleLiveEvent<LiveBanner>> {
    override fun invoke() = SingleLiveEvent<LiveBanner>()
}
