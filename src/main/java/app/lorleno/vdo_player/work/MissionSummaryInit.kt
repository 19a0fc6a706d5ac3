/*
 * Each call creates a fresh SingleLiveEvent that carries a MissionSummaryItem value, a new
 * instance every time.
 */
package app.lorleno.vdo_player.work

import lorleno.live_player.MissionSummaryItem
import lorleno.utils.SingleLiveEvent

object MissionSummaryInit : Function0<SingleLiveEvent<MissionSummaryItem>> {
    override fun invoke() = SingleLiveEvent<MissionSummaryItem>()
}
