/*
 * A Gson TypeToken that captures List<UserInfo>, so the element type of a generic list survives
 * erasure when parsing.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo

internal class CallMemberChangedToken : TypeToken<List<UserInfo>>()
