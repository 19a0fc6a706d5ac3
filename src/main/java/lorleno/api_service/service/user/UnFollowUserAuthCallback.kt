/*
 * Unfollows the user with the given id once an auth token is available. The mutation is built from
 * targetUID and enqueued with an UnFollowUserResponseCallback that wraps the same Pillow callback.
 * One callback handles both outcomes, and nothing in this chain logs to Crashlytics.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.UnFollowUserMutation

class UnFollowUserAuthCallback internal constructor(
    private val callback: PillowCallback<Boolean>,
    private val targetUID: String
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        response?.let { token ->
            GqlClientBuilder.getAuthClient(token)
                .mutate(UnFollowUserMutation.builder().uid(targetUID).build())
                .enqueue(UnFollowUserResponseCallback(callback))
        } ?: run {
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException itself is kept as the cause.
        callback.onFailure(PillowException(e.message, e))
    }
}
