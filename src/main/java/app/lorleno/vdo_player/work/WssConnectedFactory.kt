/*
 * Creates a new SingleLiveEvent of Boolean on each invoke, for use wherever a zero-argument
 * factory function is expected.
 */
package app.lorleno.vdo_player.work

import kotlin.jvm.functions.Function0

import lorleno.utils.SingleLiveEvent

object WssConnectedFactory : Function0<SingleLiveEvent<Boolean>> {
    override fun invoke(): SingleLiveEvent<Boolean> {
        return lorleno.utils.SingleLiveEvent()
    }
}
