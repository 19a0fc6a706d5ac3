/*
 * Each call creates a fresh SingleLiveEvent that carries a list of ChatItem values.
 */
package app.lorleno.vdo_player.work

import lorleno.api_service.model.ChatItem
import lorleno.utils.SingleLiveEvent

object NewChatItemsInit : Function0<SingleLiveEvent<List<ChatItem>>> {
    override fun invoke() = SingleLiveEvent<List<ChatItem>>()
}
