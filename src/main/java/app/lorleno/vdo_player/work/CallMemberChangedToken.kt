/*
 * Captures the List<UserInfo> type so Gson can deserialize a JSON array into user profiles.
 */
package app.lorleno.vdo_player.work

import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.UserInfo

class CallMemberChangedToken : TypeToken<List<UserInfo>>() {}
