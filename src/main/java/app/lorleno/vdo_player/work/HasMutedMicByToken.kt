/*
 * Captures the UserInfo type so Gson can deserialize one user object.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.UserInfo

class HasMutedMicByToken : TypeToken<UserInfo>() {}
