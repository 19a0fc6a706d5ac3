/*
 * Each call creates a fresh SingleLiveEvent that carries a String value.
 */
package app.lorleno.vdo_player.work

import lorleno.utils.SingleLiveEvent

object MicMutedByInit : Function0<SingleLiveEvent<String>> {
    override fun invoke() = SingleLiveEvent<String>()
}
