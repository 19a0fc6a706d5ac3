package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo

/**
 * Same captured type as UserInfoToken3; each token is its own class.
 */
internal class UserInfoToken5 : TypeToken<UserInfo>()
