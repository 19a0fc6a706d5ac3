/*
 * Each call returns a new SingleLiveEvent for MissionSummaryItem, so two callers never share one
 * instance.
 */
package lorleno.live_player.work

import lorleno.live_player.MissionSummaryItem
import lorleno.utils.SingleLiveEvent

internal object MissionSummaryFactory : () -> SingleLiveEvent<MissionSummaryItem> {
    override fun invoke(): SingleLiveEvent<MissionSummaryItem> {
        return SingleLiveEvent()
    }
}
