/*
 * A Gson TypeToken that captures a single UserInfo as the target type for deserialization.
 */
package lorleno.live_player.work

import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo

internal class HasMutedMicByToken : TypeToken<UserInfo>()
