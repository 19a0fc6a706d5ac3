/*
 * Waits for an auth token, then gives an authenticated client to UserApiService.getFollowing with
 * uid, followingList and the caller's callback. That service call delivers the result.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.FollowingItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class GetFollowingCallback(
    private val callback: PillowCallback<List<FollowingItem>>,
    private val service: UserApiService,
    private val uid: String,
    private val followingList: List<String>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            // followingList is passed through so the results can be marked as followed or not.
            service.getFollowing(client, uid, followingList, callback)
        } else {
            // A null token is reported as a PillowException, and the service is not called.
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    cause = Throwable("User token is null or blank")
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
