/*
 * Supplies a fresh SingleLiveEvent of GiftSenderItem on every invoke, usable wherever a
 * zero-argument factory function is expected.
 */
package app.lorleno.vdo_player.work

import kotlin.jvm.functions.Function0

import lorleno.api_service.model.GiftSenderItem
import lorleno.utils.SingleLiveEvent

object NewGiftItemLiveEventFactory : Function0<SingleLiveEvent<GiftSenderItem>> {
    override fun invoke(): SingleLiveEvent<GiftSenderItem> {
        return SingleLiveEvent()
    }
}
