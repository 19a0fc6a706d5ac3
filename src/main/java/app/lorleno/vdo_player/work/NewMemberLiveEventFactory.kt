/*
 * Supplies a new SingleLiveEvent of UserInfo on each invoke, for use as a zero-argument factory
 * function.
 */
package app.lorleno.vdo_player.work

import kotlin.jvm.functions.Function0

import lorleno.api_service.model.UserInfo
import lorleno.utils.SingleLiveEvent

object NewMemberLiveEventFactory : Function0<SingleLiveEvent<UserInfo>> {
    override fun invoke(): SingleLiveEvent<UserInfo> {
        return SingleLiveEvent()
    }
}
