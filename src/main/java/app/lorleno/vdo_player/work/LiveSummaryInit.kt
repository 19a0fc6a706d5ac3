/*
 * Each call creates a fresh SingleLiveEvent that carries a LiveSummary value.
 */
package app.lorleno.vdo_player.work

import lorleno.api_service.model.LiveSummary
import lorleno.utils.SingleLiveEvent

object LiveSummaryInit : Function0<SingleLiveEvent<LiveSummary>> {
    override fun invoke() = SingleLiveEvent<LiveSummary>()
}
