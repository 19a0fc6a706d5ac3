/*
 * Each call returns a new SingleLiveEvent for MissionPopup, so no two callers share an instance.
 */
package lorleno.live_player.work

import lorleno.live_player.MissionPopup
import lorleno.utils.SingleLiveEvent

internal object MissionPopupFactory : () -> SingleLiveEvent<MissionPopup> {
    override fun invoke(): SingleLiveEvent<MissionPopup> {
        return SingleLiveEvent()
    }
}
