/*
 * A Gson TypeToken that captures List<RoomTopUser>, so the list's element type survives erasure
 * when parsing.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.RoomTopUser

internal class RoomTopUsersToken : TypeToken<List<RoomTopUser>>()
