/*
 * Each call returns a new SingleLiveEvent for a non-null ChatItem list, so no two callers share an
 * instance.
 */
package lorleno.live_player.work

import lorleno.api_service.model.ChatItem
import lorleno.utils.SingleLiveEvent

internal object NewChatItemsFactory : () -> SingleLiveEvent<List<ChatItem>> {
    override fun invoke(): SingleLiveEvent<List<ChatItem>> {
        return SingleLiveEvent()
    }
}
