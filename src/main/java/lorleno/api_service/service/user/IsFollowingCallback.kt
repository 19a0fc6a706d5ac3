/*
 * Continues an is-following check once an auth token arrives: it builds an authenticated GraphQL
 * client, asks whether the current user follows targetUID, and leaves the answer to
 * IsFollowingResponseCallback, which reports to the wrapped callback. A null token or an auth
 * failure is reported to that same callback as a PillowException.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.IsFollowingQuery

class IsFollowingCallback(private val callback: PillowCallback<Boolean>, private val targetUID: String) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        response?.let {
            val apolloClient = GqlClientBuilder.getAuthClient(it)
            val isFollowingQuery = IsFollowingQuery.builder()
                    .my_uid(AuthService.getMyUID() ?: "")
                    .target_uid(targetUID)
                    .build()
            val query = apolloClient.query(isFollowingQuery)
            // The query runs asynchronously, so this method returns before any answer exists.
            query.enqueue(IsFollowingResponseCallback(callback))
        } ?: callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
