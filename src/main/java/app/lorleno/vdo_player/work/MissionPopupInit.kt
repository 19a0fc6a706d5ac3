/*
 * Each call creates a fresh SingleLiveEvent that carries a MissionPopup value, a new instance
 * every time.
 */
package app.lorleno.vdo_player.work

import lorleno.live_player.MissionPopup
import lorleno.utils.SingleLiveEvent

object MissionPopupInit : Function0<SingleLiveEvent<MissionPopup>> {
    override fun invoke() = SingleLiveEvent<MissionPopup>()
}
