/*
 * Each call returns a new SingleLiveEvent whose value type is a nullable GiftSenderItem, so no two
 * callers share an instance.
 */
package lorleno.live_player.work

import lorleno.api_service.model.GiftSenderItem
import lorleno.utils.SingleLiveEvent

internal object NewGiftItemFactory : () -> SingleLiveEvent<GiftSenderItem?> {
    override fun invoke(): SingleLiveEvent<GiftSenderItem?> {
        return SingleLiveEvent()
    }
}
