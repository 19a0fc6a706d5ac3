/*
 * Captures the List<WsChatItem> type so Gson can deserialize an array of chat items.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.WsChatItem

class RoomMessageToken : TypeToken<List<WsChatItem>>() {}
