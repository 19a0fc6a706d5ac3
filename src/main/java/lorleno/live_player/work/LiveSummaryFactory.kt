/*
 * Each call returns a new SingleLiveEvent for LiveSummary, so no two callers share an instance.
 */
package lorleno.live_player.work

import lorleno.api_service.model.LiveSummary
import lorleno.utils.SingleLiveEvent

internal object LiveSummaryFactory : () -> SingleLiveEvent<LiveSummary> {
    override fun invoke(): SingleLiveEvent<LiveSummary> {
        return SingleLiveEvent()
    }
}
