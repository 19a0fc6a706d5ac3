/*
 * A Gson TypeToken that captures List<UserInfo>, so the list's element type survives erasure when
 * parsing.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo

internal class MemberChangedToken : TypeToken<List<UserInfo>>()
