/*
 * Supplies a new SingleLiveEvent with no value set each time it is invoked.
 */
package lorleno.live_player.work

import lorleno.utils.SingleLiveEvent

internal object WssConnectedInitializer : () -> SingleLiveEvent<Boolean?> {
    override fun invoke(): SingleLiveEvent<Boolean?> {
        return SingleLiveEvent()
    }
}
