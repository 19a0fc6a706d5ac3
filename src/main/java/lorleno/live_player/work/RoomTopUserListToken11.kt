package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.RoomTopUser

/**
 * Retains List<RoomTopUser> so Gson creates RoomTopUser elements, not maps.
 */
internal class RoomTopUserListToken11 : TypeToken<List<RoomTopUser>>()
