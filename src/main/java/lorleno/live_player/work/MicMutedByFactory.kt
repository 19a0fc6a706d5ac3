/*
 * Each call returns a new SingleLiveEvent<String>, so no two callers share an instance.
 */
package lorleno.live_player.work

import lorleno.utils.SingleLiveEvent

internal object MicMutedByFactory : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> {
        return SingleLiveEvent()
    }
}
