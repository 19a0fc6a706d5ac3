/*
 * A Gson TypeToken that captures List<WsChatItem>, so the list's element type survives erasure
 * when parsing.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.WsChatItem

internal class RoomMessageToken : TypeToken<List<WsChatItem>>()
