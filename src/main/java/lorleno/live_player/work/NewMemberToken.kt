package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo

/**
 * Same captured type as NewGiftUserToken; each token is its own class.
 */
internal class NewMemberToken : TypeToken<UserInfo>()
