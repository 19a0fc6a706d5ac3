/*
 * Each call returns a new SingleLiveEvent<Boolean>, so no two callers share an instance.
 */
package lorleno.live_player.work

import lorleno.utils.SingleLiveEvent

internal object NetworkDisconnectedFactory : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return SingleLiveEvent()
    }
}
