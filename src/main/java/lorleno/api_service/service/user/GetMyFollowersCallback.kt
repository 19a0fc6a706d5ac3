/*
 * Acts as the step after a profile lookup in fetching followers. It reads the uid of the first
 * profile received and asks UserApiService for that user's followers, handing on followingList and
 * the final callback unchanged. An empty profile list, a null uid or any upstream failure ends the
 * chain on the final callback's onFailure.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class GetMyFollowersCallback(
    private val callback: PillowCallback<List<FollowerItem>>,
    private val service: UserApiService,
    private val followingList: List<String>,
) : PillowCallback<List<UserInfo>>() {
    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        // Only the first profile is used. An empty list means no uid is available.
        if (response.data.isNotEmpty()) {
            val uid = response.data.first().uid
            // Only null is rejected here. Any non-null uid string is passed on to getFollowers.
            if (uid != null) {
                service.getFollowers(uid, followingList, callback)
            } else {
                callback.onFailure(
                    PillowException(
                    "Can not get user id.",
                    Throwable("Can not get user id.")))
            }
        } else {
            val exception =
                PillowException(
                "Can not get user id.",
                Throwable("Can not get user id."))
            callback.onFailure(exception)
        }
    }

    override fun onFailure(e: PillowException) {
        // Upstream failures are forwarded as they are, without wrapping.
        callback.onFailure(e)
    }
}
