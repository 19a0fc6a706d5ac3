/*
 * Each call creates a fresh SingleLiveEvent that carries a Boolean value.
 */
package app.lorleno.vdo_player.work

import lorleno.utils.SingleLiveEvent

object NetworkDisconnectedInit : Function0<SingleLiveEvent<Boolean>> {
    override fun invoke() = SingleLiveEvent<Boolean>()
}
