/*
 * Captures the List<RoomTopUser> type so Gson can deserialize an array of top users.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.RoomTopUser

class RoomTopUsersToken : TypeToken<List<RoomTopUser>>() {}
